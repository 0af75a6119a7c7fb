package com.solvevik.Models.childTicketModels;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a ticket thread; sent_by is "user" for the app user's own messages.
 */
public class RepliesItem {

    @SerializedName("sent_by")
    private String sentBy;
    @SerializedName("reply")
    private String reply;

    public String getSentBy() {
        return sentBy;
    }

    public String getReply() {
        return reply;
    }
}
