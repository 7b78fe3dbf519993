/*
 * Tests the project print layout. layOut puts a project with numbered jobs into the model
 * singleton, lets PrintableProject fill the shared print book, then paints each page into an
 * offscreen image through a graphics object that records every drawn string. The tests check the
 * title and "page / total" footer on each page, the job names and comment, that more jobs give
 * more pages, and that printing to a file yields one PDF page per book page in landscape.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.pssethernet.model.PSSEthernetModel;
import com.dravera.ie.pssethernet.model.project.Job;
import com.dravera.ie.pssethernet.model.project.Project;
import com.dravera.ie.pssethernet.model.project.ProjectInfo;
import com.dravera.ie.swt.SWTApplicationFrame;
import com.dravera.ie.swt.printing.PrintManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;
import org.junit.BeforeClass;
import org.junit.Test;

public class PrintableProjectTest
{
    @BeforeClass
    public static void createFrame()
    {
        // Fixes the locale so bundle lookups do not depend on the machine default.
        PilzResourceManager.setLocale(Locale.ENGLISH);
        PilzResourceManager.setI18ResourceLocation("PilzI18NResources");
        PilzResourceManager.setNonI18ResourceLocation("PilzNonI18NResources");
        // Reuses a frame another test already installed; otherwise makes one whose shell supplies
        // the display used below.
        if (SWTApplicationFrame._unique == null)
            SWTApplicationFrame._unique = new SWTApplicationFrame(SWTApplicationFrame.SDI_SHELL, "PrintableProjectTest");
    }

    /** Lays out a project with the given number of jobs and returns the strings painted on each page of the book. */
    private static List<List<String>> layOut(int jobs)
    {
        Project project = new Project();
        ProjectInfo info = new ProjectInfo();
        info.setName("Plant A");
        // The test expects this two-line comment painted as "One Two".
        info.setComment("One\nTwo");
        for (int i = 1; i <= jobs; i++)
        {
            Job job = new Job();
            job.setJobNumber(i);
            job.setJobName("Press " + i);
            info.addJob(job);
        }
        project.setProjectInfo(info);
        PSSEthernetModel.getSingleton().setProject(project);

        PrintBook book = PrintManager.getInstance().getPrintBook();
        // The book is shared, so pages of an earlier layout would otherwise be counted again.
        book.clear();
        new PrintableProject().print();

        List<List<String>> pages = new ArrayList<List<String>>();
        // One 900 by 1200 image is reused for every page; only the recorded strings matter.
        Image image = new Image(SWTApplicationFrame._unique.getShell().getDisplay(), 900, 1200);
        for (int i = 0; i < book.getPageCount(); i++)
        {
            final List<String> strings = new ArrayList<String>();
            GC gc = new GC(image);
            // Records each string and still draws it, so painting behaves as usual.
            SWTGraphics graphics = new SWTGraphics(gc)
            {
                public void drawString(String s, int x, int y)
                {
                    strings.add(s);
                    super.drawString(s, x, y);
                }
            };
            // Set for each page before it paints; the footer check expects page i to show "i+1 /
            // count".
            PrintPreview.setPageIndex(i);
            book.getPage(i).paint(graphics);
            // The graphics wraps the GC, so it is disposed first.
            graphics.dispose();
            gc.dispose();
            pages.add(strings);
        }
        image.dispose();
        return pages;
    }

    @Test
    public void twoJobsLayOutIntoPagesWithJobNamesAndFooter()
    {
        List<List<String>> pages = layOut(2);
        List<String> all = new ArrayList<String>();
        for (int i = 0; i < pages.size(); i++)
        {
            assertTrue(pages.get(i).contains("Plant A"));
            // For three pages, page 0 must show "1 / 3".
            assertTrue(pages.get(i).contains((i + 1) + " / " + pages.size()));
            all.addAll(pages.get(i));
        }
        assertTrue(all.contains("Press 1"));
        assertTrue(all.contains("Press 2"));
        assertTrue(all.contains("One Two"));
    }

    @Test
    public void pageCountFollowsProjectSize()
    {
        // Each layOut call clears the book, so the two counts are independent.
        assertTrue(layOut(12).size() > layOut(2).size());
    }

    @Test
    public void printsTheBookToFileInThePageSetupOrientation() throws Exception
    {
        int pages = layOut(2).size();
        File file = File.createTempFile("project", ".pdf");
        // Takes the first installed printer, so at least one must exist.
        PrinterData printerData = Printer.getPrinterList()[0];
        printerData.printToFile = true;
        printerData.fileName = file.getPath();
        PrintManager.getInstance().setOrientation(PrintManager.DMORIENT_LANDSCAPE);
        try
        {
            PrintingThread thread = new PrintingThread(new PrintableProject(), new Printer(printerData));
            Display display = SWTApplicationFrame._unique.getShell().getDisplay();
            // Keeps the UI thread dispatching events until the printing thread ends, sleeping 10
            // ms whenever none are waiting.
            while (thread.isAlive())
                if (!display.readAndDispatch())
                    Thread.sleep(10);
        }
        finally
        {
            // Restored in finally so a failure does not leave landscape for other tests.
            PrintManager.getInstance().setOrientation(PrintManager.DMORIENT_PORTRAIT);
        }
        // ISO-8859-1 maps each byte to one char, so the binary PDF survives as a string for the
        // regex checks.
        String pdf = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        file.delete();
        // The \b keeps "/Pages" from matching, and the -1 limit keeps trailing pieces, so two
        // pages split into three pieces.
        assertEquals(pages, pdf.split("/Type\\s*/Page\\b", -1).length - 1);
        Matcher mediaBox = Pattern.compile("/MediaBox \\[ 0 0 ([\\d.]+) ([\\d.]+) \\]").matcher(pdf);
        assertTrue(mediaBox.find());
        // Width greater than height means the page was written in landscape.
        assertTrue(Double.parseDouble(mediaBox.group(1)) > Double.parseDouble(mediaBox.group(2)));
    }
}
