/*
 * A print node with an order of one that paints through PrintNode with PrintManager's print font,
 * either to screen graphics or a printer GC.
 */
package unnamed;

import com.dravera.ie.swt.printing.PrintManager;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.GC;

public class PrintableFont extends PrintNode
{
	/**
	 * Constructor
	 */
	public PrintableFont()
	{
		super();
		this.order = 1;
	}


	public void paint(Graphics graphics)
	{
		super.paint(graphics, PrintManager.getPrintFont());

	}

	public void paint(GC gc)
	{
		super.paint(gc, PrintManager.getPrintFont());
	}



}
