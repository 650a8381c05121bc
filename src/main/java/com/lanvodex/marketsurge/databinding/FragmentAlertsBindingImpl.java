/*
 * Turns an inflated alerts layout into a FragmentAlertsBinding. A static table gives each view id
 * a slot index. The public constructor has mapBindings walk the tree into a 33-slot array, and the
 * private constructor casts each slot into the matching superclass field. The layout declares no
 * variables and no observable fields, so binding is only dirty-flag bookkeeping: invalidateAll
 * sets a flag and asks for a rebind, hasPendingBindings reports the flag, and executeBindings
 * clears it. These three methods touch mDirtyFlags only inside synchronized(this).
 */
package com.lanvodex.marketsurge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public class FragmentAlertsBindingImpl extends FragmentAlertsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts.
        sIncludes = null;
        // Gives each view id the index where mapBindings will place it in the bindings array.
        // Index 0 is kept for the root, so the 32 ids take 1 through 32, which is why 33 slots are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alerts_menu, 1);
        sViewsWithIds.put(R.id.alerts_title, 2);
        sViewsWithIds.put(R.id.alerts_title_line, 3);
        sViewsWithIds.put(R.id.alerts_rg, 4);
        sViewsWithIds.put(R.id.active_alerts, 5);
        sViewsWithIds.put(R.id.triggered_alerts, 6);
        sViewsWithIds.put(R.id.event_alerts, 7);
        sViewsWithIds.put(R.id.smart_alerts, 8);
        sViewsWithIds.put(R.id.alerts_line, 9);
        sViewsWithIds.put(R.id.alerts_content, 10);
        sViewsWithIds.put(R.id.alerts_bar, 11);
        sViewsWithIds.put(R.id.alerts_bar_gp, 12);
        sViewsWithIds.put(R.id.edit_gp, 13);
        sViewsWithIds.put(R.id.alerts_search, 14);
        sViewsWithIds.put(R.id.alerts_detail_title, 15);
        sViewsWithIds.put(R.id.add_alert, 16);
        sViewsWithIds.put(R.id.delete, 17);
        sViewsWithIds.put(R.id.edit_or_cancel, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.alerts_title_bar, 20);
        sViewsWithIds.put(R.id.checkbox, 21);
        sViewsWithIds.put(R.id.symbol, 22);
        sViewsWithIds.put(R.id.alerts_price, 23);
        sViewsWithIds.put(R.id.date_created_container, 24);
        sViewsWithIds.put(R.id.date_created, 25);
        sViewsWithIds.put(R.id.news_resource_filter, 26);
        sViewsWithIds.put(R.id.status, 27);
        sViewsWithIds.put(R.id.reactivate, 28);
        sViewsWithIds.put(R.id.alerts_srf, 29);
        sViewsWithIds.put(R.id.alerts_recycleView, 30);
        sViewsWithIds.put(R.id.loading_container, 31);
        sViewsWithIds.put(R.id.loading, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 must stay one more than the highest index in sViewsWithIds, or the last
        // views would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index here must match the table above. For example, R.id.active_alerts was put at
     * 5, so bindings[5] is passed as the first view argument, activeAlerts, a RadioButton. Passing
     * 0 as the local field count means no observable fields are tracked.
     */
    private FragmentAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[3]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[6]
            );
        // Slot 0 always holds the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on root so the
        // binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses, because there is nothing else to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. variableId and variable are never read, and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to views, so a binding pass only resets the dirty
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
