/*
 * Checks init success and refusal, and that exit reports to the exit notifier.
 */
package com.quicksdk.apiadapter.zhiqugame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class SdkAdapterTest extends AdapterTestBase {

	@Test
	public void initReachesInitNotifierAndMarksInited() {
		// A second init, after setUp has cleared the first one's notice, so exactly one line is
		// expected.
		SdkAdapter.getInstance().init(activity);
		assertEquals(List.of("init onSuccess"), heard);
		assertTrue(SdkAdapter.getInstance().isInited());
	}

	@Test
	public void initWithoutAppIdIsRefused() {
		initWithoutAppId();
		assertEquals(List.of("init onFailed [] []"), heard);
	}

	@Test
	public void exitLogsOutAndReachesExitNotifier() {
		SdkAdapter.getInstance().exit(activity);
		assertEquals(List.of("exit onSuccess"), heard);
	}
}
