/*
 * Response base that stores the charset and HTTP status and judges success by status alone. Its
 * hooks for headers, unzipping, progress and decryption default to doing nothing.
 */
package com.fensator.asshttp.protocol;

import com.fensator.asshttp.HttpProgressListener;
import com.fensator.asshttp.HttpStreamCallback;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public abstract class AbsResponse implements IResponse {

	protected String charSet = "UTF-8";

	public int stateCode;

	protected OutputStream mOutputStream;

	@Override
	public void setCharSet(String charSet) {
		// A null charset keeps the previous value, which is UTF-8 by default.
		if (charSet != null)
			this.charSet = charSet;
	}

	@Override
	public void setStateCode(int stateCode) {
		this.stateCode = stateCode;
	}

	@Override
	public void onResponseHeader(Map<String, List<String>> headers) {
	}

	@Override
	public boolean isUnZip() {
		return false;
	}

	@Override
	public HttpProgressListener getProgressListener() {
		return null;
	}

	@Override
	public HttpStreamCallback getDecryptCallback() {
		return null;
	}

	/**
	 * Only status 200 counts; 204 or any 3xx status, for example, makes this false.
	 */
	public boolean isSuccessful() {
		return stateCode == HttpURLConnection.HTTP_OK;
	}

	/**
	 * Gives a fixed message for status 500 and an empty string for every other status.
	 */
	public String getFailedMessage() {
		String message = "";
		if (stateCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
			message = "网络连接失败，服务器异常。";
		}
		return message;
	}

}
