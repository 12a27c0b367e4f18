/*
 * Supplies the host activity's ViewModelStore for a fragment, so ViewModels kept there are scoped
 * to the activity.
 */
package com.belrorel.express.awl.function.dialog

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (fragment.requireActivity() as ComponentActivity).viewModelStore
}
