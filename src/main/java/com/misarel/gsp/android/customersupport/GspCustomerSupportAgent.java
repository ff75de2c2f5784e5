/*
 * Opens support screens only for a logged-in game user. Each public method reads the stored game
 * user id from GspMetaHive and, only when it is non-empty, opens either the contact dialog or one
 * of three feedback activities through the given Context. One eagerly created instance is shared
 * through getInstance, and the class keeps no other state.
 */
package com.misarel.gsp.android.customersupport;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.atlassian.jconnect.droid.activity.FeedbackActivity;
import com.atlassian.jconnect.droid.activity.FeedbackInboxActivity;
import com.atlassian.jconnect.droid.activity.FeedbackMainActivity;
import com.atlassian.jconnect.droid.dialog.ContactUsDialog;
import com.misarel.gsp.android.GspMetaHive;

public class GspCustomerSupportAgent {

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static GspCustomerSupportAgent instance = new GspCustomerSupportAgent();

    private GspCustomerSupportAgent() {

    }

    public static GspCustomerSupportAgent getInstance() {
        return instance;
    }

    public void showJiraDialog(Context context) {
        String userid = GspMetaHive.getInstance().getGameUserIdInStorage();
        // TextUtils.isEmpty treats both null and "" as missing, so nothing is shown until a user
        // id has been stored. Of the four methods, only this one logs the skip.
        if(TextUtils.isEmpty(userid)){
            Log.i("GspCustomerSupportAgent", "userId="+userid);
            return;
        }
        ContactUsDialog.showDialog(context);
    }

    public void showJiraFeedbackActivity(Context context) {
        if(TextUtils.isEmpty(GspMetaHive.getInstance().getGameUserIdInStorage())){
            return;
        }
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public void showJiraFeedbackInboxActivity(Context context) {
        if(TextUtils.isEmpty(GspMetaHive.getInstance().getGameUserIdInStorage())){
            return;
        }
        Intent intent = new Intent(context, FeedbackInboxActivity.class);
        context.startActivity(intent);
    }

    public void showJiraFeedbackMainActivity(Context context) {
        if(TextUtils.isEmpty(GspMetaHive.getInstance().getGameUserIdInStorage())){
            return;
        }
        Intent intent = new Intent(context, FeedbackMainActivity.class);
        context.startActivity(intent);
    }

}
