/*
 * Bridges payment requests from QuickSDK to KyzhLib.startPay and reports each outcome through
 * QuickSDK's pay notifier. pay stores the order id and OrderInfo on the shared singleton. The
 * helpers then read those fields, so they reflect the most recent pay call. Role data is loaded
 * into CheckGameRoleInfo before the server and role IDs are read from it. Listener results and
 * thrown exceptions both end in paySuccessed or payFailed, which only log when no pay notifier is
 * registered.
 */
package com.quicksdk.apiadapter.zhiqugame;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.listener.PayListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

/**
 * 充值功能接口
 */
public class PayAdapter implements IPayAdapter {
	/**
	 * Reuses ActivityAdapter's log tag, so this class logs under the same tag as the other
	 * adapters here.
	 */
	private String tag = ActivityAdapter.tag;

	/**
	 * Both fields are overwritten by each pay call and read later by the result callbacks and
	 * getters.
	 */
	private OrderInfo orderInfo;
	private String orderId;

	/**
     * 获取单例对象
     * @return PayAdapter单例对象
     */
	public static PayAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * Holder class: the JVM creates the instance once, when getInstance first touches this class.
	 */
	private static class AdapterHolder {
		static PayAdapter instance = new PayAdapter();
	}

	@Override
	public void charge(Activity activity, OrderInfo order,GameRoleInfo gameRoleInfo) {

	}

	/**
     * 返回支付回调地址
     *
     * 该方法返回的支付回调地址是根据{@link AppConfig} 类的渠道号和产品编号设置的。
     * @return 支付回调地址
     */
	public String getCallbackURL() {
		// The result is a fixed base followed by channel type, "/", and product code; for example,
		// channel type 12 and product code ab end the URL with "12/ab".
		StringBuilder url = new StringBuilder();
		url.append("http://callback.sdk.quicksdk.net/callback/");
		url.append(AppConfig.getInstance().getChannelType()).append("/")
				.append(AppConfig.getInstance().getProductCode());
		return url.toString();
	}
	
	/**
     * 提供商品名称描述信息。
     * @return 商品名称描述信息
     */
	public String getGoodsDes() {
		// Needs orderInfo from a prior pay call. A count of 1 yields just the goods name; a count
		// of 5 with name Gold yields "5Gold".
		return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
	}

	/**
     * 获取订单号
     * @return 订单号
     */
	public String getOrderId() {
		// Prefers the platform server order id and falls back to the game's CP order id when that
		// is null or "".
		return TextUtils.isEmpty(orderId) ? orderInfo.getCpOrderID() : orderId;
	}

	@Override
	public String getPayParams() {
		return null;
	}

	/**
     * 支付接口。
     * @param activity 当前游戏应用activity
     * @param orderId 平台方服务器订单号
     * @param payParams 可以为空
     * @param orderInfo 订单信息
     * @param gameRoleInfo 当前游戏用户角色信息
     */
	@Override
	public void pay(final Activity activity, String orderId,
			String payParams, OrderInfo orderInfo,
			GameRoleInfo gameRoleInfo) {

		Log.d(tag, "pay");
		// Fields are stored before the null check, so payFailed below sees the current (null)
		// order and sends "" as the order id.
		this.orderId = orderId;
		this.orderInfo = orderInfo;
		if (orderInfo == null) {
			Log.e(tag, "pay orderInfo is null error, return");
			payFailed("没有订单信息");
			return;
		}

		try {
			// Must run before the getServerID and getGameRoleID reads that follow.
			CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
			String APPID = AppConfig.getInstance().getConfigValue("APPID");
			String CpOrder = getOrderId();
			String ServerID = CheckGameRoleInfo.getServerID();
			String roleID = CheckGameRoleInfo.getGameRoleID();

			// getOrderId() is passed both as the CP order and as the last argument, and the amount
			// is converted to a String. The suid given to success is ignored, and an error code
			// becomes the failure message.
			KyzhLib.startPay(activity, CpOrder, ServerID,
					String.valueOf(orderInfo.getAmount()), roleID,
					getOrderId(), new PayListener() { // 充值回调

						@Override
						public void success(String suid) {
							paySuccessed();
						}

						@Override
						public void error(String code) {
							payFailed(code);
						}
					});
		} catch (Exception e) {
			// Any exception is reported under the PAY node, then surfaced to the game as a failure
			// carrying the exception message.
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}
	}

	/**
	 * 支付取消回调设置
	 */
	public void payCanceled() {
		Log.d(tag, "pay canceled");

		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance()
			.getPayNotifier()
			.onCancel(orderInfo.getCpOrderID());
		}
	}

	/**
	 * 支付失败回调设置
	 */
	public void payFailed(String msg) {
		Log.e(tag, "pay failed: " + msg);

		// A null order or null message becomes "", and the third argument is always "".
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance()
			.getPayNotifier()
			.onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), msg == null ? "" : msg,
					"");
		}
	}

	/**
	 * 支付失败回调设置
	 */
	public void payFailed(Throwable e) {
		Log.e(tag, "pay failed");
		SdkAdapter.printThrowableInfo(e);

		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier()
			.onFailed(orderInfo.getCpOrderID(), e.getMessage(), "");
		}
	}

	/**
	 * 支付成功回调设置
	 */
	public void paySuccessed() {
		Log.d(tag, "pay success");

		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Passes the server order id (possibly null or empty), the CP order id and the order's
			// extras unchanged.
			QuickSDK.getInstance()
			.getPayNotifier()
					.onSuccess(orderId, orderInfo.getCpOrderID(),orderInfo.getExtrasParams());
		}
	}

}
