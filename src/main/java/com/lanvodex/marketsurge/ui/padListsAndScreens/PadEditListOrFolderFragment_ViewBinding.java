/*
 * Binds the edit fragment's views from a given root view. The three required views are looked up
 * by id and cast to their types, while the search view is optional and its debounced clicks call
 * onClickSearch. unbind clears every reference it set and detaches the click listener.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadEditListOrFolderFragment_ViewBinding implements Unbinder {
  private PadEditListOrFolderFragment target;

  private View view7f0a04a8;

  public PadEditListOrFolderFragment_ViewBinding(final PadEditListOrFolderFragment target,
      View source) {
    this.target = target;

    View view;
    target.mListOrFolderNameEdit = Utils.findRequiredViewAsType(source, R.id.pad_list_folder_edittext, "field 'mListOrFolderNameEdit'", EditText.class);
    target.mListEditLinear = Utils.findRequiredViewAsType(source, R.id.pad_edit_list_line, "field 'mListEditLinear'", LinearLayout.class);
    target.mListRecyleView = Utils.findRequiredViewAsType(source, R.id.pad_list_edit_recycler, "field 'mListRecyleView'", RecyclerView.class);
    // A plain lookup is used here, so a layout without this view binds without error and simply
    // gets no click handler.
    view = source.findViewById(R.id.pad_search_list_edit);
    if (view != null) {
      view7f0a04a8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSearch();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PadEditListOrFolderFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListOrFolderNameEdit = null;
    target.mListEditLinear = null;
    target.mListRecyleView = null;

    if (view7f0a04a8 != null) {
      view7f0a04a8.setOnClickListener(null);
      view7f0a04a8 = null;
    }
  }
}
