/*
 * Static, uninstantiable helper for closing resources where a failed or pointless close must not
 * disturb the caller.
 */
package com.mc.util.io;

import java.io.Closeable;
import java.io.IOException;

public class Closer {

	private Closer() {
	}

	/**
	 * Closes quietly: a null closeable is ignored and an IOException on close is swallowed.
	 */
	public static void close(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException ex) {
		}
	}
}
