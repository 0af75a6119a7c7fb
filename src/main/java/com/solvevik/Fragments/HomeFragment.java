/*
 * Loads the news list from the server when the view is created and shows it in a RecyclerView. The
 * request carries the saved login token. The reply's status string picks between showing the list,
 * showing the server message, ending the session, or a generic error.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevik.Activities.LoginActivity;
import com.solvevik.Adapters.NewsAdapter;
import com.solvevik.Models.NewsModel;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.Utils.NetworkHelper;
import com.solvevik.databinding.FragmentHomeBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home: the list of news headings. A tap opens the news link in the browser.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding fragmentHomeBinding;
    private SharedPreferences sharedPreferences;
    private String token;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentHomeBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_home, container, false);
        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null && isAdded()) {
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            // A missing token gives null, which is still sent as the header.
            token = sharedPreferences.getString("token", null);

            // Must run before getNews, which shows this dialog.
            initProgressDialog();

            // Without a connection nothing is requested and the list stays empty.
            if (NetworkHelper.isConnectedToNetwork(getActivity())) {
                getNews();
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    private void getNews() {

        // Both response paths dismiss this dialog.
        progressDialog.show();

        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getNewsAPI)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // The status is compared as a string inside the JSON body.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                ArrayList<NewsModel> newsModelArrayList = new Gson().fromJson(response.getJSONArray("body").toString(),
                                        new TypeToken<ArrayList<NewsModel>>() {}.getType());

                                // The RecyclerView is configured only after a successful reply,
                                // with a new NewsAdapter over this response's list each time.
                                fragmentHomeBinding.newsRv.setHasFixedSize(true);
                                fragmentHomeBinding.newsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                fragmentHomeBinding.newsRv.setAdapter(new NewsAdapter(newsModelArrayList, getActivity()));
                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else if (response.getString("status").equalsIgnoreCase("0")) {
                                // Clears every saved login value, commits synchronously, then
                                // opens LoginActivity and finishes the activities beneath it so
                                // the user cannot go back.
                                Toast.makeText(getContext(), "Session Expired. Login to continue", Toast.LENGTH_LONG).show();

                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit();
                                editor.clear().commit();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                getActivity().finishAffinity();
                            } else {
                                // Any unrecognised status ends here.
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Malformed replies are only logged, after the dialog is already gone.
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
