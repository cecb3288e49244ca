/*
 * Shows a QR image for the stored user and lets them share or save it. onCreate appends the user's
 * id to the image URL, and Glide loads it. Each button records its action in prevOperations. If
 * write-storage permission is already held, the action runs at once. Otherwise the permission is
 * requested, and onRequestPermissionsResult replays the recorded action when it is granted, or
 * shows a dialog leading to this app's settings page when it is denied. showImg lets the presenter
 * replace imgUrl, which later share and save calls then use.
 */
package com.android.jingyun.insurance;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.presenter.SharePresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.utils.ConvertHttpUtil;
import com.android.jingyun.insurance.utils.ImageUtil;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.view.IShareView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity<SharePresenter> implements IShareView {

    @BindView(R.id.share_back)
    FontIconView mBack;
    @BindView(R.id.share_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.share_img)
    ImageView mImg;
    @BindView(R.id.share_save_btn)
    Button mSaveBtn;
    @BindView(R.id.share_share_btn)
    Button mShareBtn;

    /**
     * Base path only; onCreate appends "?id=" plus the user id, so the URL is complete only after
     * onCreate.
     */
    private String imgUrl = ConvertHttpUtil.convert("/api/user/m/getShareQrCode");
    /**
     * Links requestPermissions to its onRequestPermissionsResult branch; results carrying any
     * other request code are ignored here.
     */
    private final int permissionCode = 100;
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    AlertDialog mAlertDialog;
    /**
     * The last button pressed: -1 before any press, 1 for share, 2 for save.
     */
    private int prevOperations = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mBack.setOnClickListener((v) -> onBackPressed());

        setSupportActionBar(mToolbar);
        setTitle("");

        // A new UserBean is the fallback for the "user" key, and its id goes into the URL; an id
        // of 7 gives the base path followed by "?id=7".
        UserBean bean = (UserBean) SPUtil.getData("user", new UserBean());
        imgUrl = imgUrl + "?id=" + bean.getId();

        Glide.with(this).load(imgUrl).into(mImg);

        mShareBtn.setOnClickListener(v -> {
            // Set before the permission check, so the result callback knows which action to resume
            // if a request dialog appears.
            prevOperations = 1;
            if (checkPermission()) {
                ImageUtil.shareNetImg(this, imgUrl);
            }
        });

        mSaveBtn.setOnClickListener(v -> {
            prevOperations = 2;
            if (checkPermission()) {
                ImageUtil.downloadImg(this, imgUrl);
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_share;
    }

    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    public void showImg(String imgUrl) {
        this.imgUrl = imgUrl;
        Glide.with(this).load(this.imgUrl).into(mImg);
    }

    private boolean checkPermission() {
        List<String> needPermissionList = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needPermissionList.add(permissions[i]);
            }
        }
        // If any permission is missing, the whole array is requested. Returning false makes the
        // caller wait for the callback instead of acting now.
        if (needPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions, permissionCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        if (permissionCode == requestCode) {
            // A single denial marks the whole result as denied. If grantResults is empty, the loop
            // does nothing, isAllGranted stays true and the pending action runs.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                }
            }
            if (!isAllGranted) {
                permissionDialog();
            } else {
                // 1 = share, 2 = save, as set by the button listeners
                if (prevOperations == 1) {
                    ImageUtil.shareNetImg(this, imgUrl);
                } else if (prevOperations == 2) {
                    ImageUtil.downloadImg(this, imgUrl);
                }
            }
        }
    }

    private void permissionDialog() {
        // The dialog is built only once and kept in mAlertDialog, so later denials show the same
        // instance again.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示信息")
                    .setMessage("缺少必要权限，上传功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();

                            // The "package:" URI with this app's package name opens the system
                            // settings on this app's detail page, where the permission can be
                            // granted by hand.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    }).create();
        }
        mAlertDialog.show();
    }

    private void cancelPermissionDialog() {
        // cancel dismisses the dialog but keeps the instance, so permissionDialog can show it
        // again.
        mAlertDialog.cancel();
    }
}
