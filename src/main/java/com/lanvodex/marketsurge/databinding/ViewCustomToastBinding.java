/*
 * Binds the view_custom_toast layout to typed fields: inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind, which looks up the icon and
 * message children by id and wraps them with the root CardView. The root view doubles as lyParent,
 * so both fields point at the same CardView object.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView lyParent;

  @NonNull
  public final TextView tvMessage;

  private ViewCustomToastBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull CardView lyParent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.icon = icon;
    this.lyParent = lyParent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the view is added below only when asked, and then parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id, so
    // the code after the block names the exact missing resource.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root type makes this cast throw
      // ClassCastException.
      CardView lyParent = (CardView) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ViewCustomToastBinding((CardView) rootView, icon, lyParent, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
