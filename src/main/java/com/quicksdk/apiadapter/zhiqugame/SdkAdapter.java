/*
 * Starts the channel library with keys from AppConfig and registers its account-switch and
 * guest-logoff listeners. It routes init and exit results to QuickSDK's init and exit notifiers.
 * Only a successful init callback sets inited, which isInited reports. Switch and guest-logoff
 * events go to UserAdapter's logout handlers, so the game receives them as logouts. exit runs the
 * library's logout and treats that result as the exit result. printThrowableInfo is the
 * stack-trace logger shared by the adapters shown here.
 */
package com.quicksdk.apiadapter.zhiqugame;

import android.app.Activity;
import android.util.Log;

import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * SDK基础功能接口。<br/>
 * 本类提供SDK基础的接口实现，包括SDK的初始化方法。<br/>
 */
public class SdkAdapter implements ISdkAdapter {

	/**
	 * SdkAdapter单例对象
	 * 
	 * @return SdkAdapter单例对象
	 */
	public static SdkAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * Static because the static printThrowableInfo needs it.
	 */
	static String tag = ActivityAdapter.tag;

	private static class AdapterHolder {
		static SdkAdapter instance = new SdkAdapter();
	}

	/**
	 * 是否展示退出面板
	 */
	private boolean showExitDialog = false;

	/**
	 * Renders the full stack trace into a string so it lands in logcat under the adapter tag,
	 * bracketed by begin and end markers.
	 */
	public static void printThrowableInfo(Throwable e) {
		Log.e(tag, "====printThrowableInfo begin====");
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		Log.e(tag, sw.toString());
		Log.e(tag, "====printThrowableInfo end====");
	}

	/**
	 * 检查版本更新
	 * 
	 * @param activity
	 *            当前游戏应用activity
	 */
	@Override
	public void checkUpdate(final Activity activity) {
	}

	/**
	 * 退出接口。<br/>
	 * 
	 * @param activity
	 *            当前游戏应用activity
	 */
	@Override
	public void exit(final Activity activity) {
		Log.d(tag, "exit");
		try {
			// Exit goes through the library's logout: success maps to exitSuccessed and the error
			// code to exitFailed.
			KyzhLib.logOut(new LogoutListener() {
				@Override
				public void success() {
					exitSuccessed();
				}
				@Override
				public void error(String code) {
					exitFailed(code);
				}
			});
		} catch (Exception e) {
			// Exceptions are reported under the EXIT node, then sent to the exit notifier with the
			// exception message.
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	/**
	 * 退出失败
	 */
	public void exitFailed(String msg) {
		Log.e(tag, "exit failed :" + msg);
		// A null message is sent as "".
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * 退出失败
	 */
	public void exitFailed(Throwable e) {
		Log.e(tag, "exit failed");
		printThrowableInfo(e);

		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * 退出成功
	 */
	public void exitSuccessed() {
		Log.d(tag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	/**
	 * 获取渠道SDK版本号
	 * 
	 * @return 渠道SDK版本号
	 */
	@Override
	public String getChannelSdkVersion() {
		return "5.0";
	}

	/**
	 * 获取QuickSDK子版本号
	 * 
	 * @return QuickSDK子版本号
	 */
	@Override
	public String getSdkSubVersion() {
		return "4";
	}

	/**
	 * SDK初始化接口。
	 * 
	 * @param activity
	 *            当前游戏应用activity
	 */
	@Override
	public void init(final Activity activity) {
		Log.d(tag, "init");
		try {
			// All three keys come from AppConfig by name and are passed straight to KyzhLib.init.
			String APPID = AppConfig.getInstance().getConfigValue("APPID");
			String LOGIN_KEY = AppConfig.getInstance()
					.getConfigValue("LOGIN_KEY");
			String PAY_KEY = AppConfig.getInstance().getConfigValue("PAY_KEY");
			KyzhLib.init(activity, APPID, LOGIN_KEY, PAY_KEY, true,
					true, new InitListener() {

						@Override
						public void success() {
							// inited becomes true only after initSuccessed returns, so code run
							// inside the init notifier still sees isInited() as false.
							initSuccessed();
							inited = true;
						}

						@Override
						public void error() {
							// The library's error callback carries no detail, so the failure
							// message is "".
							initFailed("");
						}
					});

			// 切换帐号回调
			KyzhLib.setChangeAmountListener(new LogoutListener() {
				@Override
				public void success() {
					// An account switch reaches the game as a logout through UserAdapter, which
					// also clears the cached user.
					UserAdapter.getInstance().logoutSuccessed();
				}

				@Override
				public void error(String code) {
					UserAdapter.getInstance().logoutFailed(code);
				}
			});

			// 注销游客帐号
			KyzhLib.LogoffAmount(new GuestLoginListener() {

				@Override
				public void success() {
					// A guest logoff is handled the same way as an account switch, as a logout
					// success.
					Log.d(tag, "LogoffAmount success");
					UserAdapter.getInstance().logoutSuccessed();
				}

				@Override
				public void error(String message) {
					UserAdapter.getInstance().logoutFailed(message);
				}
			});
		} catch (Exception e) {
			// Covers failures while reading config or registering any of the three listeners.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	/**
	 * A null message is sent as "".
	 */
	public void initFailed(String msg) {
		Log.e(tag, "init failed:" + msg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	public void initFailed(Throwable e) {
		Log.e(tag, "init failed");
		printThrowableInfo(e);

		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	public void initSuccessed() {
		Log.d(tag, "init successed");

		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	/**
	 * Package-private and false by default; only the init success callback sets it.
	 */
	boolean inited = false;

	/**
	 * SDK是否完成了初始化
	 * 
	 * @return true or false
	 */
	public boolean isInited() {
		return inited;
	}

	/**
	 * 点击退出按钮后是否显示退出面板
	 * 
	 * @return 是否显示退出面板
	 */
	@Override
	public boolean isShowExitDialog() {
		// Always false, because the private field is never reassigned after its initializer.
		return this.showExitDialog;
	}

}
