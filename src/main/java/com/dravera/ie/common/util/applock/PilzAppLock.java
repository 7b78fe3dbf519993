package com.dravera.ie.common.util.applock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Application lock: keeps more instances of an application than allowed from
 * running at the same time. The lock is a file lock on a lock file in the
 * temporary directory; it is held until unlockApp is called or the process ends.
 */
public class PilzAppLock {

	private static final String LOCK_FILE_EXTENSION = ".lock";

	/** The lock held by this process, null when none is held */
	private static FileLock _lock = null;
	private static RandomAccessFile _lockFile = null;

	public PilzAppLock() {
	}

	/**
	 * Takes the lock of the application.
	 * @param appName the name of the application
	 * @param instances the number of instances that may run at the same time
	 * @return true if the lock was taken, false if this process already holds
	 * it or the allowed number of instances is running
	 */
	public boolean lockApp(String appName, int instances) {
		synchronized (PilzAppLock.class) {
			// A process holds at most one slot. A repeated call returns false instead of taking a
			// second slot.
			if (_lock != null) {
				return false;
			}
			// Tries slot files appName0.lock up to appName(instances-1).lock. For example, 2
			// instances try app0.lock and app1.lock. With 0 or fewer instances no lock is taken.
			for (int i = 0; i < instances; i++) {
				File file = new File(System.getProperty("java.io.tmpdir"), appName + i + LOCK_FILE_EXTENSION);
				RandomAccessFile raf = null;
				try {
					raf = new RandomAccessFile(file, "rw");
					// Returns null when another process holds this slot. The file stays open while
					// locked, because closing it releases the lock.
					FileLock lock = raf.getChannel().tryLock();
					if (lock != null) {
						_lock = lock;
						_lockFile = raf;
						return true;
					}
					raf.close();
				} catch (IOException | OverlappingFileLockException e) {
					// An exception, including an existing lock in this JVM, skips this slot and
					// the loop tries the next one.
					closeQuietly(raf);
				}
			}
			return false;
		}
	}

	/**
	 * Releases the lock of the application; does nothing if none is held.
	 */
	public static void unlockApp() {
		synchronized (PilzAppLock.class) {
			if (_lock == null) {
				return;
			}
			try {
				_lock.release();
			} catch (IOException e) {
				System.out.println("Could not release the application lock: " + e.getMessage());
			}
			closeQuietly(_lockFile);
			_lock = null;
			_lockFile = null;
		}
	}

	private static void closeQuietly(RandomAccessFile raf) {
		if (raf != null) {
			try {
				raf.close();
			} catch (IOException e) {
				System.out.println("Could not close the application lock file: " + e.getMessage());
			}
		}
	}
}
