/*
 * Builds request URLs for a payment service and sends the init, pay, cancel, order-check and
 * tracking requests through HttpUtils. Every URL starts from a base URL passed in by the caller,
 * and paths are appended to it with no separator. The app id and game user id are read from
 * GspMetaHive on each call, and the platform from GspDcAgent. One shared instance is returned by
 * getInstance. Init, pay and check return the response text, while the cancel and tracking
 * responses are ignored.
 */
package com.misarel.gsp.android.payment;

import com.misarel.gsp.android.GspMetaHive;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.utils.HttpUtils;
import com.misarel.gsp.android.utils.StringUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

public class GspPaymentSdk {

	private static final String TAG = "GspPaymentSdk";

	protected static GspPaymentSdk instance = new GspPaymentSdk();

	public static GspPaymentSdk getInstance() {
		return instance;
	}

	protected GspPaymentSdk() {
	}

	public void sendDcTrack(String baseUrl, String params) throws IOException {
		String gspAppId = GspMetaHive.getInstance().getGspAppId();
		// The current epoch milliseconds go in s, and params is appended as given, so it must
		// already be query text such as k=v&k2=v2.
		String trackReq = baseUrl + "dc/t.png?s="
				+ new Date().getTime() + "&"
				+ "app=" + gspAppId + "&" + params;
		HttpUtils.bytesFromUrl(trackReq);
	}

	private static final String PAYMENT_CHECK_URL = "service/order/check";

	// Builds <base>userpayment/v2/<platform>/<type>/1/<action>/<appId>/<userId>
	private String getGspPaymentUrl(String baseUrl, int paymentType, String paymentAction ) {
		String gspAppId = GspMetaHive.getInstance().getGspAppId();
		String userId = GspMetaHive.getInstance().getGameUserId();

		// For example, paymentType 2 with action pay gives base +
		// userpayment/v2/<platform>/2/1/pay/<appId>/<userId>.
		String url = baseUrl + "userpayment/v2/"
				+ GspDcAgent.getInstance().getPlatform()  + "/"
				+ paymentType + "/1/"
				+ paymentAction + "/"
				+ gspAppId + "/"
				+ userId;

		return url;
	}

	public String getGspPaymentCancelUrl(String baseUrl, int paymentType) {
		return getGspPaymentUrl(baseUrl, paymentType, "cancel");
	}

	public String getGspPaymentInitUrl(String baseUrl, int paymentType) {
		return getGspPaymentUrl(baseUrl, paymentType, "init");
	}

	public String getGspPaymentPayUrl(String baseUrl, int paymentType) {
		return getGspPaymentUrl(baseUrl, paymentType, "pay");
	}

	public String getGspPaymentConfigUrl(String baseUrl) {
		return baseUrl + "service/config/client";
	}
	
	public String sendPaymentInitRequest(String baseUrl, int paymentType, Map<String,String> params) throws IOException
	{
		return HttpUtils.stringFromPost(getGspPaymentInitUrl(baseUrl, paymentType), params);
	}

	public String sendPaymentPayRequest(String baseUrl, int paymentType, Map<String,String> params) throws IOException
	{
		return HttpUtils.stringFromPost(getGspPaymentPayUrl(baseUrl, paymentType), params);
	}

	public void sendPaymentCancelRequest(String baseUrl, int paymentType, String orderId) throws IOException 
	{
		// orderId is appended to the query as is, without encoding.
		HttpUtils.bytesFromUrl(getGspPaymentCancelUrl(baseUrl, paymentType) + "?order_id=" + orderId);
	}

	public String sendPaymentCheckRequest(String baseUrl, String orderIds) throws IOException
	{
		String userId = GspMetaHive.getInstance().getGameUserId();
		return HttpUtils.stringFromUrl(baseUrl + PAYMENT_CHECK_URL + "?orderIds=" + orderIds + "&userId=" + userId);
	}
	
	public String sendPaymentCheckRequest(String baseUrl, String[] ordersids) throws IOException 
	{
		// Joins the ids with commas, so {"a","b"} becomes "a,b", then sends them through the
		// string overload.
		return sendPaymentCheckRequest(baseUrl, StringUtils.join(ordersids, ","));
	}
}
