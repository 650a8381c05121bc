/*
 * Binds the fragment_news layout. inflate inflates it and passes the root to bind, which finds the
 * RecyclerView and the SwipeRefreshLayout by ID and throws, naming the first one that is absent.
 * The root must be a ConstraintLayout because bind casts it to that type.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsRecycle;

  @NonNull
  public final SwipeRefreshLayout newsSwipe;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newsRecycle, @NonNull SwipeRefreshLayout newsSwipe) {
    this.rootView = rootView;
    this.newsRecycle = newsRecycle;
    this.newsSwipe = newsSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind needs. Any
    // requested attachment is done by addView next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its ID goes into the exception.
    int id;
    missingId: {
      // news_recycle is checked before news_swipe, so when both are missing the message names
      // news_recycle.
      id = R.id.news_recycle;
      RecyclerView newsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycle == null) {
        break missingId;
      }

      id = R.id.news_swipe;
      SwipeRefreshLayout newsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (newsSwipe == null) {
        break missingId;
      }

      return new FragmentNewsBinding((ConstraintLayout) rootView, newsRecycle, newsSwipe);
    }
    // Builds the message from the ID that failed, giving a name of the form package:id/news_swipe
    // when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
