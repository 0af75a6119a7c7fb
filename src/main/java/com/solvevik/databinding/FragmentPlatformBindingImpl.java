/*
 * Maps the inflated fragment_platform tree into a six-slot array. Slot 0 is the root ScrollView,
 * and slots 1 to 5 hold the views listed in sViewsWithIds, which go to the base constructor. The
 * layout binds no values, so the dirty flag only records that a rebind was requested.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it under
 * the same lock.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public class FragmentPlatformBindingImpl extends FragmentPlatformBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor reads. Changing one means changing
        // the matching bindings index, or the cast there fails or picks the wrong view.
        sViewsWithIds.put(R.id.audio_rv, 1);
        sViewsWithIds.put(R.id.crbt_checkbox, 2);
        sViewsWithIds.put(R.id.crbt_rv, 3);
        sViewsWithIds.put(R.id.video_platforms_checkbox, 4);
        sViewsWithIds.put(R.id.video_platforms_rv, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentPlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (CheckBox) bindings[2]
            , (RecyclerView) bindings[3]
            , (CheckBox) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // The cast throws ClassCastException if the layout's root is not a ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so a rebind stays pending until executeBindings runs and sets it
        // to 0.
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
