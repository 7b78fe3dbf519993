/*
 * Builds an SWT shell that holds an input pane, supplied by a subclass, and a row of standard
 * buttons. Button presses, shell closing and help requests are routed to methods that can be
 * overridden. The main constructor stores the help and button settings, then createShell sets the
 * grid layout and calls createInputPane before createButtonPane; listeners, size and title are
 * added after that. show packs, centres and opens the shell. OK and Apply close the shell, Cancel
 * and closing the window call onCancel, and both the Help button and a help-key request open the
 * help file at the stored topic.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * A base class for dialogs. It provides a standard button pane
 * and help support.
 */
public abstract class BaseDialog implements HelpProvider, ShellListener{

   /**
    * Holds one of the BUTTONS_ constants; any other value makes createButtonPane throw, and no
    * button pane is built.
    */
   public short buttonType;
   public ButtonWrapper primaryButton;
   public ButtonWrapper secondaryButton;
   public ButtonWrapper cancelButton;
   public ButtonWrapper okButton;
   public ButtonWrapper helpButton;
   public ButtonWrapper auxButton;
   public ButtonWrapper applyButton;
   public String helpFile;
   public String helpTopic;
   public Shell parentShell = null;
   public Shell shell = null;
   private boolean hasHelpButton;

   public static final short BUTTONS_OK_CANCEL=0;
   public static final short BUTTONS_OK=1;
   public static final short BUTTONS_OK_CANCEL_APPLY=2;
   /**
    * Bit flag tested in the style given to createShell; when it is set, the shell grid has two
    * columns and each button pane is a single column.
    */
   public static final short TWO_COLUMN_LAYOUT=4096;
   public static final short STYLE_EXTRA=8192;

   private boolean twoColumnMode=false;

   /**
    * Create a new BaseDialog with OK and Cancel buttons
    * @param parent
    * @param style
    * @param title
    * @param hasHelp
    */
   public BaseDialog(Shell parent,int style,String title,boolean hasHelp,String helpTopic, String helpFile){
      // Delegates with OK and Cancel buttons.
      this(parent,style,title,(short)BaseDialog.BUTTONS_OK_CANCEL,hasHelp,helpTopic,helpFile);
   }

   /**
    * Create a new BaseDialog
    * @param parent
    * @param style - SWT.xx Style. e.g. SWT.APPLICATION_MODAL
    * @param title - Title of Dialog
    * @param buttonStyle - Style of buttons, from the following : <CODE>BUTTONS_OK_CANCEL,BUTTONS_OK,BUTTONS_OK_CANCEL_APPLY</CODE>
    * @param hasHelp  - Has a "Help" button?
    */
   public BaseDialog(Shell parent,int style,String title,short buttonStyle,boolean hasHelp, String helpTopic, String helpFile){
      // Delegates with a default size of 800 by 600.
      this(parent,style,title,buttonStyle,new Point(800,600),hasHelp,helpTopic,helpFile);
   }

