package com.mc.util.io;

import java.io.File;

public class FileUtils {

	private FileUtils() {
	}

	/**
	 * Deletes the file without throwing. Returns false if it was absent or could not be deleted.
	 */
	public static boolean deleteQuietly(File file) {
		try {
			return file != null && file.delete();
		} catch (SecurityException ex) {
			return false;
		}
	}
}
