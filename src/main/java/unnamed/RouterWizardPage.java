package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * This wizard page is used to input routers for
 * a PSS Ethernet Connection.
 *
 */
public class RouterWizardPage extends BaseWizardPage {

  /**
  * have we just entered this page?
  */
 private boolean _initial;
    
 /**
  * The current project information
  */
 private ProjectInfo _projectInfo;

 /**
  * Listener for usage of buttons.
  */
 private ButtonSelectionListener _buttonSelectionListener;
    
 /**
  * Listener for button focus.
  */      
 private RouterFocusListener _routerFocusListener;

 /**
  * Table for routers associated with this project.
  */
 private TableViewer _routerTable;
     
 /**
  * Button for adding a router to the table.
  */
 private Button _addButton;
 		
 /**
  * Button for removing a router from the table.
  */
 private Button _removeButton;
      
 /**
  * Button for editting a router from the table.
  */
 private Button _editButton;
    
 /**
  * The shell that this page lives inside.
  */
 private Shell _shell;

 /**
  * Create the router wizard page with the 
  * specified name.
  *
  * @param name The name of the wizard page
  */
 public RouterWizardPage(String name, Shell shell, ProjectInfo projectInfo) {
	 
  //Call the superclass
  super(name);

  _projectInfo = projectInfo;

  // The first getNextPage call after entering or going back skips validation and saving. Later
  // calls check and save the routers.
  _initial = true;

  //Save the current parent shell
  _shell = shell;

  //Create required listeners
  _buttonSelectionListener = new ButtonSelectionListener();

  //Set the context sensitive help values
  String helpTag = PilzResourceManager.instance().getResourceString("HELPTAG_PROJECTWIZARD_ROUTER",false);
  String helpLocation = PilzResourceManager.instance().getResourceString("HELPLOCATION_PROJECTWIZARD_ROUTER",false);
  
  setHelpLocation(helpLocation);
  setHelpTag(helpTag);

 }
    
