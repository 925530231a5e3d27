/*
 * Home tab fragment that shows a two-column grid of AE templates for one category and one page at
 * a time. Categories come from a remote type list, filtered to six names and mirrored in two tab
 * strips. A second strip, rl_xd, appears once the scroll view has moved past ll_xd. Choosing a tab
 * or tapping tv_hyp/tv_hyp2 changes inittype or loadDef and calls loadBottonData, which replaces
 * the grid contents. Most other buttons only post EventBean events for some other subscriber. When
 * App holds a non-empty auth value, membership is fetched on each start.
 */
package com.dordeto.jianyi.act;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.multitrack.api.SdkEntry;
import com.vesdk.api.manager.UIConfiguration;
import com.vesdk.lite.adapter.AEModeAdapter;
import com.vesdk.lite.adapter.BasePageAdapter;
import com.vesdk.lite.ae.model.AETemplateInfo;
import com.vesdk.lite.demo.ae.AEDetailActivity;
import com.vesdk.lite.mvp.model.ListDataModel;
import com.vesdk.publik.adapter.MyPagerAdapter;
import com.vesdk.publik.gson.Gson;
import com.vesdk.publik.model.bean.DataBean;
import com.vesdk.publik.model.bean.TypeBean;
import com.vesdk.publik.mvp.model.ICallBack;
import com.vesdk.publik.mvp.model.TypeDataModel;
import com.vesdk.publik.utils.ModeDataUtils;
import com.vesdk.publik.utils.SysAlertDialog;
import com.dordeto.jianyi.adapter.OneAdapter;
import com.dordeto.jianyi.adapter.OneJCAdapter;
import com.dordeto.jianyi.model.MemberBean;

