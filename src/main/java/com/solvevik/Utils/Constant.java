package com.solvevik.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * The API's address, the shared input checks, and the values that the create-release steps hand
 * on to each other. Every value starts empty, so no reader meets null.
 */
public class Constant {

    public static final String BASE_URL = "http://localhost:3000";

    public static String release_id = "";
    public static String releaseType = "";
    public static String genre = "";
    public static String sub_genre = "";
    public static String priceTier = "";
    public static String trackVersion = "";
    public static String instrumental = "";
    public static String isrc = "";
    public static String explicit = "";
    public static String trackTitleLanguage = "";
    public static String lyricsLanguage = "";
    public static String videoDistribution = "";
    public static String audio_file_name = "";
    public static String audio_id = "";
    public static String callertunetime = "";
    public static String crbtcheck = "";
    public static String videoCheckbox = "";
    public static int primaryArtistID_1 = 0;
    public static int primaryArtistID_2 = 0;
    public static int primaryArtistID_3 = 0;
    public static int featuringArtistID_1 = 0;
    public static int featuringArtistID_2 = 0;
    public static int featuringArtistID_3 = 0;

    /**
     * Builds the dialog only; callers show and dismiss it around each request.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(CharSequence phone) {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }
}
