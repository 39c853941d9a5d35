/*
 * Stand-in for the YingYongHui user SDK's error (sign-in service stand-in, see README).
 */
package com.appchina.usersdk;

public class ErrorMsg {
    public String message;

    public ErrorMsg(String message) {
        this.message = message;
    }
}
