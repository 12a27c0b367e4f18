package com.belrorel.express.awl.function.main

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAcceptsThePolicyAndOpensHomeWithSevenFunctions() {
        val main = AppDriver.startToHome()
        assertEquals(7, main.viewModel.allFunList.size)
    }
}
