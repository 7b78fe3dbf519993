package unnamed;

/**
 * A named pool of worker threads that the network controller keeps while it is
 * connected; shutdown stops its threads.
 */
public class SimpleWorkManager extends ThreadPool {

    public SimpleWorkManager(String name, int minThreads, int maxThreads, int queueSize) {
        // The pool is bounded by maxThreads, and its PoolSync carries the pool's name.
        super(name, new PoolSync(name), maxThreads);
    }

    public void shutdown() {
        stop();
    }
}
