// Stand-in for a screen of the vendored JIRA Mobile Connect library (com.atlassian.jconnect, not in the
// tree and not served by any registry): a blank activity.
package com.atlassian.jconnect.droid.activity;

import android.app.Activity;

public class FeedbackActivity extends Activity {
}
