package com.misarel.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fan community screen: a top bar (back, the tab's top image, close), one web page, and a bar of tab buttons
 * built from the "sdk_config" extra (a Sdk_config). The first tab opens. With is_post, each page gets the
 * "userInfo" extra as a form-encoded POST body.
 */
public class EntryActivity extends Activity {
    private Sdk_config config;
    private HashMap<String, Object> userInfo;
    private WebView webView;
    private ImageView topImage;
    private final ArrayList<ImageView> tabButtons = new ArrayList<ImageView>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (Sdk_config) getIntent().getSerializableExtra("sdk_config");
        userInfo = (HashMap<String, Object>) getIntent().getSerializableExtra("userInfo");

        LinearLayout topBar = new LinearLayout(this);
        topBar.setBackgroundResource(config.getTop_bar_bg());
        ImageButton backBtn = new ImageButton(this);
        backBtn.setImageResource(config.getBack_btn_id());
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topImage = new ImageView(this);
        topImage.setVisibility(config.isTop_textimg_show() ? View.VISIBLE : View.INVISIBLE);
        ImageButton closeBtn = new ImageButton(this);
        closeBtn.setImageResource(config.getClose_btn_id());
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.addView(backBtn);
        topBar.addView(topImage, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(closeBtn);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        LinearLayout tabBar = new LinearLayout(this);
        for (int i = 0; i < config.getTab_configs().size(); i++) {
            final int index = i;
            ImageView tabButton = new ImageView(this);
            tabButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            tabButtons.add(tabButton);
            tabBar.addView(tabButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(topBar);
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(tabBar);
        setContentView(layout);
        selectTab(0);
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabButtons.size(); i++) {
            Tab_config tab = config.getTab_configs().get(i);
            tabButtons.get(i).setImageResource(i == index ? tab.getSelected_bgm() : tab.getNoselect_bgm());
        }
        Tab_config tab = config.getTab_configs().get(index);
        topImage.setImageResource(tab.getTab_top_bgm());
        if (config.isIs_post() && userInfo != null) {
            webView.postUrl(tab.getTab_url(), formBody(userInfo));
        } else {
            webView.loadUrl(tab.getTab_url());
        }
    }

    private static byte[] formBody(Map<String, Object> params) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
