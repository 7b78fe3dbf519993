package unnamed;

import com.dravera.ie.swt.printing.PrintManager;

import java.util.Vector;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;

/***************************************************************************************************
 * Functionality:
 * This class wraps the text, so that it flows properly across the printed page.
****************************************************************************************************/
public class TextWrapper{
    /** Lines of text on the page. **/
    private static Vector lines; //of PrintableText
    /** One word from the line that is being wrapped. **/
    private static StringBuffer wordBuffer;
    /** The x-location of a character on a line of text. **/
    private static int xLocation;
    /** The margin for the right end of the sheet of paper. **/
    private static double rightMargin;
    /** Dimension of the left end of the sheet of paper. **/
    private static double leftMargin;
    /** One line of text on the page. **/
    private static StringBuffer lineBuffer;
    /** Index of the next character in the text being wrapped. */
    private static int charIndex;
    /** The length of the text being wrapped */
    private static int textLength;
    /** The width of the page */
    private static double pageWidth;
    /** True if the current word is being broken across lines because it is too long, false otherwise */
    private static boolean forcedBreak; //declared seperately here so it can be read in flushWord
    /** True if the last word ended at whitespace; a forced break then starts a new line first. **/
    private static boolean wrapping = false;

    private TextWrapper(){
    }

    public static Vector wrapText (String text){
        pageWidth = 0;
        double max_horz_margin_length = 0.0;
        double top_vert_margin_length = 0.0;
        double bottom_vert_margin_length = 0.0;

        lines = new Vector();
        // Get the printer object from the manager.
        Printer printer2 = PrintManager.getInstance().getPrinter();
        // Get the printer resolution.
        Point size = printer2.getDPI();

        int startpagex = size.x;

        // Get the printer trim margin in points. This includes the border plus the white space.
        Rectangle clientArea = printer2.computeTrim(0, 0, 0, 0);

        lineBuffer = new StringBuffer();
        leftMargin = startpagex + clientArea.x;

        max_horz_margin_length = size.x * 2.0;
        top_vert_margin_length = size.y * 2.0;
        bottom_vert_margin_length = size.y * 2.0;

        // Page width for the orientation and type of paper.
        if (PrintManager.getInstance().getOrientation() == 1) {
            if (PrintManager.getInstance().getPaper() == 9) {
                // A4 paper size is 8.27 x 11.69 inches.
                pageWidth = size.x * 8.267716535433072;
                double pageHeight = size.y * 11.692913385826772;
            } else if (PrintManager.getInstance().getPaper() == 8) {
                // A3 paper size is 11.69 x 16.54 inches.
                pageWidth = size.x * 11.692913385826772;
                double pageHeight = size.y * 16.535433070866144;
            }
            else if (PrintManager.getInstance().getPaper() == 1){
                // LETTER paper size is 8.5 x 11 inches.
                pageWidth = size.x * 8.5;
                double pageHeight = size.y * 11.0;
            }
        } else if (PrintManager.getInstance().getOrientation() == 2){
            if (PrintManager.getInstance().getPaper() == 9) {
                // A4 paper size is 11.69 x 8.27 inches in landscape.

                pageWidth = size.x * 11.692913385826772;
                double pageHeight = size.y * 8.267716535433072;
            }else if (PrintManager.getInstance().getPaper() == 8) {
                // A3 paper size is 16.54 x 11.69 inches in landscape.
                pageWidth = size.x * 16.535433070866144;
                double pageHeight = size.y * 11.692913385826772;
            }
            else if (PrintManager.getInstance().getPaper() == 1){
                // LETTER paper size is 11 x 8.5 inches in landscape.
                pageWidth = size.x * 11.0;
                double pageHeight = size.y * 8.5;
            }
        }
        // Subtract margin
        rightMargin = (int)(pageWidth - max_horz_margin_length);

        //Starting x position of a line.
        xLocation = (int) ((leftMargin + rightMargin) / 1.5);

        GC gc = PrintManager.getInstance().getPrinterGC();

        int text_length = gc.stringExtent(text).x;

        if (((text_length + (xLocation))) > rightMargin ){
            wrapWords(gc,printer2,text);
        }
        else{
            String actualText = stripNewlines(text);

            PrintableText newtext = new PrintableText(actualText);
            lines.add(newtext);
        }
        wrapping = true;
        return lines;
    }

