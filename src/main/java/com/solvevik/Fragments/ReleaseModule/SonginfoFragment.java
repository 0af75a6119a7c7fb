/*
 * Stepper step that lists the songs of the current release and opens a bottom sheet to add one.
 * The add button creates a fresh AddSongInfoBottomFragment, registers this fragment as its
 * MyDialogCloseListener and shows it. When the sheet closes, handleDialogClose calls
 * getAudioDetails, which fetches the draft for Constant.release_id, rebuilds the song list and
 * adapter, and hides the add button once a single release has its one song. In the code here, the
 * list is loaded only after a sheet closes. Back and Next always move without any check.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Adapters.AudioAdapter;
import com.solvevik.Models.AudioModel;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.databinding.FragmentSonginfoBinding;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing MyDialogCloseListener lets the bottom sheet call handleDialogClose on this
 * fragment.
 */
public class SonginfoFragment extends Fragment implements MyDialogCloseListener, BlockingStep {

    private FragmentSonginfoBinding fragmentSonginfoBinding;
    /**
     * This first instance is replaced on every add click by newInstance, so the field holds the
     * most recently opened sheet.
     */
    private AddSongInfoBottomFragment bottomSheet = new AddSongInfoBottomFragment();
    /**
     * Cleared and refilled in place on each successful draft load.
     */
    private ArrayList<AudioModel> audioModelArrayList = new ArrayList<>();
    private AudioAdapter audioAdapter;
    private ProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Read from "login_details" in onViewCreated and sent as the Authorization header; null when
     * there is no stored token.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSonginfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_songinfo, container, false);
        return fragmentSonginfoBinding.getRoot();
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    /**
     * Null means no verification error, so the stepper never blocks on this step's contents.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Nothing is refreshed on selection; the list changes only after a sheet closes.
     */
    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {

    }

    /**
     * Next proceeds with any number of songs, including zero.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only while the fragment is attached to an activity.
        if (getActivity() != null && isAdded()) {
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token",null);

            initProgressDialog();
            // Captured once here and used by the click listener for every sheet it shows.
            FragmentManager fm = getFragmentManager();

            fragmentSonginfoBinding.addSongDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click builds a new sheet, and the listener is registered before show so
                    // the close callback reaches handleDialogClose.
                    bottomSheet = AddSongInfoBottomFragment.newInstance();
                    bottomSheet.setMyDialogCloseListener(SonginfoFragment.this);
                    bottomSheet.show(fm, "ModalBottomSheet");
                }
            });


        }
    }

    // Reloads the song list once the add-song bottom sheet is closed
    @Override
    public void handleDialogClose(String audioTitle) {
        // The title argument is ignored; the whole list is reloaded for the release stored in
        // Constant.
        getAudioDetails(Constant.release_id);
    }

    /**
     * Fetches the draft for the given release and rebuilds the song list; the progress dialog is
     * dismissed in both the response and the error paths.
     */
    private void getAudioDetails(String release_id) {
        progressDialog.show();
        // release_id is sent as a query parameter, and the response body is expected to be an
        // object holding an "audios" array.
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getDraft)
                .addHeaders("Authorization", token)
                .addQueryParameter("release_id", release_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")){
                                JSONObject body = response.getJSONObject("body");
                                JSONArray audios = body.getJSONArray("audios");

                                // Clearing first makes the reload replace the list rather than
                                // append to it.
                                audioModelArrayList.clear();

                                for (int i = 0; i<audios.length(); i++){
                                    AudioModel audioModel = new AudioModel();
                                    JSONObject object = audios.getJSONObject(i);
                                    // All six keys are required; a missing one throws
                                    // JSONException, which ends the loop and skips the button and
                                    // adapter updates.
                                    audioModel.setAudio_id(object.getString("audio_id"));
                                    audioModel.setRelease_id(object.getString("release_id"));
                                    audioModel.setAudio_track(object.getString("audio_track"));
                                    audioModel.setTrack_version(object.getString("track_version"));
                                    audioModel.setInstrumental(object.getString("instrumental"));
                                    audioModel.setTitle(object.getString("title"));
                                    audioModelArrayList.add(audioModel);
                                }

                                // A single release holds only one song, so hide the add button once it exists
                                if (Constant.releaseType.equalsIgnoreCase("single") && audioModelArrayList.size() == 1 ){
                                    fragmentSonginfoBinding.addSongDetails.setVisibility(View.GONE);
                                }
                                else {
                                    fragmentSonginfoBinding.addSongDetails.setVisibility(View.VISIBLE);
                                }

                                // A new adapter is built over the refilled list on every
                                // successful load.
                                fragmentSonginfoBinding.songDataRv.setHasFixedSize(true);
                                fragmentSonginfoBinding.songDataRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                audioAdapter = new AudioAdapter(audioModelArrayList, getActivity());
                                fragmentSonginfoBinding.songDataRv.setAdapter(audioAdapter);

                            }
                            else if (response.getString("status").equalsIgnoreCase("400")){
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
                        // A network failure only closes the dialog, so the list on screen stays as
                        // it was.
                        progressDialog.dismiss();
                    }
                });

    }
}
