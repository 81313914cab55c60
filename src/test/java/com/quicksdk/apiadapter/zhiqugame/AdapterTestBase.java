/*
 * Sets up shared static state before each test and resets the channel stub's statics after it,
 * because KyzhLib fields and the QuickSDK singleton outlive a single test in the same JVM.
 */
package com.quicksdk.apiadapter.zhiqugame;

import android.app.Activity;

import com.kyzh.sdk2.init.KyzhLib;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's side of every test: an Activity, notifiers that record what they hear, a player
 * named on the channel and an initialised adapter.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {

	Activity activity;
	final List<String> heard = new ArrayList<>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Registered before init so init's notice reaches heard; each test's fresh list replaces
		// the previous test's sink.
		Notifiers.register(heard::add);
		KyzhLib.player = "alice";
		SdkAdapter.getInstance().init(activity);
		// Drops the "init onSuccess" line so each test sees only the notices its own calls cause.
		heard.clear();
	}

	@After
	public void tearDown() {
		// Resets the player and the paid answer so one test's choice does not leak into the next.
		KyzhLib.player = null;
		KyzhLib.setPaid(false);
	}

	/** Inits with an empty APPID, which the channel refuses. */
	void initWithoutAppId() {
		System.setProperty("APPID", "");
		try {
			SdkAdapter.getInstance().init(activity);
		} finally {
			// Cleared in finally so a throwing init still leaves APPID unset for later tests.
			System.clearProperty("APPID");
		}
	}

	String last() {
		// Throws IndexOutOfBoundsException when nothing has been heard.
		return heard.get(heard.size() - 1);
	}

	static OrderInfo order(String cpOrderID, int count) {
		OrderInfo order = new OrderInfo();
		order.setCpOrderID(cpOrderID);
		order.setGoodsName("Gem");
		order.setCount(count);
		order.setAmount(6.0);
		order.setExtrasParams("extras");
		return order;
	}

	static GameRoleInfo role() {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleName("Hero");
		role.setGameRoleID("r1");
		role.setGameRoleLevel("10");
		role.setGameRolePower("900");
		role.setServerID("s1");
		role.setServerName("Server 1");
		return role;
	}
}
