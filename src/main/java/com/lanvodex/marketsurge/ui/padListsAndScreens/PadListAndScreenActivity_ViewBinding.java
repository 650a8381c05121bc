/*
 * Wires a PadListAndScreenActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields, and attaches debounced click listeners that call the activity's
 * onClickBack or onClickEdit; unbind reverses all of this. The binding keeps the clickable views
 * itself, so unbind can still detach their listeners after the activity's fields are cleared.
 * Build the binding before calling unbind, and call unbind only once per binding.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadListAndScreenActivity_ViewBinding implements Unbinder {
  private PadListAndScreenActivity target;

  private View editView;

  private View addView;

  private View backLayoutView;

  public PadListAndScreenActivity_ViewBinding(PadListAndScreenActivity target) {
    // Binds against the window's decor view, so every id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PadListAndScreenActivity_ViewBinding(final PadListAndScreenActivity target, View source) {
    this.target = target;

    View view;
    target.mListAndScreenGroup = Utils.findRequiredViewAsType(source, R.id.pad_list_screen, "field 'mListAndScreenGroup'", RadioGroup.class);
    target.mArrowImageView = Utils.findRequiredViewAsType(source, R.id.pad_arrow, "field 'mArrowImageView'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", ImageView.class);
    // The add icon's click calls onClickBack, the same handler the optional back layout uses
    // below. The failure message names both the field and the method, so a missing view reports
    // both bindings.
    view = Utils.findRequiredView(source, R.id.pad_list_add, "field 'mAddTv' and method 'onClickBack'");
    target.mAddTv = Utils.castView(view, R.id.pad_list_add, "field 'mAddTv' and method 'onClickBack'", ImageView.class);
    addView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been posted
    // back, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.pad_edit, "field 'mEditLinear'");
    target.mEditLinear = Utils.castView(view, R.id.pad_edit, "field 'mEditLinear'", LinearLayout.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.pad_edit_tv, "field 'mEditTextView'", TextView.class);
    // pad_back_layout is optional: it is looked up with findViewById instead of a required lookup,
    // so a layout without it binds without error and backLayoutView stays null.
    view = source.findViewById(R.id.pad_back_layout);
    if (view != null) {
      backLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBack();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PadListAndScreenActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListAndScreenGroup = null;
    target.mArrowImageView = null;
    target.tvBack = null;
    target.mAddTv = null;
    target.mEditLinear = null;
    target.mEditTextView = null;

    // editView and addView need no null check here: the constructor throws if either view is
    // missing, so both are set whenever a binding exists.
    editView.setOnClickListener(null);
    editView = null;
    addView.setOnClickListener(null);
    addView = null;
    if (backLayoutView != null) {
      backLayoutView.setOnClickListener(null);
      backLayoutView = null;
    }
  }
}
