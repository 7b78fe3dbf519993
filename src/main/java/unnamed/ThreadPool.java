/*
 * Fixed pool of worker threads that take tasks from a shared PoolSync queue and run them. The
 * constructor starts every worker and keeps it on an ArrayThreadStack, so stop can end them
 * together. Each task is an Object[] holding a Runnable and an optional signal object. Workers
 * dequeue only while holding the PoolSync lock, run the task with the lock released, and signal
 * the drained, activity and idle conditions.
 */
package unnamed;

public class ThreadPool implements Stoppable{

    private final ThreadStack stack;
    
    private final PoolSync sync;
    
    private final String name;

    private final int size;
    
    private boolean running;

    private volatile int pending=0;
    
    public ThreadPool(String name, PoolSync sync, int size) {
        this.name = name;
        this.size = size;
        this.sync = sync;
        
        this.stack = new ArrayThreadStack(name, size);
        
        // Workers are named name plus index, for example pool0 and pool1 for the name "pool".
        for (int i = 0; i < size; i++) {
            Thread thread = new WorkerThread(name+i);
            thread.start();
            stack.push(thread);
        }
        running = true;
    }

    public void stop() {
        running = false;
        if (stack != null) ThreadStacks.stopAll(stack);
    }

    public void finalize() {
        this.stop();
    }
    
    public static PoolSync getSync(ThreadPool tp) {
    	return tp.sync;
    }
    
    class WorkerThread extends Thread {
    	
    	private final ThreadPool owner;

        public WorkerThread(String name) {
            super(name);
    		this.owner = ThreadPool.this;

        }

        public void run() {
            Object[] task=null;
            while (!isInterrupted()) {
              
                    try {                    	
                        getSync(owner).lock.acquire();
                        // Loops rather than testing once, since a wakeup does not guarantee that
                        // an item is queued.
                        while (getSync(owner).queue.size() <= 0) {
                        	try {
								getSync(owner).activity.await(); // wait for activity
							} catch (InterruptedException e) {
								return;
							}
                        }
                        if (isInterrupted()) break;
                        task = (Object[])getSync(owner).queue.dequeue(); // get next work item
                    	// drained fires when this take has emptied the queue, and activity wakes
                    	// one more waiter to re-check it.
                    	if (getSync(owner).queue.isEmpty()) getSync(owner).drained.signal(); // signal queue drained
                    	getSync(owner).activity.signal(); // signal WorkItem consumed
                    } catch (InterruptedException e) {
                    	break;
                    }
                    finally { getSync(owner).lock.release(); }
                    
                 //task will have been read at this point. Process it.

                    try {
                        ((Runnable)task[0]).run();
                    } catch (RuntimeException e) {
                        // A RuntimeException is printed and the worker keeps looping, while other
                        // Throwables end the thread.
                        e.printStackTrace();
                    } finally {
                        // Threads waiting on the task's signal object are notified even when the
                        // task threw.
                        if (task[1] != null) {
                            synchronized (task[1]) {
                                task[1].notifyAll();
                            }
                        }
                    }
                    
                    // The size is checked without the lock, so idle may be signalled while another
                    // item is arriving.
                    if (getSync(owner).queue.size() <= 0) {

                    	try {
							getSync(owner).lock.acquire();
                            getSync(owner).idle.signal(); // When all items consumed, signal idle
                    	} catch (InterruptedException e) {
                    	}
                    	finally {
                            getSync(owner).lock.release();
                    	}

                    }

                    task = null;     
            }
        }

        public void destroy() {
            // Nothing to do yet
        }

        public void finalize() {
            this.destroy();
        }
    }

}
