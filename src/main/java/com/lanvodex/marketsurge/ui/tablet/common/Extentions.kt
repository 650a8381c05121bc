/*
 * Helpers for the tablet UI: hiding the keyboard, hit-testing touches, chart date strings,
 * coloured price-change text, duration text, and Fragment extensions that move between tabs. The
 * navigation helpers follow one pattern: they write shared state into AppSettings (list or screen
 * id, menu stacks, instrument, periodicity), switch the MainActivity tab, and then find the target
 * fragment and ask it to reload. That state must be written before the tab switch and reload
 * calls, because the reloaded fragments read it back from AppSettings.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.data.model.MarketPulseBean
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.ui.MainActivity
import com.lanvodex.marketsurge.ui.list.ListFragmentPage
import com.lanvodex.marketsurge.ui.list.ListRichListFragment
import com.lanvodex.marketsurge.ui.padFullChart.ContainerPanel
import com.lanvodex.marketsurge.ui.padFullChart.chart.ChartPanel
import com.lanvodex.marketsurge.ui.tablet.MainFragment
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment
import com.lanvodex.marketsurge.ui.tablet.model.ListMenuStack
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem
import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet
import com.lanvodex.marketsurge.ui.tablet.videos.VideoDetailFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Stack

fun hideKeyboard(view: View, activity: Activity?) {
    // Callers must pass a non-null activity. With a null one the safe call yields null, and
    // casting null to the non-null InputMethodManager type throws.
    val imm: InputMethodManager =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        // With HIDE_NOT_ALWAYS, a keyboard that was opened with SHOW_FORCED stays up.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Returns true only if the touch lies outside every given view, and true when no views are passed.
 * One touch inside any view makes the result false.
 */
fun isNotTouchInView(ev: MotionEvent, vararg views: View): Boolean {
    var flag = true
    for (view in views) {
        val coordinate = intArrayOf(0, 0)
        view.getLocationInWindow(coordinate)
        val topTouchView = coordinate[1]
        val bottomTouchView = topTouchView + view.height
        val leftTouchView = coordinate[0]
        val rightTouchView = leftTouchView + view.width
        // Edges are inclusive. For a view with top 100 and height 50, a rawY of 150 is not greater
        // than 150, so it counts as inside.
        val isOutOfView =
            (ev.rawY < topTouchView ||
                    ev.rawY > bottomTouchView ||
                    ev.rawX < leftTouchView ||
                    ev.rawX > rightTouchView)
        // Once a view reports the touch inside, flag stays false for the rest of the loop, though
        // the loop keeps checking later views.
        flag = if (flag && isOutOfView) {
            true
        } else {
            false
        }
    }
    return flag
}

// Goes back from today by the range loaded for the given chart periodicity
fun getStartDate(periodicity: Int): String {
    // A periodicity with no branch, such as 3, leaves the calendar at now, so the start date
    // equals getEndDate(). For example, periodicity 5 gives the date four days before today.
    val startCalendar = Calendar.getInstance()
    when (periodicity) {
        0 -> startCalendar.add(Calendar.DAY_OF_MONTH, -600)
        1 -> startCalendar.add(Calendar.MONTH, -100)
        2 -> startCalendar.add(Calendar.YEAR, -20)
        4 -> startCalendar.add(Calendar.DAY_OF_MONTH, -1)
        5 -> startCalendar.add(Calendar.DAY_OF_MONTH, -4)
        6 -> startCalendar.add(Calendar.DAY_OF_MONTH, -7)
        7 -> startCalendar.add(Calendar.DAY_OF_MONTH, -11)
        8 -> startCalendar.add(Calendar.DAY_OF_MONTH, -22)
        9 -> startCalendar.add(Calendar.DAY_OF_MONTH, -45)
    }
    val start = startCalendar.time
    // Locale.US keeps the yyyyMMdd digits in ASCII whatever the device locale. A new formatter is
    // built on each call, so none is shared between threads.
    val startDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    return startDateFormat.format(start)
}

/**
 * Uses the same pattern as getStartDate, so the two strings can be paired as a range's bounds.
 */
fun getEndDate(): String {
    val endDate = Date()
    return SimpleDateFormat("yyyyMMdd", Locale.US).format(endDate)
}


/**
 * The sign picks the colour and the arrow drawable. The number is printed by Double's toString
 * without rounding, so 1.5 becomes " +1.5%" and -2.25 becomes " -2.25%". Zero and NaN both fail
 * the comparisons and show "N/A", leaving any earlier colour and drawable on the view.
 */
fun setPricePercentDifference(pricePercentChange: Double, view: TextView) {
    if (pricePercentChange > 0) {
        view.text = " +${pricePercentChange}%"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.tablet_positive_value))
        view.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                view.context,
                R.drawable.tablet_ic_arrow_price_up
            ), null, null, null
        )
    } else if (pricePercentChange < 0) {
        view.text = " ${pricePercentChange}%"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.tablet_negative_value))
        view.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                view.context,
                R.drawable.tablet_ic_arrow_price_down
            ), null, null, null
        )
    } else {
        view.text = "N/A"
    }
}

