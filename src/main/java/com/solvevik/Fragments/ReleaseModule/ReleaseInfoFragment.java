/*
 * Collects the first step of a release. When the view is created, it fetches the primary artists
 * and then the featuring artists into spinners. Picked artists go into two lists shown in
 * RecyclerViews, where a tap removes them. The add dialogs post new artists and reload the
 * spinners. A picked image is uploaded, and its server name is kept for the release. The
 * release-type spinner writes the chosen type into Constant.releaseType, which the release post
 * reads back. On Next, validation checks the fields and posts the release, and the stepper
 * advances only from inside that reply.
 */
package com.solvevik.Fragments.ReleaseModule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Activities.ArtworkGuidelinesActivity;
import com.solvevik.Adapters.FeaturingArtistAdapter;
import com.solvevik.Adapters.PrimaryArtistAdapter;
import com.solvevik.Models.FeaturingArtistModel;
import com.solvevik.Models.PrimaryArtistModel;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.Utils.FileUtils;
import com.solvevik.Utils.NetworkHelper;
import com.solvevik.databinding.FragmentReleaseInfoBinding;
import com.squareup.picasso.Picasso;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * First release step: artwork, type, title, artists, genre, label, date and the P and C lines.
 * Next stores the release through addReleaseInfoAPI and keeps its id in Constant.release_id. The
 * artist spinners, dialogs and limits work as in AddSongInfoBottomFragment.
 */
public class ReleaseInfoFragment extends Fragment implements BlockingStep, PrimaryArtistAdapter.AdapterCallback, FeaturingArtistAdapter.AdapterCallback {

