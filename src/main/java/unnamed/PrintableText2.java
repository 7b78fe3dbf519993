package unnamed;

import com.dravera.ie.swt.printing.PrintManager;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.widgets.Display;

/**
 * Handles the printing and painting of text content.
 */
public class PrintableText2 extends PrintNode{

    /** The text content this node represents. */
    public String text;

    /** The length in characters of the text contained in this node. */
    public int length;

    /**
     * Constructor.
     * @param text the text content of this node.
     */
    public PrintableText2(String text) {
        this.text = text;
        length = this.text.length();
    }

    /**
     * Draws the text represented by this node to the given Graphics object, offset by the
     * resolution of the current display.
     *
     * @param graphics the Graphics object to draw on.
     */
    public void paint(Graphics graphics) {
        // Screen preview: the text is offset one display inch right and down, plus a 10 pixel
        // margin. Each indent level adds one line height, e.g. indent 2 with height 15 adds 30.
        int fontheight = 0;
        int startx = 0;
        int starty = (graphics.getFontMetrics().getHeight() + fontheight) * indent;

        int startup = 0;
        int startleft = 0;
        int starttop = 0;
        
        double MARGIN = 10;
        
        Printer printer2 = PrintManager.getInstance().getPrinter();

        startx = 0;
        Point displayDpi = Display.getCurrent().getDPI();
        // At 96 DPI the text starts at x = 96 + 10 = 106.
        startx += displayDpi.x;
        starttop = displayDpi.y;

        graphics.setFont(PrintManager.getPrintFontBold());

        // White background.
        graphics.setBackgroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        graphics.drawString(text, startx + (int)MARGIN, starttop + starty + (int)MARGIN);
    }

    /**
     * Draws the text represented by this node to the given GC object. This method is
     * called during printing operations only, where the given GC object represents a
     * Printer device context.
     *
     * @param gc - the GC object whose device context represents the Printer used for
     *             printing.
     */
    public void paint(GC gc){
        int fontheight = 0;
        int startx = 0;
        // The line height comes from the GC's font before the print font is set below.
        int starty = (gc.getFontMetrics().getHeight() + fontheight) * indent;

        int startup = 0;
        int startleft = 0;
        int starttop = 0;

        double MARGIN = 10;

        Printer printer2 = PrintManager.getInstance().getPrinter();

        startx = 0;
        // Get the printer resolution.
        Point size = printer2.getDPI();
        // The horizontal offset is one printer inch plus the trim x.
        startx = size.x;

        // Get the printer trim margin in points. This includes the border plus the white space.
        Rectangle clientArea = printer2.computeTrim(0, 0, 0, 0);

        startx = startx + clientArea.x;
        // The top offset also uses the horizontal DPI (size.x), plus the trim y.
        starttop = size.x + clientArea.y;

        // Get the screen resolution.
        Point screenSize = PrintManager.getInstance().getScreenDPI();

        // Factor between the screen resolution and the printer's.
        double scalefactor = size.x / screenSize.x;

        // Both DPI values are ints, so the factor is truncated before widening. 600 / 96 gives 6,
        // making the margin 60.
        MARGIN *= scalefactor;

        FontData fontdata[] = PrintManager.getPrintFontBold().getFontData();

        FontData linedata = fontdata[0];

        Font printFont;
        // The font is rebuilt on the printer device from the first FontData of the bold print
        // font, at the same height.
        printFont = new Font ( printer2, linedata.getName (), (linedata.getHeight()   ) , linedata.getStyle () );

        Font oldFont = gc.getFont();
        gc.setFont(printFont);
        gc.drawString(text, startx + (int)MARGIN, starty + starttop + (int)MARGIN);
        // The old font is restored before disposing printFont, so the GC never holds a disposed
        // font.
        gc.setFont(oldFont);
        printFont.dispose();
    }
}
