/*
 * Lists the POST paths roughly by flow: account sign-up, OTP and login, then password reset, then
 * artist and release submission, then support tickets and reports. Each starts with a slash, like
 * the GET paths, so it is joined straight onto Constant.BASE_URL.
 */
package com.solvevik.NetworkRequests;

/**
 * Paths of the POST endpoints, appended to Constant.BASE_URL.
 */
public class PostRequests {
    public static final String registerAPI = "/api/register";
    public static final String verifyOtpAPI = "/api/verifyOtp";
    public static final String resendOtpAPI = "/api/resendOtp";
    public static final String loginAPI = "/api/login";
    public static final String forgotPasswordAPI = "/api/forgotPassword";
    /**
     * A separate endpoint from verifyOtp, so OTP checks during password reset and during sign-up
     * go to different paths.
     */
    public static final String verifyForgotOtpAPI = "/api/verifyForgotOtp";
    public static final String changeUserPasswordAPI = "/api/changeUserPassword";
    public static final String addArtistAPI = "/api/addArtist";
    public static final String addReleaseInfoAPI = "/api/addReleaseInfo";
    public static final String addSongInfoAPI = "/api/addSongInfo";
    public static final String checkboxCrbtVideoPlatformsAPI = "/api/checkboxCrbtVideoPlatforms";
    public static final String submissionButtonAPI = "/api/submission";
    public static final String submitTicket = "/api/submitTicket";
    /**
     * Separate from submitTicket, which opens a ticket; the thread a reply joins comes back from
     * getTicketById as replies.
     */
    public static final String replyTicket = "/api/replyTicket";
    public static final String requestReport = "/api/requestReport";
}
