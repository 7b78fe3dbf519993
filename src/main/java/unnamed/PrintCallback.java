package unnamed;

/**
 * A document the PrintManager can preview and print: it lays out its pages into the print book
 * when the book has none.
 */
public interface PrintCallback
{
	/**
	 * Called when the print book holds no pages: lays out the document's pages into the book.
	 */
	public void onNoPages();
}
