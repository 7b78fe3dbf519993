/*
 * Status bar cell that shows a connection icon and the host address and follows the registry entry
 * named "CONNECTED". The constructor builds the two labels, registers the bar as that entry's
 * listener and applies the entry's current state. onRouterChange then swaps the icon and tooltip
 * and requests a repaint on the UI thread, where the paint listener draws whichever image
 * connectionIcon holds at that moment.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class ConnectStatusBar implements RouterPageCallback
{
	private Image connectionIcon;
	private Label iconLabel;

	private Label ipAddressLabel;
	private Composite container;
	private Composite parent;
	
	/**
	 * Resolved when the class is initialised, so the MainFrame singleton and its shell must exist
	 * before the first ConnectStatusBar is created.
	 */
	private static final Display display = MainFrame.getInstance().getShell().getDisplay();

	public ConnectStatusBar(Composite parent)
	{
		container = new Composite(parent, SWT.BORDER);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		gl.horizontalSpacing = 0;
		gl.marginHeight = 0;
		container.setLayout(gl);
		
		iconLabel = new Label(container, SWT.NONE);
		ipAddressLabel = new Label(container, SWT.NONE);
		// register listeners for model changes
		DeviceEntry routerEntry = FeatureRegistry.getInstance().findEntry("CONNECTED");
		routerEntry.addListener(this);

		connectionIcon = ((MainFrame)MainFrame.getInstance()).getDisConnectedIcon();
		
		iconLabel.addPaintListener(new PaintListener()
		{
			public void paintControl(PaintEvent event)
			{
				// draw the icon at an offset inside the status bar cell
				event.gc.drawImage(connectionIcon, 7, 2);			
			}
		});

		container.pack();
		// Runs before parent is assigned, which works because setConnected does not touch parent.
		setConnected(routerEntry.isEnabled());		
		this.parent = parent;
      if(NetworkController.getInstance().getHost() != null)
      {
         ipAddressLabel.setText(NetworkController.getInstance().getHost());
      }
	}
	
	public void setIpAddressText(String text)
	{
		System.out.println("<ConnectStatusBar.java> : About to set the text of _ipAddressLabel, value is : "+text);
		ipAddressLabel.setText(text);	

		// re-layout the parent after the text change
		parent.layout(true);		
		
	}
	
	/**
	 * Swaps the icon at once on the calling thread but posts the tooltip change to the UI thread,
	 * where it is skipped if the label is already disposed. It does not repaint, so a redraw has
	 * to be requested separately, as onRouterChange does.
	 */
	public void setConnected(boolean connected)
	{	
		System.out.println("<ConnectStatusBar> : setConnected invoked" );
		
		if (connected)
		{
		display.asyncExec(new Runnable()
		{
			public void run()
			{
			System.out.println("<ConnectStatusBar> : setting tooltip on connected image");
			if(!(iconLabel.isDisposed()))			
			iconLabel.setToolTipText(NetworkController.getInstance().getHost());
			}
		});		
			connectionIcon = ((MainFrame)MainFrame.getInstance()).getConnectedIcon();
		}
		else
		{
			display.asyncExec(new Runnable()
			{
				public void run()
				{
				System.out.println("<ConnectStatusBar> : setting tooltip on connected image");				
				if(!(iconLabel.isDisposed()))
				iconLabel.setToolTipText(PilzResourceManager.instance().getResourceString("STATUS_BAR_DISCONNECTED_ICON_TOOLTIP"));
				}
			});
			
			connectionIcon = ((MainFrame)MainFrame.getInstance()).getDisConnectedIcon();
		}
	}
	
	public void onRouterChange(DeviceEntry entry)
	{		  	
		setConnected(entry.isEnabled());
		// Posted after setConnected has replaced connectionIcon, so the repaint picks up the new
		// image.
		display.asyncExec(new Runnable()
		{
			public void run()
			{
				if(!(iconLabel.isDisposed()))
				iconLabel.redraw();
			}
		});		
	}
	public Label getIconLabel()
	{
		return iconLabel;
	}
}
