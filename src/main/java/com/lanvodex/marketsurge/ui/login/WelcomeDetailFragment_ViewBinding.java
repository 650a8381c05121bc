/*
 * Connects a WelcomeDetailFragment's two TextView fields to views found under a given root when
 * constructed, and nulls them on unbind so the fragment no longer holds those views.
 */
package com.lanvodex.marketsurge.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the page's title and description.
 */
public class WelcomeDetailFragment_ViewBinding implements Unbinder {
  private WelcomeDetailFragment target;

  @UiThread
  public WelcomeDetailFragment_ViewBinding(WelcomeDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeDetailFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDescription = null;
  }
}
