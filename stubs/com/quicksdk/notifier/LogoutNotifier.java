// Stand-in for the host framework's LogoutNotifier: the game's callback for the logout result.
package com.quicksdk.notifier;

public interface LogoutNotifier {

	void onSuccess();

	void onFailed(String msg, String trace);
}
