/*
 * Fills the pad chart's snapshot panel for the last selected instrument in AppSettings: checklist
 * score, fundamentals ratings, industry group figures, fund ownership and the newest news item.
 * onStart requests the snapshot data and hands the result to four update methods, one per section;
 * onResume separately requests news and shows only the first item with a relative age. Each update
 * method returns early when its section is missing and writes text into bound views by list index,
 * so the order of ids in each BindViews list defines what each position means. Taps on the five
 * sections go to the registered listener as positions 0 to 4.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.NewsListBean;
import com.lanvodex.marketsurge.data.model.StockSnapshotData;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PadSnapShotFragmnet extends BaseFragment {
    /**
     * Positions: 0 screen name, 1 the "passed of total" text, 2 the pass percentage.
     */
    @BindViews({R.id.tv_screen_name, R.id.tv_num_criteria_passed, R.id.tv_num_criteria_percetage_change})
    List<TextView> mCheckListTv;

    @BindViews({R.id.pad_fun_eps_tv, R.id.pad_fun_composite_tv, R.id.pad_fun_smr_tv, R.id.pad_fun_acc_tv, R.id.pad_fun_time_tv})
    List<TextView> mFunListTv;

    /**
     * Index 2 holds the industry change percent, whose color switches between the positive color
     * and the default colors.
     */
    @BindViews({R.id.pad_industry_group_tv, R.id.pad_industry_name_tv, R.id.pad_industry_security_tv, R.id.pad_industry_busins_tv})
    List<TextView> mIndustryListTv;

    /**
     * Four reported dates here and four fund counts below; both are filled by index from a list of
     * exactly four holdings.
     */
    @BindViews({R.id.pad_owner_date1_tv, R.id.pad_owner_date2_tv, R.id.pad_owner_date3_tv, R.id.pad_owner_date4_tv})
    List<TextView> mOwnershipListTv;
    @BindViews({R.id.pad_owner_jun_tv, R.id.pad_owner_sep_tv, R.id.pad_owner_dec_tv, R.id.pad_owner_mar_tv})
    List<TextView> mOwnershipListValueTv;

    @BindView(R.id.pad_owner_sponsorship_tv)
    TextView mOwnerSponsorshitTv;

    @BindViews({R.id.pad_news_type_tv, R.id.pad_news_content_tv, R.id.pad_news_source_tv})
    List<TextView> mNewsListTv;
    private OnClickSnapshotItemListener mOnClickListener;
    /**
     * Text colors of the industry change view as inflated, kept so a negative change can undo the
     * positive color set for an earlier value.
     */
    private ColorStateList mIndustryChangeDefaultColors;

    /**
     * No arguments are needed; the instrument and settings are read from AppSettings when data
     * loads.
     */
    public static PadSnapShotFragmnet newInstance() {
        return new PadSnapShotFragmnet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_snapshot_fragmnet_layout, container, false);
        ButterKnife.bind(this, view);
        // Captured right after binding, before any update can recolor the view.
        mIndustryChangeDefaultColors = mIndustryListTv.get(2).getTextColors();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Snapshot data is requested on every start, so it follows the current last instrument and
        // feed selection each time.
        getSnapshotData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // News is requested on each resume, apart from the snapshot request, and fills only the
        // news row.
        getSnapshotNews();
    }

    public void setmOnClickListener(OnClickSnapshotItemListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    private void getSnapshotData() {
        InstrumentBean instrument = AppSettings.INSTANCE.getLastInstrument();
        // The stored news-feed bit mask is sent with the request along with the instrument type,
        // instrument id and screener id.
        InstrumentService.INSTANCE.getSnapshotData(instrument.getInstrumentType(), instrument.getInstrumentId(),
                AppSettings.INSTANCE.getScreenerId(), AppSettings.INSTANCE.getRSSFeedSelection())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<StockSnapshotData>() {
                    @Override
                    public void _onNext(StockSnapshotData listInstrumentsBean) {
                        // A null result leaves every section unchanged; _onError does nothing, so
                        // a failed request also keeps the previous text.
                        if (listInstrumentsBean == null) {
                            return;
                        }
                        updataCheckListWithgetSnapshotData(listInstrumentsBean);
                        updataFunWithgetSnapshotData(listInstrumentsBean);
                        updataIndustryWithgetSnapshotData(listInstrumentsBean);
                        updataOwnerWithgetSnapshotData(listInstrumentsBean);
                    }

                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onSubscribe(Disposable disposable) {
                    }
                });
    }

    private void getSnapshotNews() {
        InstrumentBean instrument = AppSettings.INSTANCE.getLastInstrument();
        String newsSource = AppSettings.INSTANCE.getNewsSourceType();

        // For instrument type 2, a news source string containing "0" adds the instrument name to
        // the request and any other source string sends category "1" instead; other instrument
        // types send neither.
        String instrumentName = null;
        if ( instrument.getInstrumentType()==2&&newsSource.contains("0"))
        {
            instrumentName = instrument.getName();
        }

        String newsCategory = null;

        if ( instrument.getInstrumentType()==2&&!(newsSource.contains("0")))
        {
            newsCategory="1";
        }

        MarketService.INSTANCE.getNewsData(instrument.getSymbol(),
                newsCategory, 1, 0, instrumentName, newsSource)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<List<NewsListBean.NewsBean>>() {
                    @Override
                    public void _onNext(List<NewsListBean.NewsBean> newsListBean) {
                        if (newsListBean == null || newsListBean.isEmpty()) {
                            return;
                        }
                        // Only the first item in the list is shown.
                        NewsListBean.NewsBean newsBean = newsListBean.get(0);
                        updataNewsWithgetSnapshotData(newsBean);
                    }

                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onSubscribe(Disposable disposable) {
                    }
                });
    }

    private void updataCheckListWithgetSnapshotData(StockSnapshotData listInstrumentsBean) {
        if (listInstrumentsBean.getSnapshot() == null) {
            return;
        }
        StockSnapshotData.SnapshotBean.ChecklistResultSnapshotBean checklistResultSnapshot = listInstrumentsBean.getSnapshot().getChecklistResultSnapshot();
        if (checklistResultSnapshot == null) {
            return;
        }
        Log.i("data", "updataCheckListWithgetSnapshotData: " + checklistResultSnapshot.getScreenName());
        mCheckListTv.get(0).setText(checklistResultSnapshot.getScreenName() != null ? checklistResultSnapshot.getScreenName() : "");
        // Shows the counts as text such as "7 of 9".
        mCheckListTv.get(1).setText(checklistResultSnapshot.getNumCriteriaPassed() + " of " + checklistResultSnapshot.getNumCriteria());
        // The float cast avoids integer division and a zero criteria count yields 0; 7 of 9 gives
        // 0.7778, times 100 is 77.78, formatted as "(78%)".
        float percentage = checklistResultSnapshot.getNumCriteria() != 0 ? (float) checklistResultSnapshot.getNumCriteriaPassed() / checklistResultSnapshot.getNumCriteria() : 0;
        percentage *= 100;
        mCheckListTv.get(2).setText(String.format("(%.0f%%)", percentage));

    }

    private void updataNewsWithgetSnapshotData(NewsListBean.NewsBean newsBean) {
        if (newsBean == null) {
            return;
        }
        String publishDateStr = newsBean.getPublishDate();
        // The publish date text carries no zone and is read as New York local time, so the age is
        // measured from that instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        Date publishDate = null;
        try {
            publishDate = simpleDateFormat.parse(publishDateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date currentDate = new Date();
        // A date that fails to parse leaves the news row as it was.
        if (publishDate == null) {
            return;
        }
        long dif =( currentDate.getTime() - publishDate.getTime())/1000;
        // A publish time in the future also leaves the row unchanged.
        if (dif<0)
        {
            return;
        }


        String difStr="";
        // Ages in seconds map to buckets: 1 to 60 reads "1 MINUTE AGO", 0 falls to the minutes
        // branch as "0 MINUTES AGO", 150 gives "2 MINUTES AGO", exactly 3600 "1 HOUR AGO", 7300 "2
        // HOURS AGO", exactly 86400 "1 DAY AGO", 200000 "2 DAYS AGO", then whole 365-day spans
        // count as years.
        if (dif<=60&&dif>0)
        {
            difStr="1 MINUTE AGO";
        }else if (dif<60*60)
        {
            difStr=String.format("%d MINUTES AGO", (int)(dif/60));
        }else if(dif==60*60)
        {
            difStr="1 HOUR AGO";
        }else if (dif<60*60*24)
        {
            difStr=String.format("%d HOURS AGO", (int)(dif/(60*60)));
        }else if(dif==60*60*24)
        {
            difStr="1 DAY AGO";
        }else if(dif<60*60*24*365)
        {
            difStr=String.format("%d DAYS AGO", (int)(dif/(60*60*24)));
        }else if (dif==60*60*24*365)
        {
            difStr="1 YEAR AGO";
        }else if(dif>60*60*24*365)
        {
            difStr=String.format("%d YEARS AGO", (int)(dif/(60*60*24*365)));
        }
        // Positions: 0 the age, 1 the headline, 2 the source; null fields show as empty text.
        mNewsListTv.get(0).setText(difStr);
        mNewsListTv.get(1).setText(newsBean.getHeadLine() != null ? newsBean.getHeadLine() : "");
        mNewsListTv.get(2).setText(newsBean.getSource() != null ? newsBean.getSource() : "");
    }

    private void updataFunWithgetSnapshotData(StockSnapshotData listInstrumentsBean) {
        if (listInstrumentsBean.getSnapshot() == null) {
            return;
        }
        StockSnapshotData.SnapshotBean.FundamentalSnapshotBean fundamentalSnapshot = listInstrumentsBean.getSnapshot().getFundamentalSnapshot();
        if (fundamentalSnapshot == null) {
            return;
        }
        // Numeric ratings of 0 and text ratings that are null or empty all display as "N/A".
        mFunListTv.get(0).setText(fundamentalSnapshot.getEpsRating() == 0 ? "N/A" : ("" + fundamentalSnapshot.getEpsRating()));
        mFunListTv.get(1).setText(fundamentalSnapshot.getCompositeRating() == 0 ? "N/A" : ("" + fundamentalSnapshot.getCompositeRating()));
        mFunListTv.get(2).setText(fundamentalSnapshot.getSmrRating() == null ? "N/A" : (fundamentalSnapshot.getSmrRating().equals("") ? "N/A" : fundamentalSnapshot.getSmrRating()));
        mFunListTv.get(3).setText(fundamentalSnapshot.getAccDistRating() == null ? "N/A" : (fundamentalSnapshot.getAccDistRating().equals("") ? "N/A" : fundamentalSnapshot.getAccDistRating()));
        mFunListTv.get(4).setText(fundamentalSnapshot.getTimelinessRating() == null ? "N/A" : (fundamentalSnapshot.getTimelinessRating().equals("") ? "N/A" : fundamentalSnapshot.getTimelinessRating()));
     }

    private void updataIndustryWithgetSnapshotData(StockSnapshotData listInstrumentsBean) {
        if (listInstrumentsBean.getSnapshot() == null) {
            return;
        }
        StockSnapshotData.SnapshotBean.IndustrySnapshotBean industrySnapshot = listInstrumentsBean.getSnapshot().getIndustrySnapshot();
        if (industrySnapshot == null) {
            return;
        }
        mIndustryListTv.get(0).setText("" + industrySnapshot.getGroupRsRating());
        mIndustryListTv.get(1).setText(industrySnapshot.getIndustryName());
        // This default text is kept for a negative change, e.g. -0.84 gives "-0.8%"; zero or
        // positive is reformatted with a plus sign, e.g. 2.46 gives "+2.5%", and colored
        // positive_value.
        String dis = String.format("%.1f%%", (float) industrySnapshot.getIndustryChangePercent());
        if (industrySnapshot.getIndustryChangePercent() >= 0) {
            dis = String.format("+%.1f%%", industrySnapshot.getIndustryChangePercent());
            // The color lookup needs an attached activity; when there is none, the previous color
            // stays while the text still updates.
            if (getActivity() != null)
                mIndustryListTv.get(2).setTextColor(ContextCompat.getColor(requireActivity(), R.color.positive_value));
        } else {
            mIndustryListTv.get(2).setTextColor(mIndustryChangeDefaultColors);
        }
        mIndustryListTv.get(2).setText(dis);
        mIndustryListTv.get(3).setText(industrySnapshot.getSectorName());
    }

    private void updataOwnerWithgetSnapshotData(StockSnapshotData listInstrumentsBean) {
        if (listInstrumentsBean.getSnapshot() == null) {
            return;
        }
        StockSnapshotData.SnapshotBean.OwnershipSnapshotBean ownershipSnapshot = listInstrumentsBean.getSnapshot().getOwnershipSnapshot();
        if (ownershipSnapshot == null) return;
        // Sponsorship is set even when the holdings list below cannot be used.
        mOwnerSponsorshitTv.setText(ownershipSnapshot.getSponshorshipRating());

        // The four date views and four count views are filled only when exactly four holdings
        // arrive; any other count leaves them as they were.
        if (ownershipSnapshot.getFundHoldings().size() != 4) {
            return;
        }
        List<StockSnapshotData.SnapshotBean.OwnershipSnapshotBean.FundHoldingsBean> fundHoldingsBeans = ownershipSnapshot.getFundHoldings();

        for (int i = 0; i < fundHoldingsBeans.size(); i++) {

            mOwnershipListTv.get(i).setText(fundHoldingsBeans.get(i).getReportedDate());
            String value = "" + fundHoldingsBeans.get(i).getNumFunds();
            mOwnershipListValueTv.get(i).setText(value);

        }
    }

    /**
     * Sections map to listener positions: checklist 0, news 1, fundamentals 2, industry 3,
     * ownership 4. The listener must be set through setmOnClickListener before any tap, since each
     * handler calls it directly.
     */
    @OnClick({R.id.pad_snapshot_checklist})
    void snapshotChecklistItemPressed() {
        mOnClickListener.snapshotIndustryItemPressed(0);
    }

    @OnClick({R.id.pad_snapshot_news})
    void snapshotNewsItemPressed() {
        mOnClickListener.snapshotIndustryItemPressed(1);
    }

    @OnClick({R.id.pad_snapshot_fundamentals})
    void snapshotFundamentalsItemPressed() {
        mOnClickListener.snapshotIndustryItemPressed(2);
    }

    @OnClick({R.id.pad_snapshot_industry})
    void snapshotIndustryItemPressed() {
        mOnClickListener.snapshotIndustryItemPressed(3);
    }

    @OnClick({R.id.pad_snapshot_ownership})
    void snapshotOwnershipItemPressed() {
        mOnClickListener.snapshotIndustryItemPressed(4);
    }


    /**
     * Implemented by the host to react to a section tap; the position identifies which of the five
     * sections was pressed.
     */
    public interface OnClickSnapshotItemListener {
        void snapshotIndustryItemPressed(int position);
    }
}
