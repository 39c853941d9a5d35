/*
 * One purchase the game asks the platform to charge.
 */
package com.zalrilin.sdks.beans;

public class PayInfo {
	public String waresId;
	public String order_serial;
	public String product_id;
	public String product_name;
	public String description;
	public float price;
}
