/*
 * Serves as the common base for the app's fragments. It caches the host activity and its toolbar
 * on resume and logs each shown screen to Crashlytics. It ties an optional menu provider to the
 * fragment's view lifecycle and routes hardware back presses to a callback. It also fades a
 * progress overlay in and out. setTitle and setActionbarClickListener cast the host to
 * MainActivity, so fragments using them must live in that activity.
 */
package com.lanvodex.marketsurge.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvodex.marketsurge.R;

public abstract class BaseFragment extends Fragment {

  public Toolbar mToolbar;
  /**
   * Set in onResume, so it is null before the first resume.
   */
  Activity mActivity;
  private MenuProvider menuProvider;

  @Override
  public void onResume() {
    super.onResume();
    mActivity = getActivity();
    // findViewById returns null when the host layout has no toolbar id, so mToolbar can be null.
    mToolbar = mActivity.findViewById(R.id.toolbar);
    FirebaseCrashlytics.getInstance().log("Screen " + this.getClass().getSimpleName());
  }

  public void setMenuProvider(MenuProvider menuProvider) {
    this.menuProvider = menuProvider;

    // Must be called after the view exists, because getViewLifecycleOwner throws before
    // onCreateView. With RESUMED the menu shows only while the view is resumed, and it is dropped
    // when the view is destroyed.
    requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
  }

  public void setTitle(String title) {
    // If the host is not a MainActivity, this cast throws ClassCastException; the null check only
    // covers a detached fragment.
    MainActivity activity = (MainActivity) getActivity();
    if (activity != null) {
      activity.setTitle(title);
    }
  }

  public void setActionbarClickListener(View.OnClickListener listener) {
    MainActivity activity = (MainActivity) getActivity();
    if (activity != null && activity.getToolbar() != null) {
      activity.getToolbar().setOnClickListener(listener);
    }
  }

  public void enableBackFunctionality(View view, final OnBackKeyListener listener) {
    // The view must be focusable and hold focus, or its key listener receives no key events.
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    view.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_DOWN calls the listener once per press, not again on release.
        // Other keys return false so they pass on to normal handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            return listener.onBackKeyPressed();
          }
        }
        return false;
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // requireActivity throws if the fragment is already detached here.
    MenuHost menuHost = requireActivity();

    if (menuProvider != null) {
      // Removes the provider in case it is still registered; a null provider means setMenuProvider
      // was never called.
      menuHost.removeMenuProvider(menuProvider);
    }
  }

  public void startLoading() {
    View view = getView();
    if (view != null) {
      long duration = 250;
      View progressBar = view.findViewById(R.id.progress_overlay);
      if (progressBar != null) {
        // The overlay starts fully transparent and fades to half opacity (0.5) over 250 ms.
        progressBar.setAlpha(0f);
        progressBar.setVisibility(View.VISIBLE);
        // setListener replaces the listener left by a previous stopLoading, so a pending GONE from
        // that fade is not kept.
        progressBar.animate().setDuration(duration).alpha(.5f).setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            progressBar.setVisibility(View.VISIBLE);
          }
        });
      }
    }
  }

  public void stopLoading() {
    View view = getView();
    if (view != null) {
      long duration = 250;
      View progressBar = view.findViewById(R.id.progress_overlay);
      if (progressBar != null) {
        // Fade the overlay out, then remove it from the layout
        progressBar.animate().setDuration(duration).alpha(0f).setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            progressBar.setVisibility(View.GONE);
          }
        });
      }
    }
  }

  public interface OnBackKeyListener {
    /**
     * Return true to consume the back press, or false to let the system handle it.
     */
    boolean onBackKeyPressed();
  }
}
