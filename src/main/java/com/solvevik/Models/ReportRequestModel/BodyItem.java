/*
 * Gson fills one object per report request in the list, matching JSON keys to the annotated
 * fields; report_id and date are read in but have no getters, so callers see only store, the dates
 * and status.
 */
package com.solvevik.Models.ReportRequestModel;

import com.google.gson.annotations.SerializedName;

/**
 * One report request. start_date and end_date hold epoch milliseconds as text.
 */
public class BodyItem {

    @SerializedName("report_id")
    private String reportId;
    @SerializedName("store")
    private String store;
    /**
     * Being text, these must be parsed to a number before any date arithmetic or formatting.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("status")
    private String status;
    @SerializedName("date")
    private String date;

    public String getStore() {
        return store;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }
}
