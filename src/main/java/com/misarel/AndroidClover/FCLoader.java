/*
 * Builds a tab setup for a web view screen and starts EntryActivity with it, all on the UI thread
 * of the activity held in MainActivityHolder.ACTIVITY. loadFC builds the tabs, swaps the chosen
 * default tab into first place, sets the button and bar images, then sends the setup and the user
 * info map as Intent extras.
 */
package com.misarel.AndroidClover;

import android.content.Intent;

import com.misarel.AndroidClover.fc.R;
import com.misarel.android.MainActivityHolder;
import com.misarel.webview.EntryActivity;
import com.misarel.webview.Sdk_config;
import com.misarel.webview.Tab_config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FCLoader {
   /**
    * MainActivityHolder.ACTIVITY must already be set, because both the thread hop and the Intent
    * use it. defaultTab must be a valid index: 0 to 2 when isShequEnable is true, and 0 to 1
    * otherwise, or Collections.swap throws.
    */
   public static void loadFC(final boolean isShequEnable,final int defaultTab,final String cb,final String bindUrL,final HashMap<String, Object> userInfo,final String account) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Sdk_config sdk = new Sdk_config();
                ArrayList<Tab_config> tabs = new ArrayList<Tab_config>();

                // This FAQ tab is built first but added to the list last, after the optional tab
                // and the stages tab.
                Tab_config tab_faq = new Tab_config();
                tab_faq.setTab_url("https://fans.game.example/fans/faq.php");
                tab_faq.setNoselect_bgm(R.drawable.kf);
                tab_faq.setSelected_bgm(R.drawable.ku2);
                tab_faq.setTab_top_bgm(R.drawable.upkf);

                if (isShequEnable)
                {
                    Tab_config tab_sq = new Tab_config();
                    // A non-null, non-empty account is appended as the cb query value; otherwise
                    // the bare URL is used.
                    String url = account!=null && account.length()>0?"https://fans.game.example/fans/ff.php?cb="+account:"https://fans.game.example/fans/ff.php";
                    tab_sq.setTab_url(url);
                    tab_sq.setNoselect_bgm(R.drawable.sq);
                    tab_sq.setSelected_bgm(R.drawable.sq2);
                    tab_sq.setTab_top_bgm(R.drawable.upsq);
                    tabs.add(tab_sq);
                }

                Tab_config tab_stages = new Tab_config();
                String url = "https://fans.game.example/fans/ff.php?route=stages";
                tab_stages.setTab_url(url);
                tab_stages.setNoselect_bgm(R.drawable.gl);
                tab_stages.setSelected_bgm(R.drawable.gl2);
                tab_stages.setTab_top_bgm(R.drawable.upgl);
                tabs.add(tab_stages);

                // Order before the swap: [sq, stages, faq] when the tab is enabled, or [stages,
                // faq] when it is not.
                tabs.add(tab_faq);

                // 将默认tab移到首位
                Collections.swap(tabs,defaultTab,0);

                sdk.setTab_configs(tabs);
                sdk.setIs_post(true);
                sdk.setBack_btn_id(R.drawable.faq_return);
                sdk.setClose_btn_id(R.drawable.guanbi);
                sdk.setTop_bar_bg(R.mipmap.titleee);
                sdk.setTop_textimg_show(false);
                // A null or empty bindUrL leaves the bind URL unset instead of storing an empty
                // string.
                if (bindUrL!=null && !bindUrL.equals("")) {
                    sdk.setBind_url(bindUrL);
                }
                Intent intent = new Intent(MainActivityHolder.ACTIVITY, EntryActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("sdk_config", sdk);
                // The activity starts inside the posted Runnable, so loadFC returns before
                // EntryActivity is launched whenever it is called from a worker thread.
                MainActivityHolder.ACTIVITY.startActivity(intent);
            }
        });
    }
}
