/*
 * Fills JournalFragment's view fields from the inflated layout by id, and clears them again. The
 * findRequired calls throw an exception naming the field when a view is missing or has the wrong
 * type. unbind nulls every field. A second call throws IllegalStateException, because target is
 * already null.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout.journal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class JournalFragment_ViewBinding implements Unbinder {
  private JournalFragment target;

  @UiThread
  public JournalFragment_ViewBinding(JournalFragment target, View source) {
    this.target = target;

    target.rvJournalDetails = Utils.findRequiredViewAsType(source, R.id.rvJournalDetails, "field 'rvJournalDetails'", RecyclerView.class);
    target.rvJournalSearchResults = Utils.findRequiredViewAsType(source, R.id.rvJournalSearchResults, "field 'rvJournalSearchResults'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.btn_edit = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJournalDetails = null;
    target.rvJournalSearchResults = null;
    target.etSearch = null;
    target.btn_edit = null;
  }
}
