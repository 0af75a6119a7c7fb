/*
 * Resolves the catalog detail views from an inflated tree and hands them to the base class.
 * mapBindings fills a fifteen-slot array: slot 0 is the root LinearLayout and slots 1 to 14 follow
 * sViewsWithIds, from img_back at 1 to category_rv at 14. The constructor then casts each slot to
 * its type and passes them in the base constructor's alphabetical order. The dirty flag only
 * records whether a rebind is pending.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public class ActivityCatalogDetailBindingImpl extends ActivityCatalogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.iv_album_artwork, 2);
        sViewsWithIds.put(R.id.tv_release_id, 3);
        sViewsWithIds.put(R.id.song_title, 4);
        sViewsWithIds.put(R.id.song_artist, 5);
        sViewsWithIds.put(R.id.song_label, 6);
        sViewsWithIds.put(R.id.song_genre, 7);
        sViewsWithIds.put(R.id.song_no_songs, 8);
        sViewsWithIds.put(R.id.release_date, 9);
        sViewsWithIds.put(R.id.crbt, 10);
        sViewsWithIds.put(R.id.video_platforms, 11);
        sViewsWithIds.put(R.id.status, 12);
        sViewsWithIds.put(R.id.reason, 13);
        sViewsWithIds.put(R.id.category_rv, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCatalogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is one slot for the root plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCatalogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameters, e.g. category_rv in slot 14 comes
        // first and img_back in slot 1 comes third; a wrong index would fail its cast or, between
        // two TextViews, silently put a view in the wrong field.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[14]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, replacing the all-ones starting value during
                // construction.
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
            // Reports any variable as set without keeping it; executeBindings reads none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only clears the pending mark, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
