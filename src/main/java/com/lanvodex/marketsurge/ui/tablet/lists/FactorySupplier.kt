/*
 * Supplies a ViewModelProvider.Factory, preferring the lazily resolved owner's default factory
 * over the given fragment's own.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySupplier(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// Reading ownerDelegate.value forces the Lazy owner; an owner that is not a
		// HasDefaultViewModelProviderFactory falls back to the fragment's default factory.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
	}
}
