package com.belrorel.express.awl.function.deviceamin;

import deviceadmin.DeviceAdminHelper;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.Analytics2;

/**
 * @description: 接受广播，管理器状态的广播
 */
public class DeviceReceiver extends DeviceAdminReceiver {

    /**
     * Event names sent to EventLogger for each admin state change.
     */
    public String successEvent = "device_admin_success";

    public String disableEvent = "device_admin_disable";
    public String disableRequestEvent = "device_admin_disable_request";

    @Override
    public void onDisabled(Context context, Intent intent) {
        DeviceAdminHelper.INSTANCE.onAdminDisabled(context);
        Analytics2.getInstance(context).logEvent(disableEvent);
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        DeviceAdminHelper.INSTANCE.onAdminEnabled(context);
        Analytics2.getInstance(context).logEvent(successEvent);
    }

    /**
     * Password changes need no handling here.
     */
    @Override
    public void onPasswordChanged(Context context, Intent intent) {
    }

    @Nullable
    @Override
    public CharSequence onDisableRequested(@NonNull Context context, @NonNull Intent intent) {
        Analytics2.getInstance(context).logEvent(disableRequestEvent);
        // Text the system shows in its confirmation when the user tries to remove admin rights.
        return "请问您是否需要保留此设备管理器";
    }
}