/**
 * Same sign handling but without drawables. A null value clears the text and leaves the colour as
 * it was.
 */
fun setPricePercentDifferenceNoDrawable(pricePercentChange: Double?, view: TextView) {
    when {
        pricePercentChange == null -> {
            view.text = ""
        }
        pricePercentChange > 0 -> {
            view.text = "+${pricePercentChange}%"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.tablet_positive_value))
        }
        pricePercentChange < 0 -> {
            view.text = "${pricePercentChange}%"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.tablet_negative_value))
        }
        else -> {
            view.text = "N/A"
        }
    }
}

/**
 * Treats the string as seconds and returns "Xm Ys", truncating both parts. For example, "125.7"
 * gives m=2 and s=(5.7).toInt()=5, so "2m 5s". Minutes are never split into hours: 3700 gives "61m
 * 40s". An unparsable string gives "0m 0s".
 */
fun getDuration(duration: String?): String {
    if (duration === null) {
        return ""
    }
    var t: Double
    try {
        t = duration.toDouble()
    } catch (e: NumberFormatException) {
        t = 0.0
    }
    val m = (t / 60).toInt()
    val s = (t % 60).toInt()
    val sm = m.toString() + "m " + s + "s"
    return sm
}

fun Fragment.navToListsPage(
    listParentsInfoList: List<ListParentsInfoItem>?,
    listName: String?
) {
    // Only the first entry whose listName matches is used. A null list or no match returns before
    // any setting is touched.
    val filteredInfoByListName = listParentsInfoList?.filter {
        it.listName == listName
    }
    if (filteredInfoByListName.isNullOrEmpty()) {
        return
    }

    val listParentsInfo = filteredInfoByListName[0]

    // A "List" entry fills the lists settings with display index 1. Any other type fills the
    // screens settings with index 0. A null listId keeps the previous stored id.
    if (listParentsInfo.listType == "List") {
        AppSettings.lastListExplorerDisplayIndex = 1
        listParentsInfo.listId?.let { AppSettings.lastListId = it }
        val newMenusPath = Stack<ListMenuStack>()
        // Parents are pushed in iteration order, so the last parent ends up on top of the Stack. A
        // null parent item becomes id 0 with the default root name.
        listParentsInfo.parents?.forEach { parentsItem ->
            newMenusPath.push(
                ListMenuStack(
                    parentsItem?.listId ?: 0,
                    parentsItem?.listName ?: "Lists"
                )
            )
        }
        AppSettings.tabletListsMenuStack = newMenusPath
    } else {
        AppSettings.lastListExplorerDisplayIndex = 0
        listParentsInfo.listId?.let { AppSettings.lastScreenId = it }
        val newMenusPath = Stack<ListMenuStack>()
        listParentsInfo.parents?.forEach { parentsItem ->
            newMenusPath.push(
                ListMenuStack(
                    parentsItem?.listId ?: 0,
                    parentsItem?.listName ?: "Screens"
                )
            )
        }
        AppSettings.tabletScreensMenuStack = newMenusPath
    }

    (activity as MainActivity).navTabletTab(2)
    // If no fragment with tag "f2" exists, or it is not a ListsFragment, the settings stay written
    // but nothing reloads here.
    val fragment = parentFragmentManager.findFragmentByTag("f2") as? ListsFragment

    // Both calls run after the stacks and ids are stored, so they see the new values.
    fragment?.initMenu()
    fragment?.loadListInstrumentsData()
}

fun Fragment.navToMarketList(
    listParentsInfoList: List<ListParentsInfoItem>?,
    marketList: MarketPulseBean.DataBean.ListInfoBean,
    parentIdForList: Int = -113
) {
    // Despite its name, this is the activity's fragment manager. Nothing happens unless it holds a
    // fragment in R.id.detailsFragment, and that container id is `it` below.
    val childFragmentManager = requireActivity().supportFragmentManager
    val instanceType = when ("List" == marketList.type) {
        true -> ListFragmentPage.ListInstanceType.LISTS
        else -> ListFragmentPage.ListInstanceType.SCREENS
    }
    childFragmentManager.findFragmentById(R.id.detailsFragment)?.id?.let {
        // Lists must also match parentIdForList, which defaults to -113. Screens match on id and
        // type only. With no match the function returns without any transaction.
        val listParent = listParentsInfoList?.firstOrNull {
            (parentIdForList == it.parentId || "List" != marketList.type) &&
                    it.listId == marketList.id && it.listType == marketList.type
        } ?: return
        // Each parent with a non-null id is committed as its own back-stack entry, in iteration
        // order, so Back walks up through the parents. Parents with a null id are skipped.
        listParent.parents?.forEach { parent ->
            if (parent?.listId != null) {
                val parentListNode = ListExplorerBean.ListExplorerNodeBean().apply {
                    setListType(parent.listType)
                    listId = parent.listId
                    name = parent.listName
                }

                val parentListFragmentPage =
                    ListFragmentPage.newInstance(parentListNode, instanceType)
                childFragmentManager.beginTransaction().setReorderingAllowed(true)
                    .replace(it, parentListFragmentPage, parentListNode.name)
                    .addToBackStack(parentListFragmentPage.tag)
                    .commit()
            }
        }

        val listNode = ListExplorerBean.ListExplorerNodeBean().apply {
            setListType(marketList.type)
            listId = marketList.id
            name = marketList.label
        }

        // The target list is committed last, so it ends up shown on top of the parent pages.
        val listRichListFragment =
            ListRichListFragment.newInstance(listNode, emptyList(), false, instanceType)
        childFragmentManager.beginTransaction().setReorderingAllowed(true)
            .replace(it, listRichListFragment, listNode.name)
            .addToBackStack(listRichListFragment.tag)
            .commit()
    }
}


