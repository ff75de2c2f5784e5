package com.misarel.android.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class IllegalWordFilterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void findsAListedWordInsideTextWhateverItsCase() throws Exception {
        File words = tmp.newFile("words.txt");
        Files.write(words.toPath(), "  Cheat \n\n坏词\n".getBytes(StandardCharsets.UTF_8));
        IllegalWordFilter filter = IllegalWordFilter.getInstance();
        filter.loadWordsWithFullPath(words.getPath());

        assertTrue(filter.isIllegalWord("no CHEATing"));
        assertTrue(filter.isIllegalWord("这是坏词吗"));
        assertFalse(filter.isIllegalWord("clover"));
        assertFalse(filter.isIllegalWord("   "));
        assertFalse(filter.isIllegalWord(null));
    }
}
