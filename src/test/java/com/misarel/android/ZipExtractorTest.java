package com.misarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipExtractorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    public static File zip(File file, String... namesAndTexts) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void extractsEntriesOverAnOldFileAndReportsMissingOnes() throws Exception {
        ZipExtractor zip = new ZipExtractor(zip(tmp.newFile("a.zip"), "res/a.txt", "第一", "b.txt", "second"));
        File out = tmp.newFile("a.txt");
        Files.write(out.toPath(), "old".getBytes());

        assertEquals(2, zip.size());
        assertTrue(zip.exists("res/a.txt"));
        zip.extractFile("res/a.txt", out.getPath());
        assertEquals("第一", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(out.getPath() + ".tmp").exists());
        assertEquals("second", zip.extractFileToString("b.txt"));
        try {
            zip.extractFile("none.txt", out.getPath());
            fail();
        } catch (FileNotFoundException expected) {
            assertTrue(expected.getMessage().contains("none.txt"));
        }
        zip.close();
    }
}
