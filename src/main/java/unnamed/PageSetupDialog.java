/*
 * A JFace dialog for choosing a paper size and page orientation. createDialogArea reads the
 * current settings from the PrintManager singleton to preselect the combo and the radio buttons.
 * okPressed writes the choices back as numeric codes, and the same code-to-index mapping must stay
 * in step with getPaperIndex. A radio selection swaps the orientation icon and lays out the group
 * again. When closeParentOnOk is set, OK also opens the print preview and disposes the parent
 * shell.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.swt.printing.PrintManager;

import images.ImageGetter;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class PageSetupDialog extends Dialog {
	private Shell parentShell;
	/**
	 * When true, okPressed shows the print preview and disposes the parent shell.
	 */
	private boolean closeParentOnOk;
	public Combo paperCombo;
	public Button portraitButton;
	public Button landscapeButton;
	private Image portraitImage;
	private Image landscapeImage;
	private  OrientationListener orientationListener;
	private Label paperSizeLabel;
	private Label orientationLabel;
	private Group orientationGroup;
	private Label orientationIcon;
	private Image currentImage;

	public PageSetupDialog(Shell shell,boolean closeParentOnOkClicked){
		super(shell);
		this.parentShell = shell;
		this.closeParentOnOk = closeParentOnOkClicked;
	}

	/**
	 * Called by JFace while the dialog is being created, so the controls and listeners set up here
	 * exist by the time okPressed runs.
	 */
	public Control createDialogArea(Composite parent){
		Composite mainArea = (Composite) super.createDialogArea(parent);
		orientationListener = new OrientationListener(); 
		this.getShell().setText(PilzResourceManager.instance().getResourceString("PRINT_SETUP_TITLE"));

		GridLayout canvaParentLayout = new GridLayout(); 
		canvaParentLayout.numColumns=1;
		canvaParentLayout.marginHeight=6;
		canvaParentLayout.marginWidth=12;
		canvaParentLayout.horizontalSpacing=6;
		canvaParentLayout.verticalSpacing=6;
		mainArea.setLayout(canvaParentLayout);

		Group paperGroup = new Group(mainArea,SWT.NONE);
		paperGroup.setText(PilzResourceManager.instance().getResourceString("PRINT_SETUP_PAPER"));
		GridData paperGroupGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		paperGroupGridData.horizontalSpan = 1;
		paperGroupGridData.widthHint = 200;
		paperGroup.setLayoutData(paperGroupGridData);
		GridLayout paperGroupGridLayout = new GridLayout();
		paperGroupGridLayout.numColumns=3;
		paperGroupGridLayout.marginHeight=12;
		paperGroupGridLayout.marginWidth=12;
		paperGroupGridLayout.horizontalSpacing=6;
		paperGroupGridLayout.verticalSpacing=6;
		paperGroup.setLayout(paperGroupGridLayout);
		new Label(paperGroup,SWT.NONE).setText(PilzResourceManager.instance().getResourceString("PRINT_SETUP_PAPER_SIZE"));
		paperCombo = new Combo (paperGroup, SWT.READ_ONLY);
		GridData paperComboGridData = new GridData(GridData.FILL_HORIZONTAL);
		paperComboGridData.horizontalSpan = 2;
		paperCombo.setLayoutData(paperComboGridData);
		// The item order fixes the indexes that okPressed and getPaperIndex use: 0, 1 and 2 in
		// this order.
		paperCombo.setItems(new String[] {PilzResourceManager.instance().getResourceString("PRINT_SETUP_A4"),
				PilzResourceManager.instance().getResourceString("PRINT_SETUP_A3"),
				PilzResourceManager.instance().getResourceString("PRINT_SETUP_LETTER"),});
		// getPaperIndex turns the stored paper code into an index in this list.
		paperCombo.select(getPaperIndex());
		
		this.orientationGroup = new Group(mainArea,SWT.NONE);
		GridData orientationGroupGridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		orientationGroupGridData.grabExcessHorizontalSpace = true;
		orientationGroup.setLayoutData(orientationGroupGridData);
		GridLayout orientationGroupGridLayout = new GridLayout();
		orientationGroupGridLayout.numColumns=2;
		orientationGroupGridLayout.marginHeight=12;
		orientationGroupGridLayout.marginWidth=12;
		orientationGroupGridLayout.horizontalSpacing=6;
		orientationGroupGridLayout.verticalSpacing=6;
		orientationGroup.setLayout(orientationGroupGridLayout);
		orientationGroup.setText(PilzResourceManager.instance().getResourceString("PRINT_SETUP_ORIENTATION"));
		this.orientationIcon = new Label(orientationGroup,4);
		GridData orientationIconGridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		orientationIconGridData.verticalSpan = 2;
		orientationIconGridData.grabExcessVerticalSpace =true;
		// A placeholder image so the icon label has content and a size before the real orientation
		// is known.
		currentImage = (new ImageGetter().getImage("Portrait.gif"));
		currentImage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		orientationIcon.setImage(currentImage);
		orientationIcon.setLayoutData(orientationIconGridData);
		orientationIcon.setVisible(true);
	
		this.portraitButton = new Button(orientationGroup,SWT.RADIO);
		GridData portraitButtonGridData = new GridData(GridData.FILL_HORIZONTAL);
		portraitButton.setLayoutData(portraitButtonGridData);
		portraitButton.setText(PilzResourceManager.instance().getResourceString("PRINT_SETUP_PORTRAIT"));
		portraitButton.addSelectionListener(orientationListener);
		
		this.landscapeButton = new Button (orientationGroup,SWT.RADIO);
		GridData landscapeButtonGridData = new GridData(GridData.FILL_HORIZONTAL);
		landscapeButton.setLayoutData(landscapeButtonGridData);
		landscapeButton.setText(PilzResourceManager.instance().getResourceString("PRINT_SETUP_LANDSCAPE"));
		landscapeButton.addSelectionListener(orientationListener);

		// A stored orientation of 1 selects portrait; any other value selects landscape, matching
		// the 1 and 2 that okPressed writes.
		if (PrintManager.getInstance().getOrientation() == 1){
			portraitButton.setSelection(true);
			currentImage = (new ImageGetter().getImage("Portrait.gif"));
			orientationIcon.setImage(currentImage);
			currentImage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		} else {
			landscapeButton.setSelection(true);
			currentImage = (new ImageGetter().getImage("Landscape.gif"));
			orientationIcon.setImage(currentImage);
			currentImage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		}
		// Sets the same image as the branch above, so the label shows whichever image was chosen.
		orientationIcon.setImage(currentImage);
		

		return mainArea;
	}

	/**
	 * Shared by both radio buttons; it tells them apart by the event source and shows the matching
	 * image.
	 */
	private class OrientationListener implements SelectionListener{
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			if (event.getSource().equals(portraitButton)){
				System.out.println("JDoe - PageSetupDialog.java - widgetSelected: setting the image");
				currentImage = new ImageGetter().getImage("Portrait.gif");
				
				currentImage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
				orientationIcon.setImage(currentImage);
				
			    orientationIcon.getSize();
				// Laying out the group again lets the label adjust to the new image's size.
				orientationGroup.layout();
			}else if (event.getSource().equals(landscapeButton)){
				currentImage = new ImageGetter().getImage("Landscape.gif");
				
				currentImage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
				orientationIcon.setImage(currentImage);
				
			    orientationIcon.getSize();
			    landscapeButton.getBounds();
				orientationGroup.layout();
			}
		}
        
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	}
	
	/**
	 * Only OK and Cancel are added, with OK as the default button.
	 */
	public void createButtonsForButtonBar(Composite parent) {
		super.createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		super.createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	/**
	 * Index 0 is written as code 9, 1 as 8 and 2 as 1; with no selection, index -1, the paper code
	 * is left unchanged.
	 */
	public void okPressed (){
		int paperIdx = paperCombo.getSelectionIndex();
		if (paperIdx==0){
			PrintManager.getInstance().setPaper((short)9);
		} else if (paperIdx==1){
			PrintManager.getInstance().setPaper((short)8);
		} else if (paperIdx==2){
			PrintManager.getInstance().setPaper((short)1);
		}
		// Portrait is stored as 1 and anything else as 2, the values the dialog area reads back.
		if (portraitButton.getSelection()){
			PrintManager.getInstance().setOrientation((short)1);
			
		} else {
			PrintManager.getInstance().setOrientation((short)2);
		}
		// The preview is shown and the parent disposed before super.okPressed closes this dialog.
		if (closeParentOnOk){
			PrintPreview.showPreview();
			this.parentShell.dispose();
		}
		super.okPressed();
	}
	
	/**
	 * The inverse of the okPressed mapping: code 9 gives 0, 8 gives 1, 1 gives 2, and any other
	 * code falls back to 0.
	 */
	public int getPaperIndex(){
		
		int result = 0;
		if (PrintManager.getInstance().getPaper() == 9){
			result = 0;
		} else if(PrintManager.getInstance().getPaper()==8){
			result = 1;
		} else if(PrintManager.getInstance().getPaper()==1){
			result = 2;
		}
		return result;
	}
}
