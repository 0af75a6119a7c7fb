package com.solvevik.Models.childTicketModels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a getTicketById reply. body stays null when the reply has none.
 */
public class ChildTicketResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("body")
    private Body body;

    public Body getBody() {
        return body;
    }
}
