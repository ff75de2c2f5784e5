package com.misarel.android.faq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.R;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The FAQ screen that FAQActivity and FAQViewDialog show: a tab per entry of the FAQManager config, each tab a page
 * in an X5 WebView, under a bar with back, title and close.
 */
class FAQView extends FrameLayout {
    /** The activity or dialog that shows the view. */
    interface Host {
        void close();

        void startActivityForResult(Intent intent, int requestCode);
    }

    private static final String TAG = FAQView.class.getSimpleName();
    private static final String FCBRIDGE_PREFIX = "fcbridge://";
    private static final String FULL_PATH_PREFIX = "apk:/";
    private static final String DRAWABLE_PREFIX = "drawable/";
    private static final int FILECHOOSER_RESULTCODE = 2;
    private static final int FAQ_TAG_KEFU = 3; //客服标识

    private WebView webView = null;
    private ValueCallback<Uri> mUploadMessage;
    private ImageButton backBtn = null;
    private ImageButton closeBtn = null;
    private ImageView titleView = null;
    private TabHost tabBar = null;
    private ArrayList<FAQTabData> faqConfig;
    private int defaultSelectedTag;
    private FAQViewDelegate viewDelegate;
    private ProgressBar loadingAnime;
    private boolean isInit = false;
    private final Host host;

    FAQView(Context context, Host host) {
        super(context);
        this.host = host;
        initConfig();
    }

