/*
 * One class answers for all six notifier slots: register builds six instances that differ only by
 * name, and every callback funnels into say, which formats one line and hands it to the shared
 * sink. Login is covered through SwitchAccountNotifier, which extends LoginNotifier.
 */
package com.quicksdk.apiadapter.zhiqugame;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.function.Consumer;

/**
 * The game's notifiers: each hands one line, its name, what was called and with what, to a sink.
 */
class Notifiers implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier,
		PayNotifier {

	private final String name;
	private final Consumer<String> sink;

	private Notifiers(String name, Consumer<String> sink) {
		this.name = name;
		this.sink = sink;
	}

	/** Registers one notifier of each kind on QuickSDK, as the game does. */
	static void register(Consumer<String> sink) {
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(new Notifiers("init", sink));
		sdk.setLoginNotifier(new Notifiers("login", sink));
		sdk.setLogoutNotifier(new Notifiers("logout", sink));
		sdk.setSwitchAccountNotifier(new Notifiers("switch", sink));
		sdk.setPayNotifier(new Notifiers("pay", sink));
		sdk.setExitNotifier(new Notifiers("exit", sink));
	}

	/**
	 * Formats the name, the call, then each argument in brackets; for example, pay onFailed with
	 * C1, "unpaid" and "" gives "pay onFailed [C1] [unpaid] []". A null argument prints as [null].
	 */
	private void say(String call, Object... args) {
		StringBuilder line = new StringBuilder(name).append(' ').append(call);
		for (Object arg : args) {
			line.append(" [").append(arg).append(']');
		}
		sink.accept(line.toString());
	}

	public void onSuccess() {
		say("onSuccess");
	}

	/**
	 * Login and switch successes land here, and a null user throws NullPointerException.
	 */
	public void onSuccess(UserInfo user) {
		say("onSuccess", user.getUID(), user.getUserName(), user.getToken());
	}

	public void onCancel() {
		say("onCancel");
	}

	public void onFailed(String msg, String trace) {
		say("onFailed", msg, trace);
	}

	/**
	 * The three-argument forms serve PayNotifier; the no-argument and two-argument forms serve the
	 * other kinds.
	 */
	public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
		say("onSuccess", sdkOrderID, cpOrderID, extrasParams);
	}

	public void onCancel(String cpOrderID) {
		say("onCancel", cpOrderID);
	}

	public void onFailed(String cpOrderID, String msg, String trace) {
		say("onFailed", cpOrderID, msg, trace);
	}
}
