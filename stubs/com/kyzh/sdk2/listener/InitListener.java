// Stand-in for the channel SDK's InitListener: the answer to KyzhLib.init.
package com.kyzh.sdk2.listener;

public interface InitListener {

	void success();

	void error();
}
