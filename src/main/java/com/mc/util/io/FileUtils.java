/*
 * Static, uninstantiable helper for best-effort file removal; the boolean result of File.delete is
 * discarded.
 */
package com.mc.util.io;

import java.io.File;

public class FileUtils {

	private FileUtils() {
	}

	/**
	 * Deletes the file if it exists. Nothing is thrown when it is absent or cannot be deleted.
	 */
	public static void deleteQuietly(File file) {
		if (file != null) {
			file.delete();
		}
	}
}
