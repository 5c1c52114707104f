/*
 * Collects the body in an in-memory buffer and, on finish, decodes it with the response charset.
 * It then passes the text to doResponse, or to doErrorResponse for any non-200 status.
 */
package com.fensator.asshttp.protocol;

import com.fensator.asshttp.exception.ResponseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public abstract class StringResponse extends AbsResponse {

	public abstract void doResponse(String responseBody);

	@Override
	public void onFinish() {
		String response = null;
		try {
			// Relies on response() having run first, because it casts and reads the buffer created
			// there.
			response = new String(
					((ByteArrayOutputStream) mOutputStream).toByteArray(),
					charSet);
			ProtocolUtils.LOG_D("stateCode=" + stateCode + ",response="
					+ response);
			if (isSuccessful()) {
				doResponse(response);
			} else {
				doErrorResponse(response);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} finally {
			try {
				if (mOutputStream != null)
					mOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public OutputStream response() throws ResponseException {
		mOutputStream = new ByteArrayOutputStream();
		return mOutputStream;
	}

	protected void doErrorResponse(String response) {
	}

}
