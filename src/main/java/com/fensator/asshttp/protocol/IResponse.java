/*
 * Contract a response object fulfils: it supplies the stream the body is written into and takes
 * the status, charset and headers; StringResponse's onFinish reads those bytes back.
 */
package com.fensator.asshttp.protocol;

import com.fensator.asshttp.HttpProgressListener;
import com.fensator.asshttp.HttpStreamCallback;
import com.fensator.asshttp.exception.ResponseException;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface IResponse {

	OutputStream response() throws ResponseException;

	void setCharSet(String charSet);

	void setStateCode(int stateCode);

	void onResponseHeader(Map<String, List<String>> headers);

	boolean isUnZip();

	void onFinish();

	HttpProgressListener getProgressListener();

	HttpStreamCallback getDecryptCallback();

}
