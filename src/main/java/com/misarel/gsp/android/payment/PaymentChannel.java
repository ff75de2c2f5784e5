/*
 * Runs an in-app purchase for one payment channel from start to end and reports each result to the
 * game. makePayment collects game data and creates an order on the payment server, records it in
 * localOrderStorage, and hands it to the subclass's callPay. The outcome is then checked against
 * the server and sent to globalPaymentCallback, while local order states are updated or the order
 * is removed. A timer Runnable later re-checks stored orders and, for front-end channels, resends
 * pay requests. init must run first, because it sets the activity, callback, storage and hosts
 * that every other instance method reads.
 */
package com.misarel.gsp.android.payment;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.misarel.gsp.android.GspMetaHive;
import com.misarel.gsp.android.GspMetaInfo;
import com.misarel.gsp.android.R;
import com.misarel.gsp.android.bridge.GspBridge;
import com.misarel.gsp.android.bridge.GspBridgeCallbackWrapper;
import com.misarel.gsp.android.bridge.ProgressUtil;
import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.config.PaymentDynamicConfigManager;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.exception.GspErrorCode;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.gsp.android.utils.ContextUtils;
import com.misarel.gsp.android.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Subclasses must supply getChannelId and callPay, and may override the protected hooks that
 * return null or false by default to change what is sent, what is stored and how results are
 * confirmed.
 */
public abstract class PaymentChannel {

    private static final String TAG = "PaymentChannel";

    /**
     * Primary payment server host; tracking, init, check, pay and cancel requests go here first.
     * It is null until init runs.
     */
    protected String paymentHost;
    /**
     * Fallback host for init, check, pay, cancel and supplement-check requests; each of those
     * retries here only when the paymentHost attempt throws IOException.
     */
    protected String paymentHost_http;

    /**
     * Used both to post work to the UI thread and as the context for progress dialogs.
     */
    protected Activity activity;
    protected GspBridge bridge;

    /**
     * Game-facing callback that receives final results; makePayment casts it to
     * GspBridgeCallbackWrapper, so init must be given an instance of that type or makePayment
     * fails with ClassCastException.
     */
    protected PaymentCallback globalPaymentCallback;
    /**
     * Per-channel store of orders keyed by order id, holding the numeric states 1, 2 and 3 set by
     * the result handlers below; the timer reads it to decide what to re-check or resend.
     */
    protected LocalOrderStorage localOrderStorage;

    /**
     * Each method receives the order id the result belongs to, which may be null when no order was
     * created (not logged in, or the init request failed).
     */
    public interface PaymentCallback {
        void onPaySuccess(final String orderId);
        void onPayFailure(final GspErrorCode errCode, final String orderId, final String message);
        void onPayAbort(final String orderId);
        void onPayPending(final String orderId);
    }

    /**
     * Storage is created with getChannelId(), so the subclass's channel id must already be valid
     * when init is called.
     */
    public void init(Activity activity, GspBridge bridge, PaymentCallback pc) {
        this.activity = activity;
        this.bridge = bridge;
        this.globalPaymentCallback = pc;
        localOrderStorage = new LocalOrderStorage(activity, getChannelId());

        paymentHost = GspResConfig.getPaymentHost(activity);
        paymentHost_http = GspResConfig.getPaymentHost_http(activity);
    }

    public abstract int getChannelId();

    /**
     * Hook whose entries are merged into the init request after the base keys, so a subclass key
     * with the same name replaces the base value; null adds nothing.
     */
    public Map<String, String> getAdditionalParametersToInitRequest() {
        return null;
    }

