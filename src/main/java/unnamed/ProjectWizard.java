/*
 * A five-page JFace wizard that gathers a new project's settings into one ProjectInfo shared by
 * every page: name, network settings, routers, DNS and a final communication page. The wizard
 * framework calls addPages before building page controls; the recreate methods build a fresh page
 * of one kind over the same ProjectInfo and add it. Finish is offered only while the conclusion
 * page is showing and is delegated to that page's validateAndFinish. Cancel asks the user to
 * confirm and records the answer in cancelled.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;

public class ProjectWizard extends Wizard 
{
	private NetworkSettingsPage userDetailsPage;
 	private CommunicationWizardPage conclusionPage;
 	private ProjectNamePage introPage;
	private RouterWizardPage routersPage;
	private DnsWizardPage dnsPage; 
	private boolean cancelled;
	/**
	 * Public and created anew in addPages, so it is null until the pages are added; each page
	 * receives this same object.
	 */
	public ProjectInfo projectInfo;
	private String label;
	
	public void addPages() 
	{
		super.addPages();
		// Created before any page, because every page constructor takes it.
		projectInfo = new ProjectInfo();
		
		/*1*/introPage = new ProjectNamePage("intro", getShell(), projectInfo);
		introPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE1_TITLE"));
		introPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE1_DESC"));
		// Pages follow the order they are added, so the name page, added first, is the starting
		// page.
		addPage(introPage);
		
		/*2*/userDetailsPage = new NetworkSettingsPage("enterUserDetails", getShell(), projectInfo);
		userDetailsPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_TITLE"));
		userDetailsPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE2_DESC"));
		addPage(userDetailsPage);	
		
		/*3*/routersPage = new RouterWizardPage("routers", getShell(), projectInfo);
		routersPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE3_TITLE"));
		routersPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE3_DESC"));
		addPage(routersPage);	

		/*4*/dnsPage = new DnsWizardPage("dns", getShell(), projectInfo);
		dnsPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_TITLE"));
		dnsPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DESC"));
		addPage(dnsPage);	
		
		/*5*/conclusionPage = new CommunicationWizardPage("conclusion", getShell(), projectInfo);
		conclusionPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_TITLE"));
		conclusionPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_DESC"));
		addPage(conclusionPage);
	}

	public void recreateRoutersPage() 
	{
		// addPage appends, so the new page goes after those already added and the earlier routers
		// page stays in the wizard's page list; only the field points to the new one.
		routersPage = new RouterWizardPage("routers", getShell(), projectInfo);
		routersPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE3_TITLE"));
		routersPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE3_DESC"));
		addPage(routersPage);	
	}
	
	public void recreateDnsPage() 
	{
		dnsPage = new DnsWizardPage("dns", getShell(), projectInfo);
		dnsPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_TITLE"));
		dnsPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE4_DESC"));
		addPage(dnsPage);	
	}
	
	public void recreateConclusionPage() 
	{
		// Replacing conclusionPage also changes which page canFinish and performFinish act on.
		conclusionPage = new CommunicationWizardPage("conclusion", getShell(), projectInfo);
		conclusionPage.setTitle(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_TITLE"));
		conclusionPage.setDescription(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_PAGE5_DESC"));
		addPage(conclusionPage);
	}
	
	public boolean canFinish() 
	{	
		IWizardContainer container = getContainer();
		IWizardPage cp = container.getCurrentPage();
	    
		// Compared by identity with the current field, so after recreateConclusionPage only the
		// new page enables Finish.
		if(cp == conclusionPage) 
		 {
		 	return true;
		 }	
	     else 
		 {
		 	return false;
		 }
	}
	public void createPageControls(Composite pageContainer) 
	{
		super.createPageControls(pageContainer);
	}
	
	public boolean needsPreviousAndNextButtons() 
	{
		return true;
	}
	
	public boolean performCancel() 
	{  
		MessageBox box = new MessageBox(getShell(), SWT.YES | SWT.NO | SWT.ICON_WARNING);    
		box.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_PROJECT_WIZARD_CANCEL"));
		box.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));  
		int choice = box.open();
		// Any answer other than SWT.NO counts as confirmed: cancelled becomes true and returning
		// true lets the wizard close, while false keeps it open.
		if(choice == SWT.NO)
		{
			cancelled = false;
			return false;
		}	
		else
		{
			cancelled = true;
			return true;
		}
	}
	
	public boolean isHelpAvailable() 
	{
		return true;
	}
	
	public boolean isCancelled() 
	{
		return cancelled;
	}
 
	public boolean performFinish() 
	{
		// The outcome is whatever the conclusion page reports; false keeps the wizard open.
		return conclusionPage.validateAndFinish();
	}
	
	/**
	 * @see org.eclipse.jface.wizard.Wizard#dispose()
	 */
	public void dispose() 
	{
		super.dispose();
	}
	
	public IWizardPage getRoutersPage() 
	{
		return routersPage;
	}	
	
	public IWizardPage getDnsPage() 
	{
		return dnsPage;
	}	
	
	public IWizardPage getConclusionPage() 
	{
		return conclusionPage;
	}
}
