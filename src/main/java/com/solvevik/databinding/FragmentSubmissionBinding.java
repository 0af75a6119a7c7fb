/*
 * Gives typed access to nine views of the fragment_submission layout: an ImageView, a CheckBox and
 * seven TextViews. Inflate overloads build the tree from R.layout.fragment_submission, and bind
 * overloads attach to one already built. Both go through library calls keyed by that id, which
 * return the concrete subclass registered for it. That subclass passes the views into the
 * protected constructor, and the final fields then stay fixed for the life of the binding.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvevik.R;

public abstract class FragmentSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumArkworkImg;

  @NonNull
  public final CheckBox iUnderstandCheckbox;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songGenre;

  @NonNull
  public final TextView songLabel;

  @NonNull
  public final TextView songNoSongs;

  @NonNull
  public final TextView songSubgenre;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView uploadAlbumArtworkTv;

  /**
   * Views must arrive in this alphabetical field order. Swapping two TextView arguments still
   * compiles but points fields at the wrong widgets.
   */
  protected FragmentSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumArkworkImg, CheckBox iUnderstandCheckbox, TextView songArtist,
      TextView songGenre, TextView songLabel, TextView songNoSongs, TextView songSubgenre,
      TextView songTitle, TextView uploadAlbumArtworkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArkworkImg = albumArkworkImg;
    this.iUnderstandCheckbox = iUnderstandCheckbox;
    this.songArtist = songArtist;
    this.songGenre = songGenre;
    this.songLabel = songLabel;
    this.songNoSongs = songNoSongs;
    this.songSubgenre = songSubgenre;
    this.songTitle = songTitle;
    this.uploadAlbumArtworkTv = uploadAlbumArtworkTv;
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmissionBinding>inflateInternal(inflater, R.layout.fragment_submission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root without a parent, for the caller to attach.
    return ViewDataBinding.<FragmentSubmissionBinding>inflateInternal(inflater, R.layout.fragment_submission, null, false, component);
  }

  public static FragmentSubmissionBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_submission root with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubmissionBinding)bind(component, view, R.layout.fragment_submission);
  }
}
