/*
 * Paints a printed page as up to three PrintNode sections, always in the order header, body,
 * footer, onto either a draw2d Graphics or an SWT GC, and skips any section that is null. It also
 * carries a dirty flag, a class-wide instance count and a print offset. The offset is picked from
 * the print manager singleton's orientation and paper codes.
 */
package unnamed;

import com.dravera.ie.swt.printing.PrintManager;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.GC;

// Holds the header, body and footer sections of a printed page
public class PrintLayout {

	public PrintNode headerSection;

	public PrintNode footerSection;

	public PrintNode bodySection;

	public boolean dirty = false;

	/**
	 * The number of instances.
	 */
	private static int instanceCount;
	
	/**
	 * Print offset based on paper type and orientation
	 */
	public int printOffset;

	public PrintLayout() {

		dirty = false;

		// Assigns the fixed value 1 to the shared static count rather than adding to it, so
		// constructing any layout leaves getInstanceCount() returning 1 until setInstanceCount is
		// called again.
		setInstanceCount(1);
	}

	/**
	 * Later sections draw on top of earlier ones where they overlap, so the footer wins over the
	 * body and the body over the header.
	 */
	public void paint(Graphics graphics) {

		if (headerSection != null)
			headerSection.paint(graphics);

		if (bodySection != null)
			bodySection.paint(graphics);

		if (footerSection != null)
			footerSection.paint(graphics);

	}

	/**
	 * Mirrors the draw2d overload with the same null checks and order, delegating to
	 * PrintNode.paint(GC).
	 */
	public void paint(GC graphics) {

		if (headerSection != null)
			headerSection.paint(graphics);

		if (bodySection != null)
			bodySection.paint(graphics);

		if (footerSection != null)
			footerSection.paint(graphics);

	}

	public PrintNode getBodySection() {

		return bodySection;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public static void setInstanceCount(int instanceCount) {
		PrintLayout.instanceCount = instanceCount;
	}

	public static int getInstanceCount() {
		return instanceCount;
	}

	/**
	 * Reads orientation and paper from the print manager again for each comparison. Only
	 * orientation 1 or 2 combined with paper 9, 8 or 1 assigns a table value; for example,
	 * orientation 2 with paper 8 gives 52. Any other pair leaves printOffset untouched, so the
	 * method returns 0 on a fresh layout or whatever setPrintOffset last stored.
	 */
	public int computePrintOffset() {
		
		if (com.dravera.ie.swt.printing.PrintManager.getInstance().getOrientation() == 1) {
			if (com.dravera.ie.swt.printing.PrintManager.getInstance().getPaper() == 9) {
				printOffset = 52;
			} else if (com.dravera.ie.swt.printing.PrintManager.getInstance().getPaper() == 8) {
				printOffset = 81;
			} else if (com.dravera.ie.swt.printing.PrintManager.getInstance().getPaper() == 1){
				printOffset = 48;
			}
		}
		else if (com.dravera.ie.swt.printing.PrintManager.getInstance().getOrientation() == 2) {
			if (com.dravera.ie.swt.printing.PrintManager.getInstance().getPaper() == 9) {
				printOffset = 31;
			} else if (com.dravera.ie.swt.printing.PrintManager.getInstance().getPaper() == 8) {
				printOffset = 52;
			} else if (com.dravera.ie.swt.printing.PrintManager.getInstance().getPaper() == 1){
				printOffset = 33;
			}
		}
		
		return printOffset;
	}
	
	
	/**
	 * Sets print offset
	 * @param lastLineValue
	 */
	public void setPrintOffset(int lastLineValue) {
		// A later computePrintOffset overwrites this value only when the orientation and paper
		// pair matches its table.
		printOffset = lastLineValue;
		
	}

}
