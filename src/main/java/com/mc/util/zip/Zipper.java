/*
 * Packs every regular file under a directory tree into a zip archive. The public zip first deletes
 * any existing target file. It then has generateFileList recursively collect each file's path
 * relative to the source directory. The private zip then writes one entry per collected path,
 * copying bytes from the file found by joining the root path with that relative name. Entry names
 * keep the subdirectory structure, but directories, including empty ones, get no entry of their
 * own.
 */
package com.mc.util.zip;

import com.mc.util.io.Closer;
import com.mc.util.io.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Zipper {

	private Zipper() {
	}

	public static void zip(File sourceDir, File targetFile) throws Exception {
        FileUtils.deleteQuietly(targetFile);

        ArrayList<String> fileList = new ArrayList<String>();
        // The absolute root is passed down so generateFileList can cut it off each file's absolute
        // path.
        generateFileList(sourceDir, fileList, sourceDir.getAbsolutePath());
        zip(fileList, targetFile, sourceDir.getAbsolutePath());
	}

    private static void zip(List<String> fileList, File targetFile, String rootPath) throws Exception {

        // One buffer is reused for every file's copy loop.
        byte[] buffer = new byte[1024];
        FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
        ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
        try {
            for (String file : fileList) {
                ZipEntry zipEntry = new ZipEntry(file);
                zipOutputStream.putNextEntry(zipEntry);
                // The relative entry name is rejoined with the root to open the file on disk, for
                // example "/src" and "a/b.txt" give "/src/a/b.txt".
                FileInputStream fileInputStream = new FileInputStream(rootPath + File.separator + file);
                try {
                    int len;
                    while ((len = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, len);
                    }
                    zipOutputStream.closeEntry();
                } finally {
                    Closer.close(fileInputStream);
                }
            }
            zipOutputStream.closeEntry();
        } finally {
            Closer.close(zipOutputStream);
        }
    }

    private static void generateFileList(File sourceFile, List<String> fileList, String rootPath) {
        if (sourceFile.isFile()) {
            String filename = sourceFile.getAbsolutePath();
            // With root "/src" and file "/src/a/b.txt", skipping the root's length plus one for
            // the separator leaves "a/b.txt".
            fileList.add(filename.substring(rootPath.length() + 1));
        } else if (sourceFile.isDirectory()) {
            // The names come back in no guaranteed order, so entry order in the archive can differ
            // between runs.
            String[] filenames = sourceFile.list();
            for (String filename : filenames) {
                generateFileList(new File(sourceFile, filename), fileList, rootPath);
            }
        }
    }
}
