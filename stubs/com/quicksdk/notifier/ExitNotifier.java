// Stand-in for the host framework's ExitNotifier: the game's callback for the exit result.
package com.quicksdk.notifier;

public interface ExitNotifier {

	void onSuccess();

	void onFailed(String msg, String trace);
}
