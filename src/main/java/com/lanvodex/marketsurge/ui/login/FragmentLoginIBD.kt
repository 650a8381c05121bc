/*
 * Declares a login-server listener that is also handed the BaseFragment it acts on.
 */
package com.lanvodex.marketsurge.ui.login

import com.lanvodex.marketsurge.data.api.LoginHandler
import com.lanvodex.marketsurge.ui.BaseFragment

interface FragmentLoginIBD : LoginHandler.LoginIBDServerListener {
    fun onFragment(fragment: BaseFragment)
}
