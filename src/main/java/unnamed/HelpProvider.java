package unnamed;

/**
 * Implemented by all classes that are capable of
 * launching a specific topic in the help file.
 */
public interface HelpProvider {
	
	 /**
	  * BaseDialog passes the topic and file to every ButtonWrapper.
	  */
	 String getHelpTopic();
	
	 void setHelpTopic(String string);
	
	 String getHelpFile();
	
	 void setHelpFile(String string);
	
}
