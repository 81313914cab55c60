/*
 * Checks that each payment outcome from the channel reaches the pay notifier with the game's order
 * facts, after a login in every test.
 */
package com.quicksdk.apiadapter.zhiqugame;

import static org.junit.Assert.assertEquals;

import com.kyzh.sdk2.init.KyzhLib;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class PayAdapterTest extends AdapterTestBase {

	private final PayAdapter pay = PayAdapter.getInstance();

	@Before
	public void logIn() {
		// The channel refuses payment without an account, so each test logs in first and clears
		// the login notice.
		UserAdapter.getInstance().login(activity);
		heard.clear();
	}

	@Test
	public void unpaidReachesOnFailedWithTheCpOrderId() {
		pay.pay(activity, "P1", "", order("C1", 1), null);
		assertEquals(List.of("pay onFailed [C1] [unpaid] []"), heard);
	}

	@Test
	public void paidReachesOnSuccess() {
		KyzhLib.setPaid(true);
		pay.pay(activity, "P1", "", order("C1", 1), null);
		assertEquals(List.of("pay onSuccess [P1] [C1] [extras]"), heard);
	}

	@Test
	public void noOrderFailsWithoutAnEarlierOrdersId() {
		pay.pay(activity, "P1", "", order("C1", 1), null);
		pay.pay(activity, "P2", "", null, null);
		// The empty first field shows that the second call did not reuse C1 from the earlier
		// order.
		assertEquals("pay onFailed [] [没有订单信息] []", last());
	}

	@Test
	public void orderFacts() {
		// With an empty orderId, getOrderId falls back to the cpOrderID, and a count of 3 prefixes
		// the goods name.
		pay.pay(activity, "", "", order("C2", 3), null);
		assertEquals("C2", pay.getOrderId());
		assertEquals("3Gem", pay.getGoodsDes());
		pay.pay(activity, "P3", "", order("C3", 1), null);
		assertEquals("P3", pay.getOrderId());
		assertEquals("Gem", pay.getGoodsDes());
		assertEquals("http://callback.sdk.quicksdk.net/callback/zhiqugame/10001",
				pay.getCallbackURL());
	}

	@Test
	public void payCanceledReachesOnCancel() {
		pay.pay(activity, "P1", "", order("C1", 1), null);
		pay.payCanceled();
		assertEquals("pay onCancel [C1]", last());
	}
}
