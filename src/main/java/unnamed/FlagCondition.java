package unnamed;

/** A condition variable associated with a binary flag.
 * @see ReentrantFlag
 */

public class FlagCondition {
	private ReentrantFlag flag;
	private String name;

	public String toString() {
		return name;
	}

	public FlagCondition() {
		// Uses a private flag no other object shares; name stays null, so toString returns null.
		this(new ReentrantFlag("temp"));
	}

	public FlagCondition(ReentrantFlag flag) {
		this.flag = flag;
	}

	public FlagCondition(ReentrantFlag flag, String name) {
		this(flag);
		this.name = "sjt.util.Condition["+name+"]";
	}

	public void await() throws InterruptedException {
		this.await(0);
	}

	/**
	 * timeout is in milliseconds; 0 waits until signalled or interrupted.
	 */
	public void await(int timeout) throws InterruptedException {
		await(this.flag, timeout);
	}

	/**
	 * Caller must own flag. Every nested hold is released before waiting and the same count
	 * re-acquired afterwards, so holding it 3 times means 3 releases and 3 acquires. An interrupt
	 * is thrown only after the holds are back.
	 */
	public void await(ReentrantFlag flag, int timeout) throws InterruptedException {
		// Need to ensure that should another thread be interrupted while
		// doing the 'wait' stuff, it will still return to the same nested
		// level of locking before leaving this method - if this code uses
		// more than one lock.

		int depth = 0;
		InterruptedException ie = null;

		// Now release the Flag fully, by looping over the release method
		// - keeping a count of how many times we release.
		synchronized(this) {
			if (flag.getOwner() != Thread.currentThread())
			throw new IllegalMonitorStateException( "Thread not owner");
			while (flag.getOwner() == Thread.currentThread()) {
				depth++;
				flag.release();
			}
			// The thread is waken up on an interrupt, a notify/notifyall or the timeout.
			try {
				if (timeout == 0) wait();
				else wait(timeout);
			} catch (InterruptedException e) {
				ie = e;
			}
		}
		//Now acquire the lock still held prior to 'Wait'.
		while (depth-- > 0) flag.acquire(); // restore lock depth.
		if (ie != null) throw ie; // Rethrow on the way out if necessary.
	}



	public void signal() {
		signal(this.flag);
	}

	/**
	 * Wakes one waiter; as with a monitor's notify, the caller must own the flag.
	 */
	public synchronized void signal(ReentrantFlag flag) {
		if (flag.getOwner() != Thread.currentThread())
		throw new IllegalMonitorStateException( "Thread not owner");
		notify();
	}

	public void signalAll() {
		signalAll(this.flag);
	}

	/**
	 * Wakes every waiter; the caller must own the flag.
	 */
	public synchronized void signalAll(ReentrantFlag flag) {
		if (flag.getOwner() != Thread.currentThread())
		throw new IllegalMonitorStateException( "Thread not owner");
		notifyAll();
	}
}
