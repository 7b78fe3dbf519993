/*
 * Builds a four-tab settings dialog over the project's EthernetIP protocol data. The tabs hold two
 * mapping tables, two assembly-object check boxes, and the scanner's data-in and data-out block
 * numbers with an exclusive-use flag. createInputPane creates the widgets, and once they exist the
 * constructor's populate methods fill them from the model. Every input is disabled while the data
 * display is active, after a failed connection, or when the SERVICE feature is on. Table rows
 * change only in the widgets, through the add, edit and remove buttons and the entry dialogs they
 * open. OK and Apply validate the block numbers, then saveSettings rebuilds the whole EthernetIP
 * record from the widgets and copies the block numbers into each connection.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.EthernetIPInfo;
import com.dravera.ie.pssethernet.model.project.EthernetIPInfoType;
import com.dravera.ie.pssethernet.model.project.NetworkToPSSMapping;
import com.dravera.ie.pssethernet.model.project.OriginatorDataBlockType;
import com.dravera.ie.pssethernet.model.project.OriginatorDataBlocks;
import com.dravera.ie.pssethernet.model.project.PSSToNetworkMapping;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;
import com.dravera.ie.pssethernet.model.project.ProtocolInfo;
import com.dravera.ie.pssethernet.model.project.TargetDataBlockType;
import com.dravera.ie.pssethernet.model.project.TargetDataBlocks;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * This class displays the entry screen through which the user enters all
 * the data for the EthernetIP settings, it also validates the input and
 * stores the changes in the project model.
 */
public class EthernetIPSettings extends BaseDialog
{
	private Button cancelButton;
	/**
	 * Set in the constructor by unwrapping the base dialog's OK wrapper; it hides the base-class
	 * field of the same name, so code in this class reads the plain SWT button.
	 */
	private Button okButton;
	private Button helpButton; 
	/**
	 * Each of these arrays holds exactly one tab, built in createTabs; the array form lets
	 * scannerTabItems be passed straight to TabFolder.setSelection, which takes an array of items.
	 */
	private TabItem[] tab1Items;
	private TabItem[] tab2Items;
	private TabItem [] adapterTabItems;
	private TabItem [] scannerTabItems;
	private TabFolder tabFolder;
	private Button spareButton;
	private GridLayout gridLayout;
	/**
	 * Unwrapped from the base dialog's apply wrapper in the constructor; ModifyTextListener checks
	 * it for null because it is unset until that point.
	 */
	private Button applyButton;
	private Tab1SelectionListener tab1Listener;
	private Tab2SelectionListener tab2Listener;
	private SelectAllFocusListener selectAllFocusListener;
	private ModifyTextListener modifyListener;	
	
	
	private ProjectInfo projectInfo;
	private Shell parentShell;
	
	/**
	 * Tab 1 table with five columns in this order: mapping number, assembly object number, PSS
	 * address, element number and the remove run/idle header flag as text. Rows live only here
	 * until saveSettings reads them back by column index, so the column order must match both
	 * populateNetworkMappings and saveSettings.
	 */
	private TableViewer networkMappingViewer;
	/**
	 * Tab 2 table with the same first four columns and no header-flag column.
	 */
	private TableViewer pssMappingViewer;
    
    private Button addButton1;
    private Button addButton2;
    /**
     * Static so the static setTab1ButtonsEnabled and setTab2ButtonsEnabled can reach them; each
     * new dialog overwrites them, so they point at the buttons of the most recently built dialog.
     */
    private static Button removeButton1;
    private static Button removeButton2;
    private static Button editButton1;
    private static Button editButton2;
    /**
     * Adapter tab check boxes, loaded from and saved to the target data block flags for assembly
     * objects 100 and 101.
     */
    private Button assembly100Check;
    private Button assembly101Check;
	
    /**
     * Scanner tab fields holding the first data-in and data-out block numbers as text;
     * validateInput needs digits only and two different values before anything is saved.
     */
    private Text dataInText;
    private Text dataOutText;
    private Button exclusiveUseButton;
    /**
     * Text fields of the caller passed to focusDataIn or focusDataOut; null unless one of those
     * ran, and on OK they receive the data-in and data-out values.
     */
    private Text callerInText;
    private Text callerOutText;
    /**
     * True once focusDataIn or focusDataOut has run, which makes validateInput check the block
     * numbers even when the project has no EthernetIP connections. Because the field is static it
     * would carry over from an earlier dialog, so each constructor resets it to false.
     */
    private static boolean fromTextField;
    
