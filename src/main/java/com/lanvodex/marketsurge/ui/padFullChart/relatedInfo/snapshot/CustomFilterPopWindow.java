/*
 * Shows a small popup listing three alert filters (all, active and triggered) and reports the row
 * the user taps as a Constants.AlertFilterType. The constructor binds the list and arrow from the
 * given content view. It fills the labels in a fixed order and hands them, with the starting
 * filter, to PadFilterPopWindowAdapter. A tap turns the row position into a filter type, calls the
 * listener and closes the popup.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.padFullChart.adapter.PadFilterPopWindowAdapter;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的弹窗,用于选择提醒的过滤类型
 */

public class CustomFilterPopWindow  extends PopupWindow{

    /**
     * Receives the chosen filter. Set it through setmListener before the popup is shown, because
     * the click handler calls it without a check.
     */
    public interface OnClickPopItemListener {
        void onClickItem(Constants.AlertFilterType filterType);
    }

    @BindView(R.id.pad_filter_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pad_arrow)
    ImageView mArrowImageView;

    private OnClickPopItemListener mListener;
    PadFilterPopWindowAdapter mAdapter;
    private List<String> mFliterLsit;
    /**
     * Starting filter handed to the adapter. It stays AlertFilterAll when the constructor receives
     * null.
     */
    private Constants.AlertFilterType currentFilterType = Constants.AlertFilterType.AlertFilterAll;

    public void setmListener(OnClickPopItemListener mListener) {
        this.mListener = mListener;
    }

    public CustomFilterPopWindow(Context context, View conetentView, Constants.AlertFilterType type) {
        // The window is fixed at 200 by 125 dp, converted to pixels, whatever size the content
        // view measures.
        super(conetentView, SystemUtil.dp2px(200), SystemUtil.dp2px(125));

        // Binding must come before the list is set up below, because both view fields are null
        // until then.
        ButterKnife.bind(this,conetentView);
        mFliterLsit = new ArrayList<>();
        // The label order must match the position switch in the click handler: index 0 is all, 1
        // is active and 2 is triggered.
        mFliterLsit.add(context.getString(R.string.alerts_all));
        mFliterLsit.add(context.getString(R.string.alerts_activity));
        mFliterLsit.add(context.getString(R.string.alerts_triggered_filter));

        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Being focusable and outside-touchable lets a touch outside the popup close it.
        this.setOutsideTouchable(true);
        if(type != null) {
            currentFilterType = type;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new PadFilterPopWindowAdapter(context,R.layout.pad_filter_pop_window_item_layout, mFliterLsit, currentFilterType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                switch (position) {
                    case 0:
                        mListener.onClickItem(Constants.AlertFilterType.AlertFilterAll);
                        break;
                    case 1:
                        mListener.onClickItem(Constants.AlertFilterType.AlertFilterActive);
                        break;
                    case 2:
                        mListener.onClickItem(Constants.AlertFilterType.AlertFilterTriggered);
                        break;
                }
                // The popup closes after every tap, even at a position outside 0 to 2, which calls
                // no listener.
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * 调正箭头的位置
     */
    public void setArrowCenter(int center){
        // This cast needs the arrow's parent to be a LinearLayout. The left margin is in pixels: a
        // center of 40 puts the arrow 40 pixels in, and the other margins are reset to zero.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mArrowImageView.getLayoutParams();
        layoutParams.setMargins(center,0,0,0);
        mArrowImageView.setLayoutParams(layoutParams);
    }

}
