/*
 * Binds the fragment's view fields by looking up each id in the inflated view and casting it to
 * the field's type, and clears them again on unbind. The fragment calls ButterKnife.bind in
 * onCreateView, which sets these fields before initView uses them.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadSearchSymbolNameFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private PadSearchSymbolNameFragment target;

    public PadSearchSymbolNameFragment_ViewBinding(PadSearchSymbolNameFragment target, View source) {
        this.target = target;

        // Each lookup is required, so an id missing from the layout, or a view of another type,
        // fails here rather than leaving the field null.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.pad_search_symbol_name_edit, "field 'mSearchEdit'", EditText.class);
        target.mAddedLayout = Utils.findRequiredViewAsType(source, R.id.pad_add_search_list_line, "field 'mAddedLayout'", LinearLayout.class);
        target.mHaveAddedLine = Utils.findRequiredViewAsType(source, R.id.pad_have_added_search_line, "field 'mHaveAddedLine'", LinearLayout.class);
        target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.pad_search_error_tv, "field 'mErrorTv'", TextView.class);
        target.mAddedStock = Utils.findRequiredViewAsType(source, R.id.pad_have_add_tv, "field 'mAddedStock'", TextView.class);
        target.mSearchListRecycler = Utils.findRequiredViewAsType(source, R.id.pad_search_list_recycler, "field 'mSearchListRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PadSearchSymbolNameFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.mSearchEdit = null;
        target.mAddedLayout = null;
        target.mHaveAddedLine = null;
        target.mErrorTv = null;
        target.mAddedStock = null;
        target.mSearchListRecycler = null;
    }
}
