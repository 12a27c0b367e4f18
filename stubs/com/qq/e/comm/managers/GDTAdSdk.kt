// Stand-in for the Tencent ad SDK. It downloads no apps, so it has no app to open or install and shows no dialog.
package com.qq.e.comm.managers

object GDTAdSdk {

    fun getGDTAdManger() = this

    /**
     * Shows the dialog for an app the SDK downloaded and returns 1 (install) or 2 (open), or 0
     * when there is none; [listener] gets the button pressed.
     */
    fun showOpenOrInstallAppDialog(listener: (Int) -> Unit): Int = 0
}
