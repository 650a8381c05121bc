/*
 * Holds the views of the fragment_minichat layout: a CoordinatorLayout root with a list, an
 * empty-state text, a pull-to-refresh container and a page-number text. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id and builds the holder,
 * or throws with the name of the first id it cannot find.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentMinichatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView chatlistRecycle;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final SwipeRefreshLayout srRichPullDown;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private FragmentMinichatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView chatlistRecycle, @NonNull TextView emptyLayout,
      @NonNull SwipeRefreshLayout srRichPullDown, @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.chatlistRecycle = chatlistRecycle;
    this.emptyLayout = emptyLayout;
    this.srRichPullDown = srRichPullDown;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinichatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_minichat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs on the root alone, so it works the same whether or not the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMinichatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chatlist_recycle;
      RecyclerView chatlistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (chatlistRecycle == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      TextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.sr_rich_pull_down;
      SwipeRefreshLayout srRichPullDown = ViewBindings.findChildViewById(rootView, id);
      if (srRichPullDown == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentMinichatBinding((CoordinatorLayout) rootView, chatlistRecycle, emptyLayout,
          srRichPullDown, tvPageNumber);
    }
    // id still holds the last id tried, which is the one not found, so its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
