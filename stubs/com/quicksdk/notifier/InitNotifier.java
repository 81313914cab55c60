// Stand-in for the host framework's InitNotifier: the game's callback for the init result.
package com.quicksdk.notifier;

public interface InitNotifier {

	void onSuccess();

	void onFailed(String msg, String trace);
}
