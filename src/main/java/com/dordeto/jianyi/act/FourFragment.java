/*
 * Drives a profile tab that shows the signed-in member's name, avatar and VIP tier and lists local
 * video drafts. Taps on the header and menu items open other screens or post sticky EventBus
 * messages. On each onStart the header switches between signed-in and signed-out looks, the member
 * record is fetched when a token is stored, and the drafts are reloaded from SdkEntry into
 * mVideoInfoList, which the inner DraftAdapter reads directly. Draft actions (preview, edit,
 * export, delete, rename, copy) share the mPosition and mCurrentDraft fields, set by a row tap or
 * the per-row menu. Deleting and copying reload the list through initData, and ExportVideoListener
 * shows export progress and the result.
 */
package com.dordeto.jianyi.act;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.comon.SPUtils;
import com.diavem.ShowImgDialog;
import com.multitrack.api.IShortVideoInfo;
import com.multitrack.api.SdkEntry;
import com.multitrack.database.DraftData;
import com.multitrack.model.ShortVideoInfoImp;
import com.sdk.DraftListActivity;
import com.ve.demo.dialog.BaseLoading;
import com.ve.demo.dialog.DraftMenuDialog;
import com.ve.demo.dialog.DraftRenameDialog;
import com.ve.demo.utils.SDKUtils;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.listener.ExportListener;
import com.dordeto.jianyi.act.fourfrg.FXZXActivity;
import com.dordeto.jianyi.act.fourfrg.NewsActivity;
import com.dordeto.jianyi.act.login.LoginActivity;
import com.dordeto.jianyi.model.MemberBean;

