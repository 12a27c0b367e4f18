/*
 * Launches a block in the given scope on Dispatchers.Default, with the chosen start mode, and
 * returns its Job for cancelling or joining.
 */
package com.belrorel.express.awl.function.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

inline fun launchOnDefault(
    scope: CoroutineScope,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit
): Job {
    return scope.launch(Dispatchers.Default, start, block)
}
