/*
 * Receives either the filled response or the failed request with an error message.
 */
package com.fensator.asshttp;

import com.fensator.asshttp.protocol.IRequest;
import com.fensator.asshttp.protocol.IResponse;

public interface HttpCallback<T extends IRequest , E extends IResponse> {
	
	public void onResponse(E iResponse);
	
	public void onFailure(T request , String errMsg);
}
