/*
 * Supplies the fragment's host activity default ViewModel factory, read again on every call, so
 * the fragment must be attached when it is invoked.
 */
package com.belrorel.express.awl.function.dialog

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (fragment.requireActivity() as ComponentActivity).defaultViewModelProviderFactory
}