    /**
     * Wraps the text word by word into lines.
     */
    private static void wrapWords(GC gc, Printer printer2,String text){
        wordBuffer = new StringBuffer();
        forcedBreak = false;
        charIndex = 0;
        textLength = text.length();
        while (charIndex < textLength){
             char c = text.charAt(charIndex);
             charIndex++;
             switch (c){
                case '\r' :
                case '\n' : {
                    //New Lines test
                    if ((c == '\r') && (charIndex < textLength) && (text.charAt(charIndex) == '\n')) {
                        charIndex++;
                    }
                    flushWord(gc,printer2);
                    flushLine(printer2);
                    break;
                }
                case 0 :
                    break;
                default : {
                    //If c is not any of the above, add the character to the text.
                    if (c=='\t' || c == '\r' || c == '\n'){
                    }else{
                        wordBuffer.append(c);
                        if (wordBuffer.length() > 11){
                            //If the word is too long (greater then length 11)
                            forcedBreak=true;
                            if(wrapping){//If we are currently wrapping a word across lines,
                                //flush the line first.
                                flushLine(printer2); //here
                            }
                            wrapping=false;
                            flushWord(gc,printer2);    //and flush the word.
                        }
                    }
                    //Add the word to the current line if it is a new line, or the last character,
                    //or is whitespace.
                    if ((Character.isWhitespace(c)) || (charIndex == textLength)){
                        wrapping=true;
                        flushWord(gc,printer2);
                    }
                    break;
                 }
            }
        }
    }

    private static void flushWord(GC gc, Printer printer2){
        if (wordBuffer.length() > 0){
            String word = wordBuffer.toString();
            int wordSize = gc.stringExtent(word).x;
            System.out.println("rlogue - WrappableData.java - printWordBuffer: The word is |" + word + "|");
            System.out.println("rlogue - WrappableData.java - printWordBuffer: The word width is " + wordSize);

            xLocation += (wordSize);
            System.out.println("rlogue - WrappableData.java - printWordBuffer: The new xlocation is " + xLocation);
            System.out.println("rlogue - WrappableData.java - printWordBuffer: right margin " + rightMargin);
            //Add the word to the line
            lineBuffer.append(word);
            //If the line is too long, or this is the last word of the text, or we need to force
            //a break of the text onto a second line, flush the line buffer.
            if (xLocation >(rightMargin-80) || charIndex==textLength || forcedBreak){
                flushLine(printer2);
            }
            //Flag that the break was not forced on the next word.
            forcedBreak=false;
            //Clear out the word buffer for the next word.
            wordBuffer = new StringBuffer();
        }
    }

    /**
    * Add the line being wrapped to the lines of the page, and clear it out
    */
    private static void flushLine(Printer printer2){
        //Reset xLocation to the new starting x position (the x line offset)
        xLocation = (int) ((int) (leftMargin + rightMargin) / 1.5);
        // Add the line to the page and reset the StringBuffer.
        String lineText = lineBuffer.toString();
        PrintableText  newtext = new PrintableText(lineText);
        lines.add(newtext);
        lineBuffer = new StringBuffer();
    }

    /**
     * Strip the new lines from the text passed into wrapText
     */
    private static String stripNewlines(String text){
        StringBuffer strippedText = new StringBuffer();
        int charIndex = 0;
        int textLength = text.length();
        while (charIndex < textLength){
            char c = text.charAt(charIndex);
            charIndex++;
            switch (c){
                case '\r' :
                case '\n' : {
                    if ((c == '\r') && (charIndex < textLength) && (text.charAt(charIndex) == '\n')){
                        charIndex++;
                    }
                    strippedText.append(" ");
                    break;
                }
                default :{
                    if (c=='\t' || c == '\r' || c == '\n'){
                        //Do nothing.
                    }
                    else{
                        strippedText.append(c);
                    }
                    break;
                 }
            }
        }
        return strippedText.toString();
    }
}
