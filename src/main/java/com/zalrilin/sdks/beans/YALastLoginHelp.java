/*
 * The last login that a platform's feedback page is about.
 */
package com.zalrilin.sdks.beans;

public class YALastLoginHelp {
}
