/*
 * Checks that Sleeper.sleep returns true after at least the requested milliseconds and false when
 * the thread is interrupted.
 */
package com.mc.util.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SleeperTest {

	@Test
	public void sleepsOrReportsInterrupt() {
		long start = System.nanoTime();
		assertTrue(Sleeper.sleep(20));
		// 20 ms is 20,000,000 ns of elapsed nanoTime.
		assertTrue(System.nanoTime() - start >= 20000000L);

		Thread.currentThread().interrupt();
		assertFalse(Sleeper.sleep(10000));
		Thread.interrupted(); // clears the status kept for callers, so later tests run undisturbed
	}
}
