/*
 * Hosts the full-chart snapshot panel: a PadSnapShotFragmnet is the base screen in
 * pad_snapshot_frame, and when it reports a tapped section by position, the matching detail
 * fragment replaces it on the child back stack and the title bar updates. The chosen fragment's
 * simple class name is saved in AppSettings, and when getLastDrawStatus is true initData reads it
 * back to reopen that section. The back button pops the stack, the edit button opens a popup for
 * news, and symbols tapped in fundamentals are searched and broadcast through NotificationCenter.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChecklistFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.IndustrySectorFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.NewsFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.OwnershipFragment;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalListAdapter;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsFragment;
import com.lanvodex.marketsurge.utils.NotificationCenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SymbolSnapshotComponent extends BaseFragment implements FundamentalListAdapter.InstrumentClickHandler
{

	@BindView(R.id.pad_snapshot_back)
	Button mBackImageView;
	@BindView(R.id.pad_snapshot_edit)
	Button mEditImageView;
	@BindView(R.id.pad_snapshot_title)
	TextView mTitleText;
	private Fragment mCurrentFragment;

	public static SymbolSnapshotComponent newInstance()
	{
		return new SymbolSnapshotComponent();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_fullchart_snapshot, container, false);
		ButterKnife.bind(this, view);

		// The base snapshot is committed before initData, so its transaction runs first; a
		// restored detail fragment then replaces it with addToBackStack, and popping returns to
		// the snapshot instead of an empty frame.
		PadSnapShotFragmnet padSnapShotFragmnet = PadSnapShotFragmnet.newInstance();
		initWithFragment(padSnapShotFragmnet);
		if (AppSettings.INSTANCE.getLastDrawStatus())
		{
			initData();
		}
		// Positions 0 to 4 each build a detail fragment for AppSettings' last instrument; any
		// other position returns before title, stack or history change. For example, position 1
		// builds a NewsFragment, sets the news title, shows the edit button and saves
		// "NewsFragment" for initData.
		padSnapShotFragmnet.setmOnClickListener(position ->
		{
			String title = "";
			switch (position)
			{
				case 0:
					mCurrentFragment = ChecklistFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
					title = getString(R.string.snapshot_checklist);
					break;
				case 1:
					mCurrentFragment = NewsFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
					title = getString(R.string.news);
					break;
				case 2:
					// This component is passed as the InstrumentClickHandler, so symbol taps in
					// fundamentals come back to onInstrumentClicked.
					mCurrentFragment = FundamentalsFragment.getInstance(AppSettings.INSTANCE.getLastInstrument(), this);
					title = getString(R.string.snapshot_fundamentals);
					break;
				case 3:
					mCurrentFragment = IndustrySectorFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
					title = getString(R.string.industry_sector);
					break;
				case 4:
					mCurrentFragment = OwnershipFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
					title = getString(R.string.snapshot_ownership);
					break;
				default:
					return;
			}
			mTitleText.setText(title);
			addFragmentToStack(mCurrentFragment, "", title);
			// The saved name must match a case label in initData; renaming one of these classes
			// stops it from being restored.
			AppSettings.INSTANCE.setSnapshotFragmentHistory(mCurrentFragment.getClass().getSimpleName());
		});

		mBackImageView.setOnClickListener(v ->
		{
			backToStack();
		});
		mEditImageView.setOnClickListener(v ->
		{
			View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.pad_snapshot_edit_pop_layout, null);
			ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			PadEditNewsPopWidnow popWindow = new PadEditNewsPopWidnow(getContext(), menuView, params.height);

			int viewPosition[] = new int[2];
			v.getLocationOnScreen(viewPosition);
			// Centres the arrow under the edit button: a 90-pixel-wide button gives 45.
			popWindow.setArrowCenter(v.getWidth() / 2);
			// Reload the news list after the edit popup closes
			popWindow.setOnDismissListener(() ->
			{
				if (mCurrentFragment instanceof NewsFragment)
				{
					((NewsFragment) mCurrentFragment).loadData();
				}
			});

			popWindow.showAsDropDown(v);
		});
		return view;
	}

	/**
	 * Rebuilds the detail fragment named by the saved history and pushes it. An unrecognised name
	 * leaves mCurrentFragment unchanged and the title empty; on a fresh instance mCurrentFragment
	 * is still null, so nothing is pushed.
	 */
	public void initData()
	{
		Log.d("====", "initData: ----------------------");
		String title = "";
		switch (AppSettings.INSTANCE.getSnapshotFragmentHistory())
		{
			case "ChecklistFragment":
				mCurrentFragment = ChecklistFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
				title = getString(R.string.snapshot_checklist);
				break;
			case "NewsFragment":
				mCurrentFragment = NewsFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
				title = getString(R.string.news);
				break;
			case "FundamentalsFragment":
				mCurrentFragment = FundamentalsFragment.getInstance(AppSettings.INSTANCE.getLastInstrument(), this);
				title = getString(R.string.snapshot_fundamentals);
				break;
			case "IndustrySectorFragment":
				mCurrentFragment = IndustrySectorFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
				title = getString(R.string.industry_sector);
				break;
			case "OwnershipFragment":
				mCurrentFragment = OwnershipFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
				title = getString(R.string.snapshot_ownership);
				break;
			default:
				break;
		}
		mTitleText.setText(title);
		if (null != mCurrentFragment)
		{
			addFragmentToStack(mCurrentFragment, "", title);
		}
	}

	/**
	 * Uses the child fragment manager, so pad_snapshot_frame is found in this fragment's own view.
	 * commitAllowingStateLoss lets this run after state is saved, but then the change can be lost
	 * on restore.
	 */
	private void initWithFragment(Fragment fragment)
	{
		FragmentManager fragmentManager = getChildFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.pad_snapshot_frame, fragment, "");
		transaction.commitAllowingStateLoss();
	}


	/**
	 * Records the replacement on the back stack, so popBackStack restores the previous fragment.
	 * The edit button appears only when title equals the localised news string, and the back
	 * button always appears; neither is hidden here, which is left to backToStack.
	 */
	public void addFragmentToStack(Fragment fragment, String tag, String title)
	{
		FragmentManager fragmentManager = getChildFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.pad_snapshot_frame, fragment, tag);
		transaction.addToBackStack(tag);
		transaction.commitAllowingStateLoss();
		if (title.equals(getString(R.string.news)))
		{
			mEditImageView.setVisibility(View.VISIBLE);
		}
		mBackImageView.setVisibility(View.VISIBLE);
	}

	/**
	 * popBackStack runs asynchronously, but both buttons and the title reset right away; with an
	 * empty back stack the pop does nothing while the header still resets.
	 */
	public void backToStack()
	{
		FragmentManager fragmentManager = getChildFragmentManager();
		fragmentManager.popBackStack();
		mEditImageView.setVisibility(View.GONE);
		mBackImageView.setVisibility(View.GONE);
		mTitleText.setText(getString(R.string.chart_snapshot));
	}

	/**
	 * On a response with a body and at least one result, only the first InstrumentBean is pushed
	 * under UPDATE_MAINACTIVITY_NOTIFICATION; a null body, which Retrofit returns for HTTP errors,
	 * or an empty result list does nothing.
	 */
	@Override
	public void onInstrumentClicked(String symbol)
	{
		InstrumentService.INSTANCE.getSearchData(symbol, new Callback<SearchBean>()
		{
			@Override
			public void onResponse(Call<SearchBean> call, Response<SearchBean> response)
			{
				SearchBean searchBean = response.body();
				if(searchBean !=null){
					List<InstrumentBean> resultList = searchBean.getResults();
					if (resultList != null && !resultList.isEmpty())
					{
						InstrumentBean instrumentBean = resultList.get(0);
						NotificationCenter.INSTANCE.pushNotification("UPDATE_MAINACTIVITY_NOTIFICATION", instrumentBean);
					}
				}
			}

			@Override
			public void onFailure(Call<SearchBean> call, Throwable t)
			{
				// The callback may arrive after the fragment detaches, leaving no activity to show
				// the toast.
				if (getActivity() == null) return;
				Toast toast= Toast.makeText(getActivity(),
						"Please connect to internet for market updates",Toast.LENGTH_SHORT);

				toast.show();
			}
		});
	}
}
