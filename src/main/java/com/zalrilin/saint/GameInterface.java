/*
 * Interfaces through which an SDK's build takes part in the game's states.
 */
package com.zalrilin.saint;

public class GameInterface {
	/** 某套SDK的UpdateState的回调接口 */
	public interface IZalrilinUpdateStateCallback {
	}
}
