/*
 * Fetches the logged-in user's profile once the view is created and writes its fields into the
 * bound text views. The saved token is sent as the Authorization header. As in the other screens,
 * status "0" ends the session and returns to login.
 */
package com.solvevik.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Activities.LoginActivity;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.Utils.NetworkHelper;
import com.solvevik.databinding.FragmentProfileBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's account details. The password row keeps the layout's masked text.
 */
public class ProfileFragment extends Fragment {

    private FragmentProfileBinding fragmentProfileBinding;
    private SharedPreferences sharedPreferences;
    private String token;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentProfileBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_profile, container, false);
        return fragmentProfileBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null && isAdded()) {
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            // A missing token gives null, which is still sent as the header.
            token = sharedPreferences.getString("token", null);

            // Creates the dialog that getProfile shows.
            initProgressDialog();

            if (NetworkHelper.isConnectedToNetwork(getActivity())) {
                getProfile();
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    private void getProfile() {

        // Dismissed by both response and error handlers.
        progressDialog.show();

        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getProfileAPI)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                // The body is a single object. getString throws on any missing
                                // key, so fields set before the missing one keep their new values,
                                // and the rest keep the layout text.
                                JSONObject data = response.getJSONObject("body");
                                fragmentProfileBinding.clientCode.setText(data.getString("client_code"));
                                fragmentProfileBinding.userName.setText(data.getString("name"));
                                fragmentProfileBinding.userEmail.setText(data.getString("email"));
                                fragmentProfileBinding.userPhone.setText(data.getString("phone"));
                                fragmentProfileBinding.userAddress.setText(data.getString("address"));
                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                // For "400", the server's message is shown as is.
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else if (response.getString("status").equalsIgnoreCase("0")) {
                                // Clears all login data with a synchronous commit, then restarts
                                // at LoginActivity with the earlier activities finished.
                                Toast.makeText(getContext(), "Session Expired. Login to continue", Toast.LENGTH_LONG).show();

                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit();
                                editor.clear().commit();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                getActivity().finishAffinity();
                            } else {
                                // Other status values give a generic message.
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A JSON error is only logged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network errors just close the dialog.
                        progressDialog.dismiss();
                    }
                });
    }
}
