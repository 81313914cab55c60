/*
 * Checks login, logout, role reporting and the account notices from the channel or host, each
 * reaching its notifier, plus CheckGameRoleInfo's empty-string fallback.
 */
package com.quicksdk.apiadapter.zhiqugame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kyzh.sdk2.init.KyzhLib;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;

import java.util.List;

public class UserAdapterTest extends AdapterTestBase {

	private final UserAdapter user = UserAdapter.getInstance();

	@Test
	public void loginGivesTheChannelsUser() {
		user.login(activity);
		UserInfo info = user.getUserInfo(activity);
		// The token is random for each login, so it is read back from getUserInfo; the user name
		// is empty.
		assertEquals(List.of("login onSuccess [alice] [] [" + info.getToken() + "]"), heard);
		assertEquals("alice", user.getUID());
	}

	@Test
	public void loginBeforeInitFails() {
		initWithoutAppId();
		user.login(activity);
		// Only the prefix is checked, which leaves the failure message and trace free.
		assertTrue(last().startsWith("login onFailed "));
	}

	@Test
	public void logoutClearsTheUser() {
		user.login(activity);
		user.logout(activity);
		assertNull(user.getUserInfo(activity));
		assertEquals("logout onSuccess", last());
	}

	@Test
	public void accountSwitchAndGuestLogoffInTheChannelLogOut() {
		user.login(activity);
		// These act as the player in the channel's own window and call the listeners set on the
		// channel; the test expects each to end in the logout notifier.
		KyzhLib.switchAccount();
		assertNull(user.getUserInfo(activity));
		assertEquals("logout onSuccess", last());

		user.login(activity);
		KyzhLib.logoffGuest();
		assertNull(user.getUserInfo(activity));
		assertEquals("logout onSuccess", last());
	}

	@Test
	public void roleGoesToTheChannel() {
		user.login(activity);
		user.setGameRoleInfo(activity, role(), false);
		// The order is name, id, level, power, server id and server name, the order pushRoleInfo
		// takes.
		assertArrayEquals(new String[] { "Hero", "r1", "10", "900", "s1", "Server 1" },
				KyzhLib.pushedRole);
	}

	@Test
	public void checkGameRoleInfoGivesEmptyForAMissingRoleOrValue() {
		// Covers both a missing role and a role whose fields are all null.
		for (GameRoleInfo role : new GameRoleInfo[] { null, new GameRoleInfo() }) {
			CheckGameRoleInfo.setGameRoleInfo(role);
			assertArrayEquals(new String[] { "", "", "", "", "" }, new String[] {
					CheckGameRoleInfo.getGameRoleName(), CheckGameRoleInfo.getGameRoleID(),
					CheckGameRoleInfo.getServerID(), CheckGameRoleInfo.getGameRoleLevel(),
					CheckGameRoleInfo.getServerName() });
		}
	}

	@Test
	public void otherNoticesReachTheirNotifiers() {
		// Works without a login, because the switch success alone sets the UID to bob.
		user.switchAccountSuccessed(activity, "bob", "", "t1");
		user.switchAccountFailed("x");
		user.switchAccountCanceled();
		user.loginCanceled();
		assertEquals(List.of("switch onSuccess [bob] [] [t1]", "switch onFailed [x] []",
				"switch onCancel", "login onCancel"), heard);
		assertEquals("bob", user.getUID());
	}
}