    /**
     * Sends the track in the background and only logs failures, with no retry on paymentHost_http;
     * callers URL-encode only the free-text message, so the other values must already be safe in a
     * query string.
     */
    protected void sendPaymentTrack(final String queryString) {
        ContextUtils.executeTask(new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    GspPaymentSdk.getInstance().sendDcTrack(paymentHost, queryString);
                } catch (Exception e) {
                    Log.e(TAG, "Unable to send payment track to ", e);
                }
                return null;
            }
        });
    }

    /**
     * An empty or missing config value is logged but still returned, so callers receive null or an
     * empty string and must cope with it.
     */
    public static String getProductInfo(int channelId, String product, String key) {
        String value = PaymentDynamicConfigManager.getInstance()
                .getProductInfo(channelId, product, key);
        if (TextUtils.isEmpty(value)) {
            Log.e(TAG, String.format("Config error: Unable to find '%s' for product '%s' " +
                    "in channel %d", key, product, channelId));
        }
        return value;
    }

    /**
     * A missing or non-numeric price throws NumberFormatException; makePaymentWithGameData catches
     * that and reports TRANSACTION_INIT_FAILURE.
     */
    public static int getProductPrice(int channelId, String product) {
        return Integer.parseInt(getProductInfo(channelId, product, "price"));
    }

    public static String getProductName(int channelId, String product) {
        return getProductInfo(channelId, product, "name");
    }

    public static String getProductCurrency(int channelId, String product) {
        return getProductInfo(channelId, product, "currency");
    }

    /**
     * Unlike the price, the count falls back to 0 when the value is missing or not an integer, and
     * only logs the problem.
     */
    public static int getProductCount(int channelId, String product) {
        int count = 0;
        String countString = getProductInfo(channelId, product, "count");
        if (!TextUtils.isEmpty(countString)) {
            try {
                count = Integer.parseInt(countString);
            } catch (Exception e) {
                Log.e(TAG, String.format("Config error for 'count' for product '%s' " +
                        "in channel %d, must be integer", product, channelId), e);
            }
        }
        return count;
    }

    /**
     * Storage state depends on the error: a pay-request error sets state 2; game-server, duplicate
     * and check errors set state 1, which keeps the order for the timer's supplement check; every
     * other code removes the order. For example, TRANSACTION_VERIFY_FAILURE takes the default
     * branch and removes it. preventFinalCall lets the repay path update storage and tracking
     * without notifying the game.
     */
    private void paymentCallback_onPayFailure(
            final GspErrorCode errCode,
            final String orderId,
            final String message,
            boolean preventFinalCall
    ) {
        String userId = GspMetaHive.getInstance().getGameUserId();

        // An empty order id means no order was stored, so storage is left alone, but the track and
        // callback still go out.
        if (!TextUtils.isEmpty(orderId)) {
            switch (errCode) {
                case TRANSACTION_GSP_PAYMENT_SERVER_PAY_ERROR:
                    localOrderStorage.updateState(orderId, 2);
                    break;
                case TRANSACTION_GAME_SERVER_ERROR:
                case TRANSACTION_DUPLICATED_ORDER:
                case TRANSACTION_GSP_PAYMENT_SERVER_CHECK_ERROR:
                    localOrderStorage.updateState(orderId, 1);
                    break;
                default:
                    localOrderStorage.remove(orderId);
                    break;
            }
        }

        // errCode is written by its enum name.
        sendPaymentTrack("channel=" + getChannelId() +
                "&user=" + userId +
                "&result=" + "failed" +
                "&ecode=" + errCode +
                "&emsg=" + StringUtils.urlEnocdeUtf8(message));

        if (!preventFinalCall) {
            globalPaymentCallback.onPayFailure(errCode, orderId, message);
        }
    }

    /**
     * Shared handler for success, abort and pending; any other status string only sends the track.
     * Success removes the order and runs the dealPaymentCallback hook before the game callback.
     * Abort removes the order and sends a background cancel request. Pending marks state 3 only
     * for channels that do not send the pay request from the front end.
     */
    private void paymentCallback_onPayStatus(final String orderId, String status, boolean preventFinalCall) {
        String userId = GspMetaHive.getInstance().getGameUserId();

        sendPaymentTrack("channel=" + getChannelId() +
                "&user=" + userId +
                "&result=" + status);

        if (status.equals("success")) {
            localOrderStorage.remove(orderId);

            dealPaymentCallback(orderId);

            if (!preventFinalCall) {
                globalPaymentCallback.onPaySuccess(orderId);
            }

        } else if (status.equals("abort")) {
            // With an empty id there is nothing to remove or cancel, but onPayAbort is still
            // delivered.
            if (!TextUtils.isEmpty(orderId)) {
                localOrderStorage.remove(orderId);

                ContextUtils.executeTask(new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            // Only an IOException from the primary host triggers the retry on
                            // paymentHost_http; a failed retry is only logged.
                            GspPaymentSdk.getInstance().sendPaymentCancelRequest(paymentHost, getChannelId(), orderId);
                        } catch (IOException e) {
                            Log.e(TAG, "Unable to send payment cancel request from https server", e);
                            try {
                                GspPaymentSdk.getInstance().sendPaymentCancelRequest(paymentHost_http, getChannelId(), orderId);
                            } catch (Exception e2) {
                                Log.e(TAG, "Unable to send payment cancel request", e2);
                            }
                        }
                        return null;
                    }
                });
            }

            if (!preventFinalCall) {
                globalPaymentCallback.onPayAbort(orderId);
            }
        } else if (status.equals("pending")){
            // Front-end channels recover through repay instead, so their pending orders keep their
            // current state.
            if (!isPaymentPaySendFromFrontEnd()) {
                localOrderStorage.updateState(orderId, 3);
            }

            if (!preventFinalCall) {
                globalPaymentCallback.onPayPending(orderId);
            }
        }
    }

    /**
     * Always passes preventFinalCall false, so a success found by the timer's supplement check or
     * by a repay still reaches the game callback.
     */
    private void paymentCallback_onPaySuccess(final String orderId) {
        paymentCallback_onPayStatus(orderId, "success", false);
    }

    private void paymentCallback_onPayAbort(final String orderId, boolean preventFinalCall) {
        paymentCallback_onPayStatus(orderId, "abort", preventFinalCall);
    }

    private void paymentCallback_onPayPending(final String orderId, boolean preventFinalCall) {
        paymentCallback_onPayStatus(orderId, "pending", preventFinalCall);
    }

    /**
     * Each run first clears timed-out storage entries, even when no user is logged in, then does
     * the supplement check and then the repay; if the supplement check throws, that run returns
     * early and skips the repay.
     */
    public Runnable getPaymentCheckTimer() {
        return new Runnable() {
            @Override
            public void run() {
                localOrderStorage.clearTimeoutMessages();
                String userId = GspMetaHive.getInstance().getGameUserId();

                if (TextUtils.isEmpty(userId)) {
                    // not login yet
                    return;
                }

                try {
                    sendPaymentSupplementCheckRequest();
                } catch (Exception e) {
                    Log.e(TAG, "Unable to check payment status", e);
                    return;
                }

                try {
                    sendRepayRequest();
                } catch (Exception e) {
                    Log.e(TAG, "Unable to send repay request", e);
                }
            }
        };
    }

    /**
     * Builds the order-creation request from the product, device and session metadata and game
     * data, then parses the reply into an AppOrderId. random is the current epoch time in
     * milliseconds. The subclass's extra parameters are merged last. If the fallback request also
     * fails, its IOException reaches the caller.
     */
    protected AppOrderId sendPaymentInitRequest(
            String product,
            int price,
            String currency,
            String paymentData,
            Map<Integer, String> gameData
    ) throws IOException, GspException {

            String random = String.valueOf(new Date().getTime());

            Map<String, String> initParams = new HashMap<String, String>(20);
            initParams.put("random", random);
            initParams.put("product_id", product);
            initParams.put("price", String.valueOf(price));
            initParams.put("currency", String.valueOf(currency));

            initParams.put("client", "Android");
            initParams.put("client_version", GspMetaInfo.getInstance().getApkVersion());
            initParams.put("client_detail", GspMetaInfo.getInstance().getPackageName());
            initParams.put("locale", GspMetaInfo.getInstance().getCountry());
            initParams.put("language", GspMetaInfo.getInstance().getLanguage());

            initParams.put("platform", GspDcAgent.getInstance().getPlatform());
            initParams.put("server_id", GspMetaHive.getInstance().getGameServerId());
            initParams.put("zone_id", GspMetaHive.getInstance().getGameZoneId());

            initParams.put("dcsession_id", GspMetaInfo.getInstance().getSessionUuid());
            // game data index 12 holds the player level
            initParams.put("level", gameData.get(12));
            initParams.put("udid", GspMetaInfo.getInstance().getUdid());

            Map<String, String> additionalParams = getAdditionalParametersToInitRequest();
            if (additionalParams != null) {
                initParams.putAll(additionalParams);
            }

            // paymentData is sent as "extend" only when it is non-empty.
            if (!TextUtils.isEmpty(paymentData)) {
                initParams.put("extend", paymentData);
            }

            String initResponse = null;
            try {
                initResponse = GspPaymentSdk.getInstance().sendPaymentInitRequest(paymentHost, getChannelId(), initParams);
            } catch (IOException e) {
                Log.d(TAG, "can't init order from https server");
                initResponse = GspPaymentSdk.getInstance().sendPaymentInitRequest(paymentHost_http, getChannelId(), initParams);
            }
        return AppOrderId.fromJson(initResponse);
    }

    /**
     * Shows a progress dialog on the UI thread and, inside it, asks the server for the order's
     * state, then turns that state into exactly one callback. INIT becomes pending, CANCELLED and
     * CHARGE_BACK become abort, and the remaining states become failures with their own error
     * codes.
     */
    protected void checkPaymentStatusForMakePayment(final String orderId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressUtil.showAsync(
                        activity,
                        R.string.title_payment_check,
                        R.string.body_payment_check,

                        new Runnable() {
                    @Override
                    public void run() {
                        OrderStatus orderStatus;

                        try {
                            // Any exception here, including a parse error or an unexpected state
                            // string, is reported as TRANSACTION_GSP_PAYMENT_SERVER_CHECK_ERROR,
                            // which keeps the order at state 1 so a later supplement check can
                            // resolve it.
                            orderStatus = sendPaymentCheckRequestForMakePayment(orderId);
                        } catch (Exception e) {
                            Log.e(TAG, "Unable to check payment status", e);
                            paymentCallback_onPayFailure(
                                    GspErrorCode.TRANSACTION_GSP_PAYMENT_SERVER_CHECK_ERROR,
                                    orderId,
                                    "Payment server error",
                                    false
                            );
                            return;
                        }

                        switch (orderStatus) {
                            case SUCCESS:
                                paymentCallback_onPaySuccess(orderId);
                                break;

                            case INIT:
                                paymentCallback_onPayPending(orderId, false);
                                break;

                            case CANCELLED:
                            case CHARGE_BACK:
                                paymentCallback_onPayAbort(orderId, false);
                                break;

                            case GAME_SERVER_FAILURE:
                                paymentCallback_onPayFailure(
                                        GspErrorCode.TRANSACTION_GAME_SERVER_ERROR,
                                        orderId,
                                        "Game server error",
                                        false
                                );
                                break;
                            case FRAUD:
                                paymentCallback_onPayFailure(
                                        GspErrorCode.TRANSACTION_VERIFY_FAILURE,
                                        orderId,
                                        "Fraud order",
                                        false
                                );
                                break;
                            case NO_ORDER:
                                paymentCallback_onPayFailure(
                                        GspErrorCode.TRANSACTION_NO_ORDER,
                                        orderId,
                                        "No such order",
                                        false
                                );
                                break;
                            case UNKNOWN:
                                paymentCallback_onPayFailure(
                                        GspErrorCode.TRANSACTION_UNKNOWN,
                                        orderId,
                                        "Unknown State",
                                        false
                                );
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Treats the state as bit flags tested in a fixed order, so the order decides which bit wins.
     * Examples: 0 gives INIT; 7 (4|3) gives CHARGE_BACK because bit 4 is tested first; 3 gives
     * SUCCESS; 9 (8|1) gives GAME_SERVER_FAILURE because bit 1 is tested before 8; 24 (16|8) gives
     * FRAUD; 2 alone matches nothing and gives UNKNOWN. A non-numeric string throws
     * NumberFormatException.
     */
    private static OrderStatus paymentResultFromString(String stateString) {
        int state = Integer.parseInt(stateString);
        if (state == 0) {
            return OrderStatus.INIT;
        } else if ((state & 4) == 4) {
            return OrderStatus.CHARGE_BACK;
        } else if ((state & 3) == 3) {
            return OrderStatus.SUCCESS;
        } else if ((state & 1) == 1) {
            return OrderStatus.GAME_SERVER_FAILURE;
        } else if ((state & 8) == 8) {
            return OrderStatus.FRAUD;
        } else if ((state & 16) == 16) {
            return OrderStatus.CANCELLED;
        }
        return OrderStatus.UNKNOWN;
    }

    /**
     * Only the first entry of "orders" is read, and an empty array means NO_ORDER. Any "result"
     * other than "success" becomes an IOException carrying the server message.
     */
    protected OrderStatus sendPaymentCheckRequestForMakePayment(String orderId) throws IOException, ParseException {
        String response = null;
        try {
            response = GspPaymentSdk.getInstance().sendPaymentCheckRequest(paymentHost, orderId);
        } catch (IOException e) {
            Log.d(TAG, "can't check order from https server");
            response = GspPaymentSdk.getInstance().sendPaymentCheckRequest(paymentHost_http, orderId);
        }

        JSONParser parser = new JSONParser();
        JSONObject root = (JSONObject) parser.parse(response);
        if ("success".equals(root.get("result"))) {
            JSONArray orders = (JSONArray) root.get("orders");
            if (orders.size() > 0) {
                JSONObject order = (JSONObject) orders.get(0);
                return paymentResultFromString((String) order.get("state"));
            } else {
                return OrderStatus.NO_ORDER;
            }
        } else {
            Log.e(TAG, "Unable to get order '" + orderId + "' status:" + root.get("message"));
            throw new IOException("Unable to get order status: " + root.get("message"));
        }
    }

    /**
     * Sends the pay parameters, with the usual fallback host, and parses the reply; the overload
     * below treats a null result as a pay-request error.
     */
    protected PaymentResult sendPaymentRequestToGspPaymentServer(Map<String, String> payParams) throws IOException, ParseException {
        String payResponse = null;
        try {
            payResponse = GspPaymentSdk.getInstance().sendPaymentPayRequest(paymentHost, getChannelId(), payParams);
        } catch (IOException e) {
            Log.d(TAG, "can't pay from https server");
            payResponse = GspPaymentSdk.getInstance().sendPaymentPayRequest(paymentHost_http, getChannelId(), payParams);
        }
        Log.d(TAG, "result from payment server:" + payResponse);

        PaymentResult paymentResult = PaymentResult.fromJSON(payResponse);
        return paymentResult;
    }

    /**
     * Reports the server's pay reply to the given callback, once for each order it contains. The
     * top-level result code must map to SUCCESS before any order is read; otherwise one failure is
     * reported for initOrderId. The catch also covers exceptions thrown by the callback methods
     * themselves, and reports them as a pay-request error for initOrderId.
     */
    protected void sendPaymentRequestToGspPaymentServer(
            final PaymentCallback callback,
            final String initOrderId,
            final Map<String, String> payRequestParams
    ) {
        PaymentResult paymentResult = null;
        try {
            paymentResult = sendPaymentRequestToGspPaymentServer(payRequestParams);

            if (paymentResult == null) {
                callback.onPayFailure(
                        GspErrorCode.TRANSACTION_GSP_PAYMENT_SERVER_PAY_ERROR,
                        initOrderId,
                        "Unable to request from payment server"
                );
                return;
            }

            GspErrorCode errorCode = ResultCode.errorCodeFromResultCode(paymentResult.getExtractResult());

            if (errorCode == GspErrorCode.SUCCESS) {
                int count = 0;
                if (paymentResult.getResults() != null) {
                    // Entries without an order id are skipped and not counted, and an entry whose
                    // own result code is not SUCCESS is reported as a failure without its state
                    // being read.
                    for (OrderResult rs : paymentResult.getResults()) {
                        String orderId = rs.getOrderId();
                        if (orderId == null) {
                            continue;
                        }

                        count ++;

                        GspErrorCode resultCode = ResultCode.errorCodeFromResultCode(rs.getResultType());
                        if (resultCode != GspErrorCode.SUCCESS) {
                            callback.onPayFailure(resultCode, orderId, rs.getMessage());
                            continue;
                        }

                        // Only SUCCESS, CANCELLED and FRAUD map to a specific outcome; any other
                        // state is reported as TRANSACTION_UNKNOWN, with the state included in the
                        // message.
                        switch (rs.getState()) {
                            case SUCCESS:
                                callback.onPaySuccess(orderId);
                                break;
                            case CANCELLED:
                                callback.onPayAbort(orderId);
                                break;
                            case FRAUD:
                                callback.onPayFailure(
                                        GspErrorCode.TRANSACTION_CONSUMER_FAILURE,
                                        orderId,
                                        "Fraud order"
                                );
                                break;
                            default:
                                callback.onPayFailure(
                                    GspErrorCode.TRANSACTION_UNKNOWN,
                                    orderId,
                                    "Unknown return state: " + rs.getState()
                                );
                                break;
                        }
                    }
                }

                // When no entry had an order id, the server's message is reported once as an
                // unknown failure for initOrderId.
                if (count == 0) {
                    callback.onPayFailure(GspErrorCode.TRANSACTION_UNKNOWN, initOrderId,
                            paymentResult.getResultMessage());
                }

            } else {
                callback.onPayFailure(errorCode, initOrderId, paymentResult.getResultMessage());
            }
        } catch (Exception e) {
            callback.onPayFailure(
                    GspErrorCode.TRANSACTION_GSP_PAYMENT_SERVER_PAY_ERROR,
                    initOrderId,
                    "Unable to request from payment server"
            );
        }
    }

    /**
     * Defaults to the front-end flag, so channels that leave that flag false never send repay
     * requests.
     */
    protected boolean needSendRepayRequest() {
        return isPaymentPaySendFromFrontEnd();
    }

    /**
     * Hook that builds the pay parameters for the orders to resend; the default null sends no
     * parameters.
     */
    protected Map<String, String> constructRepayRequestParameters(Map<String, OrderInitInfo> orderToRepay) {
        return null;
    }

    /**
     * Resends pay requests for stored orders that canResendPaymentProcess allows for the current
     * session. The request is sent when there is at least one such order or the hook returned
     * parameters. initOrderId is null here, so failures without a per-order id skip storage.
     */
    protected void sendRepayRequest() throws IOException, ParseException {
        if (!needSendRepayRequest()) {
            return;
        }

        Map<String, OrderInitInfo> allOrders = localOrderStorage.getAll();
        if (isUseLocalOrderStorage() && (allOrders == null || allOrders.size() == 0)) {
            return;
        }

        Map<String, OrderInitInfo> eligibleOrders = new HashMap<String, OrderInitInfo>(allOrders.size());

        for (Map.Entry<String, OrderInitInfo> entry : allOrders.entrySet()) {
            if (entry.getValue().canResendPaymentProcess(GspMetaInfo.getInstance().getSessionUuid())) {
                eligibleOrders.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, String> repayParams = constructRepayRequestParameters(eligibleOrders);
        if ((eligibleOrders.size() > 0) || (repayParams != null && repayParams.size() > 0)) {
            // Success reaches the game through paymentCallback_onPaySuccess. Failures and pending
            // results update storage and tracking only, because preventFinalCall is true. An abort
            // only drops the order, with no track and no cancel request.
            sendPaymentRequestToGspPaymentServer(new PaymentCallback() {
                @Override
                public void onPaySuccess(String orderId) {
                    paymentCallback_onPaySuccess(orderId);
                }

                @Override
                public void onPayFailure(final GspErrorCode errCode, String orderId, String message) {
                    paymentCallback_onPayFailure(errCode, orderId, message, true);
                }

                @Override
                public void onPayAbort(String orderId) {
                    localOrderStorage.remove(orderId);
                }

                @Override
                public void onPayPending(String orderId) {
                    paymentCallback_onPayPending(orderId, true);
                }
            }, null, repayParams);
        }
    }

    /**
     * Collects the ids of stored orders that canResendSuppliment allows into one comma-separated
     * list, such as "a1,b2", and sends a single check request for all of them. A state of exactly
     * 3 is handled as success, which removes the order and notifies the game. States 0 and 1 stay
     * stored for the next run. Any other state, including 7, is removed without a game callback.
     */
    protected void sendPaymentSupplementCheckRequest() throws IOException, ParseException {
        Map<String, OrderInitInfo> allOrders = localOrderStorage.getAll();
        if (allOrders == null || allOrders.size() == 0) {
            return;
        }

        // 16 characters per order is only an initial capacity hint; the builder grows as needed.
        StringBuilder itemBuf = new StringBuilder(allOrders.size() * 16);

        for (Map.Entry<String, OrderInitInfo> ent : allOrders.entrySet()) {
            OrderInitInfo info = ent.getValue();

            if (info.canResendSuppliment()) {
                if (itemBuf.length() > 0) {
                    itemBuf.append(',');
                }
                itemBuf.append(ent.getKey());
            }
        }

        // Nothing qualified for a check, so no request is sent.
        if (itemBuf.length() <= 0) {
            return;
        }

        String response = null;
        try {
            response = GspPaymentSdk.getInstance().sendPaymentCheckRequest(paymentHost, itemBuf.toString());
        } catch (IOException e) {
            Log.e(TAG, "can't supplement check from https server");
            response = GspPaymentSdk.getInstance().sendPaymentCheckRequest(paymentHost_http, itemBuf.toString());
        }

        JSONParser parser = new JSONParser();
        JSONObject root = (JSONObject) parser.parse(response);
        if ("success".equals(root.get("result"))) {
            JSONArray orders = (JSONArray) root.get("orders");
            List<String> completedOrders = new ArrayList<String>(orders.size());

            for (Object obj : orders) {
                JSONObject order = (JSONObject) obj;
                String stateCode = (String) order.get("state");
                // The state is parsed before the id check, so a non-numeric state throws, ends the
                // loop, and is logged by the timer.
                int orderState = Integer.parseInt(stateCode);
                String orderId = (String) order.get("order_id");

                if (TextUtils.isEmpty(orderId)) {
                    continue;
                }

                if (orderState == 3) {
                    paymentCallback_onPaySuccess(orderId);
                } else if (orderState != 0 && orderState != 1) {
                    // neither init nor game server failure, so stop tracking the order
                    completedOrders.add(orderId);
                }
            }

            // Removal happens once, after the loop, using the ids collected while reading the
            // orders.
            if (completedOrders.size() > 0) {
                localOrderStorage.remove(completedOrders);
            }
        } else {
            Log.e(TAG, "Unable to get orders status:" + root.get("message"));
        }
    }

    /**
     * Ready means a game user id is present.
     */
    public boolean isPayReady() {
        return !TextUtils.isEmpty(GspMetaHive.getInstance().getGameUserId());
    }

    /**
     * Entry point for a purchase. Without a logged-in user it fails with TRANSACTION_NEED_LOGIN
     * and a null order id. Otherwise it asks the bridge callback for the channel's game-data
     * indexes plus 12, maps the answers back to their indexes, and runs the order flow behind a
     * progress dialog. For example, indexes [3, 5] become [3, 5, 12], while [12, 4] are used as
     * given.
     */
    public void makePayment(final String product, final String paymentData) {
        if (!isPayReady()) {
            globalPaymentCallback.onPayFailure(GspErrorCode.TRANSACTION_NEED_LOGIN, null, "Not ready for payment init");
            return;
        }

        int[] channelIndex;

        int[] indexForChannel = getGameDataIndexForChannel();

        // game data index 12 (player level) is always requested
        if (indexForChannel == null || indexForChannel.length <= 0) {
            channelIndex = new int[] {12};
        } else {
            int i = 0;

            for (i = 0; i < indexForChannel.length; i ++) {
                if (indexForChannel[i] == 12) {
                    break;
                }
            }

            // The loop ran to the end without finding 12, so a copy one element longer is made
            // with 12 appended.
            if (i >= indexForChannel.length) {
                channelIndex = new int[indexForChannel.length + 1];
                System.arraycopy(indexForChannel, 0, channelIndex, 0, indexForChannel.length);
                channelIndex[indexForChannel.length] = 12;
            } else {
                channelIndex = indexForChannel;
            }
        }

        // index is the final copy of the array the anonymous callback reads.
        final int[] index = channelIndex;

        ((GspBridgeCallbackWrapper)globalPaymentCallback).getData(channelIndex, new GspBridgeCallbackWrapper.DataCollectCallback() {
            @Override
            public void onDataCollect(String[] res) {
                // The answers are paired with indexes by position only when the counts match;
                // otherwise the map stays empty and every game-data lookup, level included,
                // returns null.
                final Map<Integer, String> dataMap = new HashMap<Integer, String>(res.length);
                if (index.length == res.length) {
                    for (int i = 0; i < res.length; i ++) {
                        dataMap.put(index[i], res[i]);
                    }
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                ProgressUtil.showAsync(
                        activity,
                        R.string.title_payment_init,
                        R.string.body_payment_init,
                        new Runnable() {
                    @Override
                    public void run() {
                        makePaymentWithGameData(product, paymentData, dataMap);
                    }
                });
                    }
                });
            }
        });
    }

    /**
     * Hook for extra per-product values stored with the order; null stores none.
     */
    protected Map<String, String> getProductExtendParametersToLocalOrderStorage(
            String product,
            String paymentData
    ) {
        return null;
    }

    /**
     * When true, a success from callPay is accepted without a server check, pending orders keep
     * their stored state, and repay requests are enabled.
     */
    protected boolean isPaymentPaySendFromFrontEnd() {
        return false;
    }

    /**
     * Read only by sendRepayRequest, where true makes empty storage end the repay early.
     */
    public boolean isUseLocalOrderStorage() {
        return true;
    }

    /**
     * Default null means only index 12 is requested.
     */
    protected int[] getGameDataIndexForChannel() {
        return null;
    }

    /**
     * Creates the order, records it locally and calls callPay on the UI thread. Storing the order
     * before callPay lets the timer's supplement check and repay find it even if no result
     * arrives. Any exception from price lookup, the init request or storage becomes
     * TRANSACTION_INIT_FAILURE with a null order id, so nothing is stored or removed.
     */
    protected void makePaymentWithGameData(
            final String product,
            final String paymentData,
            final Map<Integer, String> gameData
    ) {
        try {
            int channelId = getChannelId();
            final AppOrderId orderId = sendPaymentInitRequest(product,
                    getProductPrice(channelId, product), getProductCurrency(channelId, product),
                    paymentData, gameData);

            localOrderStorage.add(
                    orderId.getOrderId(),
                    GspMetaInfo.getInstance().getSessionUuid(),
                    product,
                    paymentData,
                    getProductExtendParametersToLocalOrderStorage(product, paymentData)
            );

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The wrapper sends every outcome through the shared handlers so storage and
                    // tracking are updated. A success is trusted directly for front-end channels
                    // and otherwise confirmed with the server first.
                    callPay(orderId, new PaymentCallback() {
                        @Override
                        public void onPaySuccess(String orderIdForCallback) {
                            if (isPaymentPaySendFromFrontEnd()) {
                                paymentCallback_onPaySuccess(orderIdForCallback);
                            } else {
                                checkPaymentStatusForMakePayment(orderIdForCallback);
                            }
                        }

                        @Override
                        public void onPayFailure(GspErrorCode errCode, String orderIdForCallback, String message) {
                            paymentCallback_onPayFailure(errCode, orderIdForCallback, message, false);
                        }

                        @Override
                        public void onPayAbort(String orderIdForCallback) {
                            paymentCallback_onPayAbort(orderIdForCallback, false);
                        }

                        @Override
                        public void onPayPending(String orderIdForCallback) {
                            paymentCallback_onPayPending(orderIdForCallback, false);
                        }
                    }, product, paymentData, gameData);
                }
            });

        } catch (Exception e) {
            paymentCallback_onPayFailure(GspErrorCode.TRANSACTION_INIT_FAILURE, null, e.getMessage(), false);
        }
    }

    /**
     * Runs on the UI thread; the subclass must report the result through the given callback, whose
     * handlers update storage and notify the game.
     */
    protected abstract void callPay(AppOrderId orderId, PaymentCallback callback, String product, String paymentData, Map<Integer, String> gameData);

    /**
     * Hook run on each success after the order is removed from storage and before the game
     * callback; empty by default.
     */
    protected void dealPaymentCallback(String orderId) {
    }
}
