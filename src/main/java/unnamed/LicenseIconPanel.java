/*
 * Shows a license icon in a composite and, on hover, a tooltip window with details read from
 * LicenseData; double-clicking the icon opens the license manager. One panel is shared through
 * getInstance, and the tooltip shell is held in a static field. Hover creates a tooltip only while
 * that field is null, and the double-click path closes it and resets the field so the next hover
 * builds a new one. buildLicenseText supplies the tooltip text, and the hover handler finds the
 * days-left part of it to style.
 */
package unnamed;

import com.dravera.ie.common.logger.ILogger;
import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.swt.SWTApplicationFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class LicenseIconPanel {
	private static LicenseIconPanel instance;
	private static Composite parentComposite;
	private Label icon;
	private static Image iconImage;
	/**
	 * Shared by all panels; null means no tooltip is open and the next hover will create one.
	 */
	private static TooltipShell tooltipShell;
	private TooltipBody tooltipBody;

	private final int iconWidth = 25;
	private final int iconHeight = 18;
	
	public static Class imageGetterClass;

	public static void setTooltipShell(TooltipShell tooltipShell) {
		LicenseIconPanel.tooltipShell = tooltipShell;
	}

	public static synchronized LicenseIconPanel getInstance() {
		if (instance == null) {
			instance = new LicenseIconPanel();
		}
		return instance;
	}
	
	public void updateLicenseText() {
		if (LicenseData.isLicensed()) {
			buildLicenseText();
		}
	}

	/**
	 * Each line is a localized label, a space and the value, ending in a newline. The user line
	 * comes last, with no newline, and only for a non-null, non-empty name. For timed licenses the
	 * type line ends in a space, the days and d, e.g. 12 days gives " 12d" right after the type
	 * name, which the hover code relies on.
	 */
	public String buildLicenseText() {
		StringBuffer licenseText = new StringBuffer();

		licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_ADDNEW_COMPANYLABEL") + " " + LicenseData.getCompany() + "\n");

		licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_LOCATIONLABEL") + " " + LicenseData.getLocation() + "\n");

		licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TOOLLABEL") + " " + LicenseData.getTool() + "\n");

		licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_MODELLABEL") + " " + LicenseData.getModelNumber() + "\n");

		licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_MODELABEL") + " " + LicenseData.getModelCode() + "\n");

		// Timed licenses also show the number of days left
		if (LicenseData.isTimed()) {
			if (LicenseData.getDaysLeft() <= 30) {
				licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TYPELABEL") + " " + LicenseData.getTypeName() + " " + LicenseData.getDaysLeft() + "d" + "\n");

			} else {
				licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TYPELABEL") + " " + LicenseData.getTypeName() + " " + LicenseData.getDaysLeft() + "d" + "\n");
			}
		} else {
			licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TYPELABEL") + " " + LicenseData.getTypeName() + "\n");
		}

		if (LicenseData.getUserName() != null && !LicenseData.getUserName().equals("")) {
			licenseText.append(ResourceManager.getInstance().getResourceString("PANEL_REMOVE_USERLABEL") + " " + LicenseData.getUserName());
		}

		return licenseText.toString();
	}

	/**
	 * Adds the license icon display to a composite.
	 */
	public void createIconLabel(final Composite parent, int align) {
		// The image is loaded on Display.getCurrent(), which is only set on the UI thread, so this
		// must be called there.
		String iconName = PilzResourceManager.instance().getResourceString("LICENSE_KEY_ICON", false);
		Image licenseIconImage = null;
		parentComposite = parent;

		try {
			if (imageGetterClass == null) imageGetterClass = loadClass("images.ImageGetter");
			licenseIconImage = new Image(Display.getCurrent(), imageGetterClass.getResourceAsStream(iconName));
		} catch (Exception e) {
			ILogger.LoggerHolder.getLogger().log(4, "Missing Resource Exception " + iconName);
		}

		icon = new Label(parent, SWT.BORDER);

		configureIcon(icon, licenseIconImage);

		// Re-lays out the parent so the newly added label gets its grid position and size.
		parent.layout();

		updateLicenseText();

	}

	private void configureIcon(final Label label, final Image licenseIconImage) {
		icon.setSize(licenseIconImage.getBounds().width, licenseIconImage.getBounds().height);
		icon.addMouseListener(new IconClickListener());
		icon.addMouseTrackListener(new IconTrackListener());
		// The image takes the label's background, so its transparent pixels show that color.
		licenseIconImage.setBackground(icon.getBackground());
		icon.setImage(licenseIconImage);

		GridData gd = new GridData();
		// Right-aligned and grabbing spare width, so the 25 by 18 icon sits at the right end of
		// its row.
		gd.horizontalAlignment = GridData.END;
		gd.widthHint = iconWidth;
		gd.heightHint = iconHeight;
		gd.grabExcessHorizontalSpace = true;
		icon.setLayoutData(gd);

	}

	/**
	 * Double click listener opens the license manager
	 * 
	 */
	class IconClickListener implements MouseListener {

		public void mouseDoubleClick(MouseEvent e) {

			// Close the tooltip shell if one exists
			if (getTooltipShellRef() != null) {
				getTooltipShellRef().setVisible(false);
				getTooltipShellRef().close();
				setTooltipShellAndGet(null);
			}

			SWTApplicationFrame.getInstance().openLicenseManager();

		}

		public void mouseDown(MouseEvent e) {

		}

		public void mouseUp(MouseEvent e) {

		}

	};

	/**
	 * Tooltip manager
	 * 
	 */
	class IconTrackListener implements MouseTrackListener {

		@Override
		public void mouseEnter(MouseEvent event) {

		}

		@Override
		public void mouseExit(MouseEvent event) {

		}

		@Override
		public void mouseHover(MouseEvent event) {
			// If the shell is null, create it
			if (getTooltipShellRef() == null) {
				setTooltipShellAndGet(new TooltipShell(Display.getCurrent(), SWT.ON_TOP | SWT.CLOSE));

				getTooltipShellRef().setTitle(ResourceManager.getInstance().getResourceString("LICENSE_DETAILS_CAPTION"));

				StyledText licenseText = new StyledText(getTooltipShellRef().getContainer(), SWT.WRAP);

				// Formatting of text
				licenseText.setEditable(false);

				LicenseData.isLicensed();
				// With no key the tooltip shows the LICENSE_NONE text instead of the details.
				if (LicenseData.getKey() == null) {
					licenseText.setText(ResourceManager.getInstance().getResourceString("LICENSE_NONE"));
				} else {
					licenseText.setText(buildLicenseText());
				}

				// Highlight the days if applicable
				if (LicenseData.isTimed()) {
					// startInx lands just past the first occurrence of the type name, at the space
					// before the days; wordLength spans that space, the digits and the d. For 7
					// days: 1 + 1 + 1 = 3 characters, " 7d".
					String messageKey = licenseText.getText();
					String searchPattern = LicenseData.getTypeName();
					int startInx = messageKey.indexOf(searchPattern) + searchPattern.length();
					int patternLength = String.valueOf(LicenseData.getDaysLeft()).length();
					int wordLength = 1 + patternLength + 1;
					StyleRange styleRange = new StyleRange();
					styleRange.start = startInx;
					styleRange.length = wordLength;
					styleRange.fontStyle = SWT.BOLD;

					/*
					 * Add color if fewer than 32 days remain
					 */
					if (LicenseData.getDaysLeft() < 32) {
						styleRange.foreground = Display.getCurrent().getSystemColor(SWT.COLOR_RED);
					}

					licenseText.setStyleRange(styleRange);
				}
				// Wraps the text at 300 pixels wide and lets the height follow; the container is
				// then sized to match.
				licenseText.setSize(licenseText.computeSize(300, SWT.DEFAULT));
				licenseText.setBackground(getTooltipShellRef().getPanel().getBackground());

				getTooltipShellRef().getContainer().setSize(licenseText.getSize());
				getTooltipShellRef().setContent(licenseText);

				// Sum the locations up to the shell to place the tooltip below the icon
				Point point = new Point(0, 0);
				Control control = getIconLabel(LicenseIconPanel.this);
				// Adds each control's offset within its parent up to the first Shell, then that
				// shell's own location; 50 more pixels push the point down.
				while (!(control instanceof Shell)) {
					point.x += control.getLocation().x;
					point.y += control.getLocation().y;
					control = control.getParent();
				}
				point.x += control.getLocation().x;
				point.y += control.getLocation().y;
				point.y += 50;
				getTooltipShellRef().setLocation(point);

				getTooltipShellRef().setVisible(true);

				// TooltipBody is kept on the panel and also queued to run later on the UI thread.
				setTooltipBody(LicenseIconPanel.this, new TooltipBody());

				Display.getCurrent().asyncExec(getTooltipBodyOf(LicenseIconPanel.this));
			}
		}

	}

	public static TooltipShell getTooltipShell() {
		return tooltipShell;
	}

	public TooltipBody getTooltipBody() {
		return tooltipBody;
	}

	public static TooltipShell getTooltipShellRef() {
		return tooltipShell;
	}

	public static TooltipShell setTooltipShellAndGet(TooltipShell shell) {
		LicenseIconPanel.tooltipShell = shell;
		return shell;
	}

	public static Label getIconLabel(LicenseIconPanel panel) {
		return panel.icon;
	}

	public static TooltipBody setTooltipBody(LicenseIconPanel panel, TooltipBody watchThread) {
		panel.tooltipBody = watchThread;
		return watchThread;
	}

	public static TooltipBody getTooltipBodyOf(LicenseIconPanel panel) {
		return panel.tooltipBody;
	}

	/**
	 * A missing class becomes a NoClassDefFoundError carrying only the message.
	 */
	public static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
