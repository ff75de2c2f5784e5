package com.misarel.android.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.camera.CameraPreview;
import com.misarel.android.utils.CloverRequestCode;

import java.io.IOException;
import java.io.InputStream;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;

/**
 * The QR scanner over the game view. The game starts a scan with readQR(tip1, tip2, callback): the camera's preview
 * frames go to the decode thread until one holds a code, whose text goes to callback.onSuccess on the GL thread.
 * Close and back cancel (onCancel); tip 2 picks an image from the album (request 10000, handed back by MainActivity)
 * and decodes it. MainActivity hands it the activity's lifecycle: the camera of a running scan is let go while the
 * game is in the background and taken again on return.
 */
public class QRCodeManager {
    private static final String TAG = "QRCodeManager";
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;
    private static QRCodeManager instance;

    private Camera camera;
    private boolean paused;
    private InvokeCallback callback;
    private CameraPreview preview;
    private SurfaceHolder holder;
    private QRManagerHandler handler;

    public static synchronized QRCodeManager get() {
        if (instance == null) {
            instance = new QRCodeManager();
        }
        return instance;
    }

    /**
     * Called by the game: opens the camera and the scan view with its two tips.
     */
    public void readQR(final String tip1, final String tip2, InvokeCallback callback) {
        this.callback = callback;
        final Activity activity = MainActivityHolder.ACTIVITY;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                camera = Camera.open();
                preview = new CameraPreview(activity, QRCodeManager.this, tip1, tip2);
                // CameraPreview.onBackPressed cancels: the preview takes the focus and with it the back key.
                preview.setFocusableInTouchMode(true);
                preview.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            preview.onBackPressed();
                        }
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }
                });
                activity.addContentView(preview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                preview.requestFocus();
            }
        });
    }

    /**
     * The preview surface is ready (CameraPreview.surfaceChanged): show the camera on it and start decoding.
     */
    public void startPreview(SurfaceHolder holder) {
        this.holder = holder;
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.e(TAG, "setPreviewDisplay: " + e.getMessage());
        }
        if (MainActivityHolder.ACTIVITY.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            camera.setDisplayOrientation(90);
        }
        camera.startPreview();
        if (handler == null) {
            handler = new QRManagerHandler(this);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The next preview frame goes to the handler as message what: obj the NV21 bytes (grey plane first), arg1 the
     * width, arg2 the height.
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * Focuses once; when done, message what goes to the handler a little later (QRManagerHandler focuses again).
     */
    public void requestAutoFocus(final Handler handler, final int what) {
        if (camera != null) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS);
                }
            });
        }
    }

    public void readQRSuccess(final String text) {
        final InvokeCallback cb = stopScan();
        if (cb != null) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess(text);
                }
            });
        }
    }

    public void readQRCancel() {
        final InvokeCallback cb = stopScan();
        if (cb != null) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    cb.onCancel();
                }
            });
        }
    }

    public void readFromPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        MainActivityHolder.ACTIVITY.startActivityForResult(intent, CloverRequestCode.SelectImageFromPhotoAlum);
    }

    /**
     * The album's answer (request 10000): a picked image holding a code ends the scan with its text; otherwise the
     * scan goes on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decodeImage(data.getData());
        if (text != null) {
            readQRSuccess(text);
        }
    }

    public void onActivityPause() {
        if (camera != null) {
            quitDecoding();
            camera.release();
            camera = null;
            paused = true;
        }
    }

    public void onActivityResume() {
        if (paused) {
            paused = false;
            camera = Camera.open();
            if (holder != null) {
                startPreview(holder);
            }
        }
    }

    private void quitDecoding() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
    }

    /**
     * Ends the scan: the decoding, the camera and the scan view. Returns the game's callback, or null when no scan
     * was running (a late result of the decode thread).
     */
    private InvokeCallback stopScan() {
        quitDecoding();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        paused = false;
        if (preview != null) {
            ((ViewGroup) preview.getParent()).removeView(preview);
            preview = null;
        }
        holder = null;
        InvokeCallback cb = callback;
        callback = null;
        return cb;
    }

    private String decodeImage(Uri uri) {
        InputStream in = null;
        try {
            in = MainActivityHolder.ACTIVITY.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // Decode no larger than the screen: enough to read a code, and light on memory.
            DisplayMetrics metrics = MainActivityHolder.ACTIVITY.getResources().getDisplayMetrics();
            int limit = Math.max(metrics.widthPixels, metrics.heightPixels);
            options.inSampleSize = 1;
            while (options.outWidth / options.inSampleSize > limit
                    || options.outHeight / options.inSampleSize > limit) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = MainActivityHolder.ACTIVITY.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // "Y800": one grey byte a pixel, the luma of each colour.
            byte[] grey = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                grey[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
            }
            Image image = new Image(width, height, "Y800");
            image.setData(grey);
            ImageScanner scanner = new ImageScanner();
            scanner.setConfig(0, 0, 1);
            if (scanner.scanImage(image) != 0) {
                return scanner.getResults().iterator().next().getData();
            }
        } catch (IOException e) {
            Log.e(TAG, "decodeImage: " + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }
}
