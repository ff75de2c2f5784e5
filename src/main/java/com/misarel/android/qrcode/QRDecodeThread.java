/*
 * Runs a background thread with its own looper, on which a DecodeHandler decodes camera frames.
 * getHandler waits on a one-shot latch until run has created that handler.
 */
package com.misarel.android.qrcode;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

final class QRDecodeThread extends Thread {

    QRCodeManager mManager;
    private Handler mHandler;
    private final CountDownLatch mHandlerInitLatch;

    QRDecodeThread(QRCodeManager manager){
        mManager = manager;
        mHandlerInitLatch = new CountDownLatch(1);
    }

    Handler getHandler(){
        try{
            // If the wait is interrupted, the field is returned as it is and may still be null.
            mHandlerInitLatch.await();
        }catch(InterruptedException ie){

        }
        return mHandler;
    }

    @Override
    public void run(){
        Looper.prepare();
        mHandler = new DecodeHandler(mManager);
        mHandlerInitLatch.countDown();
        Looper.loop();
    }

}
