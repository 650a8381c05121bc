/*
 * Maps an inflated layout's root view to the binding object for that layout, and answers the
 * reverse and name lookups the data binding library asks of a mapper. getDataBinder turns a layout
 * resource id into a dense internal number from 1 to 60 using INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of two switch methods, and inside the matching case the view's tag string picks
 * the concrete binding class or causes an exception. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable id into its name through InnerBrLookup. All three tables are static, filled
 * once in static initializers and only read afterwards.
 */
package com.lanvodex.marketsurge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.databinding.ActivityRecentWebinarsBindingImpl;
import com.lanvodex.marketsurge.databinding.ActivityWebinarsCategoryBindingImpl;
import com.lanvodex.marketsurge.databinding.DialogStockIdeasBindingImpl;
import com.lanvodex.marketsurge.databinding.DialogStockIdeasFavoriteBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentAlertsBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentEventAlertsBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentMainBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentMarketsBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentSettingsBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentSmartAlertsBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentTabletListsBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentTabletMenuBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentTabletMenusBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentVideosBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentWebinarsBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentWebinarsCategoryBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentWebviewBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentWelcomeBindingImpl;
import com.lanvodex.marketsurge.databinding.FragmentWelcomeBindingSw600dpImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletAddStockBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletAddToListBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletAlertPopBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletListsLayoutViewBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletPeriodBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletSearchBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletSortOrderWindowLayoutBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletSpeakersPopBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutTabletStockIdeasListBindingImpl;
import com.lanvodex.marketsurge.databinding.LayoutWebinarsVideoInfoBindingImpl;
import com.lanvodex.marketsurge.databinding.ListIndicesBindingImpl;
import com.lanvodex.marketsurge.databinding.ListNewsBindingImpl;
import com.lanvodex.marketsurge.databinding.ListRecentAddBindingImpl;
import com.lanvodex.marketsurge.databinding.ListRecentSearchBindingImpl;
import com.lanvodex.marketsurge.databinding.ListSearchBindingImpl;
import com.lanvodex.marketsurge.databinding.ListStocksIdeasBindingImpl;
import com.lanvodex.marketsurge.databinding.RecycleviewItemRecentWebinarsBindingImpl;
import com.lanvodex.marketsurge.databinding.RecycleviewItemUpcomingWebinarsBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletCustomCreateListBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListAlertTriggeredBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListAlertsBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListAttributeBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListAttributeBindingLargeImpl;
import com.lanvodex.marketsurge.databinding.TabletListAttributeBindingSw600dpImpl;
import com.lanvodex.marketsurge.databinding.TabletListEventAlertsBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListListsGrid2TypeBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListListsGrid3TypeBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListListsLayoutViewBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListListsListTypeBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListListsSortOrderBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListListsSortOrderCloumnsBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListListsSortOrderTemplatesBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListMyListBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListPeriodBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListProfileBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListRecentWebinarsBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListRecentWebinarsListBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListSmartAlertsBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListSpeakersBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListUpcomingWebinarsBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListVideosTabBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletListsMenuBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletVideoDetailCoachesLayoutBindingImpl;
import com.lanvodex.marketsurge.databinding.TabletVideoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same static tables. Adding a layout
 * needs three matching edits: a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, and a case in the
 * switch method whose number range covers the constant, plus one InnerLayoutIdLookup entry per
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run without gaps from 1 to 60, in alphabetical order of layout name. Zero is
   * never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYRECENTWEBINARS = 1;

  private static final int LAYOUT_ACTIVITYWEBINARSCATEGORY = 2;

  private static final int LAYOUT_DIALOGSTOCKIDEAS = 3;

  private static final int LAYOUT_DIALOGSTOCKIDEASFAVORITE = 4;

  /**
   * fragment_alerts is one of the layouts whose only accepted tag is a layout-large one; see its
   * case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTALERTS = 5;

  private static final int LAYOUT_FRAGMENTEVENTALERTS = 6;

  private static final int LAYOUT_FRAGMENTMAIN = 7;

  private static final int LAYOUT_FRAGMENTMARKETS = 8;

  private static final int LAYOUT_FRAGMENTSETTINGS = 9;

  private static final int LAYOUT_FRAGMENTSMARTALERTS = 10;

  private static final int LAYOUT_FRAGMENTTABLETLISTS = 11;

  private static final int LAYOUT_FRAGMENTTABLETMENU = 12;

  private static final int LAYOUT_FRAGMENTTABLETMENUS = 13;

  private static final int LAYOUT_FRAGMENTVIDEOS = 14;

  private static final int LAYOUT_FRAGMENTWEBINARS = 15;

  private static final int LAYOUT_FRAGMENTWEBINARSCATEGORY = 16;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 17;

  /**
   * fragment_welcome gets a single number even though two folder variants exist; the tag, not the
   * number, tells them apart.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 18;

  private static final int LAYOUT_LAYOUTTABLETADDSTOCK = 19;

  private static final int LAYOUT_LAYOUTTABLETADDTOLIST = 20;

  private static final int LAYOUT_LAYOUTTABLETALERTPOP = 21;

  private static final int LAYOUT_LAYOUTTABLETLISTSLAYOUTVIEW = 22;

  private static final int LAYOUT_LAYOUTTABLETPERIOD = 23;

  private static final int LAYOUT_LAYOUTTABLETSEARCH = 24;

  private static final int LAYOUT_LAYOUTTABLETSORTORDERWINDOWLAYOUT = 25;

  private static final int LAYOUT_LAYOUTTABLETSPEAKERSPOP = 26;

  private static final int LAYOUT_LAYOUTTABLETSTOCKIDEASLIST = 27;

  private static final int LAYOUT_LAYOUTWEBINARSVIDEOINFO = 28;

  private static final int LAYOUT_LISTINDICES = 29;

  private static final int LAYOUT_LISTNEWS = 30;

  private static final int LAYOUT_LISTRECENTADD = 31;

  private static final int LAYOUT_LISTRECENTSEARCH = 32;

  private static final int LAYOUT_LISTSEARCH = 33;

  private static final int LAYOUT_LISTSTOCKSIDEAS = 34;

  private static final int LAYOUT_RECYCLEVIEWITEMRECENTWEBINARS = 35;

  private static final int LAYOUT_RECYCLEVIEWITEMUPCOMINGWEBINARS = 36;

  private static final int LAYOUT_TABLETCUSTOMCREATELIST = 37;

  private static final int LAYOUT_TABLETLISTALERTTRIGGERED = 38;

  private static final int LAYOUT_TABLETLISTALERTS = 39;

  /**
   * tablet_list_attribute also gets a single number for its three folder variants, each of which
   * has its own binding class.
   */
  private static final int LAYOUT_TABLETLISTATTRIBUTE = 40;

  private static final int LAYOUT_TABLETLISTEVENTALERTS = 41;

  private static final int LAYOUT_TABLETLISTLISTSGRID2TYPE = 42;

  private static final int LAYOUT_TABLETLISTLISTSGRID3TYPE = 43;

  private static final int LAYOUT_TABLETLISTLISTSLAYOUTVIEW = 44;

  private static final int LAYOUT_TABLETLISTLISTSLISTTYPE = 45;

  private static final int LAYOUT_TABLETLISTLISTSSORTORDER = 46;

  private static final int LAYOUT_TABLETLISTLISTSSORTORDERCLOUMNS = 47;

  private static final int LAYOUT_TABLETLISTLISTSSORTORDERTEMPLATES = 48;

  private static final int LAYOUT_TABLETLISTMYLIST = 49;

  /**
   * Fifty is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_TABLETLISTPERIOD = 50;

  /**
   * Fifty-one is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TABLETLISTPROFILE = 51;

  private static final int LAYOUT_TABLETLISTRECENTWEBINARS = 52;

  private static final int LAYOUT_TABLETLISTRECENTWEBINARSLIST = 53;

  private static final int LAYOUT_TABLETLISTSMARTALERTS = 54;

  private static final int LAYOUT_TABLETLISTSPEAKERS = 55;

  private static final int LAYOUT_TABLETLISTUPCOMINGWEBINARS = 56;

  private static final int LAYOUT_TABLETLISTVIDEOSTAB = 57;

  private static final int LAYOUT_TABLETLISTSMENU = 58;

  private static final int LAYOUT_TABLETVIDEODETAILCOACHESLAYOUT = 59;

  /**
   * Sixty is the highest number, and (60 - 1) / 50 = 1 still selects the second method, so no
   * registered layout produces a block index above 1.
   */
  private static final int LAYOUT_TABLETVIDEOLAYOUT = 60;

  /**
   * Maps an R.layout resource id to the internal number above. The capacity of 60 equals the
   * number of puts below, one per layout name however many folder variants the layout has.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs a resource id with its internal number. A layout left out here makes
    // getDataBinder return null for it, even if a case for it exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_webinars, LAYOUT_ACTIVITYRECENTWEBINARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webinars_category, LAYOUT_ACTIVITYWEBINARSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_ideas, LAYOUT_DIALOGSTOCKIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_ideas_favorite, LAYOUT_DIALOGSTOCKIDEASFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alerts, LAYOUT_FRAGMENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_alerts, LAYOUT_FRAGMENTEVENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_markets, LAYOUT_FRAGMENTMARKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_alerts, LAYOUT_FRAGMENTSMARTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_lists, LAYOUT_FRAGMENTTABLETLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_menu, LAYOUT_FRAGMENTTABLETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_menus, LAYOUT_FRAGMENTTABLETMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webinars, LAYOUT_FRAGMENTWEBINARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webinars_category, LAYOUT_FRAGMENTWEBINARSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // Only one put for fragment_welcome: both its default and sw600dp variants share
    // R.layout.fragment_welcome, and the tag test in the switch chooses between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_add_stock, LAYOUT_LAYOUTTABLETADDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_add_to_list, LAYOUT_LAYOUTTABLETADDTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_alert_pop, LAYOUT_LAYOUTTABLETALERTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_lists_layout_view, LAYOUT_LAYOUTTABLETLISTSLAYOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_period, LAYOUT_LAYOUTTABLETPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_search, LAYOUT_LAYOUTTABLETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_sort_order_window_layout, LAYOUT_LAYOUTTABLETSORTORDERWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_speakers_pop, LAYOUT_LAYOUTTABLETSPEAKERSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablet_stock_ideas_list, LAYOUT_LAYOUTTABLETSTOCKIDEASLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webinars_video_info, LAYOUT_LAYOUTWEBINARSVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_indices, LAYOUT_LISTINDICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news, LAYOUT_LISTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_recent_add, LAYOUT_LISTRECENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_recent_search, LAYOUT_LISTRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_search, LAYOUT_LISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_stocks_ideas, LAYOUT_LISTSTOCKSIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycleview_item_recent_webinars, LAYOUT_RECYCLEVIEWITEMRECENTWEBINARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycleview_item_upcoming_webinars, LAYOUT_RECYCLEVIEWITEMUPCOMINGWEBINARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_custom_create_list, LAYOUT_TABLETCUSTOMCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_alert_triggered, LAYOUT_TABLETLISTALERTTRIGGERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_alerts, LAYOUT_TABLETLISTALERTS);
    // Only one put for tablet_list_attribute, for the same reason: its large, sw600dp and default
    // variants share one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_attribute, LAYOUT_TABLETLISTATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_event_alerts, LAYOUT_TABLETLISTEVENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_lists_grid_2_type, LAYOUT_TABLETLISTLISTSGRID2TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_lists_grid_3_type, LAYOUT_TABLETLISTLISTSGRID3TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_lists_layout_view, LAYOUT_TABLETLISTLISTSLAYOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_lists_list_type, LAYOUT_TABLETLISTLISTSLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_lists_sort_order, LAYOUT_TABLETLISTLISTSSORTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_lists_sort_order_cloumns, LAYOUT_TABLETLISTLISTSSORTORDERCLOUMNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_lists_sort_order_templates, LAYOUT_TABLETLISTLISTSSORTORDERTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_my_list, LAYOUT_TABLETLISTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_period, LAYOUT_TABLETLISTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_profile, LAYOUT_TABLETLISTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_recent_webinars, LAYOUT_TABLETLISTRECENTWEBINARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_recent_webinars_list, LAYOUT_TABLETLISTRECENTWEBINARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_smart_alerts, LAYOUT_TABLETLISTSMARTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_speakers, LAYOUT_TABLETLISTSPEAKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_upcoming_webinars, LAYOUT_TABLETLISTUPCOMINGWEBINARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_list_videos_tab, LAYOUT_TABLETLISTVIDEOSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_lists_menu, LAYOUT_TABLETLISTSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_video_detail_coaches_layout, LAYOUT_TABLETVIDEODETAILCOACHESLAYOUT);
    // This last put gives the highest number, 60, which fixes the upper bound the division in
    // getDataBinder relies on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_video_layout, LAYOUT_TABLETVIDEOLAYOUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares a fixed tag string against
   * the view's tag using String.equals, so a non-String tag never matches. On a match it returns a
   * new binding object built from the component and view. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag received. A number with no case here
   * falls through to the final null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only calls this method for numbers 1 to 50, and every number in that range has
    // a case below.
    switch(internalId) {
      // Tags take the form of resource folder, a slash, the layout name and the suffix _0. This
      // layout accepts only the plain layout folder tag.
      case  LAYOUT_ACTIVITYRECENTWEBINARS: {
        if ("layout/activity_recent_webinars_0".equals(tag)) {
          return new ActivityRecentWebinarsBindingImpl(component, view);
        }
        // Reached when the view belongs to this layout id but carries some other tag, for example
        // a tag string from a different layout.
        throw new IllegalArgumentException("The tag for activity_recent_webinars is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBINARSCATEGORY: {
        if ("layout/activity_webinars_category_0".equals(tag)) {
          return new ActivityWebinarsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webinars_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKIDEAS: {
        if ("layout/dialog_stock_ideas_0".equals(tag)) {
          return new DialogStockIdeasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_ideas is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKIDEASFAVORITE: {
        if ("layout/dialog_stock_ideas_favorite_0".equals(tag)) {
          return new DialogStockIdeasFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_ideas_favorite is invalid. Received: " + tag);
      }
      // fragment_alerts accepts only the layout-large tag. A root carrying
      // layout/fragment_alerts_0 would therefore reach the exception below.
      case  LAYOUT_FRAGMENTALERTS: {
        if ("layout-large/fragment_alerts_0".equals(tag)) {
          return new FragmentAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTALERTS: {
        if ("layout/fragment_event_alerts_0".equals(tag)) {
          return new FragmentEventAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETS: {
        if ("layout/fragment_markets_0".equals(tag)) {
          return new FragmentMarketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_markets is invalid. Received: " + tag);
      }
      // fragment_settings likewise accepts only its layout-large tag.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout-large/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTALERTS: {
        if ("layout/fragment_smart_alerts_0".equals(tag)) {
          return new FragmentSmartAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_alerts is invalid. Received: " + tag);
      }
      // fragment_tablet_lists accepts only its layout-large tag.
      case  LAYOUT_FRAGMENTTABLETLISTS: {
        if ("layout-large/fragment_tablet_lists_0".equals(tag)) {
          return new FragmentTabletListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLETMENU: {
        if ("layout/fragment_tablet_menu_0".equals(tag)) {
          return new FragmentTabletMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLETMENUS: {
        if ("layout/fragment_tablet_menus_0".equals(tag)) {
          return new FragmentTabletMenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_menus is invalid. Received: " + tag);
      }
      // fragment_videos accepts only its layout-large tag.
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout-large/fragment_videos_0".equals(tag)) {
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBINARS: {
        if ("layout/fragment_webinars_0".equals(tag)) {
          return new FragmentWebinarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webinars is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBINARSCATEGORY: {
        if ("layout/fragment_webinars_category_0".equals(tag)) {
          return new FragmentWebinarsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webinars_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // fragment_welcome has two variants sharing one layout id. The default tag yields
      // FragmentWelcomeBindingImpl and the sw600dp tag yields FragmentWelcomeBindingSw600dpImpl.
      // For example, a root tagged layout-sw600dp/fragment_welcome_0 fails the first test and
      // returns the Sw600dp binding from the second.
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingSw600dpImpl(component, view);
        }
        // Reached only when the tag matches neither variant's string.
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETADDSTOCK: {
        if ("layout/layout_tablet_add_stock_0".equals(tag)) {
          return new LayoutTabletAddStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_add_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETADDTOLIST: {
        if ("layout/layout_tablet_add_to_list_0".equals(tag)) {
          return new LayoutTabletAddToListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_add_to_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETALERTPOP: {
        if ("layout/layout_tablet_alert_pop_0".equals(tag)) {
          return new LayoutTabletAlertPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_alert_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETLISTSLAYOUTVIEW: {
        if ("layout/layout_tablet_lists_layout_view_0".equals(tag)) {
          return new LayoutTabletListsLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_lists_layout_view is invalid. Received: " + tag);
      }
      // layout_tablet_period accepts only its layout-large tag.
      case  LAYOUT_LAYOUTTABLETPERIOD: {
        if ("layout-large/layout_tablet_period_0".equals(tag)) {
          return new LayoutTabletPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_period is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETSEARCH: {
        if ("layout/layout_tablet_search_0".equals(tag)) {
          return new LayoutTabletSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETSORTORDERWINDOWLAYOUT: {
        if ("layout/layout_tablet_sort_order_window_layout_0".equals(tag)) {
          return new LayoutTabletSortOrderWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_sort_order_window_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETSPEAKERSPOP: {
        if ("layout/layout_tablet_speakers_pop_0".equals(tag)) {
          return new LayoutTabletSpeakersPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_speakers_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLETSTOCKIDEASLIST: {
        if ("layout/layout_tablet_stock_ideas_list_0".equals(tag)) {
          return new LayoutTabletStockIdeasListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablet_stock_ideas_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBINARSVIDEOINFO: {
        if ("layout/layout_webinars_video_info_0".equals(tag)) {
          return new LayoutWebinarsVideoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webinars_video_info is invalid. Received: " + tag);
      }
      // list_indices accepts only its layout-large tag.
      case  LAYOUT_LISTINDICES: {
        if ("layout-large/list_indices_0".equals(tag)) {
          return new ListIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_indices is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNEWS: {
        if ("layout/list_news_0".equals(tag)) {
          return new ListNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECENTADD: {
        if ("layout/list_recent_add_0".equals(tag)) {
          return new ListRecentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_recent_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECENTSEARCH: {
        if ("layout/list_recent_search_0".equals(tag)) {
          return new ListRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSEARCH: {
        if ("layout/list_search_0".equals(tag)) {
          return new ListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSTOCKSIDEAS: {
        if ("layout/list_stocks_ideas_0".equals(tag)) {
          return new ListStocksIdeasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_stocks_ideas is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEVIEWITEMRECENTWEBINARS: {
        if ("layout/recycleview_item_recent_webinars_0".equals(tag)) {
          return new RecycleviewItemRecentWebinarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycleview_item_recent_webinars is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEVIEWITEMUPCOMINGWEBINARS: {
        if ("layout/recycleview_item_upcoming_webinars_0".equals(tag)) {
          return new RecycleviewItemUpcomingWebinarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycleview_item_upcoming_webinars is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETCUSTOMCREATELIST: {
        if ("layout/tablet_custom_create_list_0".equals(tag)) {
          return new TabletCustomCreateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_custom_create_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTALERTTRIGGERED: {
        if ("layout/tablet_list_alert_triggered_0".equals(tag)) {
          return new TabletListAlertTriggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_alert_triggered is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTALERTS: {
        if ("layout/tablet_list_alerts_0".equals(tag)) {
          return new TabletListAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_alerts is invalid. Received: " + tag);
      }
      // tablet_list_attribute has three variants, large, sw600dp and default, each with its own
      // binding class. The tests are exact string matches, so any tag matches at most one branch
      // and their order does not change which class is returned.
      case  LAYOUT_TABLETLISTATTRIBUTE: {
        if ("layout-large/tablet_list_attribute_0".equals(tag)) {
          return new TabletListAttributeBindingLargeImpl(component, view);
        }
        if ("layout-sw600dp/tablet_list_attribute_0".equals(tag)) {
          return new TabletListAttributeBindingSw600dpImpl(component, view);
        }
        if ("layout/tablet_list_attribute_0".equals(tag)) {
          return new TabletListAttributeBindingImpl(component, view);
        }
        // Thrown when the tag matches none of the three variant strings.
        throw new IllegalArgumentException("The tag for tablet_list_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTEVENTALERTS: {
        if ("layout/tablet_list_event_alerts_0".equals(tag)) {
          return new TabletListEventAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_event_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTLISTSGRID2TYPE: {
        if ("layout/tablet_list_lists_grid_2_type_0".equals(tag)) {
          return new TabletListListsGrid2TypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_lists_grid_2_type is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTLISTSGRID3TYPE: {
        if ("layout/tablet_list_lists_grid_3_type_0".equals(tag)) {
          return new TabletListListsGrid3TypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_lists_grid_3_type is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTLISTSLAYOUTVIEW: {
        if ("layout/tablet_list_lists_layout_view_0".equals(tag)) {
          return new TabletListListsLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_lists_layout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTLISTSLISTTYPE: {
        if ("layout/tablet_list_lists_list_type_0".equals(tag)) {
          return new TabletListListsListTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_lists_list_type is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTLISTSSORTORDER: {
        if ("layout/tablet_list_lists_sort_order_0".equals(tag)) {
          return new TabletListListsSortOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_lists_sort_order is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTLISTSSORTORDERCLOUMNS: {
        if ("layout/tablet_list_lists_sort_order_cloumns_0".equals(tag)) {
          return new TabletListListsSortOrderCloumnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_lists_sort_order_cloumns is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTLISTSSORTORDERTEMPLATES: {
        if ("layout/tablet_list_lists_sort_order_templates_0".equals(tag)) {
          return new TabletListListsSortOrderTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_lists_sort_order_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTMYLIST: {
        if ("layout/tablet_list_my_list_0".equals(tag)) {
          return new TabletListMyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_my_list is invalid. Received: " + tag);
      }
      // Last case in this method, number 50. The next number, 51 for tablet_list_profile, is
      // handled in internalGetViewDataBinding1.
      case  LAYOUT_TABLETLISTPERIOD: {
        if ("layout/tablet_list_period_0".equals(tag)) {
          return new TabletListPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_period is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder returns this null to
    // its caller unchanged.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 60. It uses the same pattern as
   * internalGetViewDataBinding0: an exact tag match returns a new binding, a wrong tag throws
   * IllegalArgumentException, and an unmatched number returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every number from 51 to 60 has a case below, so for numbers this method receives the final
    // null is not reached.
    switch(internalId) {
      // Number 51: the worked example in getDataBinder, (51 - 1) / 50 = 1, sends it here.
      case  LAYOUT_TABLETLISTPROFILE: {
        if ("layout/tablet_list_profile_0".equals(tag)) {
          return new TabletListProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTRECENTWEBINARS: {
        if ("layout/tablet_list_recent_webinars_0".equals(tag)) {
          return new TabletListRecentWebinarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_recent_webinars is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTRECENTWEBINARSLIST: {
        if ("layout/tablet_list_recent_webinars_list_0".equals(tag)) {
          return new TabletListRecentWebinarsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_recent_webinars_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTSMARTALERTS: {
        if ("layout/tablet_list_smart_alerts_0".equals(tag)) {
          return new TabletListSmartAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_smart_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTSPEAKERS: {
        if ("layout/tablet_list_speakers_0".equals(tag)) {
          return new TabletListSpeakersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_speakers is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTUPCOMINGWEBINARS: {
        if ("layout/tablet_list_upcoming_webinars_0".equals(tag)) {
          return new TabletListUpcomingWebinarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_upcoming_webinars is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTVIDEOSTAB: {
        if ("layout/tablet_list_videos_tab_0".equals(tag)) {
          return new TabletListVideosTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_list_videos_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLISTSMENU: {
        if ("layout/tablet_lists_menu_0".equals(tag)) {
          return new TabletListsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_lists_menu is invalid. Received: " + tag);
      }
      // tablet_video_detail_coaches_layout accepts only its layout-large tag.
      case  LAYOUT_TABLETVIDEODETAILCOACHESLAYOUT: {
        if ("layout-large/tablet_video_detail_coaches_layout_0".equals(tag)) {
          return new TabletVideoDetailCoachesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_video_detail_coaches_layout is invalid. Received: " + tag);
      }
      // tablet_video_layout, number 60 and the last case, also accepts only its layout-large tag.
      case  LAYOUT_TABLETVIDEOLAYOUT: {
        if ("layout-large/tablet_video_layout_0".equals(tag)) {
          return new TabletVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_video_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 60.
    return null;
  }

  /**
   * Entry point for binding a single root view. It resolves layoutId to an internal number,
   * requires the view to carry a tag, and sends the work to the switch method for the number's
   * range. The result is null for a layout id this mapper does not know. A known layout with no
   * tag raises RuntimeException, and a known layout with an unexpected tag raises
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 from SparseIntArray.get, and the positivity check
    // below screens it out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of layouts outside
      // this table are not asked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any dispatch, so neither switch method ever sees a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 1-based numbers into blocks of 50: numbers 1 to 50 give y = 0 and 51 to 60 give
      // y = 1. For example, tablet_list_profile is 51, so (51 - 1) / 50 = 1 and
      // internalGetViewDataBinding1 handles it. tablet_list_period is 50, so (50 - 1) / 50 = 0 and
      // the first method handles it.
      int y = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have methods. Any other y would leave the switch and return null, but
      // the lookup yields no number that gives one.
      switch(y) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout id, or when no block matched.
    return null;
  }

  /**
   * Version for a layout whose root is given as an array of views. It returns null for a null or
   * empty array and for an unknown layout. For a known layout it checks that the first view has a
   * tag and then also returns null, because no case here builds a binding from an array. The only
   * effect beyond returning null is the RuntimeException when views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same rule as the single-view version: 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // All paths that do not throw end here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and an unknown tag both give
   * 0. Several tags can map to the same id: layout/fragment_welcome_0 and
   * layout-sw600dp/fragment_welcome_0 both return R.layout.fragment_welcome.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its table is built the first time this line runs
    // rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing the null that HashMap.get returns for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id in InnerBrLookup. An id with no entry gives null,
   * since SparseArray.get returns null for a missing key. For example, 7 gives "item" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, this nested table is built on its first use, here on the first
    // call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on: a single instance of the data binding library's
   * base-adapters mapper. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from local binding-variable ids to their names, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The ids run without gaps from 0 to 21, and the capacity of 22 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is the entry "_all". The other names take ids from 1 upward in alphabetical order, so
      // each id follows from a name's position in the sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "coaches");
      sKeys.put(2, "currentWebinar");
      sKeys.put(3, "indices");
      sKeys.put(4, "instrument");
      sKeys.put(5, "instrumentBean");
      sKeys.put(6, "isActiveAlert");
      sKeys.put(7, "item");
      // Names are stored exactly as spelled here; a lookup by name elsewhere must use the same
      // spelling.
      sKeys.put(8, "marketPluse");
      sKeys.put(9, "name");
      sKeys.put(10, "news");
      sKeys.put(11, "priceAlerts");
      sKeys.put(12, "recentSectionVisiable");
      sKeys.put(13, "recentWebinarsBean");
      sKeys.put(14, "tabItem");
      sKeys.put(15, "takeOnTheMarketDateTime");
      sKeys.put(16, "title");
      sKeys.put(17, "totalStocks");
      sKeys.put(18, "tradingHours");
      sKeys.put(19, "upcomingVisiable");
      sKeys.put(20, "upcomingWebinarsBean");
      // Twenty-one is the highest id; convertBrIdToString returns null for 22 and above.
      sKeys.put(21, "webinarsBean");
    }
  }

  /**
   * Table from tag string to R.layout id, the inverse of the tags tested in the two switch
   * methods. It has one key per folder variant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 63 entries: 60 layouts, plus a second tag for fragment_welcome and two extra tags
     * for tablet_list_attribute. The capacity passed equals that count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys must match, character for character, the strings compared in the switch cases. A key
      // with no matching case would give a layout id whose binding request then throws
      // IllegalArgumentException.
      sKeys.put("layout/activity_recent_webinars_0", com.lanvodex.marketsurge.R.layout.activity_recent_webinars);
      sKeys.put("layout/activity_webinars_category_0", com.lanvodex.marketsurge.R.layout.activity_webinars_category);
      sKeys.put("layout/dialog_stock_ideas_0", com.lanvodex.marketsurge.R.layout.dialog_stock_ideas);
      sKeys.put("layout/dialog_stock_ideas_favorite_0", com.lanvodex.marketsurge.R.layout.dialog_stock_ideas_favorite);
      // This key uses the layout-large form, the same single tag the fragment_alerts case accepts.
      sKeys.put("layout-large/fragment_alerts_0", com.lanvodex.marketsurge.R.layout.fragment_alerts);
      sKeys.put("layout/fragment_event_alerts_0", com.lanvodex.marketsurge.R.layout.fragment_event_alerts);
      sKeys.put("layout/fragment_main_0", com.lanvodex.marketsurge.R.layout.fragment_main);
      sKeys.put("layout/fragment_markets_0", com.lanvodex.marketsurge.R.layout.fragment_markets);
      sKeys.put("layout-large/fragment_settings_0", com.lanvodex.marketsurge.R.layout.fragment_settings);
      sKeys.put("layout/fragment_smart_alerts_0", com.lanvodex.marketsurge.R.layout.fragment_smart_alerts);
      sKeys.put("layout-large/fragment_tablet_lists_0", com.lanvodex.marketsurge.R.layout.fragment_tablet_lists);
      sKeys.put("layout/fragment_tablet_menu_0", com.lanvodex.marketsurge.R.layout.fragment_tablet_menu);
      sKeys.put("layout/fragment_tablet_menus_0", com.lanvodex.marketsurge.R.layout.fragment_tablet_menus);
      sKeys.put("layout-large/fragment_videos_0", com.lanvodex.marketsurge.R.layout.fragment_videos);
      sKeys.put("layout/fragment_webinars_0", com.lanvodex.marketsurge.R.layout.fragment_webinars);
      sKeys.put("layout/fragment_webinars_category_0", com.lanvodex.marketsurge.R.layout.fragment_webinars_category);
      sKeys.put("layout/fragment_webview_0", com.lanvodex.marketsurge.R.layout.fragment_webview);
      // The two fragment_welcome keys, the default one and the sw600dp one on the next line, map
      // to the same resource id.
      sKeys.put("layout/fragment_welcome_0", com.lanvodex.marketsurge.R.layout.fragment_welcome);
      sKeys.put("layout-sw600dp/fragment_welcome_0", com.lanvodex.marketsurge.R.layout.fragment_welcome);
      sKeys.put("layout/layout_tablet_add_stock_0", com.lanvodex.marketsurge.R.layout.layout_tablet_add_stock);
      sKeys.put("layout/layout_tablet_add_to_list_0", com.lanvodex.marketsurge.R.layout.layout_tablet_add_to_list);
      sKeys.put("layout/layout_tablet_alert_pop_0", com.lanvodex.marketsurge.R.layout.layout_tablet_alert_pop);
      sKeys.put("layout/layout_tablet_lists_layout_view_0", com.lanvodex.marketsurge.R.layout.layout_tablet_lists_layout_view);
      // Stored with the layout-large tag, matching the only tag the layout_tablet_period case
      // accepts.
      sKeys.put("layout-large/layout_tablet_period_0", com.lanvodex.marketsurge.R.layout.layout_tablet_period);
      sKeys.put("layout/layout_tablet_search_0", com.lanvodex.marketsurge.R.layout.layout_tablet_search);
      sKeys.put("layout/layout_tablet_sort_order_window_layout_0", com.lanvodex.marketsurge.R.layout.layout_tablet_sort_order_window_layout);
      sKeys.put("layout/layout_tablet_speakers_pop_0", com.lanvodex.marketsurge.R.layout.layout_tablet_speakers_pop);
      sKeys.put("layout/layout_tablet_stock_ideas_list_0", com.lanvodex.marketsurge.R.layout.layout_tablet_stock_ideas_list);
      sKeys.put("layout/layout_webinars_video_info_0", com.lanvodex.marketsurge.R.layout.layout_webinars_video_info);
      // Stored with the layout-large tag, matching the only tag the list_indices case accepts.
      sKeys.put("layout-large/list_indices_0", com.lanvodex.marketsurge.R.layout.list_indices);
      sKeys.put("layout/list_news_0", com.lanvodex.marketsurge.R.layout.list_news);
      sKeys.put("layout/list_recent_add_0", com.lanvodex.marketsurge.R.layout.list_recent_add);
      sKeys.put("layout/list_recent_search_0", com.lanvodex.marketsurge.R.layout.list_recent_search);
      sKeys.put("layout/list_search_0", com.lanvodex.marketsurge.R.layout.list_search);
      sKeys.put("layout/list_stocks_ideas_0", com.lanvodex.marketsurge.R.layout.list_stocks_ideas);
      sKeys.put("layout/recycleview_item_recent_webinars_0", com.lanvodex.marketsurge.R.layout.recycleview_item_recent_webinars);
      sKeys.put("layout/recycleview_item_upcoming_webinars_0", com.lanvodex.marketsurge.R.layout.recycleview_item_upcoming_webinars);
      sKeys.put("layout/tablet_custom_create_list_0", com.lanvodex.marketsurge.R.layout.tablet_custom_create_list);
      sKeys.put("layout/tablet_list_alert_triggered_0", com.lanvodex.marketsurge.R.layout.tablet_list_alert_triggered);
      sKeys.put("layout/tablet_list_alerts_0", com.lanvodex.marketsurge.R.layout.tablet_list_alerts);
      // The three tablet_list_attribute keys, large, sw600dp and default, all map to the same
      // resource id. getLayoutId therefore cannot tell the variants apart; only the switch case
      // can.
      sKeys.put("layout-large/tablet_list_attribute_0", com.lanvodex.marketsurge.R.layout.tablet_list_attribute);
      sKeys.put("layout-sw600dp/tablet_list_attribute_0", com.lanvodex.marketsurge.R.layout.tablet_list_attribute);
      sKeys.put("layout/tablet_list_attribute_0", com.lanvodex.marketsurge.R.layout.tablet_list_attribute);
      sKeys.put("layout/tablet_list_event_alerts_0", com.lanvodex.marketsurge.R.layout.tablet_list_event_alerts);
      sKeys.put("layout/tablet_list_lists_grid_2_type_0", com.lanvodex.marketsurge.R.layout.tablet_list_lists_grid_2_type);
      sKeys.put("layout/tablet_list_lists_grid_3_type_0", com.lanvodex.marketsurge.R.layout.tablet_list_lists_grid_3_type);
      sKeys.put("layout/tablet_list_lists_layout_view_0", com.lanvodex.marketsurge.R.layout.tablet_list_lists_layout_view);
      sKeys.put("layout/tablet_list_lists_list_type_0", com.lanvodex.marketsurge.R.layout.tablet_list_lists_list_type);
      sKeys.put("layout/tablet_list_lists_sort_order_0", com.lanvodex.marketsurge.R.layout.tablet_list_lists_sort_order);
      sKeys.put("layout/tablet_list_lists_sort_order_cloumns_0", com.lanvodex.marketsurge.R.layout.tablet_list_lists_sort_order_cloumns);
      sKeys.put("layout/tablet_list_lists_sort_order_templates_0", com.lanvodex.marketsurge.R.layout.tablet_list_lists_sort_order_templates);
      sKeys.put("layout/tablet_list_my_list_0", com.lanvodex.marketsurge.R.layout.tablet_list_my_list);
      // Key for number 50, the last layout handled by the first switch method.
      sKeys.put("layout/tablet_list_period_0", com.lanvodex.marketsurge.R.layout.tablet_list_period);
      // Key for number 51, the first layout handled by the second switch method.
      sKeys.put("layout/tablet_list_profile_0", com.lanvodex.marketsurge.R.layout.tablet_list_profile);
      sKeys.put("layout/tablet_list_recent_webinars_0", com.lanvodex.marketsurge.R.layout.tablet_list_recent_webinars);
      sKeys.put("layout/tablet_list_recent_webinars_list_0", com.lanvodex.marketsurge.R.layout.tablet_list_recent_webinars_list);
      sKeys.put("layout/tablet_list_smart_alerts_0", com.lanvodex.marketsurge.R.layout.tablet_list_smart_alerts);
      sKeys.put("layout/tablet_list_speakers_0", com.lanvodex.marketsurge.R.layout.tablet_list_speakers);
      sKeys.put("layout/tablet_list_upcoming_webinars_0", com.lanvodex.marketsurge.R.layout.tablet_list_upcoming_webinars);
      sKeys.put("layout/tablet_list_videos_tab_0", com.lanvodex.marketsurge.R.layout.tablet_list_videos_tab);
      sKeys.put("layout/tablet_lists_menu_0", com.lanvodex.marketsurge.R.layout.tablet_lists_menu);
      // Both remaining keys are layout-large tags, matching the only tags their cases accept.
      sKeys.put("layout-large/tablet_video_detail_coaches_layout_0", com.lanvodex.marketsurge.R.layout.tablet_video_detail_coaches_layout);
      sKeys.put("layout-large/tablet_video_layout_0", com.lanvodex.marketsurge.R.layout.tablet_video_layout);
    }
  }
}
