/*
 * Contract for handing off Runnables, with or without waiting for them, optionally with a signal
 * object, plus shutdown.
 */
package unnamed;

public interface TaskDispatcher {

    public static final int MODE_IMMEDIATE = 1;
    
    public static final int MODE_DEFERRED = 2;

    void dispatch(Runnable r);

    void dispatch(Runnable r, Object signal);
    
    void dispatchAndWait(Runnable r) throws InterruptedException;
    
    void dispatchAndWait(Runnable r, Object signal) throws InterruptedException;
    
    void shutdown();
    
}
