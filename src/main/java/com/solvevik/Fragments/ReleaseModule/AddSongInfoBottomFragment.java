/*
 * Collects the metadata for one audio track of a release inside a bottom-sheet dialog, uploads the
 * chosen audio file, and posts the whole form to the song-info endpoint. On view creation it reads
 * the login token, fills the choice spinners and fetches the primary artist list, whose success
 * callback then fetches the featuring list. Spinner choices are written straight into static
 * fields of Constant, while typed text is read from the binding at submit time;
 * Constant.audio_file_name, filled by the upload, gates submission. The submit button runs
 * validation, then addSongInfo, which picks one request shape from the counts of chosen primary
 * and featuring artists and, on success, stores the returned audio id and closes the sheet through
 * the close listener.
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
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.solvevik.Activities.AudioFileGuidelineActivity;
import com.solvevik.Adapters.FeaturingArtistAdapter;
import com.solvevik.Adapters.PrimaryArtistAdapter;
import com.solvevik.Models.FeaturingArtistModel;
import com.solvevik.Models.PrimaryArtistModel;
import com.solvevik.Models.UploadImageResponse;
import com.solvevik.NetworkRequests.FileUploadService;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.NetworkRequests.ServiceGenerator;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.Utils.FileUtils;
import com.solvevik.Utils.NetworkHelper;
import com.solvevik.databinding.FragmentAddSongInfoBottomBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet that is also the callback target for both artist list adapters: their remove clicks
 * come back through onItemClicked and onFeaturedItemClicked, which edit the same lists the spinner
 * listeners append to. Chosen artists live in addPrimaryList and addFeaturingList, not in the
 * spinner lists, so reloading the spinners from the server leaves earlier choices in place.
 */
public class AddSongInfoBottomFragment extends BottomSheetDialogFragment implements PrimaryArtistAdapter.AdapterCallback, FeaturingArtistAdapter.AdapterCallback {


    /**
     * Data-binding object for fragment_add_song_info_bottom; assigned in onCreateView and used by
     * the handlers below to reach the form's views, so none of them may run before onCreateView
     * has returned.
     */
    private FragmentAddSongInfoBottomBinding fragmentAddSongInfoBottomBinding;
    /**
     * Entries for the track-version spinner; the chosen label text, not its index, is stored in
     * Constant.trackVersion and sent as track_version.
     */
    private final String[] trackVersionList = {"Original", "Karaoke", "Medley", "Cover"};
    /**
     * Yes/No labels for the instrumental spinner; the picked text goes to Constant.instrumental
     * and is posted as instrumental.
     */
    private final String[] instrumentalList = {"Yes", "No"};
    /**
     * Order matters here: "No" comes first, so the ISRC input stays hidden until the user picks
     * "Yes", and validation only demands an ISRC when Constant.isrc equals "yes" ignoring case.
     */
    private final String[] isrcList = {"No", "Yes"};
    /**
     * Same "No"-first order as isrcList; picking "Yes" shows the video ISRC and download-link
     * inputs and makes the download link mandatory in validation.
     */
    private final String[] videoDistributionList = {"No", "Yes"};
    /**
     * progressDialog serves the audio upload and uses a horizontal bar so setProgress has
     * something to draw; progressDialogN covers the artist fetches, artist creation and the final
     * submit. Both are built once in onViewCreated, so every method that shows or dismisses them
     * depends on that having run.
     */
    private ProgressDialog progressDialog, progressDialogN;
    /**
     * yearNow, month and day hold today's date, refreshed on each showYearDialog call, and serve
     * only as the date the picker opens on.
     */
    private int yearNow;
    private int month;
    private int day;
    /**
     * Three explicit-content labels; the picked text becomes Constant.explicit and is sent as
     * explicit_version.
     */
    private final String[] explicitList = {"No", "Yes", "Cleaned"};
    /**
     * Price tiers offered when Constant.releaseType is "ep"; the whole label, price text included,
     * is stored in Constant.priceTier and posted as price_tier, so editing a label changes what
     * the server receives.
     */
    private final String[] epList = {"Digital 45 (1.49 €)", "Mini EP (1.99 €)", "EP (2.99 €)", "Mini Album EP (3.99 €)"};
    /**
     * Price tiers for an "album" release and also the fallback list for any release type that is
     * neither "ep" nor "single".
     */
    private final String[] albumList = {"Mini Album One (3.99 €)"
            , "Maxi Album Two (4.49 €)"
            , "Budget One (4.99 €)"
            , "Budget Two (5.99 €)"
            , "Back (6.99 €)"
            , "Mid (7.99 €)"
            , "Mid/Front (8.99 €)"
            , "Front One (9.99 €)"
            , "Front Two (10.99 €)"
            , "Front/Plus (11.99 €)"
            , "Deluxe One (12.99 €)"
            , "Deluxe Two (13.99 €)"
            , "Deluxe Three (14.99 €)"
            , "Deluxe Four (15.99 €)"
    };
    /**
     * The two price tiers offered for a "single" release; both labels also head epList.
     */
    private final String[] singleList = {"Digital 45 (1.49 €)", "Mini EP (1.99 €)"};
    /**
     * Genre labels shown in spinGenre; the chosen text is stored in Constant.genre. The sub-genre
     * is not taken from a list but typed into spinSubGenre and read as text.
     */
    private final String[] genreList = {"African", "Alternative", "Alternative Rock", "Arabic", "Asian", "Audiobook", "Blues", "Brazilian", "Children", "Christian & Gospel", "Classical", "Comedy", "Country", "Dance", "Devotional", "Educational", "Electronic", "Experimental", "Folk", "Hip Hop / Rap", "Holdiay", "Indian", "Indie", "Indo Pop", "Inspirational", "Instrumental", "Jazz", "Latin", "Metal", "New Age", "Pop", "Punk", "R & B", "Reggae", "Rock", "Soul", "World"
    };
    /**
     * Language labels backing two spinners, the track-title language and the lyrics language; each
     * spinner gets its own ArrayAdapter over this same array, so the two choices are independent.
     */
    private final String[] language = {"Abhkhazian", "Ablbanian", "Afar", "Afrikaans", "Amharic", "Arabic", "Armenian", "Assamese", "Aymara", "Azerbaijani", "Bambara", "Bangla", "Bashkir", "Basque", "Bhojpuri", "Bhutani", "Bihari", "Bislama", "Bodo", "Breton", "Bulgarian", "Burmese", "Byelorussian", "Cambodian", "Cantonese", "Catalan", "Chhattisgarhi", "Chinese", "Corsican", "Croation", "Czech", "Danish", "Dogri", "Dutch", "English", "Esperanto", "Estonian", "Faroese", "Fiji", "Finnish", "French", "Frisian", "Galician", "Garhwali", "Georgian", "German", "Gora", "Greek", "Greenlandic", "Guarani", "Gujarati", "Haitian", "Haryanvi", "Hausa", "Hebrew", "Hindi", "Hungarian", "Icelandic", "Indonesian", "Interlingua", "Interlingue", "Inuktitut", "Inupiak", "Irish", "Italian", "Japanese", "Javanese", "Kannada", "Kashmiri", "Kazakh", "Khasi", "Kinyarwanda", "Kirghiz", "Kirundi", "Kok Borok", "Konkani", "Korean", "Kumanoi", "Kurdish", "Kutchi", "Laothian", "Latin", "Latvian", "Lingala", "Lithuanian", "Macedonian", "Maithili", "Malagasy", "Malay", "Malayalam", "Maltese", "Manipuri", "Maori", "Marathi", "Mizo", "Moldavian", "Mongolian", "Nauru", "Nepali", "Norwegian", "Occitan", "Oriya", "Pashto", "Persian", "Polish", "Portuguese", "Punjabi", "Quechua", "Rajasthani", "Reunionese", "Rhaeto", "Romanian", "Russian", "Samoan", "Sangha", "Sanskrit", "Santali", "Scots Gaelic", "Serbian", "Serbo", "Sesotho", "Setswana", "Shona", "Sindhi", "Sinhalese", "Siswati", "Slovak", "Slovenian", "Somali", "Spanish", "Sundanese", "Swahili", "Swedish", "Tagalog", "Tajik", "Tamil", "Tatar", "Telugu", "Thai", "Tibetan", "Tigrinya", "Tonga", "Tsonga", "Tulu", "Turkish", "Turkmen", "Twi", "Uighur", "Ukranian", "Urdu", "Uzbek", "Varhadi-Nagpuri", "Vietnamese", "Volapuk", "Welsh", "Wolof", "Xhosa", "Yoddish", "Yoruba", "Zhuang", "Zulu"
    };
    /**
     * Contents of the primary-artist spinner: index 0 is a prompt row with id "0000" and the
     * server's artists follow. Rebuilt by getPrimaryArtist; the listener ignores position 0, which
     * keeps the prompt row out of the chosen list.
     */
    private final ArrayList<PrimaryArtistModel> primaryArtistModelArrayList = new ArrayList<>();
    /**
     * Contents of the featuring-artist spinner, laid out like primaryArtistModelArrayList with a
     * "0000" prompt row at index 0; getFeaturingArtist clears it before each refill.
     */
    private final ArrayList<FeaturingArtistModel> featuringArtistModelArrayList = new ArrayList<>();
    /**
     * Adapter for spinFeaturingArtist; replaced with a new instance on each successful featuring
     * fetch.
     */
    private ArrayAdapter<FeaturingArtistModel> featuringArtistModelArrayAdapter;
    /**
     * Authorization header value read from the "login_details" preferences; null when no token was
     * saved, and passed as the Authorization header of the artist and song-info requests.
     */
    private String token;
    private SharedPreferences sharedPreferences;
    /**
     * RecyclerView adapter over addPrimaryList; created when the first primary artist is chosen
     * and null before that, so onItemClicked can rely on it only once a selection exists.
     */
    private PrimaryArtistAdapter primaryArtistAdapter;
    /**
     * Artists the user has actually chosen as primary, in the order picked; this order decides
     * which one is sent as primary_artist1, 2 and 3. The spinner listener keeps it to at most
     * three entries with no repeated artist id.
     */
    private final ArrayList<PrimaryArtistModel> addPrimaryList = new ArrayList<>();
    /**
     * RecyclerView adapter over addFeaturingList, created on the first featuring choice and only
     * notified after that.
     */
    private FeaturingArtistAdapter featuringArtistAdapter;
    /**
     * Artists chosen as featuring, capped at two by the featuring spinner listener; list order
     * maps to featuring1 and featuring2 in the request.
     */
    private final ArrayList<FeaturingArtistModel> addFeaturingList = new ArrayList<>();
    private int progressStatus = 0;
    /**
     * Receiver notified when a track is saved; dismissFragment calls it directly, so the host must
     * call setMyDialogCloseListener before the user can submit successfully.
     */
    private MyDialogCloseListener myDialogCloseListener;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the sheet
     * after a configuration change or process restore; all setup happens in the lifecycle
     * callbacks instead.
     */
    public AddSongInfoBottomFragment() {
    }

