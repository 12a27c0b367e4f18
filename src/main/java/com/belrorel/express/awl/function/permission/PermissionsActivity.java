package com.belrorel.express.awl.function.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belrorel.express.awl.R;
import com.belrorel.express.awl.function.utils.PermissionUtils;

/**
 * @description App 授权类
 */
public class PermissionsActivity extends AppCompatActivity {

    public final String TAG = PermissionsActivity.class.getSimpleName();

    /**
     * Starts without expecting a result; start_type stays unset, so no result code is ever set.
     */
    public static void startActivity(Context context, boolean showSecondDialog, String... permissions) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putExtra("com.apowersoft.extra.permission", permissions);
        intent.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
        // A non-Activity context has no task of its own, so NEW_TASK is needed to start from it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sets start_type so the outcome is returned to the caller under requestCode.
     */
    public static void startActivityForResult(Activity activity, boolean showSecondDialog,
                                              int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra("com.apowersoft.extra.permission", permissions);
        intent.putExtra("com.apowersoft.extra.start_type", true);
        intent.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    /**
     * With goSetting true, the activity skips asking, opens app settings at once and returns 2.
     */
    public static void startActivityForResult(Activity activity, boolean showSecondDialog,
                                              int requestCode, boolean goSetting, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra("com.apowersoft.extra.permission", permissions);
        intent.putExtra("com.apowersoft.extra.start_type", true);
        intent.putExtra("is.jump.setting", goSetting);
        intent.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    /**
     * Result codes when started for a result: RESULT_OK all granted, 1 denied and dismissed, 2
     * sent to settings.
     */
    public boolean isStartForResult = false;
    public boolean showSecondDialog = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.scaning500));
        // Without a permission list there is nothing to ask, so finish as cancelled.
        if (getIntent() == null || !getIntent().hasExtra("com.apowersoft.extra.permission")) {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        isStartForResult = getIntent().getBooleanExtra("com.apowersoft.extra.start_type", false);
        showSecondDialog = getIntent().getBooleanExtra("com.apowersoft.extra.show_second_dialog", false);
        if (getIntent().getBooleanExtra("is.jump.setting", false)) {
            if (isStartForResult) {
                setResult(2);
            }
            openAppSettings();
            finish();
            return;
        }
        requestNeededPermissions();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keeps getIntent() pointing at the latest launch intent.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 matches the request made in requestPermissions; a partial grant counts as a
        // denial.
        if (requestCode == 0 && PermissionUtils.isAllGranted(grantResults)) {
            finishWithResult();
        } else if (showSecondDialog) {
            showPermissionDeniedDialog();
        } else {
            // Without the second dialog a denial finishes as denied and dismissed.
            if (isStartForResult) {
                setResult(1);
            }
            finish();
        }
    }

    /**
     * 授权结果反馈
     */
    public final void finishWithResult() {
        if (isStartForResult) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * 请求必要权限
     */
    public final void requestNeededPermissions() {
        String[] permissions = getRequestedPermissions();
        String[] neededPermissions = PermissionUtils.getDeniedPermissions(getApplicationContext(), permissions);
        // The code treats null as nothing left to ask and finishes as granted.
        if (neededPermissions != null) {
            requestPermissions(neededPermissions);
        } else {
            finishWithResult();
        }
    }

    private void requestPermissions(String... permissions) {
        // Request code 0 is the value onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    /**
     * 请求权限的结果反馈
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.hint);
        builder.setMessage(R.string.permission_hint);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (shouldSetResult(PermissionsActivity.this)) {
                    setResult(1);
                }
                finish();
            }
        });
        builder.setPositiveButton(R.string.gotoset, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (shouldSetResult(PermissionsActivity.this)) {
                    setResult(2);
                }
                openSettingsFrom(PermissionsActivity.this);
                finish();
            }
        });
        // Not cancelable, so the user must pick a button and a result is always chosen.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 跳转到当前应用的设置界面
     */
    public final void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI aims the details screen at this app.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    public static boolean shouldSetResult(PermissionsActivity activity) {
        return activity.isStartForResult;
    }

    public static void openSettingsFrom(PermissionsActivity activity) {
        activity.openAppSettings();
    }

    /**
     * 获取权限集合
     */
    public final String[] getRequestedPermissions() {
        Intent incomingIntent = getIntent();
        // getStringArrayExtra gives null when the extra is missing or not a string array.
        return incomingIntent.getStringArrayExtra("com.apowersoft.extra.permission");
    }
}
