/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import androidx.fragment.app.Fragment

class FragmentSupplier(private val thisViewModels: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return thisViewModels
	}
}