    /**
     * Factory returning a fresh sheet with no arguments; before showing it the caller still has to
     * attach a close listener and make sure Constant.releaseType and Constant.audio_file_name are
     * non-null, since both are compared with equalsIgnoreCase.
     */
    public static AddSongInfoBottomFragment newInstance() {
        return new AddSongInfoBottomFragment();
    }

    /**
     * Registers the host's close receiver; dismissFragment is the only place that calls it.
     */
    public void setMyDialogCloseListener(MyDialogCloseListener myDialogCloseListener) {
        this.myDialogCloseListener = myDialogCloseListener;
    }


    /**
     * Inflates the layout through DataBindingUtil so the generated binding can be kept in a field;
     * returning its root hands the view to the dialog, after which onViewCreated wires it up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentAddSongInfoBottomBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_add_song_info_bottom, container, false);

        return fragmentAddSongInfoBottomBinding.getRoot();
    }

    /**
     * Wires the whole form. Inside the activity guard it loads the token, builds both progress
     * dialogs, starts the artist fetch chain and fills each spinner; the listeners after the guard
     * set up the year picker, caller-tune formatting, the two add-artist dialogs and the submit
     * button. Spinner listeners write their choices into Constant as soon as a row is picked, so
     * Constant holds the latest selection at submit time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips the setup that needs a Context when the fragment is not attached; the view
        // listeners after this block are still installed, but the values they depend on, such as
        // token and the progress dialogs, stay unset in that case.
        if (getActivity() != null && isAdded()) {

            // Reads the saved login token; the "login_details" file name and "token" key must
            // match what the login flow writes, or token comes back null.
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", null);

            // Both dialogs must exist before getPrimaryArtist runs, because its callbacks dismiss
            // progressDialogN.
            initProgressDialog();
            initProgressDialogN();

            // Starts the fetch chain: a successful primary fetch triggers the featuring fetch, so
            // the featuring spinner stays empty when the primary call fails.
            getPrimaryArtist(token);

            // Opens the audio-file guideline screen placed next to the audio picker.
            fragmentAddSongInfoBottomBinding.artworkGuidelinesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), AudioFileGuidelineActivity.class));
                }
            });

            Log.d("lol", Constant.releaseType);

            // Picks the price-tier list from Constant.releaseType compared ignoring case: "ep"
            // gives epList, "single" gives singleList, and "album" or any other text gives
            // albumList. Constant.releaseType must be non-null here, since equalsIgnoreCase is
            // called on it. For example, a release type of "Single" selects the two-entry list.
            if (Constant.releaseType.equalsIgnoreCase("ep")) {

                final ArrayAdapter<String> ArrayAdapterPriceTier = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, epList);
                fragmentAddSongInfoBottomBinding.spinPriceTier.setAdapter(ArrayAdapterPriceTier);

                fragmentAddSongInfoBottomBinding.spinPriceTier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Stores the label of the picked row; when the spinner reports its initial
                        // first row this also gives Constant.priceTier a default without any user
                        // action.
                        Constant.priceTier = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else if (Constant.releaseType.equalsIgnoreCase("single")) {

                final ArrayAdapter<String> ArrayAdapterPriceTier = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, singleList);
                fragmentAddSongInfoBottomBinding.spinPriceTier.setAdapter(ArrayAdapterPriceTier);

                fragmentAddSongInfoBottomBinding.spinPriceTier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Constant.priceTier = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else if (Constant.releaseType.equalsIgnoreCase("album")) {

                final ArrayAdapter<String> ArrayAdapterPriceTier = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, albumList);
                fragmentAddSongInfoBottomBinding.spinPriceTier.setAdapter(ArrayAdapterPriceTier);

                fragmentAddSongInfoBottomBinding.spinPriceTier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Constant.priceTier = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {

                // Fallback for unrecognised release types: the same album tiers and the same
                // listener as the "album" branch.
                final ArrayAdapter<String> ArrayAdapterPriceTier = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, albumList);
                fragmentAddSongInfoBottomBinding.spinPriceTier.setAdapter(ArrayAdapterPriceTier);

                fragmentAddSongInfoBottomBinding.spinPriceTier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Constant.priceTier = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            // Starts a system picker limited to audio MIME types; request code 1 is the value
            // onActivityResult checks before uploading the chosen file.
            fragmentAddSongInfoBottomBinding.addAlbumImgLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 1);
                }
            });

            // Genre choice is kept in Constant.genre and submitted as genre.
            final ArrayAdapter<String> ArrayAdapterGenre = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, genreList);
            fragmentAddSongInfoBottomBinding.spinGenre.setAdapter(ArrayAdapterGenre);

            fragmentAddSongInfoBottomBinding.spinGenre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Constant.genre = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Track version defaults to "Original", the first entry, once the spinner reports its
            // initial selection.
            final ArrayAdapter<String> ArrayAdapterTrackVersion = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, trackVersionList);
            fragmentAddSongInfoBottomBinding.spinTrackVersion.setAdapter(ArrayAdapterTrackVersion);

            fragmentAddSongInfoBottomBinding.spinTrackVersion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Constant.trackVersion = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The distribution choice drives both the saved value and the visibility of the video
            // fields.
            final ArrayAdapter<String> ArrayAdapterVideoDistribution = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, videoDistributionList);
            fragmentAddSongInfoBottomBinding.spinDistributeMusicVideo.setAdapter(ArrayAdapterVideoDistribution);

            fragmentAddSongInfoBottomBinding.spinDistributeMusicVideo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Saved before the visibility check so validation later tests the same value
                    // that decided what is shown.
                    Constant.videoDistribution = parent.getItemAtPosition(position).toString();

                    // Only "yes" in any case reveals the video ISRC and download-link inputs; "No"
                    // hides them with GONE so they take no space. Hiding does not clear their
                    // text, and addSongInfo reads the download-link field in every branch.
                    if (Constant.videoDistribution.equalsIgnoreCase("yes")) {
                        fragmentAddSongInfoBottomBinding.videoIsrcTv.setVisibility(View.VISIBLE);
                        fragmentAddSongInfoBottomBinding.edtVideoIsrc.setVisibility(View.VISIBLE);
                        fragmentAddSongInfoBottomBinding.downloadLinkTv.setVisibility(View.VISIBLE);
                        fragmentAddSongInfoBottomBinding.edtDownloadLink.setVisibility(View.VISIBLE);
                    }else {
                        fragmentAddSongInfoBottomBinding.videoIsrcTv.setVisibility(View.GONE);
                        fragmentAddSongInfoBottomBinding.edtVideoIsrc.setVisibility(View.GONE);
                        fragmentAddSongInfoBottomBinding.downloadLinkTv.setVisibility(View.GONE);
                        fragmentAddSongInfoBottomBinding.edtDownloadLink.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Explicit label goes to Constant.explicit, defaulting to "No", the first entry.
            final ArrayAdapter<String> ArrayAdapterExplicit = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, explicitList);
            fragmentAddSongInfoBottomBinding.spinExplicitVersion.setAdapter(ArrayAdapterExplicit);

            fragmentAddSongInfoBottomBinding.spinExplicitVersion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Constant.explicit = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Language spinner for the track title; its text goes to Constant.trackTitleLanguage,
            // and the first language entry is the default.
            final ArrayAdapter<String> trackTitleLanguage = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, language);
            fragmentAddSongInfoBottomBinding.spinTrackTitleLanguage.setAdapter(trackTitleLanguage);

            fragmentAddSongInfoBottomBinding.spinTrackTitleLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Constant.trackTitleLanguage = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // A second adapter over the same language array, so the lyrics language is chosen
            // independently and stored in Constant.lyricsLanguage.
            final ArrayAdapter<String> lyricsLanguage = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, language);
            fragmentAddSongInfoBottomBinding.spinLyricsLanguage.setAdapter(lyricsLanguage);

            fragmentAddSongInfoBottomBinding.spinLyricsLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Constant.lyricsLanguage = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Instrumental defaults to "Yes", the first entry of instrumentalList.
            final ArrayAdapter<String> instrumentalAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, instrumentalList);
            fragmentAddSongInfoBottomBinding.spinInstrumental.setAdapter(instrumentalAdapter);

            fragmentAddSongInfoBottomBinding.spinInstrumental.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Constant.instrumental = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // ISRC choice; "No" is first, so the ISRC input starts hidden.
            final ArrayAdapter<String> isrcAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, isrcList);
            fragmentAddSongInfoBottomBinding.spinIsrc.setAdapter(isrcAdapter);

            fragmentAddSongInfoBottomBinding.spinIsrc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Constant.isrc = parent.getItemAtPosition(position).toString();
                    // Shows the ISRC label and input only for "Yes"; validation applies the same
                    // test, so the field is required exactly when it is visible.
                    if (Constant.isrc.equalsIgnoreCase("Yes")) {
                        fragmentAddSongInfoBottomBinding.tvIsrc.setVisibility(View.VISIBLE);
                        fragmentAddSongInfoBottomBinding.edtIsrc.setVisibility(View.VISIBLE);
                    } else {
                        fragmentAddSongInfoBottomBinding.tvIsrc.setVisibility(View.GONE);
                        fragmentAddSongInfoBottomBinding.edtIsrc.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Opens a year-only date picker; the chosen year is written into productionYear, which
        // validation requires and addSongInfo sends as production_year.
        fragmentAddSongInfoBottomBinding.productionYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYearDialog();
            }
        });

        // Reformats caller-tune digits on every edit; the watcher detaches itself while it
        // rewrites the text, which prevents recursion.
        fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.addTextChangedListener(onTextChangedListener());

        // Builds a fresh dialog on each click to create a new primary artist on the server; the
        // new artist appears in the spinner after the list is re-fetched, but is not chosen
        // automatically.
        fragmentAddSongInfoBottomBinding.addPrimaryArtistTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity()).create();
                LayoutInflater inflater = getActivity().getLayoutInflater();
                // Inflated with a null parent because the AlertDialog supplies its own container
                // through setView.
                View dialogView = inflater.inflate(R.layout.layout_add_primary_artist, null);

                EditText artist_name = dialogView.findViewById(R.id.primary_artist_name);
                EditText artist_apple_id = dialogView.findViewById(R.id.primary_artist_apple_id);
                EditText artist_spotify_id = dialogView.findViewById(R.id.primary_artist_spotify_id);
                Button proceedButton = dialogView.findViewById(R.id.proceed_btn);
                Button cancelButton = dialogView.findViewById(R.id.cancel_button_ad);

                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before validation, so a blank name closes it too and
                        // the user has to reopen it to retry.
                        dialogBuilder.dismiss();

                        // A name is required after trimming; the Apple and Spotify ids may be
                        // empty and are sent trimmed as given.
                        if (artist_name.getText().toString().trim().length() == 0) {
                            Toast.makeText(getContext(), "Enter artist name", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (NetworkHelper.isConnectedToNetwork(getContext())) {
                            addPrimaryArtist(token, artist_name.getText().toString().trim(), artist_apple_id.getText().toString().trim(), artist_spotify_id.getText().toString().trim());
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
                // Not cancelable, so back presses and outside taps do not close it; only the
                // proceed and cancel buttons do.
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
            }
        });

        // Same flow as the primary dialog, using the featuring layout's own view ids and ending in
        // addFeaturingArtist, which refreshes the featuring spinner on success.
        fragmentAddSongInfoBottomBinding.addFeaturingArtistTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity()).create();
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.layout_add_featuring_artist, null);

                EditText artist_name = dialogView.findViewById(R.id.Featuring_artist_name);
                EditText artist_apple_id = dialogView.findViewById(R.id.Featuring_artist_apple_id);
                EditText artist_spotify_id = dialogView.findViewById(R.id.Featuring_artist_spotify_id);
                Button proceedButton = dialogView.findViewById(R.id.proceed_btn);
                Button cancelButton = dialogView.findViewById(R.id.cancel_button_ad);

                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();

                        if (artist_name.getText().toString().trim().length() == 0) {
                            Toast.makeText(getContext(), "Enter artist name", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (NetworkHelper.isConnectedToNetwork(getContext())) {
                            addFeaturingArtist(token, artist_name.getText().toString().trim(), artist_apple_id.getText().toString().trim(), artist_spotify_id.getText().toString().trim());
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
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
            }
        });

        // Submit runs validation, which calls addSongInfo only when every check passes.
        fragmentAddSongInfoBottomBinding.addSongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

    }

    /**
     * Receives the audio picker result. Only request code 1 with RESULT_OK is handled; a cancelled
     * pick returns RESULT_CANCELED and is ignored. The chosen content URI is handed to
     * uploadMedia, which resolves it to a file path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // getData holds the content URI of the picked audio file.
            Uri uri = data.getData();
            uploadMedia(uri);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Upload dialog, created once through Constant.showProgressDialog and switched to a horizontal
     * bar so percentage progress can be drawn.
     */
    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Uploading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    /**
     * Loading dialog shared by the artist fetches, artist creation and the song-info post.
     */
    private void initProgressDialogN() {
        progressDialogN = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    /**
     * Fetches the user's primary artists with a GET on GetRequests.getArtist and
     * artist_type=primary, then rebuilds spinPrimaryArtist. A "200" status triggers
     * getFeaturingArtist and refills the list, with a "Select Primary Artist" row first, or with a
     * single "Add Primary Artist" row when the body array is empty; "400" shows the server
     * message. It is also called after a primary artist is created, so that path reloads both
     * spinners.
     */
    private void getPrimaryArtist(String token) {
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getArtist)
                .addHeaders("Authorization", token)
                .addQueryParameter("artist_type", "primary")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before the status is inspected, so the dialog closes whatever
                        // the outcome; getFeaturingArtist dismisses it again on its own reply.
                        progressDialogN.dismiss();
                        try {
                            // JSONObject.getString turns a numeric status into text, so both 200
                            // and "200" pass this comparison. A reply without status throws
                            // JSONException and falls into the catch, leaving the spinner as it
                            // was.
                            if (response.getString("status").equalsIgnoreCase("200")) {

                                // Started here so the featuring fetch runs only after a successful
                                // primary fetch.
                                getFeaturingArtist(token);

                                JSONArray jsonArray = response.getJSONArray("body");

                                // Empty list from the server: only a prompt row is added, and
                                // since it sits at position 0 the listener ignores it.
                                if (jsonArray.length() == 0) {
                                    primaryArtistModelArrayList.add(new PrimaryArtistModel("0000", "", "Add Primary Artist", "", ""));
                                } else {
                                    // Cleared before refilling so a re-fetch after adding an
                                    // artist does not duplicate entries.
                                    primaryArtistModelArrayList.clear();
                                    primaryArtistModelArrayList.add(new PrimaryArtistModel("0000", "", "Select Primary Artist", "", ""));
                                    // Each entry must carry apple_id, spotify_id, artist_name,
                                    // artist_type and artist_id; a missing key throws
                                    // JSONException, which skips the adapter rebuild below while
                                    // the entries read so far stay in the list.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        PrimaryArtistModel primaryArtistModel = new PrimaryArtistModel();

                                        primaryArtistModel.setApple_id(jsonObject.getString("apple_id"));
                                        primaryArtistModel.setSpotify_id(jsonObject.getString("spotify_id"));
                                        primaryArtistModel.setArtist_name(jsonObject.getString("artist_name"));
                                        primaryArtistModel.setArtist_type(jsonObject.getString("artist_type"));
                                        primaryArtistModel.setArtist_id(jsonObject.getString("artist_id"));

                                        primaryArtistModelArrayList.add(primaryArtistModel);
                                    }
                                }

                                // A new ArrayAdapter is set on each successful fetch, and
                                // ArrayAdapter shows each model by its toString(); setting the
                                // adapter again puts the spinner back on its first row.
                                final ArrayAdapter<PrimaryArtistModel> ArrayAdapterPrimaryArtist = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, primaryArtistModelArrayList);
                                fragmentAddSongInfoBottomBinding.spinPrimaryArtist.setAdapter(ArrayAdapterPrimaryArtist);

                                fragmentAddSongInfoBottomBinding.spinPrimaryArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        // Position 0 is the prompt row, which the spinner also
                                        // reports right after its adapter is set, so only real
                                        // artists go further.
                                        if (position > 0) {

                                            PrimaryArtistModel primaryArtistModel = (PrimaryArtistModel) parent.getItemAtPosition(position);

                                            // Caps the combined credit list: together with the
                                            // featuring listener this allows at most three artists
                                            // in total, up to three primary and up to two
                                            // featuring. Example: with 2 primary and 1 featuring
                                            // chosen, the first test matches and a third primary
                                            // is refused; with 2 featuring and 1 primary, the
                                            // second test refuses a second primary; with 0
                                            // featuring and 3 primary, the third test refuses a
                                            // fourth.
                                            if (addFeaturingList.size() == 1 && addPrimaryList.size() > 1) {
                                                Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();

                                            } else if (addFeaturingList.size() == 2 && addPrimaryList.size() > 0) {
                                                Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();

                                            } else if (addPrimaryList.size() > 2) {
                                                Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();
                                            } else {

                                                // Duplicate check by artist_id ignoring case;
                                                // picking an artist already in addPrimaryList only
                                                // shows a message.
                                                if (!checkPrimaryArtist(primaryArtistModel.getArtist_id())) {
                                                    // Stores a new model holding id, name and the two
                                                    // platform ids, so later reloads of the spinner list
                                                    // do not touch the chosen entries.
                                                    addPrimaryList.add(new PrimaryArtistModel(primaryArtistModel.getArtist_id(), primaryArtistModel.getArtist_name(), primaryArtistModel.getApple_id(), primaryArtistModel.getSpotify_id()));

                                                    // On the first choice the RecyclerView gets its
                                                    // layout manager and a new adapter bound to
                                                    // addPrimaryList; later additions only notify. If
                                                    // every chosen artist is removed and one is picked
                                                    // again, the size is 1 once more and a fresh adapter
                                                    // replaces the old one.
                                                    if (addPrimaryList.size() == 1) {
                                                        fragmentAddSongInfoBottomBinding.rvPrimaryArtist.setHasFixedSize(true);
                                                        fragmentAddSongInfoBottomBinding.rvPrimaryArtist.setLayoutManager(new LinearLayoutManager(getContext()));
                                                        primaryArtistAdapter = new PrimaryArtistAdapter(addPrimaryList, getActivity(), AddSongInfoBottomFragment.this);
                                                        fragmentAddSongInfoBottomBinding.rvPrimaryArtist.setAdapter(primaryArtistAdapter);
                                                    } else {
                                                        primaryArtistAdapter.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    Toast.makeText(getContext(), "This artist is already added.", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                // A "400" reply carries a readable server message; any other
                                // status shows a generic text.
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network or HTTP failure: only the dialog is closed, and the featuring fetch
                    // is not started.
                    @Override
                    public void onError(ANError anError) {
                        progressDialogN.dismiss();
                    }
                });
    }

    /**
     * Fetches featuring artists the same way, with artist_type=featuring, and rebuilds
     * spinFeaturingArtist. It runs after each successful primary fetch and after a featuring
     * artist is created.
     */
    private void getFeaturingArtist(String token) {
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getArtist)
                .addHeaders("Authorization", token)
                .addQueryParameter("artist_type", "featuring")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialogN.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                JSONArray jsonArray = response.getJSONArray("body");
                                // An empty body gives one unselectable "Add Featuring Artist" row.
                                if (jsonArray.length() == 0) {
                                    // Cleared in this branch too, so repeated empty replies leave
                                    // exactly one prompt row.
                                    featuringArtistModelArrayList.clear();
                                    featuringArtistModelArrayList.add(new FeaturingArtistModel("0000", "", "Add Featuring Artist", "", ""));
                                } else {

                                    featuringArtistModelArrayList.clear();
                                    featuringArtistModelArrayList.add(new FeaturingArtistModel("0000", "", "Select Featuring Artist", "", ""));

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        FeaturingArtistModel featuringArtistModel = new FeaturingArtistModel();

                                        featuringArtistModel.setApple_id(jsonObject.getString("apple_id"));
                                        featuringArtistModel.setSpotify_id(jsonObject.getString("spotify_id"));
                                        featuringArtistModel.setArtist_name(jsonObject.getString("artist_name"));
                                        featuringArtistModel.setArtist_type(jsonObject.getString("artist_type"));
                                        featuringArtistModel.setArtist_id(jsonObject.getString("artist_id"));

                                        featuringArtistModelArrayList.add(featuringArtistModel);
                                    }
                                }

                                // Adapter kept in a field and rebuilt on each successful fetch,
                                // which resets the spinner to its prompt row.
                                featuringArtistModelArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, featuringArtistModelArrayList);
                                fragmentAddSongInfoBottomBinding.spinFeaturingArtist.setAdapter(featuringArtistModelArrayAdapter);

                                fragmentAddSongInfoBottomBinding.spinFeaturingArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Skips the prompt row at position 0, including the report
                                        // made when the adapter is first set.
                                        if (position > 0) {

                                            FeaturingArtistModel featuringArtistModel = (FeaturingArtistModel) parent.getItemAtPosition(position);

                                            // Mirror of the primary limits seen from the featuring
                                            // side. Example: with 1 primary and 2 featuring the
                                            // first test refuses another featuring; with 2 primary
                                            // and 1 featuring the second test does; a third
                                            // featuring is always refused by one of the tests, and
                                            // 3 primary leave no room for any featuring.
                                            if (addPrimaryList.size() == 1 && addFeaturingList.size() > 1) {
                                                Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();
                                            } else if (addPrimaryList.size() == 2 && addFeaturingList.size() > 0) {
                                                Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();
                                            } else if (addFeaturingList.size() > 1) {
                                                Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();
                                            } else if (addPrimaryList.size() == 3) {
                                                Toast.makeText(getContext(), "Can't add more artists.", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Same id-based duplicate check as on the primary
                                                // side, against addFeaturingList.
                                                if (!checkFeaturingArtist(featuringArtistModel.getArtist_id())) {
                                                    addFeaturingList.add(new FeaturingArtistModel(featuringArtistModel.getArtist_id(), featuringArtistModel.getArtist_name(), featuringArtistModel.getApple_id(), featuringArtistModel.getSpotify_id()));

                                                    // The first featuring choice sets up
                                                    // rvFeaturingArtist; later ones only refresh the
                                                    // existing adapter.
                                                    if (addFeaturingList.size() == 1) {
                                                        fragmentAddSongInfoBottomBinding.rvFeaturingArtist.setHasFixedSize(true);
                                                        fragmentAddSongInfoBottomBinding.rvFeaturingArtist.setLayoutManager(new LinearLayoutManager(getContext()));
                                                        featuringArtistAdapter = new FeaturingArtistAdapter(addFeaturingList, getActivity(), AddSongInfoBottomFragment.this);
                                                        fragmentAddSongInfoBottomBinding.rvFeaturingArtist.setAdapter(featuringArtistAdapter);
                                                    } else {
                                                        featuringArtistAdapter.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    Toast.makeText(getContext(), "This artist is already added.", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });


                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialogN.dismiss();
                    }
                });

    }

    private void uploadFile(Uri fileUri) throws IOException {
        progressDialog.show();
        Log.d("lol", "api_hit");
        FileUploadService service =
                ServiceGenerator.createService(FileUploadService.class);

        Log.d("uri", "" + fileUri.getPath());
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("audio/*"),
                        new File(FileUtils.getPath(getActivity(), fileUri))
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", new File(FileUtils.getPath(getActivity(), fileUri)).getName(), requestFile);

        // finally, execute the request
        Call<UploadImageResponse> call = service.upload(body);
        call.enqueue(new Callback<UploadImageResponse>() {
            @Override
            public void onResponse(Call<UploadImageResponse> call,
                                   Response<UploadImageResponse> response) {
                progressDialog.dismiss();
                Log.d("lol", "api_hit_reposne");
                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                if (response.body().getStatus() == 200) {

                    fragmentAddSongInfoBottomBinding.albumArkworkImg.setVisibility(View.GONE);
                    fragmentAddSongInfoBottomBinding.uploadSuccessImg.setVisibility(View.VISIBLE);
                    fragmentAddSongInfoBottomBinding.uploadAlbumArtworkTv.setText("Upload Another Audio");

                    Log.d("response", "" + String.valueOf(response.body()));
                    Constant.audio_file_name = response.body().getBody().getFilename();
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadImageResponse> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("Upload error:", t.getMessage());
            }
        });
    }

    /**
     * Uploads the chosen audio as a multipart "file" part to BASE_URL + "/api/upload".
     * FileUtils.getPath turns the content URI into a filesystem path before the request is built.
     * On a "200" reply the server's body.filename is stored in Constant.audio_file_name, which is
     * what validation checks and what addSongInfo sends as audio_track; the placeholder image is
     * hidden, a success mark is shown and the label invites another upload.
     */
    private void uploadMedia(Uri uri) {

        // Shown before the request so the bar is visible while the file is sent; both the response
        // and error callbacks dismiss it.
        progressDialog.show();

        // Tagged "uploadTest", a tag AndroidNetworking can use to cancel the request by name.
        AndroidNetworking.upload(Constant.BASE_URL + "/api/upload")
                .addMultipartFile("file", new File(FileUtils.getPath(getActivity(), uri)))
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (progressStatus < 100) {
                                    progressStatus += 1;
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.setProgress(progressStatus);
                                        }
                                    }, 200);
                                    try {
                                        // Sleep for 200 milliseconds.
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start();
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Closed first so the dialog goes away on every parsed reply, including
                        // non-200 ones.
                        progressDialog.dismiss();
                        try {
                            // Only a "200" status updates the form; any other status just closes
                            // the dialog without a message, and a later pick can retry.
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                JSONObject body = response.getJSONObject("body");

                                fragmentAddSongInfoBottomBinding.albumArkworkImg.setVisibility(View.GONE);
                                fragmentAddSongInfoBottomBinding.uploadSuccessImg.setVisibility(View.VISIBLE);
                                fragmentAddSongInfoBottomBinding.uploadAlbumArtworkTv.setText("Upload Another Audio");

                                // Uploading again overwrites this name, so the last successful
                                // upload is the one submitted.
                                Constant.audio_file_name = body.getString("filename");
                                Toast.makeText(getContext(), "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed upload leaves Constant.audio_file_name as it was, so an earlier
                    // successful upload still satisfies validation.
                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                    }
                });
    }


