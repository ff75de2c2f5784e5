package com.misarel.android.qrcode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;

/**
 * Runs on the decode thread's looper. Message 6 carries a frame (arg1 width, arg2 height); message
 * 7 stops the looper.
 */
final class DecodeHandler extends Handler {

    ImageScanner scanner;
    QRCodeManager mManager;
    static int index = 0;




    DecodeHandler(QRCodeManager manager){
        this.mManager = manager;
        scanner = new ImageScanner();
        scanner.setConfig(0, 0, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 6: // decode request
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                break;
            case 7: // quit
                Looper.myLooper().quit();
                break;
            default:
                break;
        }

    }

    private void decode(byte[] data, int width, int height){
        // "Y800" is single-plane 8-bit grey, so the scanner reads width*height bytes from data:
        // 640x480 reads 307200.
        Image source = new Image(width, height, "Y800");
        source.setData(data);
        // A hit reports only the first symbol, as message 2; this looper runs on until message 7,
        // so a restart can decode again. A miss sends message 1 so the manager asks for another
        // frame.
        if (scanner.scanImage(source) != 0){
            Iterator<Symbol> iterator = scanner.getResults().iterator();
            if (iterator.hasNext()){
                Symbol sym = iterator.next();
                Message href =  new Message();
                href.obj = sym.getData();
                href.what = 2;
                // With no manager handler, the result or retry is dropped.
                if (mManager.getHandler() != null){
                    mManager.getHandler().sendMessage(href);
                }
            }
        }else{
            if (mManager.getHandler() != null){
                mManager.getHandler().sendEmptyMessage(1);
            }
        }
        index ++;


    }
}
