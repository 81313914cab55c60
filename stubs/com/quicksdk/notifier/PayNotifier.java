// Stand-in for the host framework's PayNotifier: the game's callback for the payment result.
package com.quicksdk.notifier;

public interface PayNotifier {

	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onCancel(String cpOrderID);

	void onFailed(String cpOrderID, String msg, String trace);
}
