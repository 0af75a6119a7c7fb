/*
 * First step of a password reset: it checks the typed email, checks connectivity, and posts the
 * email to the forgot-password endpoint. One progress dialog, built in onCreate, covers the
 * request and is closed in both callbacks. A "200" status passes the same email string to
 * ForgotOtpActivity, which displays it and posts it again with the code. This screen is not
 * finished, so it stays under the next one.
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
import com.solvevik.databinding.ActivityForgotPasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for a password-reset code for the entered email; a "200" status opens ForgotOtpActivity
 * with that email.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    private ActivityForgotPasswordBinding activityForgotPasswordBinding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityForgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        initProgressDialog();

        activityForgotPasswordBinding.sendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is not trimmed, so surrounding spaces reach the format check and, if
                // that accepts them, the server and the next screen.
                String email = activityForgotPasswordBinding.forgotEmail.getText().toString();
                // The checks stop at the first failure, in this order: empty, then
                // Constant.isValidEmail, then network. Only when all pass is a request sent.
                if (TextUtils.isEmpty(email)) {
                    Toast.makeText(ForgotPasswordActivity.this, "Please enter email", Toast.LENGTH_SHORT).show();
                } else if (!Constant.isValidEmail(email)) {
                    Toast.makeText(ForgotPasswordActivity.this, "Please enter valid email", Toast.LENGTH_SHORT).show();
                } else if (!NetworkHelper.isConnectedToNetwork(ForgotPasswordActivity.this)) {
                    Toast.makeText(ForgotPasswordActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
                } else {
                    forgotPasswordAPIhit(email);
                }
            }
        });
    }

    /**
     * The email captured here is the one forwarded on success, so the code screen posts back
     * exactly the address that received the code.
     */
    private void forgotPasswordAPIhit(String email) {
        // Shown before the request is queued; both onResponse and onError dismiss it.
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.forgotPasswordAPI)
                .addBodyParameter("email", email)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // Any status other than "200", compared without case, only shows the
                            // server's message and leaves the user here.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(ForgotPasswordActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ForgotPasswordActivity.this, ForgotOtpActivity.class);
                                // The key "email" must match the key ForgotOtpActivity reads with
                                // getStringExtra.
                                i.putExtra("email", email);
                                startActivity(i);
                            } else {
                                Toast.makeText(ForgotPasswordActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // If "status" or "message" is missing, the reply is only logged and no
                            // navigation happens.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network or HTTP failure only closes the dialog, leaving the form as
                        // entered.
                        progressDialog.dismiss();
                    }
                });
    }

    private void initProgressDialog() {
        // Called once from onCreate before the listener is set, so forgotPasswordAPIhit always
        // finds the dialog set.
        progressDialog = Constant.showProgressDialog(this, "Loading...");
    }
}
