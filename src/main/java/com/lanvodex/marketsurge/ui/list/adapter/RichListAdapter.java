/*
 * Binds each row of an instrument list: the name, symbol and flag come from the row bean, and a
 * mini chart and up to six column values are filled in later. convert caches the row's views in a
 * ViewHolder stored as the item view's tag. onBindViewHolder then resets that tag, builds a fresh
 * chart widget and shows a spinner. Column data and chart data arrive separately through
 * setColumnDataForItem and setChartDataForItem, and the row renders only once both are present.
 * Ticking the flag checkbox calls setFlag, which sends the change through InstrumentService and
 * logs an analytics event. In flagged-symbols mode, unticking it also removes the row.
 */
package com.lanvodex.marketsurge.ui.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.ChartSettingsWrapper;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.MSChartData;
import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.RichListBean.ListResultsBean.ListColumnBean;
import com.lanvodex.marketsurge.utils.MarketSurgeIds;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.format.MSIDNumber;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.lanvodex.marketsurge.utils.ui.SwipeMenuLayout;
import com.peldavex.charts.WidgetContainer;
import com.peldavex.charts.jni.ChartWidget;
import com.peldavex.charts.jni.MSInstrumentData;
import com.peldavex.charts.jni.UserInterfaceIdiom;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RichListAdapter extends CommonAdapter<ListInstrumentBean> {
    private RichListCallback mCallback;
    /**
     * When true, unticking a flag removes the row, and a successful flag request leaves the bean's
     * flagged state unchanged.
     */
    public boolean isFlaggedSymbols = false;
    /**
     * Read on every bind to turn swipe-to-delete on or off, so setmIsTrash takes effect only for
     * rows bound after the call.
     */
    private boolean mIsTrash;

    public interface RichListCallback {
        void onDeleteStock(int position);

        void onDeleteFlaggedSymbols();
    }

    public void setCallback(RichListCallback richListCallback) {
        this.mCallback = richListCallback;
    }

    /**
     * Null until update is called, and indexed by adapter position in onBindViewHolder; it must
     * stay in the same order and size as the row list, or rows get the wrong instrument id and
     * type.
     */
    private List<InstrumentBean> mInstruments;

    /**
     * Keeps the list reference given to the constructor; setFlag and the flagged-row removal index
     * into it by position.
     */
    private final List<ListInstrumentBean> mListInstrumentResultsBean;


    public RichListAdapter(Context context, int layoutId, List<ListInstrumentBean> listInstrumentResultsBean, boolean IsTrash) {
        super(context, layoutId, listInstrumentResultsBean);
        this.mIsTrash = IsTrash;
        this.mListInstrumentResultsBean = listInstrumentResultsBean;
    }

    @Override
    protected void convert(com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder holder, ListInstrumentBean listInstrumentResultsBean, int position) {

        // A new holder is made on each convert and keeps direct view references, so asynchronous
        // data callbacks can reach the row's views without looking them up by id.
        ViewHolder viewHolder = new ViewHolder();
        holder.setText(R.id.tv_rich_list_company_name, listInstrumentResultsBean.getInstrumentBasic().getName());
        holder.setText(R.id.iv_rich_list_company_symbol, listInstrumentResultsBean.getInstrumentBasic().getSymbol());
        holder.setChecked(R.id.cb_rich_list_flag, listInstrumentResultsBean.isFlagged());

        viewHolder.cbFlag = holder.getView(R.id.cb_rich_list_flag);
        viewHolder.ivPercentChange = holder.getView(R.id.iv_rich_list_percent_change);

        viewHolder.tvCurrentPrice = holder.getView(R.id.tv_rich_list_current_price);
        viewHolder.tvPriceChange = holder.getView(R.id.tv_rich_list_price_change);
        viewHolder.tvFirstValue = holder.getView(R.id.tv_rich_list_first_value);
        viewHolder.tvSecondValue = holder.getView(R.id.tv_rich_list_second_value);
        viewHolder.tvThirdValue = holder.getView(R.id.tv_rich_list_third_value);
        viewHolder.tvFourthValue = holder.getView(R.id.tv_rich_list_fourth_value);

        viewHolder.tvFirstName = holder.getView(R.id.tv_rich_list_first_name);
        viewHolder.tvSecondName = holder.getView(R.id.tv_rich_list_second_name);
        viewHolder.tvThirdName = holder.getView(R.id.tv_rich_list_third_name);
        viewHolder.tvFourthName = holder.getView(R.id.tv_rich_list_fourth_name);

        viewHolder.mChartContainer = holder.getView(R.id.fl_rich_list_chart_view);
        viewHolder.pbLoading = holder.getView(R.id.pb_rich_list_loading);

        // Stored as the tag so that onBindViewHolder, onViewRecycled and the setXForItem methods
        // can reach the holder from the item view alone.
        holder.itemView.setTag(viewHolder);


    }

    @Override
    public void onBindViewHolder(final com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Reads the holder that convert stored during super.onBindViewHolder, so the super call
        // must come first.
        ViewHolder tag = (ViewHolder) holder.itemView.getTag();
        // prepare empties every text, builds a new chart widget and hides the chart container
        // until chart data arrives.
        tag.prepare();
        // setColumnDataForItem and setChartDataForItem compare against this position and drop
        // results for a row that has since been rebound to another item.
        tag.position = holder.getBindingAdapterPosition();
        tag.context = mContext;

        if (mInstruments != null && !mInstruments.isEmpty()) {
            // Gives the holder the instrument type that display uses to choose which column ids
            // fill which slots.
            tag.setBasicData(mInstruments.get(holder.getBindingAdapterPosition()));
        }

        SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.richlist_delete);
        swipeMenuLayout.setSwipeEnable(mIsTrash);

        holder.setOnClickListener(R.id.cb_rich_list_flag, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than when the row is bound,
                // because earlier removals may have shifted it; a negative value means the row is
                // no longer bound and is ignored.
                final int pos = holder.getBindingAdapterPosition();
                final CheckBox cb = holder.getView(R.id.cb_rich_list_flag);
                if (pos >= 0) setFlag(cb.isChecked(), pos);
                if (isFlaggedSymbols && !cb.isChecked() && pos >= 0) {
                    // In the flagged list, unflagging removes the row
                    notifyItemRemoved(pos);
                    mListInstrumentResultsBean.remove(pos);
                    if (pos != mListInstrumentResultsBean.size()) {
                        notifyItemRangeChanged(pos, mListInstrumentResultsBean.size() - pos);
                    }

                    // The callback waits for the next layout pass, after the removal has been laid
                    // out; the listener removes itself first so it fires only once.
                    holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mCallback.onDeleteFlaggedSymbols();
                        }
                    });


                }
            }
        });

        holder.setOnClickListener(R.id.richlist_delete_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position at click time to the callback, which handles the actual
                // deletion.
                mCallback.onDeleteStock(holder.getBindingAdapterPosition());
            }
        });

        // The row body, the company name and the touch intercepter view all forward to the same
        // item-click listener, and each checks that the listener is set.
        holder.setOnClickListener(R.id.constraintLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getBindingAdapterPosition());
                }
            }
        });

        holder.setOnClickListener(R.id.tv_rich_list_company_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getBindingAdapterPosition());
                }
            }
        });

        holder.setOnClickListener(R.id.touch_intercepter_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getBindingAdapterPosition());
                }
            }
        });

        // The spinner stays visible until setChartDataForItem hides it.
        showLoadingView(tag.pbLoading);
    }

    @Override
    public void onViewRecycled(com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder holder) {
        // clear deletes the native chart widget that prepare created for this row.
        ViewHolder tag = (ViewHolder) holder.itemView.getTag();
        tag.clear();
    }

    public void setmIsTrash(boolean IsTash) {
        this.mIsTrash = IsTash;
    }

    /**
     * Only the instrument basics are copied; the row list is not replaced. notifyDataSetChanged
     * rebinds every row, so each holder gets its instrument id and type.
     */
    public void update(List<ListInstrumentBean> listInstrumentResultsBean) {
        mInstruments = new ArrayList<>();
        for (ListInstrumentBean bean : listInstrumentResultsBean) {
            mInstruments.add(bean.getInstrumentBasic());
        }
        notifyDataSetChanged();
    }

    /**
     * The caller passes the row's item view, which may be null when the row is off screen; in that
     * case, or when the position no longer matches, the data is dropped.
     */
    public void setColumnDataForItem(final View view, final int position, final List<ListColumnBean> columnDatas) {
        if (view == null) return;
        ViewHolder tag = (ViewHolder) view.getTag();
        if (tag.position != position) return;
        tag.setColumnDates(columnDatas);
    }

    /**
     * The spinner is hidden and the container shown before the data is handed to the holder, which
     * draws only once column data has also arrived.
     */
    public void setChartDataForItem(final View view, final int position, final ChartDataBean chartData) {
        if (view == null) return;
        ViewHolder tag = (ViewHolder) view.getTag();
        if (tag.position != position) return;

        dismissLoadingView(tag.pbLoading);
        tag.mChartContainer.setVisibility(View.VISIBLE);
        tag.setChartData(chartData);
    }

    /**
     * Holds the subscription of the most recent flag request.
     */
    Disposable mDisposable;


    /**
     * The request runs on the io scheduler and its result is handled on the main thread. On
     * success, the bean's flagged state is updated, except in flagged-symbols mode; errors are
     * ignored. The analytics event is sent right away, whatever the request's outcome.
     */
    public void setFlag(final boolean isFlag, final int pos) {
        if (mDisposable != null && mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        // pos indexes the adapter's row list, which holds the instrument type and id for the
        // request.
        Observable<ResponseBean> observable = InstrumentService.INSTANCE.setFlag(isFlag,
                mListInstrumentResultsBean.get(pos).getInstrumentBasic().getInstrumentType(),
                mListInstrumentResultsBean.get(pos).getInstrumentBasic().getInstrumentId());

        observable.compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ResponseBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(ResponseBean responseBean) {
                        if (!isFlaggedSymbols)
                            mListInstrumentResultsBean.get(pos).setFlagged(isFlag);
                    }

                    @Override
                    public void _onError(String msg) {
                    }
                });

        // An anonymous HashMap subclass fills itself in an initializer block, giving for example
        // stockSymbol set to the row's symbol and flagged set to "true".
        HashMap<String, String> params = new HashMap<String, String>() {
            {
                put("stockSymbol", mListInstrumentResultsBean.get(pos).getInstrumentBasic().getSymbol());
                put("flagged", String.valueOf(isFlag));
            }
        };

        ADBManager.INSTANCE.trackAction("Add to Flagged List", params);
    }

    /**
     * Per-row state shared by the bind and data callbacks. Column data and chart data can arrive
     * in either order, and whichever comes last triggers display.
     */
    public static class ViewHolder {
        CheckBox cbFlag;
        TextView ivPercentChange;

        TextView tvCurrentPrice;
        TextView tvPriceChange;

        TextView tvFirstValue;
        TextView tvSecondValue;
        TextView tvThirdValue;
        TextView tvFourthValue;

        TextView tvFirstName;
        TextView tvSecondName;
        TextView tvThirdName;
        TextView tvFourthName;

        WidgetContainer mChartContainer;
        ProgressBar pbLoading;

        public int position;
        public boolean hasLoaded;
        public Context context;
        public int instrumentId;
        public int instrumentType;

        private List<ListColumnBean> mColumnBeans;
        ChartDataBean mChartData;
        /**
         * A native widget owned by this row: prepare creates it and clear deletes it, so each
         * prepare needs a matching clear when the row is recycled.
         */
        ChartWidget mChart;

        public void clear() {
            // The widget is detached from the container before it is deleted, so the container
            // never holds a freed widget.
            mChartContainer.setContent(null);
            mChart.delete();
            mChart = null;
        }

        public void prepare() {
            hasLoaded = false;
            mColumnBeans = null;
            mChartData = null;

            ivPercentChange.setText("");

            tvCurrentPrice.setText("");
            tvPriceChange.setText("");

            tvFirstValue.setText("");
            tvSecondValue.setText("");
            tvThirdValue.setText("");
            tvFourthValue.setText("");

            tvFirstName.setText("");
            tvSecondName.setText("");
            tvThirdName.setText("");
            tvFourthName.setText("");

            // Builds a mini-mode chart from the shared chart settings, drawn at 0.4 times the
            // container's default scale with a contents scale of 2.
            ChartWidget.Builder builder = ChartWidget.Builder.MakeDefault();
            builder.setSettings(ChartSettingsWrapper.getInstance());
            builder.setMode(ChartWidget.Mode.Mini);
            mChart = builder.build();
            mChartContainer.setInterfaceIdiom(UserInterfaceIdiom.Phone);
            mChartContainer.setScale(mChartContainer.getDefaultScale() * 0.4f);
            mChartContainer.setContentsScale(2);
            mChartContainer.setContent(mChart);
            mChartContainer.setVisibility(View.GONE);

            pbLoading.setVisibility(View.VISIBLE);
        }

        void setBasicData(final InstrumentBean instrument) {
            instrumentId = instrument.getInstrumentId();
            instrumentType = instrument.getInstrumentType();
        }

        void setColumnDates(List<ListColumnBean> columnsBean) {
            mColumnBeans = columnsBean;
            display();
        }

        public void setChartData(ChartDataBean chartData) {
            mChartData = chartData;
            display();
        }

        void display() {
            // Nothing is drawn until both halves are set, and prepare resets both to null on every
            // bind.
            if (mColumnBeans != null && mChartData != null) {

                MSInstrumentData instrumentData = MSChartData.getInstrumentData(mChartData);

                mChart.setInstrumentData(instrumentData);

                // Release the native instrument data once the chart has taken it
                instrumentData.delete();

                // The header percent change is taken from the chart only after setInstrumentData,
                // so it reflects the data just loaded.
                setPricePercentDifference(StringUtils.round(mChart.pricePercentChangeForChartHeader(), 2));

                for (ListColumnBean bean : mColumnBeans) {

                    // Columns that map to -1 have no label resource and are skipped.
                    int columnNameId = MarketSurgeIds.getColmnIdInfo(bean.getMsItemId());
                    if (columnNameId == -1) continue;
                    String valueType = bean.getDataValue().getValueType();
                    // Text defaults to black; only the numeric branch picks a color from the
                    // number.
                    int textColor = ContextCompat.getColor(context, R.color.black);
                    String dateText;
                    if (valueType.equals("StringValue") || valueType.equals("DateValue")) {
                        if (valueType.equals("DateValue")) {
                            // Dates are shown as a two-digit month, day and year, joined by
                            // dashes.
                            SimpleDateFormat format = new SimpleDateFormat("MM-dd-yy");
                            dateText = format.format(bean.getDataValue().getDateValue());
                        } else {
                            dateText = bean.getDataValue().getStringValue();
                        }
                    } else {
                        // Numeric values are formatted and colored according to the row's
                        // instrument type.
                        MSIDNumber number = new MSIDNumber(bean.getDataValue(), bean.getMsItemId());
                        dateText = number.formattedValueForInstrumentType(instrumentType);
                        textColor = ContextCompat.getColor(context, number.textColorForInstrumentType(instrumentType));
                    }
                    // A missing value replaces the text but keeps the color already chosen; ids
                    // 773 and 774 show "-", and every other id shows "N/A".
                    if (!bean.getDataValue().hasValue()) {
                        if (bean.getMsItemId() == 773 || bean.getMsItemId() == 774) {
                            dateText = "-";
                        } else {
                            dateText = "N/A";
                        }
                    }

                    // Instrument type 1 uses its own set of ids. For each type, every listed id
                    // fills one of six slots, ids not listed are ignored, and when two columns
                    // fill the same slot the later one wins.
                    if (instrumentType != 1) {
                        if (bean.getMsItemId() == 61 || bean.getMsItemId() == 737) {
                            tvCurrentPrice.setText(dateText);
                            tvCurrentPrice.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 65 || bean.getMsItemId() == 735) {
                            tvPriceChange.setText(dateText);
                            tvPriceChange.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 486 || bean.getMsItemId() == 736 || bean.getMsItemId() == 773 || bean.getMsItemId() == 777) {
                            // columnNameId is a string resource id, so the int overload of setText
                            // looks up the label.
                            tvFirstName.setText(columnNameId);
                            tvFirstValue.setText(dateText);
                            tvFirstValue.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 63 || bean.getMsItemId() == 739) {
                            tvThirdName.setText(columnNameId);
                            tvThirdValue.setText(dateText);
                            tvThirdValue.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 68 || bean.getMsItemId() == 487 || bean.getMsItemId() == 49 || bean.getMsItemId() == 740 || bean.getMsItemId() == 774 || bean.getMsItemId() == 776) {
                            // For instrument type 0, id 49 is skipped so it does not take the
                            // second slot.
                            if (instrumentType == 0 && bean.getMsItemId() == 49)
                                continue;
                            tvSecondName.setText(columnNameId);
                            tvSecondValue.setText(dateText);
                            tvSecondValue.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 53 || bean.getMsItemId() == 488 || bean.getMsItemId() == 414 || bean.getMsItemId() == 738) {
                            tvFourthName.setText(columnNameId);
                            tvFourthValue.setText(dateText);
                            tvFourthValue.setTextColor(textColor);
                        }
                    } else {
                        if (bean.getMsItemId() == 214) {
                            tvCurrentPrice.setText(dateText);
                            tvCurrentPrice.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 215) {
                            tvPriceChange.setText(dateText);
                            tvPriceChange.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 130) {
                            tvFirstName.setText(columnNameId);
                            tvFirstValue.setText(dateText);
                            tvFirstValue.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 136) {
                            tvThirdName.setText(columnNameId);
                            tvThirdValue.setText(dateText);
                            tvThirdValue.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 125) {
                            tvSecondName.setText(columnNameId);
                            tvSecondValue.setText(dateText);
                            tvSecondValue.setTextColor(textColor);
                        } else if (bean.getMsItemId() == 124) {
                            tvFourthName.setText(columnNameId);
                            tvFourthValue.setText(dateText);
                            tvFourthValue.setTextColor(textColor);
                        }
                    }
                }
            }
        }

        /**
         * Rounded input is shown with a sign and a percent sign: 1.23 becomes " +1.23%" in the
         * positive color, and -0.5 becomes " -0.5%" in the negative color. Zero shows "N/A" and
         * keeps the view's current color.
         */
        public void setPricePercentDifference(double pricePercChange) {
            if (pricePercChange > 0) {
                ivPercentChange.setText(String.valueOf(" +" + pricePercChange) + "%");
                ivPercentChange.setTextColor(ContextCompat.getColor(context, R.color.positive_value));
            } else if (pricePercChange < 0) {
                ivPercentChange.setText(String.valueOf(" " + pricePercChange) + "%");
                ivPercentChange.setTextColor(ContextCompat.getColor(context, R.color.negative_value));
            } else {
                ivPercentChange.setText("N/A");
            }
        }
    }

    private void showLoadingView(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void dismissLoadingView(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }
}
