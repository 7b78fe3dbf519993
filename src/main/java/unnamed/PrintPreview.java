/*
 * Builds a modal, maximized preview window that shows one page of the print book at a time, scaled
 * by a zoom percentage, with navigation, page setup, print and close controls. The constructor
 * creates the toolbars first, then the nested gray and white canvases, then reads the zoom combo
 * to set the scale. The page index, current page and both canvases are static, so every instance
 * and the inner listeners share them. Navigation buttons change the index, attach a one-shot paint
 * listener and redraw the page canvas. A permanent paint listener on that canvas scales the
 * graphics, sizes the canvases and paints the current page.
 */
package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.swt.printing.PrintManager;

import images.ImageGetter;

import java.io.InputStream;

import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/** PrintPreview class contains the design of the print preview panel window including the toolbar, menu buttons used for
 * navigation between pages and  print panel display.
 *
 */
public class PrintPreview
{
    private GridLayout layout;
    private Shell shell;
    /**
     * Gray scrolling background that holds the page canvas; static, so it is replaced each time a
     * preview builds its canvas area.
     */
    private static Canvas contentCanvas;
    private int contentWidth;
    private int contentHeight;
    /**
     * White canvas standing for the sheet of paper; it carries the permanent page paint listener
     * and, after each navigation step, the one-shot preview listener.
     */
    private static Canvas pageCanvas;
    private GC gc;
    /**
     * Page being shown; set by showFirstPage, showPage or the preview paint listener and painted
     * by the page paint listener.
     */
    private static PrintLayout currentPage = null;
    /**
     * Zero-based index into the print book, shared across instances; getDisplayedPage turns it
     * into a 1-based number.
     */
    private static int pageIndex;
    private ToolItem previousButton;
    private ToolItem nextButton;
    private PreviewPaintListener paintListener;
    private ToolbarListener buttonListener;
    /**
     * Chooses the branch of the preview paint listener: true after next or last, false after first
     * or previous.
     */
    private boolean drawPage = true;
    private ToolItem closeButton;
    private ToolItem lastButton;
    private ToolItem firstButton;
    private ToolItem printButton;
    private ToolItem pageSetupButton;
    private Color grayColor;
    private Color whiteColor;
    /**
     * Zoom factor where 1.0 means 100 percent; it stays 0 until updateScale accepts a value.
     */
    private double scale = 0;
    private Combo zoomCombo;
    /**
     * Scaled graphics from the most recent page paint; the page paint listener disposes it before
     * making a new one.
     */
    private ScaledGraphics scaledGraphics;
    private Image iconImage;
    /**
     * Last percentage accepted by isValidScale; updateScale divides it by 100 to get scale.
     */
    private int zoomPercent;
    /**
     * Set when Enter is pressed in the zoom combo so the following focus loss does not validate
     * the same text a second time.
     */
    private boolean returnPressed;

    /**
     * PrintPreview Constructor creates a new shell and adds tool bars and canvas area.
     */
    public PrintPreview(Shell parentShell)
    {
        // PRIMARY_MODAL blocks input to the parent shell while the preview is open.
        shell = new Shell(parentShell, SWT.PRIMARY_MODAL | SWT.MAX | SWT.CLOSE);
        shell.setMaximized(true);  // added for the print preview to be displayed in MAXIMIZED window
        final ImageGetter image = new ImageGetter();
        // Resources are loaded relative to the images.ImageGetter class, so the icon files must
        // sit beside that class on the classpath.
        final InputStream imageStream = PrintPreview.classForName("images.ImageGetter").
                getResourceAsStream("Pilz16x16App.gif");
        iconImage = new Image(this.shell.getDisplay(), imageStream);
        shell.setImage(iconImage);
        // Window title comes from the resource manager by key, so the text follows the active
        // resource bundle.
        shell.setText(PilzResourceManager.instance().getResourceString("PRINT_PREVIEW_TITLE"));
        // Both listeners must exist before createToolBars, because the tool items register
        // buttonListener as soon as they are built.
        paintListener = new PreviewPaintListener();
        buttonListener = new ToolbarListener();
        final GridLayout layout = new GridLayout();
        // Six columns; the canvas area spans all six, so it takes a full row below the toolbars.
        layout.numColumns = 6;
        shell.setLayout(layout);

        // Every new preview starts on the first page, even though the index is shared across
        // instances.
        pageIndex = 0;

        // Order matters: updateScale reads zoomCombo, made by createToolBars, and redraws both
        // canvases, made by createCanvasArea.
        createToolBars();
        createCanvasArea();
        updateScale();
    }

