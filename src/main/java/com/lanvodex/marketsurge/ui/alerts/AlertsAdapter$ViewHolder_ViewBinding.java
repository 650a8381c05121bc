/*
 * Puts an alert row's views and format strings into the fields of AlertsAdapter.ViewHolder, and
 * clears them again later. The constructor looks up each required child of the row by id, and the
 * ButterKnife Utils call fails if one is missing or has the wrong type. It then reads four
 * trendline format strings from the row's resources. unbind may run only once: a second call finds
 * target already null and throws.
 */
package com.lanvodex.marketsurge.ui.alerts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.lanvodex.marketsurge.R;

public class AlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertsAdapter.ViewHolder target;

  public AlertsAdapter$ViewHolder_ViewBinding(AlertsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mAlertsTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mAlertsTextView'", TextView.class);
    target.mTrashTextView = Utils.findRequiredViewAsType(source, R.id.textviewTrash, "field 'mTrashTextView'", TextView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeLayout'", SwipeLayout.class);
    target.mAlertsLayout = Utils.findRequiredViewAsType(source, R.id.alertsLayout, "field 'mAlertsLayout'", LinearLayout.class);
    target.mAlertsReactivateButton = Utils.findRequiredViewAsType(source, R.id.titleReactivate, "field 'mAlertsReactivateButton'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.catFp = res.getString(R.string.alerts_crossed_above_trendline_format_periodicity);
    target.catFormat = res.getString(R.string.alerts_crossed_above_trendline_format);
    target.cbtFp = res.getString(R.string.alerts_crossed_below_trendline_format_periodicity);
    target.cbtFormat = res.getString(R.string.alerts_crossed_below_trendline_format);
  }

    @Override
  public void unbind() {
    AlertsAdapter.ViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so a repeat call throws at the
    // check above instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are cleared; the four format strings stay on the holder.
    target.mAlertsTextView = null;
    target.mTrashTextView = null;
    target.mSwipeLayout = null;
    target.mAlertsLayout = null;
    target.mAlertsReactivateButton = null;
  }
}
