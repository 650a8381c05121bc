/*
 * Binds one news row: a ConstraintLayout root with one child held only as View, plus text views
 * for the headline, the public data text and the source. bind finds all four children by id in
 * that order and returns the binding, or throws a NullPointerException naming the first id it
 * could not resolve. The inflate overloads create the row and hand it to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class RecycleviewItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageView4;

  @NonNull
  public final TextView tvNewsHeadLine;

  @NonNull
  public final TextView tvNewsPublicData;

  @NonNull
  public final TextView tvNewsSource;

  private RecycleviewItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageView4, @NonNull TextView tvNewsHeadLine,
      @NonNull TextView tvNewsPublicData, @NonNull TextView tvNewsSource) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.tvNewsHeadLine = tvNewsHeadLine;
    this.tvNewsPublicData = tvNewsPublicData;
    this.tvNewsSource = tvNewsSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_item_news, parent, false);
    // attachToParent true dereferences parent, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageView4, tv_news_head_line, tv_news_public_data, tv_news_source.
    // With the headline present but the public data missing, the block breaks with id
    // R.id.tv_news_public_data and tv_news_source is not checked.
    missingId: {
      id = R.id.imageView4;
      View imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_news_head_line;
      TextView tvNewsHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHeadLine == null) {
        break missingId;
      }

      id = R.id.tv_news_public_data;
      TextView tvNewsPublicData = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPublicData == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      TextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      // Only reached with all four views non-null, matching the @NonNull fields.
      return new RecycleviewItemNewsBinding((ConstraintLayout) rootView, imageView4, tvNewsHeadLine,
          tvNewsPublicData, tvNewsSource);
    }
    // The resource name, rather than the bare integer id, goes into the message so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
