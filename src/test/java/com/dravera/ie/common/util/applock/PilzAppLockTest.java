/*
 * Checks that PilzAppLock refuses a second lock under the same name until unlockApp releases the
 * first, and that a new lock then succeeds.
 */
package com.dravera.ie.common.util.applock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PilzAppLockTest {

	@Test
	public void secondLockIsRefusedUntilUnlock() {
		PilzAppLock.unlockApp(); // none held: nothing to do
		assertTrue(new PilzAppLock().lockApp("PilzAppLockTest", 1));
		assertFalse(new PilzAppLock().lockApp("PilzAppLockTest", 1));
		PilzAppLock.unlockApp();
		assertTrue(new PilzAppLock().lockApp("PilzAppLockTest", 1));
		PilzAppLock.unlockApp();
	}
}
