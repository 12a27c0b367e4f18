/*
 * Returns the host activity's default ViewModelProvider factory, so view models are created the
 * same way as the activity's own.
 */
package com.belrorel.express.lite.awl.function.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class PermissionDialogViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
