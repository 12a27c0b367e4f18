/*
 * Launches a coroutine in the receiver scope on Dispatchers.IO, so the block runs off the main
 * thread; the start mode defaults to DEFAULT.
 */
package com.belrorel.express.lite.awl.function.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchInScope(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = launch(
    context = Dispatchers.IO,
    start = start,
    block = block
)