 /**
  * Implements the createControl method 
  * as required by IWizardPage interface
  */		
 public void createControl(Composite parent) {
   
  ////////////////////////////////////////////////////
  // COMPOSITE
  ////////////////////////////////////////////////////
  //Create the composite used to house
  //all the wizard page's widgets
  Composite composite =
   new Composite(parent, SWT.NONE);

  //Create a data object for this composite
  GridData gridData = 
   new GridData();

  //Create the layout object for this composite
  GridLayout layout =
      new GridLayout();
  layout.numColumns = 4;
  layout.marginHeight = 50;
  layout.marginWidth = 60;
  layout.verticalSpacing = 6;

  //Assign the layout object to the composite
  composite.setLayout(layout);

  ////////////////////////////////////////////////
  // LISTENERS
  ////////////////////////////////////////////////
  //Create required listener
  _routerFocusListener = new RouterFocusListener();

  ////////////////////////////////////////////////
  // TABLE
  ////////////////////////////////////////////////
  //Create the grid data object for the text box
  GridData tableData = 
   new GridData (GridData.FILL_BOTH);

  tableData.grabExcessHorizontalSpace = true;
  tableData.grabExcessVerticalSpace = true;

  //Create the router table 
  _routerTable =
      new TableViewer(composite,
            SWT.FULL_SELECTION |
            SWT.BORDER);
     
  //Create one column for the router table
  final TableColumn column1 =
      new TableColumn(_routerTable.getTable(), SWT.LEFT);
    
  column1.setText(PilzResourceManager.instance().getResourceString("ROUTER_TABLE_COL1"));
  
 	// Fixed width in pixels; the column does not resize with the table.
 	column1.setWidth(206);
    
 	//Make the columns headers visible
 	_routerTable.getTable().setHeaderVisible(true);
    
 	//If router items exist in our table, 
 	//focus the first item initially
 	if(_routerTable.getTable().getItemCount() > 0)
 	{
 	 _routerTable.getTable().setSelection(0);
	 }
       
  GridData tableGridData =
   new GridData();
  
  // The table spans three of the four columns and leaves the fourth for the buttons. It also spans
  // six rows, at 150 pixels high.
  tableGridData.horizontalSpan = 3;
  tableGridData.verticalSpan = 6;
  tableGridData.heightHint = 150;
  
  _routerTable.getTable().setLayoutData(tableGridData);
  
   
  ///////////////////////////////////////////
  //ADD BUTTON
  ///////////////////////////////////////////      
  _addButton = 
   (Button)(new ButtonWrapper(getShell(),
                   composite,
                   SWT.PUSH,
                   "HELPTAG_ROUTER_ADD_BUTTON",
                   "HELPLOCATION_ROUTER_ADD_BUTTON")).getControl();
    
  _addButton.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_ADD"));      
     
  applyButtonLayout(_addButton);
  
  _addButton.addSelectionListener(_buttonSelectionListener);
  
  // Only Add gets the focus listener. Its focusGained enables Edit and Remove once rows exist.
  _addButton.addFocusListener(_routerFocusListener);
     
  //Create the grid data object for the add button
  GridData addButtonData = 
   new GridData ();

  addButtonData.horizontalSpan = 1;
  addButtonData.verticalSpan = 1;
  addButtonData.heightHint = 23;
  // Same 75 pixel minimum that applyButtonLayout uses.
  addButtonData.widthHint = 75; 
    
  _addButton.setLayoutData(addButtonData);
    
  ///////////////////////////////////////////////////
  //REMOVE BUTTON 
  ///////////////////////////////////////////////////     
  _removeButton = 
   (Button)(new ButtonWrapper(getShell(),
                   composite,
                   SWT.PUSH,
                   "HELPTAG_ROUTER_REMOVE_BUTTON",
                   "HELPLOCATION_ROUTER_REMOVE_BUTTON")).getControl();
    
  _removeButton.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_REMOVE"));      
     
  applyButtonLayout(_removeButton);
  
  _removeButton.addSelectionListener(_buttonSelectionListener);

  _removeButton.setLayoutData(addButtonData);
     
  //Create the grid data object for the remove button
  GridData removeButtonData = 
   new GridData ();

  removeButtonData.horizontalSpan = 1;
  removeButtonData.verticalSpan = 1;
  removeButtonData.heightHint = 23;
  removeButtonData.widthHint = 75; 
  
  _removeButton.setLayoutData(removeButtonData);
    
  //The remove button by default is disabled
  _removeButton.setEnabled(false);
        
  ///////////////////////////////////////
  //EDIT BUTTON
  ///////////////////////////////////////
  _editButton = 
   (Button)(new ButtonWrapper(getShell(),
                   composite,
                   SWT.PUSH,
                   "HELPTAG_ROUTER_EDIT_BUTTON",
                   "HELPLOCATION_ROUTER_EDIT_BUTTON")).getControl();
    
  _editButton.setText(PilzResourceManager.instance().getResourceString("MODBUS_SETTINGS_BUTTON_EDIT"));      
  
  _editButton.setFocus();
  
  applyButtonLayout(_editButton);

  //The edit button by default is disabled
  _editButton.setEnabled(false);
     
  _editButton.addSelectionListener(_buttonSelectionListener);
  
  GridData editButtonData = 
   new GridData ();

  editButtonData.horizontalSpan = 1;
  editButtonData.verticalSpan = 1;
  editButtonData.heightHint = 23;
  editButtonData.widthHint = 75; 
    
  _editButton.setLayoutData(editButtonData);
    
  ///////////////////////////////////////
  //Set the control for this page
  ///////////////////////////////////////
  setControl(composite);

 }
    
 /**
  * Returning this keeps the wizard on this page. Any other return saves the routers first.
  */
 public IWizardPage getNextPage() {
  if (!_initial)
  {
   //There must be at least 1 router 
   //for a Modbus/PSS Ethernet Connection
   if(_routerTable.getTable().getItemCount() == 0)
   {
    MessageBox mBox =
     new MessageBox (getShell(), SWT.ICON_ERROR | SWT.OK);
        
    mBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_ROUTER_EMPTY"));

    mBox.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));

    mBox.open();
        
    _addButton.setFocus();  

    return this;
   }
     
   //Grab access to the project wizard
   ProjectWizard projectWizard = 
    ProjectWizardDialog.getProjectWizard();

   //Save the routers for the current project
   saveRouters();

   //Choose the following page
   if(!InputUtils.getActive())
   { 
   	return projectWizard.getConclusionPage();
   }
   
