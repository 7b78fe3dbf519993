/*
 * Holds one shared printer setup and a set of screen measurements, which are used to lay out and
 * preview printed pages. getInstance creates the manager on its first call. Construction opens a
 * printer and reads its DPI, trim and a GC for measuring text. It then runs MeasureScreenTask on
 * the UI thread, which converts the paper sizes and the printer client area into screen pixels.
 * preview starts a PageBuilderThread that clears the shared PrintBook, calls the caller's callback
 * and, in preview mode, posts ShowPreviewTask back to the UI thread. setCurrentlyPrinting and
 * finishedPrinting bracket a print job by switching the PRINTING feature entry on and off.
 */
package com.dravera.ie.swt.printing;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.app.MainFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

import unnamed.PrintCallback;
import unnamed.PrintBook;
import unnamed.PrintPreview;
import unnamed.FeatureRegistry;

public class PrintManager {

   /**
    * Single instance, created on demand by getInstance and reused by every later call.
    */
   private static PrintManager _manager = null;
   /**
    * Printer DPI plus the trim offset, set in setUpPrinterInformation and used as divisors in
    * MeasureScreenTask, so they must be nonzero before that task runs with a printer.
    */
   public int _printableX;
   public int _printableY;
   public int _maxX;
   public Point _printerDPI;
   public Point _screenDPI;
   public GC _printerGC;
   public int _screenHeight;
   public int _screenWidth;
   public PrintBook _book;
   public Printer _printer;
   public PrintPreview _preview;
   public int _numPages;
   private boolean _isPreview;
   /**
    * Set through setPreviewClosedAndCurrentlyPrinting; FinishPrintingTask clears the book and
    * resets it, and each call to preview also resets it.
    */
   public boolean _previewClosedAndCurrentlyPrinting=false ;
   private boolean _isCurrentlyPrinting;
   /**
    * Codes for the selected orientation and paper, stored in _orientation and _paper; the defaults
    * are portrait and A4.
    */
   public static final short DM_ORIENTATION = 1;
   public static final short DM_PAPERSIZE = 2;
   public static final short DMORIENT_PORTRAIT = 1;
   public static final short DMORIENT_LANDSCAPE = 2;
   public static final short DMPAPER_LETTER = 1;
   public static final short DMPAPER_A3 = 8;
   public static final short DMPAPER_A4 = 9;
   public short _orientation = DMORIENT_PORTRAIT;;
   public short _paper = DMPAPER_A4;
   private double _A4PixelWidthOnScreen;
   private double _A4PixelHeightOnScreen;
   private double _A3PixelWidthOnScreen;
   private double _A3PixelHeightOnScreen;
   private double _letterPixelWidthOnScreen;
   private double _letterPixelHeightOnScreen;
   /**
    * Paper sizes in inches; MeasureScreenTask multiplies each one by the screen DPI to get pixel
    * sizes.
    */
   public static final double A4_WIDTH_IN_INCHES    = 8.267716535433072 ;
   public static final double A4_HEIGHT_IN_INCHES   = 11.692913385826772 ;
   public static final int MAX_LINES_ON_A4_PORTRAIT  = 52;
   public static final int MAX_LINES_ON_A4_LANDSCAPE = 31;
   public static final double A3_WIDTH_IN_INCHES    = 11.692913385826772 ;
   public static final double A3_HEIGHT_IN_INCHES   = 16.535433070866144 ;
   public static final int MAX_LINES_ON_A3_PORTRAIT  = 81;
   public static final int MAX_LINES_ON_A3_LANDSCAPE = 52;
   public static final double LETTER_WIDTH_IN_INCHES = 8.5;
   public static final double LETTER_HEIGHT_IN_INCHES = 11;
   public static final int MAX_LINES_ON_LETTER_PORTRAIT = 48;
   public static final int MAX_LINES_ON_LETTER_LANDSCAPE = 33;
   /**
    * Created once when the class loads and shared by all callers; getPrintFont and
    * getPrintFontBold return these same instances.
    */
   private static final Font _printFont = new Font(Display.getCurrent(),"Tahoma",10,SWT.NORMAL);
   private static final Font _printFontBold = new Font(Display.getCurrent(),"Tahoma",10,SWT.BOLD);
   private static String _projectPath= "";

   /**
    * The order matters: setUpPrinterInformation must fill _printer and _printableX/_printableY
    * before MeasureScreenTask divides by them. syncExec blocks until the task has run, so the
    * screen fields are set when the constructor returns.
    */
   public PrintManager() {
      setUpPrinterInformation();
      _book = new PrintBook();
      System.out.println("RLogue - PrintManager.java - PrintManager: The display" + MainFrame.getInstance().getShell().getDisplay());
      MainFrame.getInstance().getShell().getDisplay().syncExec(new PrintManager.MeasureScreenTask());
   }

