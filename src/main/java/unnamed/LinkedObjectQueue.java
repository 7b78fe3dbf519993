/*
 * First-in first-out queue over a LinkedList, which is not synchronized.
 */
package unnamed;

import java.util.LinkedList;

/** Implements a queue based on a LinkedList
 */

public class LinkedObjectQueue implements ObjectQueue {
    private LinkedList queue = new LinkedList();
    
    public void enqueue(Object p) { queue.add(p); }
    
    /**
     * Removes the oldest element and throws NoSuchElementException when the queue is empty.
     */
    public Object dequeue() { return queue.removeFirst(); }
           
    public int size() { return queue.size(); }

    public boolean isEmpty() { return queue.size()==0; }
}
