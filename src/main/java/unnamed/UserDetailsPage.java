/*
 * Builds the wizard page where the user enters a name and three address lines, each text field
 * limited to 40 characters. The fields sit in a two-column label-and-field grid below a title
 * label. getDetails copies the four values into LicenseData, refreshes the install-complete panel
 * and returns it. createControl must run before getDetails or the getters, because the fields are
 * created there.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class UserDetailsPage extends BaseWizardPage {
	private IpTextField address1;
	private IpTextField userName;
	private IpTextField address2;
	private IpTextField address3;
	/**
	 * Read once when the class is initialized; only applyTitleImage uses it.
	 */
	private static final String caption = ResourceManager.getInstance().getResourceString("LICENSE_USER_DETAILS_CAPTION");
	/**
	 * Character limit applied to each of the four text fields.
	 */
	private final static int maxLength = 40;

	// Constructor
	public UserDetailsPage(String title) {
		super(title);
	}

	/*
	 * Method declared on IDialogPage.
	 */
	public void createControl(Composite parent) {
		GridData data = null;
		GridLayout layout = new GridLayout();
		GridLayout layout2 = new GridLayout();

		GridLayout layout3 = new GridLayout();
		// The bottom group is a two-column grid, so each label created in createAddressFields
		// lands left of its field.
		layout3.marginHeight = 50;
		layout3.numColumns = 2;
		layout3.verticalSpacing = 10;

		GridData data2 = new GridData(SWT.LEFT);

		// Lets the field group stretch across the page's width.
		GridData data3 = new GridData(GridData.FILL_HORIZONTAL | SWT.LEFT);
		data3.grabExcessHorizontalSpace = true;

		// GridData for the title label
	    GridData chooseDetailsData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | SWT.LEFT);
	    
		// Outer Composite
		Composite outer = new Composite(parent, SWT.NONE);
		outer.setLayout(layout);

		// Top Group Composite
		Composite topGroup = new Composite(outer, SWT.NONE);

		// Bottom Group Composite
		Composite bottomGroup = new Composite(outer, SWT.NONE);

		// The outer layout has one column, so creation order puts topGroup above bottomGroup.
		topGroup.setLayout(layout2);
		topGroup.setLayoutData(data2);
		bottomGroup.setLayout(layout3);
		bottomGroup.setLayoutData(data3);

		final LabelField imageLabel = new LabelField(this.getShell(), topGroup, SWT.NONE, "", "");
		final String EnterDetails = ResourceManager.getInstance().getResourceString("PANEL_ENTER_DETAILS_TITLE");
	    imageLabel.setText(EnterDetails);
	    imageLabel.getControl().setLayoutData(chooseDetailsData);

		createAddressFields(bottomGroup);
		data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		this.address3.getControl().setLayoutData(data);

		// Set default image...
		this.setImageDescriptor(new TitleImage(""));

		// Set control
		this.setControl(outer);
	}

	/**
	 * Creates four label and field pairs. Their creation order fixes the rows: user name, then
	 * address lines one, two and three.
	 */
	private void createAddressFields(Composite parent) {
		final LabelField userNameLabel = new LabelField(this.getShell(), parent, SWT.NONE, "", "");
		final String userNameText = ResourceManager.getInstance().convertResourceToSWT("PANEL_ENTER_DETAILS_USERLABEL");
		userNameLabel.setText(userNameText);
		userName = new IpTextField(this.getShell(), parent, SWT.BORDER, "", "");
		userName.setTextLimit(UserDetailsPage.maxLength);
		GridData userNameData = new GridData();
		userNameData.horizontalAlignment = GridData.FILL;
		userNameData.grabExcessHorizontalSpace = true;
		userName.getControl().setLayoutData(userNameData);

		final LabelField address1Label = new LabelField(this.getShell(), parent, SWT.NONE, "", "");
		final String address1Text = ResourceManager.getInstance().convertResourceToSWT("PANEL_ENTER_DETAILS_ADDRESSLABEL1");
		address1Label.setText(address1Text);
		this.address1 = new IpTextField(this.getShell(), parent, SWT.BORDER, "", "");
		this.address1.setTextLimit(UserDetailsPage.maxLength);
		GridData address1Data = new GridData();
		address1Data.horizontalAlignment = GridData.FILL;
		address1Data.grabExcessHorizontalSpace = true;
		address1.getControl().setLayoutData(address1Data);

		final LabelField address2Label = new LabelField(this.getShell(), parent, SWT.NONE, "", "");
		final String address2Text = ResourceManager.getInstance().convertResourceToSWT("PANEL_ENTER_DETAILS_ADDRESSLABEL2");
		address2Label.setText(address2Text);
		this.address2 = new IpTextField(this.getShell(), parent, SWT.BORDER, "", "");
		this.address2.setTextLimit(UserDetailsPage.maxLength);
		GridData address2Data = new GridData();
		address2Data.horizontalAlignment = GridData.FILL;
		address2Data.grabExcessHorizontalSpace = true;
		address2.getControl().setLayoutData(address2Data);

		final LabelField address3Label = new LabelField(this.getShell(), parent, SWT.NONE, "", "");
		final String address3Text = ResourceManager.getInstance().convertResourceToSWT("PANEL_ENTER_DETAILS_ADDRESSLABEL3");
		address3Label.setText(address3Text);
		this.address3 = new IpTextField(this.getShell(), parent, SWT.BORDER, "", "");
		this.address3.setTextLimit(UserDetailsPage.maxLength);
		GridData address3Data = new GridData();
		address3Data.horizontalAlignment = GridData.FILL;
		address3Data.grabExcessHorizontalSpace = true;
		address3.getControl().setLayoutData(address3Data);
	}

	/**
	 * LicenseData is filled before refreshLabels runs, so the complete panel shows the values just
	 * entered. The panel at the index from InstallWizard.getCompletePanelIndex() must be an
	 * InstallCompletePanel, or the cast throws ClassCastException.
	 */
	public FirmwareTask getDetails() {
		FirmwareTask[] completePanel = this.getOwnerWizard().getPanels();

		LicenseData.setUserName(this.userName.getText());
		LicenseData.setAddress1(this.address1.getText());
		LicenseData.setAddress2(this.address2.getText());
		LicenseData.setAddress3(this.address3.getText());

		((InstallCompletePanel) completePanel[InstallWizard.getCompletePanelIndex()]).refreshLabels();
		return ((InstallCompletePanel) completePanel[InstallWizard.getCompletePanelIndex()]);
	}

	/**
	 * Same icon setup as LicensePage.applyTitleImage, using this page's caption. It must run on
	 * the UI thread for Display.getCurrent() to be non-null.
	 */
	public static void applyTitleImage() {
		ImageLoader2 imgLdr = new ImageLoader2(UserDetailsPage.caption);
		Image image = new Image(Display.getCurrent(), imgLdr.render().getImageData());
		InstallWizard.shell.setImage(image);
	}

	public IpTextField getAddress1() {
		return this.address1;
	}

	public IpTextField getAddress2() {
		return this.address2;
	}

	public IpTextField getAddress3() {
		return this.address3;
	}

	public IpTextField getUserName() {
		return this.userName;
	}
}
