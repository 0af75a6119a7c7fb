/*
 * Shows a summary of the current release as a stepper step and submits it to the server. When the
 * step becomes visible, setUserVisibleHint calls getAudioDetails, which fetches the release named
 * by Constant.release_id and fills the bound text views and artwork. Pressing complete checks the
 * terms checkbox, then submission posts the same id. On a "200" status it finishes the stepper and
 * opens MainActivity. Both requests share the token and progress dialog that onViewCreated sets
 * up, so they rely on it having run first.
 */
package com.solvevik.Fragments.ReleaseModule;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Activities.MainActivity;
import com.solvevik.Adapters.MenuAdapter;
import com.solvevik.Fragments.CatalogFragment;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.databinding.FragmentSubmissionBinding;
import com.squareup.picasso.Picasso;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.Context.MODE_PRIVATE;

/**
 * As a BlockingStep, the stepper only moves on when one of the callbacks handed to the click
 * methods is invoked, which lets completion wait for the server reply.
 */
public class SubmissionFragment extends Fragment implements BlockingStep {

    /**
     * Set in onCreateView; the checkbox check and both response handlers read and write views
     * through it.
     */
    private FragmentSubmissionBinding fragmentSubmissionBinding;

    private SharedPreferences loginPreferences;
    /**
     * Sent as the Authorization header value on both requests; null when no "token" key is stored
     * under login_details.
     */
    private String token;

    /**
     * Created once in onViewCreated and reused: each request shows it, and both of its listener
     * callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * Starts empty and is replaced with the menuOptions string array after a successful
     * submission.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private MenuAdapter mMenuAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentSubmissionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_submission, container, false);
        return fragmentSubmissionBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reading preferences needs an attached activity; if the fragment is not attached, token
        // and progressDialog keep their null defaults.
        if (getActivity() != null && isAdded()) {
            // Login Credentials
            loginPreferences = this.getActivity().getSharedPreferences("login_details", MODE_PRIVATE);
            // Session Token
            token = loginPreferences.getString("token", null);

            initProgressDialog();

        }

    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    /**
     * Returning null means this step never blocks on validation; the terms check is done in
     * onCompleteClicked instead.
     */
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    /**
     * Moves forward at once, with no request or check.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
    }

    /**
     * When the box is unchecked, only a toast is shown and the callback is never called, so the
     * stepper stays on this step.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        if (fragmentSubmissionBinding.iUnderstandCheckbox.isChecked()) {
            submission(Constant.release_id, callback);
        } else {
            Toast.makeText(getContext(), "Please accept fronic media terms and policy", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Posts release_id as a form body field. The reply's "status" is compared as text: "200" shows
     * the message, completes the stepper and opens MainActivity; "400" shows the server message;
     * anything else shows a generic toast. A network error only dismisses the dialog, so the user
     * gets no message and the step stays open.
     */
    private void submission(String releaseId, StepperLayout.OnCompleteClickedCallback callback) {

        progressDialog.show();

        AndroidNetworking.post(Constant.BASE_URL + PostRequests.submissionButtonAPI)
                .addBodyParameter("release_id", releaseId)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing so it closes in every branch, including a
                        // JSONException from a missing key.
                        progressDialog.dismiss();

                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(getContext(), response.getString("message") + " ", Toast.LENGTH_SHORT)
                                        .show();
                                callback.complete();
                                goToFragment(new CatalogFragment(), false);
                                mMenuAdapter = new MenuAdapter(mTitles);
                                mTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
                                mMenuAdapter.setViewSelected(2, true);
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Catalog");
                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT)
                                        .show();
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

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Fetches the release with release_id as a query parameter. Fields are read one by one with
     * getString, which throws on a missing key. For example, if "genre" is absent, artist and
     * title are already set, but genre, the later fields and the artwork are left as they were.
     */
    private void getAudioDetails(String release_id) {

        progressDialog.show();

        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getSubmissionDetails)
                .addHeaders("Authorization", token)
                .addQueryParameter("release_id", release_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        progressDialog.dismiss();

                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {

                                JSONObject jsonObject = response.getJSONObject("body");


                                // Set Release Id Static
                                Constant.release_id = release_id;

                                fragmentSubmissionBinding.songArtist.setText(jsonObject.getString("primary_artist1"));
                                fragmentSubmissionBinding.songTitle.setText(jsonObject.getString("release_title"));
                                fragmentSubmissionBinding.songGenre.setText(jsonObject.getString("genre"));
                                fragmentSubmissionBinding.songSubgenre.setText(jsonObject.getString("sub_genre"));
                                fragmentSubmissionBinding.songLabel.setText(jsonObject.getString("lable_name"));
                                fragmentSubmissionBinding.songNoSongs.setText(jsonObject.getString("number_of_tracks"));

                                // The artwork path is joined to the base URL with a slash, so a
                                // value of "uploads/cover.jpg" loads BASE_URL +
                                // "/uploads/cover.jpg".
                                Picasso.get().load(Constant.BASE_URL + '/' + jsonObject.getString("album_artwork"))
                                        .into(fragmentSubmissionBinding.albumArkworkImg);

                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                                        .show();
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
     * The transaction is begun and optionally marked for the back stack, while navigation itself
     * is done by starting MainActivity with a new Intent.
     */
    public void goToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    /**
     * Runs on every change to visible, so each time the user reaches this step the summary is
     * reloaded for whatever id Constant.release_id holds then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getAudioDetails(Constant.release_id);
        }
    }

}
