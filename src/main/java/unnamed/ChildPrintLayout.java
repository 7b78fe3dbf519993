package unnamed;

import com.dravera.ie.swt.printing.PrintManager;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.GC;

/**
 * A ChildPrintLayout represents a child in a body section part of a PrintLayout in the PrintBook.
 */
public class ChildPrintLayout extends PrintNode
{
	/** Running total number of lines used to indent next print node */
	public int offset=0;

	/** parent of this ChildPrintLayout */
	public PrintLayout parent;

	/**
	 * Constructor.  Parent is initialized allowing for easy access to information in his parent.
	 *
	 * @param parent the parent of this ChildPrintLayout
	 */
	public ChildPrintLayout(PrintLayout parent)
	{
		// Keeps the owning layout so addChild can compare the running offset with its print
		// offset.
		super();
		this.parent = parent;
	}

	/**
	 * Paint the contents of this Print Layout
	 *
	 *
	 * @param graphics the graphics to be drawn to.
	 */
	public void paint(Graphics graphics)
	{
		super.paint(graphics, PrintManager.getPrintFont());
	}

	public void paint(GC gc)
	{
		super.paint(gc, PrintManager.getPrintFont());
	}

	/**
	 * Adds a child to this PrintLayout object and assigns an object indent level to it based on how many
	 * printable lines have been added so far.
	 *
	 * @param printableObject the PrintNode to add
	 */
	public void addChild(PrintNode printableObject)
	{
		int objectHeight = printableObject.getOrder();

		printableObject.setIndent(offset);
		offset += objectHeight;

		// check for new page
		if (offset > parent.computePrintOffset())
		{
			// Past the parent's print offset the parent is only marked dirty; the child is still
			// added.
			parent.setDirty(true);
		}

		super.addChild(printableObject);
	}
}
