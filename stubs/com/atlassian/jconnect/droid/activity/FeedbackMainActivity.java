// Stand-in for JIRA Mobile Connect's main feedback screen (the library is not served): a plain screen with its title.
package com.atlassian.jconnect.droid.activity;

public class FeedbackMainActivity extends FeedbackActivity {
}
