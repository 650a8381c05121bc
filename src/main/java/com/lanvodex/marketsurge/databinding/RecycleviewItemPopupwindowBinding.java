/*
 * Wraps a popup list item whose root is a LinearLayout holding a single text view. bind looks up
 * that text view by id and returns a binding for it, or throws a NullPointerException naming the
 * id when it is absent. The inflate overloads create the item view and pass it to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class RecycleviewItemPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; getRoot gives the enclosing LinearLayout.
   */
  @NonNull
  public final TextView tvRichListTitlePopText;

  private RecycleviewItemPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRichListTitlePopText) {
    this.rootView = rootView;
    this.tvRichListTitlePopText = tvRichListTitlePopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, so root is the LinearLayout item and not the
    // parent.
    View root = inflater.inflate(R.layout.recycleview_item_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out of this block without a binding is a missing
    // tv_rich_list_title_pop_text, which the message then names.
    missingId: {
      id = R.id.tv_rich_list_title_pop_text;
      TextView tvRichListTitlePopText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichListTitlePopText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecycleviewItemPopupwindowBinding((LinearLayout) rootView, tvRichListTitlePopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
