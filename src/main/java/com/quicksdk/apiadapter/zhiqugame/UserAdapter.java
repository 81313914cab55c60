/*
 * Runs login, logout and role reporting through KyzhLib and keeps the current user for QuickSDK. A
 * successful channel login builds a UserInfo from the library's uid and token. That UserInfo goes
 * to Connect.login together with the login notifier; switch-account success does the same with the
 * switch-account notifier. logoutSuccessed clears the cached UserInfo and leaves uid unchanged.
 * Failures from callbacks or exceptions go to the matching QuickSDK notifier when one is
 * registered. setGameRoleInfo loads the role into CheckGameRoleInfo and pushes its fields to the
 * library, and only logs the result.
 */
package com.quicksdk.apiadapter.zhiqugame;

import android.app.Activity;
import android.util.Log;

import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.utility.AppConfig;

/**
 * 用户相关接口，如登录、登出、获取用户信息等。<br>
 */
public class UserAdapter implements IUserAdapter {

	/**
	 * Null until a login or switch succeeds, and reset to null by logoutSuccessed.
	 */
	private UserInfo userInfo = null;

	String tag = ActivityAdapter.tag;

	/**
	 * Read once when the singleton is constructed and never refreshed afterward.
	 */
	String appId = AppConfig.getInstance().getConfigValue("APPID");
	String loginKey = AppConfig.getInstance().getConfigValue("LOGIN_KEY");

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private static class AdapterHolder {
		static UserAdapter instance = new UserAdapter();
	}

	/**
	 * Holds the last uid from login or switch; logout does not clear it.
	 */
	private String uid;

	/**
	 * 获取用户ID
	 */
	public String getUID() {
		return uid;
	}

	/**
	 * 获取当前登录用户信息
	 * 
	 * @param activity
	 *            当前游戏应用activity
	 */
	@Override
	public UserInfo getUserInfo(Activity activity) {
		// Returns the cached user, or null before login and after logout.
		return userInfo;
	}

	/**
	 * 登录
	 * 
	 * @param activity
	 *            当前游戏应用activity
	 */
	@Override
	public void login(final Activity activity) {
		Log.d(tag, "login");

		try {

			// The library hands the token first and the uid second; the adapter reorders them.
			KyzhLib.startLogin(new AccountListener() { // 登录回调

						@Override
						public void success(final String syncToken,
								final String suid) {
							// For example, success("t1", "u9") becomes loginSuccessed(activity,
							// "u9", "", "t1"), with an empty user name.
							loginSuccessed(activity, suid, "", syncToken);

						}

						@Override
						public void error(String code) {
							loginFailed(code);
						}
					});

		} catch (Exception e) {
			// Exceptions are reported under the LOGIN node and sent to the login notifier with the
			// exception message.
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	/**
	 * 登录取消回调设置
	 */
	public void loginCanceled() {
		Log.d(tag, "login canceled");

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	/**
	 * 登录失败回调设置
	 */
	public void loginFailed(String msg) {
		Log.e(tag, "login failed content：" + msg);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// A null message is sent as "", and the second argument is always "".
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * 登录失败回调设置
	 */
	public void loginFailed(Throwable e) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(e);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * 登录成功回调设置(在此设置通知登录回调)
	 */
	public void loginSuccessed(Activity activity, String uid, String userName,
			String token) {
		Log.d(tag, "login successed");
		// A fresh UserInfo replaces any earlier one instead of mutating it.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		this.uid = uid;
		// Connect receives the login notifier, so the game's login result arrives through it
		// rather than from this method.
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getLoginNotifier());
	}

	/**
	 * 注销当前用户。<br/>
	 * 
	 * @param activity
	 *            当前游戏应用activity
	 */
	@Override
	public void logout(final Activity activity) {
		Log.d(tag, "logout");

		try {

			// This is the same KyzhLib.logOut call that SdkAdapter.exit uses; here its results go
			// to the logout notifier.
			KyzhLib.logOut(new LogoutListener() { // 登出回调

						@Override
						public void success() {
							logoutSuccessed();
						}

						@Override
						public void error(String code) {
							logoutFailed(code);
						}
					});

		} catch (Exception e) {
			// Exceptions are reported under the LOGOUT node, then sent as a logout failure.
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	/**
	 * 登出失败
	 */
	public void logoutFailed(String msg) {
		Log.e(tag, "logout failed content：" + msg);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * 登出失败
	 */
	public void logoutFailed(Throwable e) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(e);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * 登出成功
	 */
	public void logoutSuccessed() {
		Log.d(tag, "logout successed");
		// Cleared before notifying, so getUserInfo already returns null inside the notifier's
		// onSuccess.
		userInfo = null;

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	/**
	 * 角色信息提交，将gameRoleInfo中的角色信息上报给渠道SDK。<br/>
	 * 
	 * @param isCreate
	 *            是否为创建
	 */
	@Override
	public void setGameRoleInfo(Activity activity,
			final GameRoleInfo gameRoleInfo, boolean isCreate) {
		Log.d(tag, "setGameRoleInfo");

		// Must come before the CheckGameRoleInfo getters below, which read the role just stored.
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);

		String roleName = CheckGameRoleInfo.getGameRoleName();
		String roleID = CheckGameRoleInfo.getGameRoleID();
		String gameName = AppConfig.getInstance().getConfigValue("GAME_NAME");
		String ServerID = CheckGameRoleInfo.getServerID();
		String gameRoleLevel = CheckGameRoleInfo.getGameRoleLevel();
		String ServerName = CheckGameRoleInfo.getServerName();
		// The role type is the role's power, read directly from gameRoleInfo rather than through
		// CheckGameRoleInfo.
		String roleType = gameRoleInfo.getGameRolePower();

		// The library's success and error callbacks only log, so nothing is reported back to the
		// game.
		KyzhLib.pushRoleInfo(roleName, roleID, gameRoleLevel, roleType,
				ServerID, ServerName, new GuestLoginListener() {

					@Override
					public void success() {
						Log.d(tag, "setGameRoleInfo successed");

					}

					@Override
					public void error(String code) {
						Log.d(tag, "setGameRoleInfo faild");

					}
				});

	}

	/**
	 * 切换账号取消回调。
	 */
	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");

		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void switchAccountFailed(String msg) {
		Log.e(tag, "switchAccount failed content：" + msg);

		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			// A null message is sent as "".
			QuickSDK.getInstance().getSwitchAccountNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * 切换账号回调。
	 */
	public void switchAccountSuccessed(Activity activity, String uid,
			String userName, String token) {
		Log.d(tag, "switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		this.uid = uid;
		// Same steps as loginSuccessed, except that the switch-account notifier receives the
		// result.
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}

}
