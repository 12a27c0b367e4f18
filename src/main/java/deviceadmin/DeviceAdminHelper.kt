package deviceadmin

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.belrorel.express.awl.function.deviceamin.DeviceGuideActivity
import com.belrorel.express.awl.function.deviceamin.DeviceReceiver
import log.Logger

/**
 * Device-admin rights for [DeviceReceiver]: the request through the system screen, with the
 * brand's guide over it, and the receiver's state changes.
 */
object DeviceAdminHelper {

    private fun admin(context: Context) = ComponentName(context, DeviceReceiver::class.java)

    /** The request makes sense only while the app is not an active admin. */
    fun canRequestDeviceAdmin(context: Context): Boolean {
        val manager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        return !manager.isAdminActive(admin(context))
    }

    fun requestAdmin(activity: Activity) {
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin(activity))
        activity.startActivity(intent)
        activity.startActivity(Intent(activity, DeviceGuideActivity::class.java))
    }

    fun onAdminEnabled(context: Context) {
        Logger.d("device admin enabled")
    }

    fun onAdminDisabled(context: Context) {
        Logger.d("device admin disabled")
    }
}
