/*
 * Runs the sign-up screen: it reads six text fields and a terms checkbox, checks them in a fixed
 * order, and posts the form to the register endpoint together with the device's Wi-Fi IP. The
 * first failed check shows a toast and stops; only a fully valid, connected submit reaches the
 * network. A server status of "200" opens OtpActivity with the email; "409" shows the server's
 * message. One progress dialog, built in onCreate, is shown before the request and dismissed in
 * both the success and error callbacks.
 */
package com.solvevik.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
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
import com.solvevik.databinding.ActivityRegisterBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {

    private ActivityRegisterBinding activityRegisterBinding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before the content view is set on the next
        // lines, because Android rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityRegisterBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        // This must run before any click can happen, because RegisterAPIhit calls
        // progressDialog.show() and would fail on a null field.
        initProgressDialog();

        activityRegisterBinding.registerLoginButton.setOnClickListener(view -> {
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            // Finishing here drops the register screen, so pressing back on the login screen does
            // not return to it.
            finish();
        });

        activityRegisterBinding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read when the button is tapped, so validation always sees the
                // current text.
                validateData(activityRegisterBinding.registerName.getText().toString(),
                        activityRegisterBinding.registerEmail.getText().toString(),
                        activityRegisterBinding.registerAddress.getText().toString(),
                        activityRegisterBinding.registerPhone.getText().toString(),
                        activityRegisterBinding.registerPassword.getText().toString(),
                        activityRegisterBinding.registerCnfPassword.getText().toString()
                );
            }
        });
    }

    /**
     * The else-if chain reports only the first rule that fails. For example, an empty name plus a
     * malformed email shows only "Please enter name". The request is sent only when every field,
     * the checkbox and connectivity all pass.
     */
    private void validateData(String name, String email, String address, String phone, String password, String cnf_password){
        if(TextUtils.isEmpty(name)){
            Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(email)){
            Toast.makeText(this, "Please enter email", Toast.LENGTH_SHORT).show();
        }  else if(!Constant.isValidEmail(email)){
            Toast.makeText(this, "Please enter valid email", Toast.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(address)){
            Toast.makeText(this, "Please enter address", Toast.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(phone)){
            Toast.makeText(this, "Please enter phone", Toast.LENGTH_SHORT).show();
        } else if(!Constant.isValidPhone(phone)){
            Toast.makeText(this, "Please enter valid phone number", Toast.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(password)){
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(cnf_password)){
            Toast.makeText(this, "Please enter confirm password", Toast.LENGTH_SHORT).show();
        } else if(!cnf_password.equals(password)){
            Toast.makeText(this, "Password and Confirm Password does not match", Toast.LENGTH_SHORT).show();
        } else if (!activityRegisterBinding.iUnderstandCheckbox.isChecked()){
            Toast.makeText(this, "Please accept fronic media terms and policy", Toast.LENGTH_SHORT).show();
        }  else if (!NetworkHelper.isConnectedToNetwork(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
        } else {
            RegisterAPIhit(name, email, address, phone, password, getIpAddress());
        }
    }

    /**
     * Sends the fields as form body parameters. The confirm password is not sent; it is only
     * checked on the device.
     */
    private void RegisterAPIhit(String name, String email, String address, String phone, String password, String ip){
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.registerAPI)
                .addBodyParameter("name", name)
                .addBodyParameter("email", email)
                .addBodyParameter("phone", phone)
                .addBodyParameter("password", password)
                .addBodyParameter("address", address)
                .addBodyParameter("ip", ip)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // The status is read as a string and compared as text. A response
                            // without "status" or "message" throws JSONException, which is only
                            // printed, so the user sees no toast.
                            if(response.getString("status").equalsIgnoreCase("200")){
                                Toast.makeText(RegisterActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(RegisterActivity.this, OtpActivity.class);
                                i.putExtra("email", email);
                                // This activity is not finished, so going back from the OTP screen
                                // returns to the filled-in form.
                                startActivity(i);
                            } else if(response.getString("status").equalsIgnoreCase("409")){
                                Toast.makeText(RegisterActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Toast.makeText(RegisterActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request only closes the dialog and shows no message to the
                        // user.
                        progressDialog.dismiss();
                    }
                });
    }

    private void initProgressDialog(){
        progressDialog = Constant.showProgressDialog(this, "Loading...");
    }

    /**
     * Reads the address of the current Wi-Fi connection and formats the packed int as dotted IPv4
     * text. The value sent reflects Wi-Fi only, not a mobile-data address.
     */
    private String getIpAddress(){
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        return Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
    }

}
