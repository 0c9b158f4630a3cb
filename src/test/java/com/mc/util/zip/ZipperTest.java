/*
 * Round-trips a nested directory through Zipper and both Unzipper entry points, a File and an
 * InputStream, and checks that an entry whose path climbs out of the target directory is refused.
 * Fixtures live in a JUnit TemporaryFolder that is removed after each test.
 */
package com.mc.util.zip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipperTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Missing parent directories are created first, so nested paths such as sub/deep/b.txt can be
	 * written directly.
	 */
	private static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	private static void assertSameFile(File expected, File actual) throws IOException {
		assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
	}

	@Test
	public void zipAndUnzipRoundTrip() throws Exception {
		File src = tmp.newFolder("src");
		write(new File(src, "a.txt"), "alpha");
		write(new File(src, "sub/deep/b.txt"), "beta");
		File archive = tmp.newFile("out.zip");
		// Filling the archive with non-zip bytes first checks that zip writes over an existing
		// file.
		write(archive, "not a zip");

		Zipper.zip(src, archive);

		File fromFile = tmp.newFolder("fromFile");
		Unzipper.unzip(archive, fromFile);
		File fromStream = tmp.newFolder("fromStream");
		FileInputStream in = new FileInputStream(archive);
		try {
			Unzipper.unzip(in, fromStream);
		} finally {
			in.close();
		}
		for (File out : new File[] { fromFile, fromStream }) {
			assertSameFile(new File(src, "a.txt"), new File(out, "a.txt"));
			assertSameFile(new File(src, "sub/deep/b.txt"), new File(out, "sub/deep/b.txt"));
			// Two names: a.txt and the sub directory, so nothing extra appears at the top level.
			assertEquals(2, out.list().length);
		}
	}

	@Test
	public void entryOutsideTargetIsRefused() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		// A name with a parent segment would resolve beside the target directory if it were
		// extracted as given.
		zip.putNextEntry(new ZipEntry("../x.txt"));
		zip.write("evil".getBytes("UTF-8"));
		zip.closeEntry();
		zip.close();

		// Nesting target inside parent gives the climbing entry a real place to land, which is
		// checked below.
		File target = tmp.newFolder("parent", "target");
		try {
			Unzipper.unzip(new ByteArrayInputStream(bytes.toByteArray()), target);
			fail("expected IOException");
		} catch (IOException expected) {
		}
		// The refusal must come before any bytes are written outside the target.
		assertFalse(new File(target.getParentFile(), "x.txt").exists());
	}
}
