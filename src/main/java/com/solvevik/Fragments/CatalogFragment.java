/*
 * Shows the user's catalog of releases in a RecyclerView and narrows it as the search text
 * changes. The catalog is fetched once the view exists, using the stored login token; a "200"
 * reply refills the full list and reapplies the current search. The full list and the filtered
 * list are separate, and taps index the filtered one, so the list the adapter shows and the one
 * the click handler reads must always be the same object. Status "0" clears the saved login and
 * sends the user to LoginActivity.
 */
package com.solvevik.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.solvevik.Activities.CatalogDetailActivity;
import com.solvevik.Activities.LoginActivity;
import com.solvevik.Adapters.CatalogAdapter;
import com.solvevik.Models.CatalogModel;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.Utils.NetworkHelper;
import com.solvevik.databinding.FragmentCatalogBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's releases. The search field narrows them by release title as the user types; a tap
 * opens the release in CatalogDetailActivity.
 */
public class CatalogFragment extends Fragment implements CatalogAdapter.AdapterCallback {

    /**
     * Every release from the last successful load. It is refilled in place with clear and addAll
     * so that the reference never changes.
     */
    private final ArrayList<CatalogModel> catalogModelArrayList = new ArrayList<>();
    /**
     * The list the adapter shows, so that a tapped position indexes it (see filterList).
     */
    private ArrayList<CatalogModel> filteredlist = catalogModelArrayList;
    /**
     * Set in onCreateView; the network callback also reads it, to get the search text.
     */
    private FragmentCatalogBinding fragmentCatalogBinding;
    private CatalogAdapter catalogAdapter;
    private SharedPreferences sharedPreferences;
    private String token;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentCatalogBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_catalog, container, false);
        return fragmentCatalogBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup only runs while the fragment is attached, since the preferences, dialog and
        // adapter all need the activity.
        if (getActivity() != null && isAdded()) {
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            // A missing token gives null, and that value is still sent as the Authorization
            // header.
            token = sharedPreferences.getString("token", null);

            // The dialog must exist before getCatalog calls show on it.
            initProgressDialog();

            fragmentCatalogBinding.catalogRv.setHasFixedSize(true);
            fragmentCatalogBinding.catalogRv.setLayoutManager(new LinearLayoutManager(getContext()));
            // At this point filteredlist is the same object as catalogModelArrayList, so the first
            // fill shows through even before any filtering.
            catalogAdapter = new CatalogAdapter(filteredlist, getActivity(), CatalogFragment.this);
            fragmentCatalogBinding.catalogRv.setAdapter(catalogAdapter);

            fragmentCatalogBinding.edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Filtering runs on each change to the text, including deletions, so clearing
                    // the field restores the full list.
                    filter(s.toString());
                }
            });

            if (NetworkHelper.isConnectedToNetwork(getActivity())) {
                getCatalog();
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    /**
     * Builds a new list of releases whose title contains the text, ignoring case. For example,
     * "lo" keeps both "Hello" and "LOVE", and an empty text keeps everything. Replacing
     * filteredlist and handing the same object to the adapter keeps tap positions aligned with
     * what is on screen.
     */
    private void filter(String text) {
        filteredlist = new ArrayList<>();
        for (CatalogModel catalogModel : catalogModelArrayList) {
            if (catalogModel.getRelease_title().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(catalogModel);
            }
        }
        // The adapter receives the same list object now held in filteredlist.
        catalogAdapter.filterList(filteredlist);
    }

    private void getCatalog() {

        // The dialog is dismissed in both onResponse and onError, so it closes whatever the
        // outcome.
        progressDialog.show();

        // A GET to the catalog endpoint with the token as the Authorization header; the reply
        // arrives on the listener below.
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getCatelogAPI)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // The status in the body is a string compared as text, not the HTTP
                            // code: "200" means success, "400" carries a message to show, and "0"
                            // means the session has expired.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                // Gson maps each element of the "body" array to a CatalogModel.
                                ArrayList<CatalogModel> body = new Gson().fromJson(response.getJSONArray("body").toString(),
                                        new TypeToken<ArrayList<CatalogModel>>() {}.getType());
                                catalogModelArrayList.clear();
                                catalogModelArrayList.addAll(body);

                                // Keeps any text typed while the list was loading.
                                filter(fragmentCatalogBinding.edtSearch.getText().toString());
                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                // A "400" reply shows the server's own message.
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else if (response.getString("status").equalsIgnoreCase("0")) {
                                // The whole login_details file is cleared, not just the token.
                                // commit writes it before LoginActivity starts, and finishAffinity
                                // closes the activities below this one so that Back cannot return
                                // to the catalog.
                                Toast.makeText(getContext(), "Session Expired. Login to continue", Toast.LENGTH_LONG).show();

                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit();
                                editor.clear().commit();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                getActivity().finishAffinity();
                            } else {
                                // Any other status value falls through to a generic message.
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A reply without the expected keys is only logged; the list stays as
                            // it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure only closes the dialog and shows nothing.
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public void onItemClicked(int pos) {
        Intent intent = new Intent(getActivity(), CatalogDetailActivity.class);
        // pos indexes filteredlist, the list the adapter currently shows, so a tap after filtering
        // opens the right release.
        intent.putExtra("release_id", filteredlist.get(pos).getRelease_id());
        startActivity(intent);
    }
}
