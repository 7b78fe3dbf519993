/*
 * Builds the license agreement wizard page: a read-only text area showing a license file, and a
 * pair of agree and disagree radio buttons. readLicenseText picks the file from the user directory
 * and the default locale and reads it whole. Each radio button reports its choice to InstallWizard
 * and asks the dialog to refresh its buttons. The button getters return null until createControl
 * has run.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class LicensePage extends BaseWizardPage {
	/**
	 * Size hints, in pixels, for the license text area.
	 */
	private static final int textWidth = 460;
	private static final int textHeight = 250;
	
	/**
	 * The three parts of the file name, joined as License_<locale>.txt, for example
	 * License_en_US.txt under an en_US default locale.
	 */
	private static final String extension = ".txt";
	private static final String separator = "_";
	private static final String baseName = "License";
	private IpTextField licenseText;
	private Object pageData;
	private ButtonWrapper agreeButton;
	private ButtonWrapper disagreeButton;

	/**
	 * Read once per page. ButtonListener compares a button's text with these strings to tell the
	 * two radios apart, so the text set on each button must stay equal to them.
	 */
	private String agreeLabel = ResourceManager.getInstance().convertResourceToSWT("PANEL_INSTALLAGREEMENT_AGREE");
	private final String disagreeLabel = ResourceManager.getInstance().convertResourceToSWT("PANEL_INSTALLAGREEMENT_DISAGREE");

	// Constructor
	public LicensePage(String title) {
		super(title);
	}

	/**
	 * Method declared on IDialogPage.
	 */
	public void createControl(Composite parent) {
		// Create top level composite, set layout on parent

		GridLayout topComp = new GridLayout();
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(topComp);
		// numColumns is set after setLayout, which still works because GridLayout reads its fields
		// when laying out.
		topComp.numColumns = 2;

	    final LabelField imageLabel = new LabelField(this.getShell(), composite, SWT.LEFT, "", "");
		final String installLicenseTitle = ResourceManager.getInstance().getResourceString("PANEL_INSTALLAGREEMENT_TITLE");
		imageLabel.setText(installLicenseTitle);
	    GridData ldGrData = new GridData();
	    // The title label spans both columns of the outer grid.
	    ldGrData.horizontalSpan = 2;
	    imageLabel.getControl().setLayoutData(ldGrData);
	    
		// Create license text
		createLicenseText(composite);

		Composite buttonsComp = new Composite(composite, SWT.NONE);
		GridLayout buttonsCompLayout = new GridLayout();
		buttonsCompLayout.numColumns = 2;
		buttonsCompLayout.makeColumnsEqualWidth = true;
		buttonsComp.setLayout(buttonsCompLayout);
		GridData buttonsCompLayoutData = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		buttonsCompLayoutData.grabExcessHorizontalSpace = true;
		buttonsComp.setLayoutData(buttonsCompLayoutData);

		this.agreeButton = new ButtonWrapper(this.getShell(), buttonsComp, SWT.RADIO, "", "");
		agreeButton.setButtonText(agreeLabel);
		// Both radios get their own ButtonListener, and each instance decides by the button's text
		// which choice was made.
		agreeButton.getControl().addListener(SWT.Selection, new ButtonListener());
		
		GridData data1 = new GridData();
		agreeButton.setButtonLayoutData(data1);
	
		this.disagreeButton = new ButtonWrapper(this.getShell(), buttonsComp, SWT.RADIO, "", "");
		disagreeButton.setButtonText(disagreeLabel);
		disagreeButton.getControl().addListener(SWT.Selection, new ButtonListener());
		data1 = new GridData();
		disagreeButton.setButtonLayoutData(data1);
		
		// Set default image...
		this.setImageDescriptor(new TitleImage(ResourceManager.getInstance().getResourceString("LICENSE_AGREEMENT_CAPTION")));
		
		// Set control
		this.setControl(composite);
	}

	/**
	 * Fills both columns and the spare space around the size hints. Whatever readLicenseText
	 * returns, including null on failure, is passed to setText as is.
	 */
	private void createLicenseText(Composite composite) {
		this.licenseText = new IpTextField(this.getShell(), composite, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP, "", "");
		GridData lcrData = new GridData();
		lcrData.horizontalSpan = 2;
		lcrData.horizontalAlignment = GridData.FILL;
		lcrData.verticalAlignment = GridData.FILL;
		lcrData.grabExcessVerticalSpace = true;
		lcrData.grabExcessHorizontalSpace = true;
		lcrData.widthHint = textWidth;
		lcrData.heightHint = textHeight;
		this.licenseText.getControl().setLayoutData(lcrData);

		String licenseText = readLicenseText();
		this.licenseText.setText(licenseText);
		((Text)this.licenseText.getControl()).setEditable(false);
		((Text)this.licenseText.getControl()).setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	}

	public void setAgreed(boolean oA) {
		this.setAgreementState(oA);
	}

	/**
	 * Locale.equals compares the full locale, so the Japanese and Chinese branches match only a
	 * default locale of exactly "ja" or "zh" with no country. Every other locale, including ja_JP,
	 * is read with FileReader, which uses the platform default charset.
	 */
	public String readLicenseText() {
		
		// Build location
		String locale = Locale.getDefault().toString();
		String path = AppController.getInstance().getUserDir();
		// Appends a backslash when missing, so "C:\app" becomes "C:\app\" before the file name is
		// added.
		if (path.charAt(path.length() - 1) != '\\') 
			path = path + '\\';
		String fileName = path + LicensePage.baseName + separator + locale + extension;
		
		// Read in Text
		StringBuffer stringBuffer = new StringBuffer();

		try {
			Reader fileToRead = null;
			File source = null;

			// A missing localized file falls back to License.txt. If that is also absent, opening
			// the stream throws and the catch returns null.
			source = new File(fileName);
			
			// If the localized file does not exist fall back to the default license file
			if (!source.exists())
				source = new File(path + LicensePage.baseName + extension);
			// Fails early when the license file cannot be opened
			new FileInputStream(source).close();

			// Japanese and Chinese license files are read with their own charsets
			if (Locale.getDefault().equals(Locale.JAPANESE))
				fileToRead = new BufferedReader(new InputStreamReader(new FileInputStream(source), "SJIS"));
			else if (Locale.getDefault().equals(Locale.CHINESE))
				fileToRead = new BufferedReader(new InputStreamReader(new FileInputStream(source), "GB18030"));
			else
			fileToRead = new BufferedReader(new FileReader(source));

			int fileData = -1;
			char licensesText = 0;
			// Reads one char at a time until read() returns -1. The BufferedReader keeps this from
			// being one file access per character.
			while ((fileData = fileToRead.read()) > -1) {
				licensesText = (char) fileData;
				stringBuffer.append(licensesText);
			}
			fileToRead.close();

			return stringBuffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Renders the caption through ImageLoader2 and sets it as the icon of InstallWizard.shell. It
	 * must run on the UI thread, because Display.getCurrent() is null on other threads.
	 */
	public static void applyTitleImage()
	{
		ImageLoader2 ldr = new ImageLoader2(ResourceManager.getInstance().getResourceString("LICENSE_AGREEMENT_CAPTION"));
		org.eclipse.swt.graphics.Image image = new 	org.eclipse.swt.graphics.Image(Display.getCurrent(),
	              (ldr.render().getImageData()));
		InstallWizard.shell.setImage(image);
	}

	public ButtonWrapper getAgreeButton() {
		return this.agreeButton;
	}
	
	public ButtonWrapper getDisagreeButton() {
		return this.disagreeButton;
	}

	/**
	 * Static accessors through which ButtonListener reads the owning page's label strings.
	 */
	public static String getAgreeLabel(LicensePage page)
	{
		return page.agreeLabel;
	}
	
	public static String getDisagreeLabel(LicensePage page)
	{
		return page.disagreeLabel;
	}    
	/**
	 * Inner listener bound to the enclosing page, so each instance reports to that page's wizard.
	 */
	class ButtonListener implements Listener{
	    private final LicensePage owner = LicensePage.this;
	 
	    public void handleEvent(Event e) {
	    	Button  pb=(Button )e.widget;
	    	if(pb.getText().equals(LicensePage.getAgreeLabel(owner) )){
				((InstallWizard)owner.getOwnerWizard()).setLicenseAgreed(true);
				// The dialog's buttons are refreshed after the agreement flag changes, so their
				// state reflects the new choice.
				owner.getOwnerWizard().getWizardDialog().updateButtons();
			}else if(pb.getText().equals(LicensePage.getDisagreeLabel(owner) )){
				((InstallWizard)owner.getOwnerWizard()).setLicenseAgreed(false);
				owner.getOwnerWizard().getWizardDialog().updateButtons();
			}	    		   
	    }
	  }
	  
}
