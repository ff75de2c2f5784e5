// Stand-in for Tencent YSDK (no artifact is served): a login result or the stored login record.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int ret;
    public int flag;
    public int platform;
    public String open_id = "";
    public String pf = "";
    public String pf_key = "";
    private String payToken = "";
    private String accessToken = "";

    public String getPayToken() {
        return payToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "UserLoginRet{ret=" + ret + ", flag=" + flag + ", platform=" + platform
                + ", open_id=" + open_id + ", pf=" + pf + "}";
    }
}
