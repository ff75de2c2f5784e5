package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.misarel.gsp.android.dc.DataQueue;
import com.misarel.gsp.android.dc.GspDcAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuickAppBlockTest {

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    /** The ad-shield events queued for the DC server, as their "blocked" flags (t3). */
    private static List<String> adShieldReports() {
        DataQueue queue = ReflectionHelpers.getField(GspDcAgent.getInstance(), "queue");
        List<String> flags = new ArrayList<>();
        for (List<DataQueue.Entry> batch : queue.getSendData()) {
            for (DataQueue.Entry entry : batch) {
                if (entry.data.contains("ad_shield")) {
                    flags.add(entry.data.replaceAll(".*\"t3\":\"(\\d)\".*", "$1"));
                }
            }
        }
        return flags;
    }

    private static Intent open(MainActivity main, String url) {
        main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theGamesRulesDropMatchingStartsAndEachStartIsReported() {
        MainActivity main = RobolectricApp.startMain(null).get();
        assertEquals("https://www.example.com/a", open(main, "https://www.example.com/a").getDataString());
        // Off until the game sends rules.
        assertEquals(new ArrayList<String>(), adShieldReports());

        InstrumentationProxy.setBlockData(true, "hap", "https", "quick.example", "https", "quickapp");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(open(main, "hap://app/org.example.game"));
        assertNull(open(main, "https://quick.example.com/app"));
        assertNull(open(main, "https://www.example.com/r?params=%7B%22url%22%3A%22quickapp%3A%2F%2Fx%22%7D"));
        assertEquals("https://www.example.com/news", open(main, "https://www.example.com/news").getDataString());
        assertEquals(List.of("1", "1", "1", "0"), adShieldReports());

        // Without a scheme rule the other rules still apply, and other starts go ahead.
        InstrumentationProxy.setBlockData(true, "", "https", "quick.example", "https", "quickapp");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(open(main, "https://quick.example.com/app"));
        assertEquals("https://www.example.com/news", open(main, "https://www.example.com/news").getDataString());
    }
}