    /**
     * Linear scan of addPrimaryList comparing artist ids ignoring case; returns true on the first
     * match. With an empty list it returns false, so the first pick always passes this check.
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
     * Same scan over addFeaturingList, used by the featuring spinner listener before adding.
     */
    private boolean checkFeaturingArtist(String id) {
        for (FeaturingArtistModel featuringArtistModel : addFeaturingList) {
            if (featuringArtistModel.getArtist_id().equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Remove callback from PrimaryArtistAdapter: drops the entry at the given index and redraws.
     * The index must be valid for addPrimaryList; removing shifts later artists up, so an artist
     * picked third becomes primary_artist2 after the first one is removed.
     */
    @Override
    public void onItemClicked(int position) {
        addPrimaryList.remove(position);
        primaryArtistAdapter.notifyDataSetChanged();
        Log.d("tmz", addPrimaryList.size() + " < --- primary artist list size");
    }

    /**
     * Remove callback from FeaturingArtistAdapter; after removing the first of two featuring
     * artists, the remaining one is sent as featuring1.
     */
    @Override
    public void onFeaturedItemClicked(int position) {
        addFeaturingList.remove(position);
        featuringArtistAdapter.notifyDataSetChanged();
        Log.d("tmz", addFeaturingList.size() + " < --- featuring artist list size");
    }

    /**
     * Builds the watcher that keeps the caller-tune field in the pattern's colon-separated form.
     * All the work is in afterTextChanged; the other two callbacks do nothing.
     */
    private TextWatcher onTextChangedListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {

                // Detached while the text is replaced, because setText would otherwise call this
                // watcher again from inside itself and recurse. It is re-attached at the end, even
                // after a parse failure.
                fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.removeTextChangedListener(this);

                try {
                    String originalString = s.toString();
                    Long longval;
                    // Existing separators are removed first so the value is parsed again from
                    // plain digits each time the user types.
                    if (originalString.contains(":")) {
                        originalString = originalString.replaceAll(":", "");
                    }
                    // Long.parseLong throws NumberFormatException on empty text, on characters
                    // other than digits and a leading sign, and on values beyond the long range;
                    // the catch below then leaves the text as typed.
                    longval = Long.parseLong(originalString);
                    // Locale.US keeps the output independent of the device locale;
                    // NumberFormat.getInstance returns a DecimalFormat there, which the cast and
                    // applyPattern rely on.
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("##:##:##");
                    String formattedString = formatter.format(longval);

                    //setting text after format to EditText
                    fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.setText(formattedString);
                    // Puts the cursor at the end, since setText moves it back and the next typed
                    // digit would otherwise land in front.
                    fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.setSelection(fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().length());

                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.addTextChangedListener(this);
            }
        };
    }

    /**
     * Shows a DatePickerDialog reduced to its year column. It opens on today's date, refuses dates
     * before 1 January 2000, and writes only the picked year into productionYear.
     */
    private void showYearDialog() {

        // Earliest selectable date
        final Calendar calendar = Calendar.getInstance();
        // The picker opens at today's date.
        yearNow = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Reuses the same Calendar as the lower bound after today's fields have been read; month 0
        // is January in Calendar, so this is 1 January 2000.
        calendar.set(2000, 0, 1);

        // The holo theme gives the spinner-style picker whose month and day columns can be found
        // by id and hidden; the listener ignores month and day and keeps only the year.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                fragmentAddSongInfoBottomBinding.productionYear.setText(String.valueOf(year));
            }
        }, yearNow, month, day) {
            // Hides the month and day columns once the dialog's views exist; their ids are looked
            // up by name in the android package at runtime, and the same minimum date is applied
            // to the picker here as well.
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                DatePicker datePicker = this.getDatePicker();
                datePicker.setMinDate(calendar.getTimeInMillis());

                int monthId = getResources().getIdentifier("month", "id", "android");

                View monthPicker = datePicker.findViewById(monthId);
                monthPicker.setVisibility(View.GONE);

                int dayId = getResources().getIdentifier("day", "id", "android");

                View dayPicker = datePicker.findViewById(dayId);
                dayPicker.setVisibility(View.GONE);
            }
        };

        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(calendar.getTimeInMillis());

        datePickerDialog.setTitle("Select Year");
        datePickerDialog.show();

    }

    /**
     * Checks the form in a fixed order and stops at the first problem, showing one message for it:
     * uploaded audio, title, at least one primary artist, first author, first composer, P line,
     * production year, ISRC when chosen, sub-genre, and download link when video distribution is
     * on. Only when all pass does it call addSongInfo.
     */
    private void validation() {

        // An empty name means no upload has succeeded yet; Constant.audio_file_name must be
        // non-null for this test.
        if (Constant.audio_file_name.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Please upload audio track", Toast.LENGTH_SHORT).show();
        } else if (fragmentAddSongInfoBottomBinding.edtReleaseTitle.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add title", Toast.LENGTH_SHORT).show();
        } else if (addPrimaryList.size() == 0) {
            Toast.makeText(getActivity(), "Please add atleast one artist", Toast.LENGTH_SHORT).show();
        } else if (fragmentAddSongInfoBottomBinding.author1.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add author", Toast.LENGTH_SHORT).show();
        } else if (fragmentAddSongInfoBottomBinding.Composer1.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add composer", Toast.LENGTH_SHORT).show();
        } else if (fragmentAddSongInfoBottomBinding.edtPLine.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add p Line", Toast.LENGTH_SHORT).show();
        } else if (fragmentAddSongInfoBottomBinding.productionYear.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add production year", Toast.LENGTH_SHORT).show();
        } else if (Constant.isrc.equalsIgnoreCase("yes") && fragmentAddSongInfoBottomBinding.edtIsrc.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add isrc", Toast.LENGTH_SHORT).show();
        } else if (fragmentAddSongInfoBottomBinding.spinSubGenre.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add sub genre", Toast.LENGTH_SHORT).show();
        } else if (Constant.videoDistribution.equalsIgnoreCase("yes") && fragmentAddSongInfoBottomBinding.edtDownloadLink.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "Please add video download link", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("lol", "before api-hit");
            addSongInfo();
        }

    }

    /**
     * Sends the track to PostRequests.addSongInfoAPI. Text fields are read from the binding at
     * this moment and spinner choices come from Constant. The request shape depends on how many
     * primary and featuring artists were chosen: each branch adds primary_artistN and featuringN
     * only for indexes that exist, so list positions map to field numbers. The six branches cover
     * 1+0, 1+1, 1+2, 2+0, 2+1 and 3+0, which is every combination the spinner limits permit once
     * validation has required a primary artist.
     */
    private void addSongInfo() {

        // The caller tune text is kept in Constant and also sent as caller_tune below; the typed
        // sub-genre is kept in Constant.sub_genre, which is sent as subgenre.
        Constant.callertunetime = fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().toString();
        Constant.sub_genre = fragmentAddSongInfoBottomBinding.spinSubGenre.getText().toString();

        // Copies the primary ids, parsed as ints, into Constant slots in list order; artist ids
        // must be numeric strings here, since Integer.parseInt throws NumberFormatException
        // otherwise.
        if (addPrimaryList.size() == 3) {
            Constant.primaryArtistID_1 = Integer.parseInt(addPrimaryList.get(0).getArtist_id());
            Constant.primaryArtistID_2 = Integer.parseInt(addPrimaryList.get(1).getArtist_id());
            Constant.primaryArtistID_3 = Integer.parseInt(addPrimaryList.get(2).getArtist_id());
        } else if (addPrimaryList.size() == 2) {
            Constant.primaryArtistID_1 = Integer.parseInt(addPrimaryList.get(0).getArtist_id());
            Constant.primaryArtistID_2 = Integer.parseInt(addPrimaryList.get(1).getArtist_id());
        } else if (addPrimaryList.size() == 1) {
            Constant.primaryArtistID_1 = Integer.parseInt(addPrimaryList.get(0).getArtist_id());
        } else if (addFeaturingList.size() == 3) {
            Constant.featuringArtistID_1 = Integer.parseInt(addFeaturingList.get(0).getArtist_id());
            Constant.featuringArtistID_2 = Integer.parseInt(addFeaturingList.get(1).getArtist_id());
            Constant.featuringArtistID_3 = Integer.parseInt(addFeaturingList.get(2).getArtist_id());
        } else if (addFeaturingList.size() == 2) {
            Constant.featuringArtistID_1 = Integer.parseInt(addFeaturingList.get(0).getArtist_id());
            Constant.featuringArtistID_2 = Integer.parseInt(addFeaturingList.get(1).getArtist_id());
        } else if (addFeaturingList.size() == 1) {
            Constant.featuringArtistID_1 = Integer.parseInt(addFeaturingList.get(0).getArtist_id());
        }

        Log.d("lol", "between api-hit");

        if (addPrimaryList.size() == 1 && addFeaturingList.size() == 1) { //    1. primary 1, featuring 1.
            progressDialogN.show();
            // Field set shared by every branch: the release id, the uploaded file name, spinner
            // values from Constant and text from the binding. Optional texts such as author2,
            // composer3, producer, lyrics and a hidden ISRC go out as whatever the field holds,
            // possibly empty.
            AndroidNetworking.post(Constant.BASE_URL + PostRequests.addSongInfoAPI)
                    .addHeaders("Authorization", token)
                    .addBodyParameter("release_id", Constant.release_id)
                    .addBodyParameter("audio_track", Constant.audio_file_name)
                    .addBodyParameter("track_version", Constant.trackVersion)
                    .addBodyParameter("instrumental", Constant.instrumental)
                    .addBodyParameter("title", fragmentAddSongInfoBottomBinding.edtReleaseTitle.getText().toString())
                    .addBodyParameter("version_subtitle", fragmentAddSongInfoBottomBinding.edtVersionSubtitle.getText().toString())
                    .addBodyParameter("author1", fragmentAddSongInfoBottomBinding.author1.getText().toString())
                    .addBodyParameter("author2", fragmentAddSongInfoBottomBinding.author2.getText().toString())
                    .addBodyParameter("author3", fragmentAddSongInfoBottomBinding.author3.getText().toString())
                    .addBodyParameter("composer1", fragmentAddSongInfoBottomBinding.Composer1.getText().toString())
                    .addBodyParameter("composer2", fragmentAddSongInfoBottomBinding.Composer2.getText().toString())
                    .addBodyParameter("composer3", fragmentAddSongInfoBottomBinding.Composer3.getText().toString())
                    .addBodyParameter("primary_artist1", addPrimaryList.get(0).getArtist_id())
                    .addBodyParameter("featuring1", addFeaturingList.get(0).getArtist_id())
                    .addBodyParameter("producer", fragmentAddSongInfoBottomBinding.Producer.getText().toString())
                    .addBodyParameter("p_line", fragmentAddSongInfoBottomBinding.edtPLine.getText().toString())
                    .addBodyParameter("production_year", fragmentAddSongInfoBottomBinding.productionYear.getText().toString())
                    .addBodyParameter("publisher", fragmentAddSongInfoBottomBinding.Publisher.getText().toString())
                    .addBodyParameter("isrc_yes_no", Constant.isrc)
                    .addBodyParameter("isrc", fragmentAddSongInfoBottomBinding.edtIsrc.getText().toString())
                    .addBodyParameter("genre", Constant.genre)
                    .addBodyParameter("subgenre", Constant.sub_genre)
                    .addBodyParameter("price_tier", Constant.priceTier)
                    .addBodyParameter("explicit_version", Constant.explicit)
                    .addBodyParameter("track_title_language", Constant.trackTitleLanguage)
                    .addBodyParameter("lyrics_language", Constant.lyricsLanguage)
                    .addBodyParameter("lyrics", fragmentAddSongInfoBottomBinding.edtLyrics.getText().toString())
                    .addBodyParameter("caller_tune", fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().toString())
                    .addBodyParameter("destribute_music", Constant.videoDistribution)
                    .addBodyParameter("download_video_link", fragmentAddSongInfoBottomBinding.edtDownloadLink.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDialogN.dismiss();
                            try {
                                // A "200" reply carries audio_id, saved in Constant for later
                                // steps, and closes the sheet; "409" shows the server's message
                                // and keeps the sheet open so the user can change the data.
                                if (response.getString("status").equalsIgnoreCase("200")) {
                                    Log.d("ReleaseInfoFragment", "" + response.toString());
                                    Constant.audio_id = response.getString("audio_id");
                                    dismissFragment();
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else if (response.getString("status").equalsIgnoreCase("409")) {
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Transport errors close the loading dialog only; the form stays
                            // filled so the user can submit again.
                            progressDialogN.dismiss();
                        }
                    });

        } else if (addPrimaryList.size() == 1 && addFeaturingList.size() == 0) { // 2. primary 1, featuring 0 check.
            progressDialogN.show();
            // Same request as the one-and-one branch without featuring1.
            AndroidNetworking.post(Constant.BASE_URL + PostRequests.addSongInfoAPI)
                    .addHeaders("Authorization", token)
                    .addBodyParameter("release_id", Constant.release_id)
                    .addBodyParameter("audio_track", Constant.audio_file_name)
                    .addBodyParameter("track_version", Constant.trackVersion)
                    .addBodyParameter("instrumental", Constant.instrumental)
                    .addBodyParameter("title", fragmentAddSongInfoBottomBinding.edtReleaseTitle.getText().toString())
                    .addBodyParameter("version_subtitle", fragmentAddSongInfoBottomBinding.edtVersionSubtitle.getText().toString())
                    .addBodyParameter("author1", fragmentAddSongInfoBottomBinding.author1.getText().toString())
                    .addBodyParameter("author2", fragmentAddSongInfoBottomBinding.author2.getText().toString())
                    .addBodyParameter("author3", fragmentAddSongInfoBottomBinding.author3.getText().toString())
                    .addBodyParameter("composer1", fragmentAddSongInfoBottomBinding.Composer1.getText().toString())
                    .addBodyParameter("composer2", fragmentAddSongInfoBottomBinding.Composer2.getText().toString())
                    .addBodyParameter("composer3", fragmentAddSongInfoBottomBinding.Composer3.getText().toString())
                    .addBodyParameter("primary_artist1", addPrimaryList.get(0).getArtist_id())
                    .addBodyParameter("producer", fragmentAddSongInfoBottomBinding.Producer.getText().toString())
                    .addBodyParameter("p_line", fragmentAddSongInfoBottomBinding.edtPLine.getText().toString())
                    .addBodyParameter("production_year", fragmentAddSongInfoBottomBinding.productionYear.getText().toString())
                    .addBodyParameter("publisher", fragmentAddSongInfoBottomBinding.Publisher.getText().toString())
                    .addBodyParameter("isrc_yes_no", Constant.isrc)
                    .addBodyParameter("isrc", fragmentAddSongInfoBottomBinding.edtIsrc.getText().toString())
                    .addBodyParameter("genre", Constant.genre)
                    .addBodyParameter("subgenre", Constant.sub_genre)
                    .addBodyParameter("price_tier", Constant.priceTier)
                    .addBodyParameter("explicit_version", Constant.explicit)
                    .addBodyParameter("track_title_language", Constant.trackTitleLanguage)
                    .addBodyParameter("lyrics_language", Constant.lyricsLanguage)
                    .addBodyParameter("lyrics", fragmentAddSongInfoBottomBinding.edtLyrics.getText().toString())
                    .addBodyParameter("caller_tune", fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().toString())
                    .addBodyParameter("destribute_music", Constant.videoDistribution)
                    .addBodyParameter("download_video_link", fragmentAddSongInfoBottomBinding.edtDownloadLink.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDialogN.dismiss();
                            try {
                                if (response.getString("status").equalsIgnoreCase("200")) {
                                    Log.d("ReleaseInfoFragment", "" + response.toString());
                                    Constant.audio_id = response.getString("audio_id");
                                    dismissFragment();
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else if (response.getString("status").equalsIgnoreCase("409")) {
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressDialogN.dismiss();
                        }
                    });

        } else if (addPrimaryList.size() == 1 && addFeaturingList.size() == 2) { //    3. primary 1, featuring 2.
            progressDialogN.show();
            // Adds featuring1 and featuring2 from addFeaturingList positions 0 and 1.
            AndroidNetworking.post(Constant.BASE_URL + PostRequests.addSongInfoAPI)
                    .addHeaders("Authorization", token)
                    .addBodyParameter("release_id", Constant.release_id)
                    .addBodyParameter("audio_track", Constant.audio_file_name)
                    .addBodyParameter("track_version", Constant.trackVersion)
                    .addBodyParameter("instrumental", Constant.instrumental)
                    .addBodyParameter("title", fragmentAddSongInfoBottomBinding.edtReleaseTitle.getText().toString())
                    .addBodyParameter("version_subtitle", fragmentAddSongInfoBottomBinding.edtVersionSubtitle.getText().toString())
                    .addBodyParameter("author1", fragmentAddSongInfoBottomBinding.author1.getText().toString())
                    .addBodyParameter("author2", fragmentAddSongInfoBottomBinding.author2.getText().toString())
                    .addBodyParameter("author3", fragmentAddSongInfoBottomBinding.author3.getText().toString())
                    .addBodyParameter("composer1", fragmentAddSongInfoBottomBinding.Composer1.getText().toString())
                    .addBodyParameter("composer2", fragmentAddSongInfoBottomBinding.Composer2.getText().toString())
                    .addBodyParameter("composer3", fragmentAddSongInfoBottomBinding.Composer3.getText().toString())
                    .addBodyParameter("primary_artist1", addPrimaryList.get(0).getArtist_id())
                    .addBodyParameter("featuring1", addFeaturingList.get(0).getArtist_id())
                    .addBodyParameter("featuring2", addFeaturingList.get(1).getArtist_id())
                    .addBodyParameter("producer", fragmentAddSongInfoBottomBinding.Producer.getText().toString())
                    .addBodyParameter("p_line", fragmentAddSongInfoBottomBinding.edtPLine.getText().toString())
                    .addBodyParameter("production_year", fragmentAddSongInfoBottomBinding.productionYear.getText().toString())
                    .addBodyParameter("publisher", fragmentAddSongInfoBottomBinding.Publisher.getText().toString())
                    .addBodyParameter("isrc_yes_no", Constant.isrc)
                    .addBodyParameter("isrc", fragmentAddSongInfoBottomBinding.edtIsrc.getText().toString())
                    .addBodyParameter("genre", Constant.genre)
                    .addBodyParameter("subgenre", Constant.sub_genre)
                    .addBodyParameter("price_tier", Constant.priceTier)
                    .addBodyParameter("explicit_version", Constant.explicit)
                    .addBodyParameter("track_title_language", Constant.trackTitleLanguage)
                    .addBodyParameter("lyrics_language", Constant.lyricsLanguage)
                    .addBodyParameter("lyrics", fragmentAddSongInfoBottomBinding.edtLyrics.getText().toString())
                    .addBodyParameter("caller_tune", fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().toString())
                    .addBodyParameter("destribute_music", Constant.videoDistribution)
                    .addBodyParameter("download_video_link", fragmentAddSongInfoBottomBinding.edtDownloadLink.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDialogN.dismiss();
                            try {
                                if (response.getString("status").equalsIgnoreCase("200")) {
                                    Log.d("ReleaseInfoFragment", "" + response.toString());
                                    Constant.audio_id = response.getString("audio_id");
                                    dismissFragment();
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else if (response.getString("status").equalsIgnoreCase("409")) {
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressDialogN.dismiss();
                        }
                    });

        } else if (addPrimaryList.size() == 2 && addFeaturingList.size() == 1) { //    4. primary 2, featuring 1.
            progressDialogN.show();
            // Sends primary_artist1, primary_artist2 and featuring1.
            AndroidNetworking.post(Constant.BASE_URL + PostRequests.addSongInfoAPI)
                    .addHeaders("Authorization", token)
                    .addBodyParameter("release_id", Constant.release_id)
                    .addBodyParameter("audio_track", Constant.audio_file_name)
                    .addBodyParameter("track_version", Constant.trackVersion)
                    .addBodyParameter("instrumental", Constant.instrumental)
                    .addBodyParameter("title", fragmentAddSongInfoBottomBinding.edtReleaseTitle.getText().toString())
                    .addBodyParameter("version_subtitle", fragmentAddSongInfoBottomBinding.edtVersionSubtitle.getText().toString())
                    .addBodyParameter("author1", fragmentAddSongInfoBottomBinding.author1.getText().toString())
                    .addBodyParameter("author2", fragmentAddSongInfoBottomBinding.author2.getText().toString())
                    .addBodyParameter("author3", fragmentAddSongInfoBottomBinding.author3.getText().toString())
                    .addBodyParameter("composer1", fragmentAddSongInfoBottomBinding.Composer1.getText().toString())
                    .addBodyParameter("composer2", fragmentAddSongInfoBottomBinding.Composer2.getText().toString())
                    .addBodyParameter("composer3", fragmentAddSongInfoBottomBinding.Composer3.getText().toString())
                    .addBodyParameter("primary_artist1", addPrimaryList.get(0).getArtist_id())
                    .addBodyParameter("primary_artist2", addPrimaryList.get(1).getArtist_id())
                    .addBodyParameter("featuring1", addFeaturingList.get(0).getArtist_id())
                    .addBodyParameter("producer", fragmentAddSongInfoBottomBinding.Producer.getText().toString())
                    .addBodyParameter("p_line", fragmentAddSongInfoBottomBinding.edtPLine.getText().toString())
                    .addBodyParameter("production_year", fragmentAddSongInfoBottomBinding.productionYear.getText().toString())
                    .addBodyParameter("publisher", fragmentAddSongInfoBottomBinding.Publisher.getText().toString())
                    .addBodyParameter("isrc_yes_no", Constant.isrc)
                    .addBodyParameter("isrc", fragmentAddSongInfoBottomBinding.edtIsrc.getText().toString())
                    .addBodyParameter("genre", Constant.genre)
                    .addBodyParameter("subgenre", Constant.sub_genre)
                    .addBodyParameter("price_tier", Constant.priceTier)
                    .addBodyParameter("explicit_version", Constant.explicit)
                    .addBodyParameter("track_title_language", Constant.trackTitleLanguage)
                    .addBodyParameter("lyrics_language", Constant.lyricsLanguage)
                    .addBodyParameter("lyrics", fragmentAddSongInfoBottomBinding.edtLyrics.getText().toString())
                    .addBodyParameter("caller_tune", fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().toString())
                    .addBodyParameter("destribute_music", Constant.videoDistribution)
                    .addBodyParameter("download_video_link", fragmentAddSongInfoBottomBinding.edtDownloadLink.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDialogN.dismiss();
                            try {
                                if (response.getString("status").equalsIgnoreCase("200")) {
                                    Log.d("ReleaseInfoFragment", "" + response.toString());
                                    Constant.audio_id = response.getString("audio_id");
                                    dismissFragment();
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else if (response.getString("status").equalsIgnoreCase("409")) {
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressDialogN.dismiss();
                        }
                    });

        } else if (addPrimaryList.size() == 2 && addFeaturingList.size() == 0) { //    6. primary 2, featuring 0.
            progressDialogN.show();
            // Two primary ids and no featuring fields.
            AndroidNetworking.post(Constant.BASE_URL + PostRequests.addSongInfoAPI)
                    .addHeaders("Authorization", token)
                    .addBodyParameter("release_id", Constant.release_id)
                    .addBodyParameter("audio_track", Constant.audio_file_name)
                    .addBodyParameter("track_version", Constant.trackVersion)
                    .addBodyParameter("instrumental", Constant.instrumental)
                    .addBodyParameter("title", fragmentAddSongInfoBottomBinding.edtReleaseTitle.getText().toString())
                    .addBodyParameter("version_subtitle", fragmentAddSongInfoBottomBinding.edtVersionSubtitle.getText().toString())
                    .addBodyParameter("author1", fragmentAddSongInfoBottomBinding.author1.getText().toString())
                    .addBodyParameter("author2", fragmentAddSongInfoBottomBinding.author2.getText().toString())
                    .addBodyParameter("author3", fragmentAddSongInfoBottomBinding.author3.getText().toString())
                    .addBodyParameter("composer1", fragmentAddSongInfoBottomBinding.Composer1.getText().toString())
                    .addBodyParameter("composer2", fragmentAddSongInfoBottomBinding.Composer2.getText().toString())
                    .addBodyParameter("composer3", fragmentAddSongInfoBottomBinding.Composer3.getText().toString())
                    .addBodyParameter("primary_artist1", addPrimaryList.get(0).getArtist_id())
                    .addBodyParameter("primary_artist2", addPrimaryList.get(1).getArtist_id())
                    .addBodyParameter("producer", fragmentAddSongInfoBottomBinding.Producer.getText().toString())
                    .addBodyParameter("p_line", fragmentAddSongInfoBottomBinding.edtPLine.getText().toString())
                    .addBodyParameter("production_year", fragmentAddSongInfoBottomBinding.productionYear.getText().toString())
                    .addBodyParameter("publisher", fragmentAddSongInfoBottomBinding.Publisher.getText().toString())
                    .addBodyParameter("isrc_yes_no", Constant.isrc)
                    .addBodyParameter("isrc", fragmentAddSongInfoBottomBinding.edtIsrc.getText().toString())
                    .addBodyParameter("genre", Constant.genre)
                    .addBodyParameter("subgenre", Constant.sub_genre)
                    .addBodyParameter("price_tier", Constant.priceTier)
                    .addBodyParameter("explicit_version", Constant.explicit)
                    .addBodyParameter("track_title_language", Constant.trackTitleLanguage)
                    .addBodyParameter("lyrics_language", Constant.lyricsLanguage)
                    .addBodyParameter("lyrics", fragmentAddSongInfoBottomBinding.edtLyrics.getText().toString())
                    .addBodyParameter("caller_tune", fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().toString())
                    .addBodyParameter("destribute_music", Constant.videoDistribution)
                    .addBodyParameter("download_video_link", fragmentAddSongInfoBottomBinding.edtDownloadLink.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDialogN.dismiss();
                            try {
                                if (response.getString("status").equalsIgnoreCase("200")) {
                                    Log.d("ReleaseInfoFragment", "" + response.toString());
                                    Constant.audio_id = response.getString("audio_id");
                                    dismissFragment();
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else if (response.getString("status").equalsIgnoreCase("409")) {
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressDialogN.dismiss();
                        }
                    });

        } else if (addPrimaryList.size() == 3 && addFeaturingList.size() == 0) { //    5. primary 3, featuring 0 checked
            progressDialogN.show();
            // Three primary ids; the selection limits leave no room for featuring artists in this
            // case.
            AndroidNetworking.post(Constant.BASE_URL + PostRequests.addSongInfoAPI)
                    .addHeaders("Authorization", token)
                    .addBodyParameter("release_id", Constant.release_id)
                    .addBodyParameter("audio_track", Constant.audio_file_name)
                    .addBodyParameter("track_version", Constant.trackVersion)
                    .addBodyParameter("instrumental", Constant.instrumental)
                    .addBodyParameter("title", fragmentAddSongInfoBottomBinding.edtReleaseTitle.getText().toString())
                    .addBodyParameter("version_subtitle", fragmentAddSongInfoBottomBinding.edtVersionSubtitle.getText().toString())
                    .addBodyParameter("author1", fragmentAddSongInfoBottomBinding.author1.getText().toString())
                    .addBodyParameter("author2", fragmentAddSongInfoBottomBinding.author2.getText().toString())
                    .addBodyParameter("author3", fragmentAddSongInfoBottomBinding.author3.getText().toString())
                    .addBodyParameter("composer1", fragmentAddSongInfoBottomBinding.Composer1.getText().toString())
                    .addBodyParameter("composer2", fragmentAddSongInfoBottomBinding.Composer2.getText().toString())
                    .addBodyParameter("composer3", fragmentAddSongInfoBottomBinding.Composer3.getText().toString())
                    .addBodyParameter("primary_artist1", addPrimaryList.get(0).getArtist_id())
                    .addBodyParameter("primary_artist2", addPrimaryList.get(1).getArtist_id())
                    .addBodyParameter("primary_artist3", addPrimaryList.get(2).getArtist_id())
                    .addBodyParameter("producer", fragmentAddSongInfoBottomBinding.Producer.getText().toString())
                    .addBodyParameter("p_line", fragmentAddSongInfoBottomBinding.edtPLine.getText().toString())
                    .addBodyParameter("production_year", fragmentAddSongInfoBottomBinding.productionYear.getText().toString())
                    .addBodyParameter("publisher", fragmentAddSongInfoBottomBinding.Publisher.getText().toString())
                    .addBodyParameter("isrc_yes_no", Constant.isrc)
                    .addBodyParameter("isrc", fragmentAddSongInfoBottomBinding.edtIsrc.getText().toString())
                    .addBodyParameter("genre", Constant.genre)
                    .addBodyParameter("subgenre", Constant.sub_genre)
                    .addBodyParameter("price_tier", Constant.priceTier)
                    .addBodyParameter("explicit_version", Constant.explicit)
                    .addBodyParameter("track_title_language", Constant.trackTitleLanguage)
                    .addBodyParameter("lyrics_language", Constant.lyricsLanguage)
                    .addBodyParameter("lyrics", fragmentAddSongInfoBottomBinding.edtLyrics.getText().toString())
                    .addBodyParameter("caller_tune", fragmentAddSongInfoBottomBinding.edtCallerTuneTiming.getText().toString())
                    .addBodyParameter("destribute_music", Constant.videoDistribution)
                    .addBodyParameter("download_video_link", fragmentAddSongInfoBottomBinding.edtDownloadLink.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDialogN.dismiss();
                            try {
                                if (response.getString("status").equalsIgnoreCase("200")) {
                                    Log.d("ReleaseInfoFragment", "" + response.toString());
                                    Constant.audio_id = response.getString("audio_id");
                                    dismissFragment();
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else if (response.getString("status").equalsIgnoreCase("409")) {
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressDialogN.dismiss();
                        }
                    });
        }


    }

    /**
     * Tells the host through handleDialogClose, with the fixed text "working", before the dialog
     * goes away, so the host hears of the save while the sheet still exists.
     */
    private void dismissFragment() {
        myDialogCloseListener.handleDialogClose("working");
        // getDialog() returns the sheet's dialog while the fragment is shown; dismissing it closes
        // the bottom sheet.
        getDialog().dismiss();
    }

    /**
     * Creates a featuring artist on the server with the given name and optional Apple and Spotify
     * ids, then, on "200", re-fetches the featuring list so the new artist can be picked. The new
     * artist is not added to addFeaturingList automatically.
     */
    private void addFeaturingArtist(String token, String name, String appleId, String spotifyId) {
        progressDialogN.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.addArtistAPI)
                .addBodyParameter("artist_name", name)
                .addBodyParameter("apple_id", appleId)
                .addBodyParameter("spotify_id", spotifyId)
                .addBodyParameter("artist_type", "featuring")
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Closed before parsing so a malformed reply cannot leave the loading
                        // dialog open.
                        progressDialogN.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(getContext(), response.getString("message") + " ", Toast.LENGTH_SHORT).show();
                                // Only the featuring list is reloaded here, which resets
                                // spinFeaturingArtist to its prompt row without touching chosen
                                // artists.
                                getFeaturingArtist(token);
                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialogN.dismiss();

                    }
                });

    }

    /**
     * Creates a primary artist with artist_type "primary" and, on success, calls getPrimaryArtist,
     * which also re-runs the featuring fetch; one creation therefore refreshes both spinners and
     * resets each to its prompt row.
     */
    private void addPrimaryArtist(String token, String name, String appleId, String spotifyId) {
        progressDialogN.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.addArtistAPI)
                .addBodyParameter("artist_name", name)
                .addBodyParameter("apple_id", appleId)
                .addBodyParameter("spotify_id", spotifyId)
                .addBodyParameter("artist_type", "primary")
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialogN.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                Toast.makeText(getContext(), response.getString("message") + " ", Toast.LENGTH_SHORT).show();
                                // Re-fetch makes the new artist selectable; the user still has to
                                // pick it from the spinner to credit it.
                                getPrimaryArtist(token);
                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialogN.dismiss();
                    }
                });

    }

}
