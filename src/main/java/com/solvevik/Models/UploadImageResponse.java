/*
 * Gson maps an upload reply into a numeric status, a message and a Body describing the stored
 * file; there are only getters.
 */
package com.solvevik.Models;

import com.google.gson.annotations.SerializedName;

public class UploadImageResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("body")
    private Body body;

    public Body getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