import common.me.zjy.base.BaseFragment;
import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShareDialog;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.GoToStoreUtils;
import common.me.zjy.base.util.TimeDateUtils;
import common.me.zjy.base.util.glideUtil.GlideImgManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FourFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_to_login)
    TextView tv_to_login;
    @BindView(R.id.tv_isvip)
    TextView tv_isvip;
    @BindView(R.id.tv_dqsj)
    TextView tv_dqsj;
    @BindView(R.id.tv_dqsj2)
    TextView tv_dqsj2;
    @BindView(R.id.ll_lend)
    LinearLayout ll_lend;
    @BindView(R.id.rl_bac)
    RelativeLayout rl_bac;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_vip)
    ImageView tv_vip;
    @BindView(R.id.iv_set)
    ImageView iv_set;
    @BindView(R.id.ll_login)
    RelativeLayout ll_login;
    @BindView(R.id.cv)
    CircleImageView cv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Request code handed to SdkEntry.onEditDraft whenever a draft is opened for editing.
     */
    private static final int REQUEST_EDIT = 500;
    /**
     * Backing list for DraftAdapter, created once in onInitData; initData clears and refills this
     * same list instead of replacing it.
     */
    private List<IShortVideoInfo> mVideoInfoList;
    private DraftAdapter mAdapter;
    /**
     * Draft targeted by the latest preview, edit, rename or copy; onEditDraft returns early while
     * it is null.
     */
    private IShortVideoInfo mCurrentDraft = null;

    /**
     * Created in onInitData; shown from the share entry in onc.
     */
    ShareDialog shareDialog;

    /**
     * The argument is ignored and nothing is put into the fragment's arguments.
     */
    public static FourFragment newInstance(String param) {
        return new FourFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_four, container, false);
        // Binding must happen before onInitData touches recyclerView or tv_dqsj, which are null
        // until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
        // Registration pairs with the unregister in onDestroyView. EventBus rejects a subscriber
        // with no @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Routes clicks by view id; one Bundle is built per click and filled only by the branches that
     * pass extras to the next screen.
     */
    @OnClick({R.id.ll_login, R.id.iv_set, R.id.tv_to_login, R.id.tv_vipc, R.id.tv_vip, R.id.rl_tc,
            R.id.tv_tell,
    })
    void onc(View v) {
        Bundle args = new Bundle();
        switch (v.getId()) {
            case R.id.iv_set:
                // The settings icon sends type "1" and the header sends type "2" to the same
                // activity.
                args.putString("type", "1");
                openActivity(SetGRXXActivity.class, args);
                break;
            case R.id.ll_login:
                // The header opens the profile only when a token is stored; while signed out, a
                // tap on it does nothing.
                if (!App.getInstance().getAut().isEmpty()) {
                    args.putString("type", "2");
                    openActivity(SetGRXXActivity.class, args);
                }
                break;
            case R.id.rl_tc:
                // Posted sticky, so a subscriber that registers later still receives the last
                // event of this type.
                EventBus.getDefault().postSticky(new EventBean().setType(1001));
                break;
            case R.id.tv_tell:
            case R.id.tv_2:
                openActivity(YHQActivity.class);
                break;
            case R.id.tv_to_login:
                openActivity(LoginActivity.class);
                break;
            case R.id.tv_vip:
            case R.id.tv_vipc:
                // Both VIP entries post the same sticky type 100031 that the dialog below also
                // sends.
                EventBus.getDefault().postSticky(new EventBean().setType(100031));
                break;
            case R.id.tv_1:
                // isVip is false until act() has parsed a member response with a level other than
                // V0.
                if (isVip) {
                    openActivity(FXZXActivity.class);
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setMessage("请先开通会员");
                    dialog.setPositiveButton("开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            EventBus.getDefault().postSticky(new EventBean().setType(100031));
                        }
                    });
                    dialog.setNegativeButton("取消", null);
                    dialog.show();
                }

                break;
            case R.id.tv_3:
                shareDialog.show();
                break;
            case R.id.tv_4:

                startActivity(new Intent(getActivity(), DraftListActivity.class));
                break;
            case R.id.tv_5:
                args.putString("type", "隐私政策");
                args.putString("catid", "1");
                openActivity(ResultActivity.class, args);
                break;
            case R.id.tv_6:
                try {
                    // launchAppDetail is wrapped so that any exception, such as no store app being
                    // present, becomes a toast.
                    GoToStoreUtils.launchAppDetail(getActivity(), "cn.com.cooledit.vueedit", App.getInstance().getMarket());
                } catch (Exception e) {
                    showToast("请先安装应用市场");
                }
                break;
            case R.id.tv_7:
                openActivity(NewsActivity.class);
                break;
            case R.id.tv_8:
                args.putString("type", "关于我们");
                args.putString("catid", "3");
                openActivity(ResultActivity.class, args);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view keeps EventBus from calling into a fragment whose bound
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onInitData() {

         // Built once per view creation and reused on every share tap.
         shareDialog =new ShareDialog(getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity() , RecyclerView.VERTICAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new DraftAdapter(getActivity());
        // The list must exist before the adapter is attached and before initData runs, since both
        // read it directly.
        mVideoInfoList = new ArrayList<>();
        recyclerView.setAdapter(mAdapter);
        // Paints tv_dqsj with a gradient shader that stays on its Paint for every later setText.
        setTextViewStyles(tv_dqsj);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不保存Fragment状态
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onStart() {
        super.onStart();


        // Signed-in state is judged only by a non-empty stored token. The member request in act()
        // then overwrites the provisional header set here.
        if (!TextUtils.isEmpty(App.getInstance().getAut())) {
            tv_to_login.setVisibility(View.GONE);
            ll_lend.setVisibility(View.VISIBLE);
            // Provisional background while the member request is in flight; act() may switch it
            // again.
            rl_bac.setBackground(getActivity().getDrawable(R.mipmap.n_f_hybj2));
            act();
        } else {
            // Signed out: restores the default VIP header texts and images so that nothing from a
            // previous session is left showing.
            tv_to_login.setVisibility(View.VISIBLE);
            ll_lend.setVisibility(View.GONE);
            tv_vip.setImageDrawable(getActivity().getDrawable(R.mipmap.n_f_hybj_kt));
            rl_bac.setBackground(getActivity().getDrawable(R.mipmap.n_f_hybj));
            tv_dqsj.setText("VIP");
            tv_dqsj2.setText("开通VV视频剪辑VIP，解锁专属功能");

        }
        //刷新草稿
        initData();




    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Empty handler that exists so EventBus registration in onCreateView succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
    }

    /**
     * Posts member/index with no parameters and fills the header from the parsed MemberBean. Any
     * exception, such as null data or a bad expiry value, stops the update at that point, and the
     * views already set keep their new values.
     */
    public void act() {
        HashMap<String, String> hs = new HashMap<>();
        new Router<>().CommonPost("member", "index", hs, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    MemberBean memberBean = CommonCallback.buildGson().fromJson(response, MemberBean.class);
                    String name= memberBean.getData().getNickname();
                    String phone=memberBean.getData().getTel();
                    String yxq=memberBean.getData().getLevel_lasttime();
                    // Falls back to the phone number when the nickname is empty.
                    tv_name.setText(TextUtils.isEmpty(name)?phone:name);
                    // replaceAll("/$", "") strips one trailing slash from the server base, so a
                    // base ending in "/api/" becomes "/api" before the avatar path is appended.
                    GlideImgManager.glideLoaderHeader(getActivity(), getString(R.string.server_url).replaceAll("/$", "") + memberBean.getData().getHeadimgurl(), cv);
                    // isVip starts true and only V0 clears it. A level outside V0–V6 leaves isVip
                    // true with vipIcon still 0.
                    isVip = true;
                    int vipIcon = 0;
                    switch (memberBean.getData().getLevel()) {
                        case "V0":
                            isVip = false;
                            break;
                        case "V1":
                            vipIcon = R.mipmap.f_v1;
                            break;
                        case "V2":
                            vipIcon = R.mipmap.f_v2;
                            break;
                        case "V3":
                            vipIcon = R.mipmap.f_v3;
                            break;
                        case "V4":
                            vipIcon = R.mipmap.f_v4;
                            break;
                        case "V5":
                            vipIcon = R.mipmap.f_v5;
                            break;
                        case "V6":
                            vipIcon = R.mipmap.f_v6;
                            break;
                    }
                    // V0 shows the not-opened label; any other level shows the level text followed
                    // by the user suffix, for example "V2用户".
                    tv_isvip.setText(memberBean.getData().getLevel().equals("V0") ? "VIP未开通" : memberBean.getData().getLevel() + "用户");
                    if (memberBean.getData().getLevel().equals("V0")) {
                        tv_vip.setImageDrawable(getActivity().getDrawable(R.mipmap.n_f_hybj_kt));
                        tv_dqsj.setText("VIP");
                        tv_dqsj2.setText("开通VV视频剪辑VIP，解锁专属功能");
                        rl_bac.setBackground(getActivity().getDrawable(R.mipmap.n_f_hybj2));
                    } else {
                        // split("V") on "V3" gives ["", "3"], so index 1 yields "VIP3".
                        tv_dqsj.setText("VIP" + memberBean.getData().getLevel().split("V")[1]);
                        // An expiry of "0" is shown as permanent. Any other value is parsed as a
                        // long timestamp, and a non-numeric value throws into the empty catch.
                        tv_dqsj2.setText("会员有效期至:" + (TextUtils.equals("0", yxq) ? "永久" : TimeDateUtils.formatDateFromDatabase(Long.valueOf(yxq))));
                        tv_vip.setImageDrawable(getActivity().getDrawable(R.mipmap.n_f_hybj_sj));
                        rl_bac.setBackground(getActivity().getDrawable(R.mipmap.n_f_hybj));
                    }
                    // The app-wide VIP flag comes from isType, independently of the level string
                    // that drives isVip.
                    App.getInstance().setISVIP(memberBean.getData().isType());
                    // For V0, vipIcon is 0 and setImageResource(0) clears the badge.
                    iv_vip.setImageResource(vipIcon);
                    App.getInstance().setPhone(memberBean.getData().getTel());
                } catch (Exception e) {


                }
            }
        });
    }

    public void act1() {
        HashMap<String, String> hs = new HashMap<>();
        new Router<>().CommonPost("member", "level", hs, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String response, int id) {
            }
        });
    }


    /**
     * One listener per export. mIsExport starts true and is cleared by the dialog's cancel button,
     * so each later onExporting call returns false to the exporter.
     */
    private class ExportVideoListener implements ExportListener {
        private final IShortVideoInfo mVideoInfo;
        private boolean mIsExport = false;
        private AlertDialog mDialog;
        private ProgressBar mProgressBar;
        /**
         * Output path returned by SdkEntry.onExportDraft. Both result buttons play this value, not
         * the outputPath argument of onExportEnd.
         */
        private String mPath;

        ExportVideoListener(IShortVideoInfo video) {
            mVideoInfo = video;
            mIsExport = true;
        }

        void setPath(String path) {
            mPath = path;
        }

        @Override
        public void onExportStart() {
            // The progress dialog is inflated on export start; mProgressBar stays null until then,
            // which onExporting checks.
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.progress_view, null);
            ((TextView) layout.findViewById(R.id.tvTitle)).setText(R.string.exporting);
            mProgressBar = layout.findViewById(R.id.pbCompress);
            layout.findViewById(R.id.btnCancelCompress).setOnClickListener(v -> {
                mIsExport = false;
            });
            mDialog = new AlertDialog.Builder(getActivity()).setView(layout).show();
            // Outside taps do not close the dialog; it is dismissed in onExportEnd.
            mDialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public boolean onExporting(int current, int max) {
            if (mProgressBar != null) {
                mProgressBar.setMax(max);
                mProgressBar.setProgress(current);
            }
            return mIsExport;
        }

        @Override
        public void onExportEnd(int result, int what, String outputPath) {
            // If no progress dialog was ever shown, the end callback does nothing at all.
            if (mDialog == null) {
                return;
            }
            mDialog.dismiss();
            // On success the user is asked whether to remove the draft. Both answers play the
            // exported file, and only the positive one deletes the draft, without a toast.
            if (result >= VirtualVideo.RESULT_SUCCESS) {
                onAlertDelete(R.string.draft_dialog_title_release, new IDialog() {
                    @Override
                    public void onDialogPos() {
                        onDeleteShortImp(mVideoInfo, false);
                        SDKUtils.onPlayVideo(getActivity(), mPath);
                    }

                    @Override
                    public void onDialogNeg() {
                        SDKUtils.onPlayVideo(getActivity(), mPath);
                    }
                });
            } else if (result != VirtualVideo.WHAT_EXPORT_CANCEL) {
                String error = getString(R.string.exportFailed);
                Toast.makeText(getActivity(), error + result, Toast.LENGTH_LONG).show();
            }
        }
    }

    private DraftMenuDialog mMenuDialog;
    /**
     * Index into mVideoInfoList of the row last tapped or opened from its menu; menu actions
     * re-read the draft through it.
     */
    private int mPosition;

    /**
     * 显示导出&编辑&删除的菜单对话框
     *
     * @param position imp position
     */
    private void showMenuDialog(int position) {
        // Ignores positions outside the current list, which can happen if the list shrank after
        // the row was bound.
        if (position < 0 || position >= mVideoInfoList.size()) {
            return;
        }
        mPosition = position;
        mCurrentDraft = mVideoInfoList.get(position);
        mMenuDialog = new DraftMenuDialog.Builder(getActivity()).
                setListener(new DraftMenuDialog.OnClickMenuListener() {
                    @Override
                    public void onExport() {
                        // Export is gated on the VIP flag stored through SPUtils, not on the isVip
                        // field. Non-VIP users get the VIP dialog and the menu stays open.
                        if (!SPUtils.getISVIP(getActivity())) {
                            showVIP();
                        } else {
                            dismiss();
                            IShortVideoInfo videoInfo = mVideoInfoList.get(mPosition);
                            ExportVideoListener listener = new ExportVideoListener(videoInfo);
                            try {
                                // The listener's path is set from the call's return value. An
                                // InvalidArgumentException is treated as missing media: the user
                                // is told and the draft is deleted.
                                listener.setPath(SdkEntry.onExportDraft(getActivity(), videoInfo, listener, false));
                            } catch (InvalidArgumentException e) {
                                e.printStackTrace();
                                somethingNotExits(videoInfo);
                            }

                        }
                    }

                    @Override
                    public void onEdit() {
                        dismiss();
                        mCurrentDraft = mVideoInfoList.get(mPosition);
                        onEditDraft();
                    }

                    @Override
                    public void onDelete() {
                        dismiss();
                        onAlertDelete(R.string.draft_dialog_title, new IDialog() {
                            @Override
                            public void onDialogPos() {
                                // Re-reads the draft at confirm time instead of using
                                // mCurrentDraft.
                                IShortVideoInfo videoInfo = mVideoInfoList.get(mPosition);
                                onDeleteShortImp(videoInfo, true);
                            }

                            @Override
                            public void onDialogNeg() {

                            }
                        });
                    }

                    @Override
                    public void onRename() {
                        dismiss();
                        onChangeName();
                    }

                    @Override
                    public void onfz() {

                        dismiss();
                        mCurrentDraft = mVideoInfoList.get(mPosition);
                        // Copies from the full stored record looked up by id. If no record is
                        // found, the menu just closes with no message.
                        ShortVideoInfoImp infoImp = DraftData.getInstance().queryOne(mCurrentDraft.getId());
                        if (infoImp != null) {
                            infoImp.setShowName("副本");
                            // The copy is renamed and its id reset to -1 before being inserted,
                            // then the list is reloaded so the copy appears.
                            infoImp.setId(-1);
                            DraftData.getInstance().insert(infoImp);
                            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                            initData();
                        }



                    }

                    // Nulls the field after dismissing, so a second call from another action is a
                    // no-op.
                    private void dismiss() {
                        if (mMenuDialog != null) {
                            mMenuDialog.dismiss();
                            mMenuDialog = null;
                        }
                    }
                }).create();
        mMenuDialog.show();
    }

    /**
     * Callbacks for the two buttons of onAlertDelete; either may be left empty.
     */
    interface IDialog {
        void onDialogPos();

        void onDialogNeg();
    }

    private void onAlertDelete(int resMsgId, IDialog listener) {
        // Skipped once the host activity is destroyed, so no dialog is attached to a dead window.
        if (!getActivity().isDestroyed()) {
            AlertDialog.Builder btnDialog = new AlertDialog.Builder(getActivity(),
                    CoreUtils.hasL() ? android.R.style.Theme_Material_Dialog_Alert : 0);
            btnDialog.setMessage(resMsgId);
            // With cancel disabled and the search key consumed, only the two buttons can close
            // this dialog.
            btnDialog.setCancelable(false);
            btnDialog.setOnKeyListener((dialog, keyCode, event) -> {
                return keyCode == KeyEvent.KEYCODE_SEARCH;
            });
            btnDialog.setPositiveButton(getString(R.string.draft_dialog_pos), (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDialogPos();
                }
            });
            btnDialog.setNegativeButton(getString(R.string.draft_dialog_neg), (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDialogNeg();
                }
            });
            btnDialog.show();
        }
    }

    /**
     * The list is reloaded whether or not deletion succeeded; the outcome is shown only when
     * isToast is true.
     */
    private void onDeleteShortImp(IShortVideoInfo videoInfo, boolean isToast) {
        boolean result = SdkEntry.deleteDraft(getActivity(), videoInfo);
        if (isToast) {
            Toast.makeText(getActivity(), getString(result ? R.string.delete_success : R.string.delete_failed), Toast.LENGTH_SHORT).show();
        }
        initData();
    }

    /**
     * 刷新草稿箱
     */
    private void initData() {
        mVideoInfoList.clear();
        List<IShortVideoInfo> infoList = SdkEntry.getDraftList(getActivity());
        if (infoList != null && infoList.size() > 0) {
            mVideoInfoList.addAll(infoList);
        }
        if (mVideoInfoList.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    boolean isVip = false;
    ShowImgDialog showImgDialog;

    /**
     * Creates the VIP prompt once and reuses it, looking up its views after show() and setting
     * their click handlers again on each call.
     */
    public void showVIP() {
        if (showImgDialog == null) {
            showImgDialog = new ShowImgDialog(getActivity());
        }
        showImgDialog.show();
        TextView tv_1 = showImgDialog.findViewById(R.id.tv_1);
        TextView tv_2 = showImgDialog.findViewById(R.id.tv_2);
        TextView tv_3 = showImgDialog.findViewById(R.id.tv_3);
        ImageView tv_4 = showImgDialog.findViewById(R.id.tv_4);

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
                // Plain, non-sticky string events, so only subscribers registered at that moment
                // receive them.
                EventBus.getDefault().post("开通会员");
            }
        });

        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored token the dialog stays open and a LOGIN event is posted instead
                // of the share event.
                if (!TextUtils.isEmpty(SPUtils.getAut(getActivity()))) {
                    showImgDialog.dismiss();
                    EventBus.getDefault().post("分享免费");
                } else {
                    EventBus.getDefault().post("LOGIN");
                }
            }
        });

        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
            }
        });




    }


    /**
     * Reads the fragment's mVideoInfoList directly and holds no copy, so every change to that list
     * must be followed by a notify call.
     */
    class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {
        private final LayoutInflater mLayoutInflater;

        DraftAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_draft_layout_four, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Listeners capture the bind-time position. This stays correct because every list
            // change here calls notifyDataSetChanged, which rebinds all rows.
            IShortVideoInfo videoInfo = mVideoInfoList.get(position);
            SDKUtils.setCover(holder.ivThumb, videoInfo.getCover());
            holder.tvName.setText(videoInfo.getName());
            holder.tvUpdateTime.setText(getUpdateTime(videoInfo.getUpdateTime()));
            holder.tvDuration.setText(getString(R.string.duration_text, videoInfo.getDuration()));
            holder.tvNum.setText(getString(R.string.short_num, videoInfo.getSceneNum(), videoInfo.getMusicNum()));
            // The cover thumbnail opens a preview, while a tap elsewhere on the row opens the
            // editor.
            holder.ivThumb.setOnClickListener(v -> {
                mPosition = position;
                mCurrentDraft = mVideoInfoList.get(mPosition);
                SdkEntry.draftPreview(getActivity(), mCurrentDraft.getId());
            });
            holder.ivMore.setOnClickListener(v -> showMenuDialog(position));
            holder.itemView.setOnClickListener(v -> {
                mPosition = position;
                mCurrentDraft = mVideoInfoList.get(mPosition);
                onEditDraft();
            });
            // Selection checkbox hidden and menu button shown on every row.
            holder.cbChoice.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.VISIBLE);
        }

        /**
         * 格式化草稿的更新时间
         *
         * @param time long time
         * @return time
         */
        private String getUpdateTime(long time) {
            // Anything more than five hours old (18,000,000 ms), or a zero time, gets an absolute
            // date. For example, utime 7,200,000 ms is 120 minutes, which gives hour 2 and the
            // hour label.
            long curTime = System.currentTimeMillis();
            long utime = curTime - time;
            if (utime > 5 * 60 * 60 * 1000 || time == 0) {
                return getString(R.string.update_time, SDKUtils.getDate(time));
            }
            // min is the minutes left over within the hour and hour is 0 to 5. For example, utime
            // 2,700,000 ms gives 45 minutes, hour 0 and min 45. Under one minute, or a time in the
            // future, both are 0 and the "now" label is used.
            long minutes = utime / 1000 / 60;
            int min = (int) (minutes % 60);
            int hour = (int) (minutes / 60);
            if (hour > 0) {
                return getString(R.string.update_time_hour, hour);
            } else if (min >= 1) {
                return getString(R.string.update_time_seconds, min);
            }
            return getString(R.string.update_time_now);
        }

        @Override
        public int getItemCount() {
            return mVideoInfoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivThumb;
            TextView tvName;
            TextView tvDuration;
            TextView tvUpdateTime;
            ImageView ivMore;
            TextView tvNum;
            ImageView cbChoice;

            ViewHolder(View itemView) {
                super(itemView);
                ivThumb = itemView.findViewById(R.id.ivCover);
                tvName = itemView.findViewById(R.id.tvName);
                tvDuration = itemView.findViewById(R.id.tvDuration);
                tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);
                ivMore = itemView.findViewById(R.id.ivMore);
                tvNum = itemView.findViewById(R.id.tvNum);
                cbChoice = itemView.findViewById(R.id.holdChoice);
            }
        }
    }

    /**
     * A draft that needs an upgrade is upgraded in the background behind a loading dialog. onEnd
     * then calls this method again, so the upgraded draft goes through the same checks before
     * SdkEntry.onEditDraft is tried.
     */
    private void onEditDraft() {
        if (mCurrentDraft == null) {
            return;
        }
        if (mCurrentDraft.isUpgrade()) {
            showLoading(getString(R.string.loading));
            ThreadPoolUtils.execute(new ThreadPoolUtils.ThreadPoolRunnable() {
                @Override
                public void onBackground() {
                    mCurrentDraft.onUpgrade();
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    hideLoading();
                    onEditDraft();
                }
            });
        } else if (!SdkEntry.onEditDraft(getActivity(), mCurrentDraft.getId(), REQUEST_EDIT)) {
            // A false return from SdkEntry.onEditDraft shows a generic error toast.
            showToast("Error");
        }
    }

    /**
     * Shows the missing-resource message and then deletes the draft without a second toast.
     */
    private void somethingNotExits(IShortVideoInfo videoInfo) {
        String error = getString(R.string.somethingNotExits);
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        onDeleteShortImp(videoInfo, false);
    }

    //----------------修改草稿名称-start----------------
    private DraftRenameDialog mRenameDialog;

    /**
     * 弹出输入名称的对话框，修改名称
     */
    private void onChangeName() {
        // Targets the draft at mPosition, with its current name prefilled in the dialog.
        mCurrentDraft = mVideoInfoList.get(mPosition);
        mRenameDialog = new DraftRenameDialog.Builder(getActivity()).
                setName(mCurrentDraft.getName()).
                setListener(new DraftRenameDialog.OnClickRenameListener() {
                    @Override
                    public void changeName(String newName) {
                        // The dialog closes only when the rename succeeds. The list is redrawn,
                        // not reloaded from SdkEntry.
                        if (SdkEntry.updateNameDraft(newName, mCurrentDraft)) {
                            mAdapter.notifyDataSetChanged();
                            mRenameDialog.dismiss();
                        }
                    }

                    @Override
                    public void cancel() {
                        mRenameDialog.dismiss();
                    }
                }).create();
        mRenameDialog.show();
    }
    //----------------修改草稿名称-end----------------


    public void setTextViewStyles(TextView tv) {
        // The gradient runs from (1, 0) to (0, textSize), roughly top to bottom across one line of
        // text, and CLAMP extends the end colours beyond that span.
        Shader shader2 = new LinearGradient(1f, 0, 0,
                tv.getPaint().getTextSize(), Color.parseColor("#F5523E"),
                Color.parseColor("#362759")
                , Shader.TileMode.CLAMP);
        tv.getPaint().setShader(shader2);
        tv.invalidate();

    }

    /**
     * Always builds a fresh dialog so the new message is shown, dismissing any earlier one first.
     * It cannot be cancelled or closed by outside taps, so only hideLoading closes it.
     */
    protected void showLoading(String message) {
        if (mBaseLoading == null) {
            mBaseLoading = new BaseLoading.Builder(getActivity())
                    .setMessage(message).setCancelable(false).setCancelOutside(false).create();

        } else {
            mBaseLoading.dismiss();
            mBaseLoading = new BaseLoading.Builder(getActivity())
                    .setMessage(message).setCancelable(false).setCancelOutside(false).create();
        }
        mBaseLoading.show();
    }

    protected void hideLoading() {
        // Safe to call when nothing is showing; the instance is kept so showLoading can dismiss it
        // later.
        if (mBaseLoading != null && mBaseLoading.isShowing()) {
            mBaseLoading.dismiss();
        }
    }


    private BaseLoading mBaseLoading;
}
