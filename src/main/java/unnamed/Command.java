/*
 * Builds a UI command from resource strings keyed by its id, registers a reflective handler for
 * it, and ties its enabled state to a boolean mode expression. The constructor registers a method
 * and class under actionName, and execute looks them up again by that key. initModes parses the
 * CMD_MODES_ expression and subscribes to each feature it names, so onRouterChange re-evaluates it
 * when one changes. State changes go through Observable, so observers such as menu items refresh
 * themselves.
 */
package unnamed;

import antlr.Parser;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.swt.SWTApplicationFrame;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Observable;
import java.util.StringTokenizer;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

public class Command extends Observable implements RouterPageCallback
{

	public Command(String id)
	{
		// Commands start enabled, and initModes can change this only when a CMD_MODES_ resource
		// exists.
		enabled = true;
		this.id = id;
		text = Accelerators.formatAcceleratorText(PilzResourceManager.instance().getResourceString((new StringBuffer()).append("CMD_NAME_").append(id).toString()), PilzResourceManager.instance().getResourceString((new StringBuffer()).append("CMD_ACCELERATOR_").append(id).toString()));
		actionName = PilzResourceManager.instance().getResourceString((new StringBuffer()).append("CMD_ACTION_").append(id).toString(), false);
		String image = PilzResourceManager.instance().getResourceString((new StringBuffer()).append("CMD_SMALL_ICON_").append(id).toString(), false);
		tooltip = PilzResourceManager.instance().getResourceString((new StringBuffer()).append("CMD_SHORT_DESCRIPTION_").append(id).toString());
		String method = CommandRegistry.getInstance().findClassName(id);
		accelerator = Accelerators.parseAccelerator(PilzResourceManager.instance().getResourceString((new StringBuffer()).append("CMD_ACCELERATOR_").append(id).toString()));
		// The first word of the findClassName value is later used as the method name, and the
		// first word of the findDisplayName value as the class to load.
		if(method != null)
			methodNames = StringUtil.split(method);
		String methodDescription = CommandRegistry.getInstance().findDisplayName(id);
		if(methodDescription != null)
			classNames = StringUtil.split(methodDescription);
		if(!image.equals(""))
		{
			String strImageName = image.trim();
			// Icons are loaded as class-path resources relative to images.ImageGetter, whose Class
			// is cached in the static field after the first lookup.
			this.image = new Image(Display.getCurrent(), (imageGetterClass != null ? imageGetterClass : (imageGetterClass = classForName("images.ImageGetter"))).getResourceAsStream(strImageName));
			// Flag 1 is SWT.IMAGE_DISABLED, which gives a greyed copy for disabled tool items.
			disabledImage = new Image(Display.getCurrent(), this.image, 1);
		}
		try
		{
			// Registration is keyed by actionName, the key execute uses to find the method and
			// class again; failures are printed and construction continues into initModes.
			if(methodNames.length > 0)
			{
				Class cls = Class.forName(classNames[0]);
				Method m = cls.getMethod(methodNames[0], null);
				CommandRegistry.getInstance().registerMethod(actionName, m);
				CommandRegistry.getInstance().registerClass(actionName, cls);
			}
		}
		catch(NoSuchMethodException exc)
		{
			System.err.println((new StringBuffer()).append("Could not find Method ").append(methodNames[0]).append(" in class ").append(classNames[0]).toString());
			System.err.println("Check the class");
			exc.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		initModes();
	}

	public void onRouterChange(DeviceEntry de)
	{
		FeatureRegistry.getInstance();
		try
		{
			// If evaluation throws, enabled keeps its previous value, yet the notification below
			// still runs.
			boolean b = evaluator.evaluate(((Parser)parser).getAST());
			setEnabled(b);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		clearChanged();
		setChanged();
		notifyObservers();
	}

	public void setLabel(String label)
	{
	}

	public String getActionName()
	{
		return actionName;
	}

	public Image getImage()
	{
		return image;
	}

	public String getId()
	{
		return id;
	}

	public String getHelpLocation()
	{
		return helpLocation;
	}

	public String getText()
	{
		return text;
	}

	public String getTooltip()
	{
		return tooltip;
	}

	public void execute()
	{
		Object obj = null;
		Method m = CommandRegistry.getInstance().findMethod(actionName);
		Class displayClass = CommandRegistry.getInstance().findClass(actionName);
		// When the registered class matches the application frame singleton, the method runs on
		// that frame; otherwise each call creates a new instance through the no-argument
		// constructor.
		if(displayClass.isInstance(SWTApplicationFrame.getInstance()))
			obj = SWTApplicationFrame.getInstance();
		else
			try
			{
				obj = displayClass.newInstance();
			}
			catch(InstantiationException ex)
			{
				ex.printStackTrace();
			}
			catch(IllegalAccessException ex)
			{
				ex.printStackTrace();
			}
		if(m != null && obj != null)
			try
			{
				m.invoke(obj, null);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
		// Observable notifies only after setChanged, so this call is what makes observers refresh
		// the selection state.
		setChanged();
		notifyObservers();
	}

	public void initModes()
	{
		String strMode = PilzResourceManager.instance().getResourceString((new StringBuffer()).append("CMD_MODES_").append(id).toString(), false);
		// Without a mode expression no parser, evaluator or listeners are created, and the command
		// stays enabled.
		if(strMode == null)
			return;
		if(strMode.length() < 1)
			return;
		try
		{
			ModeLexer je = new ModeLexer(new StringReader(strMode));
			parser = new BoolExprParser(je);
			parser.parseStart();
			evaluator = new BoolExprTreeWalker();
			// Every character in the delimiter string separates tokens, so each remaining token is
			// a feature name; for example "A & !B" yields A and B.
			StringTokenizer st = new StringTokenizer(strMode, " | ! & ()");
			registerModes(st);
			// Computes the initial enabled state once all listeners are attached.
			onRouterChange(null);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void registerModes(Iterator iterator)
	{
		String s;
		for(; iterator.hasNext(); FeatureRegistry.getInstance().findEntry(s).addListener(this))
			s = (String)iterator.next();

	}

	private void registerModes(StringTokenizer st)
	{
		String s;
		// The update clause runs after each read, adding this command as a listener to the entry
		// of every named feature.
		for(; st.hasMoreElements(); FeatureRegistry.getInstance().findEntry(s).addListener(this))
			s = (String)st.nextElement();

	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		setChanged();
		notifyObservers();
	}

	public int getAccelerator()
	{
		return accelerator;
	}

	public Image getDisabledImage()
	{
		return disabledImage;
	}

	public void setDisabledImage(Image disabledImage)
	{
		this.disabledImage = disabledImage;
	}

	public static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException ex)
		{
			// The checked lookup failure becomes an error so the call can sit inside the
			// expression in the constructor.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public String id;
	public String actionName;
	public String text;
	public Image image;
	public Image disabledImage;
	public String tooltip;
	public String helpLocation;
	public String methodNames[];
	public String classNames[];
	public Shell shell;
	public boolean selected;
	public String modes[];
	public BoolExprTreeWalker evaluator;
	public BoolExprParser parser;
	public boolean enabled;
	public int accelerator;
	public MenuItem menuItem;
	public static Class imageGetterClass;
}
