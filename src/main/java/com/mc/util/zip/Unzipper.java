/*
 * Extracts a zip archive, read from a file or from any input stream, into a target directory,
 * creating parent directories as needed. The file overload opens a stream and hands it to the
 * stream overload. That overload walks the entries in archive order and passes each file entry to
 * unzipEntry, which copies bytes from the shared ZipInputStream. Each method closes what it opened
 * in a finally block, and closing the ZipInputStream also closes the stream it wraps.
 */
package com.mc.util.zip;

import com.mc.util.io.Closer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzipper {

	private Unzipper() {
	}

	public static void unzip(File inputFile, File outputDir) throws IOException {
		InputStream inputStream = new FileInputStream(inputFile);
		try {
			unzip(inputStream, outputDir);
		} finally {
			Closer.close(inputStream);
		}
	}

	public static void unzip(InputStream inputStream, File outputDir) throws IOException {
		ZipInputStream zipInputStream = new ZipInputStream(inputStream);
		try {
			// Canonical form resolves "." and ".." segments, so the prefix check below compares
			// real locations.
			String outputDirPath = outputDir.getCanonicalPath();
			ZipEntry zipEntry;
			while ((zipEntry = zipInputStream.getNextEntry()) != null) {
				File outputFile = new File(outputDir, zipEntry.getName());
				// Reject entries whose names would resolve outside the output directory
				String outputFilePath = outputFile.getCanonicalPath();
				// For example, with target "/out" the entry "../x" resolves to "/x" and is
				// rejected; appending the separator keeps "/outside" from passing as a child of
				// "/out".
				if (!outputFilePath.equals(outputDirPath)
						&& !outputFilePath.startsWith(outputDirPath + File.separator)) {
					throw new IOException("Zip entry outside of target directory: " + zipEntry.getName());
				}
				if (!zipEntry.isDirectory()) {
					// Archives can list a file before any entry for its directory, so parents are
					// created here.
					outputFile.getParentFile().mkdirs();
					unzipEntry(outputFile, zipInputStream);
				} else {
					outputFile.mkdirs();
				}
			}
		} finally {
			Closer.close(zipInputStream);
		}
	}

	private static void unzipEntry(File outputFile, ZipInputStream zipInputStream) throws IOException {
		OutputStream outputStream = null;
		try {
			outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
			byte[] bytes = new byte[2048];
			int len;
			// Read returns -1 at the end of the current entry, so this loop stops per entry and
			// not at the end of the archive.
			while ((len = zipInputStream.read(bytes)) > 0) {
				outputStream.write(bytes, 0, len);
			}
		} finally {
			Closer.close(outputStream);
		}
	}

}
