/*
 * Sends debug log messages under the shared IHttpWork tag.
 */
package com.fensator.asshttp.protocol;

import android.util.Log;

import com.fensator.asshttp.IHttpWork;

class ProtocolUtils {

	public static void LOG_D(String msg) {
		Log.d(IHttpWork.TAG, msg);
	}

}
