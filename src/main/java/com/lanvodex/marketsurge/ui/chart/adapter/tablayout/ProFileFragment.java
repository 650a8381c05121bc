/*
 * Shows an instrument's profile as sections of name/value rows built from a service response. The
 * instrument comes from newInstance or, after re-creation, from the arguments. setData requests
 * the profile by msid, and bindData inflates one section view per parsed section into lyProfile,
 * replacing the sections it added before. A "Family" row also sets the title, and a "vs. Category"
 * row gets an extra label row above it. A "Policy Statement:" row is kept out of the list; its
 * value is stored and opened through the policy link.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.FundReturnsBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.Sections;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.activities.ProFilePolicyTextActivity;
import com.lanvodex.marketsurge.utils.extensions.ModelExtKt;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ProFileFragment extends ChartChildFragment implements InstrumentHandler {
    private static final String PROFILE_INSTRUMENT_BEAN = "profile_instrument_bean";
    private InstrumentBean mInstrumentBean;
    private Unbinder mUnbinder;
    /**
     * Holds the section views that bindData added to lyProfile, so a later bind removes only these
     * and keeps lyProfile's other children.
     */
    private final List<View> mSectionViews = new ArrayList<>();

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvProFilePolicy)
    TextView tvProFilePolicy;

    @BindView(R.id.lyProfile)
    LinearLayout lyProfile;
    private static final String ROW_FAMILY = "Family";
    private static final String ROW_VS_CATEGORY = "vs. Category";
    private static final String ROW_POLICY_STATEMENT = "Policy Statement:";
    /**
     * Holds the policy text passed to ProFilePolicyTextActivity; it stays empty until a response
     * contains a policy row.
     */
    private String mShowDetail = "";

    /**
     * The instrument goes both in a field and in the arguments. The field is lost when the system
     * re-creates the fragment, and onCreateView then reads the instrument back from the arguments.
     */
    public static ProFileFragment newInstance(InstrumentBean instrumentBean) {
        ProFileFragment fragment = new ProFileFragment();
        fragment.mInstrumentBean = instrumentBean;
        fragment.setArguments(new Intent().putExtra(PROFILE_INSTRUMENT_BEAN, instrumentBean).getExtras());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(PROFILE_INSTRUMENT_BEAN);
        }
        setData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // These views belonged to the destroyed layout, so the list is cleared and the next bind
        // starts empty.
        mSectionViews.clear();
    }

    private void setData() {
        if (mInstrumentBean == null) {
            return;
        }
        // Responses with a null body or null content are ignored, and an error leaves the shown
        // sections unchanged.
        InstrumentService.INSTANCE
                 .getProFileData(mInstrumentBean.getMsid())
                 .compose(RxSchedulersHelper.io_main())
                 .subscribe(new RxOberverver<FundReturnsBean>() {
                     @Override
                     public void _onSubscribe(Disposable d) {
                     }
                     @Override
                     public void _onNext(FundReturnsBean data) {
                         if (data == null){
                             return;
                         }
                         if (data.getContent() == null){
                             return;
                         }
                         // ModelExtKt.parseData turns the raw response sections into Sections
                         // models before they are bound.
                         List<Sections> sections = ModelExtKt.parseData(data.getContent().getSections());
                         bindData(sections);
                     }
                     @Override
                     public void _onError(String msg) {
                     }
                 });
    }

    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        // The policy link stays hidden for the new instrument until bindData finds a policy row in
        // its response. The null check covers a call while the view is destroyed.
        if (tvProFilePolicy != null) {
            tvProFilePolicy.setVisibility(View.GONE);
        }
        mInstrumentBean = instrument;
        setData();
    }

    /**
     * Sends an analytics page state for the profile chart tab, with the current symbol among its
     * parameters.
     */
    @Override
    public void trackState() {
        String symbol = mInstrumentBean.getSymbol();
        HashMap<String, String> params = new HashMap<String, String>(){{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Profile");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }};
        ADBManager.INSTANCE.trackState("msapp - Charts - Profile", params);
    }

    /**
     * Opens the policy text screen, passing mShowDetail under the "policy" extra.
     */
    @OnClick(R.id.tvProFilePolicy)
    public void toProFilePolicy(){
        Intent intent = new Intent(getActivity(), ProFilePolicyTextActivity.class);
        intent.putExtra("policy", mShowDetail);
        startActivity(intent);

    }

    private void bindData(List<Sections> sections){
        // A response can arrive after the fragment is detached, and requireActivity would then
        // throw. It can also arrive after the view is destroyed, when the bound fields are null.
        if (!isAdded() || lyProfile == null) {
            return;
        }
        // Removes only the sections added by an earlier bind, so a new instrument's sections
        // replace the old ones instead of piling up.
        for (View old : mSectionViews) {
            lyProfile.removeView(old);
        }
        mSectionViews.clear();
       for (int i = 0 ; i < sections.size(); i ++){
           Sections section = sections.get(i);
           // Inflated with no parent; the view is added to lyProfile at the end of this loop pass.
           View view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_profile_section, null);
           TextView tvSectionTitle = view.findViewById(R.id.title);
           LinearLayout lyContent = view.findViewById(R.id.content);
           tvSectionTitle.setText(section.getSectionTitle());
           List<Sections.Row> rows = section.getRow();
           // In the second section, rows 1 and 2 swap places when there are at least three rows,
           // so [A, B, C, D] becomes [A, C, B, D]. The swap changes the list returned by getRow
           // itself.
           if (i == 1){
               if (rows.size() > 2){
                   Collections.swap(rows, 1, 2);
               }
           }
           for (int j = 0; j < rows.size(); j++) {
               Sections.Row row = rows.get(j);
               View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_row_profile, null);
               if (itemView != null){
                   TextView tvColumn1 = itemView.findViewById(R.id.tv_column_1);
                   TextView tvColumn2 = itemView.findViewById(R.id.tv_column_2);
                   tvColumn1.setText(row.getName());
                   tvColumn2.setText(row.getValue1());
                   // A "Family" row is listed as usual, and its value also becomes the fragment
                   // title.
                   if ( row.getName().equals(ROW_FAMILY)){
                       tvTitle.setText(row.getValue1());
                   }else if(row.getName().equals(ROW_VS_CATEGORY)){
                       View itemView1 = LayoutInflater.from(getContext()).inflate(R.layout.item_row_profile, null);
                       TextView tvColumn3 = itemView1.findViewById(R.id.tv_column_1);
                       tvColumn3.setText(R.string.ProFile_Oneil);
                       lyContent.addView(itemView1);
                   } else if(row.getName().equals(ROW_POLICY_STATEMENT)){
                       mShowDetail  = row.getValue1();
                   }else {
                       tvColumn2.setText(row.getValue1());
                   }
                   if (row.getName().equals(ROW_POLICY_STATEMENT)){
                       tvProFilePolicy.setVisibility(View.VISIBLE);
                   }else{
                       lyContent.addView(itemView);
                   }
               }
           }
           // The first section goes to the top of lyProfile, at index 0, and each later section
           // goes to the end. For three sections, the order is the first section, then whatever
           // lyProfile already held, then the second and third sections.
           int index = i == 0?0: lyProfile.getChildCount();
           lyProfile.addView(view,index);
           mSectionViews.add(view);
       }
    }
}
