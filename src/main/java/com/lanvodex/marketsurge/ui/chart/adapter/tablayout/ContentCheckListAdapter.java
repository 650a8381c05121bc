/*
 * Binds one checklist criterion per list row: its label, with the two-character comparison
 * operators turned into single symbols, and a Pass or Fail word, both coloured by the same boolean
 * result.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.CheckListBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ContentCheckListAdapter extends CommonAdapter<CheckListBean.ChecklistResultsBean.ChecklistCriteriaResultsBean> {


    private final Context context;

    public ContentCheckListAdapter(Context context, int layoutId, List<CheckListBean.ChecklistResultsBean.ChecklistCriteriaResultsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, CheckListBean.ChecklistResultsBean.ChecklistCriteriaResultsBean checklistCriteriaResultsBean, int position) {
        // Only the exact pairs ">=" and "<=" are replaced, so a label such as "EPS >= 25" shows as
        // "EPS ≥ 25"; any other text is left as it is.
        String criteriataLabel = checklistCriteriaResultsBean.getCriteriaLabel()
                .replace(">=","\u2265")
                .replace("<=","\u2264");
        // Label and result share one colour choice: the resource colour when the criterion passed,
        // plain red when it failed.
        holder.setTextColor(R.id.tv_content_criteria_label,
                checklistCriteriaResultsBean.isCriteriaResult() ?
                        ContextCompat.getColor(context, R.color.Industry_Name_color) :
                        Color.RED);
        holder.setTextColor(R.id.tv_content_criteria_result,
                checklistCriteriaResultsBean.isCriteriaResult() ?
                        ContextCompat.getColor(context, R.color.Industry_Name_color) :
                        Color.RED);
        holder.setText(R.id.tv_content_criteria_label, criteriataLabel);
        holder.setText(R.id.tv_content_criteria_result, checklistCriteriaResultsBean.isCriteriaResult() ? "Pass" : "Fail");
    }


    /**
     * Adds nothing to the parent's binding; rows are filled in convert.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


}
