/*
 * Stepper step that shows three 3-column grids of platform logos (audio, CRBT, video) and sends
 * the user's CRBT and video-platform checkbox choices for the current release. Each time the step
 * becomes visible, setUserVisibleHint calls getPlatformData. That method sorts the server's logo
 * list by "type" into three lists and rebuilds the adapters. onNextClicked turns both checkboxes
 * into "yes"/"no" strings in Constant and posts them with Constant.release_id through apiCheckbox,
 * and the stepper moves on only when the server answers status "200". Both requests use the token
 * and progress dialog that onViewCreated sets up.
 */
package com.solvevik.Fragments.ReleaseModule;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Adapters.PlatformsAdapter;
import com.solvevik.Models.PlatformsModel;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.Utils.NetworkHelper;
import com.solvevik.databinding.FragmentPlatformBinding;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a BlockingStep, this class decides when Next completes, so the stepper does not advance until
 * apiCheckbox reports success.
 */
public class PlatformFragment extends Fragment implements BlockingStep {

    /**
     * Set in onCreateView; every view access in this class goes through this binding.
     */
    private FragmentPlatformBinding fragmentPlatformBinding;
    /**
     * These lists are refilled in place on each successful load, and the adapters are built over
     * them.
     */
    private ArrayList<PlatformsModel> platformsModelArrayListAudio = new ArrayList<>();
    private ArrayList<PlatformsModel> platformsModelArrayListCRBT = new ArrayList<>();
    private ArrayList<PlatformsModel> platformsModelArrayListVideoPlatforms = new ArrayList<>();
    /**
     * Created in onViewCreated and shown and dismissed around both network requests.
     */
    private ProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Read once per view creation and sent unchanged as the Authorization header; it is null when
     * the preference has no "token" entry.
     */
    private String token;
    /**
     * Replaced with new instances on every successful logo load rather than notified of changes.
     */
    private PlatformsAdapter platformsAdapterAudio,platformsAdapterCRBT,platformsAdapterVideoPlatforms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the host attaches
        // it.
        fragmentPlatformBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform, container, false);
        return fragmentPlatformBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners, token and dialog are set up only while the fragment is attached to an
        // activity.
        if (getActivity() != null && isAdded()) {
            // The token is taken from the "login_details" preferences; later requests reuse the
            // field instead of reading it again.
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token",null);

            // The dialog must exist before getPlatformData or apiCheckbox call show on it.
            initProgressDialog();

            fragmentPlatformBinding.crbtCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This runs after the click has already toggled the box. Without a caller tune
                    // time the box is unchecked and disabled until the step is shown again (see
                    // onSelected).
                    if (Constant.callertunetime.length() == 0){
                        fragmentPlatformBinding.crbtCheckbox.setChecked(false);
                        fragmentPlatformBinding.crbtCheckbox.setEnabled(false);
                        Toast.makeText(getContext(), "Please enter caller tune time first", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Same lock as the CRBT box, keyed on Constant.videoDistribution equal to "no"
            // ignoring case; any other value leaves the user's toggle in place, and onSelected
            // re-enables the box.
            fragmentPlatformBinding.videoPlatformsCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Constant.videoDistribution.equalsIgnoreCase("no")){
                        fragmentPlatformBinding.videoPlatformsCheckbox.setChecked(false);
                        fragmentPlatformBinding.videoPlatformsCheckbox.setEnabled(false);
                        Toast.makeText(getContext(), "Please select video distribution first", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }
    }

    /**
     * Fetches every logo, splits it by type and rebuilds all three grids; the dialog is dismissed
     * in both the response and the error paths.
     */
    private void getPlatformData(String token) {

        progressDialog.show();

        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getLogos)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // Status is compared as text, so "200" in the body is what counts, not
                            // the HTTP code.
                            if (response.getString("status").equalsIgnoreCase("200")){
                                JSONArray body = response.getJSONArray("body");

                                // All three lists are cleared before refilling so repeated visits
                                // replace the grids instead of appending duplicates.
                                platformsModelArrayListAudio.clear();
                                platformsModelArrayListCRBT.clear();
                                platformsModelArrayListVideoPlatforms.clear();

                                // type 1 = audio, 2 = CRBT, 3 = video platforms
                                for (int i = 0; i<body.length(); i++){
                                    JSONObject object = body.getJSONObject(i);
                                    // A model is created for every entry, but only types "1", "2"
                                    // and "3" are kept; for types "1", "3", "5", audio and video
                                    // get one logo each and "5" is dropped.
                                    PlatformsModel platformsModel = new PlatformsModel();

                                    // getString throws JSONException when a key is missing, which
                                    // ends the loop early and skips the grid rebuild below; lists
                                    // already cleared stay partly filled.
                                    if (object.getString("type").equalsIgnoreCase("1")){

                                        platformsModel.setLogo_id(object.getString("logo_id"));
                                        platformsModel.setType(object.getString("type"));
                                        platformsModel.setName(object.getString("name"));
                                        platformsModel.setLogo(object.getString("logo"));

                                        platformsModelArrayListAudio.add(platformsModel);
                                    }
                                    else if (object.getString("type").equalsIgnoreCase("2")){

                                        platformsModel.setLogo_id(object.getString("logo_id"));
                                        platformsModel.setType(object.getString("type"));
                                        platformsModel.setName(object.getString("name"));
                                        platformsModel.setLogo(object.getString("logo"));

                                        platformsModelArrayListCRBT.add(platformsModel);
                                    }

                                    else if (object.getString("type").equalsIgnoreCase("3")){

                                        platformsModel.setLogo_id(object.getString("logo_id"));
                                        platformsModel.setType(object.getString("type"));
                                        platformsModel.setName(object.getString("name"));
                                        platformsModel.setLogo(object.getString("logo"));

                                        platformsModelArrayListVideoPlatforms.add(platformsModel);

                                    }

                                }

                                // Each grid has 3 columns, so eight audio logos lay out as rows of
                                // 3, 3 and 2.
                                fragmentPlatformBinding.audioRv.setHasFixedSize(true);
                                fragmentPlatformBinding.audioRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                platformsAdapterAudio = new PlatformsAdapter(platformsModelArrayListAudio, getActivity());
                                fragmentPlatformBinding.audioRv.setAdapter(platformsAdapterAudio);

                                fragmentPlatformBinding.crbtRv.setHasFixedSize(true);
                                fragmentPlatformBinding.crbtRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                platformsAdapterCRBT = new PlatformsAdapter(platformsModelArrayListCRBT, getActivity());
                                fragmentPlatformBinding.crbtRv.setAdapter(platformsAdapterCRBT);

                                fragmentPlatformBinding.videoPlatformsRv.setHasFixedSize(true);
                                fragmentPlatformBinding.videoPlatformsRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                platformsAdapterVideoPlatforms = new PlatformsAdapter(platformsModelArrayListVideoPlatforms, getActivity());
                                fragmentPlatformBinding.videoPlatformsRv.setAdapter(platformsAdapterVideoPlatforms);



                            }else if (response.getString("status").equalsIgnoreCase("400")){
                                Toast.makeText(getActivity(), ""+response.getString("message"), Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure only closes the dialog; no toast is shown and the
                        // grids are left unchanged.
                        progressDialog.dismiss();
                    }
                });


    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    /**
     * Returning null means no verification error, so the real gate for moving on is the server
     * check in onNextClicked.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
        // The caller tune time and video distribution may have been set on an earlier step since a
        // box was locked, so each visit lets the user try both boxes again.
        fragmentPlatformBinding.crbtCheckbox.setEnabled(true);
        fragmentPlatformBinding.videoPlatformsCheckbox.setEnabled(true);
    }

    /**
     * Verification never fails (verifyStep returns null), so there is nothing to handle here.
     */
    @Override
    public void onError(VerificationError error) {

    }

    /**
     * Both checkbox states become "yes" or "no" in shared Constant fields before the post, so they
     * are updated even when the server later rejects the request.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        if (fragmentPlatformBinding.crbtCheckbox.isChecked()){
            Constant.crbtcheck = "yes";
        }
        else {
            Constant.crbtcheck = "no";
        }

        if (fragmentPlatformBinding.videoPlatformsCheckbox.isChecked()){
            Constant.videoCheckbox = "yes";
        }
        else {
            Constant.videoCheckbox = "no";
        }

        // The callback is passed along so that only a successful response advances the stepper.
        apiCheckbox(Constant.crbtcheck,Constant.videoCheckbox, Constant.release_id,callback);
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back needs no server call.
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    /**
     * Posts release_id, crbt and video_platforms as form fields. Only status "200" calls
     * goToNextStep; status "400", any other status, a parse error or a network error leaves the
     * user on this step.
     */
    private void apiCheckbox(String crbt, String videoCheckbox, String release_id, StepperLayout.OnNextClickedCallback callback) {
        progressDialog.show();

        AndroidNetworking.post(Constant.BASE_URL + PostRequests.checkboxCrbtVideoPlatformsAPI)
                .addBodyParameter("release_id", release_id)
                .addBodyParameter("crbt", crbt)
                .addBodyParameter("video_platforms", videoCheckbox)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();

                        try {
                            if (response.getString("status").equalsIgnoreCase("200")){
                                // On success, the server's message is shown with a trailing space
                                // before moving on.
                                Toast.makeText(getContext(), ""+response.getString("message")+" ", Toast.LENGTH_SHORT).show();

                                // This is the only place this step advances the stepper.
                                callback.goToNextStep();

                            }
                            else if (response.getString("status").equalsIgnoreCase("400")){
                                Toast.makeText(getContext(), ""+response.getString("message"), Toast.LENGTH_SHORT).show();

                            }
                            else {
                                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure dismisses the dialog and leaves the user on the step
                        // with no message.
                        progressDialog.dismiss();
                    }
                });


    }

    // Platform logos are loaded each time this step becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only becoming visible triggers a load; being hidden does nothing.
        if (isVisibleToUser) {
            // When there is no connection, a toast is shown and no request is sent, so the grids
            // keep any earlier content.
            if (NetworkHelper.isConnectedToNetwork(getActivity())) {
                getPlatformData(token);
            }else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
