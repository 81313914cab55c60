// Stand-in for the channel SDK's PayListener: the answer to KyzhLib.startPay.
package com.kyzh.sdk2.listener;

public interface PayListener {

	void success(String uid);

	void error(String message);
}