   public class MeasureScreenTask implements Runnable{
      public void run() {
         // Display.getCurrent is valid here because the task is run on the UI thread through
         // syncExec.
         Point screenDPI = Display.getCurrent().getDPI();
         _screenDPI = screenDPI;

         /**
          * these are measured in pixels
          */
         _A4PixelWidthOnScreen   =  (A4_WIDTH_IN_INCHES * screenDPI.x );
         // Example at 96 screen DPI: A4 comes to 8.2677 × 96 ≈ 793.7 by 11.6929 × 96 ≈ 1122.5
         // pixels, kept as doubles.
         _A4PixelHeightOnScreen  =  (A4_HEIGHT_IN_INCHES  * screenDPI.y );
         _A3PixelWidthOnScreen   =  (A3_WIDTH_IN_INCHES * screenDPI.x);
         _A3PixelHeightOnScreen  =  (A3_HEIGHT_IN_INCHES * screenDPI.y);
         _letterPixelWidthOnScreen = (LETTER_WIDTH_IN_INCHES * screenDPI.x);
         _letterPixelHeightOnScreen= (LETTER_HEIGHT_IN_INCHES * screenDPI.y);
         // The paper pixel sizes are set even with no printer; the printer-dependent fields below
         // keep their earlier values.
         if (_printer == null) return;
         Rectangle clientArea = _printer.getClientArea();
         // The printer client width is scaled to screen pixels with integer math. Example: a width
         // of 4800 at a screen DPI of 96, with _printableX of 575, gives 460800 / 575 = 801.
         _screenWidth  = (clientArea.width * (Display.getCurrent().getDPI()).x) / _printableX;
         _screenHeight = (clientArea.height * (Display.getCurrent().getDPI()).y) / _printableY;
         // Subtracts two thirds of the trim width. Example: 801 - 50 / 1.5 = 767.67, which is
         // truncated to 767.
         _maxX = (int)(_screenWidth - (_printer.computeTrim(0, 0, 0, 0).width / 1.5 ));
      }
   }

   /**
    * Returns without doing anything when no printer was found. The preview flag is stored in a
    * field so that the builder thread can read it later.
    */
   public void preview(PrintCallback document,boolean preview){
      System.out.println("RLogue - PrintManager.java - preview: preview");
      if (_printer == null) return;
      _isPreview = preview;
      _previewClosedAndCurrentlyPrinting = false;
      // Pages are built on a separate thread, so this method returns at once.
      PageBuilderThread thread = new PageBuilderThread(document);
      thread.start();
   }

   public class PageBuilderThread extends Thread{
      public PrintCallback document;
      public PageBuilderThread(PrintCallback doc) {
         super();
         this.document=doc;
      }
      public void run() {
         System.out.println("RLogue - PrintManager.java - run: building the pages");
         // The book is cleared before the callback, and the page count is read only after the
         // callback returns.
         PrintManager.getInstance().getPrintBook().clear();
         document.onNoPages();
         _numPages = _book.getPageCount();
         if (_isPreview) {
            System.out.println("RLogue - PrintManager.java - run: " + MainFrame.getInstance().getShell().getDisplay());
            // asyncExec creates the preview widgets on the UI thread without making this thread
            // wait.
            MainFrame.getInstance().getShell().getDisplay().asyncExec(new ShowPreviewTask());
         }
      }
   }

   public class ShowPreviewTask implements Runnable{
      public void run() {
         _preview = new PrintPreview(MainFrame.getInstance().getShell());
         // The preview opens on the first page of the book.
         _preview.showPage(getPrintBook().getPage(0));
         _preview.open3();
      }
   }

   public static PrintManager getInstance() {
      if (_manager == null) {
         _manager = new PrintManager();
      }
      return _manager;
   }

   public void setUpPrinterInformation(){
      try {
      _printer = new Printer();
      }catch(SWTError e) {
        // no default printer (GTK without CUPS): take the first printer offered, such as "Print to File"
        PrinterData[] printers = Printer.getPrinterList();
        // If the list is empty, _printer stays null and the warning below is shown.
        if (printers.length > 0) _printer = new Printer(printers[0]);
      }
      // Returning here leaves the DPI, printable-area and GC fields unset, and preview then
      // returns early because _printer is null.
      if (_printer == null) {
        MessageBox messageBox = new MessageBox(MainFrame.getInstance().getShell(),SWT.ICON_WARNING | SWT.OK);
        messageBox.setMessage(PilzResourceManager.instance().getResourceString("MESSAGE_NO_PRINTER"));
        messageBox.setText(PilzResourceManager.instance().getResourceString("MESSAGE_TITLE"));
        messageBox.open();
        return;
      }
      /**
       * printable area of the page, in printer pixels
       */
      Rectangle sheetBounds = _printer.getClientArea();
      /**
       * dots per inch of the printer
       */
      Point dpi = _printer.getDPI();
      _printerDPI = dpi;
      /**
       * trim of the printer around an empty client area
       */
      Rectangle printableArea = _printer.computeTrim(0, 0, 0, 0);
      // Example: a DPI of 600 with a trim x of -25 gives a _printableX of 575.
      _printableX = dpi.x + printableArea.x;
      _printableY = dpi.y + printableArea.y;
      // On the first call _screenWidth is still 0; in the constructor MeasureScreenTask runs after
      // this and recomputes _maxX from the measured width.
      _maxX = (int)(_screenWidth - (printableArea.width / 1.5 ));
      try {
      _printerGC = new GC(_printer);
      }catch(SWTError e) {
        // GTK gives a printer GC only inside a print job: measure text on an image, in the print font at printer resolution
        Display display = MainFrame.getInstance().getShell().getDisplay();
        FontData fontData = _printFont.getFontData()[0];
        _printerGC = new GC(new Image(display, 1, 1));
        // Scales the font height from screen to printer resolution with integer math. Example: 10
        // × 600 / 96 = 62.
        _printerGC.setFont(new Font(display, fontData.getName(), fontData.getHeight() * dpi.y / display.getDPI().y, fontData.getStyle()));
      }
   }
   public int getPrintableX(){
      return _printableX;
   }

