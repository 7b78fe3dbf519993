/*
 * LIFO container of threads that reports its capacity and emptiness.
 */
package unnamed;

public interface ThreadStack {
    void push(Thread t);
    
    Thread pop();
    
    Thread removeTop();
    
    int getCapacity();
    
    boolean isEmpty();
    
    void clear();
}
