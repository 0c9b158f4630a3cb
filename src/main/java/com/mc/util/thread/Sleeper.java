package com.mc.util.thread;

public class Sleeper {

	/**
	 * Returns false if interrupted before the delay ends, keeping the thread's interrupt status.
	 * A negative timeout throws instead.
	 */
	public static boolean sleep(long timeoutMS) {
		boolean slept = false;
		try {
			Thread.sleep(timeoutMS);
			slept = true;
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
		return slept;
	}

}
