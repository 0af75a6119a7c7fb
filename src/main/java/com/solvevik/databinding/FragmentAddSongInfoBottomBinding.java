/*
 * Gives typed access to the song-details form in the fragment_add_song_info_bottom layout and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * form's 42 views include text inputs, spinners, two lists, images and one button, and each is
 * stored once in the constructor and never reassigned. Each factory path ends in ViewDataBinding's
 * inflateInternal or bind with this layout id and returns a concrete subclass, which passes the
 * views in the constructor's parameter order.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public abstract class FragmentAddSongInfoBottomBinding extends ViewDataBinding {
  /**
   * The three composer inputs, like the three author inputs below, are separate fields rather than
   * a list, so code reading them handles each one in turn.
   */
  @NonNull
  public final EditText Composer1;

  @NonNull
  public final EditText Composer2;

  @NonNull
  public final EditText Composer3;

  @NonNull
  public final EditText Producer;

  @NonNull
  public final EditText Publisher;

  @NonNull
  public final LinearLayout addAlbumImgLl;

  @NonNull
  public final TextView addFeaturingArtistTv;

  @NonNull
  public final TextView addPrimaryArtistTv;

  /**
   * The form's only Button in this binding.
   */
  @NonNull
  public final Button addSongButton;

  /**
   * One of two ImageView fields, the other being uploadSuccessImg; they differ only by position in
   * the constructor.
   */
  @NonNull
  public final ImageView albumArkworkImg;

  @NonNull
  public final TextView artworkGuidelinesTv;

  @NonNull
  public final EditText author1;

  @NonNull
  public final EditText author2;

  @NonNull
  public final EditText author3;

  @NonNull
  public final TextView downloadLinkTv;

  @NonNull
  public final EditText edtCallerTuneTiming;

  @NonNull
  public final EditText edtDownloadLink;

  @NonNull
  public final EditText edtIsrc;

  @NonNull
  public final EditText edtLyrics;

  @NonNull
  public final EditText edtPLine;

  @NonNull
  public final EditText edtReleaseTitle;

  @NonNull
  public final EditText edtVersionSubtitle;

  @NonNull
  public final EditText edtVideoIsrc;

  @NonNull
  public final EditText productionYear;

  /**
   * The two RecyclerViews are plain view references; nothing in this binding gives them an adapter
   * or data.
   */
  @NonNull
  public final RecyclerView rvFeaturingArtist;

  @NonNull
  public final RecyclerView rvPrimaryArtist;

  /**
   * Most choice fields from here on are Spinners, so their values are read through the Spinner
   * selection API.
   */
  @NonNull
  public final Spinner spinDistributeMusicVideo;

  @NonNull
  public final Spinner spinExplicitVersion;

  @NonNull
  public final Spinner spinFeaturingArtist;

  @NonNull
  public final Spinner spinGenre;

  @NonNull
  public final Spinner spinInstrumental;

  @NonNull
  public final Spinner spinIsrc;

  @NonNull
  public final Spinner spinLyricsLanguage;

  @NonNull
  public final Spinner spinPriceTier;

  @NonNull
  public final Spinner spinPrimaryArtist;

  /**
   * Typed as an EditText, unlike the Spinner fields around it, so its value is read as free text.
   */
  @NonNull
  public final EditText spinSubGenre;

  @NonNull
  public final Spinner spinTrackTitleLanguage;

  @NonNull
  public final Spinner spinTrackVersion;

  @NonNull
  public final TextView tvIsrc;

  @NonNull
  public final TextView uploadAlbumArtworkTv;

  @NonNull
  public final ImageView uploadSuccessImg;

  @NonNull
  public final TextView videoIsrcTv;

  /**
   * Parameters follow the field order, with the capitalized names first; 42 views pass through
   * here, and several share a type, for example the 21 EditTexts, so a swapped argument would
   * compile and silently put a field on the wrong input.
   */
  protected FragmentAddSongInfoBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText Composer1, EditText Composer2, EditText Composer3,
      EditText Producer, EditText Publisher, LinearLayout addAlbumImgLl,
      TextView addFeaturingArtistTv, TextView addPrimaryArtistTv, Button addSongButton,
      ImageView albumArkworkImg, TextView artworkGuidelinesTv, EditText author1, EditText author2,
      EditText author3, TextView downloadLinkTv, EditText edtCallerTuneTiming,
      EditText edtDownloadLink, EditText edtIsrc, EditText edtLyrics, EditText edtPLine,
      EditText edtReleaseTitle, EditText edtVersionSubtitle, EditText edtVideoIsrc,
      EditText productionYear, RecyclerView rvFeaturingArtist, RecyclerView rvPrimaryArtist,
      Spinner spinDistributeMusicVideo, Spinner spinExplicitVersion, Spinner spinFeaturingArtist,
      Spinner spinGenre, Spinner spinInstrumental, Spinner spinIsrc, Spinner spinLyricsLanguage,
      Spinner spinPriceTier, Spinner spinPrimaryArtist, EditText spinSubGenre,
      Spinner spinTrackTitleLanguage, Spinner spinTrackVersion, TextView tvIsrc,
      TextView uploadAlbumArtworkTv, ImageView uploadSuccessImg, TextView videoIsrcTv) {
    // The local field count goes to the base class before any view is stored, so the fields are
    // set only after the base is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.Composer1 = Composer1;
    this.Composer2 = Composer2;
    this.Composer3 = Composer3;
    this.Producer = Producer;
    this.Publisher = Publisher;
    this.addAlbumImgLl = addAlbumImgLl;
    this.addFeaturingArtistTv = addFeaturingArtistTv;
    this.addPrimaryArtistTv = addPrimaryArtistTv;
    this.addSongButton = addSongButton;
    this.albumArkworkImg = albumArkworkImg;
    this.artworkGuidelinesTv = artworkGuidelinesTv;
    this.author1 = author1;
    this.author2 = author2;
    this.author3 = author3;
    this.downloadLinkTv = downloadLinkTv;
    this.edtCallerTuneTiming = edtCallerTuneTiming;
    this.edtDownloadLink = edtDownloadLink;
    this.edtIsrc = edtIsrc;
    this.edtLyrics = edtLyrics;
    this.edtPLine = edtPLine;
    this.edtReleaseTitle = edtReleaseTitle;
    this.edtVersionSubtitle = edtVersionSubtitle;
    this.edtVideoIsrc = edtVideoIsrc;
    this.productionYear = productionYear;
    this.rvFeaturingArtist = rvFeaturingArtist;
    this.rvPrimaryArtist = rvPrimaryArtist;
    this.spinDistributeMusicVideo = spinDistributeMusicVideo;
    this.spinExplicitVersion = spinExplicitVersion;
    this.spinFeaturingArtist = spinFeaturingArtist;
    this.spinGenre = spinGenre;
    this.spinInstrumental = spinInstrumental;
    this.spinIsrc = spinIsrc;
    this.spinLyricsLanguage = spinLyricsLanguage;
    this.spinPriceTier = spinPriceTier;
    this.spinPrimaryArtist = spinPrimaryArtist;
    this.spinSubGenre = spinSubGenre;
    this.spinTrackTitleLanguage = spinTrackTitleLanguage;
    this.spinTrackVersion = spinTrackVersion;
    this.tvIsrc = tvIsrc;
    this.uploadAlbumArtworkTv = uploadAlbumArtworkTv;
    this.uploadSuccessImg = uploadSuccessImg;
    this.videoIsrcTv = videoIsrcTv;
  }

  @NonNull
  public static FragmentAddSongInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate, so with a root and attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSongInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed as this abstract class.
    return ViewDataBinding.<FragmentAddSongInfoBottomBinding>inflateInternal(inflater, R.layout.fragment_add_song_info_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSongInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSongInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached and the caller must
    // place it in a view tree.
    return ViewDataBinding.<FragmentAddSongInfoBottomBinding>inflateInternal(inflater, R.layout.fragment_add_song_info_bottom, null, false, component);
  }

  @NonNull
  public static FragmentAddSongInfoBottomBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSongInfoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_add_song_info_bottom layout, since the result is
    // cast straight to this type.
    return (FragmentAddSongInfoBottomBinding)bind(component, view, R.layout.fragment_add_song_info_bottom);
  }
}
