// Stand-in for the channel's SDK, whose login and payment services can't be had here. The player
// who signs in in the channel's login window is named on it beforehand; switchAccount() and
// logoffGuest() act as that player in the channel's own window. A payment answers unpaid unless a
// test's own call has set it paid.
package com.kyzh.sdk2.init;

import android.app.Activity;
import android.text.TextUtils;

import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import java.util.UUID;

public class KyzhLib {

	/** The player who signs in in the channel's login window; null while nobody does. */
	public static String player;

	/** The last role the channel got: name, id, level, power, server id, server name. */
	public static String[] pushedRole;

	private static boolean inited;
	private static boolean paid;
	private static String account;
	private static LogoutListener changeAmountListener;
	private static GuestLoginListener logoffListener;

	public static void init(Activity activity, String appId, String loginKey, String payKey,
			boolean option1, boolean option2, InitListener listener) {
		inited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(loginKey)
				&& !TextUtils.isEmpty(payKey);
		if (inited) {
			listener.success();
		} else {
			listener.error();
		}
	}

	public static void startLogin(AccountListener listener) {
		if (!inited) {
			listener.error("未初始化");
		} else if (TextUtils.isEmpty(player)) {
			listener.error("没有玩家登录");
		} else {
			account = player;
			listener.success(UUID.randomUUID().toString(), account);
		}
	}

	public static void logOut(LogoutListener listener) {
		if (!inited) {
			listener.error("未初始化");
		} else {
			account = null;
			listener.success();
		}
	}

	public static void setChangeAmountListener(LogoutListener listener) {
		changeAmountListener = listener;
	}

	public static void LogoffAmount(GuestLoginListener listener) {
		logoffListener = listener;
	}

	/** The player switches account in the channel's own window. */
	public static void switchAccount() {
		account = null;
		changeAmountListener.success();
	}

	/** The player deletes the guest account in the channel's own window. */
	public static void logoffGuest() {
		account = null;
		logoffListener.success();
	}

	public static void pushRoleInfo(String roleName, String roleId, String roleLevel,
			String rolePower, String serverId, String serverName, GuestLoginListener listener) {
		if (account == null) {
			listener.error("未登录");
			return;
		}
		pushedRole = new String[] { roleName, roleId, roleLevel, rolePower, serverId, serverName };
		listener.success();
	}

	public static void startPay(Activity activity, String cpOrderId, String serverId,
			String amount, String roleId, String orderId, PayListener listener) {
		if (account == null) {
			listener.error("未登录");
		} else if (paid) {
			listener.success(account);
		} else {
			listener.error("unpaid");
		}
	}

	/** Only a test's own call sets the channel to answer paid. */
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}
}
