package com.misarel.android.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.misarel.AndroidClover.MainActivity;
import com.misarel.AndroidClover.RobolectricApp;
import com.misarel.android.R;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {FAQScreenTest.RealTabHost.class, FAQScreenTest.RealTabSpec.class})
public class FAQScreenTest {
    /** The real TabHost and TabSpec in place of Robolectric's stand-ins for them. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    private final List<String> events = new CopyOnWriteArrayList<String>();
    private final FAQViewDelegate delegate = new FAQViewDelegate() {
        public void onViewDidAppear() { events.add("appear"); }
        public void onViewDidDisappear() { events.add("disappear"); }
        public void onOpenFcBridge(String json) { events.add(json); }
        public void onOpenTab(int tag) { events.add("tab" + tag); }
    };
    private MainActivity game;

    @Before
    public void setUp() {
        RobolectricApp.newProcess();
        game = RobolectricApp.startMain(null).get();
    }

    private static HashMap<String, Object> tab(int tag, String url) {
        HashMap<String, Object> tab = new HashMap<String, Object>();
        tab.put("tag", tag);
        tab.put("url", url);
        tab.put("title_img", "drawable/faq_tab_title_1");
        tab.put("button_img", "drawable/faq_bar_bg_0");
        return tab;
    }

    /** The FAQ tab (1), then the customer service tab (3), the default. */
    private static ArrayList<HashMap<String, Object>> config() {
        HashMap<String, Object> kefu = tab(3, "http://127.0.0.1:1/kefu");
        kefu.put("default", "1");
        return new ArrayList<HashMap<String, Object>>(Arrays.asList(tab(1, "http://127.0.0.1:1/faq"), kefu));
    }

    /** Runs posted UI work and waits for the delegate's calls on the GL thread. */
    private void awaitEvents(int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        } while (events.size() < n && System.currentTimeMillis() < end);
    }

    private static WebView page(FAQView view) {
        return ReflectionHelpers.getField(view, "webView");
    }

    private static String loadedUrl(FAQView view) {
        return shadowOf((android.webkit.WebView) page(view).getView()).getLastLoadedUrl();
    }

    @Test
    public void dialogShowsTheTabsSwitchesAndPassesBridgeMessages() throws Exception {
        FAQManager.getInstance().showWithConfig(config(), delegate);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) game.getFragmentManager().findFragmentByTag("faqView");
        FAQView view = (FAQView) dialog.getDialog().findViewById(R.id.tabBar).getParent().getParent();
        TabHost tabs = (TabHost) view.findViewById(R.id.tabBar);
        assertEquals(2, tabs.getTabWidget().getTabCount());
        assertEquals("3", tabs.getCurrentTabTag());
        assertEquals("http://127.0.0.1:1/kefu", loadedUrl(view));
        assertNull(FAQManager.getInstance().getFaqConfig());

        tabs.setCurrentTabByTag("1");
        assertEquals("http://127.0.0.1:1/faq", loadedUrl(view));

        String unread = "{\"name\":\"updateUnread\",\"param\":{\"unread\":120}}";
        page(view).getWebViewClient().shouldOverrideUrlLoading(page(view), "fcbridge://" + unread);
        TextView badge = (TextView) tabs.getTabWidget().getChildTabViewAt(1).findViewById(R.id.faq_tab_item_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());

        view.findViewById(R.id.btn_close).performClick();
        awaitEvents(5);
        assertNull(game.getFragmentManager().findFragmentByTag("faqView"));
        assertEquals(Arrays.asList("tab3", "appear", "tab1", unread, "disappear"), events);
    }

    @Test
    public void activityFormOpensTheDefaultTabGoesBackThenCloses() throws Exception {
        FAQManager.getInstance().showWithConfig(config(), delegate, false);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<FAQActivity> controller =
                Robolectric.buildActivity(FAQActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        FAQActivity faq = controller.get();
        shadowOf(faq).setIsTaskRoot(false); // started by the game's activity
        FAQView view = (FAQView) ((ViewGroup) faq.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:1/kefu", loadedUrl(view));

        ShadowWebView shadowPage = shadowOf((android.webkit.WebView) page(view).getView());
        shadowPage.setCanGoBack(true);
        faq.onBackPressed();
        assertEquals(1, shadowPage.getGoBackInvocations());
        assertFalse(faq.isFinishing());
        shadowPage.setCanGoBack(false);
        faq.onBackPressed();
        assertTrue(faq.isFinishing());
        controller.destroy();
        awaitEvents(3);
        assertEquals(Arrays.asList("tab3", "appear", "disappear"), events);
    }
}
