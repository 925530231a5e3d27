/*
 * Splash screen that sets the activity_start layout, then shows a ShowFirstDialog when App's
 * getKonw value is non-empty. Otherwise it waits a fixed delay, opens MainActivity and finishes
 * itself. Permission results are routed to EasyPermissions. cameraTask can request storage and
 * camera access, and its @AfterPermissionGranted annotation makes EasyPermissions call it again
 * once that request code is fully granted.
 */
package com.dordeto.jianyi.act;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.com.cooledit.vueedit.R;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShowFirstDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class StartActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Shared by cameraTask's request and its annotation. Both must use the same value for the
     * automatic re-call to happen.
     */
    private static final int RC_CAMERA_PERM = 123;
    /**
     * Splash delay in milliseconds: 2000 is two seconds.
     */
    private long time = 2000;
    ShowFirstDialog showFirstDialog;

    @Override
    protected void onResload() {
        initData();
    }

    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        init();
        // A null or empty getKonw value takes the delayed path. In the dialog branch, no
        // navigation is scheduled here.
        if (!TextUtils.isEmpty(App.getInstance().getKonw())) {
            showFirstDialog = new ShowFirstDialog(this);
            showFirstDialog.show();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openActivity(MainActivity.class);
                    // finish removes the splash from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();
                }
            }, time);
        }
    }


    /**
     * 申请权限
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the granted/denied callbacks and the
        // re-call of the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        if (!hasCameraPermission()) {
            EasyPermissions.requestPermissions(this, getString(R.string.allowlocation),
                    RC_CAMERA_PERM, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }
}
