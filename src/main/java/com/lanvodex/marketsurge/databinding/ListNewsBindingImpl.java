/*
 * Implements the news row binding: setNews stores a NewsItem, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later reads the headline, abstract, display date and source and
 * writes them to four text views. A full invalidation uses bit 0x2, which the constructor sets so
 * the first pass always runs; both bits lead to the same refresh of all four views. Access to
 * mDirtyFlags is synchronized on the binding.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListNewsBindingImpl extends ListNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every child view carries a binding expression and is found through its tag,
        // not through a view id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the ConstraintLayout root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: abstract 2, time 4, title 1, source 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsAbstract.setTag(null);
        this.newsTime.setTag(null);
        this.newsTitle.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 alone still passes the 0x3 test, so a pending news
                // change is still applied.
                mDirtyFlags = 0x2L;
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
        // 10 is the generated id of the "news" variable
        if (10 == variableId) {
            setNews((com.lanvodex.marketsurge.ui.tablet.model.NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lanvodex.marketsurge.ui.tablet.model.NewsItem News) {
        // null is stored as well; the next pass then clears the views.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setNews during the pass raises fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvodex.marketsurge.ui.tablet.model.NewsItem news = mNews;
        java.lang.String newsPublishDateForDisplay = null;
        java.lang.String newsAbstract = null;
        java.lang.String newsHeadLine = null;
        java.lang.String stringFormatSourceNewsSource = null;
        java.lang.String newsSource = null;

        // The source line is built by plain string concatenation, so a source of Wire gives
        // "Source: Wire", while a null item or null source gives "Source: null" rather than empty
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (news != null) {
                        // read news.source
                        newsSource = news.getSource();
                        // read news.publishDateForDisplay
                        newsPublishDateForDisplay = news.getPublishDateForDisplay();
                        // read news.abstract
                        newsAbstract = news.getAbstract();
                        // read news.headLine
                        newsHeadLine = news.getHeadLine();
                    }


                    // read ("Source: ") + (news.source)
                    stringFormatSourceNewsSource = ("Source: ") + (newsSource);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a null item the abstract, time and title strings stay null, which clears those
            // three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsAbstract, newsAbstract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTime, newsPublishDateForDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsHeadLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, stringFormatSourceNewsSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
