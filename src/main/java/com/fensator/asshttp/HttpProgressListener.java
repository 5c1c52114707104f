/*
 * Receives bytes moved so far and the total, which may be -1.
 */
package com.fensator.asshttp;

public interface HttpProgressListener {
	
	public void onProgress(long bytesLoaded , long bytesTotal);

}
