// Stand-in for the host framework's ExCollector, which gathers the adapters' errors: here it logs them.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {

	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", node + " 出错", e);
	}
}
