// Stand-in for the channel SDK's AccountListener: the answer to KyzhLib.startLogin.
package com.kyzh.sdk2.listener;

public interface AccountListener {

	void success(String token, String uid);

	void error(String message);
}
