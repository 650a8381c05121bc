/*
 * Callback a host supplies to receive ProfileFragment's delete-account clicks.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment

interface ProfileFragmentInteraction {
    fun onClickDeleteAccount()
}
