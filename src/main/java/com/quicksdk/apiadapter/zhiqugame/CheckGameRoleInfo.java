/*
 * One static slot holds the latest role for the whole process; setGameRoleInfo replaces it and
 * every getter reads from it through check, so a getter called before any set gives "".
 */
package com.quicksdk.apiadapter.zhiqugame;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 角色信息检查。<br/>
 * 保存最近一次设置的角色信息，取值时没有角色或值为null都返回""，渠道SDK不会收到null。<br/>
 */
public class CheckGameRoleInfo {

	/**
	 * Holds the caller's object, not a copy, so later setter calls on that same role show up in
	 * the getters.
	 */
	private static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo roleInfo) {
		gameRoleInfo = roleInfo;
	}

	public static String getGameRoleName() {
		return gameRoleInfo == null ? "" : check(gameRoleInfo.getGameRoleName());
	}

	public static String getGameRoleID() {
		return gameRoleInfo == null ? "" : check(gameRoleInfo.getGameRoleID());
	}

	public static String getServerID() {
		return gameRoleInfo == null ? "" : check(gameRoleInfo.getServerID());
	}

	public static String getGameRoleLevel() {
		return gameRoleInfo == null ? "" : check(gameRoleInfo.getGameRoleLevel());
	}

	public static String getServerName() {
		return gameRoleInfo == null ? "" : check(gameRoleInfo.getServerName());
	}

	private static String check(String value) {
		return value == null ? "" : value;
	}
}
