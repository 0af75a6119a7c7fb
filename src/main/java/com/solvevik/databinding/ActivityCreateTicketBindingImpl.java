/*
 * Finds the create-ticket views and passes them to the base class. mapBindings fills a seven-slot
 * array: the root LinearLayout at 0 and spin_reason, description, attachdoc, attachmentRv,
 * createTicketBtn and cancelBtn at 1 to 6, as sViewsWithIds lists them. With nothing bound, the
 * dirty flag only tracks whether a rebind is pending.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public class ActivityCreateTicketBindingImpl extends ActivityCreateTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin_reason, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.attachdoc, 3);
        sViewsWithIds.put(R.id.attachmentRv, 4);
        sViewsWithIds.put(R.id.createTicketBtn, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreateTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base's alphabetical parameters: 3 (attachdoc), 4, 6, 5, 2,
        // then 1 (spinReason). The Button slots 3, 6 and 5 share a type, so mixing them up would
        // not fail a cast but would wire the wrong button.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RecyclerView) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (Spinner) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending rebind, replacing the all-ones value set at field initialization.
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
            // Any id is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending mark, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
