package unnamed;

/** Defines the methods which must be supported by an ObjectQueue
 */
public interface ObjectQueue {
    void enqueue(Object p);
    
    /**
     * ThreadPool workers cast each returned item to Object[] with a Runnable and an optional
     * object to notify.
     */
    Object dequeue();
    
    int size();
    
    boolean isEmpty();
}
