/*
 * Wires a PadSnapShotFragmnet to its inflated layout. The constructor looks up each required view
 * by id, fills the fragment's TextView fields and lists, and attaches click listeners that forward
 * taps on five sections to the fragment's snapshot...Pressed methods. The clickable views are kept
 * in this object's own fields so that unbind can detach their listeners later. unbind clears
 * everything and may be called only once per binding.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadSnapShotFragmnet_ViewBinding implements Unbinder
{
	/**
	 * Held until unbind; null here marks the binding as already cleared.
	 */
	private PadSnapShotFragmnet target;

	/**
	 * Kept only so unbind can reach this clickable view and remove its listener; the other four
	 * view fields do the same for their sections.
	 */
	private View view7f0a0170;

	private View view7f0a0174;

	private View view7f0a0172;

	private View view7f0a0173;

	private View view7f0a0175;

	/**
	 * Every lookup uses a required variant, which throws IllegalStateException quoting its
	 * description string when the id is absent or the view has the wrong type, so a layout change
	 * fails here rather than as a later null.
	 */
	public PadSnapShotFragmnet_ViewBinding(final PadSnapShotFragmnet target, View source)
	{
		this.target = target;

		View view;
		target.mOwnerSponsorshitTv = Utils.findRequiredViewAsType(source, R.id.pad_owner_sponsorship_tv, "field 'mOwnerSponsorshitTv'", TextView.class);

		view = Utils.findRequiredView(source, R.id.cl_checklist, "method 'snapshotChecklistItemPressed'");
		view7f0a0170 = view;
		// The debouncing listener drops repeat clicks in quick succession, so a double tap calls
		// snapshotChecklistItemPressed once; the anonymous class captures target, which is why
		// unbind must remove it.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.snapshotChecklistItemPressed();
			}
		});

		view = Utils.findRequiredView(source, R.id.cl_news, "method 'snapshotNewsItemPressed'");
		view7f0a0174 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.snapshotNewsItemPressed();
			}
		});

		view = Utils.findRequiredView(source, R.id.cl_fundamentals, "method 'snapshotFundamentalsItemPressed'");
		view7f0a0172 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.snapshotFundamentalsItemPressed();
			}
		});

		view = Utils.findRequiredView(source, R.id.cl_industry_sector, "method 'snapshotIndustryItemPressed'");
		view7f0a0173 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.snapshotIndustryItemPressed();
			}
		});

		view = Utils.findRequiredView(source, R.id.cl_ownership, "method 'snapshotOwnershipItemPressed'");
		view7f0a0175 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.snapshotOwnershipItemPressed();
			}
		});

		// Each list keeps the order of its arguments, and because required lookups never yield
		// null the filter drops nothing, giving fixed sizes: 3 here and for news, 5 for
		// fundamentals, and 4 for industry and both ownership lists.
		target.mCheckListTv = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'mCheckListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_num_criteria_passed, "field 'mCheckListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_num_criteria_percetage_change, "field 'mCheckListTv'", TextView.class));
		target.mNewsListTv = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.pad_news_type_tv, "field 'mNewsListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_news_content_tv, "field 'mNewsListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_news_source_tv, "field 'mNewsListTv'", TextView.class));
		target.mFunListTv = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.pad_fun_eps_tv, "field 'mFunListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_fun_composite_tv, "field 'mFunListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_fun_smr_tv, "field 'mFunListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_fun_acc_tv, "field 'mFunListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_fun_time_tv, "field 'mFunListTv'", TextView.class));
		target.mIndustryListTv = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.pad_industry_group_tv, "field 'mIndustryListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_industry_name_tv, "field 'mIndustryListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_industry_security_tv, "field 'mIndustryListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_industry_busins_tv, "field 'mIndustryListTv'", TextView.class));
		target.mOwnershipListTv = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.pad_owner_date1_tv, "field 'mOwnershipListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_owner_date2_tv, "field 'mOwnershipListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_owner_date3_tv, "field 'mOwnershipListTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_owner_date4_tv, "field 'mOwnershipListTv'", TextView.class));
		target.mOwnershipListValueTv = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.pad_owner_jun_tv, "field 'mOwnershipListValueTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_owner_sep_tv, "field 'mOwnershipListValueTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_owner_dec_tv, "field 'mOwnershipListValueTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pad_owner_mar_tv, "field 'mOwnershipListValueTv'", TextView.class));
	}

	/**
	 * Copies target to a local before nulling the field, so the fields below can still be cleared
	 * after the binding is marked as released.
	 */
	@Override
	public void unbind()
	{
		PadSnapShotFragmnet target = this.target;
		// Calling unbind a second time ends here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mOwnerSponsorshitTv = null;
		target.mCheckListTv = null;
		target.mNewsListTv = null;
		target.mFunListTv = null;
		target.mIndustryListTv = null;
		target.mOwnershipListTv = null;
		target.mOwnershipListValueTv = null;

		// Removing each listener breaks the path from the view back to the fragment through the
		// captured target, so a view that outlives the fragment does not keep it reachable.
		view7f0a0170.setOnClickListener(null);
		view7f0a0170 = null;

		view7f0a0174.setOnClickListener(null);
		view7f0a0174 = null;

		view7f0a0172.setOnClickListener(null);
		view7f0a0172 = null;

		view7f0a0173.setOnClickListener(null);
		view7f0a0173 = null;

		view7f0a0175.setOnClickListener(null);
		view7f0a0175 = null;
	}
}
