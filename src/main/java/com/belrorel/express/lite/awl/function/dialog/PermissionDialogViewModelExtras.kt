/*
 * Supplies CreationExtras for a view model lookup, using the given producer's result when there is
 * one and otherwise the host activity's default extras.
 */
package com.belrorel.express.lite.awl.function.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class PermissionDialogViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
