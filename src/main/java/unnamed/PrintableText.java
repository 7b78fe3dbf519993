/*
 * Draws one string at a vertical position set by the node's indent times the current font height,
 * below a top margin. The Graphics path serves the screen preview: it uses display DPI and
 * PrintManager's on-screen page sizes. The GC path serves the printer: it uses printer DPI,
 * printer trim and a font rebuilt on the printer. Both paths first work out the page size in
 * pixels from the orientation and paper code. They then take the printable line width as that page
 * width minus one inch on each side.
 */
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

public class PrintableText extends PrintNode
{

	public String text;

	public int length;

	public int height;

	private int startX;

	private int startY;

	/** Reported DPI of the output device in X */
	private int dpiX;

	private StringBuffer buffer;

	private int lineWidth;


	/** Height of a rendered font */
	private int fontHeight;

	private int extraSpace;

	private GC gc;
	/**
	 * The length is captured here, so a null text throws NullPointerException, and a later change
	 * to text does not update length.
	 */
	public PrintableText(String text)
	{
		this.text = text;
		this.length = this.text.length();

	}


	public void paint(Graphics graphics)
	{


		//got the printer properties
		this.startX = 0;
		this.fontHeight = 0;
		this.fontHeight = 0 + graphics.getFontMetrics().getHeight();
		// The indent acts as a line count, so with font height 16 and indent 3 the text sits 48
		// pixels below startY.
		this.height = this.fontHeight * this.indent;
		this.dpiX = 0;
		this.startY = 0;
		int windowsDPIY = 0;
		this.lineWidth = 0;
		double extraSpace = 10.0;
		double paperPixelsX = 0.0;
		double paperPixelsY = 0.0;
		double printerHeight = 0.0;
		double printerWidth = 0.0;
		PrintManager.getInstance().getPrinter();
		int i = 0;

		Point dpi = Display.getCurrent().getDPI();
		// for screen
		if(PrintManager.getInstance().getOrientation() == 1)
		{
			if(PrintManager.getInstance().getPaper() == 9)
			{
				this.startX = 	(int)((int)PrintManager.getInstance().getA4PixelWidthOnScreen() / 1.5);
			}
			else if(PrintManager.getInstance().getPaper() == 8)
			{
				this.startX = 	(int)PrintManager.getInstance().getA3PixelWidthOnScreen() / 2;
			}
			else if(PrintManager.getInstance().getPaper() == 1)
			{
				this.startX = 	(int)((int)PrintManager.getInstance().getLetterPixelWidthOnScreen() / 1.5);
			}
		}
		else
		{
			if(PrintManager.getInstance().getOrientation() == 2)
			{
				if(PrintManager.getInstance().getPaper() == 9)
				{
					this.startX = 	(int)PrintManager.getInstance().getA4PixelHeightOnScreen() / 2;
				}
				else if(PrintManager.getInstance().getPaper() == 8)
				{
					this.startX = 	(int)PrintManager.getInstance().getA3PixelHeightOnScreen() / 2;
				}
				else if(PrintManager.getInstance().getPaper() == 1)
				{
					this.startX = 	(int)PrintManager.getInstance().getLetterPixelHeightOnScreen() / 2;
				}
			}

		}
		this.dpiX = dpi.x ;
		// The top margin is one inch at display DPI, for example 96 pixels.
		this.startY = dpi.y  ;

		double dpiAllowance = 2*(double)dpiX;
		double dpiAllowanceY = 2*(double)startY;
		// Page pixels are an inch constant times DPI, with the axes swapped for orientation 2. An
		// unmatched code leaves both at 0, which makes lineWidth negative.
		if (PrintManager.getInstance().getOrientation() == 1)
		{
			if (PrintManager.getInstance().getPaper() == 9)
			{
				paperPixelsX = 8.267716535433072 * dpi.x;
				paperPixelsY = 11.692913385826772 * dpi.y;
			}
			else if (PrintManager.getInstance().getPaper() == 8)
			{
				paperPixelsX = 11.692913385826772 * dpi.x;
				paperPixelsY = 16.535433070866144 * dpi.y;
			}
			else if (PrintManager.getInstance().getPaper() == 1)
			{
				paperPixelsX = 8.5 * dpi.x;
				paperPixelsY = 11.0 * dpi.y;
			}

		}
		else
		{
			if (PrintManager.getInstance().getOrientation() == 2)
			{
				if (PrintManager.getInstance().getPaper() == 9)
				{
					paperPixelsX = 11.692913385826772 * dpi.x;
					paperPixelsY = 8.267716535433072 * dpi.y;
				}
				else if (PrintManager.getInstance().getPaper() == 8)
				{
					paperPixelsX = 16.535433070866144 * dpi.x;
					paperPixelsY = 11.692913385826772 * dpi.y;
				}
				else if (PrintManager.getInstance().getPaper() == 1)
				{
					paperPixelsX = 11.0 * dpi.x;
					paperPixelsY = 8.5 * dpi.y;
				}

			}
		}

		// For code 1 in portrait at 96 DPI this gives 8.5*96 = 816 minus 192, which is 624.
		this.lineWidth = (int)(paperPixelsX - dpiAllowance);

		graphics.setFont(PrintManager.getPrintFont());
		graphics.setBackgroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// At 96 DPI with height 48, y = 96 + 48 + 10 = 154.
		graphics.drawString(text,startX,this.startY + this.height+ (int)extraSpace);

	}