import common.me.zjy.base.BaseFragment;
import common.me.zjy.base.TabEntity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShareDialog;
import common.me.zjy.base.dialog.ShowActDialog;
import common.me.zjy.base.dialog.ShowImgDialog;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OneFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    private String TAG = "MainActivity";
    //顶部切换定义
    private ArrayList<CustomTabEntity> mTabEntities_time = new ArrayList<>();
    private String[] mTitles = {"模板", "教程"};

    /**
     * Category id sent with every list request; it starts at this fixed value and is replaced by
     * the id of the tab the user picks.
     */
    String inittype = "89914103";
    /**
     * Page number sent with the list request. A tab change resets it to 1, and each tv_hyp or
     * tv_hyp2 tap adds 1.
     */
    int loadDef = 1;

    List<AETemplateInfo> mList2 = new ArrayList<>();
    /**
     * Holds the page last delivered by onData, so a grid position passed to onSelectedImp indexes
     * the same items the adapter shows.
     */
    private List<AETemplateInfo> mList;
    private List<AETemplateInfo> admList;
    private AEModeAdapter adapter;
    private OneAdapter adapter2;
    private OneJCAdapter oneJCAdapter;

    @BindView(R.id.activity_train_common)
    CommonTabLayout activityTrainCommon;
    /**
     * Second copy of the category strip, inside rl_xd. Selecting in either strip moves the other
     * to the same position.
     */
    @BindView(R.id.activity_train_common2)
    CommonTabLayout activityTrainCommon2;

    @BindView(R.id.rv_1)
    RecyclerView rv_1;

    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Its height is the scroll distance after which rl_xd is shown.
     */
    @BindView(R.id.ll_xd)
    LinearLayout ll_xd;
    @BindView(R.id.rl_xd)
    RelativeLayout rl_xd;

    /**
     * Result of the membership check in actv(); true for any level other than "V0".
     */
    boolean isVip = false;

    public static OneFragment newInstance() {
        return new OneFragment();
    }

    /**
     * Each call builds a new ListDataModel, replaces mModel and requests page loadDef of category
     * inittype. onData swaps the whole adapter list rather than appending, so moving from page 1
     * to page 2 shows only page 2's templates.
     */
    public void loadBottonData() {
        ListDataModel.PageCallBack<AETemplateInfo> listener = new ListDataModel.PageCallBack<AETemplateInfo>() {
            @Override
            public void onSuccess(List beanlist) {

            }

            @Override
            public void onData(final List<AETemplateInfo> beans, final String pagekey, int page, int pageCount) {
                // getAEImp returns its argument, so mList and the adapter receive the same page
                // list.
                mList = getAEImp(beans);
                adapter.setList(beans, BasePageAdapter.FootLoading.LOADING_NO);
                // After the last page, the next batch starts again at page 1.
                if (page >= pageCount) {
                    loadDef = 0;
                }
            }

            @Override
            public void onFailed() {
            }
        };
        mModel = new ListDataModel(listener);
        mModel.getList("http://media.example/filemanage/file/appData", "videoae", inittype, loadDef);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy ties event delivery to the fragment's
        // lifetime instead of its view's; a recreated view finds the fragment registered already.
        View v = inflater.inflate(R.layout.frg_one, container, false);
        ButterKnife.bind(this, v);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return v;

    }

    /**
     * Because the subscription is sticky, the last sticky EventBean posted before registration is
     * delivered at once. No types are handled, so every event falls through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventBean event) {
        switch (event.getType()) {

        }

    }

    @OnClick({
            R.id.iv_vip,
            R.id.tv_sp1,
            R.id.tv_sp2,
            R.id.tv_sp4,
            R.id.tv_sp5,
            R.id.ll_cz,
            R.id.ll_ptk,
            R.id.tv_hyp,
            R.id.tv_hyp2,
            R.id.tv_more2})
    public void onc(View view) {

        // Every button here first makes sure the SDK is initialized, whichever view was tapped.
        if (!SdkEntry.isInitialized()) {
            App.getInstance().initializeSdk();
        }
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_sp1:
                // postSticky keeps this as the latest sticky EventBean, so a subscriber that
                // registers later still receives it.
                EventBus.getDefault().postSticky(new EventBean().setType(10051));

                break;
            case R.id.tv_sp4:
                EventBus.getDefault().postSticky(new EventBean().setType(10061));

                break;
            case R.id.tv_sp5:
                EventBus.getDefault().postSticky(new EventBean().setType(1019));

                break;
            case R.id.ll_ptk:
                EventBus.getDefault().postSticky(new EventBean().setType(10191));

                break;
            case R.id.ll_cz:
                EventBus.getDefault().postSticky(new EventBean().setType(1001));

                break;
            case R.id.tv_sp2:
                EventBus.getDefault().postSticky(new EventBean().setType(1002));

                break;
            case R.id.tv_more2:
                // Same type as ll_ptk but posted non-sticky, so only subscribers registered at
                // this moment receive it.
                EventBus.getDefault().post(new EventBean().setType(10191));
                break;
            case R.id.tv_hyp2:
            // Both views load the next page of the current category; loadDef 3 becomes 4 and page
            // 4 replaces what the grid showed.
            case R.id.tv_hyp:
                loadDef = loadDef + 1;
                loadBottonData();
                break;
            case R.id.iv_vip:

                EventBus.getDefault().postSticky(new EventBean().setType(100031));

                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so membership is refreshed whenever the fragment becomes visible
        // again, but only when App has an auth value.
        if (!TextUtils.isEmpty(App.getInstance().getAut()))
            actv();
    }

    @Override
    protected void onInitData() {
        shareDialog = new ShareDialog(getActivity());
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {

                //i1:当前顶部的y轴坐标
                //ll_xd.getHeight():顶部可滑动距离
                if (i1 >= ll_xd.getHeight()) {
                    rl_xd.setVisibility(View.VISIBLE);
                } else {
                    rl_xd.setVisibility(View.GONE);
                }
            }
        });
        // The recycler and its adapter must exist before loadBottonData, because onData calls
        // adapter.setList.
        initRecycle();
        initData();
        initPaperData();

        loadBottonData();
        // Each claim popup shows on every start of the home page until its image is tapped.
        if (!TextUtils.isEmpty(App.getInstance().getGetYhq())) {
            showImgDialog = new ShowImgDialog(getActivity());
            showImgDialog.show();
        } else if (!TextUtils.isEmpty(App.getInstance().getGetYhqAct())) {
            showActDialog = new ShowActDialog(getActivity());
            showActDialog.show();
        }
    }

    ShowActDialog showActDialog;
    ShowImgDialog showImgDialog;
    ShareDialog shareDialog;


    /**
     * Gives focus to the scroll view, then parses a fixed JSON array of three template entries
     * into DataBean objects through the SDK's Gson wrapper. The result stays in the local variable
     * data.
     */
    public void initData() {
        nestedScrollView.requestFocus();
        List<DataBean> data = new ArrayList<>();
        String s = "[ {\n" +
                "\t\"cover\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/15882187782726/cover.jpg\",\n" +
                "\t\"file\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/15882187782726/file.zip\",\n" +
                "\t\"height\": 0,\n" +
                "\t\"id\": \"1003832\",\n" +
                "\t\"name\": \"with u\",\n" +
                "\t\"picture_need\": 0,\n" +
                "\t\"text_need\": 0,\n" +
                "\t\"updatetime\": 0,\n" +
                "\t\"video\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/15882187782726/video.mp4\",\n" +
                "\t\"video_need\": 0,\n" +
                "\t\"width\": 0\n" +
                "},{\n" +
                "\t\"cover\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/1592301342989/cover.jpg\",\n" +
                "\t\"file\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/1592301342989/file.zip\",\n" +
                "\t\"height\": 0,\n" +
                "\t\"id\": \"1004199\",\n" +
                "\t\"name\": \"恋爱情感语录\",\n" +
                "\t\"picture_need\": 0,\n" +
                "\t\"text_need\": 0,\n" +
                "\t\"updatetime\": 0,\n" +
                "\t\"video\": \"http://media.example/vesystem/files\",\n" +
                "\t\"video_need\": 0,\n" +
                "\t\"width\": 0\n" +
                "}, {\n" +
                "\t\"cover\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/15882187987485/cover.jpg\",\n" +
                "\t\"file\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/15882187987485/file.zip\",\n" +
                "\t\"height\": 0,\n" +
                "\t\"id\": \"1003896\",\n" +
                "\t\"name\": \"我爱祖国\",\n" +
                "\t\"picture_need\": 0,\n" +
                "\t\"text_need\": 0,\n" +
                "\t\"updatetime\": 0,\n" +
                "\t\"video\": \"http://media.example/vesystem/files/APP_KEY/recorderAE/15882187987485/video.mp4\",\n" +
                "\t\"video_need\": 0,\n" +
                "\t\"width\": 0\n" +
                "}]";
        data = new Gson().getGson().fromJson(s, new TypeToken<List<DataBean>>() {
        }.getType());

    }

    public void initRecycle() {
        // Two columns; canScrollVertically always returns true.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_1.setLayoutManager(layoutManager);
        // With focus off, the grid cannot take focus when its items load, so the NestedScrollView
        // is not scrolled to it.
        rv_1.setFocusable(false);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new AEModeAdapter(getContext());
        // Only the position is used; the template is looked up again in mList when the detail
        // screen opens.
        adapter.setOnItemClickListener((position, item) -> onSelectedImp(position));
        rv_1.setAdapter(adapter);
    }

    private void onSelectedImp(int position) {
        // mList is cast to ArrayList, and position must fall inside the page last set by onData.
        AEDetailActivity.gotoAEDetail(getContext(), (ArrayList<AETemplateInfo>) mList,
                position, false, 700);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Posts to member/index with no parameters and parses the reply as a MemberBean. isVip is set
     * true first, then false only when the level is exactly "V0". App's VIP flag comes from
     * data.isType(), not from the level.
     */
    public void actv() {
        Map<String, String> map = new HashMap<>();
        new Router<>().CommonPost("member", "index", map, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String response, int id) {
                MemberBean userBean = CommonCallback.buildGson().fromJson(response, MemberBean.class);

                isVip = true;

                try {
                    // A non-numeric login_num throws here. The catch then skips both the level
                    // check and the App flag, leaving isVip true.
                    Integer integer = Integer.parseInt(userBean.getData().getLogin_num());
                    String level = userBean.getData().getLevel();
                    switch (level) {
                        case "V0":
                            isVip = false;
                            break;
                        default:
                            isVip = true;
                            break;
                    }
                    App.getInstance().setISVIP(userBean.getData().isType());


                } catch (Exception e) {

                }


            }

        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    private static final int RC_CAMERA_PERM = 123;

    /**
     * Requests the three storage and camera permissions when any is missing. EasyPermissions calls
     * this method again once all are granted under RC_CAMERA_PERM, and then the empty granted
     * branch runs.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        if (hasCameraPermission()) {
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.allowlocation), RC_CAMERA_PERM, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions invoke the callbacks above and re-run
        // cameraTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }


    /**
     * Does nothing for container id 0 or a null fragment. Otherwise it replaces whatever is in
     * that container among the child fragments and commits without waiting; commit() throws once
     * the host has saved its state.
     */
    void changeFragment(int id, Fragment fragment) {
        if (id != 0 && fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(id, fragment);
            transaction.commit();
        }
    }

    /**
     * One tab title per TypeBean name, in list order; an empty list gives a pager with no tabs.
     */
    private void initPager(List<TypeBean> dataBeans, String url) {

        int size = dataBeans.size();
        final String[] tabs = new String[size];

        final ArrayList<Fragment> fragmentArrayList = new ArrayList<>();


        for (int i = 0; i < size; i++) {
            tabs[i] = dataBeans.get(i).getName();

        }

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabs, fragmentArrayList);

        // Creates the TabLayout's tabs from the adapter's page titles.
        tablayout.setTabsFromPagerAdapter(pagerAdapter);

        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Links the pager to the tabs both ways: page swipes move the tab indicator, and tab taps
        // smooth-scroll the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.setAdapter(pagerAdapter);


        // Closes the loading dialog once the pager is set up.
        SysAlertDialog.cancelLoadingDialog();
    }


    TypeDataModel mTypeDataModel;

    ListDataModel mModel;

    UIConfiguration uiConfiguration;

    /**
     * Picks the URL for the category list. mResTypeUrl is used if set. If both URLs are empty,
     * ModeDataUtils.TYPE_URL is used. If only mAEUrl is set, resTypeUrl stays empty and no request
     * is made. Any exception, such as one from getSdkService(), is caught and ignored, leaving the
     * tab strips empty.
     */
    private void initPaperData() {
        try {
            uiConfiguration = com.vesdk.lite.api.SdkEntry.getSdkService().getUIConfig();
            String resAEUrl = "";
            String resTypeUrl = "";
            if (!TextUtils.isEmpty(uiConfiguration.mAEUrl)) {
                resAEUrl = uiConfiguration.mAEUrl;
            }
            if (!TextUtils.isEmpty(uiConfiguration.mResTypeUrl)) {
                resTypeUrl = uiConfiguration.mResTypeUrl;
            } else if ((TextUtils.isEmpty(uiConfiguration.mResTypeUrl) && TextUtils.isEmpty(uiConfiguration.mAEUrl))) {
                resTypeUrl = ModeDataUtils.TYPE_URL;
            }
            if (!TextUtils.isEmpty(resTypeUrl)) {
                ICallBack iCallBack = new ICallBack<TypeBean>() {
                    @Override
                    public void onSuccess(List<TypeBean> dataBeans) {
                        List<TypeBean> listtemp = new ArrayList<>();


                        // Keeps only categories with these six names, in the order the server
                        // returned them.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (dataBeans.get(i).getName().equals("抖音")
                                    || dataBeans.get(i).getName().equals("早晚安")
                                    || dataBeans.get(i).getName().equals("节日热点")
                                    || dataBeans.get(i).getName().equals("推荐")
                                    || dataBeans.get(i).getName().equals("流行元素")
                                    || dataBeans.get(i).getName().equals("卡点")) {
                                listtemp.add(dataBeans.get(i));
                            }
                        }
                        // Entries are appended to the shared mTabEntities_time without clearing
                        // it; both strips receive the same list.
                        for (int i = 0; i < listtemp.size(); i++) {
                            mTabEntities_time.add(new TabEntity().setTitle(listtemp.get(i).getName()));

                        }

                        activityTrainCommon.setTabData(mTabEntities_time);

                        activityTrainCommon.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                // Tabs were built from listtemp in order, so the tab position
                                // indexes listtemp directly. The page is reset to 1, reloaded, and
                                // the other strip follows.
                                inittype = listtemp.get(position).getId();
                                loadDef = 1;
                                loadBottonData();
                                activityTrainCommon2.setCurrentTab(position);
                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });

                        activityTrainCommon2.setTabData(mTabEntities_time);

                        activityTrainCommon2.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                inittype = listtemp.get(position).getId();
                                loadDef = 1;
                                loadBottonData();
                                activityTrainCommon.setCurrentTab(position);
                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });

                    }

                    @Override
                    public void onFailed() {
                        // On failure the loading dialog is closed and the tabs stay empty.
                        SysAlertDialog.cancelLoadingDialog();
                    }
                };
                // Requests categories of type "videoae", the same type loadBottonData uses for
                // template lists.
                mTypeDataModel = new TypeDataModel(iCallBack);
                mTypeDataModel.getTypeList(resTypeUrl, "videoae");
            }

        } catch (Exception e) {

        }
    }


    /**
     * 获取AE模块信息
     */
    private List<AETemplateInfo> getAEImp(List<AETemplateInfo> lists) {
        // Returns the given list unchanged.
        return lists;
    }


}
