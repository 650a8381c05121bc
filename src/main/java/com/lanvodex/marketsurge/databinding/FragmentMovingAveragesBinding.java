/*
 * Gives typed access to the views of the fragment_moving_averages layout, so callers do not have
 * to look views up themselves. Either inflate overload inflates that layout and hands the new root
 * to bind. bind looks up each view ID under that root and throws an exception naming the first
 * required ID it cannot find; otherwise it passes every view to the private constructor.
 * Twenty-one views are required and stored as non-null fields, while the four v-prefixed views may
 * be null. Fields are final, so a binding keeps the same views for its whole life.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentMovingAveragesBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four text views told apart by an ordinal suffix. Fields and constructor parameters are
   * sorted by name, so Fourth comes before Second and Third, and any positional argument list must
   * keep that order.
   */
  @NonNull
  public final TextView averageLineTextFirst;

  @NonNull
  public final TextView averageLineTextFourth;

  @NonNull
  public final TextView averageLineTextSecond;

  @NonNull
  public final TextView averageLineTextThird;

  /**
   * The same colour words (black, green, purple, red) recur in the toggle, chart line, switch and
   * edit text fields, but this class only stores the views and does not tie them together.
   */
  @NonNull
  public final ToggleButton blackdayline;

  @NonNull
  public final Button btnDefault;

  /**
   * The chart line views are typed as plain View, so bind accepts a view of any class under those
   * IDs.
   */
  @NonNull
  public final View chartLineBlack;

  @NonNull
  public final View chartLineGreen;

  @NonNull
  public final View chartLinePurple;

  @NonNull
  public final View chartLineRed;

  @NonNull
  public final ToggleButton greendayline;

  @NonNull
  public final ToggleButton purpledayline;

  @NonNull
  public final ToggleButton reddayline;

  @NonNull
  public final SwitchCompat switchBlack;

  @NonNull
  public final SwitchCompat switchGreen;

  @NonNull
  public final SwitchCompat switchPurple;

  @NonNull
  public final SwitchCompat switchRed;

  @NonNull
  public final EditText textValueBlack;

  @NonNull
  public final EditText textValueGreen;

  @NonNull
  public final EditText textValuePurple;

  @NonNull
  public final EditText textValueRed;

  /**
   * May be null because bind looks these four up without a check; code that reads vBlack, vGreen,
   * vPurple or vRed must test for null first.
   */
  @Nullable
  public final View vBlack;

  @Nullable
  public final View vGreen;

  @Nullable
  public final View vPurple;

  @Nullable
  public final View vRed;

  /**
   * Private, so instances come only from bind after every required view has been found; it only
   * stores each argument in its matching field.
   */
  private FragmentMovingAveragesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageLineTextFirst, @NonNull TextView averageLineTextFourth,
      @NonNull TextView averageLineTextSecond, @NonNull TextView averageLineTextThird,
      @NonNull ToggleButton blackdayline, @NonNull Button btnDefault, @NonNull View chartLineBlack,
      @NonNull View chartLineGreen, @NonNull View chartLinePurple, @NonNull View chartLineRed,
      @NonNull ToggleButton greendayline, @NonNull ToggleButton purpledayline,
      @NonNull ToggleButton reddayline, @NonNull SwitchCompat switchBlack,
      @NonNull SwitchCompat switchGreen, @NonNull SwitchCompat switchPurple,
      @NonNull SwitchCompat switchRed, @NonNull EditText textValueBlack,
      @NonNull EditText textValueGreen, @NonNull EditText textValuePurple,
      @NonNull EditText textValueRed, @Nullable View vBlack, @Nullable View vGreen,
      @Nullable View vPurple, @Nullable View vRed) {
    this.rootView = rootView;
    this.averageLineTextFirst = averageLineTextFirst;
    this.averageLineTextFourth = averageLineTextFourth;
    this.averageLineTextSecond = averageLineTextSecond;
    this.averageLineTextThird = averageLineTextThird;
    this.blackdayline = blackdayline;
    this.btnDefault = btnDefault;
    this.chartLineBlack = chartLineBlack;
    this.chartLineGreen = chartLineGreen;
    this.chartLinePurple = chartLinePurple;
    this.chartLineRed = chartLineRed;
    this.greendayline = greendayline;
    this.purpledayline = purpledayline;
    this.reddayline = reddayline;
    this.switchBlack = switchBlack;
    this.switchGreen = switchGreen;
    this.switchPurple = switchPurple;
    this.switchRed = switchRed;
    this.textValueBlack = textValueBlack;
    this.textValueGreen = textValueGreen;
    this.textValuePurple = textValuePurple;
    this.textValueRed = textValueRed;
    this.vBlack = vBlack;
    this.vGreen = vGreen;
    this.vPurple = vPurple;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMovingAveragesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovingAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true the inflater would return parent
    // instead of the new root, and bind would then search the wrong view. Passing parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_moving_averages, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so if bind throws because a required ID
    // is missing, that view stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMovingAveragesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its ID goes into the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both average_line_text_first and
      // btn_default are absent, only average_line_text_first is reported.
      id = R.id.average_line_text_first;
      TextView averageLineTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (averageLineTextFirst == null) {
        break missingId;
      }

      id = R.id.average_line_text_fourth;
      TextView averageLineTextFourth = ViewBindings.findChildViewById(rootView, id);
      if (averageLineTextFourth == null) {
        break missingId;
      }

      id = R.id.average_line_text_second;
      TextView averageLineTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (averageLineTextSecond == null) {
        break missingId;
      }

      id = R.id.average_line_text_third;
      TextView averageLineTextThird = ViewBindings.findChildViewById(rootView, id);
      if (averageLineTextThird == null) {
        break missingId;
      }

      id = R.id.blackdayline;
      ToggleButton blackdayline = ViewBindings.findChildViewById(rootView, id);
      if (blackdayline == null) {
        break missingId;
      }

      id = R.id.btn_default;
      Button btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.chartLineBlack;
      View chartLineBlack = ViewBindings.findChildViewById(rootView, id);
      if (chartLineBlack == null) {
        break missingId;
      }

      id = R.id.chartLineGreen;
      View chartLineGreen = ViewBindings.findChildViewById(rootView, id);
      if (chartLineGreen == null) {
        break missingId;
      }

      id = R.id.chartLinePurple;
      View chartLinePurple = ViewBindings.findChildViewById(rootView, id);
      if (chartLinePurple == null) {
        break missingId;
      }

      id = R.id.chartLineRed;
      View chartLineRed = ViewBindings.findChildViewById(rootView, id);
      if (chartLineRed == null) {
        break missingId;
      }

      id = R.id.greendayline;
      ToggleButton greendayline = ViewBindings.findChildViewById(rootView, id);
      if (greendayline == null) {
        break missingId;
      }

      id = R.id.purpledayline;
      ToggleButton purpledayline = ViewBindings.findChildViewById(rootView, id);
      if (purpledayline == null) {
        break missingId;
      }

      id = R.id.reddayline;
      ToggleButton reddayline = ViewBindings.findChildViewById(rootView, id);
      if (reddayline == null) {
        break missingId;
      }

      id = R.id.switch_black;
      SwitchCompat switchBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchBlack == null) {
        break missingId;
      }

      id = R.id.switch_green;
      SwitchCompat switchGreen = ViewBindings.findChildViewById(rootView, id);
      if (switchGreen == null) {
        break missingId;
      }

      id = R.id.switch_purple;
      SwitchCompat switchPurple = ViewBindings.findChildViewById(rootView, id);
      if (switchPurple == null) {
        break missingId;
      }

      id = R.id.switch_red;
      SwitchCompat switchRed = ViewBindings.findChildViewById(rootView, id);
      if (switchRed == null) {
        break missingId;
      }

      id = R.id.text_value_black;
      EditText textValueBlack = ViewBindings.findChildViewById(rootView, id);
      if (textValueBlack == null) {
        break missingId;
      }

      id = R.id.text_value_green;
      EditText textValueGreen = ViewBindings.findChildViewById(rootView, id);
      if (textValueGreen == null) {
        break missingId;
      }

      id = R.id.text_value_purple;
      EditText textValuePurple = ViewBindings.findChildViewById(rootView, id);
      if (textValuePurple == null) {
        break missingId;
      }

      id = R.id.text_value_red;
      EditText textValueRed = ViewBindings.findChildViewById(rootView, id);
      if (textValueRed == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant.
      View vBlack = ViewBindings.findChildViewById(rootView, R.id.vBlack);

      View vGreen = ViewBindings.findChildViewById(rootView, R.id.vGreen);

      View vPurple = ViewBindings.findChildViewById(rootView, R.id.vPurple);

      View vRed = ViewBindings.findChildViewById(rootView, R.id.vRed);

      // Reached only when all 21 required lookups succeeded; the four optional views are passed as
      // found, possibly null.
      return new FragmentMovingAveragesBinding((LinearLayout) rootView, averageLineTextFirst,
          averageLineTextFourth, averageLineTextSecond, averageLineTextThird, blackdayline,
          btnDefault, chartLineBlack, chartLineGreen, chartLinePurple, chartLineRed, greendayline,
          purpledayline, reddayline, switchBlack, switchGreen, switchPurple, switchRed,
          textValueBlack, textValueGreen, textValuePurple, textValueRed, vBlack, vGreen, vPurple,
          vRed);
    }
    // Turns the last ID tried into its full resource name of the form package:id/entry, for
    // example ending in id/btn_default when that lookup failed. getResourceName throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
