package unnamed;

import java.util.Vector;

/**
 * The pages (PrintLayout) of the document being previewed or printed.
 */
public class PrintBook
{
	/** the pages, in print order */
	private Vector pages = new Vector();

	/**
	 * Adds a page at the end of the book.
	 *
	 * @param page the page to add
	 */
	public synchronized void addPage(PrintLayout page)
	{
		// Every method locks the book itself, the monitor held while pages are laid out. Other
		// threads therefore cannot add or clear pages during a layout.
		pages.add(page);
	}

	/**
	 * @param index the index of the page, counted from 0
	 * @return the page at that index
	 */
	public synchronized PrintLayout getPage(int index)
	{
		return (PrintLayout) pages.get(index);
	}

	/**
	 * @return the number of pages in the book
	 */
	public synchronized int getPageCount()
	{
		return pages.size();
	}

	/**
	 * @return the length of the book in pages
	 */
	public int getLength()
	{
		// Same as getPageCount, including its lock.
		return getPageCount();
	}

	/**
	 * Removes all pages from the book.
	 */
	public synchronized void clear()
	{
		pages.clear();
	}
}
