/*
 * Shares one coroutine dispatcher backed by a fixed pool of eight threads, which WifiSpeedModule
 * uses for its file setup.
 */
package com.jalritec.module_wifi_speed

import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object SpeedDispatcher {
    val dispatcher: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

}
