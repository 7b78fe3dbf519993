/*
 * Lock that one thread may hold several times, tracked by owner and holdCount. It is freed only
 * after as many release calls as acquires.
 */
package unnamed;

/** A reentrant binary flag.
 * @see FlagCondition
 */
public class ReentrantFlag {
	public String name;
	public Thread owner = null;
	public int holdCount = 0;


	public ReentrantFlag(String name) {
		this.name = "sjt.util.Flag["+name+"]";
	}


	public synchronized void acquire() throws InterruptedException{
		while (!tryAcquire()) {
			try {
				// Waits at most 100 ms and then retries, so a missed notify only delays
				// acquisition.
				wait(100);
			} catch (InterruptedException e) {
				System.out.println(owner+" is interrupted during acquire");
				throw e;
			}
		}
	}

	private synchronized boolean tryAcquire() {
		if (this.owner == null) {
			this.owner = Thread.currentThread();
			this.holdCount = 1;
			return true;
		}
		else if (this.owner == Thread.currentThread()) {
			this.holdCount++;
			return true;
		}
		return false;
	}


	public synchronized void release() {
		// Calls from a thread that is not the owner are ignored.
		if (owner == Thread.currentThread()) {
			holdCount--;
			if (holdCount == 0) {
				owner = null;
				notify();
			}
		}
	}

	public synchronized Thread getOwner() {
		return owner;
	}

	public String toString() {
		return name;
	}

}
