/*
 * Sign-in screen and the start of the auth flow. onCreate first reads the "login_details"
 * preferences; a non-empty token skips the layout and goes straight to MainActivity. Otherwise it
 * inflates the form, links to registration and password reset, and routes the login button through
 * validateData. validateData runs local checks before loginAPIhit posts the credentials. On a
 * "200" status the returned token is written to the same preferences file that the start-up check
 * reads and that MainActivity's logout clears, and then this screen finishes.
 */
package com.solvevik.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.solvevik.databinding.ActivityLoginBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher. A token already stored in "login_details" opens MainActivity at once; otherwise the
 * entered email and password are posted and the returned token is stored.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding activityLoginBinding;
    private ProgressDialog progressDialog;
    /**
     * Opened in onCreate before the token check. loginAPIhit later writes the new token through
     * it.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The file name and the "token" key must match what MainActivity clears on logout, or a
        // logged-out user would skip this screen.
        sharedPreferences = getSharedPreferences("login_details", MODE_PRIVATE);
        // The default "" makes a missing key count as logged out, the same as an empty stored
        // token.
        if (!TextUtils.isEmpty(sharedPreferences.getString("token", ""))) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            // finish plus return skip setContentView and the listener setup. On this path the
            // binding and progressDialog stay null, so nothing after onCreate may rely on them.
            finish();
            return;
        }

        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initProgressDialog();

        // Registration and password reset are simply pushed on top; this screen stays beneath
        // them.
        activityLoginBinding.loginRegisterButton.setOnClickListener(view ->
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));

        activityLoginBinding.tvForgotPassword.setOnClickListener(view ->
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class)));

        activityLoginBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw field text is passed without trimming, so a password of spaces is
                // non-empty and gets sent.
                validateData(activityLoginBinding.loginEmail.getText().toString(),
                        activityLoginBinding.loginPassword.getText().toString());
            }
        });
    }

    /**
     * Stops at the first failing check: empty email, then Constant.isValidEmail, then empty
     * password, then network. Only when all pass does loginAPIhit run. The password's content is
     * not checked beyond being non-empty.
     */
    private void validateData(String email, String password) {
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this, "Please enter email", Toast.LENGTH_SHORT).show();
        } else if (!Constant.isValidEmail(email)) {
            Toast.makeText(this, "Please enter valid email", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
        } else if (!NetworkHelper.isConnectedToNetwork(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
        } else {
            loginAPIhit(email, password);
        }
    }

    private void loginAPIhit(String email, String password) {
        // The dialog is shown here, before the request is queued, and both callbacks close it.
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.loginAPI)
                .addBodyParameter("email", email)
                .addBodyParameter("password", password)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // Any status but "200", compared without case, only shows the server
                            // message; stored data is untouched.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(LoginActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // body.token must exist. Otherwise the JSONException skips saving
                                // and navigation, after the success toast has already shown.
                                editor.putString("token", response.getJSONObject("body").getString("token"));
                                // commit writes synchronously, so the token is stored before
                                // MainActivity starts.
                                editor.commit();
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // Removes the login screen from the back stack, so pressing back
                                // in MainActivity does not return to the form.
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network or HTTP failure only closes the dialog; the typed credentials
                        // stay for a retry.
                        progressDialog.dismiss();
                    }
                });
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(this, "Loading...");
    }
}
