/*
 * Binds the tablet_list_videos_tab layout, whose only view is a TextView exposed as name, and
 * holds one bindable variable, a category from the webinars data. setTabItem is left to the
 * implementation, and getTabItem returns the stored field. The static inflate and bind overloads
 * all end in the library's inflateInternal or bind with this layout id. The shorter overloads
 * supply the default binding component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

/**
 * Binding base for tablet_list_videos_tab. The root TextView shows the name of the tab item.
 */
public abstract class TabletListVideosTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Null until setTabItem is called; getTabItem returns whatever was last stored, as is.
   */
  @Bindable
  protected WebinarsBean.DataBean.Categorie mTabItem;

  protected TabletListVideosTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setTabItem(@Nullable WebinarsBean.DataBean.Categorie tabItem);

  @Nullable
  public WebinarsBean.DataBean.Categorie getTabItem() {
    return mTabItem;
  }

  /**
   * With attachToRoot true the inflated TextView is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static TabletListVideosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListVideosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListVideosTabBinding>inflateInternal(inflater, R.layout.tablet_list_videos_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TabletListVideosTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListVideosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListVideosTabBinding>inflateInternal(inflater, R.layout.tablet_list_videos_tab, null, false, component);
  }

  @NonNull
  public static TabletListVideosTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because bind selects the implementation from the layout id
   * tablet_list_videos_tab, so view must have been inflated from that layout.
   */
  @Deprecated
  @NonNull
  public static TabletListVideosTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletListVideosTabBinding)bind(component, view, R.layout.tablet_list_videos_tab);
  }
}
