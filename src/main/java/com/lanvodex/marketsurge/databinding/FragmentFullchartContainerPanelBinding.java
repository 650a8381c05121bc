/*
 * Holds typed references to the views of the fragment_fullchart_container_panel layout, so callers
 * reach them without repeated id lookups. Both inflate overloads inflate the layout without
 * attaching it, optionally add the root to the given parent, then hand the root to bind. bind
 * looks up the fourteen child views by id in a fixed order. On the first one absent it throws,
 * naming that id; otherwise it builds the binding with the root cast to ConstraintLayout. All
 * fields are final and set once in the private constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.CustomDrawerLayout;
import com.lanvodex.marketsurge.utils.ui.ExpandableLayout;

public final class FragmentFullchartContainerPanelBinding implements ViewBinding {
  /**
   * The root layout object, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawSwitch;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final ExpandableLayout elMenu;

  @NonNull
  public final TextView filmstripEmptyLine;

  @NonNull
  public final TextView filmstripEmptyName;

  @NonNull
  public final ConstraintLayout filmstripFooter;

  @NonNull
  public final FrameLayout flChartPanel;

  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final FrameLayout relatedPanelContent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvFilmstrip;

  @NonNull
  public final ImageView switchList;

  private FragmentFullchartContainerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawSwitch, @NonNull CustomDrawerLayout drawerLayout,
      @NonNull ExpandableLayout elMenu, @NonNull TextView filmstripEmptyLine,
      @NonNull TextView filmstripEmptyName, @NonNull ConstraintLayout filmstripFooter,
      @NonNull FrameLayout flChartPanel, @NonNull ImageView ivDropDownArrow,
      @NonNull TextView listTitle, @NonNull FrameLayout menuContainer,
      @NonNull FrameLayout relatedPanelContent, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvFilmstrip, @NonNull ImageView switchList) {
    this.rootView = rootView;
    this.drawSwitch = drawSwitch;
    this.drawerLayout = drawerLayout;
    this.elMenu = elMenu;
    this.filmstripEmptyLine = filmstripEmptyLine;
    this.filmstripEmptyName = filmstripEmptyName;
    this.filmstripFooter = filmstripFooter;
    this.flChartPanel = flChartPanel;
    this.ivDropDownArrow = ivDropDownArrow;
    this.listTitle = listTitle;
    this.menuContainer = menuContainer;
    this.relatedPanelContent = relatedPanelContent;
    this.relativeLayout = relativeLayout;
    this.rvFilmstrip = rvFilmstrip;
    this.switchList = switchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullchartContainerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullchartContainerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params suited to that parent's type,
    // even though it does not attach the root.
    View root = inflater.inflate(R.layout.fragment_fullchart_container_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullchartContainerPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the constructor call and falling through to the throw,
    // with id still holding the id of the lookup that failed. For example, if draw_switch and
    // drawer_layout are found but el_menu is not, id is R.id.el_menu when the block exits.
    missingId: {
      id = R.id.draw_switch;
      ImageView drawSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drawSwitch == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      CustomDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.el_menu;
      ExpandableLayout elMenu = ViewBindings.findChildViewById(rootView, id);
      if (elMenu == null) {
        break missingId;
      }

      id = R.id.filmstrip_empty_line;
      TextView filmstripEmptyLine = ViewBindings.findChildViewById(rootView, id);
      if (filmstripEmptyLine == null) {
        break missingId;
      }

      id = R.id.filmstrip_empty_name;
      TextView filmstripEmptyName = ViewBindings.findChildViewById(rootView, id);
      if (filmstripEmptyName == null) {
        break missingId;
      }

      id = R.id.filmstrip_footer;
      ConstraintLayout filmstripFooter = ViewBindings.findChildViewById(rootView, id);
      if (filmstripFooter == null) {
        break missingId;
      }

      id = R.id.fl_chart_panel;
      FrameLayout flChartPanel = ViewBindings.findChildViewById(rootView, id);
      if (flChartPanel == null) {
        break missingId;
      }

      id = R.id.ivDropDownArrow;
      ImageView ivDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownArrow == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.menu_container;
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.related_panel_content;
      FrameLayout relatedPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (relatedPanelContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_filmstrip;
      RecyclerView rvFilmstrip = ViewBindings.findChildViewById(rootView, id);
      if (rvFilmstrip == null) {
        break missingId;
      }

      id = R.id.switch_list;
      ImageView switchList = ViewBindings.findChildViewById(rootView, id);
      if (switchList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentFullchartContainerPanelBinding((ConstraintLayout) rootView, drawSwitch,
          drawerLayout, elMenu, filmstripEmptyLine, filmstripEmptyName, filmstripFooter,
          flChartPanel, ivDropDownArrow, listTitle, menuContainer, relatedPanelContent,
          relativeLayout, rvFilmstrip, switchList);
    }
    // getResourceName returns the full package:type/entry form, so the message names the layout id
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked at bind time, rather than leaving a null field to fail later at its first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
