package com.solvevik.Models.ReportRequestModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a requestReportList reply. body is null when there is no request.
 */
public class ReportRequestResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("body")
    private List<BodyItem> body;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BodyItem> getBody() {
        return body;
    }
}
