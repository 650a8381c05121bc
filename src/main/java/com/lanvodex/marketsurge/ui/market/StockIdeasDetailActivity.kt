/*
 * Shows the instrument list for one stock idea, passed under "itemParcelableData", by hosting
 * MarketRichListFragment, and returns the chosen instruments to whoever started it. On first
 * creation it copies only that parcelable into a new argument bundle and adds the fragment; after
 * recreation the fragment manager restores the fragment instead. When the fragment reports a
 * selection through ChartListClickHandler, the list and position are packed into a RESULT_OK
 * intent and the activity finishes.
 */
package com.lanvodex.marketsurge.ui.market

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.ListInstrumentBean
import com.lanvodex.marketsurge.databinding.ActivityStockIdeasDetailBinding
import com.lanvodex.marketsurge.ui.list.BaseRichListFragment
import com.lanvodex.marketsurge.ui.model.StockIdeasDetailUI
import com.lanvodex.marketsurge.utils.extensions.checkOrientation
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class StockIdeasDetailActivity: Hilt_StockIdeasDetailActivity(), BaseRichListFragment.ChartListClickHandler {
    /**
     * The caller reads the result intent with these same constants, so renaming a value breaks
     * that lookup.
     */
    companion object {
        const val EXTRA_CURRENT_POSITION =
            "listInstrumentResultsBeanCurrentPosition" //listInstrumentResultsBeanCurrentPosition

        const val EXTRA_INSTRUMENT_RESULT_BEAN =
            "listInstrumentResultsBean" //listInstrumentResultsBean
    }

    private lateinit var binding: ActivityStockIdeasDetailBinding
    /**
     * Holds only the arguments given to the list fragment and stays null after recreation.
     */
    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStockIdeasDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkOrientation()

        // Adding only on first creation avoids a second fragment after a configuration change,
        // since the restored one is already attached.
        if (savedInstanceState == null) {
            // With no extras a toast is shown and no list fragment is added.
            intent.extras?.let { data ->
                bundle = bundleOf(
                    "itemParcelableData" to data.getParcelable<StockIdeasDetailUI>("itemParcelableData")
                )

                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add<MarketRichListFragment>(R.id.fragment_container_stock_ideas_detail_list_view, args = bundle)
                }
            } ?: Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }

        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            handleOnBackPressed()
        }

        binding.toolbar.background =
            ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary))

        // Runs on every creation and falls back to an empty title when the parcelable is absent.
        binding.toolbar.title =
            intent.extras?.getParcelable<StockIdeasDetailUI>("itemParcelableData")?.name
                ?: ""
    }

    override fun onInstrumentSelected(listInstrumentResultsBean: List<ListInstrumentBean>?, currentPosition: Int) {
        val intent = Intent().apply {
            putExtra(
                EXTRA_INSTRUMENT_RESULT_BEAN,
                listInstrumentResultsBean?.toTypedArray() as Serializable?
            )
            putExtra(EXTRA_CURRENT_POSITION, currentPosition)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
