package com.fensator.asshttp.protocol;

import android.util.Log;

class ProtocolUtils {

	public static void LOG_D(String msg) {
		Log.d("IHttpWork", msg);
	}

}
