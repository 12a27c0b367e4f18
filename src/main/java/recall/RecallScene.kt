/*
 * Keeps a fixed catalog of recall scenes and checks incoming scene strings against it. Each scene
 * ties a recommend type and a scene name to an icon and a target page. Icons, recall pages and
 * scene pages are fixed singleton objects, and each ScenePage points at one RecallPage that holds
 * an ad page name and a scene id. resolveScene removes the "$recall$_" prefix, looks up the rest
 * through findScene, and returns the matched scene name or null. recallAlerts groups scene names
 * under prefixed alert keys.
 */
package recall

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mars.library.common.utils.AppUtils
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.recall.RecallConfig
import com.belrorel.express.awl.function.result.CompleteRecommendType

/**
 * One catalog entry: sceneName is the key that findScene matches against, and page decides which
 * screen and recall page the entry maps to.
 */
class RecallScene(val type: CompleteRecommendType, val sceneName: String, val icon: Icon, val page: ScenePage) {
    /**
     * Base for icon singletons holding a drawable resource; DeviceIcon and SpeedIcon point at the
     * same drawable.
     */
    abstract class Icon(@DrawableRes val iconRes2: Int)
    object DeviceIcon: Icon(R.drawable.sicon5)
    object BlankIcon: Icon(R.drawable.icon_junk)
    object SecurityIcon: Icon(R.drawable.icon7)
    object SpeedIcon : Icon(R.drawable.sicon5)

    /**
     * Pairs the resultInsert page name from AdsPage with a scene id string; EquipmentRecall and
     * SecurityRecall carry identical values.
     */
    abstract class RecallPage(val pageName: String, val sceneId: String)
    object EquipmentRecall: RecallPage(AdsPage.SECURITY_CHECK.resultInsert, "recall_network_optimize_before_standalone")
    object TrashCleanRecall: RecallPage(AdsPage.TRASH_CLEAN.resultInsert, "recall_trash_clean_before_standalone")
    object SecurityRecall: RecallPage(AdsPage.SECURITY_CHECK.resultInsert, "recall_network_optimize_before_standalone")
    object SpeedRecall : RecallPage(AdsPage.SPEED_TEST.resultInsert, "recall_speed_test_before_standalone")

    /**
     * Ties a page name and its RecallPage to a title string and a drawable resource id.
     */
    abstract class ScenePage(val sceneName: String, val recallPage: RecallPage, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int)
    object EquipmentPage: ScenePage("equipment_management", EquipmentRecall, R.string.equipment_management, 2114453830)
    object TrashCleanPage: ScenePage("trash_clean", TrashCleanRecall, R.string.trash_clean, 2114453788)
    object SecurityCheckPage: ScenePage("security_check_page", SecurityRecall, R.string.security_check, 2114453849)
    object SpeedTestPage : ScenePage("speed_test_page", SpeedRecall, R.string.speed_test, 2114453830)

    companion object {
        /**
         * Keys carry the same "$recall$_" prefix that resolveScene strips; every name listed here
         * also appears in scenes, and the antivirus key groups six of them.
         */
        val recallAlerts = mapOf(
            "\$recall\$_Antivirus_Risk_Alert" to ArrayList<String>().apply {
                add("Antivirus_Risk_Alert")
                add("RAM_Accelerae_Alert")
                add("Trash_Clean_Reminder")
                add("Phone_Detection_Alert")
                add("WechatAPP_Cleaner")
                add("Phone_Health_Alert")
            },
            "\$recall\$_install" to ArrayList<String>().apply {
                add("Installation_Alert")
            },
            "\$recall\$_uninstall" to ArrayList<String>().apply {
                add("Uninstallation_Alert")
            },
            "\$recall\$_charging" to ArrayList<String>().apply {
                add("Charging_Alert")
            },
        )

        /**
         * Twelve entries with distinct sceneName values, so findScene finds at most one match for
         * any name.
         */
        val scenes = ArrayList<RecallScene>().apply {
            add(RecallScene(CompleteRecommendType.SECURITY_CHECK, "Antivirus_Risk_Alert", SecurityIcon, SecurityCheckPage))
            add(RecallScene(CompleteRecommendType.SECURITY_CHECK, "RAM_Accelerae_Alert", SecurityIcon, SecurityCheckPage))
            add(RecallScene(CompleteRecommendType.GARBAGE_CLEAN, "Trash_Clean_Reminder", BlankIcon, TrashCleanPage))
            add(RecallScene(CompleteRecommendType.SECURITY_CHECK, "Phone_Detection_Alert", SecurityIcon, SecurityCheckPage))
            add(RecallScene(CompleteRecommendType.SECURITY_CHECK, "Charging_Alert", SecurityIcon, SecurityCheckPage))
            add(RecallScene(CompleteRecommendType.GARBAGE_CLEAN, "Installation_Alert", BlankIcon, TrashCleanPage))
            add(RecallScene(CompleteRecommendType.GARBAGE_CLEAN, "Uninstallation_Alert", BlankIcon, TrashCleanPage))
            add(RecallScene(CompleteRecommendType.GARBAGE_CLEAN, "WechatAPP_Cleaner", BlankIcon, TrashCleanPage))
            add(RecallScene(CompleteRecommendType.SECURITY_CHECK, "Phone_Health_Alert", SecurityIcon, SecurityCheckPage))
            add(RecallScene(CompleteRecommendType.SECURITY_CHECK, "NetWork_Safety_Alert", SecurityIcon, SecurityCheckPage))
            add(RecallScene(CompleteRecommendType.SPEED_TEST, "NetWork_Speedtest_Alert", SpeedIcon, SpeedTestPage))
            add(RecallScene(CompleteRecommendType.SECURITY_CHECK, "device_admin", DeviceIcon, EquipmentPage))
        }

        /**
         * Linear, case-sensitive, exact search done while holding the RecallConfig class lock;
         * returns null when no entry matches.
         */
        fun findScene(scene: String): RecallScene? {
            return synchronized(RecallConfig::class.java) {
                scenes.firstOrNull { it.sceneName == scene }
            }
        }

        /**
         * For example, "$recall$_Trash_Clean_Reminder" returns "Trash_Clean_Reminder". A null
         * input, a string without the prefix, or an unknown name such as "$recall$_Foo" returns
         * null.
         */
        fun resolveScene(scene: String?, context: Context): String? {
            if (scene?.startsWith("\$recall\$_") == true) {
                // substringAfter keeps the text after the first occurrence of the prefix, which is
                // the bare scene name.
                val recallScene = findScene(scene.substringAfter("\$recall\$_"))
                if (recallScene != null) {
                    // The WeChat cleaner scene only applies when WeChat is installed
                    if (recallScene.sceneName == "WechatAPP_Cleaner") {
                        // If the package is not installed, control falls through to the final
                        // return null.
                        if (AppUtils.isAppInstalled(context, "com.tencent.mm")) {
                            return recallScene.sceneName
                        }
                    } else {
                        return recallScene.sceneName
                    }
                }
            }

            return null
        }

        fun trackRecall(page: String, scene: String, context: Context) {
        }
    }
}
