/*
 * Renders search results, showing each InstrumentBean as a striped row whose symbol and name have
 * the current search text in bold. setSearchText only stores the text, and rows pick it up the
 * next time they are bound, so the caller must notify the adapter after changing it.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PadSearchListAdapter extends CommonAdapter<InstrumentBean> {
    /**
     * Starts empty, so no bolding is applied until a search text is set.
     */
    private String searchText="";

    public PadSearchListAdapter(Context context, int layoutId, List<InstrumentBean> mSearchBean) {
        super(context, layoutId, mSearchBean);
        this.mContext = context;

    }

    @Override
    protected void convert(ViewHolder holder, InstrumentBean instrumentBean, int position) {
        holder.setText(R.id.pad_search_symbol, matcherSearchTitle(instrumentBean.getSymbol()));
        holder.setText(R.id.pad_search_name, matcherSearchTitle(instrumentBean.getName()));

        // Even rows are white and odd rows use the list edit colour; for example, position 0 is
        // white and position 1 is tinted.
        if (position % 2 == 0) {
            holder.getView(R.id.pad_search_list_item_layout).setBackgroundResource(R.color.white);
        } else {
            holder.getView(R.id.pad_search_list_item_layout).setBackgroundResource(R.color.list_edit_color);
        }
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Adds nothing to the base binding; all row content comes from convert.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Bolds every case-insensitive match of searchText, taken literally. Example: searchText "ap"
     * on "AAPL" bolds characters 1 to 3. A blank searchText returns the text unstyled.
     */
    private SpannableString matcherSearchTitle(String text) {
        SpannableString s = new SpannableString(text);
        if (StringUtils.isNotBlank(this.searchText)) {
            // Pattern.quote makes characters such as '.' or '(' in the query match themselves
            // instead of acting as regex syntax.
            Pattern p = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(s);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
