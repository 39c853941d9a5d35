/*
 * Stand-in for the YingYongHui SDK's developer credentials (sign-in and billing stand-in, see
 * README).
 */
package com.yyh.sdk;

public class CPInfo {
    public int loginId;
    public String loginKey;
    public String appid;
    public String privateKey;
    public String publicKey;
    public int orientation;

    @Override
    public String toString() {
        return "CPInfo loginId=" + loginId + " loginKey=" + loginKey + " appid=" + appid
                + " privateKey=" + privateKey + " publicKey=" + publicKey + " orientation=" + orientation;
    }
}
