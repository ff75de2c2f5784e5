package com.misarel.gsp.android.customersupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.atlassian.jconnect.droid.activity.FeedbackActivity;
import com.atlassian.jconnect.droid.activity.FeedbackInboxActivity;
import com.atlassian.jconnect.droid.activity.FeedbackMainActivity;
import com.atlassian.jconnect.droid.util.ResourceUtil;
import com.misarel.android.BaseActivity;
import com.misarel.android.UserIdHolder;
import com.misarel.android.gsp.GspProxy;
import com.misarel.gsp.android.GspTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerSupportTest {
    private BaseActivity game;

    @Before
    public void setUp() throws Exception {
        GspTestSupport.start(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/dc");
        game = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private String nextScreen() {
        return shadowOf(game).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFeedbackScreensOpenOnlyWithAStoredUserId() {
        GspProxy.getInstance().showCustomerDiaLog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(game).getNextStartedActivity());

        UserIdHolder.setUserId("u1");
        GspProxy.getInstance().showCustomerDiaLog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedbackMainActivity.class.getName(), nextScreen());
    }

    @Test
    public void contactUsButtonsOpenTheirScreens() {
        UserIdHolder.setUserId("u1");
        GspCustomerSupportAgent.getInstance().showJiraDialog(game);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResourceUtil.getId(game, "jconnect.droid.contactus.send")).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextScreen());
        dialog.findViewById(ResourceUtil.getId(game, "jconnect.droid.contactus.inbox")).performClick();
        assertEquals(FeedbackInboxActivity.class.getName(), nextScreen());
    }
}
