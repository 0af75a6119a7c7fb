/*
 * Gson fills this from the body of a getTicketById reply by the annotated keys. Because status is
 * a primitive int, a reply without it reads as 0, the same as pending, while a missing replies
 * list stays null and must be checked before iterating.
 */
package com.solvevik.Models.childTicketModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ticket: reply is its first message, replies the thread after it. status 0 is pending.
 */
public class Body {

    @SerializedName("reason")
    private String reason;
    @SerializedName("status")
    private int status;
    @SerializedName("date")
    private String date;
    @SerializedName("reply")
    private String reply;
    @SerializedName("replies")
    private List<RepliesItem> replies;

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getReply() {
        return reply;
    }

    public List<RepliesItem> getReplies() {
        return replies;
    }
}
