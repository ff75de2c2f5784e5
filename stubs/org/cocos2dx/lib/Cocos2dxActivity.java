// Stand-in for the cocos2d-x engine's Cocos2dxActivity (the engine is not part of this repository): an Activity
// holding the FrameLayout of the GL view, and a GL thread that really runs the queued tasks.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;
    private static final ExecutorService GL_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "GLThread");
        t.setDaemon(true);
        return t;
    });

    protected FrameLayout mFrameLayout;
    protected Cocos2dxGLSurfaceView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mFrameLayout = new FrameLayout(this);
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        mFrameLayout.addView(mGLSurfaceView);
        setContentView(mFrameLayout);
        buildLaunchLayout(mFrameLayout);
    }

    /** Hook for a launch image over the GL view. */
    protected void buildLaunchLayout(FrameLayout frameLayout) {
    }

    public FrameLayout getFrameLayout() {
        return mFrameLayout;
    }

    public static Context getContext() {
        return sContext;
    }

    public void runOnGLThread(Runnable task) {
        GL_THREAD.execute(task);
    }
}
