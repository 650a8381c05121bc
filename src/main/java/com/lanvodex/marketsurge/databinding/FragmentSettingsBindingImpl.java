/*
 * Holds the concrete data-binding object for the settings screen layout, which declares no binding
 * variables or expressions. The constructor hands the root view to the library's mapBindings,
 * which fills a 42-slot array using the id-to-slot table built in the static block. It then passes
 * each slot, cast to its widget type, to the superclass constructor. After that the binding only
 * tracks a dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it, all under the lock on this.
 */
package com.lanvodex.marketsurge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array; slots run from 1 to
        // 41, and slot 0 is left for the root view read back in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_container, 1);
        sViewsWithIds.put(R.id.container_options, 2);
        sViewsWithIds.put(R.id.settings_name, 3);
        sViewsWithIds.put(R.id.settings_name_line, 4);
        sViewsWithIds.put(R.id.customer_service, 5);
        sViewsWithIds.put(R.id.customer_service_line, 6);
        sViewsWithIds.put(R.id.faq, 7);
        sViewsWithIds.put(R.id.faq_line, 8);
        sViewsWithIds.put(R.id.tou, 9);
        sViewsWithIds.put(R.id.tou_line, 10);
        sViewsWithIds.put(R.id.tvPrivacy, 11);
        sViewsWithIds.put(R.id.privacy_line, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.space_line, 14);
        sViewsWithIds.put(R.id.my_profile, 15);
        sViewsWithIds.put(R.id.space_line_profile, 16);
        sViewsWithIds.put(R.id.chart_elements, 17);
        sViewsWithIds.put(R.id.chart_elements_line, 18);
        sViewsWithIds.put(R.id.alert_sounds, 19);
        sViewsWithIds.put(R.id.alert_sounds_line, 20);
        sViewsWithIds.put(R.id.nasdaq_realtime, 21);
        sViewsWithIds.put(R.id.nasdaq_realtime_line, 22);
        sViewsWithIds.put(R.id.extended_hours, 23);
        sViewsWithIds.put(R.id.extended_hours_line, 24);
        sViewsWithIds.put(R.id.price_scale, 25);
        sViewsWithIds.put(R.id.price_scale_line, 26);
        sViewsWithIds.put(R.id.news_sources, 27);
        sViewsWithIds.put(R.id.news_sources_line, 28);
        sViewsWithIds.put(R.id.clear_cache, 29);
        sViewsWithIds.put(R.id.clear_cache_line, 30);
        sViewsWithIds.put(R.id.rate_store, 31);
        sViewsWithIds.put(R.id.rate_store_line, 32);
        sViewsWithIds.put(R.id.sign_out, 33);
        sViewsWithIds.put(R.id.tvVersion, 34);
        sViewsWithIds.put(R.id.line, 35);
        sViewsWithIds.put(R.id.content_container, 36);
        sViewsWithIds.put(R.id.title, 37);
        sViewsWithIds.put(R.id.back, 38);
        sViewsWithIds.put(R.id.info, 39);
        sViewsWithIds.put(R.id.title_line, 40);
        sViewsWithIds.put(R.id.fragment_container, 41);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 is the array length, one more than the highest slot 41 to make room for slot 0;
        // adding a view to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no fields. Each argument is read from the slot the table
        // gave its id, so bindings[19] is the view with id alert_sounds; a slot holding a view of
        // another type fails its cast here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[35]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[33]
            , (android.widget.Space) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            );
        // Slot 0 has no entry in the table; mapBindings fills it with the tagged root view, which
        // is cast to LinearLayout here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the view
        // can later be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released; the pass it schedules ends in
        // executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads true from construction until the first executeBindings, since the field starts
            // with every bit set and invalidateAll then sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and every id is reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
