/*
 * Copies the two keys out of the map given to the constructor; a key that is absent leaves its
 * field null.
 */
package com.lanbevio.shoppingcar.util;

import java.util.Map;

/**
 * Alipay result map: resultStatus ("9000" is paid) and result.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
