package com.misarel.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;

/**
 * Sends a text message once the user confirms it in a dialog. Called on the UI thread. The callback
 * hears onSuccess(null) when the message has gone out, onError(0, ...) when the user declines, and
 * onError(result code, ...) when sending fails.
 */
public class SmsUtil {
    private static final String ACTION_SMS_SENT = "com.misarel.android.utils.SmsUtil.SMS_SENT";

    public static class SendMessageLocals {
        private String title;
        private String confirmLabel;
        private String cancelLabel;
        private String sendSuccessMsg;
        private String sendFailMsg;
        private String text;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setConfirmLabel(String confirmLabel) {
            this.confirmLabel = confirmLabel;
        }

        public void setCancelLabel(String cancelLabel) {
            this.cancelLabel = cancelLabel;
        }

        public void setSendSuccessMsg(String sendSuccessMsg) {
            this.sendSuccessMsg = sendSuccessMsg;
        }

        public void setSendFailMsg(String sendFailMsg) {
            this.sendFailMsg = sendFailMsg;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static void sendAnimalTextMessage(final String destNumber, final String smsText,
                                             final SendMessageLocals locals, final InvokeCallback callback) {
        final Context context = MainActivityHolder.ACTIVITY;
        new AlertDialog.Builder(context)
                .setTitle(locals.title)
                .setMessage(locals.text)
                .setCancelable(false)
                .setPositiveButton(locals.confirmLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendTextMessage(context.getApplicationContext(), destNumber, smsText, locals, callback);
                    }
                })
                .setNegativeButton(locals.cancelLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onError(0, "user declined");
                    }
                })
                .show();
    }

    private static void sendTextMessage(final Context context, String destNumber, String smsText,
                                        final SendMessageLocals locals, final InvokeCallback callback) {
        // The result of the send comes back as a broadcast, heard once.
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                context.unregisterReceiver(this);
                if (getResultCode() == Activity.RESULT_OK) {
                    Toast.makeText(context, locals.sendSuccessMsg, Toast.LENGTH_SHORT).show();
                    callback.onSuccess(null);
                } else {
                    Toast.makeText(context, locals.sendFailMsg, Toast.LENGTH_SHORT).show();
                    callback.onError(getResultCode(), locals.sendFailMsg);
                }
            }
        }, new IntentFilter(ACTION_SMS_SENT), ContextCompat.RECEIVER_NOT_EXPORTED);
        Intent sent = new Intent(ACTION_SMS_SENT).setPackage(context.getPackageName());
        PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0, sent, PendingIntent.FLAG_IMMUTABLE);
        SmsManager.getDefault().sendTextMessage(destNumber, null, smsText, sentIntent, null);
    }
}
