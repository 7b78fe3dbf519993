/*
 * Wizard page shown at the end of installation, listing license details read from LicenseData next
 * to localized captions from ResourceManager. createControl builds a title area and an indented
 * column of labels, one per row, then fills them via updateLabels. refreshLabels later rewrites
 * the same labels and redraws the shell, so it must only be called after createControl has created
 * them. setLogoImage separately renders the license caption into the wizard's logo label.
 */
package unnamed;

import com.dravera.ie.common.licensing.PilzLicense;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class InstallCompletePanel extends BaseWizardPage {
	
	/**
	 * Starts true in the constructor; isInstalled and setInstalled only read and write it, and
	 * canFinish does not depend on it.
	 */
	private boolean installed;
	
	/**
	 * Resolved once, when the class is initialized, through the ResourceManager singleton, which
	 * loads its bundles on first use.
	 */
	private static final String installCompleteTitle = 
	           ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TITLE");	
	
    /**
     * This caption is the text that setLogoImage renders into the logo image.
     */
    private static final String licenseCaption = 
               ResourceManager.getInstance().getResourceString("LICENSE_DETAILS_CAPTION");
	
  private LabelField companyLabel;
  private LabelField locationLabel;
  private LabelField toolLabel;
  private LabelField modelLabel;
  private LabelField typeLabel;
  private LabelField modelNameLabel;	
  private LabelField detailLabel1;
  private LabelField detailLabel2;
  private LabelField detailLabel3;
  private LabelField detailLabel4;
  
  private LabelField titleLabel;
  
	public InstallCompletePanel(String title) {
		super(title);
    installed = true;
	}

  /**
   * Creates the top level control for this dialog page under
   * the given parent composite.
   *
   * @param parent the parent composite
   */
  public void createControl(Composite parent) {
  	String tempStr = "";

    PilzLicense pilzLicense = new PilzLicense();
  	
    GridLayout panelGridLayout = new GridLayout();
    GridLayout headingGridLayout = new GridLayout();
    GridLayout labelsGridLayout = new GridLayout();
    GridData headingGridData = new GridData(GridData.FILL_HORIZONTAL);
    GridData labelsGridData = new GridData(GridData.FILL_HORIZONTAL);
    // Indents the license labels 30 pixels relative to the title so they read as a block beneath
    // it.
    labelsGridData.horizontalIndent = 30;
    
    Composite panelComposite = new Composite(parent, SWT.NULL);
    panelComposite.setLayout(panelGridLayout);

    Composite nameComposite = new Composite(panelComposite, SWT.NULL);
    nameComposite.setLayout(headingGridLayout);
    nameComposite.setLayoutData(headingGridData);
    
    titleLabel = new LabelField(getShell(), nameComposite, SWT.NULL, "", "");
    tempStr = ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TITLE");
    titleLabel.setText(tempStr);
    
    GridData nameLabelGridData = new GridData(16896);
    titleLabel.getLabel().setLayoutData(nameLabelGridData);
    
    Composite labelsComposite = new Composite(panelComposite, SWT.NULL);
    labelsComposite.setLayout(labelsGridLayout);
    labelsComposite.setLayoutData(labelsGridData);

    GridData labelGridData = new GridData();
    
    companyLabel = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(companyLabel, labelGridData);

    locationLabel = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(locationLabel, labelGridData);
    
    toolLabel = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(toolLabel, labelGridData);

    modelLabel = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(modelLabel, labelGridData);
    
    typeLabel = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(typeLabel, labelGridData);

    modelNameLabel = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(modelNameLabel, labelGridData);

    // This label is never given text, so it stays empty and acts as a blank row between the model
    // code and the four detail lines.
    LabelField extraLabel = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(extraLabel, labelGridData);
    
    detailLabel1 = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(detailLabel1, labelGridData);    
        
    detailLabel2 = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(detailLabel2, labelGridData);    
        
    detailLabel3 = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(detailLabel3, labelGridData);    
        
    detailLabel4 = new LabelField(getShell(), labelsComposite, SWT.NULL, "", "");
    layoutLabel(detailLabel4, labelGridData);    

    // Every label field must exist before this call, since updateLabels sets text on each of them.
    updateLabels();

    // Registers panelComposite as this page's control with the wizard.
    setControl(panelComposite);
    
  }

  /**
   * Each label gets its own new GridData that grabs spare horizontal space and fills its row, so
   * every label spans the full width of the labels column.
   */
  private void layoutLabel(LabelField label, GridData gridData) {
    GridData labelGridData = new GridData();
    labelGridData.grabExcessHorizontalSpace = true;
    labelGridData.horizontalAlignment = GridData.FILL;

    label.getLabel().setLayoutData(labelGridData);
  }

  /**
   * Fills every label for the first display; unlike refreshLabels, it formats the company name and
   * appends the type number when LicenseData has one.
   */
  private void updateLabels() {
    companyLabel.setText(
         ResourceManager.getInstance().getResourceString("PANEL_ADDNEW_COMPANYLABEL") + " " +
           LicenseData.formatCompany(LicenseData.getCompany()));
    locationLabel.setText(
         ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_LOCATIONLABEL") + " " + 
             LicenseData.getLocation());
    toolLabel.setText(
         ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TOOLLABEL") + " " +
              LicenseData.getToolName());
    modelLabel.setText(
         ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_MODELLABEL") + " " + 
             LicenseData.getModelName());
    modelNameLabel.setText(
         ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_MODELABEL") + " " +             
           LicenseData.getModelCode());
    // With a type number the text ends in the number plus "d", e.g. type name X and number 12 give
    // the caption, then "X 12d"; without one, only the type name follows the caption.
    if (LicenseData.hasTypeNumber()) {
      short typeNumber = LicenseData.getTypeNumber();
      if (typeNumber < 31) { 
        typeLabel.setText(
          ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TYPELABEL") + " " + 
            LicenseData.getTypeName() + " " +
             typeNumber + "d");        	
      } else {
      typeLabel.setText(
        ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TYPELABEL") + " " + 
           LicenseData.getTypeName() + " " + typeNumber + "d");        	
      }
    } else {
      typeLabel.setText(
        ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TYPELABEL") + " " + 
             LicenseData.getTypeName());        	
    }
    
    // Concatenating with an empty string turns each detail value into text; a null value would
    // show as "null".
    detailLabel1.setText("" + LicenseData.getDetail1());
    detailLabel2.setText("" + LicenseData.getDetail2());
    detailLabel3.setText("" + LicenseData.getDetail3());
    detailLabel4.setText("" + LicenseData.getDetail4());
  }
  
  /**
   * Rewrites the labels from the current LicenseData after createControl has run. Company is shown
   * unformatted, the type label shows only the type name, and each detail line gets a leading
   * space.
   */
  public void refreshLabels() {
  	companyLabel.setText(
          ResourceManager.getInstance().getResourceString("PANEL_ADDNEW_COMPANYLABEL") + " " + 
                    LicenseData.getCompany());
  	locationLabel.setText(
       ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_LOCATIONLABEL") + " " + 
         LicenseData.getLocation());
  	toolLabel.setText(
     ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TOOLLABEL") + " " + 
         LicenseData.getToolName());
  	modelLabel.setText(
    ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_MODELLABEL") + " " + 
         LicenseData.getModelName());
  	typeLabel.setText(
  	ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_TYPELABEL") + " " + 
         LicenseData.getTypeName());
  	modelNameLabel.setText(
  	ResourceManager.getInstance().getResourceString("PANEL_INSTALLCOMPLETE_MODELABEL") + " " + 
           LicenseData.getModelCode());

  	detailLabel1.setText(" " + LicenseData.getDetail1());
    detailLabel2.setText(" " + LicenseData.getDetail2());
    detailLabel3.setText(" " + LicenseData.getDetail3());
    detailLabel4.setText(" " + LicenseData.getDetail4());

    // Asks the shell to repaint so the new label texts become visible.
    getShell().redraw();
  }

  public void setInstalled(boolean installed) {
  	this.installed = installed;
  }

  public boolean isInstalled() {
  	return installed;
  }
  
  /**
   * Always true, so the wizard may finish from this page whatever the installed flag holds.
   */
  @Override
  public boolean canFinish() {
  	return true;
  }
  
  /**
   * Renders licenseCaption to an image with ImageLoader2 and places it on InstallWizard's static
   * logoLabel. Display.getCurrent() is null off the UI thread, so this must run on the SWT UI
   * thread; each call creates a new Image.
   */
  public static void setLogoImage() {	
    ImageLoader2 imageLoader2 = new ImageLoader2(licenseCaption);
    Image logo = new Image(Display.getCurrent(), 
         imageLoader2.render().getImageData());
    InstallWizard.logoLabel.setImage(logo);		
  }
  
}
