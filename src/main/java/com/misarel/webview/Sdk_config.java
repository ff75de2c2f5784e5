package com.misarel.webview;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The set-up of EntryActivity: its tabs (the first one opens), whether the pages get the user info as a POST body,
 * the drawables of the top bar and its buttons, and the account binding page.
 */
public class Sdk_config implements Serializable {
    private ArrayList<Tab_config> tab_configs;
    private boolean is_post;
    private int back_btn_id;
    private int close_btn_id;
    private int top_bar_bg;
    private boolean top_textimg_show;
    private String bind_url;

    public ArrayList<Tab_config> getTab_configs() {
        return tab_configs;
    }

    public void setTab_configs(ArrayList<Tab_config> tab_configs) {
        this.tab_configs = tab_configs;
    }

    public boolean isIs_post() {
        return is_post;
    }

    public void setIs_post(boolean is_post) {
        this.is_post = is_post;
    }

    public int getBack_btn_id() {
        return back_btn_id;
    }

    public void setBack_btn_id(int back_btn_id) {
        this.back_btn_id = back_btn_id;
    }

    public int getClose_btn_id() {
        return close_btn_id;
    }

    public void setClose_btn_id(int close_btn_id) {
        this.close_btn_id = close_btn_id;
    }

    public int getTop_bar_bg() {
        return top_bar_bg;
    }

    public void setTop_bar_bg(int top_bar_bg) {
        this.top_bar_bg = top_bar_bg;
    }

    public boolean isTop_textimg_show() {
        return top_textimg_show;
    }

    public void setTop_textimg_show(boolean top_textimg_show) {
        this.top_textimg_show = top_textimg_show;
    }

    public void setBind_url(String bind_url) {
        this.bind_url = bind_url;
    }
}
