/*
 * Holds the settings of one FAQ tab. fromMap builds it from a config map by turning each present
 * value into its string form, then parsing "tag" as an int and comparing "default" against "1".
 */
package com.misarel.android.faq;

import java.util.HashMap;

public class FAQTabData {
    private String tileImage;
    private String btnImage;
    private int tag;
    private String badgeValue;
    private String url;
    private String openUrl;
    private boolean defaultTag;

    /**
     * Package-private, so code outside this package gets instances only through fromMap.
     */
    FAQTabData() {}

    /**
     * Parses the value's string form. A missing key or a null value gives defaultValue. Integer 3
     * gives 3, but Double 3.0 becomes "3.0", and Integer.parseInt throws NumberFormatException on
     * it.
     */
    private static int getIntValue(HashMap<String, Object> dataMap, String key, int defaultValue) {
        String str = getStringValue(dataMap, key, null);
        return (str != null) ? Integer.parseInt(str) : defaultValue;
    }

    /**
     * Any non-null object becomes String.valueOf(obj), so Integer 5 yields "5". A missing key and
     * a key mapped to null both yield defaultValue.
     */
    private static String getStringValue(HashMap<String, Object> dataMap, String key, String defaultValue) {
        Object obj =  dataMap.get(key);
        return (obj != null) ? String.valueOf(obj) : defaultValue;
    }

    public static FAQTabData fromMap(HashMap<String, Object> config) {
        FAQTabData data = new FAQTabData();
        // The "title_img" key fills tileImage.
        data.setTileImage(getStringValue(config, "title_img", null));
        data.setBtnImage(getStringValue(config, "button_img", null));
        // A missing tag becomes 0.
        data.setTag(getIntValue(config, "tag", 0));
        data.setUrl(getStringValue(config, "url", null));
        data.setOpenUrl(getStringValue(config, "openUrl", null));
        // Only a value whose string form is exactly "1" marks the default tab. Integer 1
        // qualifies, but "true" or Boolean true do not.
        data.setDefaultTag("1".equals(getStringValue(config, "default", null)));
        data.setBadgeValue(getStringValue(config, "badgeValue", null));

        return data;
    }
    public String getTileImage() {
        return tileImage;
    }

    public void setTileImage(String tileImage) {
        this.tileImage = tileImage;
    }

    public String getBtnImage() {
        return btnImage;
    }

    public void setBtnImage(String btnImage) {
        this.btnImage = btnImage;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getBadgeValue() {
        return badgeValue;
    }

    public void setBadgeValue(String badgeValue) {
        this.badgeValue = badgeValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDefaultTag() {
        return defaultTag;
    }

    public void setDefaultTag(boolean defaultTag) {
        this.defaultTag = defaultTag;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    /**
     * Quotes the string fields, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "FAQTabData{" +
                "tileImage='" + tileImage + '\'' +
                ", btnImage='" + btnImage + '\'' +
                ", tag=" + tag +
                ", badgeValue='" + badgeValue + '\'' +
                ", url='" + url + '\'' +
                ", openUrl='" + openUrl + '\'' +
                ", defaultTag=" + defaultTag +
                '}';
    }
}
