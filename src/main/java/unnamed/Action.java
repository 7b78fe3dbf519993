/*
 * Declares a unit of work, also a ProgressContext, started through execute.
 */
package unnamed;

public interface Action extends ProgressContext {
    
    public void execute();
}
