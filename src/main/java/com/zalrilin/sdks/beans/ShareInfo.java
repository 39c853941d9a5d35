/*
 * What the game asks a platform to share.
 */
package com.zalrilin.sdks.beans;

public class ShareInfo {
}
