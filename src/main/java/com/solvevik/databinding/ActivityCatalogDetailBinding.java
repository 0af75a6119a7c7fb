/*
 * Exposes the fourteen views of R.layout.activity_catalog_detail as typed fields: two images, one
 * RecyclerView and eleven TextViews holding values such as the release id, song title, artist,
 * label, genre, release date, status and reason. The fields are final and set once in the
 * constructor, so a screen reads them directly after inflate or bind. Each inflate overload
 * without a component passes DataBindingUtil's default one into the deprecated variant, which
 * gives the layout id to inflateInternal.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public abstract class ActivityCatalogDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final TextView crbt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAlbumArtwork;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songGenre;

  @NonNull
  public final TextView songLabel;

  @NonNull
  public final TextView songNoSongs;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvReleaseId;

  @NonNull
  public final TextView videoPlatforms;

  /**
   * Parameters arrive in alphabetical order of field name, categoryRv through videoPlatforms, not
   * in layout order, so a subclass must pass each view in the matching slot.
   */
  protected ActivityCatalogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRv, TextView crbt, ImageView imgBack, ImageView ivAlbumArtwork,
      TextView reason, TextView releaseDate, TextView songArtist, TextView songGenre,
      TextView songLabel, TextView songNoSongs, TextView songTitle, TextView status,
      TextView tvReleaseId, TextView videoPlatforms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.crbt = crbt;
    this.imgBack = imgBack;
    this.ivAlbumArtwork = ivAlbumArtwork;
    this.reason = reason;
    this.releaseDate = releaseDate;
    this.songArtist = songArtist;
    this.songGenre = songGenre;
    this.songLabel = songLabel;
    this.songNoSongs = songNoSongs;
    this.songTitle = songTitle;
    this.status = status;
    this.tvReleaseId = tvReleaseId;
    this.videoPlatforms = videoPlatforms;
  }

  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCatalogDetailBinding>inflateInternal(inflater, R.layout.activity_catalog_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller places the returned root.
    return ViewDataBinding.<ActivityCatalogDetailBinding>inflateInternal(inflater, R.layout.activity_catalog_detail, null, false, component);
  }

  public static ActivityCatalogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatalogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_catalog_detail instead of inflating.
    return (ActivityCatalogDetailBinding)bind(component, view, R.layout.activity_catalog_detail);
  }
}
