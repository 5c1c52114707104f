/*
 * Contract for one blocking request: execute builds and sends it, then returns the request's
 * response object filled with status, headers and body.
 */
package com.fensator.asshttp;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.IRequest;
import com.fensator.asshttp.protocol.IResponse;

public interface IHttpWork {

	public final static boolean DEBUG = true;
	public final static String TAG = "IHttpWork";

	/** 执行请求 **/
	public IResponse execute(IRequest<?> request) throws RequestException,
			ResponseException;

}