   /**
    * Fields are set before createShell because createButtonPane reads buttonType and
    * hasHelpButton. Any exception is only printed, which can leave shell null.
    */
   public BaseDialog(Shell parent,int style,String title,short buttonStyle,Point s,boolean hasHelp, String helpTopic, String helpFile){
      try {
         this.parentShell = parent;
         this.helpTopic = helpTopic;
         this.helpFile=helpFile;
         parentShell = parent;
         buttonType = buttonStyle;
         hasHelpButton = hasHelp;
         createShell(style);
         shell.addShellListener(this);
         shell.addHelpListener(new HelpRequestListener());
         // show calls pack, which replaces this size with the computed preferred size.
         shell.setSize(s);
         shell.setText(title);
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Packs first, so that centerOnParent works with the final size.
    */
   public void show(){
      if (!shell.isDisposed()) {
         shell.pack();
         this.centerOnParent();
         // mitteln auf parent shell
         shell.open();
      }
   }

   /**
    * Centres the shell over its parent. Example: a parent at (100,100) of size 800×600 has its
    * centre at (500,400); a 400×300 dialog then goes to (300,250).
    */
   public void centerOnParent(){
      //get the current and/or parent bounds
      int width = Display.getCurrent().getClientArea().width;
      int height = Display.getCurrent().getClientArea().height;
      // If the parent is disposed, the dialog centres on (750,750), taken from the fallback
      // position 500,500 plus half of the 500 by 500 fallback size.
      int px=500,py=500;
      Point pSize = new Point(500,500);
      if (!parentShell.isDisposed()) {
         pSize = parentShell.getSize();
         Point p = parentShell.getLocation();
         px=p.x;
         py=p.y;
      }
      int centerX = px + (pSize.x / 2);
      int centerY = py + (pSize.y / 2);
      Point s = shell.getSize();
      int myWidth = s.x;
      int myHeight = s.y;
      int newx = centerX - (myWidth / 2);
      int newy = centerY - (myHeight / 2);
      // Keeps at least 20 pixels of the dialog on screen at the right and bottom, and at least
      // half of its width at the left; the top is not limited.
      if (newx >(width-20)) newx = width-20;
      if (newx < -(myWidth / 2)) newx = -(myWidth / 2);
      if (newy >(height-20)) newy = height-20;
      shell.setLocation(newx,newy);
   }

   public int getHandle() {
      return (int) (shell.handle);
   }

   class InvalidButtonTypeException
         extends Exception{
      public InvalidButtonTypeException() {
         super();
      }

      public InvalidButtonTypeException(String s) {
         super(s);
      }
   }

   /**
    * Because the input pane is created first, it comes before the button pane in the grid: the
    * button pane sits below it with one column, or beside it with two.
    */
   public void createShell(int style){
      try {
         shell = new Shell(parentShell,style);
         GridLayout gridLayout = new GridLayout();
         Composite input = null;
         if ( (style & TWO_COLUMN_LAYOUT) != 0){
            gridLayout.numColumns=2;
            twoColumnMode=true;
         }
         else {
            gridLayout.numColumns=1;
            twoColumnMode=false;
         }
         shell.setLayout(gridLayout);
         input = createInputPane();
         Composite button = createButtonPane();
      }
      catch (InvalidButtonTypeException ibte) {
         // The message comes from the resource manager; the shell stays open without any buttons.
         System.out.println(PilzResourceManager.instance().getResourceString("DLG_WRONG_TYPE"));
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   public abstract Composite createInputPane();

   /**
    * Chooses the pane builder from buttonType; an unknown value throws, and createShell catches
    * it.
    */
   public Composite createButtonPane()throws InvalidButtonTypeException{
      switch(buttonType){
        case BUTTONS_OK_CANCEL_APPLY:return createOkCancelApplyPane();
        case BUTTONS_OK:return createOkPane();
        case BUTTONS_OK_CANCEL:return createOkCancelPane();
        default: throw new InvalidButtonTypeException();
      }
   }

   private Composite createOkCancelPane(){
      Composite composite = new Composite(shell,SWT.NONE);
      GridLayout gl = new GridLayout();
      gl.makeColumnsEqualWidth = true;
      GridData layoutData = null;
      layoutData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
      composite.setLayout(gl);
      composite.setLayoutData(layoutData);
      // numColumns is changed after setLayout; the same layout object is read when the composite
      // is laid out, so the change still applies. In two-column mode the buttons stack vertically;
      // otherwise there is one column per button.
      if(twoColumnMode) gl.numColumns=1;
      else gl.numColumns = 2;
      gl.marginHeight=6;
      gl.marginWidth=6;

      okButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
      Button b = (Button)okButton.getControl();
      b.setText(PilzResourceManager.instance().getResourceString("OK"));
      // As the default button, OK is activated by the Enter key.
      shell.setDefaultButton(b);
      styleButton(b);
      b.addSelectionListener(new OkListener(this));

      cancelButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
      b = (Button)cancelButton.getControl();
      b.setText(PilzResourceManager.instance().getResourceString("CANCEL"));
      styleButton(b);
      b.addSelectionListener(new CancelListener(this));

      if(hasHelpButton){
         // One more column for the Help button, unless in two-column mode.
         if(twoColumnMode) gl.numColumns=1;
         else gl.numColumns = 3;
         helpButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
         b = (Button)helpButton.getControl();
         b.setText(PilzResourceManager.instance().getResourceString("HELP"));
         styleButton(b);
         b.addSelectionListener(new HelpButtonListener(this));
      }
      return composite;
   }

   /**
    * Like the OK/Cancel pane, with an Apply button added; Apply closes the shell through
    * closeFromApply.
    */
   private Composite createOkCancelApplyPane(){
      Composite composite = new Composite(shell,SWT.NONE);
      GridLayout gl = new GridLayout();
      gl.makeColumnsEqualWidth = true;
      GridData layoutData = null;
      layoutData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
      composite.setLayout(gl);
      composite.setLayoutData(layoutData);
      if(twoColumnMode) gl.numColumns=1;
      else gl.numColumns = 3;
      gl.marginHeight=6;
      gl.marginWidth=6;

      okButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
      Button b = (Button)okButton.getControl();
      b.setText(PilzResourceManager.instance().getResourceString("OK"));
      shell.setDefaultButton(b);
      styleButton(b);
      b.addSelectionListener(new OkListener(this));

      cancelButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
      b = (Button)cancelButton.getControl();
      b.setText(PilzResourceManager.instance().getResourceString("CANCEL"));
      styleButton(b);
      b.addSelectionListener(new CancelListener(this));

      applyButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
      b = (Button)applyButton.getControl();
      b.setText(PilzResourceManager.instance().getResourceString("APPLY"));
      styleButton(b);
      b.addSelectionListener(new ApplyListener(this));

      if(hasHelpButton){
         if(twoColumnMode) gl.numColumns=1;
         else gl.numColumns = 4;
         helpButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
         b = (Button)helpButton.getControl();
         b.setText(PilzResourceManager.instance().getResourceString("HELP"));
         styleButton(b);
         b.addSelectionListener(new HelpButtonListener(this));
      }
      return composite;
   }

   private Composite createOkPane(){
      Composite composite = new Composite(shell,SWT.NONE);
      GridLayout gl = new GridLayout();
      gl.makeColumnsEqualWidth = true;
      GridData layoutData = null;
      layoutData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
      composite.setLayout(gl);
      composite.setLayoutData(layoutData);
      // A single column for OK alone; the Help check below widens it to two.
      gl.numColumns = 1;
      gl.marginHeight=6;
      gl.marginWidth=6;

      okButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
      Button b = (Button)okButton.getControl();
      b.setText(PilzResourceManager.instance().getResourceString("OK"));
      shell.setDefaultButton(b);
      styleButton(b);
      b.addSelectionListener(new OkListener(this));

      if(hasHelpButton){
         if(twoColumnMode) gl.numColumns=1;
         else gl.numColumns = 2;
         helpButton = new ButtonWrapper(shell,composite,SWT.PUSH,this.getHelpTopic(),this.getHelpFile());
         b = (Button)helpButton.getControl();
         b.setText(PilzResourceManager.instance().getResourceString("HELP"));
         styleButton(b);
         b.addSelectionListener(new HelpButtonListener(this));
      }
      return composite;
   }

   /**
    * Fixes the height at 23 pixels and uses a width of at least 75. Example: a preferred width of
    * 60 gives 75, and 110 stays 110.
    */
   public void styleButton(Button b){
      GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
      gridData.heightHint = 23;
      Point prefSize = b.computeSize(SWT.DEFAULT,SWT.DEFAULT,true);
      gridData.widthHint = Math.max(75,prefSize.x);
      b.setLayoutData(gridData);
   }

 /**
  * Empty hooks that do nothing in this class.
  */
 public void onStart(String id){}
 public void onSave(String id){}
 public void onLoad(String id){}
 public void onReset(String id){}
 public void onValidate(String id){}
 public void onRefresh(String id){}
 public void onClear(String id){}
 public void onUpdate(String id){}
 public void onSelect(String id){}
 public void onChange(String id){}

 /**
  * Each close path only closes the shell here.
  */
 public void closeFromOk(){
   this.shell.close();
 }

 public void closeFromApply(){
   this.shell.close();
 }

 public void closeFromCancel(){
   this.shell.close();
 }

 public void closeFromExtra(){
   this.shell.close();
 }

 public void onBeforeClose(){}

 public void onCancel(){}

 /**
  * Opens the stored help file at the stored topic.
  */
 public void showHelp(){
	String helpFile2 = this.helpFile;
	HelpLauncher help = new HelpLauncher(helpFile2);
	help.openHelp(this.helpTopic);
 }

  /**
   * Bound to the enclosing dialog, so a help-key request on the shell opens the dialog's help.
   */
  class HelpRequestListener implements HelpListener{
     BaseDialog dialog;
     public HelpRequestListener(){
        dialog = BaseDialog.this;
     }
     public void helpRequested(HelpEvent e) {
        dialog.showHelp();
     }
  }

  class HelpButtonListener implements SelectionListener{
     public BaseDialog dialog;
     public HelpButtonListener(BaseDialog dialog){
        this.dialog = dialog;
     }
     public void widgetSelected(SelectionEvent e) {
        dialog.showHelp();
     }
     public void widgetDefaultSelected(SelectionEvent e) {
     }
  }

  protected class CancelListener implements SelectionListener{
     public BaseDialog dialog;
     public CancelListener(BaseDialog dialog){
        this.dialog = dialog;
     }
     /**
      * Calls onCancel, which does nothing in this class, so this listener does not close the shell
      * itself.
      */
     public void widgetSelected(SelectionEvent e) {
        dialog.onCancel();
     }
     public void widgetDefaultSelected(SelectionEvent e) {
     }
  }

  class ApplyListener implements SelectionListener{
     public BaseDialog dialog;
     public ApplyListener(BaseDialog dialog){
        this.dialog = dialog;
     }
     public void widgetSelected(SelectionEvent e) {
        // Apply closes the dialog in the same way as OK.
        dialog.closeFromApply();
     }
     public void widgetDefaultSelected(SelectionEvent e) {
     }
  }

  class OkListener implements SelectionListener{
     public BaseDialog dialog;
     public OkListener(BaseDialog dialog){
        this.dialog = dialog;
     }
     public void widgetSelected(SelectionEvent e) {
        dialog.closeFromOk();
     }
     public void widgetDefaultSelected(SelectionEvent e) {
     }
  }

  public String getHelpFile(){
	return helpFile;
 }

 public String getHelpTopic(){
	return helpTopic;
 }

 public void setHelpFile(String string){
	helpFile = string;
 }

 public void setHelpTopic(String string){
	helpTopic = string;
 }

/**
 * Returns null if shell creation failed in the constructor.
 */
public Shell getShell2() {
	return shell;
}

public void shellActivated(ShellEvent e) {
}

/**
 * Closing the window runs the same onCancel hook as the Cancel button.
 */
public void shellClosed(ShellEvent e) {
	this.onCancel();
}

public void shellDeactivated(ShellEvent e) {
}

public void shellDeiconified(ShellEvent e) {
}

public void shellIconified(ShellEvent e) {
}

}
