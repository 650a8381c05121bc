/*
 * Runnable that, when run, resets the given fragment's edit top header.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

internal class AddToListResultRunnable(private val fragment: ListsFragment) : Runnable {
	override fun run() {
		fragment.resetEditTopHeader()
	}
}
