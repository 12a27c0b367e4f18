// Stand-in for the Mars library's antivirus scanner (com.mars.library, not served by any registry): it checks the installed apps through the app's VirusCloudChecker.
package com.mars.library.function.antivirus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrorel.express.awl.function.antivirus.VirusCloudChecker
import com.belrorel.express.awl.function.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The antivirus scan: the risk list is the package names of the installed apps that the check
 * server flags.
 */
class AntiVirusViewModel : BaseViewModel() {

    private val riskList = MutableLiveData<List<String>>()
    private val virusCount = MutableLiveData<Int>()
    private val progress = MutableLiveData<Int>()
    private val scanText = MutableLiveData<String>()

    fun getRiskList(): LiveData<List<String>> = riskList

    fun getVirusCount(): LiveData<Int> = virusCount

    fun getProgress(): LiveData<Int> = progress

    /** The package name of the app being scanned. */
    fun getScanText(): LiveData<String> = scanText

    /**
     * Names each installed app that is not a system app in turn (progress up to 99), then has the
     * server check them all. The risk list and count are set before the progress reaches 100; a
     * check that fails, e.g. with no network, finds no risk.
     */
    fun startScan() {
        progress.value = 0
        viewModelScope.launch(Dispatchers.IO) {
            val apps = VirusCloudChecker.getInstalledPackages().orEmpty()
                .filter { !VirusCloudChecker.isSystemApp(it) }
            apps.forEachIndexed { index, app ->
                scanText.postValue(app.packageName)
                progress.postValue(index * 99 / apps.size)
            }
            val risks = try {
                VirusCloudChecker.checkVirus().apps.map { it.packageName }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            withContext(Dispatchers.Main) {
                riskList.value = risks
                virusCount.value = risks.size
                progress.value = 100
            }
        }
    }
}
