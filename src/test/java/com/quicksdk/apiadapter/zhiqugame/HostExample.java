/*
 * Drives one session in host order (init, login, role report, two payments, an account switch, a
 * second login, logout and exit) and prints every notice and log line to standard output.
 */
package com.quicksdk.apiadapter.zhiqugame;

import android.app.Activity;

import com.kyzh.sdk2.init.KyzhLib;
import com.quicksdk.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the host framework and the game, and calls the adapters as the host does. Not a
 * test; run it with mvn -q test -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() {
		// Sends android.util.Log output to the console so adapter and ExCollector logs appear next
		// to the notices.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Notifiers.register(System.out::println);
		// Must be set before login, because with no player the channel answers login with an
		// error.
		KyzhLib.player = "player001";

		SdkAdapter.getInstance().init(activity);
		UserAdapter user = UserAdapter.getInstance();
		user.login(activity);
		System.out.println("getUserInfo: " + user.getUserInfo(activity).getUID() + ", getUID: "
				+ user.getUID());

		GameRoleInfo role = AdapterTestBase.role();
		user.setGameRoleInfo(activity, role, true);

		PayAdapter pay = PayAdapter.getInstance();
		pay.pay(activity, "QK20261212001", "", AdapterTestBase.order("CP001", 3), role);
		System.out.println("getOrderId: " + pay.getOrderId() + ", getGoodsDes: "
				+ pay.getGoodsDes() + ", getCallbackURL: " + pay.getCallbackURL());
		// A null order shows the failure path for a missing order.
		pay.pay(activity, "QK20261212002", "", null, role);

		KyzhLib.switchAccount();
		user.login(activity);
		user.logout(activity);
		SdkAdapter.getInstance().exit(activity);
	}
}
