/*
 * Fragment for the snapshot panel that picks one child fragment by the instrument's type: a fund
 * profile for type 1, an industry group overview for type 3, and news for types 2 and 4 to 10. It
 * sets the matching title and shows the edit button only in the news case. The child is placed in
 * this fragment's own frame. The edit button opens a PadEditNewsPopWidnow below itself, and
 * closing that popup makes the news child reload its data.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.NewsFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.OverViewFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ProFileFragment;

/**
 * @用于展示NEWS  ProFile OverView 信息
 */
public class NewsFundOverSnapshotComponent extends BaseFragment{

    @BindView(R.id.pad_snapshot_title)
    TextView mTitleText;

    @BindView(R.id.pad_snapshot_edit)
    Button mEditImageView;

    private static final String SNAPSHOT_INSTRUMENT_BEAN = "snapshot_instrument_bean";
    private Fragment mCurrentFragment;
    private InstrumentBean mInstrumentBean;

    //Instances

    public static NewsFundOverSnapshotComponent newInstance(InstrumentBean instrumentBean){
        // The instrument is held in a field and also in the arguments Bundle, from which a
        // recreated instance reads it back.
        NewsFundOverSnapshotComponent fundOverSnapshotComponent = new NewsFundOverSnapshotComponent();
        fundOverSnapshotComponent.mInstrumentBean = instrumentBean;
        // The Intent only serves to build a Bundle that holds the instrument under
        // SNAPSHOT_INSTRUMENT_BEAN.
        fundOverSnapshotComponent.setArguments(new Intent().putExtra(SNAPSHOT_INSTRUMENT_BEAN, instrumentBean).getExtras());
        return fundOverSnapshotComponent;
    }

    //LifeCycles
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.pad_news_fund_over_fragment_layout,container,false);

        ButterKnife.bind(this,view);
        // The field set by newInstance takes priority, and the arguments are read only when it is
        // null.
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(SNAPSHOT_INSTRUMENT_BEAN);
        }

        // Without an instrument no child is placed, the title keeps its layout text, and the edit
        // button gets no listener.
        if(mInstrumentBean != null){
            initView();
        }

        return view;
    }

    private void initView() {
        mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflated with no parent, so the layout's root layout parameters are not applied.
                View windowView = LayoutInflater.from(getActivity()).inflate(R.layout.pad_snapshot_edit_pop_layout,null);

                // These params are used only for their height, which is the WRAP_CONTENT constant
                // passed to the popup.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                PadEditNewsPopWidnow editNewsPopWidnow = new PadEditNewsPopWidnow(getContext(),windowView,params.height);
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Passes half the button width to the popup's arrow, for example 60 for a 120
                // pixel button. showAsDropDown below shows the popup under the button, with their
                // left edges aligned.
                editNewsPopWidnow.setArrowCenter(v.getWidth()/2);
                editNewsPopWidnow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        // Only a news child reloads, and news is also the only case in which the
                        // edit button is visible.
                        if(mCurrentFragment instanceof NewsFragment){
                            ((NewsFragment)mCurrentFragment).loadData();
                        }

                    }
                });

                editNewsPopWidnow.showAsDropDown(v);


            }
        });

        if(mInstrumentBean.getInstrumentType() == 1){
            //fund
            mCurrentFragment = ProFileFragment.newInstance(mInstrumentBean);
            mEditImageView.setVisibility(View.GONE);
            mTitleText.setText("FUND PROFILE");
        }else if(mInstrumentBean.getInstrumentType() == 3){
            mCurrentFragment = OverViewFragment.newInstance(mInstrumentBean);
            mEditImageView.setVisibility(View.GONE);
            mTitleText.setText("INDUSTRY GROUP OVERVIEW");
        }else if(mInstrumentBean.getInstrumentType() == 2 ||
                mInstrumentBean.getInstrumentType() == 4 ||
                mInstrumentBean.getInstrumentType() == 8 ||
                mInstrumentBean.getInstrumentType() == 7 ||
                mInstrumentBean.getInstrumentType() == 10 ||
                mInstrumentBean.getInstrumentType() == 6 ||
                mInstrumentBean.getInstrumentType() == 5 ||
                mInstrumentBean.getInstrumentType() == 9){
            mCurrentFragment = NewsFragment.newInstance(mInstrumentBean);
            mEditImageView.setVisibility(View.VISIBLE);
            mTitleText.setText("NEWS");
        }

        beginTransaction(mCurrentFragment);
    }

    private void beginTransaction(Fragment fragment) {
        // The child fragment manager is used, so the child goes into pad_snapshot_frame within
        // this fragment's own view.
        FragmentManager fragmentManager = getChildFragmentManager();
        if(fragmentManager != null){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes any child already in pad_snapshot_frame, so running initView again
            // swaps the child instead of stacking a second one under the same tag.
            transaction.replace(R.id.pad_snapshot_frame,fragment, "NewsFundOverSnapshotComponent");
            // commit is asynchronous, so the child is attached on a later pass of the main thread,
            // not before this method returns.
            transaction.commit();
        }
    }
}
