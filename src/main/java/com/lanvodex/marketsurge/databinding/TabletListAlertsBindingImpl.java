/*
 * Concrete alerts-row binding that keeps pending work as bits in mDirtyFlags and, on rebind, fills
 * two views. symbol gets the alert criteria's symbol, and dateCreated gets either the creation
 * time or the last-triggered time, chosen by the active flag. Setters record a bit and request a
 * rebind; executeBindings takes and clears the bits under the object lock, then reads only what
 * those bits call for. Bit 0x1 marks the alert, 0x2 the flag and 0x4 a full refresh, while 0x8 and
 * 0x10 live only inside executeBindings to pick the date branch.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.BindingAdapterUtils;

public class TabletListAlertsBindingImpl extends TabletListAlertsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 to 9; slots 0 to 2, the swipe root, symbol and
        // dateCreated, are not listed here but are filled into the same array by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_delete, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.alerts_price, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.reactivate_container, 7);
        sViewsWithIds.put(R.id.switch_email, 8);
        sViewsWithIds.put(R.id.reactivate, 9);
    }

    public TabletListAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabletListAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the three views that take bound values once they have been mapped.
        this.dateCreated.setTag(null);
        this.swipe.setTag(null);
        this.symbol.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both bound views even before any variable is
        // set, leaving them with null-derived values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes both masks tested in executeBindings
                // (0x5 and 0x7), so earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Values for a matched id are cast, so a value of the wrong type throws
        // ClassCastException; unmatched ids return false.
        if (11 == variableId) {
            setPriceAlerts((com.lanvodex.marketsurge.ui.tablet.model.PriceAlert) variable);
        }
        else if (6 == variableId) {
            setIsActiveAlert((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceAlerts(@Nullable com.lanvodex.marketsurge.ui.tablet.model.PriceAlert PriceAlerts) {
        this.mPriceAlerts = PriceAlerts;
        synchronized(this) {
            // Bit 0x1 passes both the 0x5 and 0x7 masks, so a new alert recomputes both the symbol
            // and the date text. Observers are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsActiveAlert(@Nullable java.lang.Boolean IsActiveAlert) {
        this.mIsActiveAlert = IsActiveAlert;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask, so a flag change recomputes the date text but not
            // the symbol.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0 in the constructor), so no field change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter running meanwhile leave a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvodex.marketsurge.ui.tablet.model.PriceAlert priceAlerts = mPriceAlerts;
        java.lang.Boolean isActiveAlert = mIsActiveAlert;
        java.lang.String symbolPriceAlertsCriteria = null;
        java.lang.String priceAlertsDateCreated = null;
        boolean isActiveAlertBoolean = false;
        java.lang.String priceAlertsLastDateTriggeredEST = null;
        com.lanvodex.marketsurge.ui.tablet.model.Criteria priceAlertsCriteria = null;
        java.lang.String dateCreatedT = null;

        // A null alert or null criteria leaves symbolPriceAlertsCriteria null, which then clears
        // the symbol text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (priceAlerts != null) {
                    // read priceAlerts.criteria
                    priceAlertsCriteria = priceAlerts.getCriteria();
                }


                if (priceAlertsCriteria != null) {
                    // read priceAlerts.criteria.symbol
                    symbolPriceAlertsCriteria = priceAlertsCriteria.getSymbol();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read isActiveAlert
                isActiveAlertBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isActiveAlert);
            // Picks one branch bit. For example, flag true sets 0x10 so only dateCreatedEST is
            // read below, while false or null sets 0x8 so only lastDateTriggeredEST is read.
            if((dirtyFlags & 0x7L) != 0) {
                if(isActiveAlertBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Only the chosen getter runs; the other date string stays null, and the ternary below
        // never selects it.
        if ((dirtyFlags & 0x18L) != 0) {

                if((dirtyFlags & 0x8L) != 0) {
                    if (priceAlerts != null) {
                        // read priceAlerts.lastDateTriggeredEST
                        priceAlertsLastDateTriggeredEST = priceAlerts.getLastDateTriggeredEST();
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if (priceAlerts != null) {
                        // read priceAlerts.dateCreatedEST
                        priceAlertsDateCreated = priceAlerts.getDateCreatedEST();
                    }
                }
        }

        // Worked case: after setIsActiveAlert(true) the flags are 0x2, the 0x7 test passes, 0x10
        // is set, and dateCreatedT becomes the alert's dateCreatedEST. With a null alert it is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isActiveAlert ? priceAlerts.dateCreatedEST : priceAlerts.lastDateTriggeredEST
                dateCreatedT = isActiveAlertBoolean ? priceAlertsDateCreated : priceAlertsLastDateTriggeredEST;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // How the date string is shown, including null, is decided by
            // BindingAdapterUtils.dateCreated.
            BindingAdapterUtils.dateCreated(this.dateCreated, dateCreatedT);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for the alert or full-refresh bit, so toggling the active flag alone
            // leaves the symbol text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, symbolPriceAlertsCriteria);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
