/*
 * Builds and opens a modal about dialog over an owning shell, all inside the constructor: a grid
 * with a picture and text lines, then a bar with an OK button and a technical-info button. One
 * shared ButtonListener tells the buttons apart by event source. OK disposes the shell, and the
 * info button opens a TechInfoApp over it. Texts are looked up in PilzResourceManager by key and
 * the picture comes from the MainFrame singleton, so both must be ready before construction.
 */
package com.dravera.ie.pssethernet.gui.dialogs;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.swt.gui.framework.about.TechInfoApp;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import unnamed.ButtonWrapper;
import unnamed.CenteredShell;

/**
 * Dialog box showing the about information.
 */
public class AboutDlg extends CenteredShell {
	private final int LICENSE_ID = 1;

	private final int TECH_ID = 2;

	private GridLayout _layout;

	private FontMetrics fontMetrics;

	private ButtonListener _selectionListener;

	private Button _okBtn;

	private Button _techBtn;

	/**
	 * Constructs <tt>AboutDlg</tt> object
	 * 
	 * @param owningWindow -
	 *            parent window
	 */
	public AboutDlg(Shell owningWindow) {
		super();
		// Sets the shell field inherited from CenteredShell. PRIMARY_MODAL blocks input to the
		// parent shell while the dialog is open.
		shell = new Shell(owningWindow, SWT.DIALOG_TRIM | SWT.PRIMARY_MODAL);
		shell.setText(PilzResourceManager.instance().getResourceString("ABOUT_DLG_TITLE"));
		_selectionListener = new ButtonListener();
		_layout = new GridLayout();
		shell.setLayout(_layout);
		// Setting the column count after setLayout still takes effect, because the layout reads
		// its fields when it lays out. One column stacks the dialog area above the button bar, in
		// the order of the two calls below.
		_layout.numColumns = 1;
		createDialogArea();
		createButtonBar();
		// Set size and show dialog window
		shell.pack();
		// Centered after pack, so the final size is already known.
		centerOnScreen();
		shell.open();
	}

	/**
	 * Construct the display area of this about dialog.
	 * 
	 */
	public void createDialogArea() {
		Composite legalComposite = new Composite(shell, SWT.NONE);
		GridLayout legalLayout = new GridLayout();
		legalComposite.setLayout(legalLayout);

		// Display picture
		Label pc = new Label(legalComposite, SWT.NONE);
		GridData gd = new GridData();
		// Five columns: the picture spans two columns and three rows, which leaves three columns
		// to its right. The title and the next two labels fill those rows beside the picture, and
		// the last two labels span all five columns below it.
		legalLayout.numColumns = 5;
		gd.horizontalSpan = 2;
		gd.verticalSpan = 3;
		legalLayout.horizontalSpacing = 6;
		legalLayout.verticalSpacing = 6;
		pc.setLayoutData(gd);

		// Display picture
		pc.setImage(((MainFrame) MainFrame.getInstance()).getAboutImage());

		// Display title and text lines
		Label title = new Label(legalComposite, SWT.NONE);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.horizontalSpan = 3;
		legalLayout.horizontalSpacing = 6;
		legalLayout.verticalSpacing = 6;
		title.setLayoutData(gd);
		title.setText(PilzResourceManager.instance().getResourceString("ABOUT_TITLE"));

		Label lcs = new Label(legalComposite, SWT.NONE);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.horizontalSpan = 3;
		legalLayout.horizontalSpacing = 6;
		legalLayout.verticalSpacing = 6;
		lcs.setLayoutData(gd);
		lcs.setText(PilzResourceManager.instance().getResourceString("ABOUT_LINE2"));

		Label lcs2 = new Label(legalComposite, SWT.NONE);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.horizontalSpan = 3;
		legalLayout.horizontalSpacing = 6;
		legalLayout.verticalSpacing = 6;
		lcs2.setLayoutData(gd);
		lcs2.setText(PilzResourceManager.instance().getResourceString("ABOUT_LINE3"));

		Label dsc = new Label(legalComposite, SWT.NONE);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.horizontalSpan = 5;
		legalLayout.horizontalSpacing = 6;
		legalLayout.verticalSpacing = 6;
		dsc.setLayoutData(gd);
		dsc.setText(PilzResourceManager.instance().getResourceString("ABOUT_LINE4"));

		Label dsc2 = new Label(legalComposite, SWT.NONE);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gd.horizontalSpan = 5;
		legalLayout.horizontalSpacing = 6;
		legalLayout.verticalSpacing = 6;
		dsc2.setLayoutData(gd);
		dsc2.setText(PilzResourceManager.instance().getResourceString("ABOUT_LINE5"));

	}

