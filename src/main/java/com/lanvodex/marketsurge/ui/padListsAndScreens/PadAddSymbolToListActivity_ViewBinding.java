/*
 * Connects PadAddSymbolToListActivity to its layout by looking up its four views by id and storing
 * them in the activity's fields. Clicks on the add icon call onClickAdd, and clicks on the back
 * layout call onClickBack when that view exists. unbind clears the fields and the click listeners,
 * and it can run only once.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadAddSymbolToListActivity_ViewBinding implements Unbinder {
  private PadAddSymbolToListActivity target;

  /**
   * Back layout view, stored only when it was found, so unbind can remove its listener.
   */
  private View view2131362927;

  /**
   * Add icon view, kept so unbind can remove its click listener.
   */
  private View view2131362922;

  public PadAddSymbolToListActivity_ViewBinding(PadAddSymbolToListActivity target) {
    // Without a separate view, the activity's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PadAddSymbolToListActivity_ViewBinding(final PadAddSymbolToListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception when the view is missing or has the wrong type;
    // the message names the field.
    target.mArrowImageView = Utils.findRequiredViewAsType(source, R.id.pad_arrow, "field 'mArrowImageView'", ImageView.class);
    target.mEditLinear = Utils.findRequiredViewAsType(source, R.id.pad_edit, "field 'mEditLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pad_add_tv, "field 'mAddTv'");
    target.mAddTv = Utils.castView(view, R.id.pad_add_tv, "field 'mAddTv'", ImageView.class);
    view2131362922 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap opens the add form only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.pad_edit_tv, "field 'mEditTextView'", TextView.class);
    // The back layout is optional: a plain findViewById that returns null just skips wiring its
    // click.
    view = source.findViewById(R.id.pad_back_layout);
    if (view != null) {
      view2131362927 = view;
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
    PadAddSymbolToListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrowImageView = null;
    target.mEditLinear = null;
    target.mAddTv = null;
    target.mEditTextView = null;

    view2131362922.setOnClickListener(null);
    view2131362922 = null;
    if (view2131362927 != null) {
      view2131362927.setOnClickListener(null);
      view2131362927 = null;
    }
  }
}
