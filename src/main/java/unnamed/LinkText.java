/*
 * Makes an SWT Label act as a hyperlink. The constructor attaches three inner listeners. One draws
 * an underline, one switches cursor and color while the pointer is over the label, and one hands
 * the label's text to the Windows URL handler on a mouse press. The inner listeners hold their
 * outer LinkText and reach its label through the static labelOf accessor. Hand and arrow cursors
 * are static and shared by every instance.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class LinkText {

    private Label label;

    /**
     * These cursors are created when the class is first loaded, so loading must happen on a thread
     * with a current Display. They are never disposed per instance.
     */
    private static Cursor handCursor = new Cursor(Display.getCurrent(),
            SWT.CURSOR_HAND);

    private static Cursor arrowCursor = new Cursor(Display.getCurrent(),
            SWT.CURSOR_ARROW);

    class UnderlinePainter implements PaintListener {
        private final LinkText owner;

        public UnderlinePainter() {
            this.owner = LinkText.this;
        }

        /**
         * Draws on the label's last pixel row on every paint. For a label of 100 by 20, thickness
         * 1 gives a line from (1,19) to (99,19).
         */
        public void paintControl(PaintEvent paintEvent) {
            GC gc = paintEvent.gc;
            Label label = (Label) paintEvent.widget;
            int thickness = 1;
            int x = label.getSize().x - thickness;
            int y = label.getSize().y - thickness;
            gc.drawLine(thickness, y, x, y);

        }
    }

    class HoverListener implements MouseTrackListener {

        private final LinkText owner;

        public HoverListener() {
            this.owner = LinkText.this;
        }

        /**
         * Mouse enter and hover both set the hand cursor and blue text. Exit restores the arrow
         * cursor and black text, so hovering also overrides any color set by highlight.
         */
        public void mouseEnter(MouseEvent mouseevent) {
            LinkText.labelOf(owner).setCursor(LinkText.getHandCursor());
            LinkText.labelOf(owner).setForeground(
                    Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
        }

        public void mouseExit(MouseEvent mouseevent) {
            LinkText.labelOf(owner).setCursor(LinkText.getArrowCursor());
            LinkText.labelOf(owner).setForeground(
                    Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
        }

        public void mouseHover(MouseEvent mouseevent) {
            LinkText.labelOf(owner).setCursor(LinkText.getHandCursor());
            LinkText.labelOf(owner).setForeground(
                    Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
        }
    }

    /*
     * Opens the label's text with the Windows URL handler when clicked.
     */
    class UrlOpener implements MouseListener {
        /**
         * mouseDown appends the label's current text to this prefix and runs the whole string
         * through Runtime.exec as a single command.
         */
        private static final String OPEN_COMMAND = "rundll32 url.dll,FileProtocolHandler ";

        private final LinkText owner;

        public UrlOpener() {
            this.owner = LinkText.this;
        }

        public void mouseDoubleClick(MouseEvent mouseevent) {
        }

        /**
         * Acts on the press, not the release. If the process cannot be started, the stack trace is
         * printed and the click is otherwise ignored.
         */
        public void mouseDown(MouseEvent mouseevent) {
            try {
                Runtime.getRuntime().exec(
                        OPEN_COMMAND + LinkText.labelOf(owner).getText());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void mouseUp(MouseEvent mouseevent) {
        }
    }

    /**
     * SWT.NULL gives the label no style bits. Each listener is attached once here, so every
     * LinkText gets its own three listener instances.
     */
    public LinkText(Composite composite, String linkString) {
        label = new Label(composite, SWT.NULL);
        label.setText(linkString);
        label.addMouseListener(new UrlOpener());
        label.addPaintListener(new UnderlinePainter());
        label.addMouseTrackListener(new HoverListener());
    }

    public Label getLabel() {
        return label;
    }

    /**
     * Adds a listener next to UrlOpener, which stays registered, so a press still opens the text
     * as well.
     */
    public void addClickListener(MouseListener mouselistener) {
        label.addMouseListener(mouselistener);
    }

    /**
     * UrlOpener reads the label text at click time, so changing it here also changes what a later
     * click opens.
     */
    public void setLinkText(String linkString) {
        label.setText(linkString);
    }

    public void highlight() {
        Color color = new Color(Display.getCurrent(), 152, 42, 254);
        // The purple stays only until the next mouse enter or exit, because HoverListener replaces
        // the foreground then.
        label.setForeground(color);
        label.redraw();
        // Calling update after redraw makes the label repaint right away instead of waiting for
        // the event loop.
        label.update();
        color.dispose();
    }

    public static Cursor getHandCursor() {
        return handCursor;
    }

    /**
     * Static so the inner listener classes can reach a LinkText's private label through their
     * stored owner.
     */
    public static Label labelOf(LinkText linktext) {
        return linktext.label;
    }

    public static Cursor getArrowCursor() {
        return arrowCursor;
    }

}
