/*
 * Shows either a settings menu or a member profile screen, depending on the "type" extra, and
 * keeps the profile in step with the server. In profile mode it posts member/index, fills the
 * name, phone, level, card number and level-expiry views, and derives isVip from the level code.
 * Changing the avatar runs in order: a permission check, a photo dialog whose choice comes back as
 * a String EventBus event, PictureSelector, then act3 uploads the file and act1(2) saves the
 * returned URL. Nickname and phone edits come back as EventBean events and are saved through
 * act1(1). The fields name, tel, face_path and headimgurl carry values between these steps.
 */
package com.dordeto.jianyi.act;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sdk.DraftListActivity;
import com.dordeto.jianyi.act.fourfrg.BindCardActivity;
import com.dordeto.jianyi.act.fourfrg.FXZXActivity;
import com.dordeto.jianyi.act.fourfrg.NewsActivity;
import com.dordeto.jianyi.act.login.LoginActivity;
import com.dordeto.jianyi.model.CommonBean;
import com.dordeto.jianyi.model.MemberBean;
import com.dordeto.jianyi.util.FileCatchUtil;
import com.dordeto.jianyi.util.FilePathManager;
import com.dordeto.jianyi.util.GlideEngine;
import com.dordeto.jianyi.util.PhotoCropUtil;
import com.dordeto.jianyi.util.StatusBarUtil;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShareDialog;
import common.me.zjy.base.dialog.TakePhtotDialog;
import common.me.zjy.base.dialog.TakeSexDialog;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.GoToStoreUtils;
import common.me.zjy.base.util.TimeDateUtils;
import common.me.zjy.base.util.glideUtil.GlideImgManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the result of the request made in cameraTask reaches
 * onPermissionsGranted and onPermissionsDenied.
 */
