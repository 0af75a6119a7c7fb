/*
 * Each path begins with a slash, so joining one to Constant.BASE_URL gives a single separator only
 * if BASE_URL has no trailing slash; ServiceGenerator relies on the same thing when it appends its
 * own slash.
 */
package com.solvevik.NetworkRequests;

/**
 * Paths of the GET endpoints, appended to Constant.BASE_URL.
 */
public class GetRequests {
    public static final String getProfileAPI = "/api/getProfile";
    public static final String getNewsAPI = "/api/getNews";
    public static final String getArtist = "/api/getArtist";
    public static final String getDraft = "/api/getDraft";
    public static final String getLogos = "/api/getLogos";
    public static final String getSubmissionDetails = "/api/getSubmissionDetails";
    public static final String getCatelogAPI = "/api/getCatalog";
    public static final String getCatelogByIdAPI = "/api/getCatalogById";
    public static final String getTickets = "/api/getTickets";
    public static final String getTicketById = "/api/getTicketById";
    /**
     * Fetched with GET to list report requests, whose reply parses into ReportRequestResponse;
     * creating a request uses PostRequests.requestReport instead.
     */
    public static final String requestReportList = "/api/requestReportList";
}
