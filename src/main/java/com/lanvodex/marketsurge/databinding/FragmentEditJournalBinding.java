/*
 * Binds the journal edit layout, whose root is a LinearLayout. The binding holds a close icon, a
 * title, a note EditText and a save TextView. inflate inflates the tree unattached, adds it to
 * parent if attachToParent is true, and calls bind. bind finds the four views in order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentEditJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtNote;

  @NonNull
  public final TextView txtSave;

  private FragmentEditJournalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView title, @NonNull EditText txtNote, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.title = title;
    this.txtNote = txtNote;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterward. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditJournalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs it still holds the id that failed.
    int id;
    // The views are checked as ivClose, title, txt_note, then txt_save. For example, if only
    // txt_save is absent, the first three lookups succeed and the message names txt_save.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_note;
      EditText txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException.
      return new FragmentEditJournalBinding((LinearLayout) rootView, ivClose, title, txtNote,
          txtSave);
    }
    // Runs only after a break, and converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
