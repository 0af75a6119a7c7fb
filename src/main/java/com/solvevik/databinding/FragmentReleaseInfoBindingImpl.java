/*
 * Concrete release-info binding. A static table gives each of twenty view ids a slot, mapBindings
 * walks the root to fill a 21-entry array, and the private constructor casts each slot to its
 * widget type and hands it to the base. The only state beyond the views is one long dirty-flag
 * word under synchronized(this): invalidateAll sets it, hasPendingBindings checks it and
 * executeBindings clears it. No variables or observed fields exist, so clearing the flag is all a
 * rebind does.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public class FragmentReleaseInfoBindingImpl extends FragmentReleaseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 20. Slot 0 is left for the root NestedScrollView read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_album_img_ll, 1);
        sViewsWithIds.put(R.id.album_arkwork_img, 2);
        sViewsWithIds.put(R.id.upload_album_artwork_tv, 3);
        sViewsWithIds.put(R.id.artwork_guidelines_tv, 4);
        sViewsWithIds.put(R.id.spin_release_type, 5);
        sViewsWithIds.put(R.id.edt_release_title, 6);
        sViewsWithIds.put(R.id.spin_primary_artist, 7);
        sViewsWithIds.put(R.id.add_primary_artist_tv, 8);
        sViewsWithIds.put(R.id.rv_primary_artist, 9);
        sViewsWithIds.put(R.id.spin_featuring_artist, 10);
        sViewsWithIds.put(R.id.add_featuring_artist_tv, 11);
        sViewsWithIds.put(R.id.rv_featuring_artist, 12);
        sViewsWithIds.put(R.id.spin_genre, 13);
        sViewsWithIds.put(R.id.spin_sub_genre, 14);
        sViewsWithIds.put(R.id.edt_label_name, 15);
        sViewsWithIds.put(R.id.edt_release_date, 16);
        sViewsWithIds.put(R.id.setReleaseDateBtn, 17);
        sViewsWithIds.put(R.id.edt_p_line, 18);
        sViewsWithIds.put(R.id.edt_c_line, 19);
        sViewsWithIds.put(R.id.edt_upc_ean, 20);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentReleaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus twenty ids. The constructor reads up to bindings[20], so this
        // count must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order. For example, edt_c_line is slot 19 yet goes
        // sixth, as edtCLine. A view whose type differs from its cast would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (EditText) bindings[19]
            , (EditText) bindings[15]
            , (EditText) bindings[18]
            , (EditText) bindings[16]
            , (EditText) bindings[6]
            , (EditText) bindings[20]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[9]
            , (Button) bindings[17]
            , (Spinner) bindings[10]
            , (Spinner) bindings[13]
            , (Spinner) bindings[7]
            , (Spinner) bindings[5]
            , (EditText) bindings[14]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the plain tag on the root NestedScrollView. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this sets the flags to 1 and requests
        // a rebind.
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
            // Any nonzero value, including the initial all-ones word, counts as pending.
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
            // Nothing is applied to views. Clearing the word alone makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
