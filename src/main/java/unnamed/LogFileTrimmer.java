package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * This class is used to trim a Log or Alarm XML file 
 * It attempts to keep the correct format of the file.
 */
public class LogFileTrimmer
{
    /** the mode in which to open the file */
    private static final String MODE_READ_WRITE             = "rw";
    
    /**
     * Written at offset 0 before the first kept bytes. The remaining bytes, including any closing
     * tag, are copied unchanged.
     */
    private static final String XML_HEADER                  = "<?xml version='1.0' encoding = 'ISO-8859-1'?>\n<log>";
    
    /** the XML string which marks the end of a record */
    private static final String RECORD_END                  = "</record>";
    
    /** the size of the read buffer */
    private static final int BUFFER_SIZE                    = 300;
    
    /** the position in the file from where to resume reading */
    private long resumePosition;
    
    /** the postion in the file from where to resume writing */
    private long writePosition;
    
    /**
    * constructor which takes a file name and the number of leading records to remove as its params
    */
    public LogFileTrimmer(String fileName, int size)
    {
        // The constructor does all the work. The file is rewritten in place before it returns, and
        // IOExceptions are only printed.
        trimRecords(fileName, size);
    } // end of constructor
    
    
    /**
    * Removes the given number of records from the start of the file
    */
    public void trimRecords(String fileName, int size)
    {
        int count               = 0;    //the amount of records found
        int read                = 0;    // the amount of data read from the file
        boolean flag            = false;// control flags
        
        String endFragment      = null; 
        String buffer           = null;
        
        byte [] readBuffer      = null; // buffer used to read in from the file
        
        RandomAccessFile raf    = null; // used to read, write and shorten the file
        
        // get a read handle on the file passed in 
        try
        {
            // One handle reads and writes. Each write seeks to writePosition, then seeks back to
            // resumePosition to continue reading.
            raf             = new RandomAccessFile(fileName, MODE_READ_WRITE);
            resumePosition  = 0;
            writePosition   = 0;
            // load the read buffer
            readBuffer      = new byte[BUFFER_SIZE];
            
            // read the file for the first time
            read            = raf.read(readBuffer);
            
            while(read != -1)
            {
                // load the buffer
                buffer = new String(readBuffer, "ISO-8859-1");
                
                // trim the buffer to the amount read
                if(read < BUFFER_SIZE)
                {
                    // The last read can be short. Without this, stale bytes from the previous read
                    // would be scanned and copied.
                    buffer  = buffer.substring(0, read);
                } // end of if(read < BUFFER_SIZE)
                
                // only look for records as long as the number of records found 
                // is less than the number to remove
                if(count < size)
                {
                    // finish a record end tag which was split across two reads
                    if((flag) && (buffer.indexOf(endFragment) != -1))
                    {
                        // trim off the broken section
                        buffer  = buffer.substring(buffer.indexOf(endFragment)+endFragment.length(), buffer.length());
                        // The rest of a </record> tag split across two reads completes one record.
                        count++;
                    }
                    
                    flag        = false;
                    // eat up records until the number to remove is reached
                    boolean seek = true;
                    while((count < size) && seek)
                    {
                            // seek a full record in the buffer
                            if((buffer.indexOf(RECORD_END)) != -1) 
                            {
                                count++;
                                // trim this record and look for more
                                buffer      = buffer.substring(buffer.indexOf(RECORD_END)+RECORD_END.length(), buffer.length());
                                
                                // Stop once enough records are removed. The rest of this buffer,
                                // after the last removed record, is the first part written.
                                if(count == size)
                                {
                                    seek    = false;
                                } // end of if(count == size)
                            } // end of if
                            else
                            {
                                // check for broken record
                                endFragment = matchPartialRecordEnd(buffer, readBuffer);   
                                if(!endFragment.equals(""))
                                {
                                    endFragment = RECORD_END.substring(endFragment.length(), RECORD_END.length());
                                    flag        = true;
                                    seek        = false;
                                } // end of if
                                else
                                {
                                    flag        = false;
                                    seek        = false;
                                } // end of else
                            } // end of else
                    } // end of while((count < size) && seek)
                } // end of if(count < size)
                
                // From here on every buffer is copied down to writePosition. If the file holds
                // fewer than size records, nothing is written and setLength truncates the file to
                // zero.
                if(count >= size)
                {
                    // store the file pointer for the resume position 
                    resumePosition = raf.getFilePointer();
                    raf.seek(writePosition);
                    
                    // The header is written only before the first kept bytes.
                    if(writePosition == 0)
                    {
                        // write the xml heading to the file and udate the pointer
                        raf.write(XML_HEADER.getBytes("ISO-8859-1"));
                    } // end of if
                        
                    // write the buffer to the file and update the pointers
                    raf.write(new String(buffer).getBytes("ISO-8859-1"));
                    // writePosition ends as the length of the kept data, and setLength cuts off
                    // the bytes after it.
                    writePosition       = raf.getFilePointer();
                    
                    // return the pointer to the file to the read resume position 
                    raf.seek(resumePosition);
                } // end of if(count >= size)
                
                read = raf.read(readBuffer);
            } // end of while(read != -1)
            
            // set the new length of the file to that of the write position 
            raf.setLength(writePosition);
            // close the file and return
            raf.close();
            raf = null;
        } // end of try
        catch(IOException ex)
        {
            ex.printStackTrace();
        } // end of catch(IOException)
        
    } // end of trimRecords(String fileName, int size)
    
    
    /**
    * Matches broken record endings
    */ 
    private String matchPartialRecordEnd(String s, byte [] data)
    {
        //initialise variables
        String stringFragment            = null; 
        int startRemaining              = -1; 
        int tagNameIndex                = -1;
        int endPosition                 = -1;
        String recordTagFragment        = "</record>";
        String fragmentFound            = "";
          
        // get the index of the last < which may or may not mark the start of our
        // end tag, </record>, we may only have part of the tag 
        startRemaining                  = s.lastIndexOf("<");
        if(startRemaining != -1)
        {
                if((startRemaining != s.length()-1) &&
                   (s.charAt(startRemaining+1) == '/'))
                {
                    // compare the text after the last < with the start of </record>
                    tagNameIndex                = BUFFER_SIZE - startRemaining;
                    
                    char [] endTag      = recordTagFragment.toCharArray(); 
                    char [] b           = s.toCharArray();
                    
                    // BUFFER_SIZE - tagNameIndex equals startRemaining, so the loop walks from the
                    // last '<' to the end of s. A mismatch clears the match and ends the loop by
                    // moving i to the limit.
                    for(int i=BUFFER_SIZE-tagNameIndex, j=0; i<BUFFER_SIZE; i++)
                    {
                        if(i < s.length())
                        {
                            if(endTag[j] == b[i])
                            {
                                fragmentFound += b[i];
                            } // end of if
                            else
                            {
                                fragmentFound = "";
                                i = BUFFER_SIZE;
                            } // end of else               
                            j++;
                        } // end of if
                    } // end of for
                } // end of if
        } // end of if(startRemaining != -1)
        
        // Returns the matched prefix of "</record>", for example "</rec", or "" if there is none.
        return fragmentFound;
    } // end of matchPartialRecordEnd(String s, byte [] data)
} // end of class
