/*
 * Translates accelerator text, a list of key names separated by ampersands, into SWT key codes,
 * and formats the same text for display after a menu label. A static table, filled once when the
 * class loads, maps each key or modifier name to its SWT code or modifier mask; most names are
 * read from resource strings. parseAccelerator looks each part up in that table and ORs the codes
 * together. formatAcceleratorText rebuilds the parts with the modifiers in a fixed order after a
 * tab. Loading the class therefore needs the resource manager to be usable.
 */
package unnamed;

import java.util.HashMap;

import org.eclipse.swt.SWT;

public class Accelerators
{  
  /**
   * Key name to SWT code table, with an initial capacity of 40. Lookups use the upper-cased part,
   * so a name only matches if its resource string is stored in upper case. If two names resolve to
   * the same text, the later put in the static block replaces the earlier value.
   */
  public static HashMap parseAcceleratorMap = new HashMap(40);

  static
  {
    // Each entry pairs a resource-string name with an SWT constant, so the accepted names follow
    // the current resource strings and not the text shown here.
    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_BACKSPACE",false), new Integer(SWT.BS));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_TAB",false), new Integer(SWT.TAB));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_RETURN",false), new Integer(SWT.CR));

    // RETURN and ENTER both give SWT.CR, and ESCAPE and ESC both give SWT.ESC, so either spelling
    // parses to the same key.
    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ENTER",false), new Integer(SWT.CR));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ESCAPE",false), new Integer(SWT.ESC));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ESC",false), new Integer(SWT.ESC));

    // DELETE is a fixed literal and is not looked up in the resources, so it stays the same
    // whatever the resource strings say.
    parseAcceleratorMap.put("DELETE", new Integer(SWT.DEL));

    // The space key is given as the literal code 32 and not as an SWT constant.
    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_SPACE",false), new Integer(32));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_UP",false), new Integer(SWT.ARROW_UP));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_DOWN",false), new Integer(SWT.ARROW_DOWN));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_LEFT",false), new Integer(SWT.ARROW_LEFT));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_RIGHT",false), new Integer(SWT.ARROW_RIGHT));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_PAGE_UP",false), new Integer(SWT.PAGE_UP));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_PAGE_DOWN",false), new Integer(SWT.PAGE_DOWN));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_HOME",false), new Integer(SWT.HOME));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_END",false), new Integer(SWT.END));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_INSERT",false), new Integer(SWT.INSERT));

    // Function keys F1 to F12 use fixed literals, like DELETE.
    parseAcceleratorMap.put("F1", new Integer(SWT.F1));

    parseAcceleratorMap.put("F2", new Integer(SWT.F2));

    parseAcceleratorMap.put("F3", new Integer(SWT.F3));

    parseAcceleratorMap.put("F4", new Integer(SWT.F4));

    parseAcceleratorMap.put("F5", new Integer(SWT.F5));

    parseAcceleratorMap.put("F6", new Integer(SWT.F6));

    parseAcceleratorMap.put("F7", new Integer(SWT.F7));

    parseAcceleratorMap.put("F8", new Integer(SWT.F8));

    parseAcceleratorMap.put("F9", new Integer(SWT.F9));

    parseAcceleratorMap.put("F10",new Integer(SWT.F10));

    parseAcceleratorMap.put("F11", new Integer(SWT.F11));

    parseAcceleratorMap.put("F12", new Integer(SWT.F12));

    // Keypad names are built as the ACCEL_KEYPAD resource, then a space, then the digit or
    // operator. If that resource is KP, for example, the key is "KP 0".
    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 0").toString(), new Integer(SWT.KEYPAD_0));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 1").toString(), new Integer(SWT.KEYPAD_1));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 2").toString(), new Integer(SWT.KEYPAD_2));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 3").toString(), new Integer(SWT.KEYPAD_3));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 4").toString(), new Integer(SWT.KEYPAD_4));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 5").toString(), new Integer(SWT.KEYPAD_5));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 6").toString(), new Integer(SWT.KEYPAD_6));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 7").toString(), new Integer(SWT.KEYPAD_7));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 8").toString(), new Integer(SWT.KEYPAD_8));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 9").toString(), new Integer(SWT.KEYPAD_9));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" +").toString(), new Integer(SWT.KEYPAD_ADD));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" -").toString(), new Integer(SWT.KEYPAD_SUBTRACT));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" *").toString(), new Integer(SWT.KEYPAD_MULTIPLY));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" /").toString(), new Integer(SWT.KEYPAD_DIVIDE));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" .").toString(), new Integer(SWT.KEYPAD_DECIMAL));

    // Modifiers map to SWT mask bits and not to key codes, so parseAccelerator can OR them with
    // one key code, as in CTRL plus a letter.
    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_CTRL",false), new Integer(SWT.CTRL));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ALT",false), new Integer(SWT.ALT));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_SHIFT",false), new Integer(SWT.SHIFT));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_COMMAND",false), new Integer(SWT.COMMAND));
  }

  /**
   * Returns the OR of the codes of all parts. Example: "Ctrl&S", with the CTRL resource equal to
   * "CTRL", gives SWT.CTRL | 'S'. A part not in the table adds its own character code when it is
   * one character long, and is dropped otherwise. No parts gives 0.
   */
  public static int parseAccelerator(String s)
  {        
    // Splits on "&", so a modifier and its key are joined by ampersands and not by plus signs.
    String[] parts = StringUtil.split(s, "&");

    int result = 0;
    if (parts.length > 0)
    {
      for (int i = 0; i < parts.length; ++i)
      {
        // Upper-casing makes the input case-insensitive, and it also turns a single letter into
        // its upper-case character code ('s' becomes 'S').
        String temp = parts[i].toUpperCase();

        // A null result means the name is not in the table. A later part that maps to a code
        // already ORed in changes nothing.
        Integer intObj = (Integer)parseAcceleratorMap.get(temp);

        // Unknown single characters are used as the key code itself
        if (intObj != null)
          result |= intObj.intValue();
        else if (temp.length() == 1)
          result |= temp.charAt(0);        
      }

      return result;
    }

    return result;
  }

  /**
   * Returns s, a tab, then the Ctrl, Alt and Shift labels in that order whatever their order in
   * text, then every other part in its original order and case. Example: "Shift&Ctrl&F5" with s
   * "Refresh" gives "Refresh", a tab, the CTRL_PLUS text, the SHIFT_PLUS text, then "F5". If text
   * has no parts, s is returned unchanged.
   */
  public static String formatAcceleratorText(String s, String text)
  {
    String[] parts = StringUtil.split(text, "&");
    String returnValue = s;

    if (parts.length > 0)
    {
    	// The tab separates the label from the accelerator text.
    	String buffer = new StringBuffer().append(returnValue).append("\t").toString();

    	for (int i = 0; i < parts.length; ++i)
    	{
    		// There is one pass per modifier, so the label order is fixed. A modifier listed twice
    		// adds its label twice.
    		if (parts[i].toUpperCase().equals(ResourceManager.getInstance().getResourceString("ACCEL_CTRL",false)))
    			buffer = new StringBuffer().append(buffer).append(ResourceManager.getInstance().getResourceString("ACCEL_CTRL_PLUS",false)).toString();
    	}

    	for (int i = 0; i < parts.length; ++i)
    	{
    		if (parts[i].toUpperCase().equals(ResourceManager.getInstance().getResourceString("ACCEL_ALT",false)))
    			buffer = new StringBuffer().append(buffer).append(ResourceManager.getInstance().getResourceString("ACCEL_ALT_PLUS",false)).toString();
    	}

    	for (int i = 0; i < parts.length; ++i)
    	{
    		if (parts[i].toUpperCase().equals(ResourceManager.getInstance().getResourceString("ACCEL_SHIFT",false)))
    			buffer = new StringBuffer().append(buffer).append(ResourceManager.getInstance().getResourceString("ACCEL_SHIFT_PLUS",false)).toString();
    	}

    	// Parts that are not Ctrl, Alt or Shift are appended as raw text. This includes the
    	// command modifier, which gets no label of its own.
    	for (int i = 0; i < parts.length; ++i)
    	{
    		if ((parts[i].toUpperCase().equals(ResourceManager.getInstance().getResourceString("ACCEL_CTRL",false))) || 
    				(parts[i].toUpperCase().equals(ResourceManager.getInstance().getResourceString("ACCEL_ALT",false))) || 
    				(parts[i].toUpperCase().equals(ResourceManager.getInstance().getResourceString("ACCEL_SHIFT",false))))
    			continue;
    		buffer = new StringBuffer().append(buffer).append(parts[i]).toString();
    	}

    	return buffer;
    }

    return s;
  }  
}
