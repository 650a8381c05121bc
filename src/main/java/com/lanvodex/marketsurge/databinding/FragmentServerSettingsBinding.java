/*
 * Binds a FrameLayout root that contains one ListView, giving callers a typed handle to both. Both
 * inflate overloads build fragment_server_settings and pass the root to bind. bind finds the
 * ListView by id and throws a NullPointerException naming that id if it is absent.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentServerSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvServerSettings;

  /**
   * Only bind calls this, after the ListView lookup returned non-null.
   */
  private FragmentServerSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvServerSettings) {
    this.rootView = rootView;
    this.lvServerSettings = lvServerSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation; with attachToParent true, the parent must be
   * non-null.
   */
  @NonNull
  public static FragmentServerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_server_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerSettingsBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.lv_server_settings;
      ListView lvServerSettings = ViewBindings.findChildViewById(rootView, id);
      if (lvServerSettings == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentServerSettingsBinding((FrameLayout) rootView, lvServerSettings);
    }
    // Builds the full resource name for the message, for example
    // com.lanvodex.marketsurge:id/lv_server_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
