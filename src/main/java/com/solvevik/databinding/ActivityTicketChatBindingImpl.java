/*
 * Fills the ticket chat binding from an inflated view tree. The static table gives each of the ten
 * views with an id a slot, mapBindings gathers them into an array with the root RelativeLayout in
 * slot 0, and the private constructor casts each slot and passes it in the parent's parameter
 * order. A single dirty-flag word marks pending binding passes, which only reset it because the
 * layout binds no data.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public class ActivityTicketChatBindingImpl extends ActivityTicketChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order; for example sendMessage gets slot 10, the highest,
        // which is why the array has 11 entries.
        sViewsWithIds.put(R.id.blackLayout, 1);
        sViewsWithIds.put(R.id.reason_tv, 2);
        sViewsWithIds.put(R.id.date_tv, 3);
        sViewsWithIds.put(R.id.status_tv, 4);
        sViewsWithIds.put(R.id.greenLayout, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.chatRv, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.edtMessage, 9);
        sViewsWithIds.put(R.id.sendMessage, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityTicketChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTicketChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two arguments are slots 1 and 8, both LinearLayouts; the parent's parameter
        // order, not slot order, decides which becomes blackLayout and which becomes bottom.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[9]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it, so the view can
        // lead back to the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind then schedules executeBindings.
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
            // Always reports true and keeps nothing, because the layout has no variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
