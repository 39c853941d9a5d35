/*
 * Stand-in for the YingYongHui user SDK's account (sign-in service stand-in, see README).
 */
package com.appchina.usersdk;

public class Account {
    public int userId;
    public String userName;
    public String nickName;
    public String ticket;
}
