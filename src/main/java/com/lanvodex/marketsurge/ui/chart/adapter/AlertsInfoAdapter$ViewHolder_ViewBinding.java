/*
 * Wires an AlertsInfoAdapter.ViewHolder to its inflated row: the constructor looks up each view by
 * id and casts it to its widget type, then reads a set of label and format strings from the row's
 * resources into the holder. Views and strings go straight into the holder's package-visible
 * fields, so the holder can use them as soon as construction returns. unbind drops only the view
 * references and may run once per binding.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class AlertsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertsInfoAdapter.ViewHolder target;

  public AlertsInfoAdapter$ViewHolder_ViewBinding(AlertsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is not in the inflated layout
    // or the view is not of the given class, so a layout change that drops or retypes any of these
    // ids makes row creation fail.
    target.alertsTitle = Utils.findRequiredViewAsType(source, R.id.tv_alerts_title, "field 'alertsTitle'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.tv_alerts_note, "field 'note'", TextView.class);
    target.pricePercent = Utils.findRequiredViewAsType(source, R.id.tv_alerts_price_percent, "field 'pricePercent'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_alerts_date, "field 'date'", TextView.class);
    target.noteValue = Utils.findRequiredViewAsType(source, R.id.tv_alerts_note_value, "field 'noteValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.tv_alerts_price_value, "field 'priceValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.tv_alerts_date_value, "field 'dateValue'", TextView.class);
    target.pricePercentValue = Utils.findRequiredViewAsType(source, R.id.tv_alerts_price_percent_value, "field 'pricePercentValue'", TextView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.ll_alerts_delete, "field 'deleteView'", LinearLayout.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.iv_alerts_edit, "field 'editButton'", ImageView.class);
    target.ivCrossed = Utils.findRequiredViewAsType(source, R.id.ivCrossed, "field 'ivCrossed'", ImageView.class);
    // Strings come from the resources of the row's own context, so they follow that context's
    // locale and configuration at the moment the holder is built.
    Resources res = source.getContext().getResources();
    target.chgAlert = res.getString(R.string.alerts_chg_alert);
    target.triggeredDate = res.getString(R.string.alerts_triggered_date);
    target.chgPrice = res.getString(R.string.alerts_chg_price);
    target.createDate = res.getString(R.string.alerts_create_date);
    target.crossedAboveTrendline = res.getString(R.string.alerts_crossed_above_trendline);
    target.crossedBelowTrendline = res.getString(R.string.alerts_crossed_below_trendline);
    target.catFormat = res.getString(R.string.alerts_crossed_above_trendline_format);
    target.cbtFormat = res.getString(R.string.alerts_crossed_below_trendline_format);
    target.priceAboveTrendline = res.getString(R.string.alerts_price_above_trendline);
    target.priceBelowTrendline = res.getString(R.string.alerts_price_below_trendline);
    target.priceAboveAlert = res.getString(R.string.alerts_price_above_alert);
    target.priceBelowAlert = res.getString(R.string.alerts_price_below_alert);
  }

  @Override
  public void unbind() {
    AlertsInfoAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the resource strings stay on the holder.
    target.alertsTitle = null;
    target.note = null;
    target.pricePercent = null;
    target.date = null;
    target.noteValue = null;
    target.priceValue = null;
    target.dateValue = null;
    target.pricePercentValue = null;
    target.deleteView = null;
    target.editButton = null;
    target.ivCrossed = null;
  }
}
