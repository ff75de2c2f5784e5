/*
 * Shows a full-screen, title-less splash screen that keeps the display on and closes itself after
 * a delay. The delay comes from the launching intent's "ms" extra. onCreate builds a FrameLayout,
 * lets buildLaunchLayout fill it, and then starts a one-shot timer that finishes the activity.
 */
package com.misarel.AndroidClover;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */
public class LaunchScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(layoutParams);
        this.buildLaunchLayout(frameLayout);

        this.setContentView(frameLayout);
        // Without the extra the delay is 2000, so the screen closes after two seconds.
        final int ms = getIntent().getIntExtra("ms", 2000);
        final Timer timer = new Timer();
        // The task runs on the Timer's own thread, not the UI thread; cancel then stops that
        // thread after its single run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i("LaunchScreenActivity", "LaunchScreen update " + String.valueOf(ms));
                finish();
                timer.cancel();
            }
        }, ms);
    }

    /**
     * 重写这个方法实现自定义的启动页
     */
    protected void buildLaunchLayout(FrameLayout frameLayout) {
        if (frameLayout == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.launch_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setBackgroundColor(Color.WHITE);
        frameLayout.addView(imageView);
    }
}
