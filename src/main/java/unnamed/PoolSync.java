package unnamed;

/**
 * The synchronisation shared by a ThreadPool and the code that feeds it: the
 * work queue, the lock guarding it and the conditions signalled on it
 * (activity: an item was queued or consumed, drained: the queue became empty,
 * idle: all items were processed).
 */
public class PoolSync {

    public final ReentrantFlag lock;

    public final FlagCondition activity;

    public final FlagCondition drained;

    public final FlagCondition idle;

    public final ObjectQueue queue;

    /**
     * All three conditions are built on the one lock. The name labels them, e.g. "pool" gives
     * "pool.activity", "pool.drained" and "pool.idle".
     */
    public PoolSync(String name) {
        lock = new ReentrantFlag(name);
        activity = new FlagCondition(lock, name + ".activity");
        drained = new FlagCondition(lock, name + ".drained");
        idle = new FlagCondition(lock, name + ".idle");
        queue = new LinkedObjectQueue();
    }
}
