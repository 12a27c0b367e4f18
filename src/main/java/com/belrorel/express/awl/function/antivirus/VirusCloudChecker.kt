/*
 * Sends the installed non-system apps to a remote check service and returns its reply. Each app
 * goes with its package name, version name and first signing signature. checkVirus gathers
 * packages with getInstalledPackages and filters them with isSystemApp. It builds one AppInfo per
 * app and posts a single CheckVirusRequest through HttpClient. The parsed CheckVirusResponse comes
 * back as the method's result.
 */
package com.belrorel.express.awl.function.antivirus

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.App
import com.zenralix.matrix.HttpClient
import proto.AppInfo
import proto.CheckVirusRequest
import proto.CheckVirusResponse
import prefs.PrefsManager

object VirusCloudChecker {
    /**
     * 查询病毒
     */
    fun checkVirus(): CheckVirusResponse {
        val context = App.app
        var client = CheckVirusRequest()
        val apps = ArrayList<AppInfo>()
        getInstalledPackages()?.forEach {
            // Null entries and apps whose flags mark them as system apps are left out.
            if (it != null && !isSystemApp(it)) {
                AppInfo().let {cache ->
                    //包名
                    cache.packageName = it.packageName
                    //版本号
                    cache.versionName = it.versionName
                    //签名
                    try {
                        // Signatures take a separate lookup; any failure leaves the signature
                        // unset, and the finally block still adds the app with its package and
                        // version only.
                        val packageInfo = (App.app as Application).packageManager.getPackageInfo(it.packageName, PackageManager.GET_SIGNATURES)
                        if (packageInfo != null) {
                            val signs = packageInfo.signatures
                            // Only the first signature is sent.
                            cache.signature = signs!![0].toCharsString()
                        }
                    } catch (e: Exception) {

                    } finally {
                        apps.add(cache)
                    }
                }
            }
        }
        // All gathered apps go out in one request.
        client.apps = apps.toTypedArray()
        val response = HttpClient.sendProtoPlainRequest2(
            context,
            // The server's address is read from the preferences, with the service's own as default.
            PrefsManager.get(context).preferences()
                .getString("key_check_virus_url", "https://api.service.example/cm/check-virus")!!,
            client, CheckVirusResponse::class.java
        ).payload as CheckVirusResponse
        return response
    }

    /**
     * 返回当前安装的应用
     */
    fun getInstalledPackages(): MutableList<PackageInfo>? {
        return (App.app as Application).packageManager.getInstalledPackages(0)
    }

    /**
     * 是否是系统应用
     */
    fun isSystemApp(app: PackageInfo?): Boolean {
        // True only when the info and its applicationInfo are present and the lowest flag bit is
        // set; null input gives false.
        return app != null && app.applicationInfo != null && app.applicationInfo!!.flags and (1) != 0
    }


}
