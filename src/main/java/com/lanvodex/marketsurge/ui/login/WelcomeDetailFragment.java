/*
 * Shows one welcome highlight page with a title, a description and a picture, all passed in as
 * resource ids through the Bundle that newInstance builds. onCreate reads the animate flag, and
 * onCreateView picks one of two layouts by Android version. onViewCreated binds the views, sets
 * the texts, wires a tap that opens a learn-more screen and then calls animate. animate picks the
 * image from whichever image view the inflated layout contains, and retries later if neither is
 * found.
 */
package com.lanvodex.marketsurge.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.utils.SystemUtil;

import dagger.hilt.android.AndroidEntryPoint;

import pl.droidsonroids.gif.GifImageView;

/**
 * The WelcomeDetailFragment: item of highlights content
 */
@AndroidEntryPoint
public class WelcomeDetailFragment extends Hilt_WelcomeDetailFragment {
    /**
     * Argument keys. newInstance writes all five and the lifecycle methods read them back, so a
     * key that differs on one side reads as 0 or false.
     */
    private static final String SOURCE_DATA = "SOURCE_DATA";
    private static final String STATIC_SOURCE_DATA = "STATIC_SOURCE_DATA";
    private static final String TITLE_DATA = "TITLE_DATA";
    private static final String DESCRIPTION_DATA = "DESCRIPTION_DATA";
    private static final String ANIMATE_DATA = "ANIMATE_DATA";
    private boolean mAnimateOnLoad;

    public static WelcomeDetailFragment newInstance(int resourceID, int staticResourceID,int titleID, int descriptionID,
                                                    boolean animateOnLoad) {
        Bundle bundle = new Bundle();
        bundle.putInt(SOURCE_DATA, resourceID);
        bundle.putInt(STATIC_SOURCE_DATA,staticResourceID);
        bundle.putInt(TITLE_DATA, titleID);
        bundle.putInt(DESCRIPTION_DATA, descriptionID);
        bundle.putBoolean(ANIMATE_DATA, animateOnLoad);
        WelcomeDetailFragment fragment = new WelcomeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Found with findViewById rather than bound, so either one stays null when the inflated layout
     * lacks that id; animate() branches on which one is non-null.
     */
    GifImageView mImageView;
    ImageView mImageViewS;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_description)
    TextView mTvDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAnimateOnLoad = bundle.getBoolean(ANIMATE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // SDK_INT > M means API 24 and up get fragment_welcome_detail, while API 23 and below get
        // the support layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return inflater.inflate(R.layout.fragment_welcome_detail, container,
                    false);

        }else {
            return inflater.inflate(R.layout.fragment_welcome_detail_support, container,
                    false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        mImageView = view.findViewById(R.id.iv_highlight);
        mImageViewS = view.findViewById(R.id.iv_highlight_support);
        // Any tap on the page logs the action, then opens the tablet or phone learn-more activity
        // depending on SystemUtil.isTabletDevice.
        view.setOnClickListener(view1 -> {
            ADBManager.INSTANCE.trackAction("learnAboutMarketSmithTaps");
            if (SystemUtil.isTabletDevice(getActivity())){
               Intent intent = new Intent(getActivity(),PadLearnMoreActivity.class);
               startActivity(intent);
            }else{
                Intent intent = new Intent(getActivity(), LearnMoreActivity.class);
                startActivity(intent);
            }

        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as 0, which setText(int) cannot resolve to a string.
            int titleID = bundle.getInt(TITLE_DATA);
            mTvTitle.setText(titleID);

            int descriptionID = bundle.getInt(DESCRIPTION_DATA);
            mTvDescription.setText(descriptionID);
        }
        animate(mAnimateOnLoad);
    }

    private int retry = 0;
    /**
     * May run before the views are found, in which case it schedules retries. The static-image
     * branch ignores the animate flag.
     */
    public void animate(final boolean animate){

        if(mImageViewS != null){
            //set static picture
            Bundle bundle = getArguments();
            if (bundle != null) {
                int imageid = bundle.getInt(STATIC_SOURCE_DATA);
                mImageViewS.setImageResource(imageid);
            }
            return ;
        }
        // Each failed call re-posts itself after 500 ms while retry is below 5. Calls with retry 0
        // to 4 post again, about 2.5 s in all; the sixth call resets retry to 0 and stops without
        // setting an image.
        if(mImageView == null){
            // view not ready yet: retry a few times on the main thread
            if(retry< 5){
                retry++;
                new Handler(Looper.getMainLooper()).postDelayed(() -> animate(animate),500);
            }else{
                retry = 0;
            }

            return ;
        }

        if(animate){
            Bundle bundle = getArguments();
            if (bundle != null) {
                int imageid = bundle.getInt(SOURCE_DATA);
                mImageView.setImageResource(imageid);
            }

        }else{
            // Resource id 0 replaces the animated drawable, so no animation shows until
            // animate(true) runs.
            mImageView.setImageResource(0);
        }
    }

}
