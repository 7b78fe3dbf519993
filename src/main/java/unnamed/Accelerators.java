package unnamed;

import java.util.HashMap;

public class Accelerators
{  
  public static HashMap parseAcceleratorMap = new HashMap(40);

  static
  {
    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_BACKSPACE",false), new Integer(8));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_TAB",false), new Integer(9));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_RETURN",false), new Integer(13));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ENTER",false), new Integer(13));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ESCAPE",false), new Integer(27));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ESC",false), new Integer(27));

    parseAcceleratorMap.put("DELETE", new Integer(127));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_SPACE",false), new Integer(32));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_UP",false), new Integer(16777217));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_DOWN",false), new Integer(16777218));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_LEFT",false), new Integer(16777219));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ARROW_RIGHT",false), new Integer(16777220));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_PAGE_UP",false), new Integer(16777221));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_PAGE_DOWN",false), new Integer(16777222));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_HOME",false), new Integer(16777223));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_END",false), new Integer(16777224));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_INSERT",false), new Integer(16777225));

    parseAcceleratorMap.put("F1", new Integer(16777226));

    parseAcceleratorMap.put("F2", new Integer(16777227));

    parseAcceleratorMap.put("F3", new Integer(16777228));

    parseAcceleratorMap.put("F4", new Integer(16777229));

    parseAcceleratorMap.put("F5", new Integer(16777230));

    parseAcceleratorMap.put("F6", new Integer(16777231));

    parseAcceleratorMap.put("F7", new Integer(16777232));

    parseAcceleratorMap.put("F8", new Integer(16777233));

    parseAcceleratorMap.put("F9", new Integer(16777234));

    parseAcceleratorMap.put("F10",new Integer(16777235));

    parseAcceleratorMap.put("F11", new Integer(16777236));

    parseAcceleratorMap.put("F12", new Integer(16777237));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 0").toString(), new Integer(16777264));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 1").toString(), new Integer(16777265));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 2").toString(), new Integer(16777266));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 3").toString(), new Integer(16777267));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 4").toString(), new Integer(16777268));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 5").toString(), new Integer(16777269));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 6").toString(), new Integer(16777270));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 7").toString(), new Integer(16777271));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 8").toString(), new Integer(16777272));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" 9").toString(), new Integer(16777273));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" +").toString(), new Integer(16777259));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" -").toString(), new Integer(16777261));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" *").toString(), new Integer(16777258));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" /").toString(), new Integer(16777263));

    parseAcceleratorMap.put(new StringBuffer().append(ResourceManager.getInstance().getResourceString("ACCEL_KEYPAD",false)).append(" .").toString(), new Integer(16777262));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_CTRL",false), new Integer(262144));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_ALT",false), new Integer(65536));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_SHIFT",false), new Integer(131072));

    parseAcceleratorMap.put(ResourceManager.getInstance().getResourceString("ACCEL_COMMAND",false), new Integer(4194304));
  }

  public static int parseAccelerator(String s)
  {        
    String[] parts = StringUtil.split(s, "&");

    int result = 0;
    if (parts.length > 0)
    {
      for (int i = 0; i < parts.length; ++i)
      {
        String temp = parts[i].toUpperCase();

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

  public static String formatAcceleratorText(String s, String text)
  {
    String[] parts = StringUtil.split(text, "&");
    String returnValue = s;

    if (parts.length > 0)
    {
    	String buffer = new StringBuffer().append(returnValue).append("\t").toString();

    	for (int i = 0; i < parts.length; ++i)
    	{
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
