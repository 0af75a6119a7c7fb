/*
 * Confirms a newly registered account. The email extra is shown and reused for two requests:
 * verifyOtpAPIhit posts the email and the trimmed code, and resendOtpAPIhit posts the email alone.
 * Both use one progress dialog, created in onCreate and closed in each callback. A "200" verify
 * status starts LoginActivity and then calls finishAffinity; any other status only shows the
 * server message. The resend reply's message is shown whatever its status.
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
import com.solvevik.databinding.ActivityOtpBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies a new account with the code mailed to the "email" extra, or asks for a new code. A
 * verified account goes to login with the sign-up screens closed.
 */
public class OtpActivity extends AppCompatActivity {

    /**
     * Set in onCreate. It gives the code field, the verify button, the resend link and the "sent
     * to" text.
     */
    private ActivityOtpBinding activityOtpBinding;
    /**
     * Shared by both requests. Whichever reply arrives first closes it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityOtpBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp);

        initProgressDialog();

        // This is null if the starter omitted the extra. Both listeners capture this one value.
        String email = getIntent().getStringExtra("email");
        activityOtpBinding.tvOtpTxt.setText(getString(R.string.account_otp_sent_to, email));

        activityOtpBinding.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means a code made only of spaces is rejected here without any
                // request.
                if (TextUtils.isEmpty(activityOtpBinding.otp.getText().toString().trim())) {
                    Toast.makeText(OtpActivity.this, "Please enter OTP", Toast.LENGTH_SHORT).show();
                } else if (!NetworkHelper.isConnectedToNetwork(OtpActivity.this)) {
                    Toast.makeText(OtpActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
                } else {
                    // Sent only after the code is non-empty and the device is connected; the code
                    // goes out trimmed.
                    verifyOtpAPIhit(email, activityOtpBinding.otp.getText().toString().trim());
                }
            }
        });

        activityOtpBinding.tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend needs only connectivity. It does not look at the code field, so it works
                // before any code is typed.
                if (NetworkHelper.isConnectedToNetwork(OtpActivity.this)) {
                    resendOtpAPIhit(email);
                } else {
                    Toast.makeText(OtpActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the email and code. On success it replaces the task with the login screen; otherwise
     * the user stays to retry.
     */
    private void verifyOtpAPIhit(String email, String otp) {
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.verifyOtpAPI)
                .addBodyParameter("email", email)
                .addBodyParameter("otp", otp)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // The status is compared as a string without case. A missing "status"
                            // or "message" throws and is only logged.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(OtpActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(OtpActivity.this, LoginActivity.class));
                                // LoginActivity is started first, then finishAffinity closes this
                                // activity and those beneath it in the task. That leaves the new
                                // login screen as the only way forward.
                                finishAffinity();
                            } else {
                                Toast.makeText(OtpActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Posts only the email. Whether a new code was sent is shown to the user solely through the
     * server's message.
     */
    private void resendOtpAPIhit(String email) {
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.resendOtpAPI)
                .addBodyParameter("email", email)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // Shown for any status because the reply is never checked. If
                            // "message" is missing, the exception is only logged.
                            Toast.makeText(OtpActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed resend closes the dialog without telling the user.
                        progressDialog.dismiss();
                    }
                });
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(this, "Loading...");
    }
}
