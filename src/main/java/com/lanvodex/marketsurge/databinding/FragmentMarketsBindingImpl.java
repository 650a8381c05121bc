/*
 * Fills the fragment_markets views from the three bindable variables. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock, notifies listeners and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step, then updates only
 * the view groups whose bits were set. Views are found once in the constructor: mapBindings fills
 * a 39-slot array, with slots 8–38 placed by the id table in the static block, and slots 0–7
 * holding the root and the seven text views that executeBindings writes. A fourth bit, set by
 * invalidateAll, makes every group refresh.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public class FragmentMarketsBindingImpl extends FragmentMarketsBinding {

    /**
     * Null because this binding passes no included sub-layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0–7 are not
        // listed here; they hold the root and the text views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.ic_search, 10);
        sViewsWithIds.put(R.id.ic_markets_alert, 11);
        sViewsWithIds.put(R.id.alert_counter, 12);
        sViewsWithIds.put(R.id.market_container, 13);
        sViewsWithIds.put(R.id.us_markets_title, 14);
        sViewsWithIds.put(R.id.indices_rv, 15);
        sViewsWithIds.put(R.id.markets_action_title, 16);
        sViewsWithIds.put(R.id.stocks_idea_title, 17);
        sViewsWithIds.put(R.id.action_container, 18);
        sViewsWithIds.put(R.id.current_outlook, 19);
        sViewsWithIds.put(R.id.ic_outlook, 20);
        sViewsWithIds.put(R.id.distribution_day, 21);
        sViewsWithIds.put(R.id.take_on_the_market_ic, 22);
        sViewsWithIds.put(R.id.take_on_the_market_title, 23);
        sViewsWithIds.put(R.id.action_list, 24);
        sViewsWithIds.put(R.id.news_container, 25);
        sViewsWithIds.put(R.id.news_title, 26);
        sViewsWithIds.put(R.id.news_resource_filter, 27);
        sViewsWithIds.put(R.id.news_refresh_layout, 28);
        sViewsWithIds.put(R.id.news_rv, 29);
        sViewsWithIds.put(R.id.news_blur, 30);
        sViewsWithIds.put(R.id.news_el, 31);
        sViewsWithIds.put(R.id.checkbox_ibd, 32);
        sViewsWithIds.put(R.id.checkbox_nasdaq, 33);
        sViewsWithIds.put(R.id.checkbox_benzinga, 34);
        sViewsWithIds.put(R.id.checkbox_market_watch, 35);
        sViewsWithIds.put(R.id.checkbox_barron, 36);
        sViewsWithIds.put(R.id.checkbox_wsj, 37);
        sViewsWithIds.put(R.id.tab_contact_button, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public FragmentMarketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the views indexed by slot. The count 39 is the
        // highest slot, 38, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMarketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, in the base parameter order.
        // The slot numbers must agree with the id table: for example, slot 18 is action_container
        // and is passed as actionContainer. A zero local field count means no observable objects
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.lanvodex.marketsurge.utils.ui.ExpandableLayout) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            );
        // Slots 0–7 are the views whose text executeBindings sets; each has its tag reset to null
        // once mapping is done.
        this.actionDay.setTag(null);
        this.actionDesc.setTag(null);
        this.distributionDayDesc.setTag(null);
        this.lastMarketDate.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, kept privately because the base class has
        // no field for it.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.nextMarketOpen.setTag(null);
        this.outlookDesc.setTag(null);
        this.takeOnTheMarketDesc.setTag(null);
        // Links this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // Runs last so the first executeBindings pass fills every bound view, even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which belongs to no variable. Every mask in executeBindings (0x9,
                // 0xa, 0xc) contains it, so all three groups refresh: 0x8 & 0xa = 0x8, which is
                // non-zero. Plain assignment is enough because this bit already covers the other
                // groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; 15, 8 and 18 are the ids each setter also passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setTakeOnTheMarketDateTime((String) variable);
        }
        else if (8 == variableId) {
            setMarketPluse((com.lanvodex.marketsurge.data.model.MarketPulseBean.DataBean.MarketPulse) variable);
        }
        else if (18 == variableId) {
            setTradingHours((com.lanvodex.marketsurge.ui.tablet.model.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTakeOnTheMarketDateTime(@Nullable String TakeOnTheMarketDateTime) {
        // The field is written before the dirty bit is set. executeBindings reads the fields only
        // after taking the bits, so any pass that sees this bit also sees the new value.
        this.mTakeOnTheMarketDateTime = TakeOnTheMarketDateTime;
        synchronized(this) {
            // Bit 0 is matched only by mask 0x9, so this setter alone refreshes just
            // takeOnTheMarketDesc.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Only schedules work; the view text changes when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setMarketPluse(@Nullable com.lanvodex.marketsurge.data.model.MarketPulseBean.DataBean.MarketPulse MarketPluse) {
        this.mMarketPluse = MarketPluse;
        synchronized(this) {
            // Bit 1 is matched by mask 0xa, which refreshes the action day, action description,
            // distribution-day and outlook views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTradingHours(@Nullable com.lanvodex.marketsurge.ui.tablet.model.Data TradingHours) {
        this.mTradingHours = TradingHours;
        synchronized(this) {
            // Bit 2 is matched by mask 0xc, which refreshes the last-market-date and
            // next-market-open views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered zero local fields, so no observed object
        // reports changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called while this method runs
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in a group is filled from the
        // same object.
        java.lang.String takeOnTheMarketDateTime = mTakeOnTheMarketDateTime;
        com.lanvodex.marketsurge.data.model.MarketPulseBean.DataBean.MarketPulse marketPluse = mMarketPluse;
        com.lanvodex.marketsurge.ui.tablet.model.Data tradingHours = mTradingHours;
        java.lang.String stringValueOfTakeOnTheMarketDesc = null;
        java.lang.String marketPluseCurrentOutlook = null;
        java.lang.String stringValueOfMarketPluseActionWeekDayAction = null;
        java.lang.String marketPluseDistributionDays = null;
        java.lang.String marketPluseMarketAction = null;
        java.lang.String marketPluseActionWeekDay = null;
        java.lang.String tradingHoursDisplayLastMarketDay = null;
        java.lang.String tradingHoursDisplayNextMarketDay = null;

        // Mask 0x9 is bit 0 or bit 3. For example, after only setTakeOnTheMarketDateTime the flags
        // are 0x1: 0x1 & 0x9 = 1 runs this block, while 0x1 & 0xa and 0x1 & 0xc are 0 and skip the
        // other blocks. For a value X, the text is X, a space, then the fixed sentence.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read stringValueOfTakeOnTheMarketDesc
                    stringValueOfTakeOnTheMarketDesc = (takeOnTheMarketDateTime) + (" Our expert coaches review the week’s market action");
        }
        // Mask 0xa is bit 1 or bit 3; this block computes every text that comes from the market
        // pulse.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null pulse these three strings stay null, and their views receive null
                // below.
                if (marketPluse != null) {
                    // read marketPluse.currentOutlook
                    marketPluseCurrentOutlook = marketPluse.getCurrentOutlook();
                    // read marketPluse.distributionDays
                    marketPluseDistributionDays = marketPluse.getDistributionDays();
                    // read marketPluse.marketAction
                    marketPluseMarketAction = marketPluse.getMarketAction();
                }


                // If getActionWeekDay returns "Mon", the day label becomes "Mon's Action".
                if (marketPluse != null) {
                    // read marketPluse.actionWeekDay
                    marketPluseActionWeekDay = marketPluse.getActionWeekDay();
                }


                // read marketPluse.actionWeekDay + ("'s Action")
                stringValueOfMarketPluseActionWeekDayAction = (marketPluseActionWeekDay) + ("'s Action");
        }
        // Mask 0xc is bit 2 or bit 3. With a null tradingHours, both day strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (tradingHours != null) {
                    // read tradingHours.displayLastMarketDay
                    tradingHoursDisplayLastMarketDay = tradingHours.getDisplayLastMarketDay();
                    // read tradingHours.displayNextMarketDay
                    tradingHoursDisplayNextMarketDay = tradingHours.getDisplayNextMarketDay();
                }
        }
        // The view writes use the same masks as the blocks that compute their values, so a view is
        // only written in a pass that computed its value.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionDay, stringValueOfMarketPluseActionWeekDayAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionDesc, marketPluseMarketAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distributionDayDesc, marketPluseDistributionDays);
            // outlookDesc is set with TextView.setText directly; the other three views in this
            // group go through TextViewBindingAdapter.
            this.outlookDesc.setText(marketPluseCurrentOutlook);
        }
        // Writes the two trading-day strings computed under the same 0xc mask.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMarketDate, tradingHoursDisplayLastMarketDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextMarketOpen, tradingHoursDisplayNextMarketDay);
        }
        // Writes the date-time sentence computed under the same 0x9 mask.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeOnTheMarketDesc, stringValueOfTakeOnTheMarketDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): takeOnTheMarketDateTime
        flag 1 (0x2L): marketPluse
        flag 2 (0x4L): tradingHours
        flag 3 (0x8L): null
    flag mapping end*/
}
