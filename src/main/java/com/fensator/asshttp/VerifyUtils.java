/*
 * Rejects a null request, or one whose getResponse() is null, with a RequestException, then logs
 * the URL.
 */
package com.fensator.asshttp;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.IRequest;

class VerifyUtils {

	/** 检验请求 **/
	public static void verifyRequest(IRequest<?> request)
			throws RequestException, ResponseException {

		if (request == null) {
			throw new RequestException("IRequest is null");
		}
		if (request.getResponse() == null) {
			throw new RequestException("IResponse is null");
		}
		HttpUtils.LOG_D("url="+request.getRequestUrl());
	}
}
