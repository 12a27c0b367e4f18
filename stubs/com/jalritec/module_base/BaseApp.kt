// Stand-in for the base module's application class; the application itself is app.App.
package com.jalritec.module_base

import app.App

object BaseApp {

    /** Whether ads are switched off for the app, so no ad configuration is applied. */
    @JvmStatic
    fun G(): Boolean = App.isAdDisabled(App.app)
}
