// Stand-in for Tencent YSDK (no artifact is served): one user's profile in a query result.
package com.tencent.ysdk.module.user;

public class PersonInfo {
    public String openId = "";
    public String nickName = "";
    public String gender = "";
    public String userId = "";
    public String pictureSmall = "";
    public String pictureMiddle = "";
    public String pictureLarge = "";
    public String province = "";
    public String city = "";
    public String country = "";
}