    /**
     * Builds the screen and opens the default tab; false, after a toast, when there is no config.
     */
    boolean show() {
        if (this.faqConfig == null) {
            Toast.makeText(getContext().getApplicationContext(), "配置错误！", Toast.LENGTH_LONG).show();
            return false;
        }

        inflate(getContext(), R.layout.activity_faq_main, this);
        initNavBar();
        initTabBar();

        loadingAnime = (ProgressBar) findViewById(R.id.loading_animation);
        isInit = true;
        tabBar.setCurrentTabByTag(String.valueOf(defaultSelectedTag));
        isInit = false;
        if(tabBar.getTabWidget().getChildCount() <=1 ) {
            tabBar.getTabWidget().setVisibility(View.GONE);
        }
        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if(viewDelegate!=null) {
                    viewDelegate.onViewDidAppear();
                }
            }
        });
        return true;
    }

    void onDestroy() {
        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if(viewDelegate!=null) {
                    viewDelegate.onViewDidDisappear();
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE:
                if (null != this.mUploadMessage) {
                    Uri result = null;
                    if (returnedIntent != null && resultCode == Activity.RESULT_OK) {
                        result = returnedIntent.getData();
                    }
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                break;
        }
    }

    /** Back: the page goes back if it can; false when it cannot and the screen is to close. */
    boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private WebView createNewWebView(int tag) {
        WebView wv = new WebView(getContext());
        wv.setTag(Integer.valueOf(tag));
        wv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setAppCacheMaxSize(1024*1024*8);
        String appCachePath = getContext().getApplicationContext().getCacheDir().getAbsolutePath();
        wv.getSettings().setAppCachePath(appCachePath);
        wv.getSettings().setAllowFileAccess(true);
        wv.getSettings().setAppCacheEnabled(true);

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("happyanimal3://")) {
                    String openbrowser = "happyanimal3://webview?openbrowser=";
                    if (url.startsWith(openbrowser)) {
                        url = url.substring(openbrowser.length());
                    }
                    if (url != null && !url.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        getContext().startActivity(intent);
                    }
                } else if (url.endsWith(".apk") || url.contains(".apk?")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                    getContext().startActivity(intent);
                } else if (url.startsWith(FCBRIDGE_PREFIX)) {
                    handleFcBridge(url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (loadingAnime != null && loadingAnime.getTag() != null && loadingAnime.getTag().equals(view.getTag())) {
                    Log.d(TAG, ">>>> onPageFinished");
                    loadingAnime.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                if (loadingAnime != null && loadingAnime.getTag() != null && loadingAnime.getTag().equals(view.getTag())) {
                    Log.d(TAG, ">>>> onReceivedError");
                    loadingAnime.setVisibility(View.INVISIBLE);
                }
            }
        });

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                this.openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                this.openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                host.startActivityForResult(Intent.createChooser(i, "完成操作需要使用"), FILECHOOSER_RESULTCODE);
            }
        });

        return wv;
    }

    private void resetWebView(int tag) {
        LinearLayout webViewContainer = (LinearLayout) findViewById(R.id.webViewContainer);
        if (webViewContainer != null) {
            if (webView != null) {
                webView.stopLoading();
                webView = null;
            }
            webViewContainer.removeAllViews();
            webView = createNewWebView(tag);
            webViewContainer.addView(webView);
        }
    }

    private void handleFcBridge(String url) {
        String json = url.substring(FCBRIDGE_PREFIX.length());
        try {
            final String dataStr = json;
            JSONObject jsonObj = new JSONObject(dataStr);
            if ("updateUnread".equals(jsonObj.getString("name"))) {
                JSONObject params = jsonObj.getJSONObject("param");
                if (params != null) {
                    int unread = params.getInt("unread");
                    String badgeValue = String.valueOf(unread);
                    if (unread > 99) {
                        badgeValue = "99+";
                    } else if(unread < 1) {
                        badgeValue = null;
                    }

                    FAQTabData kefuTab = getTabConfigByTag(FAQ_TAG_KEFU);
                    kefuTab.setBadgeValue(badgeValue);
                    updateTabBarItemBadgeValue();
                }
            }

            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if(viewDelegate!=null && dataStr!=null) {
                        viewDelegate.onOpenFcBridge(dataStr);
                    }
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "handleFcBridge exception:" + e.getMessage());
        }
    }

    private void updateTabBarItemBadgeValue() {
        for (int i = 0; i < tabBar.getTabWidget().getTabCount(); i++) {
            View tabView = tabBar.getTabWidget().getChildTabViewAt(i);
            TextView badgeView = (TextView) tabView.findViewById(R.id.faq_tab_item_badge);
            FAQTabData tabData = getTabConfigByTag(Integer.parseInt(tabView.getTag().toString()));

            if (i == tabBar.getCurrentTab()) {
                if (!String.valueOf(FAQ_TAG_KEFU).equals(tabBar.getCurrentTabTag())) {
                    tabData.setBadgeValue(null);
                }
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if(tabData == null) {
                    badgeView.setVisibility(View.INVISIBLE);
                } else {
                    if (tabData.getBadgeValue() != null && tabData.getBadgeValue().trim().length() > 0) {
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.setText(tabData.getBadgeValue());
                    } else {
                        badgeView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            tabBar.getTabWidget().getChildTabViewAt(i).setBackgroundResource(R.drawable.faq_bar_bg_0);
        }
        tabBar.getCurrentTabView().setBackgroundResource(R.drawable.faq_bar_bg_1);
    }

    private void initConfig() {
        ArrayList<HashMap<String, Object>> configRaw = FAQManager.getInstance().getFaqConfig();
        if (configRaw != null && configRaw.size() > 0) {
            this.faqConfig = new ArrayList<FAQTabData>();
            for (HashMap<String, Object> cfgData : configRaw) {
                FAQTabData tabData = FAQTabData.fromMap(cfgData);
                this.faqConfig.add(tabData);
                if (defaultSelectedTag == 0 || tabData.isDefaultTag()) {
                    defaultSelectedTag = tabData.getTag();
                }
            }
        }
        this.viewDelegate = FAQManager.getInstance().getViewDelegate();
        FAQManager.getInstance().setFaqConfig(null);
        FAQManager.getInstance().setViewDelegate(null);
    }

    private FAQTabData getTabConfigByTag(int tag) {
        Iterator<FAQTabData> iterator = this.faqConfig.iterator();
        while (iterator.hasNext()) {
            FAQTabData tabData = iterator.next();
            if (tag == tabData.getTag()) {
                return tabData;
            }
        }
        return null;
    }

    private void initTabBar() {
        tabBar = (TabHost) findViewById(R.id.tabBar);
        tabBar.setup();
        setDefaultTab(tabBar, 0); //取消默认Tab

        for (FAQTabData cfgData : faqConfig) {
            Log.d(TAG, cfgData.toString());
            TabHost.TabSpec tab = tabBar.newTabSpec(String.valueOf(cfgData.getTag()));
            tab.setContent(R.id.webViewContainer);

            View tabBarItem = LayoutInflater.from(getContext()).inflate(R.layout.faq_tab_button, null);
            ImageView img = (ImageView) tabBarItem.findViewById(R.id.faq_tab_item_image);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img.setImageBitmap(getBitmap(cfgData.getBtnImage()));

            tabBarItem.setBackgroundResource(R.drawable.faq_bar_bg_0);
            tabBarItem.setTag(Integer.valueOf(cfgData.getTag()));
            if (cfgData.getBadgeValue() != null && cfgData.getBadgeValue().trim().length() > 0) {
                TextView badgeView = (TextView) tabBarItem.findViewById(R.id.faq_tab_item_badge);
                badgeView.setText(cfgData.getBadgeValue());
            }

            tab.setIndicator(tabBarItem);
            tabBar.addTab(tab);
        }
        tabBar.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                selectTabByTag(Integer.parseInt(tabId));
            }
        });
        setDefaultTab(tabBar, -1); //取消默认Tab
    }

    private void setDefaultTab(TabHost tabHost, int tab) {
        try {
            Field field = TabHost.class.getDeclaredField("mCurrentTab");
            field.setAccessible(true);
            field.setInt(tabHost, tab);
        } catch (Exception e) {
            Log.e(TAG, "clearDefaultTab exception:" + e.getMessage());
        }
    }

    private void showContentByTag(int tag, boolean isInit) {
        FAQTabData tabData = getTabConfigByTag(tag);
        if (tabData != null) {
            Log.d(TAG, "loadUrl:" + tabData.getUrl());
            titleView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Bitmap bitmap = getBitmap(tabData.getTileImage());
            titleView.setImageBitmap(bitmap);

            resetWebView(tag);

            if(loadingAnime != null) {
                loadingAnime.setTag(webView.getTag());
                loadingAnime.setVisibility(View.VISIBLE);
            }

            if(isInit && tabData.getOpenUrl() != null) {
                webView.loadUrl(tabData.getOpenUrl());
            } else {
                webView.loadUrl(tabData.getUrl());
            }
        }
    }

    private void selectTabByTag(final int tabTag) {
        for (int i = 0; i < tabBar.getTabWidget().getTabCount(); i++) {
            tabBar.getTabWidget().getChildTabViewAt(i).setBackgroundResource(R.drawable.faq_bar_bg_0);
        }
        tabBar.getCurrentTabView().setBackgroundResource(R.drawable.faq_bar_bg_1);
        updateTabBarItemBadgeValue();
        showContentByTag(tabTag, isInit);

        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
            @Override
            public void run() {
               if(viewDelegate != null) {
                   viewDelegate.onOpenTab(tabTag);
               }
            }
        });
    }

    private void initNavBar() {
        backBtn = (ImageButton) findViewById(R.id.btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    webView.goBack();
                }
            }
        });
        closeBtn = (ImageButton) findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.close();
            }
        });

        titleView = (ImageView) findViewById(R.id.titleImage);
        titleView.setImageResource(R.drawable.faq_tab_title_1);
    }

    private Bitmap getBitmap(String filePath) {
        return getBitmap(filePath, null, null);
    }

    private Bitmap getBitmap(String filePath, Rect outPadding, BitmapFactory.Options opts) {
        InputStream in = null; //创建文件流对象
        Bitmap ret = null;
        try {
            if (filePath.startsWith("/")) {
                in = new FileInputStream(filePath);
            } else if (filePath.startsWith(FULL_PATH_PREFIX)) {
                String pathInAssets = filePath.substring(FULL_PATH_PREFIX.length(), filePath.length());
                in = getContext().getAssets().open(pathInAssets);
            } else if (filePath.startsWith(DRAWABLE_PREFIX)) {
                int resId = getResources().getIdentifier(filePath, "drawable", getContext().getPackageName());
                in = getResources().openRawResource(resId);
            } else {
                in = getContext().getAssets().open(filePath);
            }
            ret = BitmapFactory.decodeStream(in, outPadding, opts); //decodeStream直接读取文件流
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return ret;
    }
}
