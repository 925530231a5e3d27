/*
 * Shows two three-column grids of AE templates and turns taps into EventBus events or launches of
 * the template preview screen. onInitData builds the grids and adapters first. It then starts a
 * version check, a ListDataModel request whose result fills the first grid with up to six
 * templates, and parsing of an inline JSON list into the second grid. Both data paths convert
 * DataBean records through getAEImp, and each grid passes its whole backing list to
 * AEDetailActivity on a tap. EventBus registration spans onCreateView to onDestroy, and member
 * status is refreshed in onStart.
 */
package com.dordeto.jianyi.act;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.multitrack.api.SdkEntry;
import com.vesdk.lite.ae.model.AETemplateInfo;
import com.vesdk.lite.demo.ae.AEDetailActivity;
import com.vesdk.lite.mvp.model.ListDataModel;
import com.vesdk.publik.gson.Gson;
import com.vesdk.publik.model.bean.DataBean;
import com.vesdk.publik.mvp.model.ICallBack;
import com.dordeto.jianyi.adapter.OneAdapter;
import com.dordeto.jianyi.adapter.OneJCAdapter;
import com.dordeto.jianyi.model.MemberBean;
import com.dordeto.jianyi.model.OneFrgBean;
import com.dordeto.jianyi.model.ShareBean;
import com.dordeto.jianyi.util.ChannelUtil;

