/*
 * Shows a quote header with company name, price, volume, price and volume changes, and an alert
 * badge. Each setter looks up its text view by id on this layout, writes formatted text and color,
 * and keeps the view in a field. Positive values use positive_value and negative ones
 * negative_value, with zero handled separately in each setter. Volume visibility is held in fields
 * set beforehand and applied when the volume or volume-change text is set, and the realtime
 * animation reuses the price views cached by the setters.
 */
package com.lanvodex.marketsurge.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.alerts.BadgeView;
import com.lanvodex.marketsurge.utils.Utils;

public class ChartHeader extends ConstraintLayout
{

	private TextView mCompanyName, mVolume, mPrice, mPriceDifference, mPricePercentDifference, mVolumeDifference;

	private BadgeView mBvAlert;

	private int mVisibility, mVolumeDiffVisibility;



	public ChartHeader(final Context context, final AttributeSet attributeSet)
	{
		super(context, attributeSet);
	}



	public void setCompanyName(final String companyName)
	{

		mCompanyName = findViewById(R.id.tvCompName);
		mCompanyName.setText(companyName);
	}



	public void setPrice(final String price)
	{

		mPrice = findViewById(R.id.tvPrice);
		mPrice.setText(price);
	}



	/**
	 * Strips dollar signs, commas and spaces from the shown price, so "$1,234.50" becomes
	 * "1234.50"; the result is still a string.
	 */
	public String getCurrentPrice()
	{

		mPrice = findViewById(R.id.tvPrice);
		return String.valueOf(mPrice.getText().toString().replace("$", "").replace(",", "").replace(" ", ""));
	}



	/**
	 * Applies the visibility stored by setVolumeVisibility, so that setter must be called first
	 * for it to take effect.
	 */
	public void setVolume(final String value)
	{

		mVolume = findViewById(R.id.tvVolume);
		mVolume.setText("Vol: " + value);
		mVolume.setVisibility(getVolumeVisibility());
	}



	public void setAlert(final int value)
	{
		if (mBvAlert == null) {
			mBvAlert = findViewById(R.id.bvAlert);
		}

		// Counts above 9 show "9+", 1 to 9 show the number, and zero or below clears the text and
		// hides the badge.
		if (value > 0) {
			if (value > 9) {
				mBvAlert.setText("9+");
			} else {
				mBvAlert.setText(String.format("%d", value));
			}
			mBvAlert.show();
		} else {
			mBvAlert.setText("");
			mBvAlert.hide();

		}
	}



	/**
	 * Zero gets the positive color and the text "+0.00". For example, 1.5 shows "+1.5" and -2.25
	 * shows "-2.25". mPrice is colored too, so setPrice must have run first.
	 */
	public void setPriceDifference(final double value)
	{

		int color;
		mPriceDifference = findViewById(R.id.tvPriceDiff);
		color = ContextCompat.getColor(getContext(), R.color.positive_value);
		if (value > 0) {
			mPriceDifference.setText(String.valueOf("+" + value));
		} else if (value < 0) {
			color = ContextCompat.getColor(getContext(), R.color.negative_value);
			mPriceDifference.setText(String.valueOf(value));
		} else {
			mPriceDifference.setText("+0.00");

		}
		mPriceDifference.setTextColor(color);
		mPrice.setTextColor(color);

	}



	public void setVolumePercentDifference(final double price)
	{
		mVolumeDifference = findViewById(R.id.tvVolumePercentChange);
		mVolumeDifference.setVisibility(getVolumeDiffVisibility());
		// Rounds to the nearest whole percent: 12.6 gives " (+13%)" and -4.4 gives " (-4%)". Zero,
		// or a positive value that rounds to 10000 or more, shows "(N/A)" and leaves the color as
		// it was.
		int intPart = (int) Math.round(price);

		if (price > 0 && intPart < 10000) {

			mVolumeDifference.setText(String.valueOf(" (+" + intPart) + "%)");
			mVolumeDifference.setTextColor(ContextCompat.getColor(getContext(), R.color.positive_value));
		} else if (price < 0) {

			mVolumeDifference.setText(String.valueOf(" (" + intPart) + "%)");
			mVolumeDifference.setTextColor(ContextCompat.getColor(getContext(), R.color.negative_value));
		} else {
			mVolumeDifference.setText("(N/A)");
		}

	}



	/**
	 * The double is printed unrounded, so 1.25 gives " +1.25%" and -0.5 gives " -0.5%"; zero
	 * writes "+0.00%" without changing the color.
	 */
	public void setPricePercentDifference(final double price)
	{
		mPricePercentDifference = findViewById(R.id.tvPricePercentDiff);
		if (price > 0) {

			mPricePercentDifference.setText(String.valueOf(" +" + price) + "%");
			mPricePercentDifference.setTextColor(ContextCompat.getColor(getContext(), R.color.positive_value));
		} else if (price < 0) {

			mPricePercentDifference.setText(String.valueOf(" " + price) + "%");
			mPricePercentDifference.setTextColor(ContextCompat.getColor(getContext(), R.color.negative_value));
		} else {
			mPricePercentDifference.setText("+0.00%");

		}


	}


	/**
	 * The fields start at 0, which equals View.VISIBLE, and any value that is not GONE, INVISIBLE
	 * or VISIBLE also falls back to VISIBLE.
	 */
	public int getVolumeVisibility()
	{
		return (mVisibility == View.GONE || mVisibility == View.INVISIBLE || mVisibility == View.VISIBLE)
			? mVisibility : View.VISIBLE;
	}



	public void setVolumeVisibility(final int visibility)
	{
		this.mVisibility = visibility;
	}



	public int getVolumeDiffVisibility()
	{
		return (mVolumeDiffVisibility == View.GONE || mVolumeDiffVisibility == View.INVISIBLE || mVolumeDiffVisibility == View.VISIBLE)
			? mVolumeDiffVisibility : View.VISIBLE;
	}



	public void setVolumeDiffVisibility(final int visibility)
	{
		this.mVolumeDiffVisibility = visibility;
	}


	/**
	 * Needs setPrice, setPriceDifference and setPricePercentDifference to have run first, since it
	 * uses the views they cached.
	 */
	public void updateRealtimeDataBackgroundColor()
	{
		Utils.setValueChangedAnimation(mPrice.getContext(), mPrice);
		Utils.setValueChangedAnimation(mPriceDifference.getContext(), mPriceDifference);
		Utils.setValueChangedAnimation(mPricePercentDifference.getContext(), mPricePercentDifference);

	}
}
