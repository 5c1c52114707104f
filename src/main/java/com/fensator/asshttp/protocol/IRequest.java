/*
 * Contract a request fulfils for the HTTP worker: body content, headers, method code, charset,
 * timeout and URL, plus a blocking way and a callback way to run it.
 */
package com.fensator.asshttp.protocol;

import com.fensator.asshttp.HttpCallback;
import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;

import java.util.List;
import java.util.Map;

public interface IRequest<T extends IResponse> {

	interface Method {
		static final int GET = 0;
		static final int POST = 1;
	}

	RequestContent request() throws RequestException;

	Map<String, List<String>> getRequestHeader();

	int requestMethod();

	String getCharSet();

	T httpExecute() throws ResponseException, RequestException;

	void httpExecute(HttpCallback httpCallback);

	int getTimeout();

	String getRequestUrl();

	T getResponse();

}