	/**
	 * This method creates the button bar.
	 */
	public void createButtonBar() {
		// End alignment puts the button bar at the right edge of the dialog's single column.
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		Composite buttonBar = new Composite(shell, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		// Equal-width columns give OK and the info button the same width.
		layout.makeColumnsEqualWidth = true;
		layout.horizontalSpacing = 6;
		layout.verticalSpacing = 6;
		buttonBar.setLayout(layout);
		buttonBar.setLayout(layout);
		buttonBar.setLayoutData(gridData);
		
		// OK button
		_okBtn = (Button) new ButtonWrapper(shell, buttonBar, SWT.NONE, PilzResourceManager.instance().getResourceString(
		"HELPTAG_ABOUT_OK_BUTTON", false),
		PilzResourceManager.instance().getResourceString("HELPLOCATION_ABOUT_OK_BUTTON", false)).getControl();
		_okBtn.setText(PilzResourceManager.instance().getResourceString("OK"));
		setButtonLayoutData(_okBtn);
		// As the default button, OK is selected by pressing Enter, which closes the dialog through
		// the listener.
		shell.setDefaultButton(_okBtn);
		_okBtn.addSelectionListener(_selectionListener);

		// Tech info button

		_techBtn = (Button) new ButtonWrapper(shell, buttonBar, SWT.NONE, "HELPTAG_ABOUT_TECHINFO_BUTTON",
				"HELPLOCATION_ABOUT_TECHINFO_BUTTON").getControl();
		_techBtn.setText(PilzResourceManager.instance().getResourceString("ABOUT_INFO"));
		setButtonLayoutData(_techBtn);
		_techBtn.addSelectionListener(_selectionListener);

	}

	/**
	 * Set the layout data for the button.
	 */
	public void setButtonLayoutData( Button button )
	{
		GridData gd = new GridData( GridData.HORIZONTAL_ALIGN_FILL );
		final int minimumWidth = 85;
		
		gd.heightHint = 23;
		// The width is the button's preferred width, but at least 85 pixels. For example, a button
		// measuring 60 wide gets 85, and one measuring 110 keeps 110. The height is fixed at 23.
		final int widthHint = Math.max( minimumWidth, button.computeSize( SWT.DEFAULT, SWT.DEFAULT, true ).x  );
		gd.widthHint = widthHint;
		button.setLayoutData( gd );
	}	
	
	/**
	 * Listener for button events.
	 * 
	 */
	private class ButtonListener implements SelectionListener {
		private final AboutDlg dialog;

		/**
		 * Constructs <tt>ButtonListener</tt> object
		 * 
		 */
		private ButtonListener() {
			// Holds the enclosing dialog so widgetSelected can compare the event source with its
			// buttons.
			dialog = AboutDlg.this;
		}

		/**
		 * Handles button events
		 * 
		 * @param event -
		 *            button event
		 */
		public void widgetSelected(SelectionEvent event) {

			// The source is compared with the two button fields; a selection from any other widget
			// does nothing.
			if (event.getSource().equals(dialog._okBtn)) {
				((CenteredShell) dialog).shell.dispose();
			} else if (event.getSource().equals(dialog._techBtn)) {
				// Only the construction is needed here; the reference is not kept after this line.
				@SuppressWarnings("unused")
				TechInfoApp _techInfoApp = new TechInfoApp(((CenteredShell) dialog).shell);
			}
		}

		/**
		 * Handles button default events
		 * 
		 * @param event -
		 *            button event
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
}
