package unnamed;

import com.dravera.ie.common.resources.PilzResourceManager;
import com.dravera.ie.swt.printing.PrintManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.widgets.Display;

/**
 * The FooterPage class prints the footer (project, path, date and page) of a page.
 *
 * @see PrintLayout
 */
public class FooterPage extends PrintLayout
{
	private static int wrapWidth;
	private static double leftEdgeWidth;
	/**
	 * the right margin in pixels, computed from the paper width and the dpi
	 */
	private static double rightMargin;
	private static int bodyWidth;
	private static StringBuffer pathBuffer;
	private static StringBuffer nameBuffer;
	private static Object lock;
	/**
	 * x position of the text, advanced by wordWrap for each character
	 */
	private static int textLocation;
	private static int rightColumnX;
	public static final int DEFAULT_PAPER = 1;
	public FooterPage()
    {
        super.bodySection = new ChildPrintLayout(this);
    }

	/**
     * Paints the footer for the print preview.
     *
     * @param graphics the graphics to be drawn to.
     */
	public void paint(Graphics graphics)
    {
		double x=0.0;
		double y=0.0;
		double printerHeight=0.0;
		double printerWidth=0.0;
		double xlocation=0.0;
		int i=0;
		super.paint(graphics);

		//getting the printer properties
		PrintManager.getInstance().getPrinter();
		Point dpi = Display.getCurrent().getDPI();
		double marginX=dpi.x;
		double marginY=dpi.y;
		double dpix=marginX*2.0;
		double dpiy=marginY*2.0;

		//Now to check the paper type

		double paperPixelsX=0.0;
		double paperPixelsY=0.0;



		if(PrintManager.getInstance().getOrientation() == 1)
		{
			 System.out.println("ABaker - EthernetPage.java - print: xlocation: "+xlocation);
			if(PrintManager.getInstance().getPaper() == 9)
			{
				xlocation = 	(int)PrintManager.getInstance().getA4PixelWidthOnScreen() / 2;
			}
			else if(PrintManager.getInstance().getPaper() == 8)
			{
				xlocation = 	(int)PrintManager.getInstance().getA3PixelWidthOnScreen() / 2;
			}
			else if(PrintManager.getInstance().getPaper() == 1)
			{
				xlocation = 	(int)PrintManager.getInstance().getLetterPixelWidthOnScreen() / 2;
			}
			if(PrintManager.getInstance().getPaper()==9)
			{
				paperPixelsX=PrintManager.getInstance().getA4PixelWidthOnScreen();
				paperPixelsY=PrintManager.getInstance().getA4PixelHeightOnScreen();
			}
			else if(PrintManager.getInstance().getPaper()==8)
			{
				paperPixelsX=PrintManager.getInstance().getA3PixelWidthOnScreen();
				paperPixelsY=PrintManager.getInstance().getA3PixelHeightOnScreen();
			}
			else if(PrintManager.getInstance().getPaper()==1)
			{
				paperPixelsX=PrintManager.getInstance().getLetterPixelWidthOnScreen();
				paperPixelsY=PrintManager.getInstance().getLetterPixelHeightOnScreen();
			}

		}
		else
		{
			if(PrintManager.getInstance().getOrientation()==2)
			{
				if(PrintManager.getInstance().getPaper() == 9)
				{
					xlocation = 	(int)PrintManager.getInstance().getA4PixelHeightOnScreen() / 2;
				}
				else if(PrintManager.getInstance().getPaper() == 8)
				{
					xlocation = 	(int)PrintManager.getInstance().getA3PixelHeightOnScreen() / 2;
				}

				if(PrintManager.getInstance().getPaper()==9)
				{
					paperPixelsX=PrintManager.getInstance().getA4PixelHeightOnScreen();
					paperPixelsY=PrintManager.getInstance().getA4PixelWidthOnScreen();
				}
				else if(PrintManager.getInstance().getPaper()==8)
				{
					paperPixelsX=PrintManager.getInstance().getA3PixelHeightOnScreen();
					paperPixelsY=PrintManager.getInstance().getA3PixelWidthOnScreen();
				}
				else if(PrintManager.getInstance().getPaper()==1)
				{
					paperPixelsX=PrintManager.getInstance().getLetterPixelHeightOnScreen();
					paperPixelsY=PrintManager.getInstance().getLetterPixelWidthOnScreen();
				}
			}

		}


		///checks for the paper type, and draws the rectangle for the paper, offsetted by 1 inch
		//from each edge, orientation oriented
		graphics.drawRectangle((int)marginX,(int)marginY,(int)(paperPixelsX-dpix),(int)
				(paperPixelsY-dpiy));
		rightMargin=(int)(paperPixelsX-dpix);
		int rightMargin2=(int)(paperPixelsY-dpiy/2.0);
		System.out.println("abaker - EthernetPage.java - print: The right margin is "+rightMargin);
		int textHeight=graphics.getFontMetrics().getHeight();
		int u=5;
		int trim2=textHeight*2;
		int trim3=textHeight;
		int trim=(int)(rightMargin+dpix/2.0-(int)marginX)/5;
		int column1=trim+(int)marginX;
		rightColumnX=trim*3+(int)marginX;
		int column2=trim*4+(int)marginX;

		int left=(int)marginX;
		int right=(int)(rightMargin+(double)dpix/2);
		int top1=rightMargin2-trim2;
		int top2=rightMargin2-trim3;
		graphics.drawLine(left,top1,right,top1);
		graphics.drawLine(left,top2,right,top2);

		this.printOffset = (rightMargin2 - 2*textHeight) / textHeight;
		this.setPrintOffset(printOffset);
		graphics.setLineWidth(1);
		graphics.drawLine(column1, top1,column1,rightMargin2);
		graphics.drawLine(rightColumnX, top1,rightColumnX,rightMargin2);
		graphics.drawLine(column2, top1,column2,rightMargin2);

		graphics.drawString(PilzResourceManager.instance().getResourceString("FOOTER_PROJECT"),(int)marginX+u,(int)rightMargin2-trim2);
		graphics.drawString(PilzResourceManager.instance().getResourceString("FOOTER_PATH"),(int)marginX+u,(int)rightMargin2-trim3);
		int c=41;
		GC someGC = PrintManager.getInstance().getPrinterGC();
		String projectname=PrintableProject.getProjectName();
		if(projectname.length()>20)
		{
			projectname=projectname.substring(0,16);
			projectname=projectname+"...";
		}
		graphics.drawString(projectname,column1+u,(int)rightMargin2-trim2);
		String projectPath = PrintManager.getProjectPath();
		GC printerGC = new GC(Display.getCurrent());
		int width = someGC.stringExtent(projectPath).x;
		textLocation=u+column1;
		String test3 = wordWrap(printerGC,projectPath,c);

		printerGC.dispose();
		//need to specify the width of the footer box to be able to abbreviate the string inside the box
		if (test3==null)
				graphics.drawString(PrintManager.getProjectPath(),column1+u,(int)rightMargin2-trim3);
		else
				graphics.drawString(test3,column1+u,(int)rightMargin2-trim3);
		graphics.drawString(PilzResourceManager.instance().getResourceString("FOOTER_DATE"),rightColumnX+u,(int)rightMargin2-trim2);
		graphics.drawString(PilzResourceManager.instance().getResourceString("FOOTER_PAGE"),rightColumnX+u,(int)rightMargin2-trim3);
		Date date = new Date();
		DateFormat df2=DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH);
		String test=df2.format(date);
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.LONG, Locale.GERMAN);
		String test2= timeFormat.format(date);
		test2=test2.substring(0,5);

		graphics.drawString(test2+" "+test,column2+u,(int)rightMargin2-trim2);
		if(PrintManager.getInstance().getPrintBook().getLength()==0)
		{
			//A dummy object, so we can get the length of the print book
			PrintableProject projectVariable = new PrintableProject();
			projectVariable.print();
		}

		String page=PrintPreview.getDisplayedPage()+"";

		String length=PrintManager.getInstance().getPrintBook().getLength()+"";
		graphics.drawString(page+" / "+length,column2+u,(int)rightMargin2-trim3);
		double finalnum=(marginX+rightMargin)/1.5;

    }

	/**
     * Paints the footer to the printer.
     * @param gc
     */
	public void paint(GC gc)
    {
		double x1=0.0;
		double x2=0.0;
		double printerHeight=0.0;
		double printerWidth=0.0;
		double xlocation=0.0;
		int i=0;
		super.paint(gc);

		//getting the printer properties
		Printer printer=PrintManager.getInstance().getPrinter();
		Point dpi = printer.getDPI();
		int dpiX=dpi.x;
		Rectangle trimArea=printer.computeTrim(0, 0, 0, 0);
		Rectangle clArea=printer.getClientArea();
		x1=(double)dpi.x+(double)trimArea.x;
		x2=(double)dpi.y+(double)trimArea.y;
		double dpix=(double)dpi.x*2;
		double dpiy=(double)dpi.y*2;

		//Now to check the paper type

		double paperPixelsX=0.0;
		double paperPixelsY=0.0;



		if(PrintManager.getInstance().getOrientation() == 1)
		{
			if(PrintManager.getInstance().getPaper() == 9)
			{
			paperPixelsX = 8.267716535433072*dpi.x;
			paperPixelsY = 11.692913385826772*dpi.y;
			}
			else if(PrintManager.getInstance().getPaper() == 8)
			{
			paperPixelsX = 11.692913385826772*dpi.x;
			paperPixelsY = 16.535433070866144*dpi.y;
			}
			else if(PrintManager.getInstance().getPaper() == 1)
			{
			paperPixelsX = 8.5*dpi.x;
			paperPixelsY = 11.0*dpi.y;
			}
		}
		else
		{
			if(PrintManager.getInstance().getOrientation()==2)
			{
			if(PrintManager.getInstance().getPaper() == 9)
			{
				paperPixelsX = 11.692913385826772*dpi.x;
				paperPixelsY = 8.267716535433072*dpi.y;
			}
			else if(PrintManager.getInstance().getPaper() == 8)
			{
				paperPixelsX = 16.535433070866144*dpi.x;
				paperPixelsY = 11.692913385826772*dpi.y;
			}
			else if (PrintManager.getInstance().getPaper() == 1)
			{
				paperPixelsX = 11.0*dpi.x;
				paperPixelsY = 8.5*dpi.y;
			}
			}

		}


		///checks for the paper type, and draws the rectangle for the paper, offsetted by 1 inch from each edge, orientation oriented
		int rectRight=(int)(x1+dpiX);
		int rectBottom=(int)(x2+dpiX);
		int footerBottom=(int)(x2+(paperPixelsY-rectBottom));
		int right=(int)(paperPixelsX-rectRight+x1);
		gc.drawRectangle((int)x1,(int)x2,(int)(paperPixelsX-rectRight),(int)(paperPixelsY-rectBottom));
		gc.setLineWidth(3);
		gc.drawLine((int)x1,footerBottom,right,footerBottom);
		rightMargin=(int)(paperPixelsX-dpix);

		System.out.println("abaker - EthernetPage.java - print: The right margin is "+rightMargin);

		int textHeight3=(int)(paperPixelsY-dpi.y);
		int textHeight=gc.getFontMetrics().getHeight();
		textHeight+=10;

		int u=15;
		int trim2=textHeight*2;
		int trim3=textHeight;


		int trim=(int)(rightMargin+dpix/2.0-(int)x1)/5;
		int column1=trim+(int)x1;
		rightColumnX=trim*3+(int)x1;
		int column2=trim*4+(int)x1-200;

		int left=(int)x1;
		int top1=footerBottom-trim2;
		int top2=footerBottom-trim3;

		//the two lines that stretch across the footer
		gc.drawLine(left,(int)top1,right,(int)top1);
		gc.drawLine(left,(int)top2,right,(int)top2);
		this.printOffset = (int)top1/((int)textHeight);
		this.setPrintOffset(printOffset);
		gc.setLineWidth(1);
		gc.drawLine(column1, (int)top1,column1,footerBottom);
		gc.drawLine(rightColumnX, (int)top1,rightColumnX,footerBottom);
		gc.drawLine(column2, (int)top1,column2,footerBottom);

		gc.drawString(PilzResourceManager.instance().getResourceString("FOOTER_PROJECT"),(int)x1+u,(int)top1);
		gc.drawString(PilzResourceManager.instance().getResourceString("FOOTER_PATH"),(int)x1+u,(int)top1+(int)textHeight);
		gc.drawString(PrintableProject.getProjectName(),column1+u,(int)top1);
		String test3 = PrintManager.getProjectPath();
		textLocation=column1+u;

		test3 = wordWrap(gc,test3,0);
		if (test3==null)
			gc.drawString(PrintManager.getProjectPath(),column1+u,(int)top1+(int)textHeight);
		else
			gc.drawString(test3,column1+u,(int)top1+(int)textHeight);
		gc.drawString(PilzResourceManager.instance().getResourceString("FOOTER_DATE"),rightColumnX+u,(int)top1);
		gc.drawString(PilzResourceManager.instance().getResourceString("FOOTER_PAGE"),rightColumnX+u,(int)top1+(int)textHeight);
		Date date = new Date();
		DateFormat df2=DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH);
		String test=df2.format(date);
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.LONG,Locale.GERMAN);
		String test2= timeFormat.format(date);
		test2=test2.substring(0,5);
		gc.drawString(test2+" "+test,column2+u,(int)top1);

		System.out.println("ABaker - EthernetPage.java - print: The page number is:"+PrintLayout.getInstanceCount());
		String page=PrintLayout.getInstanceCount()+"";

		int countPage=PrintLayout.getInstanceCount();

		String length=PrintManager.getInstance().getPrintBook().getLength()+"";
		gc.drawString(page+" of "+length,column2+u,(int)top1+(int)textHeight);
		double finalnum=((double)x1+rightMargin)/1.5;

		System.out.println("ABaker - EthernetPage.java - print: the length of the printbook "+PrintManager.getInstance().getPrintBook().getLength());
		// advance the page number after each printed footer
		if (PrintLayout.getInstanceCount()<PrintManager.getInstance().getPrintBook().getLength())
		{
			countPage++;
			PrintLayout.setInstanceCount(countPage);
			System.out.println("ABaker - EthernetPage.java - print: setting the page number "+countPage);
		}
    }

	/**
	 * Returns the text cut off with "..." once it reaches the right column, otherwise null.
	 */
	private static String wordWrap(GC printerGC,String textWidth,int widthLimit)
	{
		StringBuffer resultBuffer=new StringBuffer();
		StringBuffer widthBuffer=new StringBuffer();
			String g=null;
			for (int pos = 0,n=textWidth.length(); pos < n; pos++)
			{char nextChar = textWidth.charAt(pos);
				System.out.println("ABaker - EthernetPage.java - wordWrap: The current char is :"+Character.toString(nextChar));
				if(nextChar!='\u0000')
				{
				    widthBuffer.append(Character.toString(nextChar));
				    System.out.println("ABaker - EthernetPage.java - wordWrap: The line is "+widthBuffer);
				    int l=printerGC.getAdvanceWidth(nextChar);
				    System.out.println("ABaker - EthernetPage.java - wordWrap: the width of the letter" +
				    		""+l);
				    textLocation+=l+1;
				    System.out.println("ABaker - EthernetPage.java - wordWrap: The location is: "+textLocation);
				    System.out.println("ABaker - EthernetPage.java - wordWrap: The line is: "+rightColumnX);
				    if(textLocation >=rightColumnX)
				    	{
				    		String ts=widthBuffer.toString();
				    		ts=ts.substring(0, ts.length()-3);
				    		ts=ts+"...";
				    		return ts;
				    	}
			}
		}

		return g;


	}




}
