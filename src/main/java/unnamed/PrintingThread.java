package unnamed;

import com.dravera.ie.swt.printing.PrintManager;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;

/**
 * Prints the pages of the print book on the chosen printer in the background.
 * The thread starts itself when it is created.
 */
public class PrintingThread extends Thread
{
	/** the document being printed; lays out the pages when the book has none */
	private PrintCallback document;

	/** the printer chosen in the print dialog */
	private Printer printer;

	/**
	 * Creates the thread and starts printing.
	 *
	 * @param document the document to print
	 * @param printer the printer chosen in the print dialog; disposed when printing has finished
	 */
	public PrintingThread(PrintCallback document, Printer printer)
	{
		super("PrintingThread");
		this.document = document;
		this.printer = printer;

		// the pages are laid out for the orientation chosen in the page setup
		int orientation = PrinterData.PORTRAIT;
		if (PrintManager.getInstance().getOrientation() == PrintManager.DMORIENT_LANDSCAPE)
			orientation = PrinterData.LANDSCAPE;
		PrinterData printerData = printer.getPrinterData();
		// The Printer is built from its data, so a changed orientation means disposing the chosen
		// printer and creating a new one.
		if (printerData.orientation != orientation)
		{
			printerData.orientation = orientation;
			printer.dispose();
			this.printer = new Printer(printerData);
		}

		// Marked as printing before the thread starts, so the state is already set when the
		// constructor returns.
		PrintManager.getInstance().setCurrentlyPrinting();
		start();
	}

	/**
	 * Prints each page of the print book, then gives the PrintManager its own printer back.
	 */
	public void run()
	{
		PrintManager manager = PrintManager.getInstance();
		// The manager's own printer is swapped for this one while printing. The finally block
		// restores it, even when layout or printing throws.
		Printer previousPrinter = manager.getPrinter();
		manager.setPrinter(printer);
		try
		{
			PrintBook book = manager.getPrintBook();
			// The count check and layout run under the book's lock, so a layout running elsewhere
			// finishes before the count is read.
			synchronized (book)
			{
				if (book.getPageCount() == 0)
					document.onNoPages();
			}

			// If startJob fails nothing is printed, but the printer is still disposed and
			// finishedPrinting still called.
			if (printer.startJob(PrintableProject.getProjectName()))
			{
				GC gc = new GC(printer);
				// lines are spaced by the height of the GC's font: the print font at printer resolution
				FontData fontData = PrintManager.getPrintFont().getFontData()[0];
				Font printFont = new Font(printer, fontData.getName(), fontData.getHeight(), fontData.getStyle());
				gc.setFont(printFont);
				PrintLayout.setInstanceCount(1);
				for (int i = 0; i < book.getPageCount(); i++)
				{
					printer.startPage();
					book.getPage(i).paint(gc);
					printer.endPage();
				}
				gc.dispose();
				printFont.dispose();
				printer.endJob();
			}
		}
		finally
		{
			manager.setPrinter(previousPrinter);
			printer.dispose();
			manager.finishedPrinting();
		}
	}
}
