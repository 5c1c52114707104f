/*
 * Wraps a body stream; HttpWrapper then reads from the returned one instead.
 */
package com.fensator.asshttp;

import java.io.InputStream;

public interface HttpStreamCallback {
	
	public InputStream onWriteStream(InputStream is);

}
