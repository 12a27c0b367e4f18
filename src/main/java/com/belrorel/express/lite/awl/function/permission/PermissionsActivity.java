/*
 * Requests runtime permissions on behalf of a caller. The static starters pack the permission
 * array, the second-dialog flag and, for result launches, the start_type and optional jump flags
 * into the Intent; onCreate then either sends the user straight to app settings or asks the system
 * for the permissions still denied. onRequestPermissionsResult finishes with RESULT_OK when all
 * are granted, otherwise shows the settings dialog or just finishes, depending on
 * showSecondDialog. The startType field gates every result code except the RESULT_CANCELED set
 * when no permission extra is present.
 */
package com.belrorel.express.lite.awl.function.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belrorel.express.lite.awl.R;
import com.belrorel.express.lite.awl.function.utils.PermissionUtils;

public class PermissionsActivity extends AppCompatActivity {

    public final String tag = "PermissionsActivity";
    /**
     * @param permissions 授权权限
     */
    public static void startActivity(Context context, boolean showSecondDialog, String... permissions) {
        Intent starter = new Intent(context, PermissionsActivity.class);
        starter.putExtra("com.apowersoft.extra.permission", permissions);
        starter.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
        // Starting an activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK; no start_type extra is added, so no result code is set later.
        if (!(context instanceof Activity)){
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * @param requestCode onActivityResult中需要的 requestCode
     * @param permissions 授权权限
     */
    public static void startActivityForResult(Activity activity, boolean showSecondDialog, int requestCode, String... permissions) {
        Intent starter = new Intent(activity, PermissionsActivity.class);
        starter.putExtra("com.apowersoft.extra.permission", permissions);
        // The start_type flag marks launches made for a result. Only then does the activity set
        // result codes RESULT_OK, 1 or 2.
        starter.putExtra("com.apowersoft.extra.start_type", true);
        starter.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
        ActivityCompat.startActivityForResult(activity, starter, requestCode, null);
    }
    /**
     * @param isJump 是否直接跳转设置继续引导用户打开权限
     */
    public static void startActivityForResult(Activity activity, boolean showSecondDialog, int requestCode, boolean isJump, String... permissions) {
        Intent starter = new Intent(activity, PermissionsActivity.class);
        starter.putExtra("com.apowersoft.extra.permission", permissions);
        starter.putExtra("com.apowersoft.extra.start_type", true);
        starter.putExtra("is.jump.setting", isJump);
        starter.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
        ActivityCompat.startActivityForResult(activity, starter, requestCode, null);
    }
    /**
     * 是否由 startActivityForResult 启动
     */
    public boolean startType = false;
    public boolean showSecondDialog = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        if (getIntent() != null && getIntent().hasExtra("com.apowersoft.extra.permission")) {
            startType = getIntent().getBooleanExtra("com.apowersoft.extra.start_type", false);
            showSecondDialog = getIntent().getBooleanExtra("com.apowersoft.extra.show_second_dialog", false);
            // Result codes set here and below: RESULT_OK means all permissions were granted, 1
            // means the settings dialog was cancelled, and 2 means the user was sent to app
            // settings.
            if (getIntent().getBooleanExtra("is.jump.setting", false)) {
                // setResult comes before finish so the code reaches the caller; openAppSettings
                // starts the settings screen before this activity closes.
                if (startType) {
                    setResult(2);
                }
                openAppSettings();
                finish();
            } else {
                requestMissingPermissions();
            }
        } else {
        /*
          没有需要授权的权限
         */
            PermissionsActivity.this.setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored Intent makes later getIntent calls, such as getPermissionsExtra,
        // read the new extras; no new request is started here.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    public static boolean isStartType(PermissionsActivity permissionsActivity) {
        return permissionsActivity.startType;
    }

    private void requestPermissions(String... permissions) {
        // Request code 0 is the value onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    /**
     * 获取授权中的权限
     */
    public final String[] getPermissionsExtra() {
        return getIntent().getStringArrayExtra("com.apowersoft.extra.permission");
    }

    /**
     * RESULT_OK is only set when launched for a result; plain startActivity launches just finish.
     */
    public final void finishWithResult() {
        if (isStartType(PermissionsActivity.this)) {
            setResult(RESULT_OK);
        }
        PermissionsActivity.this.finish();
    }

    /**
     * 请求权限结果，requestCode 对应于 requestPermissions 中使用的 0
     *
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any other request code, or any denied entry per PermissionUtils.isAllGranted, falls
        // through to the else branch.
        if (requestCode == 0
                && PermissionUtils.isAllGranted(grantResults)) {
            finishWithResult();
        } else {
            if (showSecondDialog) {
                showSettingsDialog();
            } else {
                finish();
            }
        }
    }
    public final void requestMissingPermissions() {
        String[] permissions = getPermissionsExtra();
        String[] missingPermissions = PermissionUtils.getDeniedPermissions(getApplicationContext(), permissions);
        // A null result from getDeniedPermissions is taken to mean nothing is missing, so the
        // activity finishes with RESULT_OK without prompting.
        if (missingPermissions != null) {
            /*
              权限没有授权
             */
            requestPermissions(missingPermissions);
        } else {
            /*
              权限已经都通过了
             */
            finishWithResult();
        }
    }

    public final void showSettingsDialog() {
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // the activity only ends through one of the two buttons, each of which finishes it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.request_permission)
                .setMessage(R.string.permission_denied_title)
                .setNegativeButton(R.string.permission_dialog_cancel, (dialog, which) -> {
                    if (isStartType(PermissionsActivity.this)) {
                        setResult(1);
                    }
                    finish();
                }).setPositiveButton(R.string.go_setting, (dialog, which) -> {
            if (isStartType(PermissionsActivity.this)) {
                setResult(2);
            }
            openSettingsFromActivity(PermissionsActivity.this);
            finish();
        })
                .setCancelable(false)
                .show();
    }

    public final void openAppSettings() {
        // The package: URI with this app's package name opens its application details screen,
        // where the user can grant permissions manually.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    public static void openSettingsFromActivity(PermissionsActivity permissionsActivity) {
        permissionsActivity.openAppSettings();
    }
}
