/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity.
 */
package com.belrorel.express.lite.awl.function.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class PermissionDialogViewModelStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
