package com.belrorel.express.awl.function.deviceamin;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Locale;

import com.belrorel.express.awl.R;

import analytics.Analytics2;

/**
 * @description: 管理器激活的引导页
 */
public class DeviceGuideActivity extends Activity {
    /**
     * Picks a guide layout by manufacturer and SDK level; brands not matched below get the generic
     * guide.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics2.getInstance(this).logEvent("event_device_guide_show");
        String manufacturer = Build.MANUFACTURER;
        // Locale.ROOT keeps the brand match independent of the device language.
        manufacturer = manufacturer.toLowerCase(Locale.ROOT);
        int guideIndex;
        if (manufacturer.contains("vivo")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                guideIndex = R.layout.activity_device_guide_vivo;
            } else {
                guideIndex = R.layout.activity_device_guide_vivo_2;
            }
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            if (isEmui()) {
                guideIndex = R.layout.activity_device_guide_huawei;
            } else {
                // Non-EMUI Huawei or Honor devices: both branches show the Huawei guide, as the
                // layouts have no Honor guide of their own.
                if (Build.VERSION.SDK_INT == 27) {
                    guideIndex = R.layout.activity_device_guide_huawei;
                } else {
                    guideIndex = R.layout.activity_device_guide_huawei;
                }
            }
        } else if (manufacturer.contains("oppo") || manufacturer.contains("oneplus") || manufacturer.contains("realme")) {
            guideIndex = R.layout.activity_device_guide_oppo;
        } else {
            guideIndex = R.layout.activity_device_guide;
        }
        // Runs after the brand chain and overrides it for xiaomi; on xiaomi below SDK 26 the
        // generic guide chosen above stays.
        if (manufacturer.toLowerCase().contains("xiaomi")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                guideIndex = R.layout.activity_device_guide_xm_31;
            } else if (Build.VERSION.SDK_INT == 30) {
                guideIndex = R.layout.activity_device_guide_xm_30;
            } else if (Build.VERSION.SDK_INT == 29) {
                guideIndex = R.layout.activity_device_guide_xm_29;
            } else if (Build.VERSION.SDK_INT == 28) {
                guideIndex = R.layout.activity_device_guide_xm_28;
            } else if (Build.VERSION.SDK_INT == 27) {
                guideIndex = R.layout.activity_device_guide_xm_27;
            } else if (Build.VERSION.SDK_INT == 26) {
                guideIndex = R.layout.activity_device_guide_xm_26;
            }
        }
        setContentView(guideIndex);
    }

    /**
     * Leaving the screen ends the guide so it is not left in the back stack.
     */
    @Override
    public void onStop() {
        super.onStop();
        closeGuide();
    }

    /**
     * 点击 触发 finish
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch closes the guide; down and move events pass through.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            closeGuide();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 关闭辅助界面
     */
    public final void closeGuide() {
        finish();
        // Called right after finish() so the exit runs with no animation.
        overridePendingTransition(0, 0);
    }

    /**
     * True only when the Huawei BuildEx class exists and reports a non-empty OS brand; any
     * reflection failure yields false.
     */
    public static boolean isEmui() {
        boolean bEmui = false;
        try {
            Class buildClz = Class.forName("com.huawei.system.BuildEx");
            Method method = buildClz.getMethod("getOsBrand");
            String brand = (String) method.invoke(buildClz);

            bEmui = !TextUtils.isEmpty(brand);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bEmui;
    }
}