    /**
     * Inflated in onCreateView; every listener and network callback reads or writes views through
     * it.
     */
    private FragmentReleaseInfoBinding fragmentReleaseInfoBinding;
    /**
     * The first entry is the spinner's initial selection, so "Single" is in Constant.releaseType
     * before the user touches it.
     */
    private final String[] releaseTypeList = {"Single", "EP", "Album"};
    /**
     * Shown in this order; the selected text is sent as the genre exactly as written here.
     */
    private final String[] genreList = {"African", "Alternative", "Alternative Rock", "Arabic", "Asian", "Audiobook", "Blues", "Brazilian", "Children", "Christian & Gospel", "Classical", "Comedy", "Country", "Dance", "Devotional", "Educational", "Electronic", "Experimental", "Folk", "Hip Hop / Rap", "Holdiay", "Indian", "Indie", "Indo Pop", "Inspirational", "Instrumental", "Jazz", "Latin", "Metal", "New Age", "Pop", "Punk", "R & B", "Reggae", "Rock", "Soul", "World"
    };
    /**
     * One dialog shared by every request here; each response or error dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Spinner sources. Index 0 is always the header row added in getPrimaryArtist and
     * getFeaturingArtist, and each reload rebuilds them.
     */
    private final ArrayList<PrimaryArtistModel> primaryArtistModelArrayList = new ArrayList<>();
    private final ArrayList<FeaturingArtistModel> featuringArtistModelArrayList = new ArrayList<>();
    /**
     * The artists the user actually picked. Their ids are posted, numbered, with the release, and
     * the two adapters display these same lists.
     */
    private final ArrayList<PrimaryArtistModel> addPrimaryList = new ArrayList<>();
    private final ArrayList<FeaturingArtistModel> addFeaturingList = new ArrayList<>();
    private PrimaryArtistAdapter primaryArtistAdapter;
    private FeaturingArtistAdapter featuringArtistAdapter;
    /**
     * Read once in onViewCreated and sent as the Authorization header of every request except the
     * artwork upload.
     */
    private String token;
    private SharedPreferences sharedPreferences;
    /**
     * The server's name of the uploaded artwork, sent as album_artwork; empty until an upload
     * succeeds.
     */
    private String albumArtwork = "";
    /**
     * The picked release date as epoch milliseconds, sent as release_date.
     */
    private long releaseDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentReleaseInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_release_info, container, false);
        return fragmentReleaseInfoBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null && isAdded()) {
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", null);

            // Created before getPrimaryArtist, which shows it right away.
            progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");

            fragmentReleaseInfoBinding.rvPrimaryArtist.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapters hold these list objects, so every add or remove below must be followed
            // by notifyDataSetChanged.
            primaryArtistAdapter = new PrimaryArtistAdapter(addPrimaryList, getActivity(), ReleaseInfoFragment.this);
            fragmentReleaseInfoBinding.rvPrimaryArtist.setAdapter(primaryArtistAdapter);

            fragmentReleaseInfoBinding.rvFeaturingArtist.setLayoutManager(new LinearLayoutManager(getContext()));
            featuringArtistAdapter = new FeaturingArtistAdapter(addFeaturingList, getActivity(), ReleaseInfoFragment.this);
            fragmentReleaseInfoBinding.rvFeaturingArtist.setAdapter(featuringArtistAdapter);

            if (NetworkHelper.isConnectedToNetwork(getActivity())) {
                // Loading the primary artists also chains the featuring load, so only one call is
                // needed here.
                getPrimaryArtist(token);
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }

            fragmentReleaseInfoBinding.artworkGuidelinesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), ArtworkGuidelinesActivity.class));
                }
            });

            fragmentReleaseInfoBinding.addAlbumImgLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 1 is the one onActivityResult checks for.
                    startActivityForResult(intent, 1);
                }
            });

            // Lists the three release types as plain text rows.
            final ArrayAdapter<String> releaseTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, releaseTypeList);
            fragmentReleaseInfoBinding.spinReleaseType.setAdapter(releaseTypeAdapter);

            // A spinner also reports its initial selection, so this runs once on layout without
            // user input, setting the type to the first entry.
            fragmentReleaseInfoBinding.spinReleaseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The song sheet reads this to offer the price tiers of the release type.
                    Constant.releaseType = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The genre is not stored on selection; addReleaseInfo reads getSelectedItem when
            // posting.
            final ArrayAdapter<String> genreAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, genreList);
            fragmentReleaseInfoBinding.spinGenre.setAdapter(genreAdapter);
        }

        // Position 0 of either artist spinner is its header row, also reported as the first
        // automatic selection. The limits are the song sheet's: at most three artists in all, of
        // which at most two featuring.
        fragmentReleaseInfoBinding.spinPrimaryArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The header row at position 0 is never added as an artist.
                if (position > 0) {
                    PrimaryArtistModel primaryArtistModel = (PrimaryArtistModel) parent.getItemAtPosition(position);
                    // A sum over 2 means three artists are already chosen. For example, 2 primary
                    // + 1 featuring = 3 is rejected, while 2 + 0 = 2 is accepted and makes three.
                    if (addPrimaryList.size() + addFeaturingList.size() > 2) {
                        Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();
                    } else if (!checkPrimaryArtist(primaryArtistModel.getArtist_id())) {
                        addPrimaryList.add(primaryArtistModel);
                        primaryArtistAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), "This artist is already added.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fragmentReleaseInfoBinding.spinFeaturingArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    FeaturingArtistModel featuringArtistModel = (FeaturingArtistModel) parent.getItemAtPosition(position);
                    // Rejects once two featuring artists or three artists overall are chosen. For
                    // example, 1 primary + 1 featuring passes (featuring 1, total 2), while 0 + 2
                    // fails on the featuring count.
                    if (addFeaturingList.size() > 1 || addPrimaryList.size() + addFeaturingList.size() > 2) {
                        Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();
                    } else if (!checkFeaturingArtist(featuringArtistModel.getArtist_id())) {
                        addFeaturingList.add(featuringArtistModel);
                        featuringArtistAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), "This artist is already added.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fragmentReleaseInfoBinding.setReleaseDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker fills both the date text and releaseDate together.
                showDateDialog();
            }
        });

        fragmentReleaseInfoBinding.addPrimaryArtistTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same dialog method serves both artist types; the layout, field ids and type
                // string are what differ.
                showAddArtistDialog(R.layout.layout_add_primary_artist, R.id.primary_artist_name, R.id.primary_artist_apple_id, R.id.primary_artist_spotify_id, "primary");
            }
        });

        fragmentReleaseInfoBinding.addFeaturingArtistTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as above, but with the featuring layout and the "featuring" type.
                showAddArtistDialog(R.layout.layout_add_featuring_artist, R.id.Featuring_artist_name, R.id.Featuring_artist_apple_id, R.id.Featuring_artist_spotify_id, "featuring");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick under request code 1 is handled, and data.getData() is the chosen
        // image's Uri.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (NetworkHelper.isConnectedToNetwork(getActivity())) {
                uploadArtwork(data.getData());
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        }

        // Passed on to the base class in every case.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the picked image as multipart part "file", then shows it from the server and keeps
     * its name for album_artwork.
     */
    private void uploadArtwork(Uri uri) {
        // Dismissed in both result handlers.
        progressDialog.show();

        // FileUtils.getPath turns the content Uri into a path, and the file is posted as multipart
        // part "file".
        AndroidNetworking.upload(Constant.BASE_URL + "/api/upload")
                .addMultipartFile("file", new File(FileUtils.getPath(getActivity(), uri)))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // albumArtwork changes only on "200", so a failed later upload keeps
                            // the earlier artwork.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                albumArtwork = response.getJSONObject("body").getString("filename");

                                // The preview is loaded back from the server's uploads path, not
                                // from the local file.
                                Picasso.get().load(Constant.BASE_URL + "/uploads/" + albumArtwork)
                                        .into(fragmentReleaseInfoBinding.albumArkworkImg);
                                fragmentReleaseInfoBinding.uploadAlbumArtworkTv.setText("Upload Another Artwork");
                            }
                            // The server message is shown for every status, success included.
                            Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Loads the primary artists into their spinner behind a header row, then the featuring ones.
     */
    private void getPrimaryArtist(String token) {
        // Dismissed by both handlers; a successful reply shows it again at once for the featuring
        // load.
        progressDialog.show();
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getArtist)
                .addHeaders("Authorization", token)
                .addQueryParameter("artist_type", "primary")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                // The featuring list is requested only when the primary one
                                // succeeds, so a failed primary load leaves both spinners empty.
                                getFeaturingArtist(token);

                                JSONArray jsonArray = response.getJSONArray("body");
                                primaryArtistModelArrayList.clear();
                                // The header row uses id "0000" and says "Add" when the user has
                                // no artists yet, otherwise "Select". The new adapter resets the
                                // selection to this row, and position 0 is skipped by the
                                // listener.
                                primaryArtistModelArrayList.add(new PrimaryArtistModel("0000", "", jsonArray.length() == 0 ? "Add Primary Artist" : "Select Primary Artist", "", ""));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    primaryArtistModelArrayList.add(new PrimaryArtistModel(jsonObject.getString("artist_id"), jsonObject.getString("artist_type"), jsonObject.getString("artist_name"), jsonObject.getString("apple_id"), jsonObject.getString("spotify_id")));
                                }
                                // ArrayAdapter shows each model's toString() as the row text.
                                fragmentReleaseInfoBinding.spinPrimaryArtist.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, primaryArtistModelArrayList));
                            } else {
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Also called on its own after a featuring artist is added; it rebuilds the featuring spinner
     * the same way, with a header row first.
     */
    private void getFeaturingArtist(String token) {
        progressDialog.show();
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getArtist)
                .addHeaders("Authorization", token)
                .addQueryParameter("artist_type", "featuring")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                JSONArray jsonArray = response.getJSONArray("body");
                                featuringArtistModelArrayList.clear();
                                // The header row works as on the primary side.
                                featuringArtistModelArrayList.add(new FeaturingArtistModel("0000", "", jsonArray.length() == 0 ? "Add Featuring Artist" : "Select Featuring Artist", "", ""));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    featuringArtistModelArrayList.add(new FeaturingArtistModel(jsonObject.getString("artist_id"), jsonObject.getString("artist_type"), jsonObject.getString("artist_name"), jsonObject.getString("apple_id"), jsonObject.getString("spotify_id")));
                                }
                                fragmentReleaseInfoBinding.spinFeaturingArtist.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, featuringArtistModelArrayList));
                            } else {
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Linear scan of the chosen primaries; ids match ignoring case.
     */
    private boolean checkPrimaryArtist(String id) {
        for (PrimaryArtistModel primaryArtistModel : addPrimaryList) {
            if (primaryArtistModel.getArtist_id().equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same scan over the chosen featuring artists.
     */
    private boolean checkFeaturingArtist(String id) {
        for (FeaturingArtistModel featuringArtistModel : addFeaturingList) {
            if (featuringArtistModel.getArtist_id().equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClicked(int position) {
        // Called by PrimaryArtistAdapter with the tapped row's position. Removing an artist frees
        // a slot under both limits.
        addPrimaryList.remove(position);
        primaryArtistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFeaturedItemClicked(int position) {
        // Called by FeaturingArtistAdapter; removes that featuring pick.
        addFeaturingList.remove(position);
        featuringArtistAdapter.notifyDataSetChanged();
    }

    /**
     * Shows one of the add-artist dialogs; Add posts the typed artist with the given type.
     */
    private void showAddArtistDialog(int layout, int nameId, int appleId, int spotifyId, String artistType) {
        // Created first so the button listeners below can dismiss it.
        AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity()).create();
        // Inflated without a parent; setView attaches it to the dialog below.
        View dialogView = getActivity().getLayoutInflater().inflate(layout, null);

        EditText artist_name = dialogView.findViewById(nameId);
        EditText artist_apple_id = dialogView.findViewById(appleId);
        EditText artist_spotify_id = dialogView.findViewById(spotifyId);
        Button proceedButton = dialogView.findViewById(R.id.proceed_btn);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button_ad);

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the name is checked, so an empty name means reopening
                // it and typing again.
                dialogBuilder.dismiss();

                // Only the name is required; the Apple and Spotify ids may be blank and are sent
                // trimmed.
                if (artist_name.getText().toString().trim().length() == 0) {
                    Toast.makeText(getContext(), "Enter artist name", Toast.LENGTH_SHORT).show();
                } else if (NetworkHelper.isConnectedToNetwork(getContext())) {
                    addArtist(artist_name.getText().toString().trim(), artist_apple_id.getText().toString().trim(), artist_spotify_id.getText().toString().trim(), artistType);
                } else {
                    Toast.makeText(getContext(), "Connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.setView(dialogView);
        // Not cancelable, so only the two buttons close it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * Posts a new artist; on success the artist lists are reloaded, a primary reload also
     * reloading the featuring list.
     */
    private void addArtist(String name, String appleId, String spotifyId, String artistType) {
        // Dismissed in both result handlers.
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.addArtistAPI)
                .addBodyParameter("artist_name", name)
                .addBodyParameter("apple_id", appleId)
                .addBodyParameter("spotify_id", spotifyId)
                .addBodyParameter("artist_type", artistType)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // The server message is shown whatever the status.
                            Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                // Any type other than "primary" reloads only the featuring
                                // spinner. The user's chosen lists are not touched by a reload.
                                if (artistType.equals("primary")) {
                                    getPrimaryArtist(token);
                                } else {
                                    getFeaturingArtist(token);
                                }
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

    private void showDateDialog() {
        // Starts the picker at today's date; the listener then reuses this same Calendar.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Sets the time to local midnight of the picked day. Month is 0-based in both the
                // picker and Calendar, so it passes through unchanged.
                calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The release date is sent as these epoch milliseconds, not as the text shown.
                releaseDate = calendar.getTimeInMillis();
                // Locale.US fixes the digits and separators whatever the device locale.
                fragmentReleaseInfoBinding.edtReleaseDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Checks the required fields in order, reports the first one missing, and otherwise stores the
     * release.
     */
    private void validation(StepperLayout.OnNextClickedCallback callback) {
        // albumArtwork stays empty until an upload returns "200".
        if (albumArtwork.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Please upload album artwork", Toast.LENGTH_SHORT).show();
        } else if (fragmentReleaseInfoBinding.edtReleaseTitle.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add title", Toast.LENGTH_SHORT).show();
        } else if (addPrimaryList.size() == 0) {
            Toast.makeText(getActivity(), "Please add atleast one primary artist", Toast.LENGTH_SHORT).show();
        } else if (fragmentReleaseInfoBinding.spinSubGenre.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add sub genre", Toast.LENGTH_SHORT).show();
        } else if (fragmentReleaseInfoBinding.edtLabelName.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add label name", Toast.LENGTH_SHORT).show();
        } else if (fragmentReleaseInfoBinding.edtReleaseDate.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please select release date", Toast.LENGTH_SHORT).show();
        } else if (fragmentReleaseInfoBinding.edtPLine.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add p Line", Toast.LENGTH_SHORT).show();
        } else if (fragmentReleaseInfoBinding.edtCLine.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add c Line", Toast.LENGTH_SHORT).show();
        } else if (NetworkHelper.isConnectedToNetwork(getActivity())) {
            addReleaseInfo(callback);
        } else {
            Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void addReleaseInfo(StepperLayout.OnNextClickedCallback callback) {
        // Dismissed by both result handlers.
        progressDialog.show();

        // Text is sent as typed, not trimmed, and upc_ean is sent even when empty since it is
        // never validated.
        ANRequest.PostRequestBuilder request = AndroidNetworking.post(Constant.BASE_URL + PostRequests.addReleaseInfoAPI)
                .addHeaders("Authorization", token)
                .addBodyParameter("release_type", Constant.releaseType)
                .addBodyParameter("release_title", fragmentReleaseInfoBinding.edtReleaseTitle.getText().toString())
                .addBodyParameter("album_artwork", albumArtwork)
                .addBodyParameter("genre", fragmentReleaseInfoBinding.spinGenre.getSelectedItem().toString())
                .addBodyParameter("sub_genre", fragmentReleaseInfoBinding.spinSubGenre.getText().toString())
                .addBodyParameter("lable_name", fragmentReleaseInfoBinding.edtLabelName.getText().toString())
                .addBodyParameter("release_date", String.valueOf(releaseDate))
                .addBodyParameter("p_line", fragmentReleaseInfoBinding.edtPLine.getText().toString())
                .addBodyParameter("c_line", fragmentReleaseInfoBinding.edtCLine.getText().toString())
                .addBodyParameter("upc_ean", fragmentReleaseInfoBinding.edtUpcEan.getText().toString());

        // Only the chosen artists are sent, numbered in list order from 1.
        for (int i = 0; i < addPrimaryList.size(); i++) {
            // For example, two primaries give primary_artist1 and primary_artist2.
            request.addBodyParameter("primary_artist" + (i + 1), addPrimaryList.get(i).getArtist_id());
        }
        for (int i = 0; i < addFeaturingList.size(); i++) {
            // Likewise featuring1 and featuring2; no featuring keys are sent when none are chosen.
            request.addBodyParameter("featuring" + (i + 1), addFeaturingList.get(i).getArtist_id());
        }

        request.setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                // The stepper moves on only after a "200"; otherwise it stays on
                                // this step with the server message shown.
                                Constant.release_id = response.getString("release_id");
                                callback.goToNextStep();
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
    public VerificationError verifyStep() {
        // Returning null reports no error here; the real checks run in validation from
        // onNextClicked.
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // As a blocking step, the stepper waits until addReleaseInfo calls goToNextStep.
        validation(callback);
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back is always allowed and sends nothing.
        callback.goToPrevStep();
    }
}