public class SetGRXXActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @BindView(R.id.ll_set)
    LinearLayout ll_set;

    @BindView(R.id.tv_title_top)
    TextView tv_title_top;

    @BindView(R.id.civ)
    CircleImageView civ;



    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    @BindView(R.id.tb_birthday)
    TextView tb_birthday;

    @BindView(R.id.tb_yx)
    TextView tb_yx;

    @BindView(R.id.tv_bankno)
    TextView tv_bankno;

    @BindView(R.id.tb_xgmm)
    TextView tb_xgmm;

    /**
     * Holds the last member record parsed by act(); it is only assigned when that response parses.
     */
    MemberBean dataBean;
    /**
     * Created lazily on first use, by cameraTask or onPermissionsGranted, and dismissed when the
     * String event carrying the dialog choice arrives.
     */
    TakePhtotDialog takePhtotDialog;
    TakeSexDialog takeSexDialog;
    private static final int RC_CAMERA_PERM = 123;

    private String sex, edu;
    private String nation;
    private String political;
    private String industry;
    /**
     * Current nickname, shared by act(), the edit events and act1(1), which sends whatever value
     * is here.
     */
    String name;
    private String lunarBirthday;
    /**
     * Current phone number, passed as the "note" extra when the phone editor is opened.
     */
    String tel;
    private String wcstu_id;
    String act;
    /**
     * Starts false, so tv_1 shows the membership prompt until a member response reports a level
     * other than V0.
     */
    boolean isVip = false;


    /**
     * Opens the photo dialog right after a grant that completes the three permissions, creating
     * it once and reusing it, the same way the granted path of cameraTask does.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (!hasCameraPermission()) {
            return;
        }
        if (takePhtotDialog == null) {
            takePhtotDialog = new TakePhtotDialog(this);
        }
        takePhtotDialog.show();
    }

    /**
     * A denial is ignored: the dialog is not shown and no message is given.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns cameraTask once everything requested is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * A "type" extra of "1" selects settings mode and shows ll_set (and, when logged in, refreshes
     * isVip through actmember). Any other value shows ll_head and fetches the profile. shareDialog
     * is created here for both modes because the tv_3 click uses it.
     */
    @Override
    protected void onResload() {
        shareDialog = new ShareDialog(this);
        StatusBarUtil.setStatusBarTextColor(this);
        if (getIntent().getStringExtra("type").equals("1")) {
            tv_title_top.setText("设置");
            ll_set.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(App.getInstance().getAut())) actmember();
        } else {
            tv_title_top.setText("基本信息");
            ll_head.setVisibility(View.VISIBLE);
            act();//获取基本信息
        }
    }



    /**
     * ButterKnife.bind must run before onResload, because onResload writes to the bound views.
     * Registering on the bus before the profile fetch means edit events posted later are received.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_hyxx);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTextColor(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.defbac), 0);
        EventBus.getDefault().register(this);
        onResload();
    }

    //昵称：1
    // 电话：2
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Only EventBean events of type 100011 are handled; all others are ignored. Whichever
        // field changed, act1(1) runs afterwards and sends both the nickname and the phone to
        // member/edit. Case 2 shows the phone in tb_birthday, the same view act() fills with tel.
        if (eventBean.getType() == 100011) {
            switch (eventBean.getWhitch()) {
                case 1:
                    name = (String) eventBean.getObject();
                    tv_nickname.setText(name);
                    break;
                case 2:
                    tel = (String) eventBean.getObject();

                    tb_birthday.setText(tel);

                    break;
            }
            act1(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds all these view ids to one handler. A case in the switch fires only when that view's
     * id is among the bound ids.
     */
    @OnClick({R.id.iv_bac,

            R.id.rl_sr, R.id.rl_qchc, R.id.rl_grxx, R.id.rl_yhk, R.id.rl_xg, R.id.rl_tc, R.id.rl_zx,
            R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_51


    })
    void onc(View view) {
        // One Bundle is shared by every case that opens a screen with extras. "type" is a String
        // for ResultActivity but an int for DPBJtoActivity.
        Bundle b = new Bundle();
        switch (view.getId()) {

            case R.id.iv_bac://返回
                finish();
                break;
            case R.id.rl_grxx:
                cameraTask();
                break;
            case R.id.tv_1:
                // Non-members get a prompt. Confirming posts a sticky EventBean of type 100031,
                // and because it is sticky, a subscriber that registers later still receives it.
                if (isVip){
                    openActivity(FXZXActivity.class);
                }else {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    builder.setMessage("请先开通会员");
                    builder.setPositiveButton("开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().postSticky(new EventBean().setType(100031));
                        }
                    });
                    builder.setNegativeButton("取消",null);
                    builder.show();
                }
                break;
            case R.id.tv_2://优惠券
                openActivity(YHQActivity.class);
                break;
            case R.id.tv_3://推广分享
                shareDialog.show();
                break;
            case R.id.tv_4://草稿箱
                startActivity(new Intent(this, DraftListActivity.class));
                break;
            case R.id.tv_5://隐私协议
                b.putString("type", "隐私政策");
                b.putString("catid", "1");
                openActivity(ResultActivity.class, b);
                break;
            case R.id.tv_51://会员须知
                b.putString("type", "会员须知");
                b.putString("catid", "2");
                openActivity(ResultActivity.class, b);
                break;
            case R.id.tv_6://评分
                // Opening the store page can throw when no market app handles it. Any exception is
                // turned into the install-a-market toast.
                try {
                    GoToStoreUtils.launchAppDetail(this, "cn.com.cooledit.vueedit", App.getInstance().getMarket());
                } catch (Exception e) {
                    showToast("请先安装应用市场");
                }
                break;
            case R.id.tv_7://公告
                openActivity(NewsActivity.class);
                break;
            case R.id.tv_8://关于我们
                b.putString("type", "关于我们");
                b.putString("catid", "3");
                openActivity(ResultActivity.class, b);
                break;
            // Cache clearing runs only after the user confirms in the dialog, and the success
            // toast is shown without checking the result.
            case R.id.tv_9://清除缓存
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setMessage("确定清除本地缓存");
                builder.setPositiveButton("清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FileCatchUtil.clearAllCache(SetGRXXActivity.this);
                        dialog.dismiss();
                        showToast("清除成功");
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
                break;
            // Opens the editor with type 2 and the current phone. The value 2 matches the whitch 2
            // branch of onMessageEvent, which updates tel.
            case R.id.rl_sr:
                b.putInt("type", 2);
                b.putString("note", tel);
                openActivity(DPBJtoActivity.class, b);
                break;
            // Opens the same editor with type 1 and the current nickname, matching the whitch 1
            // branch of onMessageEvent.
            case R.id.rl_qchc:
                b.putInt("type", 1);
                b.putString("note", name);
                openActivity(DPBJtoActivity.class, b);
                break;
            // Account deletion needs an explicit confirmation; act4 runs only from the positive
            // button.
            case R.id.rl_zx:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("如果注销账号，该账号下面所有数据将被清空，无法找回，请谨慎处理。");
                builder1.setTitle("温馨提示");
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        act4();
                    }
                });
                builder1.setNegativeButton("取消", null);
                builder1.show();
                break;

            // Opens login and closes this screen without calling setAut. Only act4 clears the
            // stored token.
            case R.id.rl_tc:
                openActivity(LoginActivity.class);
                finish();
                break;
            case R.id.rl_yhk:
                openActivity(BindCardActivity.class);
                break;

        }

    }

    /**
     * Local path of the chosen or cropped image. act3 uploads from this path, so it must be set
     * before act3 is called.
     */
    String face_path = "";
    /**
     * Server-side avatar reference returned by the act3 upload; act1(2) sends it to member/edit.
     */
    String headimgurl;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Receives the label chosen in the photo dialog. The camera and gallery branches both take the
     * first result's real path, preview it in civ, then upload it through act3. The cancel label
     * and unknown labels do nothing beyond dismissing the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventBean) {
        takePhtotDialog.dismiss();
        File temp = new File(Environment.getExternalStorageDirectory() + "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!temp.getParentFile().exists()) {
            temp.getParentFile().mkdirs();
        }
        //根据选择打开相机或相册
        switch (eventBean) {
            case "拍照":

                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                face_path = result.get(0).getRealPath();
                                GlideImgManager.glideLoaderHeader(SetGRXXActivity.this, face_path, civ);
                                act3();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                break;
            case "相册":
                // The gallery allows at most one image and returns as soon as it is picked, so the
                // result list used below holds that single item.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)// 最大图片选择数量 int
                        .isDirectReturnSingle(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                face_path = result.get(0).getRealPath();
                                GlideImgManager.glideLoaderHeader(SetGRXXActivity.this, face_path, civ);
                                act3();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                break;
            case "取消":
                break;
            default:
                break;
        }
    }

    ShareDialog shareDialog;

    private File takePhoto;//拍照保存图片
    private File outPhoto;//保存裁剪后图片的文件路径
    public static final int REQUEST_CODE_IMAGE = 0;

    //拍照相册
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1002:
                //获取到数据，这是相册返回的数据
                if (intent != null) {
                    outPhoto = FilePathManager.getExternalStoragePublicDirectory(System.currentTimeMillis() + ".jpg");
                    PhotoCropUtil.cropPhoto(this, intent.getData(), Uri.fromFile(outPhoto));
                } else {
                    outPhoto = null;
                }
                break;
            case 1003:
                //拍照或者自定裁剪出来的结果
                if (outPhoto.exists()) {

                    // The returned content URI is not used. Only the absolute path goes into
                    // face_path for the preview and the upload.
                    PhotoCropUtil.getImageContentUri(this, outPhoto);
                    face_path = outPhoto.getAbsolutePath();
                    GlideImgManager.glideLoaderHeader(this, face_path, civ);
                    act3();
                }
                break;

        }
    }

    /**
     * Posts member/index with no parameters. Everything is inside one try block, so a parse
     * failure or missing field silently stops the filling part-way, and the views after that point
     * keep their previous text.
     */
    public void act() {//获取基本信息
        Map<String, String> params = new HashMap<>();
        new Router<String>().CommonPost("member", "index", params, SetGRXXActivity.this).execute(new CommonCallback<String>(SetGRXXActivity.this) {
            @Override
            public void onResponse(String tData, int id) {

                try {
                    dataBean = CommonCallback.buildGson().fromJson(tData, MemberBean.class);
                    name = dataBean.getData().getNickname();
                    tel = dataBean.getData().getTel();

                    // Falls back to the phone number when the nickname is empty.
                    tv_nickname.setText(TextUtils.isEmpty(name) ? tel : name);
                    tb_birthday.setText(tel);
                    tb_yx.setText(dataBean.getData().getLevel_title());
                    tv_bankno.setText(dataBean.getData().getBankno());
                    String lastInt = dataBean.getData().getLevel_lasttime();
                    // A level-expiry value of "0" shows the permanent label. Any other value is
                    // parsed as a long and formatted. A non-numeric value throws and skips the
                    // rest of the block.
                    tb_xgmm.setText(TextUtils.equals("0",lastInt) ? "永久":  TimeDateUtils.formatDateFromDatabase(Long.valueOf(lastInt)));
                    GlideImgManager.glideLoaderHeader(SetGRXXActivity.this, getString(R.string.server_url).replaceAll("/$", "") + dataBean.getData().getHeadimgurl(), civ);

                    MemberBean bean = CommonCallback.buildGson().fromJson(tData, MemberBean.class);
                    name = bean.getData().getNickname();
                    tel = bean.getData().getTel();
                    isVip = true;
                    // isVip is set true before the switch, so every code except V0 counts as a
                    // member, including codes not listed. For example, "V0" gives false, and "V3"
                    // or "V9" gives true.
                    switch (bean.getData().getLevel()) {
                        case "V0"://普通
                            isVip = false;
                            break;
                        case "V1":
                            isVip = true;
                            break;
                        case "V2":
                            isVip = true;
                            break;
                        case "V3":
                            isVip = true;
                            break;
                        case "V4":
                            isVip = true;
                            break;
                        case "V5":
                            isVip = true;
                            break;
                        case "V6":
                            isVip = true;
                            break;
                        default:
                    }

                    // The App-wide VIP flag comes from isType(), not from the level code, so it
                    // can differ from isVip.
                    App.getInstance().setISVIP(bean.getData().isType());
                    App.getInstance().setPhone( bean.getData().getTel());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * i = 1 sends the nickname and the phone. i = 2 sends headimgurl and returns early without a
     * request when it is empty. Any other i sends an empty parameter map. A SUCCESS response shows
     * the success toast, any other the server's message.
     */
    public void act1(int i) {
        Map<String, String> params = new HashMap<>();
        switch (i) {
            case 1:
                params.put("nickname", name);
                params.put("tel", tel);
                break;
            case 2:
                if (headimgurl.isEmpty()) {
                    return;
                }
                params.put("headimgurl", headimgurl);
                break;
        }

        new Router<String>().CommonPost("member", "edit", params, SetGRXXActivity.this).execute(new CommonCallback<String>(SetGRXXActivity.this) {
            @Override
            public void onResponse(String tData, int id) {
                CommonBean bean = CommonCallback.buildGson().fromJson(tData, CommonBean.class);
                showToast(TextUtils.equals(bean.getErrcode(), "SUCCESS") ? "修改成功" : bean.getErrmsg());
            }
        });
    }

    /**
     * Uploads the file at face_path and shows the server's errmsg. A non-null result is stored in
     * headimgurl and saved through act1(2); a null result ends the chain, leaving the avatar
     * unsaved on the profile.
     */
    public void act3() {
        File file = new File(face_path);
        new Router<String>().CommonFile(file, SetGRXXActivity.this).execute(new CommonCallback<String>(SetGRXXActivity.this) {
            @Override
            public void onResponse(String tData, int id) {
                CommonBean commonBean = CommonCallback.buildGson().fromJson(tData, CommonBean.class);
                showLongToast(commonBean.getErrmsg());
                headimgurl = commonBean.getResult();
                if (headimgurl != null) {
                    act1(2);
                }
            }
        });
    }

    /**
     * Posts member/logout. On a response it clears the stored token with setAut("") and opens
     * login. This activity is not finished here.
     */
    public void act4() {
        Map<String, String> params = new HashMap<>();
        new Router<String>().CommonPost("member", "logout", params, SetGRXXActivity.this).execute(new CommonCallback<String>(SetGRXXActivity.this) {
            @Override
            public void onResponse(String tData, int id) {
                showToast("注销成功");
                App.getInstance().setAut("");
                openActivity(LoginActivity.class);
            }
        });
    }

    /**
     * Requests storage read, storage write and camera together. The annotation makes
     * EasyPermissions call this method again once all of them are granted, and on that call the
     * dialog branch runs.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // 检查权限
        if (hasCameraPermission()) {
            if (takePhtotDialog == null) {
                takePhtotDialog = new TakePhtotDialog(this);
            }
            takePhtotDialog.show();
        } else {
            // 没有申请权限,
            EasyPermissions.requestPermissions(this, getString(R.string.allowlocation),
                    RC_CAMERA_PERM, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * 是否已有存储和相机权限
     */
    private boolean hasCameraPermission() {
        // Checks the same three permissions that cameraTask requests, so the two lists must change
        // together.
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
    /**
     * Refreshes isVip and the App-wide VIP flag and phone the same way act() does, but updates no
     * views. The nickname and phone reads are not stored.
     */
    public void actmember() {
        Map<String, String> params = new HashMap<>();
        new Router<String>().CommonPost("member", "index", params, SetGRXXActivity.this).execute(new CommonCallback<String>(SetGRXXActivity.this) {
            @Override
            public void onResponse(String tData, int id) {
                try {
                    MemberBean bean = CommonCallback.buildGson().fromJson(tData, MemberBean.class);
                    isVip = true;
                    // As in act(), any level code other than V0 leaves isVip true.
                    switch (bean.getData().getLevel()) {
                        case "V0"://普通
                            isVip = false;
                            break;
                        case "V1":
                            isVip = true;
                            break;
                        case "V2":
                            isVip = true;
                            break;
                        case "V3":
                            isVip = true;
                            break;
                        case "V4":
                            isVip = true;
                            break;
                        case "V5":
                            isVip = true;
                            break;
                        case "V6":
                            isVip = true;
                            break;
                        default:

                    }

                    App.getInstance().setISVIP(bean.getData().isType());
                    App.getInstance().setPhone( bean.getData().getTel());
                } catch (Exception e) {
                }
            }
        });
    }
}