    public EthernetIPSettings(Shell parent)
    {
        // Title and help strings come from the resource manager and go to the base dialog, which
        // receives them together with its style and layout arguments.
        super(parent,43104,
                PilzResourceManager.instance().getResourceString("PROJECT_ETHERNETIP_SETTINGS_HEADING"),(short) 2 ,true,
                PilzResourceManager.instance().getResourceString("HELPTAG_ETHIP_SETTINGS", false),
                PilzResourceManager.instance().getResourceString("HELPLOCATION_ETHIP_SETTINGS", false));
                this.parentShell = parent;
        
        // These calls dereference the tables, check boxes and text fields that createInputPane
        // creates, so those widgets must already exist when they run.
        populateNetworkMappings();
        populatePssMappings();
        populateOriginatorBlocks();
        populateTargetBlocks();           
        
        // Inputs are read-only while the data display is active, after a failed connection, or
        // when the SERVICE feature entry is enabled. The same test runs in createInputPane;
        // repeating it after populating keeps every input disabled whatever the populate steps
        // left.
        if(TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed() ||  FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
        {        	
        	disableAllControls();
        }
        
        // Unwrapping gives the plain SWT buttons, so ModifyTextListener can enable Apply directly.
        applyButton = (Button) super.applyButton.getControl(); 
        okButton = (Button)super.okButton.getControl();
        fromTextField = false;
            
        // show comes last, so the dialog opens with model data loaded and the read-only state
        // already applied.
        show();
    }

    /**
     * Builds the dialog body as a single-column composite holding the tab folder with all four
     * pages, and returns it for the base dialog to place.
     */
    public Composite createInputPane()
    {
        Composite composite = new Composite(super.shell,SWT.NULL);
        composite.setLayout(new GridLayout());
        createTabs(composite);       
        
        if(TableTreeController.isDataDisplayActive() || TableTreeController.isConnectionFailed() ||  FeatureRegistry.getInstance().findEntry("SERVICE").isEnabled())
        {        	
        	disableAllControls();
        }
        return composite;
    }       
    
    /**
     * Adds one table row per network-to-PSS mapping, writing each field as text in the column
     * order saveSettings parses back. Does nothing when the project has no EthernetIP info, so the
     * table stays empty and the buttons keep their state from creation.
     */
    private void populateNetworkMappings()
    {	   
    	System.out.println("<EthernetIPSettings> : displayNetworkworkToPSSMappingData invoked");
        
    	if (PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo() != null)
    	{
    		System.out.println("<EthernetIPSettings : displayNetworkworkToPSSMappingData> : " + PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getNetworkToPSSMappingCount());
    		
    		EthernetIPInfoType ethernetIPInfo = PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo();
    		NetworkToPSSMapping[] networkToPSSMapping = ethernetIPInfo.getNetworkToPSSMapping();
                             
            System.out.println("<EthernetIPSettings.java> : ethernetIPInfo.getNetworkworkToPSSMappingsCount() is : " + ethernetIPInfo.getNetworkToPSSMappingCount());        
            
            // The loop bound is the model's count, not the array length, so the array must hold at
            // least that many entries.
            for (int i = 0; i < ethernetIPInfo.getNetworkToPSSMappingCount(); i++)
            {
                TableItem item = new TableItem(networkMappingViewer.getTable(), SWT.NONE);
                                
                item.setText(0, String.valueOf(networkToPSSMapping[i].getMappingNumber()));
                item.setText(1, String.valueOf(networkToPSSMapping[i].getAssemblyObjectNumber()));
                item.setText(2, networkToPSSMapping[i].getPSSAddress());
                item.setText(3, String.valueOf(networkToPSSMapping[i].getElementNumber()));
                // String.valueOf on the flag gives the text true or false, the form that
                // saveSettings turns back into a Boolean.
                item.setText(4, String.valueOf(networkToPSSMapping[i].getRemoveRunIdleHeader()));
               
            }

            // With rows present the first one is selected, so Edit has a target at once; with
            // none, Edit and Remove are turned off because they would have no row to act on.
            if(ethernetIPInfo.getNetworkToPSSMappingCount()>0)
            {
                networkMappingViewer.getTable().setSelection(0);
            }
            else
            {
                editButton1.setEnabled(false);
                removeButton1.setEnabled(false);
            }
  
       }           	
    }
    
    /**
     * Tab 2 counterpart of populateNetworkMappings: four columns per row, the first row selected
     * when any exist, and Edit and Remove disabled when the table is empty.
     */
    private void populatePssMappings()
    {	    	          
        if (PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo() != null) 
        {            
            EthernetIPInfoType ethernetIPInfo = PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo();
        	PSSToNetworkMapping[] pssToNetworkMapping = ethernetIPInfo.getPSSToNetworkMapping();
                        
            for (int i = 0; i < ethernetIPInfo.getPSSToNetworkMappingCount(); i++)
            {
                TableItem item = new TableItem(pssMappingViewer.getTable(), SWT.NONE);
                
                item.setText(0, String.valueOf(pssToNetworkMapping[i].getMappingNumber()));
                item.setText(1, String.valueOf(pssToNetworkMapping[i].getAssemblyObjectNumber()));
                item.setText(2, pssToNetworkMapping[i].getPSSAddress());
                item.setText(3, String.valueOf(pssToNetworkMapping[i].getElementNumber()));
            }

            if(ethernetIPInfo.getPSSToNetworkMappingCount()>0)
	        {
	            pssMappingViewer.getTable().setSelection(0);
	        }
	        else
	        {
	            editButton2.setEnabled(false);
	            removeButton2.setEnabled(false);
	        }
        
        }
        
    }
    
    /**
     * Copies the two assembly-object flags into the adapter check boxes; skipped when no
     * EthernetIP info exists, which leaves both boxes unchecked as created.
     */
    private void populateTargetBlocks()
    {	
        if (PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo() != null) 
        { 
    	
    	EthernetIPInfoType ethernetIPInfo = PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo();		         
		
		System.out.println("<displayAdapterData> : ethernetIPInfo is : " + ethernetIPInfo);
                		
		TargetDataBlockType targetDataBlocks = ethernetIPInfo.getTargetDataBlocks();
		System.out.println("<displayAdapterData> : ethernetIPInfo.getTargetDataBlocks() is : " + ethernetIPInfo.getTargetDataBlocks());		
		assembly100Check.setSelection(targetDataBlocks.getAssemblyobject100());
		assembly101Check.setSelection(targetDataBlocks.getAssemblyobject101());                
        }
        
        
    }   
    
    /**
     * Loads the first data-in and data-out block numbers and the exclusive-use flag into the
     * scanner tab. The field widths and the three-character limit are applied only in this branch,
     * so without EthernetIP info the fields keep default sizing and no limit, and the
     * exclusive-use box keeps the checked state createScannerPage gave it.
     */
    private void populateOriginatorBlocks()
    {
    	if (PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo() != null) 
        { 
    	
    		OriginatorDataBlockType originatorDataBlocks = PSSEthernetModel.getSingleton().getProject().getProtocolInfo().getEthernetIPInfo().getOriginatorDataBlocks();                       

            // The block number is stored as text, so it is shown unchanged with no number
            // conversion.
            dataInText.setText(originatorDataBlocks.getFirstDBDataIN());
    	GridData dataInTextData = new GridData();
        dataInTextData.horizontalSpan = 1;
        dataInTextData.widthHint = 64;
        dataInText.setLayoutData(dataInTextData);
        dataInText.setTextLimit(3); // to prevent users entering anything longer than "999" (string)
            
            dataOutText.setText(originatorDataBlocks.getFirstDBDataOUT());
    	GridData dataOutTextData = new GridData();
        dataOutTextData.horizontalSpan = 1;
        dataOutTextData.widthHint = 64;
        dataOutText.setLayoutData(dataOutTextData);
            dataOutText.setTextLimit(3); // to prevent users entering anything longer than "999" (string)
             
        System.out.println("<EthernetIPSettings.java> : displayScannerData invoked, originatorDataBlocks.getExclusiveUseOfDBs() : " + originatorDataBlocks.getExclusiveUseOfDBs());
        
            exclusiveUseButton.setSelection(originatorDataBlocks.getExclusiveUseOfDBs());        
        
        }   	        	       
    }
    
    /**
     * 
     * @param p_button - button to style
     */
    public void styleButton(Button p_button) {
    	// The width is the larger of 75 and the button's preferred width, so a label needing 60
    	// pixels gets 75 and one needing 90 gets 90; the height is fixed at 23.
    	GridData layoutData = new GridData();
        layoutData.heightHint = 23;
        layoutData.widthHint = Math.max(75, p_button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
        p_button.setLayoutData(layoutData);
    }
    
    /**
     * Builds tab 1's single column of Add, Remove and Edit buttons, each made through
     * ButtonWrapper with help tag and location keys and each wired to its own new
     * Tab1SelectionListener.
     */
    private Composite createTab1Buttons(Composite parent)
    {
        Composite buttonComp = new Composite(parent,SWT.NULL);
        GridLayout layout = new GridLayout();
        layout.horizontalSpacing = 6;
        layout.verticalSpacing = 6;
        buttonComp.setLayout(layout);
        
        addButton1 = (Button)new ButtonWrapper(getShell2(),buttonComp,SWT.PUSH,"HELPTAG_MODBUS_ADD_BUTTON","HELPLOCATION_MODBUS_ADD_BUTTON").getControl();
        addButton1.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_ADD"));
               
        // RowData definitions
        styleButton(addButton1);            
        
        addButton1.addSelectionListener(new Tab1SelectionListener());
        // Only Add gets the focus listener, which re-enables Edit and Remove when Add gains focus
        // while the table has rows.
        addButton1.addFocusListener(new Tab1FocusListener());
        
        // This GridData replaces the one styleButton just set, so Add ends up fixed at 75 by 23
        // whatever the width of its label.
        GridData data = new GridData();
        data.horizontalSpan = 1;
        data.heightHint = 23;
        data.widthHint = 75;
        addButton1.setLayoutData(data);
        
        removeButton1 = (Button)new ButtonWrapper(getShell2(),buttonComp,SWT.PUSH,"HELPTAG_MODBUS_REMOVE_BUTTON","HELPLOCATION_MODBUS_REMOVE_BUTTON").getControl();
        removeButton1.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_REMOVE"));
        
        styleButton(removeButton1);
        
        removeButton1.addSelectionListener(new Tab1SelectionListener());
    
        removeButton1.setLayoutData(data);
        
        // data2 replaces the layout data set on the line above, so Remove gets its own fixed 75 by
        // 23 layout, the same size as Add.
        GridData data2 = new GridData();
        data2.horizontalSpan = 1;
        data2.heightHint = 23;
        data2.widthHint = 75;
        removeButton1.setLayoutData(data2);
        
        editButton1 = (Button)new ButtonWrapper(getShell2(),buttonComp,SWT.PUSH,"HELPTAG_MODBUS_EDIT_BUTTON","HELPLOCATION_MODBUS_EDIT_BUTTON").getControl();
        editButton1.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_EDIT"));
        editButton1.setFocus();
        
        styleButton(editButton1); 
        
        editButton1.addSelectionListener(new Tab1SelectionListener());        		
        
        GridData data3 = new GridData();
        data3.horizontalSpan = 1;
        data3.heightHint = 23;
        data3.widthHint = 75;
        editButton1.setLayoutData(data3);
   
        return buttonComp;
    }
    
    /**
     * Tab 2 version of createTab1Buttons: same layout and sizes, with each button wired to a new
     * Tab2SelectionListener and Add also to Tab2FocusListener.
     */
    private Composite createTab2Buttons(Composite parent)
    {
        Composite buttonComp = new Composite(parent,SWT.NULL);
        GridLayout layout = new GridLayout();
        layout.horizontalSpacing = 6;
        layout.verticalSpacing = 6;
        buttonComp.setLayout(layout);
        
        addButton2 = (Button)new ButtonWrapper(getShell2(),buttonComp,SWT.PUSH,"HELPTAG_MODBUS_ADD_BUTTON","HELPLOCATION_MODBUS_ADD_BUTTON").getControl();
        addButton2.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_ADD"));

        // RowData definitions
        styleButton(addButton2);         
        
        addButton2.addSelectionListener(new Tab2SelectionListener());
        addButton2.addFocusListener(new Tab2FocusListener());
        
        GridData data = new GridData();
        data.horizontalSpan = 1;
        data.heightHint = 23;
        data.widthHint = 75;
        addButton2.setLayoutData(data);
        
        removeButton2 = (Button)new ButtonWrapper(getShell2(),buttonComp,SWT.PUSH,"HELPTAG_MODBUS_REMOVE_BUTTON","HELPLOCATION_MODBUS_REMOVE_BUTTON").getControl();
        removeButton2.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_REMOVE"));
        
        styleButton(removeButton2);
        
        removeButton2.addSelectionListener(new Tab2SelectionListener());
    
        removeButton2.setLayoutData(data);
        
        GridData data2 = new GridData();
        data2.horizontalSpan = 1;
        data2.heightHint = 23;
        data2.widthHint = 75;
        removeButton2.setLayoutData(data2);
                
        editButton2 = (Button)new ButtonWrapper(getShell2(),buttonComp,SWT.PUSH,"HELPTAG_MODBUS_EDIT_BUTTON","HELPLOCATION_MODBUS_EDIT_BUTTON").getControl();
        editButton2.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_EDIT"));
        editButton2.setFocus();
        
        styleButton(editButton2); 
        
        editButton2.addSelectionListener(new Tab2SelectionListener());        		
        
        GridData data3 = new GridData();
        data3.horizontalSpan = 1;
        data3.heightHint = 23;
        data3.widthHint = 75;
        editButton2.setLayoutData(data3);
       
        return buttonComp;
    }
    
    /**
     * Builds tab 1 as a three-column grid: the mapping table spans two columns with a fixed height
     * of 100, and the button panel takes the third.
     */
    private Composite createTab1Page(TabFolder parent)
    {
        Composite comp = new Composite(parent,SWT.NULL);
        
        comp.setLayoutData(new GridData());
        
        GridLayout layout = new GridLayout();

        comp.setLayout(layout);
        layout.horizontalSpacing = 6;
        layout.verticalSpacing = 6;
        layout.marginHeight = 12;
        layout.marginWidth = 12;
        layout.numColumns = 3;
        
        // FULL_SELECTION lets a click anywhere in a row select the whole row; the selected index
        // is what edit and remove act on.
        networkMappingViewer = new TableViewer(comp, SWT.FULL_SELECTION | SWT.BORDER);
        
    	TableColumn column0 = new TableColumn(networkMappingViewer.getTable(), SWT.LEFT);
    	column0.setText(PilzResourceManager.instance().getResourceString("NETWORK_TO_PSS_MAPPING_NUMBER"));
    	column0.setWidth(60);
    	TableColumn column1 = new TableColumn(networkMappingViewer.getTable(), SWT.LEFT);
    	column1.setText(PilzResourceManager.instance().getResourceString("NETWORK_TO_PSS_ASSEMBLY_OBJECT_NUMBER"));
    	column1.setWidth(60);
    	TableColumn column2 = new TableColumn(networkMappingViewer.getTable(), SWT.LEFT);
    	column2.setText(PilzResourceManager.instance().getResourceString("NETWORK_TO_PSS_PSS_ADDRESS"));
    	column2.setWidth(60);   		
    	TableColumn column3 = new TableColumn(networkMappingViewer.getTable(), SWT.LEFT);
    	column3.setText(PilzResourceManager.instance().getResourceString("NETWORK_TO_PSS_ELEMENT_NUMBER"));
    	column3.setWidth(60); 
    	TableColumn column4 = new TableColumn(networkMappingViewer.getTable(), SWT.LEFT);
    	column4.setText(PilzResourceManager.instance().getResourceString("PSS_TO_NETWORK_REMOVE_RUN_IDLE_HEADER"));
    	column4.setWidth(80);
    	networkMappingViewer.getTable().setHeaderVisible(true);
    	
    	if(networkMappingViewer.getTable().getItemCount() > 0)
            networkMappingViewer.getTable().setSelection(0);
            
        // Row selection goes through the same listener type as the buttons, which enables Edit and
        // Remove when a row is picked; a double click opens the edit dialog for the selected row.
        networkMappingViewer.getTable().addSelectionListener(new Tab1SelectionListener());  
        networkMappingViewer.addDoubleClickListener(new Tab1DoubleClickListener());
        
        GridData gridData = new GridData();
        gridData.horizontalSpan = 2;
        gridData.heightHint = 100;
        networkMappingViewer.getTable().setLayoutData(gridData);

        Composite bPanel = createTab1Buttons(comp);
        
        GridData gd0 = new GridData();
        gd0.horizontalSpan = 1;
        bPanel.setLayoutData(gd0);

    	return comp;
    }
    
    /**
     * Builds tab 2 in the same three-column arrangement as tab 1, with four 80-pixel columns and
     * the tab 2 listeners.
     */
    private Composite createTab2Page(TabFolder parent)
    {
        Composite comp = new Composite(parent,SWT.NULL);
        
        comp.setLayoutData(new GridData());
        
        GridLayout layout = new GridLayout();

        comp.setLayout(layout);
        layout.horizontalSpacing = 6;
        layout.verticalSpacing = 6;
        layout.marginHeight = 12;
        layout.marginWidth = 12;
        layout.numColumns = 3;
        
        pssMappingViewer = new TableViewer(comp, SWT.FULL_SELECTION | SWT.BORDER);
        
    	TableColumn column0 = new TableColumn(pssMappingViewer.getTable(), SWT.LEFT);
    	column0.setText(PilzResourceManager.instance().getResourceString("PSS_TO_NETWORK_MAPPING_NUMBER"));
    	column0.setWidth(80);
    	TableColumn column1 = new TableColumn(pssMappingViewer.getTable(), SWT.LEFT);
    	column1.setText(PilzResourceManager.instance().getResourceString("PSS_TO_NETWORK_ASSEMBLY_OBJECT_NUMBER"));
    	column1.setWidth(80);
    	TableColumn column2 = new TableColumn(pssMappingViewer.getTable(), SWT.LEFT);
    	column2.setText(PilzResourceManager.instance().getResourceString("PSS_TO_NETWORK_PSS_ADDRESS"));
    	column2.setWidth(80);   		
    	TableColumn column3 = new TableColumn(pssMappingViewer.getTable(), SWT.LEFT);
    	column3.setText(PilzResourceManager.instance().getResourceString("PSS_TO_NETWORK_ELEMENT_NUMBER"));
    	column3.setWidth(80); 
    	pssMappingViewer.getTable().setHeaderVisible(true);

    	if(pssMappingViewer.getTable().getItemCount() > 0)
            pssMappingViewer.getTable().setSelection(0);
               
        pssMappingViewer.getTable().addSelectionListener(new Tab2SelectionListener());      
        pssMappingViewer.addDoubleClickListener(new Tab2DoubleClickListener());
        
        GridData gridData = new GridData();
        gridData.horizontalSpan = 2;
        gridData.heightHint = 100;
        pssMappingViewer.getTable().setLayoutData(gridData);

        Composite bPanel = createTab2Buttons(comp);
        
        GridData gd0 = new GridData();
        gd0.horizontalSpan = 1;
        bPanel.setLayoutData(gd0);

    	return comp;
    }
    
    /**
     * Adapter tab: a single column of two check boxes, read back by saveSettings into the target
     * data blocks.
     */
    private Composite createAdapterPage(TabFolder parent)
    {
    	Composite comp = new Composite(parent,SWT.NULL);
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        layout.verticalSpacing = 6;
        layout.marginHeight = 12;
        layout.marginWidth = 12;
        
        comp.setLayout(layout);
        
            
        assembly100Check = new Button(comp, SWT.CHECK | SWT.LEFT);
        assembly100Check.setText(PilzResourceManager.instance().getResourceString("ADAPTER_ENABLE_ASSEMBLY_OBJECT_100"));  
            
        assembly101Check = new Button(comp, SWT.CHECK | SWT.LEFT);
        assembly101Check.setText(PilzResourceManager.instance().getResourceString("ADAPTER_ENABLE_ASSEMBLY_OBJECT_101"));
        
        return comp;
    }    
    
    /**
     * Scanner tab in a two-column grid, so each label sits to the left of its text field and the
     * exclusive-use box starts the third row.
     */
    private Composite createScannerPage(TabFolder parent)
    {
    	Composite comp = new Composite(parent,SWT.NULL);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.horizontalSpacing = 6;
        layout.verticalSpacing = 6;
        layout.marginHeight = 12;
        layout.marginWidth = 12;
        comp.setLayout(layout);

        // first row 
         Label label = new Label(comp, SWT.NULL);
        label.setText(PilzResourceManager.instance().getResourceString("SCANNER_DATA_IN_DATA_BLOCK_NUMBER"));
        GridData labelData = new GridData();
        labelData.horizontalSpan = 1;
        labelData.widthHint = 80;
        
        dataInText = new Text(comp, SWT.BORDER);
        
        // second row 
            Label label2 = new Label(comp, SWT.NULL);
            label2.setText(PilzResourceManager.instance().getResourceString("SCANNER_DATA_OUT_DATA_BLOCK_NUMBER"));
        GridData label2Data = new GridData();
        label2Data.horizontalSpan = 1;
        label2Data.widthHint = 80;
            dataOutText = new Text(comp, SWT.BORDER);
        
        // third row - exclusive use of datablocks
        GridData buttonData = new GridData();
        buttonData.horizontalSpan = 2; 
        // exclusive use of datablocks
            exclusiveUseButton = new Button(comp, SWT.CHECK);
            exclusiveUseButton.setText(PilzResourceManager.instance().getResourceString("SCANNER_EXCLUSIVE_USE_OF_DBS"));
        
        System.out.println("<EthernetIPSettings> : Setting exclusive use to true");
        // Checked by default; populateOriginatorBlocks overwrites this with the stored flag when
        // EthernetIP info exists.
        exclusiveUseButton.setSelection(true);
        
        return comp;
    }    
    
    /**
     * Sets the states of the Edit and Remove buttons on Tab1 enabled 
     * or disabled.
     * 
     * @param enabled The value states whether to enable the buttons or not
     */
    public static void setTab1ButtonsEnabled(boolean enabled)
    {
        // Acts on the static buttons, so it targets the most recently created dialog's tab 1
        // buttons.
        editButton1.setEnabled(enabled);
        removeButton1.setEnabled(enabled);
    }
    
    /**
     * Sets the states of the Edit and Remove buttons on Tab2 enabled 
     * or disabled.
     * 
     * @param enabled The value states whether to enable the buttons or not
     */
    public static void setTab2ButtonsEnabled(boolean enabled)
    {
        // Acts on the static buttons, so it targets the most recently created dialog's tab 2
        // buttons.
        editButton2.setEnabled(enabled);
        removeButton2.setEnabled(enabled);
    }
    
    /**
     * Turns off every input on all four tabs; the caller text fields are null-checked because only
     * focusDataIn or focusDataOut sets them.
     */
    private void disableAllControls()
    {
        addButton1.setEnabled(false);
        addButton2.setEnabled(false);
        removeButton1.setEnabled(false);
        removeButton2.setEnabled(false);
        editButton1.setEnabled(false);
        editButton2.setEnabled(false);
        assembly100Check.setEnabled(false);
        assembly101Check.setEnabled(false);
        dataInText.setEnabled(false);
        dataOutText.setEnabled(false);
        exclusiveUseButton.setEnabled(false);
        if( callerInText != null )
                callerInText.setEnabled( false );
        if( callerOutText != null )
                callerOutText.setEnabled( false );

    }    

    
    /**
     * Creates a 450 by 250 tab folder and adds the pages at fixed indices 0 to 3: the
     * network-to-PSS table, the PSS-to-network table, the adapter page and the scanner page. Each
     * page is built after its TabItem and attached with setControl; focusDataIn and focusDataOut
     * select the scanner page through scannerTabItems.
     */
    private void createTabs(Composite parent)
    {
        tabFolder = new TabFolder(parent,SWT.NULL);
        
        tab1Items = new TabItem[1];
        tab2Items = new TabItem[1];
        adapterTabItems = new TabItem[1];
        scannerTabItems = new TabItem[1];
        
        GridLayout tabLayout = new GridLayout();
        
        tabFolder.setLayout(tabLayout);
        GridData tabData = new GridData();
        tabData.widthHint = 450;
        tabData.heightHint = 250;
        tabFolder.setLayoutData(tabData);

        
       tab1Items[0] = new TabItem(tabFolder,SWT.NULL,0);
        tab1Items[0].setText(PilzResourceManager.instance().getResourceString("ETHERNETIP_SETTINGS_TAB1_TITLE"));
        Composite tab1Comp = createTab1Page(tabFolder);
        tab1Items[0].setControl(tab1Comp);       
        
        tab2Items[0] = new TabItem(tabFolder,SWT.NULL,1);
        tab2Items[0].setText(PilzResourceManager.instance().getResourceString("ETHERNETIP_SETTINGS_TAB2_TITLE"));
        Composite tab2Comp = createTab2Page(tabFolder);
        tab2Items[0].setControl(tab2Comp);
        
        adapterTabItems[0] = new TabItem(tabFolder,SWT.NULL,2);
        adapterTabItems[0].setText(PilzResourceManager.instance().getResourceString("ADAPTER_SETTINGS_TITLE"));
        Composite adapterComp = createAdapterPage(tabFolder);
        adapterTabItems[0].setControl(adapterComp);
        
        scannerTabItems[0] = new TabItem(tabFolder,SWT.NULL,3);
        scannerTabItems[0].setText(PilzResourceManager.instance().getResourceString("SCANNER_SETTINGS_TITLE"));
        Composite scannerComp = createScannerPage(tabFolder);
        scannerTabItems[0].setControl(scannerComp);
        
        
        afterTabsCreated();
    }    

    private void afterTabsCreated()
    {
    }
    
    /**
     * Validates the user input to ensure valid data is entered.
     * 
     * @return true if input is valid
     */
    private boolean validateInput()
    {
        // only validate fields if scanner connected
    	// if the entry was made via the text fields then validate it
        if( PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnectionCount() == 0 &&
        	!fromTextField)
            return true;
        
        // validate In and Out data block number            
        if( !InputValidator.isDigitsOnly( dataInText.getText()) )
        {
            // The warning is shown first, then the bad text is selected and focused so the user
            // can retype it; returning false keeps the dialog open and saves nothing.
            MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_IN_DATA_BLOCK_NO"));
            messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messageBox.open();
            dataInText.selectAll();
            dataInText.setFocus(); 
           
            return false;
        }
        
        if( !InputValidator.isDigitsOnly( dataOutText.getText()) )
        {
            MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_OUT_DATA_BLOCK_NO"));
            messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messageBox.open();
            dataOutText.selectAll();
            dataOutText.setFocus();
            return false;
        }
        // now check that they do not match
        if( Integer.parseInt( dataInText.getText()) ==  Integer.parseInt( dataOutText.getText()))
        {
            // The values are compared as numbers, not text, so "10" and "010" both parse to 10 and
            // are rejected as the same block. parseInt here relies on the digit checks above
            // having passed.
            MessageBox messageBox = new MessageBox(getShell2(), SWT.ICON_WARNING | SWT.OK);
            messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_INVALID_DATA_BLOCK_NOS"));
            messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
            messageBox.open();
            return false;
        }
        
        return true;
        
    }
    
     /**
     * Saves the settings: the network to PSS mappings, the PSS to network
     * mappings, the Adapter settings and the Scanner settings are written
     * into the project model, and the data block numbers are copied into
     * the EthernetIP connections.
     */
    private void saveSettings()
    {
        // A new EthernetIPInfo is built from the widgets and replaces the old one, so data the
        // dialog does not show is not carried over. The second data-in and data-out fields are
        // always saved empty and the disable-scanner flag always false.
        EthernetIPInfo ethernetIPInfo = new EthernetIPInfo();
        ProtocolInfo protocolInfo = PSSEthernetModel.getSingleton().getProject().getProtocolInfo();
                        
        // save the Tab 1 mappings from the viewer
        for(int i=0; i < networkMappingViewer.getTable().getItemCount(); i++)
        {
            NetworkToPSSMapping mapping = new NetworkToPSSMapping();
            
            // Columns 1 and 3 are parsed with Integer.parseInt, so each row must hold decimal
            // integer text there. Otherwise a NumberFormatException ends the save before the model
            // is touched.
            mapping.setAssemblyObjectNumber(Integer.parseInt(networkMappingViewer.getTable().getItem(i).getText(1)));
            mapping.setPSSAddress(networkMappingViewer.getTable().getItem(i).getText(2));
            mapping.setElementNumber(Integer.parseInt(networkMappingViewer.getTable().getItem(i).getText(3)));
            // Mapping numbers come from row position, ignoring column 0: after the second of three
            // rows is deleted, the remaining two are saved as 1 and 2.
            mapping.setMappingNumber(i+1);
            
            System.out.println("<EthernetIPSettings> : Boolean.valueOf(_netToPSSTbv.getTable().getItem(i).getText(4)).booleanValue() : " + Boolean.valueOf(networkMappingViewer.getTable().getItem(i).getText(4)).booleanValue());
            // Boolean.valueOf gives true only for the text true in any letter case, so any other
            // text in column 4 is saved as false.
            mapping.setRemoveRunIdleHeader(Boolean.valueOf(networkMappingViewer.getTable().getItem(i).getText(4)));
            
            ethernetIPInfo.addNetworkToPSSMapping(i, mapping);
        }

        // save the Tab2 Mappings from the viewer
        for(int i=0; i<pssMappingViewer.getTable().getItemCount(); i++)
        {
            PSSToNetworkMapping mapping = new PSSToNetworkMapping();
            
            mapping.setAssemblyObjectNumber(Integer.parseInt(pssMappingViewer.getTable().getItem(i).getText(1)));
            mapping.setPSSAddress(pssMappingViewer.getTable().getItem(i).getText(2));
            mapping.setElementNumber(Integer.parseInt(pssMappingViewer.getTable().getItem(i).getText(3)));
            mapping.setMappingNumber(i+1);
            
            ethernetIPInfo.addPSSToNetworkMapping(i, mapping);
        }
        
        TargetDataBlocks targetDataBlocks = new TargetDataBlocks();
        targetDataBlocks.setAssemblyobject100(assembly100Check.getSelection());
        targetDataBlocks.setAssemblyobject101(assembly101Check.getSelection());
        ethernetIPInfo.setTargetDataBlocks(targetDataBlocks);
        
        OriginatorDataBlocks originatorDataBlocks = new OriginatorDataBlocks();
        originatorDataBlocks.setFirstDBDataIN(dataInText.getText());    
        originatorDataBlocks.setFirstDBDataOUT(dataOutText.getText());
        originatorDataBlocks.setSecondDBDataIN("");    
        originatorDataBlocks.setSecondDBDataOUT("");   
        originatorDataBlocks.setDisableScannerFunctionality(false);
        originatorDataBlocks.setExclusiveUseOfDBs(exclusiveUseButton.getSelection());
        ethernetIPInfo.setOriginatorDataBlocks(originatorDataBlocks);
        
        // The model changes only here, after every row has parsed; setProtocolInfo then stores the
        // same protocol object that was read at the start.
        protocolInfo.setEthernetIPInfo(ethernetIPInfo);
        PSSEthernetModel.getSingleton().getProject().setProtocolInfo(protocolInfo);
        
        // now update the data block numbers in the connection objects
        for(int i=0; i<PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnectionCount(); i++)
        {
            // An empty field leaves the connection's stored number as it was, because parseInt
            // cannot take an empty string. Every EthernetIP connection gets the same in and out
            // block numbers.
            if( !dataInText.getText().equals("") )
            PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnection( i ).
                                                             setInDataBlock(Integer.parseInt( dataInText.getText()) );            
            
            if( !dataOutText.getText().equals("") )
            PSSEthernetModel.getSingleton().getProject().getProjectInfo().getEthernetIPConnection( i ).
                                                             setOutDataBlock(Integer.parseInt( dataOutText.getText()) ); 
        }        
    }      
   
    private void editNetworkMapping(int selection)
    {    	
    	// -1 is what getSelectionIndex returns when no row is selected, so Edit and a double click
    	// then do nothing. Otherwise the selected row itself goes to NetworkToPssDialog.
    	if (selection != -1)
    	{    		
    		TableItem dataRow = networkMappingViewer.getTable().getItem(selection);           		
    		new NetworkToPssDialog(getShell2(), dataRow);
    	}
    }    
    
    private void editPssMapping(int selection)
    {    	
    	// Same -1 check as editNetworkMapping; the selected tab 2 row goes to
    	// AssemblyObjectEntryDialog.
    	if (selection != -1)
    	{    		
    		TableItem dataRow = pssMappingViewer.getTable().getItem(selection);
    		new AssemblyObjectEntryDialog(getShell2(), dataRow);
    	}
    }
    
    private void removeNetworkMapping()
    {
 	
    	// Deletes the selected row and keeps a selection: the row that moves up into the same
    	// index is selected. If the last row was removed, the new last row is selected instead.
    	int selectedIndex = networkMappingViewer.getTable().getSelectionIndex();
    	if (selectedIndex != -1)
        {
    		networkMappingViewer.getTable().remove(selectedIndex);
            networkMappingViewer.getTable().setSelection(selectedIndex);
            
            // With three rows and index 2 removed, two rows remain and index 2 is out of range, so
            // SWT ignores it and the selection falls to index 1. If the table is now empty, index
            // -1 is ignored too and nothing stays selected.
            if(networkMappingViewer.getTable().getSelectionIndex() == -1) {
                networkMappingViewer.getTable().setSelection(networkMappingViewer.getTable().getItemCount()-1);
            }
        } 
    }

    
    private void removePssMapping()
    {
    	// Same removal and reselection rule as removeNetworkMapping, applied to the tab 2 table.
    	int selectedIndex = pssMappingViewer.getTable().getSelectionIndex();
    	if (selectedIndex != -1)
        {
    		pssMappingViewer.getTable().remove(selectedIndex);
            pssMappingViewer.getTable().setSelection(selectedIndex);
            
            if(pssMappingViewer.getTable().getSelectionIndex() == -1)
                pssMappingViewer.getTable().setSelection(pssMappingViewer.getTable().getItemCount()-1);
        } 
    }    
    
    /**
     * Opens the scanner tab and focuses the "Data IN Data Block Number"
     * field for editing. The given text fields receive the new values when
     * the dialog is closed with OK.
     */
    public void focusDataIn( Text caller, Text callersOther )
    {
            // highlights the data IN block entry field
            fromTextField = true; // entry made via a text field
            // Stored so that closeFromOk can write the new data-in value into caller and the
            // data-out value into callersOther.
            callerInText = caller;
            callerOutText = callersOther;
            // SWT's setFocus only succeeds on a visible control, so the scanner tab is brought to
            // the front before the field is focused and selected.
            tabFolder.setSelection(scannerTabItems);
            dataInText.setFocus();
            dataInText.selectAll();
    }
    
    /**
     * Opens the scanner tab and focuses the "Data OUT Data Block Number"
     * field for editing. The given text fields receive the new values when
     * the dialog is closed with OK.
     */
    public void focusDataOut( Text caller, Text callersOther )
    {
            // highlights the data OUT block entry field
            fromTextField = true; // entry made via a text field
            // The roles swap compared with focusDataIn: caller is the data-out field here, so
            // callerInText still receives the data-in value on OK.
            callerOutText = caller;
            callerInText = callersOther;
            tabFolder.setSelection(scannerTabItems);
            dataOutText.setFocus();
            dataOutText.selectAll();
    }    
    
    private class Tab1FocusListener implements FocusListener
    {
        
        public void focusGained(FocusEvent e)
        {
            // Re-enables Edit and Remove only when the source is Add and the table has at least
            // one row.
            if(e.getSource().equals(addButton1) && networkMappingViewer.getTable().getItemCount() > 0)
            {
                editButton1.setEnabled(true);
                removeButton1.setEnabled(true);
            } 
        }
        
        public void focusLost(FocusEvent e)
        {            
        }
    }

    private class Tab2FocusListener implements FocusListener
    {
        
        public void focusGained(FocusEvent e)
        {
            if(e.getSource().equals(addButton1) && pssMappingViewer.getTable().getItemCount() > 0)
            {
                editButton1.setEnabled(true);
                removeButton1.setEnabled(true);
            } 
        }
        
        public void focusLost(FocusEvent e)
        {            
        }
    }    
    
    private class Tab1SelectionListener implements SelectionListener
    {
        public void widgetDefaultSelected(SelectionEvent e)
        {
        }
        
        /**
         * Dispatches on the event source; each branch handles one tab 1 button, the table itself,
         * or the cancel and help buttons.
         */
        public void widgetSelected(SelectionEvent e)
        {
            // handles the buttons and the table of tab 1
        	if (e.getSource().equals(addButton1))
            {
               	// Once the entry dialog's constructor returns, Edit and Remove are enabled only if
               	// the table now has rows.
               	new NetworkToPssDialog(getShell2(), networkMappingViewer.getTable());
                if(networkMappingViewer.getTable().getItemCount() != 0) {
                    setTab1ButtonsEnabled(true);
                }
            } 
            else if (e.getSource().equals(removeButton1))
            {
                removeNetworkMapping();
                
                if(networkMappingViewer.getTable().getItemCount() == 0)
                {
                    System.out.println("KMorgan - " + "ModbusSettings.java" + " - widgetSelected" + ":" + "disable" + " " );
                    //If no more rows exist, disable the remove and edit buttons
                    removeButton1.setEnabled(false);
                    editButton1.setEnabled(false);
                    // Besides disabling this tab's Edit and Remove once the table is empty, also
                    // passes false to AddressValidator.setEnabled.
                    AddressValidator.setEnabled(false);
                }
            } 
            else if (e.getSource().equals(cancelButton))
            {
                getShell2().dispose();
            } 
            else if (e.getSource().equals(helpButton))
            {
                showHelp();
            } 
            else if (e.getSource().equals(editButton1))
            {
            	int selectedIndex = networkMappingViewer.getTable().getSelectionIndex();
                editNetworkMapping(selectedIndex);
            } 
            else if (e.getSource().equals(networkMappingViewer.getTable()) &&
                    networkMappingViewer.getTable().getItemCount() != 0 && 
                    !FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").isEnabled())
            {
                // Selecting a row enables Edit and Remove unless the table is empty or the
                // ONLINE_PROJECT_TAB_SELECTED feature entry is enabled; in those cases their state
                // stays unchanged.
                removeButton1.setEnabled(true);
                editButton1.setEnabled(true);
            }
        }
    }
        
    private class Tab2SelectionListener implements SelectionListener
    {
        public void widgetDefaultSelected(SelectionEvent e)
        {
        }
        
        /**
         * Tab 2 counterpart of Tab1SelectionListener without the cancel and help branches; its add
         * path opens AssemblyObjectEntryDialog on the table.
         */
        public void widgetSelected(SelectionEvent e)
        {
            // handles the buttons and the table of tab 2
        	if (e.getSource().equals(addButton2))
            {
               	new AssemblyObjectEntryDialog(getShell2(), pssMappingViewer.getTable());
                if(pssMappingViewer.getTable().getItemCount() != 0) {
                    setTab2ButtonsEnabled(true);
                }
            } 
            else if (e.getSource().equals(removeButton2))
            {               
            	removePssMapping();
                
                if(pssMappingViewer.getTable().getItemCount() == 0)
                {
                    System.out.println("KMorgan - " + "ModbusSettings.java" + " - widgetSelected" + ":" + "disable" + " " );
                    //If no more rows exist, disable the remove and edit buttons
                    removeButton2.setEnabled(false);
                    editButton2.setEnabled(false);
                    AddressValidator.setEnabled(false);
                }
            }
            else if (e.getSource().equals(editButton2))
            {
            	int selectedIndex = pssMappingViewer.getTable().getSelectionIndex();
                editPssMapping(selectedIndex);
            } 
            else if (e.getSource().equals(pssMappingViewer.getTable()) &&
                    pssMappingViewer.getTable().getItemCount() != 0 && 
                    !FeatureRegistry.getInstance().findEntry("ONLINE_PROJECT_TAB_SELECTED").isEnabled())
            {
                // Same rule as tab 1: enabled only when rows exist and the
                // ONLINE_PROJECT_TAB_SELECTED feature entry is not enabled.
                removeButton2.setEnabled(true);
                editButton2.setEnabled(true);
            }
        }
    } 
    
    private class Tab1DoubleClickListener implements IDoubleClickListener
    {

		public void doubleClick(DoubleClickEvent event) 
		{
			// Uses the table's current selection rather than the event, so a double click with
			// nothing selected passes -1, which editNetworkMapping ignores.
			editNetworkMapping(networkMappingViewer.getTable().getSelectionIndex());			
		}    	
    }
    
    private class Tab2DoubleClickListener implements IDoubleClickListener
    {

		public void doubleClick(DoubleClickEvent event) 
		{
			// Uses the table's current selection; -1 with nothing selected is ignored by
			// editPssMapping.
			editPssMapping(pssMappingViewer.getTable().getSelectionIndex());			
		}    	
    }
    
    private class ModifyTextListener implements ModifyListener
    {
        /**
        * Enables the Apply button when a text field is modified, to allow
        * the user to apply the changes made.
        */
        public void modifyText(ModifyEvent event)
        {
            if(applyButton!=null)
            applyButton.setEnabled(true);
        }

    }
    
    private class SelectAllFocusListener implements FocusListener
    {
        /**
        * Selects the whole text of a Text field when it gains focus and
        * clears the selection when it loses focus.
        */
        public void focusGained(FocusEvent event)
        {
            ((Text)event.getSource()).selectAll();
        }
        
        public void focusLost(FocusEvent event)
        {
        	
        	Text textSource = ((Text)event.getSource());
        	
        	// setSelection(0) collapses the selection to a caret at the start, so the text is no
        	// longer highlighted.
        	textSource.setSelection(0);
        	
        }
    }   
  
    public void onCancel()
    {
        // Closes without calling saveSettings, so the model keeps its previous EthernetIP data and
        // any table edits made in the widgets are discarded.
        getShell2().dispose();
    }
    
    public void showHelp()
    {
        super.showHelp();
    }  
    
    public void closeFromOk()
    {
        // Order matters: the caller fields and the model are updated while this dialog's widgets
        // still exist, because their text cannot be read after the shell is disposed. The project
        // is then marked unsaved and the dialog closed. A failed validation changes nothing and
        // leaves the dialog open.
        if (validateInput())
        {           
            if( callerInText != null )
                    callerInText.setText(dataInText.getText());
            if( callerOutText != null )
                    callerOutText.setText(dataOutText.getText());
            
            saveSettings();
            
            ((MainFrame)MainFrame.getInstance()).setSaved(false);
                        
            getShell2().dispose();
        }
    }

    public void closeFromApply()
    {
        // Saves as OK does but keeps the dialog open and leaves the caller text fields untouched;
        // each Apply rebuilds the whole EthernetIP record and marks the project unsaved.
        if (validateInput())
        {
        	System.out.println("<EthernetIPSettings> : Apply button pressed");
        	
            
            saveSettings();
            
            ((MainFrame)MainFrame.getInstance()).setSaved(false);
         }
    }    
    
}
