/*
 * QR-scan screen. It inflates the qr_scan layout and routes the close button, back press, and the
 * second tip's tap to the QRCodeManager. It asks the manager to start the camera preview once the
 * surface reports its size. A scan-line image sweeps from the top to the bottom of its parent in
 * an endless loop, and the view consumes touches so they do not pass through.
 */
package com.misarel.android.camera;

import android.content.Context;
import android.graphics.Paint;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarel.android.R;
import com.misarel.android.qrcode.QRCodeManager;

public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private QRCodeManager mManager;
    private SurfaceView view;
    private Button mCloseButton;
    public void onBackPressed() {
        mManager.readQRCancel();
    }
    public CameraPreview(Context context, QRCodeManager manager,String tip1,String tip2) {
        super(context);
        mManager=manager;
        View.inflate(context, R.layout.qr_scan, this);
        view = (SurfaceView) findViewById(R.id.capture_preview);

        // Places the preview surface in the media overlay layer, above a regular SurfaceView in
        // the same window.
        view.setZOrderMediaOverlay(true);

        mCloseButton = (Button) findViewById(R.id.button1);
        mCloseButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mManager.readQRCancel();
            }
        });

        mHolder = view.getHolder();
        mHolder.addCallback(this);
        // Push buffers are what the camera preview needs on older Android versions; newer versions
        // ignore this setting.
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        TextView textView1 = (TextView) findViewById(R.id.qr_text_tip1);
        TextView textView2 = (TextView) findViewById(R.id.qr_text_tip2);
        textView2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mManager.readFromPhotoAlbum();
            }
        });

        textView1.setText(tip1);
        textView2.setText(tip2);
        // Underlines the second tip so it reads as a link to the photo album picker.
        textView2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // 扫描线
        ImageView iv = (ImageView) findViewById(R.id.capture_scan_line);
        iv.setDrawingCacheEnabled(true);
        // X stays fixed; Y moves from 0 to 1 times the parent height, e.g. 0 to 800 px in a parent
        // 800 px tall.
        TranslateAnimation mAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f);
        mAnimation.setDuration(3000L);
        // -1 is Animation.INFINITE; with RESTART and a linear interpolator, each 3-second sweep
        // jumps back to the top at constant speed.
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        iv.startAnimation(mAnimation);
    }

    public void surfaceCreated(SurfaceHolder holder) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Called after creation and again on each format or size change, so startPreview may run more
     * than once per surface.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        mManager.startPreview(mHolder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Touches that no child handles stop here instead of reaching views beneath this overlay.
        return true;
    }

}
