/*
 * Turns each log record into an XML record element holding the timestamp, the level, and the
 * source class, source method and message when present, plus one param element per parameter. A
 * message may carry a user-facing part wrapped in displayToUser tags; that part is moved into an
 * attribute, and the text after the tags stays as the message. The head adds nothing and the tail
 * closes the log element.
 */
package unnamed;

import electric.xml.Attribute;
import electric.xml.Element;

import java.util.Calendar;
import java.util.Date;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.XMLFormatter;

/**
 * Xml Formatter for the log file. Creates the xml document tag by tag.
 */
public class LogXmlFormatter extends XMLFormatter {

    private LogManager logManager = LogManager.getLogManager();
    private static final String header = "\n<?xml version='1.0' encoding = 'ISO-8859-1'?>\n<log>\n";
    private static final String footer = "\n</log>";
    /**
     * These tags mark the part of a message meant for the user.
     */
    private static final String displayOpenTag = "<displayToUser>";
    private static final String displayCloseTag = "</displayToUser>";

    public LogXmlFormatter() {
    }

    public String format(LogRecord record) {
        String message = null;
        Attribute displayToUser = null;
        Element recordElem = new Element("record");
        // The timestamp carries no year.
        String time = formatTimestamp(record.getMillis());
        recordElem.setAttribute("timestamp", time);
        recordElem.setAttribute("type", record.getLevel().toString());
        if (record.getSourceClassName() != null) {
            Element source = new Element("source");
            source.setText(record.getSourceClassName());
            recordElem.addChild(source);
        }
        if (record.getSourceMethodName() != null) {
            Element sourceMethod = new Element("source_method");
            sourceMethod.setText(record.getSourceMethodName());
            recordElem.addChild(sourceMethod);
        }
        if (record.getMessage() != null) {
            Element msgElem = new Element("message");
            message = record.getMessage();
            if (message.indexOf(displayOpenTag) != -1) {
                // Both tags must be present; for example "<displayToUser>Link lost</displayToUser>
                // retry" gives the attribute "Link lost" and the message text " retry", and any
                // text before the open tag is dropped.
                message = message.substring(message.indexOf(displayOpenTag) + displayOpenTag.length(), message.indexOf(displayCloseTag));
                displayToUser = new Attribute("displayToUser", message);
                recordElem.setAttribute("displayToUser", message);
                // The message is read again because the variable now holds only the attribute
                // text.
                message = record.getMessage();
                message = message.substring(message.indexOf(displayCloseTag) + displayCloseTag.length(), message.length());
                msgElem.setText(message);
            } else {
                msgElem.setText(record.getMessage());
            }
            recordElem.addChild(msgElem);
        }
        if (record.getParameters() != null) {
            
            Object [] paramObject = record.getParameters();
            for(int x = 0; x < paramObject.length; x++){
                Element paramElem = new Element("param");
                // Each parameter becomes its own param element, in array order, built from its
                // toString value.
                paramElem.setText(paramObject[x].toString());
                recordElem.addChild(paramElem);
            }
        }


        // The surrounding newlines separate consecutive records in the output.
        return "\n" + recordElem.toString() + "\n";
    }

    public String getHead(Handler h) {
        return "";
    }

    public String getTail(Handler h) {
        return footer;
    }

    /**
     * Build the time stamp for the given time. The time stamp is formatted
     * H:M:S, followed by the date stamp formatted day/month.
     * 
     * @param millisecondsIn
     *            input time in milliseconds
     * 
     * @return String which contains formatted date/time.
     */
    public String formatTimestamp(long millisecondsIn) {
        // Get the formated time stamp
        StringBuffer returnToMe = new StringBuffer();
        Date dateObj = new Date(millisecondsIn);

        // The calendar uses the default time zone and locale, and fields are not zero-padded, so
        // 9:05:07 on 3 March formats as "9:5:7  3/3".
        Calendar calObj = Calendar.getInstance();
        calObj.setTime(dateObj);
        int hour = calObj.get(Calendar.HOUR_OF_DAY);
        returnToMe.append(hour); //$NON-NLS-1$
        returnToMe.append(":"); //$NON-NLS-1$
        int min = calObj.get(Calendar.MINUTE);
        returnToMe.append(min); //$NON-NLS-1$
        returnToMe.append(":"); //$NON-NLS-1$
        int sec = calObj.get(Calendar.SECOND);
        returnToMe.append(sec); //$NON-NLS-1$

        // Get the date stamp
        int month =
                // Calendar.get(Calendar.MONTH) index starts at 0
                // should start at 1, so add 1
                calObj.get(Calendar.MONTH) + 1;

        // Two spaces separate the time from the date, which is written day first, then month.
        returnToMe.append("  "); //$NON-NLS-1$
        int day = calObj.get(Calendar.DATE);
        returnToMe.append(day);
        returnToMe.append("/"); //$NON-NLS-1$
        returnToMe.append(month);

        // return the value
        return returnToMe.toString();
    }
}
