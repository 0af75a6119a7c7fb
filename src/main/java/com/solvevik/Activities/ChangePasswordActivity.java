/*
 * Lets the user set a new password with a token handed in by the launching Intent. The button
 * handler checks both fields in order, then checks connectivity, and only then calls
 * changePasswordAPIhit, which posts the password with the token as the Authorization header. On a
 * "200" reply the app starts LoginActivity and finishes every activity in this task, so the user
 * must sign in again.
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
import com.solvevik.databinding.ActivityChangePasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding activityChangePasswordBinding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature must be requested before the content view is set, because Android
        // rejects requestWindowFeature once content exists. That is why this comes before the
        // binding call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activityChangePasswordBinding = DataBindingUtil.setContentView(this,R.layout.activity_change_password);

        initProgressDialog();

        // The token is read from the Intent extra, not from saved preferences, so whoever opens
        // this screen must supply it.
        String token = getIntent().getStringExtra("token");


        activityChangePasswordBinding.changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order: empty password, then empty confirmation, then a
                // mismatch. Each compares trimmed text, so "abc " and "abc" count as equal.
                if(TextUtils.isEmpty(activityChangePasswordBinding.loginPassword.getText().toString().trim())){
                    Toast.makeText(ChangePasswordActivity.this, "Please enter password", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(activityChangePasswordBinding.loginCnfPassword.getText().toString().trim())) {
                    Toast.makeText(ChangePasswordActivity.this, "Please enter confirm password", Toast.LENGTH_SHORT).show();
                }else if(!activityChangePasswordBinding.loginCnfPassword.getText().toString().trim().
                        equals(activityChangePasswordBinding.loginPassword.getText().toString().trim())){
                    Toast.makeText(ChangePasswordActivity.this, "Password and Confirm Password does not match!", Toast.LENGTH_SHORT).show();
                }else{
                    // Connectivity is tested only after the input passes, so a user offline with
                    // bad input sees the input error first.
                    if (NetworkHelper.isConnectedToNetwork(ChangePasswordActivity.this)){
                        // The confirmation value is sent. It equals the trimmed password at this
                        // point, because the mismatch check has already passed.
                        changePasswordAPIhit(token,activityChangePasswordBinding.loginCnfPassword.getText().toString().trim());
                    }else{
                        Toast.makeText(ChangePasswordActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * The dialog is shown before the request and dismissed in both callbacks, so it stays up for
     * exactly one request.
     */
    private void changePasswordAPIhit(String token,String password) {
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL+ PostRequests.changeUserPasswordAPI)
                .addHeaders("Authorization", token)
                .addBodyParameter("password", password)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(ChangePasswordActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
                                // finishAffinity ends this activity and every one below it in the
                                // task, so pressing back from login cannot return to a signed-in
                                // screen.
                                finishAffinity();
                            }else if (response.getString("status").equalsIgnoreCase("404")){
                                Toast.makeText(ChangePasswordActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChangePasswordActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A transport failure only closes the dialog, and the entered passwords
                        // stay in place.
                        progressDialog.dismiss();
                    }
                });
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(this,"Loading...");
    }
}
