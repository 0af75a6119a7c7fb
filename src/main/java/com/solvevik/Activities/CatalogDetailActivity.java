/*
 * Loads one release from the server and fills a detail screen with it. onCreate reads the saved
 * login token and the release_id passed in the Intent, then getCatlogDetails sends an authorized
 * GET and, on a "200" status, writes the release fields into the bound views, loads the artwork
 * with Picasso and turns the body's "audios" array into CatalogAudioModel rows for the
 * RecyclerView. Other statuses show a toast. The token, the progress dialog and the row list are
 * fields shared between onCreate and the response callback, so the dialog must be created before
 * the request is sent.
 */
package com.solvevik.Activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Adapters.CatalogModelAdapter;
import com.solvevik.Models.CatalogAudioModel;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.databinding.ActivityCatalogDetailBinding;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogDetailActivity extends AppCompatActivity {

    private ActivityCatalogDetailBinding activityCatalogDetailBinding;
    /**
     * token comes from the "login_details" preferences and is sent as the Authorization header;
     * release_id comes from the launching Intent.
     */
    private String token, release_id;
    private SharedPreferences sharedPreferences;
    private ProgressDialog progressDialog;
    private CatalogModelAdapter catalogModelAdapter;
    /**
     * Rows are appended in the order the server lists them in "audios", then handed to the adapter
     * in one step.
     */
    private final ArrayList<CatalogAudioModel> catalogAudioModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityCatalogDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_detail);

        sharedPreferences = getSharedPreferences("login_details",MODE_PRIVATE);
        // If nothing is stored under "token" this is null, and the request below still goes out
        // with that header value.
        token = sharedPreferences.getString("token",null);

        initProgressDialog();

        // Without a release_id extra no request is sent, and the screen keeps the layout's default
        // contents.
        release_id = getIntent().getStringExtra("release_id");

        if(release_id !=null){
            getCatlogDetails(release_id);
        }

        activityCatalogDetailBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The response arrives on the library's callback, and every view update happens inside it, so
     * the screen stays in its default state until the server answers.
     */
    private void getCatlogDetails(String releaseID) {
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getCatelogByIdAPI)
                .addHeaders("Authorization", token)
                .addQueryParameter("release_id", releaseID)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed before the status is parsed, so it closes even
                        // when parsing throws a JSONException.
                        progressDialog.dismiss();
                        try {
                            // The status is compared as text, so a numeric 200 in the JSON also
                            // matches, because getString turns a number into its string form.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                JSONObject data = response.getJSONObject("body");
                                activityCatalogDetailBinding.tvReleaseId.setText("Release ID #"+data.getString("release_id"));
                                // The artwork field holds a server-relative path that is joined to
                                // BASE_URL with a slash. For example, "uploads/a.jpg" becomes
                                // BASE_URL + "/uploads/a.jpg".
                                Picasso.get().load(Constant.BASE_URL+"/"+data.getString("album_artwork")).into(activityCatalogDetailBinding.ivAlbumArtwork);
                                activityCatalogDetailBinding.songTitle.setText(data.getString("release_title"));
                                activityCatalogDetailBinding.songArtist.setText(data.getString("primary_artist1"));
                                activityCatalogDetailBinding.songLabel.setText(data.getString("lable_name"));
                                activityCatalogDetailBinding.songGenre.setText(data.getString("genre"));
                                activityCatalogDetailBinding.songNoSongs.setText(data.getString("number_of_tracks"));
                                // release_date must be a whole number of epoch milliseconds in
                                // string form, since Long.parseLong accepts nothing else. It is
                                // shown in the device's default time zone, so "0" reads 01-01-1970
                                // on a UTC device.
                                Date date = new Date(Long.parseLong(data.getString("release_date")));
                                SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                                String dateText = displayFormat.format(date);
                                activityCatalogDetailBinding.releaseDate.setText(dateText);
                                activityCatalogDetailBinding.crbt.setText(data.getString("crbt"));
                                activityCatalogDetailBinding.videoPlatforms.setText(data.getString("video_platforms"));
                                // The raw value "in_review" gets a fixed two-word label. Any other
                                // status only has its first letter capitalised, so "approved"
                                // becomes "Approved".
                                if (data.getString("status").equalsIgnoreCase("in_review")){
                                    activityCatalogDetailBinding.status.setText("In Review");
                                }else {
                                    activityCatalogDetailBinding.status.setText(capitizeString(data.getString("status")));
                                }

                                // A JSON null reaches here as the text "null" through getString,
                                // and it is shown as a dash instead of that word.
                                if (data.getString("reason").equalsIgnoreCase("null")){
                                    activityCatalogDetailBinding.reason.setText("-");
                                }else {
                                    activityCatalogDetailBinding.reason.setText(data.getString("reason"));
                                }

                                // Every element of "audios" must contain each key read below,
                                // because getString throws on a missing key and the catch then
                                // ends the whole update.
                                JSONArray audiosArray = data.getJSONArray("audios");
                                for (int i = 0; i < audiosArray.length(); i++) {
                                    JSONObject jsonObject = audiosArray.getJSONObject(i);
                                    CatalogAudioModel catalogAudioModel = new CatalogAudioModel();
                                    catalogAudioModel.setAudio_id(jsonObject.getString("audio_id"));
                                    catalogAudioModel.setRelease_id(jsonObject.getString("release_id"));
                                    catalogAudioModel.setTitle(jsonObject.getString("title"));
                                    catalogAudioModel.setPrimary_artist1(jsonObject.getString("primary_artist1"));
                                    catalogAudioModel.setPrimary_artist2(jsonObject.getString("primary_artist2"));
                                    catalogAudioModel.setPrimary_artist3(jsonObject.getString("primary_artist3"));
                                    catalogAudioModel.setProduction_year(jsonObject.getString("production_year"));
                                    catalogAudioModel.setGenre(jsonObject.getString("genre"));
                                    catalogAudioModel.setPrice_tier(jsonObject.getString("price_tier"));
                                    catalogAudioModel.setExplicit_version(jsonObject.getString("explicit_version"));
                                    catalogAudioModel.setStatus(capitizeString(data.getString("status")));
                                    catalogAudioModelArrayList.add(catalogAudioModel);
                                }

                                // The layout manager and adapter are set only after the list is
                                // fully built, so the first layout pass sees every row.
                                activityCatalogDetailBinding.categoryRv.setHasFixedSize(true);
                                activityCatalogDetailBinding.categoryRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                catalogModelAdapter = new CatalogModelAdapter(catalogAudioModelArrayList,getApplicationContext());
                                activityCatalogDetailBinding.categoryRv.setAdapter(catalogModelAdapter);

                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(CatalogDetailActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(CatalogDetailActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A missing key or a wrong type stops the update partway through, so
                            // views set before that point keep their new values and the list is
                            // not attached.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network or HTTP error only the dialog is closed, and the user gets
                        // no message.
                        progressDialog.dismiss();
                    }
                });
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(this,"Loading...");
    }

    /**
     * Upper-cases only the first character and keeps the rest as it is. Empty or whitespace-only
     * input returns "". Input with leading spaces, such as " live", comes back unchanged, because
     * its first character is a space.
     */
    private String capitizeString(String str) {
        String retStr;
        if (!str.trim().equals(""))
            retStr = str.substring(0, 1).toUpperCase() + str.substring(1);
        else
            retStr = "";
        return retStr;
    }
}
