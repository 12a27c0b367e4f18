/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result when one was
 * passed, otherwise the host activity's default extras, which needs an attached fragment.
 */
package com.belrorel.express.awl.function.dialog

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (fragment.requireActivity() as ComponentActivity).defaultViewModelCreationExtras
}
