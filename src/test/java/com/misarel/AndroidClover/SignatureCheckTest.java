package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignatureCheckTest {
    /** The dex that assets/checkresult.txt lists (a bare dex header). */
    private static final byte[] DEX = "dex\n035\0".getBytes();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    @Test
    public void aSignatureOtherThanTheGamesIsInvalid() throws Exception {
        MainActivity main = RobolectricApp.startMain(null).get();
        byte[] md5 = MessageDigest.getInstance("MD5").digest(RobolectricApp.CERT.toByteArray());
        assertEquals(String.format("%032x", new BigInteger(1, md5)), main.getSignature());
        assertFalse(MainActivity.isIsSignatureValid());
    }

    /** Installs the app as an APK holding these dex files. */
    private void installApk(Application app, String... dexNamesThenContents) throws Exception {
        File apk = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (int i = 0; i < dexNamesThenContents.length; i += 2) {
                zip.putNextEntry(new ZipEntry(dexNamesThenContents[i]));
                zip.write(dexNamesThenContents[i + 1].getBytes("ISO-8859-1"));
            }
        }
        Object loadedApk = ReflectionHelpers.getField(app.getBaseContext(), "mPackageInfo");
        ReflectionHelpers.setField(loadedApk, "mAppDir", apk.getPath());
    }

    @Test
    public void checkCrcComparesEachDexWithCheckresult() throws Exception {
        MainActivity main = RobolectricApp.startMain(null).get();
        String dex = new String(DEX, "ISO-8859-1");
        installApk(main.getApplication(), "classes.dex", dex);
        assertTrue(MainActivity.checkCrc());
        installApk(main.getApplication(), "classes.dex", dex + "patched");
        assertFalse(MainActivity.checkCrc());
        // A dex that the list does not name fails too (the list has no "nocheck").
        installApk(main.getApplication(), "classes.dex", dex, "classes2.dex", dex);
        assertFalse(MainActivity.checkCrc());
    }
}
