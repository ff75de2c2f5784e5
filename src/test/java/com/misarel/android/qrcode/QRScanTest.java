package com.misarel.android.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.misarel.AndroidClover.MainActivity;
import com.misarel.AndroidClover.RobolectricApp;
import com.misarel.android.InvokeCallback;
import com.misarel.android.R;
import com.misarel.android.camera.CameraPreview;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QRScanTest {
    private static final String TEXT = "https://127.0.0.1/invite?code=42";
    private final BlockingQueue<String> answers = new ArrayBlockingQueue<String>(4);
    private final InvokeCallback callback = new InvokeCallback() {
        public void onSuccess(Object result) { answers.add("success:" + result); }
        public void onError(int code, String msg) { answers.add("error:" + code); }
        public void onCancel() { answers.add("cancel"); }
    };
    private ActivityController<MainActivity> controller;
    private MainActivity game;

    @Before
    public void setUp() {
        RobolectricApp.newProcess();
        controller = RobolectricApp.startMain(null);
        game = controller.get();
    }

    /** Starts a scan as the game does and lets Android report the preview surface ready. */
    private CameraPreview startScan() {
        QRCodeManager.get().readQR("Scan the code", "From the album", callback);
        shadowOf(Looper.getMainLooper()).idle();
        CameraPreview preview = (CameraPreview) game.findViewById(R.id.capture_preview).getParent();
        preview.surfaceChanged(null, 0, 640, 480);
        return preview;
    }

    /** Runs the UI work the decode thread posts until the game's callback answers. */
    private String awaitAnswer() throws InterruptedException {
        String answer = null;
        for (int i = 0; i < 500 && answer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            answer = answers.poll(10, TimeUnit.MILLISECONDS);
        }
        return answer;
    }

    private static BitMatrix qr(int width, int height) throws Exception {
        return new QRCodeWriter().encode(TEXT, BarcodeFormat.QR_CODE, width, height);
    }

    /** A 640x480 NV21 preview frame of the code: the grey plane, then the colour plane. */
    private static byte[] frame() throws Exception {
        BitMatrix code = qr(640, 480);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                frame[y * 640 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static Camera camera() {
        return ReflectionHelpers.getField(QRCodeManager.get(), "camera");
    }

    @Test
    public void aPreviewFrameWithACodeAnswersItsText() throws Exception {
        CameraPreview preview = startScan();
        Camera camera = camera();
        shadowOf(camera).invokePreviewCallback(frame());
        assertEquals("success:" + TEXT, awaitAnswer());
        assertTrue(shadowOf(camera).isReleased());
        assertNull(preview.getParent());
    }

    @Test
    public void theCameraIsLetGoInTheBackgroundAndTakenAgainOnReturn() throws Exception {
        startScan();
        Camera camera = camera();
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        Camera again = camera();
        assertTrue(shadowOf(again).isPreviewing());
        shadowOf(again).invokePreviewCallback(frame());
        assertEquals("success:" + TEXT, awaitAnswer());
    }

    @Test
    public void closeAndBackCancel() throws Exception {
        CameraPreview preview = startScan();
        preview.findViewById(R.id.button1).performClick();
        assertEquals("cancel", awaitAnswer());
        assertNull(preview.getParent());

        preview = startScan();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("cancel", awaitAnswer());
        assertNull(preview.getParent());
    }

    @Test
    public void anAlbumImageDecodes() throws Exception {
        CameraPreview preview = startScan();
        preview.findViewById(R.id.qr_text_tip2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(10000, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        BitMatrix code = qr(300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File png = new File(game.getCacheDir(), "qr.png");
        ImageIO.write(image, "png", png);
        game.onActivityResult(10000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals("success:" + TEXT, awaitAnswer());
        assertNull(preview.getParent());
    }
}
