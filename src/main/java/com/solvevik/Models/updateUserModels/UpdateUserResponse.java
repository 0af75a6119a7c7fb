package com.solvevik.Models.updateUserModels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a reply read only for its status and message.
 */
public class UpdateUserResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
