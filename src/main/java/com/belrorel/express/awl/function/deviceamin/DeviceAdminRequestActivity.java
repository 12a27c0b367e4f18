package com.belrorel.express.awl.function.deviceamin;

import deviceadmin.DeviceAdminHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DeviceAdminRequestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; the activity only hands off the admin request, then closes.
        DeviceAdminHelper.INSTANCE.requestAdmin(this);
        finish();
    }
}