    /** opens the scroll pane to display canvas area and sets the corresponding layout data
     *
     */
    public void createCanvasArea()
        {
            // Scroll pane lets the oversized gray content canvas be panned when the scaled page is
            // bigger than the window.
            final ScrolledComposite scrollPane = new ScrolledComposite(shell,
                 SWT.V_SCROLL | SWT.H_SCROLL);
            contentCanvas = new Canvas(scrollPane, SWT.NONE);
            grayColor = new Color(shell.getDisplay(), 128, 128, 128);
            contentCanvas.setBackground(grayColor);
            final GridData gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_BOTH);
            gridData.horizontalSpan = 6;
            pageCanvas = new Canvas(contentCanvas, SWT.NONE);
            whiteColor = new Color(shell.getDisplay(), 255, 255, 255);
            pageCanvas.setBackground(whiteColor);
            // Offsets the sheet 40 pixels from the top-left of the gray area so a gray border
            // shows around it.
            pageCanvas.setLocation(40, 40);
            PrintManager.getInstance().getScreenPaperWidth();
            PrintManager.getInstance().getScreenPaperHeight();
           // Picks the sheet size from orientation and paper code; if no branch matches,
           // contentWidth, contentHeight and the page size keep their previous values (0 on a new
           // instance).
           if(PrintManager.getInstance().getOrientation() == 1)  // portrait
           {
               if (PrintManager.getInstance().getPaper() == 9)  // A4
               {
                      // Content area is the unscaled sheet plus 800 pixels of width and 200 of
                      // height; the page paint listener later multiplies these totals by the zoom.
                      contentWidth = (int)PrintManager.getInstance().getA4PixelWidthOnScreen() + 800;
                      contentHeight = (int)PrintManager.getInstance().getA4PixelHeightOnScreen() + 200;
                      pageCanvas.setSize(((int)PrintManager.getInstance().getA4PixelWidthOnScreen()),
                                          ((int)PrintManager.getInstance().getA4PixelHeightOnScreen()));
               }
               else if(PrintManager.getInstance().getPaper() == 8)  // A3
               {
                   contentWidth = (int)PrintManager.getInstance().getA3PixelWidthOnScreen() + 800;
                   contentHeight = (int)PrintManager.getInstance().getA3PixelHeightOnScreen() + 200;
                   pageCanvas.setSize(((int)PrintManager.getInstance().getA3PixelWidthOnScreen()),
                                      ((int)PrintManager.getInstance().getA3PixelHeightOnScreen()));
               }
               else if (PrintManager.getInstance().getPaper() == 1)  // Letter
               {
                   contentWidth = (int)PrintManager.getInstance().getLetterPixelWidthOnScreen() + 800;
                   contentHeight = (int)PrintManager.getInstance().getLetterPixelHeightOnScreen() + 200;
                    pageCanvas.setSize(((int)PrintManager.getInstance().getLetterPixelWidthOnScreen()),
                                      ((int)PrintManager.getInstance().getLetterPixelHeightOnScreen()));

               }
           }
           else if(PrintManager.getInstance().getOrientation() == 2)  // landscape
           {
               if (PrintManager.getInstance().getPaper() == 9)  // A4
               {
                      // In landscape the sheet's screen width and height swap roles: width comes
                      // from the paper height plus 200 and height from the paper width plus 800.
                      contentWidth = (int)PrintManager.getInstance().getA4PixelHeightOnScreen() + 200;
                      contentHeight = (int)PrintManager.getInstance().getA4PixelWidthOnScreen() + 800;
                      pageCanvas.setSize(((int)PrintManager.getInstance().getA4PixelHeightOnScreen()),
                                          ((int)PrintManager.getInstance().getA4PixelWidthOnScreen()));
               }
               else if(PrintManager.getInstance().getPaper() == 8)  // A3
               {
                   contentWidth = (int)PrintManager.getInstance().getA3PixelHeightOnScreen() + 200;
                   contentHeight = (int)PrintManager.getInstance().getA3PixelWidthOnScreen() + 800;
                   pageCanvas.setSize(((int)PrintManager.getInstance().getA3PixelHeightOnScreen()),
                                      ((int)PrintManager.getInstance().getA3PixelWidthOnScreen()));
               }
               else if (PrintManager.getInstance().getPaper() == 1)  // Letter
               {
                   System.out.println("TMiller - PrintPreview.java - createCanvasArea: Landscape and Letter");
                   contentWidth = (int)PrintManager.getInstance().getLetterPixelHeightOnScreen() + 200;
                   contentHeight = (int)PrintManager.getInstance().getLetterPixelWidthOnScreen() + 800;
                    pageCanvas.setSize(((int)PrintManager.getInstance().getLetterPixelHeightOnScreen()),
                                      ((int)PrintManager.getInstance().getLetterPixelWidthOnScreen()));
               }
           }
            // Sets the unscaled content size; the first page paint resizes it again for the
            // current zoom.
            contentCanvas.setSize(contentWidth, contentHeight);
            pageCanvas.setLayoutData(gridData);
            scrollPane.setLayoutData(gridData);
            contentCanvas.setLayoutData(gridData);
            // Permanent listener: every repaint of the sheet goes through it, whatever the
            // navigation state.
            PagePaintListener pagePaintListener = new PagePaintListener();
            pageCanvas.addPaintListener(pagePaintListener);
            // Makes the gray canvas the scrolled content so the scroll bars track its size.
            scrollPane.setContent(contentCanvas);
            whiteColor.dispose();
            grayColor.dispose();
        }

    /** Creates tool bars to navigate between pages and menu buttons to close the print preview window and to proceed with printing
     * operation.  The size of the page can be scaled in this tool bar.
     */
    public void createToolBars()
    {
        // create toolbar for navigational options
        final ToolBar navigationBar = new ToolBar(shell, SWT.FLAT);

        // First and previous start disabled because the preview always opens on index 0.
        firstButton = new ToolItem(navigationBar, SWT.PUSH);
        final InputStream firstPageStream = PrintPreview.classForName("images.ImageGetter").getResourceAsStream("firstPage.gif");
        firstButton.setImage(new Image(shell.getDisplay(), firstPageStream));
        firstButton.setEnabled(false);
        firstButton.addSelectionListener(buttonListener);
        firstButton.setToolTipText(PilzResourceManager.instance().getResourceString("PRINT_PREVIEW_FIRST_PAGE_TOOLTIP"));
	  previousButton = new ToolItem(navigationBar, SWT.PUSH);
	  final InputStream previousPageStream =  PrintPreview.classForName("images.ImageGetter").getResourceAsStream("previousPage.gif");
        previousButton.setImage(new Image(shell.getDisplay(), previousPageStream));
        previousButton.setEnabled(false);
        previousButton.addSelectionListener(buttonListener);
        previousButton.setToolTipText(PilzResourceManager.instance().getResourceString("PRINT_PREVIEW_PREVIOUS_PAGE_TOOLTIP"));
        //  Get the next page button and set its properties
        nextButton = new ToolItem(navigationBar, SWT.PUSH);
	  	final InputStream nextPageStream =  PrintPreview.classForName("images.ImageGetter").getResourceAsStream("nextPage.gif");
        nextButton.setImage(new Image(shell.getDisplay(), nextPageStream));
        nextButton.addSelectionListener(buttonListener);
        nextButton.setToolTipText(PilzResourceManager.instance().getResourceString("PRINT_PREVIEW_NEXT_PAGE_TOOLTIP"));
        // With a one-page book, next and last start disabled; the preview paint listener also
        // disables all four when it runs with one page.
        if(PrintManager.getInstance().getPrintBook().getPageCount() == 1)
          nextButton.setEnabled(false);
        lastButton = new ToolItem(navigationBar, SWT.PUSH);
        // Get the last page button image and set its properties
        final InputStream lastPageStream = PrintPreview.classForName("images.ImageGetter").getResourceAsStream("lastPage.gif");
        lastButton.setImage(new Image(shell.getDisplay(), lastPageStream));
        lastButton.addSelectionListener(buttonListener);
        lastButton.setToolTipText(PilzResourceManager.instance().getResourceString("PRINT_PREVIEW_LAST_PAGE_TOOLTIP"));
        if(PrintManager.getInstance().getPrintBook().getPageCount() == 1)
            lastButton.setEnabled(false);

        navigationBar.pack();
        // Second toolbar holds page setup, print, close and the zoom combo.
        final ToolBar printAndClose = new ToolBar(shell, SWT.FLAT);
        pageSetupButton = new ToolItem(printAndClose, SWT.PUSH);
        pageSetupButton.setText(PilzResourceManager.instance().getResourceString("PAGE_SETUP"));
        // Page setup opens a dialog owned by this shell.
        pageSetupButton.addSelectionListener(new OpenScanDialogListener(shell));
        pageSetupButton.setToolTipText(PilzResourceManager.instance().getResourceString("CMD_SHORT_DESCRIPTION_PRINT_SETUP"));
        printButton = new ToolItem(printAndClose, SWT.PUSH);
        printButton.setText(PilzResourceManager.instance().getResourceString("PRINT_BUTTON"));
        // Print goes through printDocument, which turns off print and page setup until
        // enablePrintButtons turns them back on.
        printButton.addSelectionListener(new PrintButtonListener());
        printButton.setToolTipText(PilzResourceManager.instance().getResourceString("CMD_SHORT_DESCRIPTION_PRINT"));
        closeButton = new ToolItem(printAndClose, SWT.PUSH);
        closeButton.setText(PilzResourceManager.instance().getResourceString("CLOSE_BUTTON"));
        closeButton.addSelectionListener(buttonListener);
        closeButton.setToolTipText(PilzResourceManager.instance().getResourceString("PRINT_PREVIEW_CLOSE_TOOLTIP"));
        // create combo box for scale operation
        final ToolItem comboBox = new ToolItem(printAndClose, SWT.SEPARATOR);
        zoomCombo = new Combo(printAndClose, SWT.DROP_DOWN);
        // Items come from resource strings by key; the scale code only accepts text that
        // isValidScale can parse, so each entry must read as a number from 50 to 400 with at most
        // one percent sign and blanks.
        zoomCombo.setItems(new String[]{
        		   PilzResourceManager.instance().getResourceString("400_PERCENT")
        		   , PilzResourceManager.instance().getResourceString("200_PERCENT")
        		   , PilzResourceManager.instance().getResourceString("150_PERCENT")
        		   , PilzResourceManager.instance().getResourceString("100_PERCENT")
        		   , PilzResourceManager.instance().getResourceString("75_PERCENT")
        		   , PilzResourceManager.instance().getResourceString("50_PERCENT")});
        zoomCombo.setBounds(50, 50, 200, 150);
        // Index 3 is the fourth item, keyed 100_PERCENT; updateScale also returns to this index
        // after rejecting input.
        zoomCombo.select(3);
        // Picking a list entry reaches updateScale through ToolbarListener; typed text reaches it
        // through Enter or focus loss.
        zoomCombo.addSelectionListener(buttonListener);
        zoomCombo.setToolTipText(PilzResourceManager.instance().getResourceString("PRINT_PREVIEW_ZOOM_TOOLTIP"));
        zoomCombo.addKeyListener(new ZoomKeyListener());
        zoomCombo.addFocusListener(new ZoomFocusListener());
        zoomCombo.pack();
        // Must follow pack so the combo's preferred width is already known.
        comboBox.setWidth(zoomCombo.getSize().x);
        comboBox.setControl(zoomCombo);
        printAndClose.pack();
    }

    /** Makes the shell visible
     * @see org.eclipse.swt.widgets.Shell#open()
     */
    public void open3()
    {
        // Opens the shell; callers must run the SWT event loop for the preview to respond.
        shell.open();
    }

    /** Gets the current page
     *
     */
    public PrintLayout getPage()
    {
       // Returns the shared current page, which may still be null before showFirstPage or a paint
       // has set it.
       return currentPage;
    }

    /** shows first page object from the current book
     *
     * @return void
     */
    public void showFirstPage()
    {
         // Also resets the layout instance count to 1, matching the index plus one rule the paint
         // listener uses for other pages.
         currentPage = PrintManager.getInstance().getPrintBook().getPage(0);
         PrintLayout.setInstanceCount(1);
    }

    /**
     * computes the scale to be used when drawing in the canvas, based on current scale combo box contents
     */
    private void updateScale()
    {
    	// Reads the combo's text, not its selected index, so typed values are handled the same way
    	// as list picks.
    	String scaleText =  zoomCombo.getText();
    	System.out.println("TMiller - PrintPreview.java - setScaleValue: the combo value is: " + scaleText);
    	if(isValidScale(scaleText))
    	{
    		System.out.println("TMiller - PrintPreview.java - setScaleValue: The scale value is valid");
    		System.out.println("TMiller - PrintPreview.java - setScaleValue: The entered scale is " + zoomPercent);
    		// For example, text "150 %" gives zoomPercent 150 and scale 1.5; "75%" gives 0.75.
    		scale = (double)zoomPercent/100;
    	}
    	else
    	{
    		// On invalid text the user sees an error box, the combo goes back to its fourth item,
    		// and the method calls itself to re-read it; that recursion stops only if the fourth
    		// item's text passes isValidScale.
    		MessageBox dialog = new MessageBox(shell, SWT.OK|SWT.ICON_ERROR);
            dialog.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_ZOOM"));
    		dialog.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
    		dialog.open();
    		zoomCombo.select(3);
    		zoomCombo.setFocus();
    		updateScale();
    	}
    	// Both canvases are redrawn so the page paint listener resizes the sheet and the gray area
    	// for the new scale.
    	pageCanvas.redraw();
    	contentCanvas.redraw();
    }

    /**
     * runs through user entered string and returns valid if the string is between 50 and 400
     */
    private boolean isValidScale(String scaleStr)
    {
       // Leading and trailing blanks are ignored; an empty string is rejected at once.
       scaleStr = scaleStr.trim();
    	if(scaleStr.length() == 0)
    		return false;
    	// The placeholder 'x' is a non-digit, so a missing second or third character fails the
    	// digit tests below.
    	char ch1= 'x', ch2= 'x', ch3=(char)'x';
    	int percentCount = 0;
    	// Only the first three characters decide the number; everything after must be blanks or at
    	// most one percent sign.
    	if(scaleStr.length() > 0)
    		ch1 = scaleStr.charAt(0);
    	if (scaleStr.length() > 1)
    	{
    		ch2 = scaleStr.charAt(1);
    	    	    	if(scaleStr.length() > 2)
    	    	    		ch3 = scaleStr.charAt(2);
    	    	    	// Both leading characters must be digits; text such as "5%" skips this
    	    	    	// block and reaches the final return false.
    	    	    	if (Character.isDigit(ch1) && Character.isDigit(ch2))
    	    	    	{
    	    	    		if(Integer.parseInt(scaleStr.substring(0,1))<50 && !Character.isDigit(ch2))  //if first character is less than 5 the second cannot be a character
    	    	    			return false;
    	    	    		// Two-digit values under 50 are rejected, e.g. "25%": 25 < 50 and the
    	    	    		// third character '%' is not a digit.
    	    	    		if(Integer.parseInt(scaleStr.substring(0,2))<50 && !Character.isDigit(ch3))
    	    	    			return false;
    	    	    		if(Character.isDigit(ch3))
    	    	    		{
    	    	    			// Three-digit values above 400 fail, e.g. "450" returns false.
    	    	    			if(Integer.parseInt(scaleStr.substring(0,3)) > 400)  // maximum scale allowed is 400 percentage
    	    	    				return false;
    	    	    			// After three digits only blanks and one '%' may remain: "100 %"
    	    	    			// passes, while "1000" and "100%%" fail.
    	    	    			scaleStr = scaleStr.substring(3);  // since the third character is a number, the boundaries for the number can be only 3, check for % now
    	    	    			for (int i = 0; i < scaleStr.length(); i++)
    	    	    	        {
    	    	    	            char caret = scaleStr.charAt(i);
    	    	    	            if ((caret != '%') && (caret != ' '))
    	    	    	                return false;  // only '%' and blanks may follow the number
    	    	    	            if (caret == '%')
    	    	    	            {
    	    	    	            	if(percentCount == 0)
    	    	    	            		percentCount = 1;
    	    	    	            	else
    	    	    	            		return false;
    	    	    	            }
    	    	    	        }
    	    	    			// The three digit characters form the percentage, e.g. "150%"
    	    	    			// gives 150.
    	    	    			zoomPercent = Integer.parseInt(Character.toString(ch1) + Character.toString(ch2) + Character.toString(ch3));
    	    	    			return true;
    	    	    		}
    	    	    		// Two-digit path from 50 to 99: "60" leaves an empty remainder and
    	    	    		// sets zoomPercent to 60.
    	    	    		scaleStr = scaleStr.substring(2);// since the second charater is a number, the boundaries for the number can be only two, check for % now
    	    	    		for (int i = 0; i < scaleStr.length(); i++)
  	    	    	        {
  	    	    	            char caret = scaleStr.charAt(i);
  	    	    	            if ((caret != '%') && (caret != ' '))
  	    	    	                return false;
  	    	    	            if (caret == '%')
  	    	    	            {
  	    	    	            	if(percentCount == 0)
  	    	    	            		percentCount = 1;
  	    	    	            	else
  	    	    	            		return false;
  	    	    	            }
  	    	    	        }
    	    	    		zoomPercent = Integer.parseInt(Character.toString(ch1) + Character.toString(ch2));
    	    	    		return true;
    	    	    	}
    	}
    	else
    		return false;  // single digit is not allowed
    	// Reached when the first two characters are not both digits.
    	return false; // all false conditions if invalid
    }

    /**
     * sets the currentPage to the paint
     *
     * @param currPage
     * @return void
     */
    public void showPage(PrintLayout currPage)
    {
        // Replaces the shared page and repaints only the sheet; the navigation buttons are left
        // unchanged.
        currentPage = currPage;
        pageCanvas.redraw();
    }


    /**
     * Method to create/ setup a print preview
     *
     * @return void
     */
    public static void showPreview()
    {
        // Empties the shared print book first so the new preview request does not add to pages
        // left by an earlier one.
        PrintManager.getInstance().getPrintBook().clear();
        PrintManager.getInstance().preview(new PrintableProject(), true);
    }


    /**
     * returns the index of the displayed page, counted from 1
     */
    public static int getDisplayedPage()
    {
        // For example, index 0 is reported as page 1.
        return (pageIndex + 1);
    }

    /**
     * After printing all pages on the printer, enable the printButton and pageSetupButton */
    public void enablePrintButtons()
    {
        // The preview can be closed while printing continues (see the close branch in
        // ToolbarListener), so the buttons may already be disposed when printing ends.
        if(!printButton.isDisposed())
            printButton.setEnabled(true);
        if(!pageSetupButton.isDisposed())
            pageSetupButton.setEnabled(true);
    }

    /** Begins to print the document and disables the printButton and pageSetupButton until the print op. is completed.
     *
     * @return void
     */
    public void printDocument()
    {
        // If the print dialog is cancelled, open returns null and nothing else happens.
        Printer printer;
        PrinterData printData = null;
   	    PrintDialog printDialog = new PrintDialog(shell);
   	    printData = printDialog.open();

        if (printData != null)
        {
            // The printer is built from the chosen settings and handed with a new printable
            // project to the printing thread object.
            printer = new Printer(printData);
            PrintingThread printerThread = new PrintingThread(new PrintableProject(), printer);
            // Print and page setup stay disabled until enablePrintButtons runs after all pages are
            // printed.
            printButton.setEnabled(false);
            pageSetupButton.setEnabled(false);
        }
    }

    /**
     * Looks up a class by name and turns the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError that keeps the original exception as its cause.
     */
    public static Class classForName(String className)
    {
       Class ret_val;
       try
       {
          ret_val = Class.forName(className);
       }
       catch (ClassNotFoundException ex)
       {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
       }

       return ret_val;
    }

   /**
    * Static accessors like this one take the preview as an argument and read or write its private
    * state; the inner listener classes use them instead of the fields, and setters return the
    * value just stored.
    */
   public static ScaledGraphics setScaledGraphics(PrintPreview printPreview, ScaledGraphics scaledGraphics)
   {
      return (printPreview.scaledGraphics = scaledGraphics);
   }

   public static double getScale(PrintPreview printPreview)
   {
      return printPreview.scale;
   }

   public static GC setGc(PrintPreview printPreview, GC gc)
   {
      return (printPreview.gc = gc);
   }

   public static Canvas getPageCanvas()
   {
      return pageCanvas;
   }

   public static int getContentWidth(PrintPreview printPreview)
   {
      return printPreview.contentWidth;
   }

   public static int getContentHeight(PrintPreview printPreview)
   {
      return printPreview.contentHeight;
   }

   public static Canvas getContentCanvas()
   {
      return contentCanvas;
   }

   /**
    * Setters on static state return the stored value, so a call can be used inside an expression.
    */
   public static int setPageIndex(int index)
   {
      return (pageIndex = index);
   }

   public static ToolItem getNextButton(PrintPreview printPreview)
   {
      return printPreview.nextButton;
   }

   public static ToolItem getPrevButton(PrintPreview printPreview)
   {
      return printPreview.previousButton;
   }

   public static ToolItem getFirstButton(PrintPreview printPreview)
   {
      return printPreview.firstButton;
   }

   public static ToolItem getLastButton(PrintPreview printPreview)
   {
      return printPreview.lastButton;
   }

   public static boolean isDrawPage(PrintPreview printPreview)
   {
      return printPreview.drawPage;
   }

   public static int getPageIndex()
   {
      return pageIndex;
   }

   public static PrintLayout setCurrentPage(PrintLayout instance)
   {
      return (currentPage = instance);
   }

   public static PrintLayout getCurrentPage()
   {
      return currentPage;
   }

   public static GC getGc(PrintPreview printPreview)
   {
      return printPreview.gc;
   }

   public static ScaledGraphics getScaledGraphics(PrintPreview printPreview)
   {
      return printPreview.scaledGraphics;
   }

   public static PreviewPaintListener getPaintListener(PrintPreview printPreview)
   {
      return printPreview.paintListener;
   }

   public static boolean setReturnPressed(PrintPreview printPreview, boolean isReturnPressed)
   {
      return (printPreview.returnPressed = isReturnPressed);
   }

   public static boolean isReturnPressed(PrintPreview printPreview)
   {
      return printPreview.returnPressed;
   }

   public static void updateScaleFor(PrintPreview printPreview)
   {
      printPreview.updateScale();
   }

   public static ToolItem getCloseButton(PrintPreview printPreview)
   {
      return printPreview.closeButton;
   }

   public static Shell getShell(PrintPreview printPreview)
   {
      return printPreview.shell;
   }

   /**
    * Returns the index before the increment: with index 2, it returns 2 and leaves 3; no bound is
    * checked, so callers must keep it below the page count.
    */
   public static int incrementPageIndex()
   {
      int ret_val = pageIndex;
      ++pageIndex;

      return ret_val;
   }

   public static boolean setDrawPage(PrintPreview printPreview, boolean drawPage)
   {
      return (printPreview.drawPage = drawPage);
   }

   /**
    * Returns the index before the decrement; callers keep it at or above 0 by disabling the
    * previous button on page 0.
    */
   public static int decrementPageIndex()
   {
      int ret_val = pageIndex;
      --pageIndex;

      return ret_val;
   }

   public static Combo getZoomCombo(PrintPreview printPreview)
   {
      return printPreview.zoomCombo;
   }

   /**
    * ToolbarListener is listener class for toolbar buttons to implement actions according to user selection
    */
    private class ToolbarListener implements SelectionListener
    {
       /**
        * Overrides the widgetSelectedMethod for each toolbarItem selection
        *
        * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
        */
      public void widgetSelected(SelectionEvent e)
      {
         // The event source is compared with each stored tool item and the combo in turn; only the
         // first match is handled.
         if(e.getSource().equals(PrintPreview.getCloseButton(PrintPreview.this)))
         {
            // While printing the book is left intact and the manager is told the preview closed;
            // otherwise the book is cleared at once.
            if(PrintManager.getInstance().isCurrentlyPrinting())
                PrintManager.getInstance().setPreviewClosedAndCurrentlyPrinting(true);
            else  // if not currently printing, the book can be cleared
                PrintManager.getInstance().getPrintBook().clear();
            PrintPreview.getShell(PrintPreview.this).close();
         }
         else if(e.getSource().equals(PrintPreview.getNextButton(PrintPreview.this)))
         {
            System.out.println("TMiller - PrintPreview.java - createToolBars: Down button selected");
            // Example with 3 pages: from index 1, next gives index 2, equal to 3 - 1, so last is
            // disabled; the paint then disables next.
            PrintPreview.incrementPageIndex();
            PrintPreview.getFirstButton(PrintPreview.this).setEnabled(true);
            if(PrintPreview.getPageIndex()
                  == PrintManager.getInstance().getPrintBook().getPageCount()
                  - 1)
               PrintPreview.getLastButton(PrintPreview.this).setEnabled(false);

            System.out.println("TMiller - PrintPreview.java - widgetSelected: "
                  + " Incrementing currPage, The current page is :"
                  + PrintPreview.getPageIndex());
            // Forward navigation uses the drawPage = true branch, which decides whether next stays
            // enabled.
            PrintPreview.setDrawPage(PrintPreview.this, true);
            PrintPreview.getPrevButton(PrintPreview.this).setEnabled(true);
            // The preview listener removes itself at the end of each paint, so it is added again
            // before every redraw it must handle.
            PrintPreview.getPageCanvas().addPaintListener(PrintPreview.getPaintListener(PrintPreview.this));
            PrintPreview.getPageCanvas().redraw();
         }
         else if(e.getSource().equals(PrintPreview.getLastButton(PrintPreview.this)))
         {
            PrintPreview.getLastButton(PrintPreview.this).setEnabled(false);
            PrintPreview.getFirstButton(PrintPreview.this).setEnabled(true);
            // Jumps straight to index pageCount - 1; the paint then sees the last index and
            // disables next.
            PrintPreview.setPageIndex(PrintManager.getInstance().getPrintBook().getPageCount() - 1);
            System.out.println("TMiller - PrintPreview.java - widgetSelected: "
                  + " Incrementing currPage, The current page is :"
                  + PrintPreview.getPageIndex());
            PrintPreview.setDrawPage(PrintPreview.this, true);
            PrintPreview.getPrevButton(PrintPreview.this).setEnabled(true);
            PrintPreview.getPageCanvas().addPaintListener(PrintPreview.getPaintListener(PrintPreview.this));
            PrintPreview.getPageCanvas().redraw();
         }
         else if(e.getSource().equals(PrintPreview.getFirstButton(PrintPreview.this)))
         {
            PrintPreview.getFirstButton(PrintPreview.this).setEnabled(false);
            PrintPreview.getLastButton(PrintPreview.this).setEnabled(true);
            // Going to the first page uses drawPage = false, whose branch disables previous when
            // the index is 0.
            PrintPreview.setPageIndex(0);
            PrintPreview.setDrawPage(PrintPreview.this, false);
            PrintPreview.getNextButton(PrintPreview.this).setEnabled(true);
            PrintPreview.getPageCanvas().addPaintListener(PrintPreview.getPaintListener(PrintPreview.this));
            PrintPreview.getPageCanvas().redraw();
         }
         else if(e.getSource().equals(PrintPreview.getPrevButton(PrintPreview.this)))
         {
            // Previous moves back one page; last is enabled again because the view is no longer on
            // the final page.
            PrintPreview.decrementPageIndex();
            PrintPreview.getLastButton(PrintPreview.this).setEnabled(true);
            if(PrintPreview.getPageIndex() == 0)
               PrintPreview.getFirstButton(PrintPreview.this).setEnabled(false);
            System.out.println("TMiller - PrintPreview.java - widgetSelected: "
                  + "Decrementing currPage."
                  + "The current page is :" + PrintPreview.getPageIndex());
            PrintPreview.setDrawPage(PrintPreview.this, false);
            PrintPreview.getNextButton(PrintPreview.this).setEnabled(true);
            PrintPreview.getPageCanvas().addPaintListener(PrintPreview.getPaintListener(PrintPreview.this));
            PrintPreview.getPageCanvas().redraw();
         }
         else if(e.getSource().equals(PrintPreview.getZoomCombo(PrintPreview.this)))
         {
         	// Picking a list entry validates and applies the zoom straight away.
         	PrintPreview.updateScaleFor(PrintPreview.this);
         }
      }
      /**
       * No action for default selection; Enter in the combo is handled by ZoomKeyListener.
       */
      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    }

    /** This class implements the PaintListener interface to paint components of the current page on to the scaled Graphics canvas
     */
    private class PagePaintListener implements PaintListener
    {
       /**
        * Redraws all elements on the canvas and updates the size of the canvas
        * based on the selected scale
        */
      public void paintControl(PaintEvent e)
      {
         // Runs on every repaint of the sheet, so a zoom change takes effect on the next redraw.
         final GC gc = e.gc;

         final SWTGraphics swtGraphics = new SWTGraphics(gc);
         // The earlier scaled graphics belongs to a past paint event; disposing it before
         // replacing it frees its resources.
         final ScaledGraphics previous = PrintPreview.getScaledGraphics(PrintPreview.this);
         if (previous != null)
             previous.dispose();
         final ScaledGraphics g = new ScaledGraphics(swtGraphics);
         PrintPreview.setScaledGraphics(PrintPreview.this, g);
         // Coordinates drawn through g are multiplied by the scale, so the sheet is filled in
         // unscaled page pixels below.
         g.scale(PrintPreview.getScale(PrintPreview.this));
         // Stores the event's GC so the preview paint listener can fill its area with the same
         // context during this paint.
         PrintPreview.setGc(PrintPreview.this, e.gc);
         g.setFont(PrintManager.getPrintFont());
         g.setBackgroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

         if(PrintManager.getInstance().getOrientation() == 1)  // portrait
         {
             if (PrintManager.getInstance().getPaper() == 9)  // A4
             {
                 // Fill uses the unscaled sheet size, which ScaledGraphics enlarges or shrinks by
                 // the scale.
                 g.fillRectangle(0, 0, (int) PrintManager.getInstance().getA4PixelWidthOnScreen(),
                         (int) PrintManager.getInstance().getA4PixelHeightOnScreen());
                 // Canvas size is the sheet size times the scale, e.g. a 600-pixel-wide sheet at
                 // scale 1.5 becomes 900 pixels.
                 getPageCanvas().setSize((int) (PrintManager.getInstance().getA4PixelWidthOnScreen() * PrintPreview.getScale(PrintPreview.this)),
                         (int) (PrintManager.getInstance().getA4PixelHeightOnScreen() * PrintPreview.getScale(PrintPreview.this)));
             }
             else if (PrintManager.getInstance().getPaper() == 8)  // A3
             {
                 g.fillRectangle(0, 0, (int) PrintManager.getInstance().getA3PixelWidthOnScreen(),
                         (int) PrintManager.getInstance().getA3PixelHeightOnScreen());
                 getPageCanvas().setSize((int) (PrintManager.getInstance().getA3PixelWidthOnScreen() * PrintPreview.getScale(PrintPreview.this)),
                         (int) (PrintManager.getInstance().getA3PixelHeightOnScreen() * PrintPreview.getScale(PrintPreview.this)));
             }
             else if (PrintManager.getInstance().getPaper() == 1)  // Letter
             {
                 g.fillRectangle(0, 0, (int) PrintManager.getInstance().getLetterPixelWidthOnScreen(),
                         (int) PrintManager.getInstance().getLetterPixelHeightOnScreen());
                 getPageCanvas().setSize((int) (PrintManager.getInstance().getLetterPixelWidthOnScreen() * PrintPreview.getScale(PrintPreview.this)),
                         (int) (PrintManager.getInstance().getLetterPixelHeightOnScreen() * PrintPreview.getScale(PrintPreview.this)));

             }
         }
         else if(PrintManager.getInstance().getOrientation() == 2)  // landscape
         {
             if (PrintManager.getInstance().getPaper() == 9)  // A4
             {
                 // Landscape swaps the paper's width and height for both the fill and the canvas
                 // size.
                 g.fillRectangle(0, 0, (int) PrintManager.getInstance().getA4PixelHeightOnScreen(),
                         (int) PrintManager.getInstance().getA4PixelWidthOnScreen());
                 getPageCanvas().setSize((int) (PrintManager.getInstance().getA4PixelHeightOnScreen() * PrintPreview.getScale(PrintPreview.this)),
                         (int) (PrintManager.getInstance().getA4PixelWidthOnScreen() * PrintPreview.getScale(PrintPreview.this)));
             }
             else if (PrintManager.getInstance().getPaper() == 8)  // A3
             {
                 g.fillRectangle(0, 0, (int) PrintManager.getInstance().getA3PixelHeightOnScreen(),
                         (int) PrintManager.getInstance().getA3PixelWidthOnScreen());
                 getPageCanvas().setSize((int) (PrintManager.getInstance().getA3PixelHeightOnScreen() * PrintPreview.getScale(PrintPreview.this)),
                         (int) (PrintManager.getInstance().getA3PixelWidthOnScreen() * PrintPreview.getScale(PrintPreview.this)));
             }
             else if (PrintManager.getInstance().getPaper() == 1)  // Letter
             {
                 g.fillRectangle(0, 0, (int) PrintManager.getInstance().getLetterPixelHeightOnScreen(),
                         (int) PrintManager.getInstance().getLetterPixelWidthOnScreen());
                 getPageCanvas().setSize((int) (PrintManager.getInstance().getLetterPixelHeightOnScreen() * PrintPreview.getScale(PrintPreview.this)),
                         (int) (PrintManager.getInstance().getLetterPixelWidthOnScreen() * PrintPreview.getScale(PrintPreview.this)));
             }

         }
	      System.out.println("TMiller - PrintPreview.java - paintControl: " + PrintPreview.getScale(PrintPreview.this));
      	// Above a scale of .63 the gray area grows with the zoom; at or below it, width uses a
      	// fixed factor of .65 and height .63, e.g. at scale 0.5 the width is content width times
      	// .65.
      	if(PrintPreview.getScale(PrintPreview.this) > .63)
      		PrintPreview.getContentCanvas().setSize((int)(PrintPreview.getContentWidth(PrintPreview.this) * PrintPreview.getScale(PrintPreview.this))
      				, (int)(PrintPreview.getContentHeight(PrintPreview.this) * PrintPreview.getScale(PrintPreview.this)));
      	else
      		PrintPreview.getContentCanvas().setSize((int)(PrintPreview.getContentWidth(PrintPreview.this) * .65)
      				, (int)(PrintPreview.getContentHeight(PrintPreview.this) * .63));

         // Paints whatever page is current through the scaled graphics made above.
         PrintPreview.this.getPage().paint(g);
      }
    }

    /**
      * PreviewPaintListener class implements paint listener interface to paint integral parts of the page to be displayed.
      */
    private class PreviewPaintListener implements PaintListener
    {
       /**
       * overrides the paintControl method to handle repainting the components to be displayed
       */
      public void paintControl(PaintEvent e)
      {
         // Uses the event GC for the gray-to-white fill below, while page content goes through the
         // stored scaled graphics.
         PrintPreview.setGc(PrintPreview.this, e.gc);
         // Margin is 200 pixels in total across both sides of the sheet, and the fold area adds a
         // further 32 pixels to the height reduction.
         final int margin = 100 * 2;
         final int foldArea = 16 * 2;
         int pageCount  = PrintManager.getInstance().getPrintBook().getPageCount();
         // With a single page, all four navigation buttons are turned off and the index forced to
         // 0 on every run.
         if(pageCount == 1)
         {
            PrintPreview.setPageIndex(0);
            PrintPreview.getNextButton(PrintPreview.this).setEnabled(false);
            PrintPreview.getPrevButton(PrintPreview.this).setEnabled(false);
            PrintPreview.getFirstButton(PrintPreview.this).setEnabled(false);
            PrintPreview.getLastButton(PrintPreview.this).setEnabled(false);
         }
            System.out.println("TMiller - PrintPreview.java - paintControl: repainting .....");
            if (PrintPreview.isDrawPage(PrintPreview.this))
            {
               System.out.println("TMiller - PrintPreview.java - paintControl: " + "current page: " + PrintPreview.getPageIndex());
               // On any page before the last, next stays enabled and the page at the index becomes
               // current.
               if(PrintPreview.getPageIndex() != (pageCount-1))
               {
                  PrintPreview.setCurrentPage(PrintManager.getInstance().getPrintBook().getPage(PrintPreview.getPageIndex()));
                  PrintPreview.getNextButton(PrintPreview.this).setEnabled(true);
                  PrintPreview.getCurrentPage();
                  // Instance count is the 1-based page number, e.g. index 2 gives 3.
                  PrintLayout.setInstanceCount(PrintPreview.getPageIndex() + 1);
                  System.out.println("TMiller - PrintPreview.java - paintControl: "
                        + "downbutton Not the last page in the book :" + PrintLayout.getInstanceCount());
               }
               else if (PrintPreview.getPageIndex() == (pageCount-1))
               {
                  // On the last page next is disabled and the final page of the book becomes
                  // current.
                  PrintPreview.getNextButton(PrintPreview.this).setEnabled(false);
                  PrintPreview.setCurrentPage(PrintManager.getInstance().getPrintBook().getPage(pageCount - 1));
                  PrintPreview.getCurrentPage();
                  PrintLayout.setInstanceCount(PrintPreview.getPageIndex() + 1);
                  System.out.println("TMiller - PrintPreview.java - paintControl: "
                        + "downbutton last page in the book: " + PrintLayout.getInstanceCount());
               }
            int width = 0;
            int height = 0;
            if(PrintManager.getInstance().getOrientation() == 1)  // portrait
            {
	        if (PrintManager.getInstance().getPaper() == 9)  // A4
	        {
	        	// Filled area is the sheet minus the margins, e.g. a width of 600 gives 400 and a
	        	// height of 800 gives 568.
	        	width = (int)PrintManager.getInstance().getA4PixelWidthOnScreen() - margin;
	        	height = (int)PrintManager.getInstance().getA4PixelHeightOnScreen() - (margin + foldArea);
	        }
	        else if (PrintManager.getInstance().getPaper() == 8)  // A3
	        {
	        	width = (int)PrintManager.getInstance().getA3PixelWidthOnScreen() - margin;
	        	height = (int)PrintManager.getInstance().getA3PixelHeightOnScreen() - (margin + foldArea);
	        }
	        else if (PrintManager.getInstance().getPaper() == 1)  // Letter
	        {
                    width = (int)PrintManager.getInstance().getLetterPixelWidthOnScreen() - margin;
                    height = (int)PrintManager.getInstance().getLetterPixelHeightOnScreen() - (margin + foldArea);
                }
            }
            else if (PrintManager.getInstance().getOrientation() == 2)  // landscape
            {
                if (PrintManager.getInstance().getPaper() == 9)  // A4
                {
                    width = (int)PrintManager.getInstance().getA4PixelHeightOnScreen() - margin;
                    height = (int)PrintManager.getInstance().getA4PixelWidthOnScreen() - (margin + foldArea);
                }
                else if (PrintManager.getInstance().getPaper() == 8)  // A3
                {
                    width = (int)PrintManager.getInstance().getA3PixelHeightOnScreen() - margin;
                    height = (int)PrintManager.getInstance().getA3PixelWidthOnScreen() - (margin + foldArea);
                }
                else if (PrintManager.getInstance().getPaper() == 1)  // Letter
                {
                    width = (int)PrintManager.getInstance().getLetterPixelHeightOnScreen() - margin;
                    height = (int)PrintManager.getInstance().getLetterPixelWidthOnScreen() - (margin + foldArea);
                }
            }
               // The fill starts at 100,100, one margin in from the sheet corner.
               PrintPreview.getGc(PrintPreview.this).fillRectangle(100, 100, width, height);
               PrintPreview.getPageCanvas().redraw();
               ((PrintLayout)PrintPreview.getCurrentPage()).bodySection.paint(PrintPreview.getScaledGraphics(PrintPreview.this));
            }


            else
            {

            // On the backward branch previous is enabled for any index above 0 and disabled at
            // index 0.
            if(PrintPreview.getPageIndex() > 0)
            {
               PrintPreview.setCurrentPage(PrintManager.getInstance().getPrintBook().getPage(PrintPreview.getPageIndex()));
            PrintPreview.getCurrentPage();
            PrintLayout.setInstanceCount(PrintPreview.getPageIndex()+1);
               PrintPreview.getPrevButton(PrintPreview.this).setEnabled(true);
            }
            else
               if(PrintPreview.getPageIndex() == 0)
               {
               PrintPreview.getPrevButton(PrintPreview.this).setEnabled(false);
                  PrintPreview.setCurrentPage(PrintManager.getInstance().getPrintBook().getPage(0));
                  PrintPreview.getCurrentPage();
                  PrintLayout.setInstanceCount(PrintPreview.getPageIndex()+1);
               }
               int width = 0;
               int height = 0;
               if(PrintManager.getInstance().getOrientation() == 1)  // portrait
               {
               	if (PrintManager.getInstance().getPaper() == 9)  // A4
               	{
               		width = (int)PrintManager.getInstance().getA4PixelWidthOnScreen() - margin;
               		height = (int)PrintManager.getInstance().getA4PixelHeightOnScreen() - (margin + foldArea);
               	}
               	else if (PrintManager.getInstance().getPaper() == 8)  // A3
               	{
               		width = (int)PrintManager.getInstance().getA3PixelWidthOnScreen() - margin;
               		height = (int)PrintManager.getInstance().getA3PixelHeightOnScreen() - (margin + foldArea);
               	}
               	else if (PrintManager.getInstance().getPaper() == 1)  // Letter
               	{
                       width = (int)PrintManager.getInstance().getLetterPixelWidthOnScreen() - margin;
                       height = (int)PrintManager.getInstance().getLetterPixelHeightOnScreen() - (margin + foldArea);

               	}
               }
               else if (PrintManager.getInstance().getOrientation() == 2)  // landscape
               {
                  	if (PrintManager.getInstance().getPaper() == 9)  // A4
                  	{
                  		width = (int)PrintManager.getInstance().getA4PixelHeightOnScreen() - margin;
                  		height = (int)PrintManager.getInstance().getA4PixelWidthOnScreen() - (margin + foldArea);
                  	}
                  	else if (PrintManager.getInstance().getPaper() == 8)  // A3
                  	{
                  		width = (int)PrintManager.getInstance().getA3PixelHeightOnScreen() - margin;
                  		height = (int)PrintManager.getInstance().getA3PixelWidthOnScreen() - (margin + foldArea);
                  	}
                  	else if (PrintManager.getInstance().getPaper() == 1)  // Letter
                  	{
                         width = (int)PrintManager.getInstance().getLetterPixelHeightOnScreen() - margin;
                         height = (int)PrintManager.getInstance().getLetterPixelWidthOnScreen() - (margin + foldArea);

                  	}
               }
             // Same fill and body paint as the forward branch, once the current page has been
             // chosen by index.
             PrintPreview.getGc(PrintPreview.this).fillRectangle(100, 100, width, height);
             PrintPreview.getPageCanvas().redraw();
             ((PrintLayout)PrintPreview.getCurrentPage()).bodySection.paint(PrintPreview.getScaledGraphics(PrintPreview.this));
         }
         // Removing itself means this listener runs only on the paint that follows a navigation
         // button; later repaints go through the page paint listener alone.
         PrintPreview.getPageCanvas().removePaintListener(PrintPreview.getPaintListener(PrintPreview.this));
      }
    }

    /** PrintButtonListener extends SelectionAdapter and makes arrangement to print the current page
     *
     */
    class PrintButtonListener extends SelectionAdapter
    {
       /**
        * Starts the print dialog and printing for the whole document through printDocument.
        */
       public void widgetSelected(SelectionEvent e)
	    {
	       PrintPreview.this.printDocument();
	    }
    }

    /** This class implements the FocusListener interface to listen to the focus event on the combo box used for scaling operations.
     */
    private class ZoomFocusListener implements FocusListener
    {
       /** Does not do anything
        */
       public void focusGained(FocusEvent e)
       {         }

       /** Called when the combo box loses focus. Updates the scale unless the ENTER key was pressed before.
        */
       public void focusLost(FocusEvent e)
       {
          System.out.println("TMiller - PrintPreview.java - focusLost: " +
		    		"_isReturnPressed " + PrintPreview.isReturnPressed(PrintPreview.this));
	       // Losing focus after typing, without pressing Enter, is the other path that validates
	       // typed zoom text.
	       if(!PrintPreview.isReturnPressed(PrintPreview.this))  //no return entered only focus shift
	          PrintPreview.updateScaleFor(PrintPreview.this);
	           // Runs whether or not the update ran, despite the indentation, so the flag is
	           // always cleared once focus is lost.
	           PrintPreview.setReturnPressed(PrintPreview.this,false);
       }
    }

    /** This class implements the KeyListener interface to listen to the key board inputs to the combo box and set the scale value.
     */
    private class ZoomKeyListener implements KeyListener
    {
       /** Called when a key on the key board is pressed.  Resets returnPressed and updates the scale when ENTER is pressed.
        * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
        */
       public void keyPressed(KeyEvent e)
       {
          // Any key clears the flag, so only a most recent key of Enter stops the next focus loss
          // from updating again.
          PrintPreview.setReturnPressed(PrintPreview.this,false);
          if(e.keyCode == SWT.CR)
          {
             // Flag is set before updateScale so that, if its error dialog takes focus from the
             // combo, focusLost will not validate a second time.
             PrintPreview.setReturnPressed(PrintPreview.this,true);
             System.out.println("TMiller - PrintPreview.java - keyPressed: " +
		              "_isReturnPressed" + PrintPreview.isReturnPressed(PrintPreview.this) );
             PrintPreview.updateScaleFor(PrintPreview.this);
          }
       }

       /**
        * Key releases are ignored; all handling happens on key press.
        */
       public void keyReleased(KeyEvent e)
       {
       }
    }
}
