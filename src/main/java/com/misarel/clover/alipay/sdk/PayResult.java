package com.misarel.clover.alipay.sdk;

/**
 * Reads the string PayTask.pay returns: resultStatus={9000};result={...};memo={...}
 */
public class PayResult {
	private String resultStatus;

	public PayResult(String rawResult) {
		resultStatus = getValue(rawResult, "resultStatus");
	}

	/**
	 * The text between "key={" and the "}" that ends the entry; null when the key is absent.
	 */
	private static String getValue(String rawResult, String key) {
		String prefix = key + "={";
		int start = rawResult == null ? -1 : rawResult.indexOf(prefix);
		if (start < 0) {
			return null;
		}
		start += prefix.length();
		int end = rawResult.indexOf("};", start);
		return rawResult.substring(start, end < 0 ? rawResult.lastIndexOf('}') : end);
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
