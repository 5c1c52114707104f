/*
 * Checked exception that carries only a detail message; verifyRequest declares it.
 */
package com.fensator.asshttp.exception;

public class ResponseException extends Exception {

	private static final long serialVersionUID = 2383594473212915931L;

	public ResponseException(String detailMessage) {
		super(detailMessage);
	}

}
