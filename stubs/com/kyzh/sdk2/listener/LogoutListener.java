// Stand-in for the channel SDK's LogoutListener: an answer that carries no data.
package com.kyzh.sdk2.listener;

public interface LogoutListener {

	void success();

	void error(String message);
}
