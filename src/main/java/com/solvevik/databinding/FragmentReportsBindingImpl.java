/*
 * Concrete reports binding. Six ids map to slots 1 to 6, mapBindings fills a 7-entry array with
 * the root in slot 0, and the constructor casts each slot and passes it to the base. A
 * synchronized long dirty-flag word is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which has nothing else to apply.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public class FragmentReportsBindingImpl extends FragmentReportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin_store, 1);
        sViewsWithIds.put(R.id.startMonth, 2);
        sViewsWithIds.put(R.id.endMonth, 3);
        sViewsWithIds.put(R.id.requestReportBtn, 4);
        sViewsWithIds.put(R.id.noRequestFL, 5);
        sViewsWithIds.put(R.id.reportRv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids. bindings[6], for reportRv, is the highest index read in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // spin_store is slot 1 but is passed fifth, as spinStore, because arguments follow the
        // base parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (Button) bindings[4]
            , (Spinner) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag. setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 above), so there is never a change to
        // report.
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
