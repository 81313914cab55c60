package com.quicksdk.apiadapter.zhiqugame;

/**
 * 渠道适配器的公共信息。<br/>
 */
public class ActivityAdapter {

	/**
	 * 本渠道适配器的日志标签
	 */
	public static String tag = "zhiqugame";
}