	public void paint(GC gc)
	{


		//got the printer properties
		this.startX = 0;
		this.fontHeight = 0;
		this.gc = gc;
		this.fontHeight = 0 + gc.getFontMetrics().getHeight();
		this.height = this.fontHeight * this.indent;
		this.dpiX = 0;
		this.startY = 0;
		int windowsDPIY = 0;
		this.lineWidth = 0;
		double extraSpace = 10.0;
		double paperPixelsX = 0.0;
		double paperPixelsY = 0.0;
		double printerHeight = 0.0;
		double printerWidth = 0.0;
		Printer printer = PrintManager.getInstance().getPrinter();
		int i = 0;

		Point dpi = printer.getDPI();
		int printerDpiX = dpi.x;

		Rectangle trim = printer.computeTrim(0,0, 0, 0);
		// The left margin is one inch of printer pixels shifted by the trim offset, so a printer's
		// unprintable edge is taken into account.
		this.dpiX = dpi.x + trim.x;
		this.startY = printerDpiX + trim.y; //x because you want y typically match x
		Point windowsScreen = PrintManager.getInstance().getScreenDPI();
		// The DPI ratio is computed in integers first, so 600/96 becomes 6 and the gap becomes 60.
		extraSpace = (double)(dpi.x/windowsScreen.x) * extraSpace; //to keep the scale linear

		double dpiAllowance = 2*(double)dpi.x;
		double dpiAllowanceY = 2*(double)dpi.y;

		if (PrintManager.getInstance().getOrientation() == 1)
		{
			if (PrintManager.getInstance().getPaper() == 9)
			{
				paperPixelsX = 8.267716535433072 * dpi.x;
				paperPixelsY = 11.692913385826772 * dpi.y;
			}
			else if (PrintManager.getInstance().getPaper() == 8)
			{
				paperPixelsX = 11.692913385826772 * dpi.x;
				paperPixelsY = 16.535433070866144 * dpi.y;
			}
			else if (PrintManager.getInstance().getPaper() == 1)
			{
				paperPixelsX = 8.5 * dpi.x;
				paperPixelsY = 11.0 * dpi.y;
			}

		}
		else
		{
			if (PrintManager.getInstance().getOrientation() == 2)
			{
				if (PrintManager.getInstance().getPaper() == 9)
				{
					paperPixelsX = 11.692913385826772 * dpi.x;
					paperPixelsY = 8.267716535433072 * dpi.y;
				}
				else if (PrintManager.getInstance().getPaper() == 8)
				{
					paperPixelsX = 16.535433070866144 * dpi.x;
					paperPixelsY = 11.692913385826772 * dpi.y;
				}
				else if (PrintManager.getInstance().getPaper() == 1)
				{
					paperPixelsX = 11.0 * dpi.x;
					paperPixelsY = 8.5 * dpi.y;
				}

			}
		}

		this.lineWidth = (int)(paperPixelsX - dpiAllowance);
		// At 600 DPI with zero trim, code 1 portrait gives lineWidth 5100 - 1200 = 3900 and startX
		// = (600 + 3900) / 1.5 = 3000.
		this.startX = (int) ((dpiX + this.lineWidth) / 1.5);

		FontData oldFontData = PrintManager.getPrintFont().getFontData()[0];
		// The print font is re-created on the printer device from its first FontData, so text is
		// sized for the printer and not for the screen.
		Font newFont = new Font(printer,oldFontData.getName(),oldFontData.getHeight(),oldFontData.getStyle());

		Font oldFont = gc.getFont();
		gc.setFont(newFont);
			// The extra shift is two-thirds of an inch, for example 600/3*2 = 400, which places
			// the text at x = 3400.
			int newDriver = printerDpiX / 3;

			int regularFloat = newDriver * 2;



			gc.drawString(this.text,this.startX + regularFloat ,this.startY + this.height+ (int)extraSpace);
		// The original font is restored before the temporary one is disposed, so the GC never
		// keeps a disposed font.
		gc.setFont(oldFont);
		newFont.dispose();

	}

}