import common.me.zjy.base.BaseFragment;
import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShareDialog;
import common.me.zjy.base.dialog.ShowActDialog;
import common.me.zjy.base.dialog.ShowImgDialog;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.CommonUtility;
import common.me.zjy.base.util.VersionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OnePtkFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    private String TAG = "MainActivity";
    private static final int RC_CAMERA_PERM = 123;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    /**
     * Backs the second grid; initData fills it, and a tap passes it in full to the preview screen.
     */
    List<AETemplateInfo> mList2 = new ArrayList<>();
    /**
     * Written by actv from the member response; stays false until that response arrives.
     */
    boolean isVip = false;
    @BindView(R.id.ll_zxtx)
    LinearLayout ll_zxtx;
    public static OnePtkFragment newInstance() {
        return new OnePtkFragment();
    }

    /**
     * Only these six ids are wired to this method by the binding class, even though the layout may
     * contain other views.
     */
    @OnClick({R.id.ll_cz,R.id.tv_more2,R.id.tv_sp1,R.id.tv_sp2,R.id.tv_sp4,R.id.tv_sp5})
    public void onc(View view) {
        // Initializes the SDK on first use, so it is ready by the time any click here is handled.
        if (!SdkEntry.isInitialized()) {
            App.getInstance().initializeSdk();
        }
        // Each id posts an EventBean with its own type code. All but tv_more2 use postSticky, so
        // EventBus keeps the last event and also delivers it to subscribers that register later.
        // tv_more2 uses post, so only subscribers registered at that moment receive it.
        switch (view.getId()) {
            case R.id.tv_sp1:
                EventBus.getDefault().postSticky(new EventBean().setType(1002));
                break;
            case R.id.tv_sp2:
                EventBus.getDefault().postSticky(new EventBean().setType(1016));
                break;
            case R.id.tv_sp4:
                EventBus.getDefault().postSticky(new EventBean().setType(1011));
                break;
            case R.id.tv_sp5:
                EventBus.getDefault().postSticky(new EventBean().setType(1007));
                break;
            case R.id.ll_cz:
                EventBus.getDefault().postSticky(new EventBean().setType(1001));
                break;
            case R.id.tv_more2:
                EventBus.getDefault().post(new EventBean().setType(10191));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_one, container, false);
        ButterKnife.bind(this, view);
        // Undone in onDestroy, so a recreated view finds it registered already. Because
        // onMessageEvent is sticky, registering immediately delivers the most recent sticky
        // EventBean.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventBean event) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Member status is requested only when App holds a non-empty auth value, and it is
        // requested again on every start.
        if (!TextUtils.isEmpty(App.getInstance().getAut())) {
            actv();
        }
    }

    @Override
    protected void onInitData() {
        // initRecycle must run before the requests below, because their callbacks call setNewData
        // on the adapters it creates; with the adapters still null those calls would throw.
        shareDialog = new ShareDialog(getActivity());
        initRecycle();
        act();
        act1();
        mModel = new ListDataModel(new ICallBack<DataBean>() {
            @Override
            public void onSuccess(List<DataBean> list) {
                // getAEImp empties the list handed over by the model after copying it.
                mList = getAEImp(list);
                // Shows only the first six templates: 20 results show items 0 to 5, while 4
                // results show all 4. subList is a view of mList, so grid positions equal indexes
                // in mList, which the click handler relies on when it passes mList and position to
                // the preview.
                adapter.setNewData(mList.subList(0, Math.min(6, mList.size())));
            }

            @Override
            public void onFailed() {

            }
        });
        //AE模板推荐列表请求
        mModel.getList("http://assets.example/filemanage/file/appData", "videoae", "46209031", 20);

        // Fills the second grid synchronously from inline data, independent of the network request
        // above.
        initData();
    }



    // 从网络获取
    ListDataModel mModel;
    private List<AETemplateInfo> mList;

    /**
     * Parses a fixed JSON array of three template records rather than asking the server. Their
     * width and height are 0, which getAEImp carries into the aspect calculation.
     */
    public void initData() {
        List<DataBean> list = new ArrayList<>();
        String str = "[ {\n" +
                "\t\"cover\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/15882187782726/cover.jpg\",\n" +
                "\t\"file\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/15882187782726/file.zip\",\n" +
                "\t\"height\": 0,\n" +
                "\t\"id\": \"1003832\",\n" +
                "\t\"name\": \"with u\",\n" +
                "\t\"picture_need\": 0,\n" +
                "\t\"text_need\": 0,\n" +
                "\t\"updatetime\": 0,\n" +
                "\t\"video\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/15882187782726/video.mp4\",\n" +
                "\t\"video_need\": 0,\n" +
                "\t\"width\": 0\n" +
                "},{\n" +
                "\t\"cover\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/1592301342989/cover.jpg\",\n" +
                "\t\"file\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/1592301342989/file.zip\",\n" +
                "\t\"height\": 0,\n" +
                "\t\"id\": \"1004199\",\n" +
                "\t\"name\": \"恋爱情感语录\",\n" +
                "\t\"picture_need\": 0,\n" +
                "\t\"text_need\": 0,\n" +
                "\t\"updatetime\": 0,\n" +
                "\t\"video\": \"http://assets.example/vesystem/files\",\n" +
                "\t\"video_need\": 0,\n" +
                "\t\"width\": 0\n" +
                "}, {\n" +
                "\t\"cover\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/15882187987485/cover.jpg\",\n" +
                "\t\"file\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/15882187987485/file.zip\",\n" +
                "\t\"height\": 0,\n" +
                "\t\"id\": \"1003896\",\n" +
                "\t\"name\": \"我爱祖国\",\n" +
                "\t\"picture_need\": 0,\n" +
                "\t\"text_need\": 0,\n" +
                "\t\"updatetime\": 0,\n" +
                "\t\"video\": \"http://assets.example/vesystem/files/APP_KEY/recorderAE/15882187987485/video.mp4\",\n" +
                "\t\"video_need\": 0,\n" +
                "\t\"width\": 0\n" +
                "}]";
        // The TypeToken tells Gson the element type, which List<DataBean> does not carry at
        // runtime.
        list = new Gson().getGson().fromJson(str, new TypeToken<List<DataBean>>() {
        }.getType());
        // Replaces mList2 instead of appending to it, so a repeated call replaces the grid content
        // rather than doubling it.
        mList2 = getAEImp(list);
        adapter2.setNewData(mList2);
    }

    /**
     * Copies the fields the template screen needs from each DataBean into a new AETemplateInfo,
     * keeping input order, and returns a new ArrayList. An empty input gives an empty list.
     */
    private List<AETemplateInfo> getAEImp(List<DataBean> list) {
        List<AETemplateInfo> listAE = new ArrayList<>();
        int size = list.size();
        //将数据里面需要的参数取出来
        for (int i = 0; i < size; i++) {
            DataBean bean = list.get(i);
            AETemplateInfo info = new AETemplateInfo();
            info.setUrl(bean.getFile());
            info.setIconPath(bean.getCover());
            info.setName(bean.getName());
            info.setUpdatetime(Long.toString(bean.getUpdatetime()));
            // The cast makes this a float division, so a height of 0, as in the inline records,
            // yields NaN or infinity instead of throwing.
            info.setCoverAsp((float) bean.getWidth() / bean.getHeight(), bean.getWidth(), bean.getHeight());
            info.setVideoUrl(bean.getVideo());
            //这里设置模板需要的素材个数
            int picture_need = bean.getPicture_need(); //需要的图片素材个数
            // These three counts are passed together to setMediaNum in picture, text, video order.
            int text_need = bean.getText_need();     //需要的文字素材个数
            int video_need = bean.getVideo_need();   //需要的视频素材个数
            info.setMediaNum(picture_need, text_need, video_need);
            listAE.add(info);
        }
        // Empties the caller's list once copied, so callers must not reuse its contents after this
        // call.
        list.clear();

        return listAE;
    }
    public void initRecycle() {
        // Three columns per row; vertical scrolling is reported as always possible.
        rv_1.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        rv_1.setFocusable(false);

        rv_2.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        rv_2.setFocusable(false);

        // Adapters are attached after both RecyclerViews have their layout managers.
        initAdapter();
    }

    private OneAdapter adapter;
    private OneAdapter adapter2;
    private OneJCAdapter oneJCAdapter;

    /**
     * Both adapters start empty; their data arrives later through setNewData.
     */
    private void initAdapter() {
        adapter = new OneAdapter(getActivity());
        adapter.openLoadAnimation();
        rv_1.setAdapter(adapter);
        // The ArrayList cast in the handler holds because getAEImp always returns an ArrayList.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //调起预览页面
                AEDetailActivity.gotoAEDetail(getContext(), (ArrayList<AETemplateInfo>) mList, position, false, 700);
            }
        });

        // The second grid differs from the first only in its backing list and in the two trailing
        // arguments passed to gotoAEDetail.
        adapter2 = new OneAdapter(getActivity());
        adapter2.openLoadAnimation();
        rv_2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //调起预览页面
                AEDetailActivity.gotoAEDetail(getContext(), (ArrayList<AETemplateInfo>) mList2, position, true, 800);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreateView; until then EventBus keeps a reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
    ShowActDialog showActDialog;
    /**
     * Sends the device id and app id to the index endpoint. When VersionUtil.isUp returns true for
     * the server's version against the installed version code, it posts a sticky EventBean of type
     * 10004.
     */
    public void act() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("phone_flag", CommonUtility.getUniqueId(getActivity()));
        parmas.put("appid", App.getInstance().getAppid());
        new Router<String>().CommonPost("index", "index", parmas, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String s, int id) {
                OneFrgBean oneFrgBean = buildGson().fromJson(s, OneFrgBean.class);
                boolean isUp = VersionUtil.isUp(oneFrgBean.getVersion(), ChannelUtil.getVersionCode(getActivity()));
                if (isUp) {
                    EventBus.getDefault().postSticky(new EventBean().setType(10004));
                }
            }
        });
    }
    ShareDialog shareDialog;
    /**
     * Requests member data with no parameters and derives isVip from the level: "V0" gives false,
     * and any other level gives true.
     */
    public void actv() {
        HashMap<String, String> parmas = new HashMap<>();
        new Router<String>().CommonPost("member", "index", parmas, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String s, int id) {
                MemberBean bean = buildGson().fromJson(s, MemberBean.class);
                // Set to true before parsing, so any exception below leaves isVip true.
                isVip = true;
                try {
                    // The parsed value is discarded. A non-numeric login_num throws here, which
                    // skips the level check and setISVIP, and the empty catch swallows the
                    // exception.
                    Integer.parseInt(bean.getData().getLogin_num());
                    String level = bean.getData().getLevel();
                    switch (level) {
                        case "V0":
                            isVip = false;
                            break;
                        default:
                            isVip = true;
                            break;
                    }
                    // App's VIP flag comes from the type field, separately from isVip, which comes
                    // from the level.
                    App.getInstance().setISVIP(bean.getData().isType());
                } catch (Exception e) {
                }
            }
        });
    }

    ShowImgDialog showImgDialog;
    /**
     * Fetches share settings, stores them in App and uses site_open to show or hide ll_zxtx.
     */
    public void act1() {
        HashMap<String, String> parmas = new HashMap<>();
        new Router<String>().CommonPost("index", "share", parmas, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String s, int id) {
                ShareBean shareBean = buildGson().fromJson(s, ShareBean.class);
                App.getInstance().setShareBean(shareBean);
                // site_open 决定 ll_zxtx 是否显示
                String site_open = shareBean.getSite_open();
                // Any value other than "1" or "0" leaves the current visibility unchanged.
                switch (site_open) {
                    case "1":
                        ll_zxtx.setVisibility(View.VISIBLE);
                        break;
                    case "0":
                        ll_zxtx.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // Requests all three permissions together only when any one is missing, using the
        // allowlocation string as the rationale. After all are granted, the annotation runs this
        // method again; the check then passes and nothing more is requested.
        if (!hasCameraPermission()) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.allowlocation),
                    RC_CAMERA_PERM,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * True only when all three permissions are held.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
