/*
 * Intercepts this process's activity starts so that intents matching stored block rules are
 * dropped, and forwards everything else to the wrapped Instrumentation. setBlockData saves five
 * comma-separated rule lists and an on/off flag in the "userdata" preferences. Every
 * execStartActivity call runs isQuickApp, which re-reads those lists and tests the intent against
 * three rules in turn. Each tested intent is reported through blockCallback with a blocked or
 * not-blocked result. Only a false result lets the start go on, through the wrapped instance's own
 * execStartActivity found by reflection.
 */
package com.misarel.AndroidClover;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.misarel.android.MainActivityHolder;
import com.misarel.gsp.android.dc.GspDcAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class InstrumentationProxy extends Instrumentation {

    private static final String TAG = "InstrumentationProxy";
    /**
     * The Instrumentation this proxy replaced; newActivity, finish and every start that is not
     * blocked are forwarded to it.
     */
    private Instrumentation mInstrumentation;
    /**
     * Latches once true: it is re-read from preferences only while false, so storing false later
     * does not unblock this instance.
     */
    private boolean mBlockQuickApp = false;

    public InstrumentationProxy(Instrumentation instrumentation) {
        mInstrumentation = instrumentation;
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent)
            throws ClassNotFoundException, IllegalAccessException,
            InstantiationException {
        return mInstrumentation.newActivity(cl, className, intent);
    }

    /**
     * Only the wrapped instance was initialised with the thread, so finishing goes to it.
     */
    @Override
    public void finish(int resultCode, Bundle results) {
        mInstrumentation.finish(resultCode, results);
    }

    /**
     * Each list argument must be non-null, because equals is called on it. When all five are empty
     * the call returns without writing anything, so the flag is not stored either.
     */
    public static void setBlockData(final boolean flag, final String schemeStarts,
                                    final String intentSchemeStarts,
                                    final String intentHostStarts,
                                    final String intentQuerySchemeStarts,
                                    final String intentQueryUrlContains) {

        Log.d(TAG, "setBlockData flag=" + flag);
        if (schemeStarts.equals("") && intentSchemeStarts.equals("") && intentHostStarts.equals("") && intentQuerySchemeStarts.equals("") && intentQueryUrlContains.equals("")) {
            return;
        }

        // Needs MainActivityHolder.ACTIVITY to be set; the writes run on its UI thread, and apply
        // commits them to disk asynchronously.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = MainActivityHolder.ACTIVITY
                        .getSharedPreferences("userdata", Context.MODE_PRIVATE).edit();
                editor.putBoolean("block_quick_app", flag);
                editor.putString("block_quick_app_scheme_starts", schemeStarts);
                editor.putString("block_quick_app_intent_scheme_starts", intentSchemeStarts);
                editor.putString("block_quick_app_intent_host_starts", intentHostStarts);
                editor.putString("block_quick_app_intent_query_scheme_starts", intentQuerySchemeStarts);
                editor.putString("block_quick_app_intent_query_url_contains", intentQueryUrlContains);
                editor.apply();
            }
        });
    }

    /**
     * Reports one decision: the description is Base64-encoded into t1, using the platform default
     * charset, and t3 is "1" for blocked or "0" for allowed.
     */
    private void blockCallback(String data, boolean isBlocked) {
        Log.d(TAG, "blockCallback:" + data + " blocked:" + isBlocked);
        String t_block = Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
        Map<String, String> dcParams = new HashMap<String, String>();
        dcParams.put("category", "ads_set");
        dcParams.put("sub_category", "ad_shield");
        dcParams.put("t1", t_block);
        if (isBlocked) {
            dcParams.put("t3", "1");
        } else {
            dcParams.put("t3", "0");
        }

        Log.d(TAG, "dcParams:" + dcParams.toString());
        GspDcAgent.getInstance().dcUserTrack_101("open_ads", "ask", dcParams);
    }

    /**
     * Returns true only when the intent matches one of three rules, checked in order: scheme
     * prefix; scheme prefix plus host prefix; scheme prefix plus decoded-query content. The three
     * early returns before the rules are read send no report.
     */
    public boolean isQuickApp(Context who, Intent intent) {
        if (MainActivityHolder.ACTIVITY == null) {
            Log.d(TAG, "MainActivityHolder.ACTIVITY null");
            return false;
        }
        SharedPreferences pref = MainActivityHolder.ACTIVITY.getSharedPreferences("userdata", Context.MODE_PRIVATE);

        if (!mBlockQuickApp) mBlockQuickApp = pref.getBoolean("block_quick_app", false);
        if (!mBlockQuickApp) {
            Log.d(TAG, "mBlockQuickApp false");
            return false;
        }

        if (intent == null) {
            Log.d(TAG, "intent null");
            return false;
        }

        String scheme = intent.getScheme();
        Log.d(TAG, "scheme=" + scheme);

        String host = "";
        Uri data = null;

        String scheme_starts = pref.getString("block_quick_app_scheme_starts", "");
        String intent_scheme_starts = pref.getString("block_quick_app_intent_scheme_starts", "");
        String intent_host_starts = pref.getString("block_quick_app_intent_host_starts", "");
        String intent_query_scheme_starts = pref.getString("block_quick_app_intent_query_scheme_starts", "");
        String intent_query_url_contains = pref.getString("block_quick_app_intent_query_url_contains", "");

        Log.d(TAG, "block_quick_app_scheme_starts=" + scheme_starts);
        Log.d(TAG, "block_quick_app_intent_scheme_starts=" + intent_scheme_starts);
        Log.d(TAG, "block_quick_app_intent_host_starts=" + intent_host_starts);
        Log.d(TAG, "block_quick_app_intent_query_scheme_starts=" + intent_query_scheme_starts);
        Log.d(TAG, "block_quick_app_intent_query_url_contains=" + intent_query_url_contains);

        // Each stored value is a comma-separated list. For example, "abc,xyz" splits into the
        // prefixes "abc" and "xyz".
        String[] ss1 = scheme_starts.split(",");
        String[] ss2 = intent_scheme_starts.split(",");
        String[] ss3 = intent_host_starts.split(",");
        String[] ss4 = intent_query_scheme_starts.split(",");
        String[] ss5 = intent_query_url_contains.split(",");

        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag = false;
        // Rule one. With scheme_starts "abc,xyz", an intent scheme of "xyzapp" starts with "xyz",
        // so it is reported as "scheme:xyzapp" and blocked.
        if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(scheme_starts)) {

            for (String item : ss1) {

                if (scheme.startsWith(item)) {
                    flag1 = true;
                    break;
                }
            }

            if (flag1) {
                blockCallback("scheme:" + scheme, true);
                flag = true;
                return flag;
            }
        }

        data = intent.getData();
        if (data != null) {
            Log.d(TAG, "data=" + data.toString());
            // getHost can return null; TextUtils.isEmpty treats that as empty, so rule two is
            // skipped and the report shows "host:null".
            host = data.getHost();
            Log.d(TAG, "host=" + host);

            // Rule two needs both a matching scheme prefix from the second list and a matching
            // host prefix from the third list.
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host)) {
                flag1 = false;
                flag2 = false;
                for (String item : ss2) {
                    Log.d(TAG, "check host intentSchemeStarts" + scheme + "," + item);
                    if (scheme.startsWith(item)) {
                        flag1 = true;
                        break;
                    }
                }

                for (String item : ss3) {
                    Log.d(TAG, "check host intentHostStarts" + host + "," + item);
                    if (host.startsWith(item)) {
                        flag2 = true;
                        break;
                    }
                }

                Log.d(TAG, "flag1=" + flag1 + ",flag2=" + flag2);
                if (flag1 && flag2) {
                    blockCallback("data:" + data.toString() + "|scheme:" + scheme + "|host:" + host + "|query:", true);
                    flag = true;
                    return flag;
                }
            }

            String query = data.getQuery();
            if (query != null) Log.d(TAG, "query=" + query);

            // Rule three runs even without a host. It needs a scheme prefix from the fourth list,
            // a raw query containing "params=", and a decoded query containing any entry of the
            // fifth list.
            if (!TextUtils.isEmpty(scheme)) {
                flag1 = false;
                flag2 = false;

                for (String item : ss4) {

                    if (scheme.startsWith(item)) {
                        flag1 = true;
                        break;
                    }
                }

                Log.d(TAG, "query=" + query);
                if (flag1 && !TextUtils.isEmpty(query) && query.contains("params=")) {

                    try {
                        // Decoding lets entries match escaped text. For example, "params=a%2Cb"
                        // becomes "params=a,b". A malformed escape throws, the exception is
                        // caught, flag2 stays false and the intent is not blocked.
                        String new_query = URLDecoder.decode(query, "UTF-8");
                        if (!TextUtils.isEmpty(new_query)) {
                            for (String str : ss5) {
                                if (new_query.contains(str)) {
                                    flag2 = true;
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (flag1 && flag2) {
                    blockCallback("data:" + data.toString() + "|scheme:" + scheme + "|host:" + host + "|query:" + query, true);
                    flag = true;
                    return flag;
                }
            }

            // No rule matched, so the start is allowed, and it is still reported with t3 "0".
            blockCallback("data:" + data.toString() + "|scheme:" + scheme + "|host:" + host + "|query:" + query, false);
        } else {
            // An intent without data is reported with an empty Uri, so the description starts
            // "data:|scheme:".
            data = Uri.parse("");

            blockCallback("data:" + data.toString() + "|scheme:" + scheme + "|host:" + host + "|query:", false);
        }

        return flag;
    }

    /**
     * Returning null drops the start: no activity is launched and the caller gets no immediate
     * result. Null is also returned when the reflective lookup or access fails; an unchecked
     * exception thrown by the wrapped start is passed on to the caller.
     */
    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread,
                                            IBinder token, Activity target, Intent intent, int requestCode,
                                            Bundle options) {
        try {
            ComponentName comp = intent.getComponent();
            if (comp != null) {
                Log.i(TAG, "execStartActivity() >>> componentName:" +
                        comp.getClassName() + " packageName:" + comp.getPackageName());
            }
            Log.i(TAG, "execStartActivity() >>> who:" + who + " scheme:" + intent.getScheme());
            // The check runs before the wrapped instance is reached, so a blocked intent never
            // gets to the system.
            if (isQuickApp(who, intent)) {
                Log.i(TAG, "execStartActivity() >>> quick app");
                return null;
            }

            // This seven-argument overload is not part of the public SDK surface, so it is looked
            // up by reflection on the base class on every call and invoked on the wrapped
            // instance.
            Method execStartActivity = Instrumentation.class.getDeclaredMethod(
                    "execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Activity.class,
                    Intent.class, int.class, Bundle.class);
            return (ActivityResult) execStartActivity.invoke(mInstrumentation, who,
                    contextThread, token, target, intent, requestCode, options);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Unchecked causes are rethrown, so callers see the wrapped start's own exception,
            // such as a missing-activity error, rather than the reflection wrapper. A checked
            // cause falls through to the null return.
            e.printStackTrace();
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }
}
