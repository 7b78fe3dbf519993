package unnamed;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Registry of the application's commands: holds one Command per command id,
 * the method and class names that carry out each id, and the methods and
 * classes that the commands register under their action names.
 */
public class CommandRegistry implements MethodRegistry {

	/**
	 * Set on the first getInstance call and shared by every caller after that.
	 */
	protected static MethodRegistry instance;

	// command id -> Command
	protected Hashtable handlers = new Hashtable();
	// command id -> method names
	protected Hashtable methodNames = new Hashtable();
	// command id -> class names
	protected Hashtable classNames = new Hashtable();
	// action name -> Method
	protected Hashtable methods = new Hashtable();
	// action name -> Class
	protected Hashtable classes = new Hashtable();

	public CommandRegistry() {
	}

	/**
	 * Builds a registry from rows of { id, method names, class names }.
	 */
	public CommandRegistry(String[][] commandMethods) {
		// Each row needs at least three entries (id, method names, class names). A shorter row
		// throws ArrayIndexOutOfBoundsException. A repeated id keeps the values of its last row.
		for (int i = 0; i < commandMethods.length; i++) {
			methodNames.put(commandMethods[i][0], commandMethods[i][1]);
			classNames.put(commandMethods[i][0], commandMethods[i][2]);
		}
	}

	/**
	 * Returns the registry of the application.
	 */
	public static MethodRegistry getInstance() {
		if (instance == null) {
			// The first call fixes the instance, and later calls return that same object.
			instance = EthernetActionManager.getInstance();
		}
		return instance;
	}

	/**
	 * Returns the Command of the id, creating it on first use.
	 */
	public Command findHandler(String id) {
		Command command = (Command) handlers.get(id);
		// Never returns null: an unknown id gets a new Command, which is kept and returned on
		// later calls. A null id throws, because Hashtable rejects null keys.
		if (command == null) {
			command = new Command(id);
			handlers.put(id, command);
		}
		return command;
	}

	/**
	 * Returns the method names of the command id.
	 */
	public String findClassName(String id) {
		return (String) methodNames.get(id);
	}

	/**
	 * Returns the class names of the command id.
	 */
	public String findDisplayName(String id) {
		return (String) classNames.get(id);
	}

	public Class findClass(String actionName) {
		return (Class) classes.get(actionName);
	}

	public Method findMethod(String actionName) {
		return (Method) methods.get(actionName);
	}

	public void registerMethod(String actionName, Method method) {
		// A second registration under the same action name replaces the first. A null name or
		// method throws NullPointerException.
		methods.put(actionName, method);
	}

	public void registerClass(String actionName, Class cls) {
		classes.put(actionName, cls);
	}
}
