/*
 * Paints a fixed 400 by 100 pixel banner image showing the given text. The constructor stores the
 * text and creates the font, and render draws a fresh image each time it is called. The image has
 * a grey left part and a white right part, a yellow arrow-shaped band, and the text written on the
 * band.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class ImageLoader2 {
    private Canvas canvas;

    private int[] polygonPoints;

    private Font font;

    private String text;

    /**
     * The three point pairs (250,15), (280,37) and (250,60) form a triangle that extends the
     * yellow band 30 pixels to the right as an arrowhead. Display.getCurrent is used here, so the
     * constructor must run on the SWT UI thread.
     */
    public ImageLoader2(String text) {
        this.polygonPoints = new int[] { 250, 15, 280, 37, 250, 60 };
        this.text = text;
        font = new Font(Display.getCurrent(), "", 20, SWT.NORMAL);
    }

    /**
     * Each call creates a new Image that the caller owns and must dispose; only the GC is disposed
     * here.
     */
    public Image render() {

        final Image image = new Image(Display.getCurrent(), 400, 100);
        GC gc = new GC(image);
        gc.setBackground(new Color(Display.getCurrent(), 189, 191, 188));
        gc.fillRectangle(0, 0, 400, 100);
        gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Fills from x=250 to the right edge, covering the right part of the grey background with
        // white.
        gc.fillRectangle(250, 0, 400, 100);
        gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
        gc.drawLine(250, 0, 250, 100);
        gc.setBackground(new Color(Display.getCurrent(),255,204,0));
        // The band spans y=15 to y=60, which matches the triangle's top and bottom points so the
        // arrow joins the band without a step.
        gc.fillRectangle(0, 15, 250, 45);
        gc.fillPolygon(polygonPoints);
        gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
        gc.setFont(font);
        // The true flag draws the text without a background fill, so the yellow band shows behind
        // the letters.
        gc.drawText(this.text, 10, 22, true);
        gc.dispose();
        return image;
    }

}
