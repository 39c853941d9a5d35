/*
 * A game server in the server list, ordered by when the player last logged in to it.
 */
package com.zalrilin.saint;

public class ZalrilinServerInfo {
	public long lastLoginTime;

	public long getLastLoginTime() {
		return lastLoginTime;
	}
}
