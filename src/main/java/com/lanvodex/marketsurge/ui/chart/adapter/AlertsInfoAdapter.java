/*
 * Shows a list of price alerts in a RecyclerView, one row per PriceAlertsBean, and sends row
 * actions back to a host through AlertAdapterListener. onBindViewHolder reads note, price, date
 * and criteria fields from the bean and pushes them into the ViewHolder through setters. The
 * holder keeps position, status, price and two-price state in fields and rebuilds the title from
 * them after each setter that changes one of them. Deleting and editing are handed to the
 * listener, while reactivating a triggered alert is done here with two chained UserService calls
 * before the listener is asked to reload.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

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

import com.google.gson.JsonObject;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.ui.alerts.AlertBean;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AlertsInfoAdapter extends RecyclerView.Adapter<AlertsInfoAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy; the item count and every bind read from
     * it, so changes to the list need a matching notify call on this adapter.
     */
    private final List<PriceAlertsBean> mDatas;
    private final Context mContext;



    public AlertsInfoAdapter(Context context, List<PriceAlertsBean> data) {
        mContext = context;
        mDatas = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_item_chart_alters, parent, false);
        ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        PriceAlertsBean bean = mDatas.get(position);

        // A null or blank note hides both the label and its value; otherwise both are shown and
        // the value text is set.
        if (bean.getNote() != null && StringUtils.isNotBlank(bean.getNote())) {
            holder.note.setVisibility(View.VISIBLE);
            holder.noteValue.setVisibility(View.VISIBLE);
            holder.setNote(bean.getNote());
        } else {
            holder.note.setVisibility(View.GONE);
            holder.noteValue.setVisibility(View.GONE);
        }

        // setPrice runs before the title setters because updateTitleView fills the single-price
        // titles from the stored price.
        holder.setPrice(bean.getCriteria().getOriginalPrice1());
        holder.setEditButtonListener(bean);

        // Status 2 and 3 both count as triggered and show the last trigger time; any other status
        // shows the modification time.
        if (bean.getStatus() == 2 || bean.getStatus() == 3) { // triggered
            holder.setDate(bean.getLastDateTriggered());
        } else {
            holder.setDate(bean.getDateModified());
        }

        // Order matters: setPeriodicity must come before setHasTwoPrice, which reads periodicity,
        // and setHasTwoPrice makes the last updateTitleView call, so the title is built from the
        // final position, status, price and two-price values. Every field is set again on each
        // bind because recycled holders keep the previous row's values.
        holder.setPositionType(bean.getCriteria().getPosition());
        holder.setStatusType(bean.getStatus());
        holder.setPctChange(bean.getCriteria().getPricePctChange());
        holder.setPeriodicity(bean.getCriteria().getPeriodicity());
        // Both original prices must be nonzero for a two-price alert; for example 150.0 and 152.5
        // gives true, while 150.0 and 0 gives false.
        holder.setHasTwoPrice(bean.getCriteria().getOriginalPrice1() != 0 && bean.getCriteria().getOriginalPrice2() != 0);

        // The click uses the position captured when this row was bound and relies on
        // setClickListener having been called. After the listener's onDelete, the row is announced
        // as removed and rows from position to the end are announced as changed so their bound
        // positions refresh; the range update is skipped when position equals the current size.
        // For example, deleting index 2 while the list holds 5 items refreshes 3 rows, indexes 2
        // to 4.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListern.onDelete(mDatas.get(position).getAlertSubId());
                notifyItemRemoved(position);

                if (position != mDatas.size()) {
                    notifyItemRangeChanged(position, mDatas.size() - position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setClickListener(AlertAdapterListener cb) {
        mListern = cb;
    }

    /**
     * Receives delete, reload and edit requests; it stays null until setClickListener is called.
     */
    private AlertAdapterListener mListern;

    public interface AlertAdapterListener {
        void onDelete(int subId);

        void onReloadData();

        void onReEditItemAlert(PriceAlertsBean alertBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_alerts_title)
        TextView alertsTitle;
        @BindView(R.id.tv_alerts_note)
        TextView note;
        @BindView(R.id.tv_alerts_price_percent)
        TextView pricePercent;
        @BindView(R.id.tv_alerts_date)
        TextView date;
        @BindView(R.id.tv_alerts_note_value)
        TextView noteValue;
        @BindView(R.id.tv_alerts_price_value)
        TextView priceValue;
        @BindView(R.id.tv_alerts_date_value)
        TextView dateValue;
        @BindView(R.id.tv_alerts_price_percent_value)
        TextView pricePercentValue;
        @BindView(R.id.ll_alerts_delete)
        LinearLayout deleteView;
        @BindView(R.id.iv_alerts_edit)
        ImageView editButton;
        @BindView(R.id.ivCrossed)
        ImageView ivCrossed;
        /**
         * periodicity, hasTwoPrice, positionType, statusType and price hold the last values set,
         * so updateTitleView can rebuild the title whichever setter calls it.
         */
        int periodicity;
        boolean hasTwoPrice;
        @BindString(R.string.alerts_chg_alert)
        String chgAlert;
        @BindString(R.string.alerts_triggered_date)
        String triggeredDate;
        @BindString(R.string.alerts_chg_price)
        String chgPrice;
        @BindString(R.string.alerts_create_date)
        String createDate;
        @BindString(R.string.alerts_crossed_above_trendline)
        String crossedAboveTrendline;
        @BindString(R.string.alerts_crossed_below_trendline)
        String crossedBelowTrendline;
        @BindString(R.string.alerts_crossed_above_trendline_format)
        String catFormat;
        @BindString(R.string.alerts_crossed_below_trendline_format)
        String cbtFormat;
        @BindString(R.string.alerts_price_above_trendline)
        String priceAboveTrendline;
        @BindString(R.string.alerts_price_below_trendline)
        String priceBelowTrendline;
        @BindString(R.string.alerts_price_above_alert)
        String priceAboveAlert;
        @BindString(R.string.alerts_price_below_alert)
        String priceBelowAlert;

        int positionType;
        int statusType;

        double price;

        /**
         * ButterKnife.bind fills the annotated views and strings before any setter runs.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setNote(String note) {
            this.noteValue.setText(note);
        }

        /**
         * Formats with the device locale and two decimals; 12.5 becomes "$12.50" where the locale
         * uses a point as the decimal separator. setHasTwoPrice may later replace this text.
         */
        public void setPrice(double price) {
            this.price = price;
            this.priceValue.setText(String.format(Locale.getDefault(),"$%.2f", price));
        }

        public void setDate(long ts) {
            this.dateValue.setText(stringForDate(ts));
        }


        void setPositionType(int positionType) {
            this.positionType = positionType;
            updateTitleView();
        }

        /**
         * Status 2 or 3 switches the labels to the triggered wording and status 1 to the created
         * wording; other values leave the labels as they were.
         */
        void setStatusType(int statusType) {
            this.statusType = statusType;

            if (statusType == 2 || statusType == 3) { // triggered alerts
                this.pricePercent.setText(chgAlert);
                this.date.setText(triggeredDate);
            } else if (statusType == 1) {
                this.pricePercent.setText(chgPrice);
                this.date.setText(createDate);
            }
            updateTitleView();
        }

        /**
         * Uses the default locale with one decimal; 3.14159 becomes "3.1%".
         */
        void setPctChange(float pct) {
            this.pricePercentValue.setText(String.format("%.1f%%", pct));
        }

        public void setPeriodicity(int periodicity) {
            this.periodicity = periodicity;
        }

        /**
         * For a two-price alert the price text is replaced with "Line (...)" using a code chosen
         * from periodicity, which must already be set: periodicity 5 gives "Line (05)", 0 gives
         * "Line (d)", and an unlisted value such as 3 gives "Line ()". Single-price alerts keep
         * the text from setPrice.
         */
        void setHasTwoPrice(boolean has) {
            this.hasTwoPrice = has;
            if(hasTwoPrice){
                String xAxisIdentifier;
                switch (periodicity) {
                    case 4:
                        xAxisIdentifier = "01";
                        break;
                    case 5:
                        xAxisIdentifier = "05";
                        break;
                    case 6:
                        xAxisIdentifier = "10";
                        break;
                    case 7:
                        xAxisIdentifier = "15";
                        break;
                    case 8:
                        xAxisIdentifier = "30";
                        break;
                    case 9:
                        xAxisIdentifier = "60";
                        break;
                    case 0:
                        xAxisIdentifier = "d";
                        break;
                    case 1:
                        xAxisIdentifier = "w";
                        break;
                    case 2:
                        xAxisIdentifier = "m";
                        break;
                    default:
                        xAxisIdentifier = "";
                        break;
                }
                this.priceValue.setText(String.format("Line (%s)", xAxisIdentifier));
            }
            updateTitleView();
        }

        /**
         * Decides whether ts is today by comparing year, month and day of ts and of the current
         * time, both in the device's default time zone. Today's alerts show a 12-hour time
         * converted to New York time with an ET suffix, such as "02:30 PM ET"; other days show
         * "MM/dd/yyyy" in the device's zone. ts is milliseconds since the epoch.
         */
        private String stringForDate(long ts) {
            Date alertDate = new Date(ts);
            Date currentDate = new Date(); // today

            Calendar calendar = new GregorianCalendar();
            calendar.setTime(alertDate);

            Calendar currentCalendar = new GregorianCalendar();
            currentCalendar.setTime(currentDate);

            boolean isSameDay = calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH) &&
                    calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR);

            SimpleDateFormat sdf;
            if (isSameDay) {
                sdf = new SimpleDateFormat("hh:mm a 'ET'", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            } else {
                sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            }
            return sdf.format(alertDate);
        }

        /**
         * Triggered alerts show the crossed icon that matches the position and, for single-price
         * alerts, fill the stored price into the format string. Active alerts hide the icon and
         * pick a fixed string, where the above-line position takes the below wording and the
         * below-line position the above wording. A position other than these two types leaves the
         * title untouched, as does any status other than 1, 2 or 3.
         */
        private void updateTitleView() {
            if (statusType == 2 || statusType == 3) { // triggered status

                this.ivCrossed.setVisibility(View.VISIBLE);
                if (positionType == Constants.PriceAlertPositionType.PriceAlertPositionTypeAbovePriceLine) {
                    this.ivCrossed.setImageResource(R.drawable.ic_alert_crossed_above);
                    if (hasTwoPrice) {
                        this.alertsTitle.setText(crossedAboveTrendline);
                    } else {
                        this.alertsTitle.setText(String.format(catFormat, price));
                    }
                } else if (positionType == Constants.PriceAlertPositionType.PriceAlertPositionTypeBelowPriceLine) {
                    this.ivCrossed.setImageResource(R.drawable.ic_alert_crossed_below);
                    if (hasTwoPrice) {
                        this.alertsTitle.setText(crossedBelowTrendline);
                    } else {
                        this.alertsTitle.setText(String.format(cbtFormat, price));
                    }
                }
            } else if (statusType == 1) { // has alert not reached
                this.ivCrossed.setVisibility(View.GONE);
                if (positionType == Constants.PriceAlertPositionType.PriceAlertPositionTypeAbovePriceLine) {
                    if (hasTwoPrice) {
                        this.alertsTitle.setText(priceBelowTrendline);
                    } else {
                        this.alertsTitle.setText(priceBelowAlert);
                    }
                } else if (positionType == Constants.PriceAlertPositionType.PriceAlertPositionTypeBelowPriceLine) {
                    if (hasTwoPrice) {
                        this.alertsTitle.setText(priceAboveTrendline);
                    } else {
                        this.alertsTitle.setText(priceAboveAlert);
                    }
                }
            }
        }

        /**
         * The icon reflects status at bind time, but the click handler reads the bean's status
         * again when tapped: triggered alerts are reactivated here, others go to the listener for
         * editing.
         */
        void setEditButtonListener(final PriceAlertsBean alertsBean) {
            int imageId = R.drawable.ic_edit;
            if (alertsBean.getStatus() == 2 || alertsBean.getStatus() == 3) {
                imageId = R.drawable.ic_refresh;
            }

            this.editButton.setImageResource(imageId);
            this.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertsBean.getStatus() == 2 || alertsBean.getStatus() == 3) {
                        triggeredAlertItemReactivate(alertsBean);
                    } else {
                        mListern.onReEditItemAlert(alertsBean);
                    }
                }
            });
        }

        /**
         * First asks the service whether the alert limit is reached; when the JSON flag
         * isOverLimit is true a toast is shown and no reactivation request is built. Otherwise a
         * reactivate request is sent for the sub id of an AlertBean made from this bean, both
         * calls passed through io_main. On success the user sees a toast, the listener reloads the
         * data and an alert-changed notification is pushed through NotificationCenter.
         */
        private void triggeredAlertItemReactivate(PriceAlertsBean alertsBean) {

            final AlertBean model = new AlertBean(alertsBean);
            UserService.INSTANCE.getAlertLimit()
                    .compose(RxSchedulersHelper.io_main())
                    .flatMap(new Function<JsonObject, Observable<ResponseBean>>() {
                        @Override
                        public Observable<ResponseBean> apply(JsonObject jsonObject) throws Exception {
                            if (jsonObject.get("isOverLimit").getAsBoolean()) {
                                ToastUtils.showShortToast("A maximum of 200 alerts has been reached.");
                                return null;
                            }
                            return UserService.INSTANCE.putAlertReactivate(Constants.AlertStateType.AlertReactivate, model.getSubId())
                                    .compose(RxSchedulersHelper.io_main());
                        }
                    }).subscribe(new RxOberverver<ResponseBean>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(ResponseBean responseBean) {
                    ToastUtils.showShortToast("Alert Reactivate");
                    mListern.onReloadData();
                    NotificationCenter.INSTANCE.pushNotification("UPDATE_ALERT_CHANGED_NOTIFICATION");
                }

                @Override
                public void _onError(String e) {

                }
            });
        }
    }
}