   public int getPrintableY(){
      return _printableY;
   }

   public Point getDPI(){
      return _printerDPI;
   }

   public int getScreenPaperWidth(){
      return _screenWidth;
   }

   public int getScreenPaperHeight(){
      return _screenHeight;
   }

   public Printer getPrinter(){
      return _printer;
   }

   public int getMaxX(){
      return _maxX;
   }

   public int getPageCount(){
      return _numPages;
   }

   /**
    * Creates the book on demand, so callers never receive null.
    */
   public PrintBook getPrintBook(){
      if (_book == null) _book = new PrintBook();
      return _book;
   }

   public short getOrientation() {
      return _orientation;
   }

   public short getPaper() {
      return _paper;
   }

   public void setOrientation(short orientation) {
      this._orientation = orientation;
   }

   public void setPaper(short paper) {
      this._paper = paper;
      if (_printer != null) _printer.getPrinterData();
   }

   public double getA3PixelHeightOnScreen() {
      return _A3PixelHeightOnScreen;
   }

   public double getA3PixelWidthOnScreen() {
      return _A3PixelWidthOnScreen;
   }

   public double getA4PixelHeightOnScreen() {
      return _A4PixelHeightOnScreen;
   }

   public double getA4PixelWidthOnScreen() {
      return _A4PixelWidthOnScreen;
   }

   public double getLetterPixelHeightOnScreen() {
      return _letterPixelHeightOnScreen;
   }

   public double getLetterPixelWidthOnScreen() {
      return _letterPixelWidthOnScreen;
   }

   public Point getScreenDPI() {
      return _screenDPI;
   }

   public static Font getPrintFont(){
      return _printFont;
   }

   public static Font getPrintFontBold(){
      return _printFontBold;
   }

   public static String getProjectPath() {
      return _projectPath;
   }

   public static void setProjectPath(String projectPath) {
      _projectPath = projectPath;
   }

   public GC getPrinterGC(){
      return _printerGC;
   }

   public void cleanUp() {
   }
   public void setPrinter(Printer printer) {
      this._printer = printer;
   }
   /**
    * The flag is set before syncExec, and syncExec blocks until StartPrintingTask has run on the
    * UI thread.
    */
   public void setCurrentlyPrinting() {
      _isCurrentlyPrinting = true;
      Display display = MainFrame.getInstance().getShell().getDisplay();
      display.syncExec(new StartPrintingTask());
   }
   public void finishedPrinting() {
      _isCurrentlyPrinting = false;
      Display display = MainFrame.getInstance().getShell().getDisplay();
      display.syncExec(new FinishPrintingTask());
   }
   public boolean isPreviewClosedAndCurrentlyPrinting() {
      return _previewClosedAndCurrentlyPrinting;
   }
   public void setPreviewClosedAndCurrentlyPrinting(boolean previewClosedAndCurrentlyPrinting) {
      this._previewClosedAndCurrentlyPrinting = previewClosedAndCurrentlyPrinting;
   }
   public boolean isCurrentlyPrinting() {
      return _isCurrentlyPrinting;
   }

   /**
    * Task run on the UI thread when printing starts
    */
   public class StartPrintingTask implements Runnable{
      public void run() {
         FeatureRegistry.getInstance().findEntry("PRINTING").setEnabled(true);
      }
   }
   /**
    * Task run on the UI thread when a print operation has finished
    *
    */
   public class FinishPrintingTask implements Runnable{
      public void run() {
         FeatureRegistry.getInstance().findEntry("PRINTING").setEnabled(false);
         // When the preview was closed while the job ran, the pages are no longer needed, so the
         // book is emptied and the flag is reset.
         if (_previewClosedAndCurrentlyPrinting) {
            PrintManager.getInstance().getPrintBook().clear();
            _previewClosedAndCurrentlyPrinting = false;
         }
         // The print buttons are enabled again only if a preview has ever been created.
         if (_preview != null)  _preview.enablePrintButtons();
      }
   }
}
