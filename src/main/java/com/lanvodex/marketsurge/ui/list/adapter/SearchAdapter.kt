/*
 * Binds each search result row, bolding every case-insensitive occurrence of searchText in the
 * instrument's symbol and name, and alternates row backgrounds by position. searchText is read at
 * bind time, so a new value shows only on rows bound after it is set.
 */
package com.lanvodex.marketsurge.ui.list.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.utils.StringUtils
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder
import java.util.regex.Matcher
import java.util.regex.Pattern

class SearchAdapter(private val context: Context, layoutId: Int, mSearchBean: List<InstrumentBean>?) :
    CommonAdapter<InstrumentBean>(context, layoutId, mSearchBean) {

    var searchText: String = ""
    override fun convert(holder: ViewHolder, instrumentBean: InstrumentBean?, position: Int) {
        instrumentBean?.let {
            holder.setText(R.id.search_symbol, matcherSearchTitle(it.symbol))
            holder.setText(R.id.search_name, matcherSearchTitle(it.name))
        }
        // This runs even for a null bean. Even positions use selector_bg_list_screen and odd ones
        // use selector_bg_list_screen_edit; for example, row 3 gets the edit colour.
        holder.getView<View>(R.id.search_layout).setBackgroundColor(
            ContextCompat.getColor(
                context, if (position % 2 == 0) R.color.selector_bg_list_screen else R.color.selector_bg_list_screen_edit
            )
        )
    }

    /**
     * 对搜索关键词进行高亮显示
     */
    private fun matcherSearchTitle(text: String): SpannableString {
        val spannableString = SpannableString(text)
        if (StringUtils.isNotBlank(searchText)) {
            // Quoting makes the text match literally, so characters such as '.' or '(' are not
            // read as regex syntax; searching "ab" in "ABC abd" bolds both "AB" and "ab".
            val pattern: Pattern = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE)
            val matcher: Matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start: Int = matcher.start()
                val end: Int = matcher.end()
                spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableString
    }
}
