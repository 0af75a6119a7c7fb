/*
 * Builds the binding for fragment_submission by mapping the inflated tree into a ten-slot array.
 * Slot 0 is the root ScrollView, and slots 1 to 9 are the views named in sViewsWithIds. The base
 * constructor receives those nine views in its own parameter order, not in slot order. Afterwards
 * only a one-bit dirty flag changes: invalidateAll sets it and executeBindings clears it, since no
 * values are bound.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevik.R;

public class FragmentSubmissionBindingImpl extends FragmentSubmissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is a position in the array the private constructor casts from. The nine views
        // are one ImageView, one CheckBox and seven TextViews.
        sViewsWithIds.put(R.id.album_arkwork_img, 1);
        sViewsWithIds.put(R.id.upload_album_artwork_tv, 2);
        sViewsWithIds.put(R.id.song_title, 3);
        sViewsWithIds.put(R.id.song_artist, 4);
        sViewsWithIds.put(R.id.song_genre, 5);
        sViewsWithIds.put(R.id.song_subgenre, 6);
        sViewsWithIds.put(R.id.song_label, 7);
        sViewsWithIds.put(R.id.song_no_songs, 8);
        sViewsWithIds.put(R.id.i_understand_checkbox, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentSubmissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSubmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are read out of sequence. For
        // example, slot 9, i_understand_checkbox, is the second argument, and slot 2,
        // upload_album_artwork_tv, is the last. A cast to the wrong view type throws at
        // construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckBox) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings is true until executeBindings clears it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
