// Stand-in for the Tencent navigation SDK's file helpers (not served): read, write, list and delete files.
package com.tencent.map.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FileUtil {
    /** Reads the stream to its end and closes it. */
    public static byte[] readStream(InputStream in) throws IOException {
        try (InputStream stream = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = stream.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Writes data as the whole file at path; false when there is no data. */
    public static boolean writeFile(String path, byte[] data) throws IOException {
        if (data == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
        return true;
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /** Files in dir that fileFilter takes, and those in the subdirectories that dirFilter (if any) takes. */
    public static Collection<File> listFiles(File dir, FileFilter fileFilter, FileFilter dirFilter) {
        List<File> found = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!child.isDirectory()) {
                    if (fileFilter.accept(child)) {
                        found.add(child);
                    }
                } else if (dirFilter != null && dirFilter.accept(child)) {
                    found.addAll(listFiles(child, fileFilter, dirFilter));
                }
            }
        }
        return found;
    }

    /** Takes the files whose names end with suffix. */
    public static FileFilter fileFilter(String suffix) {
        return file -> file.getName().endsWith(suffix);
    }
}
