// Stand-in for the cocos2d-x engine's GL view: a plain view that reports its size changes.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    public interface OnGLViewSizeChangedListener {
        void onGLViewSizeChanged(int w, int h, int oldw, int oldh);
    }

    private static Cocos2dxGLSurfaceView sInstance;
    private OnGLViewSizeChangedListener listener;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        sInstance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return sInstance;
    }

    public static void closeIMEKeyboard() {
    }

    public void setOnSizeChangedListener(OnGLViewSizeChangedListener l) {
        listener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onGLViewSizeChanged(w, h, oldw, oldh);
        }
    }
}
