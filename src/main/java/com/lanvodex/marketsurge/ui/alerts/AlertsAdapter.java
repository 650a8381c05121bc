/*
 * Shows triggered price alerts and list alerts in a RecyclerView whose rows swipe right to reveal
 * a trash panel, and sends dismiss and reactivate requests to UserService. The adapter keeps the
 * list instance it is given, so its removals and additions also change the fragment's list.
 * onBindViewHolder fills each row and attaches handlers. A trash tap goes to editItem, which asks
 * the server to dismiss the alert, removes the row at once without waiting for the reply, and
 * reports the new count through IAlertsView. A reactivate tap removes the row first, then checks
 * the alert limit, and appends the alert again if the server reports an error or the request
 * fails.
 */
package com.lanvodex.marketsurge.ui.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.google.gson.JsonObject;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class AlertsAdapter extends RecyclerSwipeAdapter<AlertsAdapter.ViewHolder> {
    /**
     * This is the same list object the fragment holds, and editItem and
     * triggeredAlertItemReactivate change it in place.
     */
    private List<AlertBean> mListOfTitles;
    private ItemClickListener mClickListener;
    private Context mContext;
    /**
     * Gets the remaining count after each trash removal; it is taken from the fragment passed to
     * the constructor.
     */
    private IAlertsView mIAlertsView;

    // data is passed into the constructor
    public AlertsAdapter(Context context, AlertsFragment fragment, List<AlertBean> data) {
        mContext = context;
        this.mListOfTitles = data;
        mIAlertsView = fragment;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }


    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(R.layout.layout_alerts_fragment_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AlertBean alert = mListOfTitles.get(position);
        // List alerts hide the reactivate button; price alerts show it and get a fresh click
        // handler.
        if (alert.isTypeList()) {
            holder.mAlertsReactivateButton.setVisibility(View.GONE);
        } else {
            holder.mAlertsReactivateButton.setVisibility(View.VISIBLE);

            // The listener is replaced on every bind, so a recycled holder acts on the position it
            // was last bound to.
            holder.mAlertsReactivateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    triggeredAlertItemReactivate(position);
                }
            });
        }

        // set data
        holder.mAlertsTextView.setText(String.format("%s - %s", alert.getSymbol(), holder.triggeredStateStr(alert)));

        // The click listener below reads this tag back, so a tap acts on the position from the
        // most recent bind.
        holder.mTrashTextView.setTag(position); //setting tag for the id of the item to be deleted.

        //handling trash click
        holder.mTrashTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                editItem(position);
            }
        });

        // PullOut slides the surface aside to reveal the bottomRightWrapper panel that holds the
        // trash action, dragged from the right edge.
        holder.mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.mSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.mSwipeLayout.findViewById(R.id.bottomRightWrapper));
        // The swipe library's item manager tracks open and closed state by position; the fragment
        // sets Single mode, so opening one row closes the others.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Dismisses the alert at position. The request uses a bean built from that row: list alerts
     * send AlertListDismiss and price alerts send AlertPriceDismiss. The row is removed locally
     * right away whatever the reply, so a failure only shows a toast.
     */
    void editItem(int position) {
        AlertBean item = new AlertBean(mListOfTitles.get(position));
        UserService.INSTANCE.putAlertReactivate(item.isTypeList() ? Constants.AlertStateType.AlertListDismiss : Constants.AlertStateType.AlertPriceDismiss, item.getSubId(), item.getLogId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ResponseBean>() {
                    @Override
                    public void _onNext(ResponseBean responseBean) {
                        if (responseBean.responseHeader.isError()) {
                            ToastUtils.showShortToast("Dismiss Alert Failed");
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        ToastUtils.showShortToast("Dismiss Alert Failed");
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
        // The removal is announced, then the list shrinks. Example: with 5 rows, deleting position
        // 1 leaves size 4, and positions 1 to 3 are rebound so their trash tags match their new
        // places. Deleting position 4 leaves size 4 and skips the rebind.
        notifyItemRemoved(position);
        mListOfTitles.remove(position);

        // Passes the new size so the fragment's title shows how many alerts remain.
        mIAlertsView.onTrashClicked(mListOfTitles.size());
        if (position != mListOfTitles.size()) { // Don't need to refresh, if deleting the last item of the list
            notifyItemRangeChanged(position, mListOfTitles.size() - position);
        }

        // Closes any row still swiped open after the list has shifted.
        closeAllItems();
    }

    /**
     * Reactivates a price alert in advance of the reply: the row leaves the list before the server
     * answers, and a copy of the bean is kept so the row can be restored.
     */
    private void triggeredAlertItemReactivate(int position) {
        final AlertBean model = new AlertBean(mListOfTitles.get(position));
        mListOfTitles.remove(position);
        // A full refresh is used rather than notifyItemRemoved, so every row rebinds with its new
        // position and click handler.
        notifyDataSetChanged();

        UserService.INSTANCE.getAlertLimit()
                .compose(RxSchedulersHelper.io_main())
                .flatMap(new Function<JsonObject, Observable<ResponseBean>>() {
                    @Override
                    public Observable<ResponseBean> apply(JsonObject jsonObject) throws Exception {
                        // Reactivation is sent only when the limit reply's isOverLimit field reads
                        // as false.
                        if (!jsonObject.get("isOverLimit").getAsBoolean()) {
                            return UserService.INSTANCE.putAlertReactivate(Constants.AlertStateType.AlertReactivate, model.getSubId())
                                    .compose(RxSchedulersHelper.io_main());
                        } else {
                            ToastUtils.showShortToast("A maximum of 200 alerts has been reached.");
                            return null;
                        }
                    }
                }).subscribe(new RxOberverver<ResponseBean>() {
            @Override
            public void _onNext(ResponseBean responseBean) {
                // On a server-reported error the saved bean is appended at the end of the list,
                // not put back at its old position.
                if (responseBean.responseHeader.isError()) {
                    ToastUtils.showShortToast("Reactivate Alert Failed");
                    mListOfTitles.add(model);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void _onError(String message) {
                // A failure of either request restores the alert in the same way, without a toast.
                mListOfTitles.add(model);
                notifyDataSetChanged();
            }

            @Override
            public void _onSubscribe(Disposable d) {

            }
        });
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mListOfTitles.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses this one id, which the swipe item manager uses to find each row's
        // SwipeLayout.
        return R.id.swipe;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * ButterKnife.bind fills these fields in the constructor; the four strings below come from
         * resources, not from the layout.
         */
        @BindView(R.id.titleTextView)
        TextView mAlertsTextView;
        @BindView(R.id.textviewTrash)
        TextView mTrashTextView;
        @BindView(R.id.titleReactivate)
        ImageView mAlertsReactivateButton;
        @BindView(R.id.swipe)
        SwipeLayout mSwipeLayout;
        @BindView(R.id.alertsLayout)
        LinearLayout mAlertsLayout;
        @BindString(R.string.alerts_crossed_above_trendline_format_periodicity)
        String catFp;
        @BindString(R.string.alerts_crossed_above_trendline_format)
        String catFormat;
        @BindString(R.string.alerts_crossed_below_trendline_format_periodicity)
        String cbtFp;
        @BindString(R.string.alerts_crossed_below_trendline_format)
        String cbtFormat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only taps on the swipe surface reach onClick; the revealed trash panel has its own
            // listener.
            mSwipeLayout.getSurfaceView().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition gives the row's current place in the laid-out list. Nothing
            // happens when no listener has been set.
            if (mClickListener != null) mClickListener.onClick(getLayoutPosition());
        }

        /**
         * Builds the text after the symbol. For a price alert above or below the line, the
         * trendline text with a periodicity letter is used when both original prices are non-zero;
         * otherwise the price text with originalPrice1 is used. Example: above the line, prices 10
         * and 12, periodicity 1 gives catFp formatted with "W". A list alert gets its list name.
         * Any other position type gives an empty string.
         */
        private String triggeredStateStr(AlertBean triggered) {
            String str = "";
            if (!triggered.isTypeList()) {
                int type = triggered.getCriteria().getPosition();
                if (type == Constants.PriceAlertPositionType.PriceAlertPositionTypeAbovePriceLine) {
                    if (triggered.getCriteria().getOriginalPrice1() != 0 && triggered.getCriteria().getOriginalPrice2() != 0) {
                        return String.format(catFp, trendLineStr(triggered.getCriteria().getPeriodicity()));
                    }

                    return String.format(catFormat, triggered.getCriteria().getOriginalPrice1());

                } else if (type == Constants.PriceAlertPositionType.PriceAlertPositionTypeBelowPriceLine) {
                    if (triggered.getCriteria().getOriginalPrice1() != 0 && triggered.getCriteria().getOriginalPrice2() != 0) {
                        return String.format(cbtFp, trendLineStr(triggered.getCriteria().getPeriodicity()));
                    }
                    return String.format(cbtFormat, triggered.getCriteria().getOriginalPrice1());
                }
            } else {
                str = triggered.getListName();
            }
            return str;
        }

        // periodicity: 0 daily, 1 weekly, 2 monthly
        private String trendLineStr(int type) {
            // Any periodicity other than 0, 1 or 2 gives an empty string.
            switch (type) {
                case 0:
                    return "D";
                case 1:
                    return "W";
                case 2:
                    return "M";
            }
            return "";
        }
    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        void onClick(int position);
    }
}
