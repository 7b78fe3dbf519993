/*
 * Fixed-capacity LIFO store of threads backed by an array, where top counts the occupied slots and
 * is also the next free index.
 */
package unnamed;

/** Implements a generic thread stack, based on an array
 */
public class ArrayThreadStack implements ThreadStack {
    private Thread[] stack;
    private volatile int top;
    private volatile int capacity;
    
    public ArrayThreadStack(String name, int capacity) {
        this.capacity = capacity;
        stack = new Thread[capacity];
    }

    public void clear() {
    	
    }
    
    /**
     * Stores at index top and then increments it, so a push beyond capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    public void push(Thread t) { stack[top++]=t; }

    public Thread pop() {
        Thread t = stack[--top];
        stack[top] = null;
        return t;        
    }
    
    public Thread removeTop() {
        return stack[--top];
    }

    public int getCapacity() { return capacity; }
    
    public boolean isEmpty() { return top==0; }   
}
