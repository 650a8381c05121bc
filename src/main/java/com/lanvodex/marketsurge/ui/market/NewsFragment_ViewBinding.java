/*
 * Binds NewsFragment's recycler and swipe views by id when constructed, and sets them back to null
 * on unbind.
 */
package com.lanvodex.marketsurge.ui.market;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // names the field in its message.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.news_recycle, "field 'mRecycleView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        // A second unbind fails here, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding holds no reference to the
        // fragment afterwards.
        this.target = null;
        target.mRecycleView = null;
        target.mSwipeRefreshLayout = null;

    }
}
