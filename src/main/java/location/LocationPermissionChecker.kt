package location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Checks that the app can use the location: the permission is granted and location is on. */
object LocationPermissionChecker {

    fun getInstance(): LocationPermissionChecker = this

    /**
     * Whether location can be used when the request [requestCode] (a permission or settings
     * request) comes back; the answer is the same for every request.
     */
    fun isGranted(activity: Activity, requestCode: Int): Boolean {
        val permitted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return permitted && LocationManagerCompat.isLocationEnabled(manager)
    }
}
