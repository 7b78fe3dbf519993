/*
 * Lookup and registration contract that maps names to command handlers, classes, class names,
 * display names and reflective methods.
 */
package unnamed;

import java.lang.reflect.Method;

public interface MethodRegistry

{
	
	public Command findHandler(String method);
	
	public String findClassName(String variableType);
	
    public Class findClass(String className);
	
	public String findDisplayName(String className);
	
	public Method findMethod(String variableType);
	
	public void registerMethod(String displayName, Method method);
	
	public void registerClass(String className, Class variableClass);

}
