/*
 * Base node of a print tree: each node keeps an ordered list of child nodes, a location, an indent
 * and an order value. Subclasses supply the single-argument paint methods, and the two-argument
 * overloads paint each child in insertion order without painting the node itself. setIndent pushes
 * one indent down through the whole subtree.
 */
package unnamed;

import java.util.Vector;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public abstract class PrintNode {

	/**
	 * Raw Vector whose entries are cast to PrintNode when painted or indented, so any other object
	 * added through this public field throws ClassCastException there.
	 */
	public Vector children = new Vector();

	public Point location;

	public int indent;

	public int order;

	public void addChild(PrintNode child) {
		children.add(child);
	}

	public abstract void paint(Graphics graphics);

	public abstract void paint(GC graphics);

	/**
	 * The font argument is not used; each child gets its own single-argument paint, in the order
	 * the children were added.
	 */
	public void paint(Graphics graphics, Font font) {
		int childCount = children.size();
		for (int i = 0; i < childCount; i++)
			((PrintNode) children.get(i)).paint(graphics);
	}

	public void paint(GC graphics, Font font) {
		int childCount = children.size();
		for (int i = 0; i < childCount; i++)
			((PrintNode) children.get(i)).paint(graphics);
	}

	public Point getLocation() {
		return location;
	}

	public void setLocation(Point location) {
		this.location = location;
	}

	/**
	 * Recurses through every descendant, replacing any indent a child had set for itself.
	 */
	public void setIndent(int indent) {
		this.indent = indent;
		int childCount = children.size();
		for (int i = 0; i < childCount; i++)
			((PrintNode) children.get(i)).setIndent(indent);
	}

	public int getIndent() {
		return indent;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

}