  	return projectWizard.getDnsPage();    
  } 
  else
  {
   _initial = false;

   return super.getNextPage();
  }

 }

 /**
  * Going back resets _initial, so the next getNextPage call again skips validation.
  */
 public IWizardPage getPreviousPage() {
  _initial = true;

 	return super.getPreviousPage();
 }

 /**
  * Both lists are rebuilt from scratch so removed rows do not linger. Index i ties each address to
  * its subnet entry.
  */
 private void saveRouters()
 {
  //Remove all of the current routers
  //from this instance of project info
  _projectInfo.removeAllRouterIPAddress();
  _projectInfo.removeAllRouterSubnet();
          
  //Save the modifications in 
  //our routers
  for(int i = 0;
   i < _routerTable.getTable().getItemCount();
   i++ )
  {
   //Save this router in the
   //current instance of project info
   _projectInfo.addRouterIPAddress(i,(_routerTable.getTable().getItem(i).getText(0)));

   //The subnet is stored empty
   _projectInfo.addRouterSubnet(i, "");
    
  }//END for
     
 }//END saveRouters()

 /**
  * This method ensures that a minimum of 75 pixels is devoted 
  * to any button control in the current wizard page
  *
  * @param button The button control that the specified minimum 
  *         width applies.
  */
 public void applyButtonLayout(Button button)
 {
  // The height is fixed at 23. The width is the preferred width, but at least 75.
  RowData rowData =
   new RowData();

  rowData.height = 23; 
  // For example, a preferred width of 60 gives 75, and 90 stays 90.
  rowData.width = Math.max(75,
                   button.computeSize( SWT.DEFAULT, 
                         SWT.DEFAULT,
                         true ).x );

  button.setLayoutData( rowData );

 }//END applyButtonLayout(Button)
    
 /**
  * An index of -1 means nothing is selected, and then no dialog opens.
  */
 private void editRouter(int index)
 {
  //items
  if(index != -1)
  {
   //Open the router edit dialog for the
   //router selected at the specified index
   TableItem rti = 
    _routerTable.getTable().getItem(index);
           new RouterEditDialog(_shell, rti);
  }

 }//END editRouter(int)

 /**
  * After a removal, the same index is selected again. If that was the last row, nothing gets
  * selected, so selection falls back to the new last row. For example, with 3 rows, removing index
  * 2 selects index 1. An emptied table gets setSelection(-1).
  */
 private void removeSelectedRouter()
 {
  //Grab the selected router index
  int selectedIndex = _routerTable.getTable().getSelectionIndex();
    
  //If it is defined
  if(selectedIndex != -1)
  {
   //Removed the selected router
   _routerTable.getTable().remove(selectedIndex);
            
   //Set the current selection to the item
   //at the same index as the removed router
   _routerTable.getTable().setSelection(selectedIndex);

   //If the _routerTable did not move
   //the index to the closest router
   if(_routerTable.getTable().getSelectionIndex() == -1)
   {
    //Set the current selection to the closest 
    //router and force a refresh.
    _routerTable.getTable().setSelection(
      _routerTable.getTable().getItemCount() - 1);
   }
            
  }//END if
     
 }//END removeSelectedRouter()
    
 /**
  * Static accessors let the inner listeners reach the private widgets.
  */
 public static Button getAddButton(RouterWizardPage routerWizard)
 {
  return routerWizard._addButton;
 }
    
 public static TableViewer getRouterTable(RouterWizardPage routerWizard)
 {
  return routerWizard._routerTable;
 }

 public static Button getEditButton(RouterWizardPage routerWizard)
 {
  return routerWizard._editButton;
 }
    
 public static Button getRemoveButton(RouterWizardPage routerWizard)
 {
  return routerWizard._removeButton;
 }

 public static Shell getPageShell(RouterWizardPage routerWizard)
 {
  return routerWizard._shell;
 }


 public static void removeSelectedRouterOf(RouterWizardPage routerWizard)
 {
  //Call the method in the class
  routerWizard.removeSelectedRouter();
 }

 public static void editRouterOf(RouterWizardPage routerWizard,
         int index)
 {
  //Call the method in the class
  routerWizard.editRouter(index);
 }

 ///////////////////////////////////////////////
 //Button Selection Listener
 ///////////////////////////////////////////////
 private class ButtonSelectionListener implements SelectionListener {

  private ButtonSelectionListener() {
  }

  /**
   * The button branches are exclusive. The row loop below runs for every event and acts only when
   * the source is a table item.
   */
  public void widgetSelected(SelectionEvent selectionEvent) {
   //////////////////////////////////
   //Add Button is source of event
   /////////////////////////////////
   if(selectionEvent.getSource().equals(getAddButton(RouterWizardPage.this)))
   {
          System.out.println("JDoe - PssRouterPage.java - widgetSelected: "+"The add button "+RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().getItemCount() );
          System.out.println("JDoe - PssRouterPage.java - widgetSelected: The max is :15");
	 // Maximum of 15 routers. At 15 rows, Add shows an error and opens no dialog.
	 if(RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().getItemCount() >= 15)
    {
     MessageBox mBox =
      new MessageBox (RouterWizardPage.this.getShell(), SWT.ICON_ERROR | SWT.OK);
        
     mBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_MAX_ROUTERS"));

     mBox.setText(PilzResourceManager.instance().getResourceString("PROJECT_WIZARD_TITLE"));

     mBox.open();

     RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().setFocus();

     return;

    }//END if

	//Open the router edit dialog to add
    //a router
    new RouterEditDialog(
      RouterWizardPage.getPageShell(RouterWizardPage.this), RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable());
    
   } //END add button
   ////////////////////////////////
   //Remove Button is source
   ////////////////////////////////
   else if(selectionEvent.getSource().equals(RouterWizardPage.getRemoveButton(RouterWizardPage.this)))
   {
    //Remove the currently selected
    //router from the router table
    RouterWizardPage.removeSelectedRouterOf(RouterWizardPage.this);

    //If the table has no items left
    if(RouterWizardPage.getRouterTable(
              RouterWizardPage.this).getTable().getItemCount() == 0)
    {
     //Disable the associated remove button
     RouterWizardPage.getRemoveButton(RouterWizardPage.this).setEnabled(false);

     //Disable the associated Edit button
     RouterWizardPage.getEditButton(RouterWizardPage.this).setEnabled(false);


    }//END if

   }//END if remove button
   /////////////////////////////////
   //Edit Button is source
   ///////////////////////////////
   else if(selectionEvent.getSource().equals(RouterWizardPage.getEditButton(RouterWizardPage.this)))
   {
    //Grab the line of the current router item
    int indexOfRouter;

    //Take the selected router of the table
  		indexOfRouter = RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().getSelectionIndex();

    //Open up the Edit dialog for the selected router
    RouterWizardPage.editRouterOf(RouterWizardPage.this, indexOfRouter);

    }//END edit button        

   ////////////////////////////////////
   //Router table's item is the source
   ///////////////////////////////////
   //Loop through the amount of router
   //items that the router table has
   for(int i = 0; i < RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().getItemCount(); i++)
   {
    //If the Event was triggered by this item
    if(selectionEvent.getSource().equals(RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().getItem(i)))
    {
     //Grab the line of the current router
     int indexOfRouter;

     //Take the selected router of the table
     indexOfRouter = RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().getSelectionIndex();

     //Open up the Edit dialog for the
     //selected router
     RouterWizardPage.editRouterOf(RouterWizardPage.this, indexOfRouter);

    }//END if

   }//END for                             

  }//END widgetSelected(SelectionEvent)

  public void widgetDefaultSelected(SelectionEvent selectionEvent) {
  }

 }//END class ButtonSelectionListener

 /////////////////////////////////////////
 //Router Focus Listener
 ////////////////////////////////////////
 private class RouterFocusListener implements FocusListener {

  private RouterFocusListener() {
  }

  /**
   * Enables Edit and Remove only when Add gains focus and the table has at least one row.
   */
  public void focusGained(FocusEvent focusEvent) {
   // If the add button just got the focus
   if(
    (focusEvent.getSource().equals(RouterWizardPage.getAddButton(RouterWizardPage.this))) &&
    (RouterWizardPage.getRouterTable(RouterWizardPage.this).getTable().getItemCount() > 0)
   )       	
   {
    //Enable the router edit button
    RouterWizardPage.getEditButton(RouterWizardPage.this).setEnabled(true);

    //Enable the router remove button
    RouterWizardPage.getRemoveButton(RouterWizardPage.this).setEnabled(true);

   }

  }//END focusGained(FocusEvent)

  public void focusLost(FocusEvent focusEvent) {
  }

 }//END class RouterFocusListener

}//END class RouterWizardPage
