/*
 * Pays for an order by sending an operator SMS: buy wraps the params in an AnimalOrder that reads
 * its pay code from meta key MDOPayCode, then posts to the UI thread, where doPayment checks the
 * pay code and channel id, builds the confirmation dialog texts and hands off to SmsUtil. Every
 * outcome reaches the caller's callback through runOnGLThread. The channel id comes from the
 * global MainActivityHolder.PLATFORM, so payment only proceeds on the platforms getChannelId
 * lists.
 */
package com.misarel.android.operatorpayment.chinamobile;

import android.content.Context;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.operatorpayment.OPPayment;
import com.misarel.android.operatorpayment.OrderIdGenerator;
import com.misarel.android.platform.AnimalOrder;
import com.misarel.android.platform.PaymentResult;
import com.misarel.android.platform.model.GoodsMeta;
import com.misarel.android.utils.LogUtils;
import com.misarel.android.utils.MapHelper;
import com.misarel.android.utils.SmsUtil;
import com.misarel.android.utils.StringUtil;

import java.util.Map;

public class MdoPaymentDelegate implements OPPayment {
    private Context mContext;
    /**
     * Fixed recipient number passed to every send; only the pay code and dialog texts vary per
     * order.
     */
    private static final String SMS_DEST = "10658077016622";

    /**
     * Uses the activity held in MainActivityHolder as the context, so that holder must be set
     * before this constructor runs.
     */
    public MdoPaymentDelegate(){
        this(MainActivityHolder.ACTIVITY);
    }

    public MdoPaymentDelegate(Context context){
        mContext = context;
    }

    @Override
    public String generateOrderId() {
        return OrderIdGenerator.genOrderId();
    }

    @Override
    public void buy(String orderId, final Map<String, Object> params, final InvokeCallback callback) {
        // The anonymous subclass only names the meta key; AnimalOrder's constructor already calls
        // getKeyOfPayCode, so the returned constant is what fills goodsMeta's pay code.
        final AnimalOrder order = new AnimalOrder(orderId, params) {
            @Override
            protected String getKeyOfPayCode() {
                return "MDOPayCode";
            }
        };
        // The payment, including the SMS confirmation dialog, starts on the UI thread, while every
        // result is posted back to the GL thread.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doPayment(order, callback);
            }
        });
    }

    /**
     * Maps the current platform to a channel id; any other platform gets null, which doPayment
     * reports as an error before any SMS is sent.
     */
    private String getChannelId() {
        switch (MainActivityHolder.PLATFORM) {
            case BAIDUAPP:
                return "622001";
            case BAIDU_91PLUS:
            case BAIDU_91:
                return "622006";
            case DUOKU:
                return "622009";
            case HAO_123:
                return "622010";
            case BAIDU_TIEBA:
                return "622007";
            default:
                return null;
        }
    }

    private void doPayment(final AnimalOrder order, final InvokeCallback callback) {
        String channelId = getChannelId();
        GoodsMeta goodsMeta = order.getGoodsMeta();
        // A blank pay code or an unmapped platform fails fast with error code 0, whereas inside
        // the SMS callback below a code of 0 is turned into a cancel.
        if (StringUtil.isBlank(goodsMeta.getPayCode()) || channelId == null) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    callback.onError(0, "channelId or payCode is null");
                }
            });
            return;
        }
        SmsUtil.SendMessageLocals messageLocals = getSendMessageLocals(order);
        // The channel id is appended to the goods pay code, e.g. pay code A1 on BAIDUAPP gives
        // A1622001.
        String payCode = goodsMeta.getPayCode() + channelId;
        LogUtils.d("MdoPaymentDelegate", "payCode=" + payCode + ",text=" + messageLocals.getText());
        SmsUtil.sendAnimalTextMessage(SMS_DEST, payCode, messageLocals, new InvokeCallback() {
            @Override
            public void onError(final int errorCode, final String error) {
                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // An error code of 0 from the SMS layer is reported as the user
                        // cancelling; any other code is passed through with its message.
                        if (errorCode == 0) {
                            callback.onCancel();
                        } else {
                            callback.onError(errorCode, error);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCancel();
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                // The trade id fills both id slots of the result, and the channel id is looked up
                // again from the current platform at success time.
                final PaymentResult paymentResult = PaymentResult.createResult(order.getTradeId(),
                        order.getTradeId(), getChannelId(), null);
                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(paymentResult.asMap());
                    }
                });
            }
        });
    }

    private SmsUtil.SendMessageLocals getSendMessageLocals(AnimalOrder order) {
        SmsUtil.SendMessageLocals messageLocals = new SmsUtil.SendMessageLocals();
        messageLocals.setTitle("提示");
        messageLocals.setConfirmLabel("确认购买");
        messageLocals.setCancelLabel("取消购买");
        messageLocals.setSendSuccessMsg("购买成功！");
        messageLocals.setSendFailMsg("购买失败！");

        // The dialog body comes from params.meta.MDOText; when that key is missing, optString's
        // null default is used as the text.
        Map<String, Object> meta = new MapHelper(order.getRawParams()).getValue("meta", null);
        MapHelper metaHelper = new MapHelper(meta);
        String text = metaHelper.optString("MDOText", null);

        messageLocals.setText(text);
        return messageLocals;
    }

    @Override
    public String getConsumerName() {
        return "mdo";
    }
}
