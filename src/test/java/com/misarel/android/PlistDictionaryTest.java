package com.misarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

public class PlistDictionaryTest {
    @Test
    public void readsAFlatPlistAndRefusesNestedTags() throws Exception {
        File file = File.createTempFile("config", ".plist");
        file.deleteOnExit();
        Files.write(file.toPath(), ("<plist><dict><key>name</key><string>clover</string><key>level</key>"
                + "<integer>12</integer><key>music</key><true/><key>sound</key><false/></dict></plist>").getBytes());
        PlistDictionary plist = PlistDictionary.mapFromFile(file);
        assertEquals("clover", plist.getString("name"));
        assertEquals(12, plist.getInt("level"));
        assertTrue(plist.getBool("music"));
        assertFalse(plist.getBool("sound"));
        assertFalse(plist.getBool("missing"));

        try {
            PlistDictionary.mapFromKVPlistXml(new ByteArrayInputStream(
                    "<plist><dict><key>a</key><dict/></dict></plist>".getBytes()));
            throw new AssertionError("a nested dict is not flat");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains("dict"));
        }
    }
}
