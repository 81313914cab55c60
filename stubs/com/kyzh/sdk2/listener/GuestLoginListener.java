// Stand-in for the channel SDK's GuestLoginListener: an answer that carries no data.
package com.kyzh.sdk2.listener;

public interface GuestLoginListener {

	void success();

	void error(String message);
}
