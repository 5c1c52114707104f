/*
 * Checked exception for failures while building or sending a request; AbsGetRequest may pass its
 * message to the caller's callback when errorMsg is empty.
 */
package com.fensator.asshttp.exception;

public class RequestException extends Exception {

	private static final long serialVersionUID = -6630743899306675052L;

	public RequestException(String detailMessage) {
		super(detailMessage);
	}

	public RequestException(Throwable throwable) {
		super(throwable);
	}

	public RequestException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
