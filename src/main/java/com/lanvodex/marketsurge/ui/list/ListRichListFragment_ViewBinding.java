/*
 * Binds the default-sort button of ListRichListFragment on top of the base class's bindings. The
 * constructor finds the required btn_default view and sends its clicks through a debouncing
 * listener to sortDefault. unbind clears this class's target and listener before delegating to the
 * base, and throws if it is called a second time.
 */
package com.lanvodex.marketsurge.ui.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class ListRichListFragment_ViewBinding extends BaseRichListFragment_ViewBinding {
    private ListRichListFragment target;
    private View btnDefaultView;

    public ListRichListFragment_ViewBinding(final ListRichListFragment target, View source) {
        super(target, source);
        this.target = target;
        View btn_default = Utils.findRequiredView(source, R.id.btn_default, "method 'sortDefault'");
        btnDefaultView = btn_default;
        btn_default.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortDefault();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnDefaultView.setOnClickListener(null);
        btnDefaultView = null;
        super.unbind();
    }
}
