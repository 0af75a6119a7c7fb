/*
 * Exposes the twenty views of the fragment_release_info layout as public final fields: four
 * Spinners, seven EditTexts, two RecyclerViews, four TextViews, and one each of Button, ImageView
 * and LinearLayout. Static inflate overloads create the view tree from
 * R.layout.fragment_release_info, and bind overloads attach to a tree already built from it.
 * Either way the library picks the concrete subclass by that layout id, and that subclass supplies
 * the views to the constructor. Callers read the fields directly once a factory returns.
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

public abstract class FragmentReleaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAlbumImgLl;

  @NonNull
  public final TextView addFeaturingArtistTv;

  @NonNull
  public final TextView addPrimaryArtistTv;

  @NonNull
  public final ImageView albumArkworkImg;

  @NonNull
  public final TextView artworkGuidelinesTv;

  @NonNull
  public final EditText edtCLine;

  @NonNull
  public final EditText edtLabelName;

  @NonNull
  public final EditText edtPLine;

  @NonNull
  public final EditText edtReleaseDate;

  @NonNull
  public final EditText edtReleaseTitle;

  @NonNull
  public final EditText edtUpcEan;

  @NonNull
  public final RecyclerView rvFeaturingArtist;

  @NonNull
  public final RecyclerView rvPrimaryArtist;

  @NonNull
  public final Button setReleaseDateBtn;

  @NonNull
  public final Spinner spinFeaturingArtist;

  @NonNull
  public final Spinner spinGenre;

  @NonNull
  public final Spinner spinPrimaryArtist;

  @NonNull
  public final Spinner spinReleaseType;

  /**
   * Typed as EditText, unlike the Spinner fields around it, so Spinner methods such as selection
   * listeners cannot be called on it.
   */
  @NonNull
  public final EditText spinSubGenre;

  @NonNull
  public final TextView uploadAlbumArtworkTv;

  /**
   * Parameters are in alphabetical order by field name, not in the layout's id order, so a
   * subclass must pass each view in exactly this position. Swapping two views of the same type
   * still compiles but binds the wrong widget.
   */
  protected FragmentReleaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAlbumImgLl, TextView addFeaturingArtistTv, TextView addPrimaryArtistTv,
      ImageView albumArkworkImg, TextView artworkGuidelinesTv, EditText edtCLine,
      EditText edtLabelName, EditText edtPLine, EditText edtReleaseDate, EditText edtReleaseTitle,
      EditText edtUpcEan, RecyclerView rvFeaturingArtist, RecyclerView rvPrimaryArtist,
      Button setReleaseDateBtn, Spinner spinFeaturingArtist, Spinner spinGenre,
      Spinner spinPrimaryArtist, Spinner spinReleaseType, EditText spinSubGenre,
      TextView uploadAlbumArtworkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlbumImgLl = addAlbumImgLl;
    this.addFeaturingArtistTv = addFeaturingArtistTv;
    this.addPrimaryArtistTv = addPrimaryArtistTv;
    this.albumArkworkImg = albumArkworkImg;
    this.artworkGuidelinesTv = artworkGuidelinesTv;
    this.edtCLine = edtCLine;
    this.edtLabelName = edtLabelName;
    this.edtPLine = edtPLine;
    this.edtReleaseDate = edtReleaseDate;
    this.edtReleaseTitle = edtReleaseTitle;
    this.edtUpcEan = edtUpcEan;
    this.rvFeaturingArtist = rvFeaturingArtist;
    this.rvPrimaryArtist = rvPrimaryArtist;
    this.setReleaseDateBtn = setReleaseDateBtn;
    this.spinFeaturingArtist = spinFeaturingArtist;
    this.spinGenre = spinGenre;
    this.spinPrimaryArtist = spinPrimaryArtist;
    this.spinReleaseType = spinReleaseType;
    this.spinSubGenre = spinSubGenre;
    this.uploadAlbumArtworkTv = uploadAlbumArtworkTv;
  }

  @NonNull
  public static FragmentReleaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot keep their LayoutInflater
    // meaning: the parent that supplies layout params, and whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseInfoBinding>inflateInternal(inflater, R.layout.fragment_release_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentReleaseInfoBinding>inflateInternal(inflater, R.layout.fragment_release_info, null, false, component);
  }

  public static FragmentReleaseInfoBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The view is expected to be the root of a
    // fragment_release_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReleaseInfoBinding)bind(component, view, R.layout.fragment_release_info);
  }
}
