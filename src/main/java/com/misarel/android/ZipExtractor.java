/*
 * Wraps a ZipFile to check for, list, and extract entries to a file or a string. Lookups by name
 * go through getEntry, which turns a missing entry into FileNotFoundException. File extraction
 * writes the whole entry to outputFile plus ".tmp", syncs it, then renames it onto the target, so
 * the target name receives only a complete copy. The archive stays open until close is called.
 */
package com.misarel.android;

import android.util.Log;

import com.misarel.android.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {

    ZipFile zf;

    public ZipExtractor(String path) throws IOException {
        zf = new ZipFile(new File(path));
    }

    public ZipExtractor(File f) throws IOException {
        zf = new ZipFile(f);
    }

    public int size() {
        return zf.size();
    }

    /**
     * Unlike the extract methods, a missing entry gives false here instead of throwing.
     */
    public boolean exists(String name) {
        ZipEntry entry = zf.getEntry(name);
        return entry != null;
    }

    private ZipEntry getEntry(String name) throws FileNotFoundException {
        ZipEntry entry = zf.getEntry(name);
        if (entry == null) {
            throw new FileNotFoundException("Entry " + name + " not found in " + zf.getName());
        }
        return entry;
    }

    public Enumeration<? extends ZipEntry> entries() {
        return zf.entries();
    }

    public void extractFile(ZipEntry entry, String outputFile) throws IOException {
        byte[] readbuf = new byte[4096];
        int readlen;
        InputStream is = zf.getInputStream(entry);
        File of = new File(outputFile + ".tmp");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(of);
            // we write to a temp file first, then rename it to the target
            while ((readlen = is.read(readbuf)) >= 0) {
                fos.write(readbuf, 0, readlen);
            }
            // Flushes the data to storage before the rename, so the renamed file is not left short
            // after a crash.
            fos.getFD().sync();
            fos.close();
            // Cleared so the finally block does not close the stream a second time.
            fos = null;
            FileUtils.ensureRename(of, new File(outputFile));
        } finally {
            try {
                is.close();
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
                // Close failures are only logged; an exception from the copy or rename still
                // propagates.
                Log.e("ZipExtractor", e.getMessage(), e);
            }
        }
    }

    public void extractFile(String name, String outputFile) throws IOException {
        extractFile(getEntry(name), outputFile);
    }

    /**
     * Reads the whole entry into memory and decodes it with the platform default charset.
     */
    String extractFileToString(ZipEntry entry) throws IOException {
        byte[] readbuf = new byte[4096];
        int readlen;

        InputStream is = zf.getInputStream(entry);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((readlen = is.read(readbuf)) >= 0) {
                bos.write(readbuf, 0, readlen);
            }
            // decode once so multi-byte characters split across reads stay intact
            return new String(bos.toByteArray());
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                Log.e("ZipExtractor", e.getMessage(), e);
            }
        }
    }

    public String extractFileToString(String name) throws IOException {
        return extractFileToString(getEntry(name));
    }

    public void close() throws IOException {
        zf.close();
    }
}
