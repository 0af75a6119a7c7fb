/*
 * Fills the registration binding from an inflated view tree. The static table assigns each view
 * with an id a slot, mapBindings gathers the views into an array, and the private constructor
 * casts each slot to the parent's field type and passes them in the parent's parameter order. One
 * long of dirty flags records whether a binding pass is due; with no layout variables or observed
 * fields, a pass only resets it.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevik.R;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order from 1; slot 0 holds the root ScrollView.
        sViewsWithIds.put(R.id.register_name, 1);
        sViewsWithIds.put(R.id.register_email, 2);
        sViewsWithIds.put(R.id.register_address, 3);
        sViewsWithIds.put(R.id.register_phone, 4);
        sViewsWithIds.put(R.id.register_password, 5);
        sViewsWithIds.put(R.id.register_cnf_password, 6);
        sViewsWithIds.put(R.id.i_understand_checkbox, 7);
        sViewsWithIds.put(R.id.register_button, 8);
        sViewsWithIds.put(R.id.register_login_button, 9);
    }
    // views
    @NonNull
    private final ScrollView rootLayout;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: the checkbox in slot 7 comes
        // first and the name field in slot 1 comes seventh.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (TextInputEditText) bindings[3]
            , (Button) bindings[8]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[2]
            , (Button) bindings[9]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            );
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts, including the all-ones start value, so the binding reports
            // pending work until its first pass.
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
            // The lock matches the one invalidateAll takes, so a flag set by another thread is not
            // lost between the check and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
