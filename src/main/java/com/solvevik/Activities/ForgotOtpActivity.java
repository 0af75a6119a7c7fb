/*
 * Second step of a password reset: it shows the address the code went to, checks the typed code
 * locally, and then posts the email and code to the verify endpoint. The email comes from the
 * previous screen as an intent extra. The click listener captures it, so every attempt sends the
 * same address. One progress dialog is built in onCreate before any request can run, and each
 * response path dismisses it. On success the reset token from the response body goes to the next
 * screen; this screen is not finished, so pressing back returns here.
 */
package com.solvevik.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.Utils.NetworkHelper;
import com.solvevik.databinding.ActivityForgotOtpBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the password-reset code sent to the "email" extra; a "200" status opens
 * ChangePasswordActivity with the returned reset token in its "token" extra.
 */
public class ForgotOtpActivity extends AppCompatActivity {

    /**
     * Set once in onCreate by DataBindingUtil; it gives typed access to the code field, the verify
     * button and the "sent to" text.
     */
    private ActivityForgotOtpBinding activityForgotOtpBinding;
    /**
     * Built by initProgressDialog before the click listener exists, so it is never null when
     * verifyForgotOtpAPIhit shows it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, which is why this
        // comes ahead of DataBindingUtil.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityForgotOtpBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_otp);

        initProgressDialog();

        // This is null if the starting intent lacks the extra; the value is then both shown and
        // posted as is.
        String email = getIntent().getStringExtra("email");
        activityForgotOtpBinding.tvOtpTxt.setText(getString(R.string.account_otp_sent_to, email));

        activityForgotOtpBinding.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the emptiness test, so a code of only spaces, e.g. "
                // ", counts as empty and only the toast appears.
                if (TextUtils.isEmpty(activityForgotOtpBinding.otp.getText().toString().trim())) {
                    Toast.makeText(ForgotOtpActivity.this, "Please enter OTP", Toast.LENGTH_SHORT).show();
                } else if (!NetworkHelper.isConnectedToNetwork(ForgotOtpActivity.this)) {
                    Toast.makeText(ForgotOtpActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
                } else {
                    // This runs only after both checks pass, in order: code present, then network
                    // connected. The same trimming applies, so " 1234 " is sent as "1234".
                    verifyForgotOtpAPIhit(email, activityForgotOtpBinding.otp.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Posts the email and code and reacts to the JSON reply. The dialog stays up from the call
     * until either callback runs.
     */
    private void verifyForgotOtpAPIhit(String email, String otp) {
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.verifyForgotOtpAPI)
                .addBodyParameter("email", email)
                .addBodyParameter("otp", otp)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // The status is read as a string and compared without case to "200". A
                            // reply without "status" throws JSONException, which is caught below
                            // after the dialog is already closed.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(ForgotOtpActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ForgotOtpActivity.this, ChangePasswordActivity.class);
                                // This reads body.token. If either is missing, the JSONException
                                // skips startActivity even though the success toast has already
                                // appeared.
                                i.putExtra("token", response.getJSONObject("body").getString("token"));
                                startActivity(i);
                            } else {
                                Toast.makeText(ForgotOtpActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged, and the screen stays open for
                            // another attempt.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network or HTTP failure only closes the dialog; no message is shown
                        // and the entered code stays in place.
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Only creates the dialog through Constant.showProgressDialog; the request methods show and
     * dismiss it.
     */
    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(this, "Loading...");
    }
}