fun Fragment.navStockIdeasToListsPage(
    listInfo: StockIdeasDetailTablet
) {
    // The stack holds only a root entry: -1 "Lists" or -2 "Screens". Unlike navToListsPage, the
    // parent path is not rebuilt.
    val newMenusPath = Stack<ListMenuStack>()
    if (listInfo.type == "List") {
        AppSettings.lastListExplorerDisplayIndex = 1
        AppSettings.lastListId = listInfo.listID
        newMenusPath.push(
            ListMenuStack(
                -1,
                "Lists"
            )
        )
        AppSettings.tabletListsMenuStack = newMenusPath
    } else {
        AppSettings.lastListExplorerDisplayIndex = 0
        AppSettings.lastScreenId = listInfo.listID
        newMenusPath.push(
            ListMenuStack(
                -2,
                "Screens"
            )
        )
        AppSettings.tabletScreensMenuStack = newMenusPath
    }

    (activity as MainActivity).navTabletTab(2)
    val fragment = parentFragmentManager.findFragmentByTag("f2") as? ListsFragment

    fragment?.initMenu()
    fragment?.loadListInstrumentsData()
}

fun Fragment.openVideosPage(
    webinarsBean: WebinarsBean.DataBean.CommonWebinarsBean?,
    videoCloseCallback: ((s1: String?, s2: String?, s3: String?) -> Unit)? = null
) {
    if (webinarsBean == null) {
        return;
    }
    val videoFragment = VideoDetailFragment.newInstance(webinarsBean).apply {
        // Wrapping the callback lets callers pass null. The video fragment always gets a non-null
        // lambda that forwards only when a callback exists.
        this.videoCloseCallback = { s1, s2, s3 -> videoCloseCallback?.invoke(s1, s2, s3) }
    }
    (this.parentFragment as? MainFragment)?.startFragment(videoFragment)
}

fun Fragment.openNewsPage(
    newsItem: NewsItem?
) {
    if (newsItem == null) {
        return
    }
    // If no activity can handle the URI, startActivity throws ActivityNotFoundException, which is
    // not caught here.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newsItem.Url)))
}

fun Fragment.navToFullChartPage(instrumentBasic: InstrumentBean?, index: Int, periodicity: Int) {
    if (instrumentBasic == null) {
        return
    }
    // The instrument and periodicity are stored before the tab switch, so the chart tab can read
    // them back later, as loadChartListData does.
    AppSettings.lastInstrument = instrumentBasic
    AppSettings.lastPeriodicity = periodicity
    (activity as MainActivity).navTabletTab(1)
    // The panel is looked up either as page 1 of the parent MainFragment or as the parent itself.
    // If neither is a ContainerPanel, no load happens, though the settings stay stored.
    val containerPanel =
        ((parentFragment as? MainFragment)?.getFragmentByIndex(1) as? ContainerPanel)
            ?: (parentFragment as? ContainerPanel)
    containerPanel?.loadFilmstripData()
    containerPanel?.loadChart(instrumentBasic, index)

    // The child fragment manager is read only once the panel is added. The period label is updated
    // only if a ChartPanel with that tag exists.
    if (containerPanel?.isAdded == true) {
        val chartPanel =
            containerPanel?.childFragmentManager?.findFragmentByTag(
                "Fragment[fl_chart_panel]"
            ) as? ChartPanel
        chartPanel?.setPeriodText(periodicity)
    }
}

/**
 * Reloads the chart panel from the instrument and periodicity last stored in AppSettings. The hard
 * cast requires the parent to be a MainFragment and throws otherwise. loadChart is called here
 * without an index.
 */
fun Fragment.loadChartListData() {
    val stockSymbol = AppSettings.lastInstrument
    val dPer =
        (AppSettings.lastPeriodicity)

    var containerPanel =
        (parentFragment as MainFragment).getFragmentByIndex(1) as? ContainerPanel
    containerPanel?.loadFilmstripData()
    containerPanel?.loadChart(stockSymbol)
    if (containerPanel?.isAdded == true) {
        val chartPanel =
            containerPanel?.childFragmentManager?.findFragmentByTag(
                "Fragment[fl_chart_panel]"
            ) as? ChartPanel
        chartPanel?.setPeriodText(dPer)
    }
}
