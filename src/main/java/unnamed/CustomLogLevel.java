package unnamed;

import java.util.logging.Level;

public class CustomLogLevel extends Level {
	
	public static final CustomLogLevel DEBUG = new CustomLogLevel("DEBUG", 1);
	public static final CustomLogLevel INFO = new CustomLogLevel("INFO", 2);
	public static final CustomLogLevel WARNING = new CustomLogLevel("WARNING", 3);
	public static final CustomLogLevel ERROR = new CustomLogLevel("ERROR", 4);
	public static final CustomLogLevel FATAL = new CustomLogLevel("FATAL", 5);
	
	public CustomLogLevel(String name, int value) {
		super(name, value);
	}
	
	
}
