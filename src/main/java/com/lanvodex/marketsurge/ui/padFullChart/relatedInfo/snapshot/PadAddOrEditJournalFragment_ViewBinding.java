/*
 * Connects the journal fragment to its layout. It assigns the text box and button row fields, and
 * gives the cancel and save buttons click listeners that call onClickCacel and onClickSave. All
 * lookups are required, so a missing id throws when binding. unbind clears the fields and removes
 * both click listeners.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadAddOrEditJournalFragment_ViewBinding implements Unbinder {
  private PadAddOrEditJournalFragment target;

  /**
   * Kept so unbind can detach the cancel listener.
   */
  private View btnCancelView;

  private View btnSaveView;

  public PadAddOrEditJournalFragment_ViewBinding(final PadAddOrEditJournalFragment target,
      View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.pad_add_edit_journal_edit, "field 'mEditText'", EditText.class);
    target.lyButtons = Utils.findRequiredViewAsType(source, R.id.lyButtons, "field 'lyButtons'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickCacel'");
    btnCancelView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCacel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PadAddOrEditJournalFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.lyButtons = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
