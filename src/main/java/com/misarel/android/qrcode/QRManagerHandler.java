/*
 * Drives a scan loop with the decode thread. Each frame request asks the manager to deliver a
 * frame to the decode handler as message 6, and the reply comes back here as 2 for a hit or 1 for
 * a miss. A miss requests the next frame, and a hit moves to SUCCESS and hands the text to the
 * manager. Message 5 restarts scanning only from SUCCESS.
 */
package com.misarel.android.qrcode;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class QRManagerHandler extends Handler {

    private State state;
    QRCodeManager manager;
    QRDecodeThread decodeThread = null;

    public QRManagerHandler(QRCodeManager qrManager){
        manager = qrManager;
        decodeThread = new QRDecodeThread(manager);
        decodeThread.start();
        state = State.PREVIEW;
        // getHandler blocks until the decode thread has built its handler, so the first frame
        // request has a target.
        manager.requestPreviewFrame(decodeThread.getHandler(), 6);
        manager.requestAutoFocus(this, 4);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 4: // auto focus
                // Each autofocus callback re-arms the next one only while previewing, so a hit
                // ends the focus loop.
                if (state == State.PREVIEW){
                    manager.requestAutoFocus(this, 4);
                }
                break;
            case 5: // restart
                restartPreviewAndDecode();
                break;
            case 2: // decode succeeded
                Log.d("LOG", "decode..DECODE_SUCCEEDED....");
                state =  State.SUCCESS;
                manager.readQRSuccess((String) msg.obj);
                break;
            case 1: // decode failed
                state = State.PREVIEW;
                manager.requestPreviewFrame(decodeThread.getHandler(), 6);
                break;
            default:
                break;
        }
    }

    public void quitSynchronously(){
        // DONE stops both autofocus re-arming and restart. The decode looper is told to quit
        // (message 7) and the thread interrupted, not joined.
        state = State.DONE;
        removeMessages(2);
        removeMessages(1);
        removeMessages(6);
        removeMessages(4);
        decodeThread.getHandler().sendEmptyMessage(7);
        decodeThread.interrupt();
    }

    private void restartPreviewAndDecode(){
        if (state == State.SUCCESS){
            state =  State.PREVIEW;
            manager.requestPreviewFrame(decodeThread.getHandler(), 6);
            manager.requestAutoFocus(this, 4);
        }
    }

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }
}
