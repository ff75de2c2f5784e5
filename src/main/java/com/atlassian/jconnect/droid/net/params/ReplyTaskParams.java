/*
 * Holds the inputs for posting a reply to an existing issue: the config handed to the base class,
 * the issue key, the reply text and optional attachments. All fields are final and set only in the
 * constructors.
 */
package com.atlassian.jconnect.droid.net.params;

import com.atlassian.jconnect.droid.config.BaseConfigX;
import com.atlassian.jconnect.droid.service.FeedbackAttachment;

public final class ReplyTaskParams extends AbstractRemoteTaskParams {

    final String issueKey;
    final String reply;
    final Iterable<FeedbackAttachment> attachments;

    /**
     * With no attachments, getAttachments returns null rather than an empty iterable, so readers
     * must check for null.
     */
    public ReplyTaskParams(BaseConfigX config, String issueKey, String reply) {
        super(config);
        this.issueKey = issueKey;
        this.reply = reply;
        this.attachments = null;
    }

    /**
     * The iterable is stored by reference, not copied.
     */
    public ReplyTaskParams(BaseConfigX config, String issueKey, String reply, Iterable<FeedbackAttachment> attachments) {
        super(config);
        this.issueKey = issueKey;
        this.reply = reply;
        this.attachments = attachments;
    }

    public String getIssueKey() {
        return issueKey;
    }

    public String getReply() {
        return reply;
    }

    public Iterable<FeedbackAttachment> getAttachments() {
        return attachments;
    }
}
