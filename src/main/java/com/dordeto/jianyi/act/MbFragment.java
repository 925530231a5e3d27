/*
 * Shows a two-entry CommonTabLayout strip above the same vesdk video AE template listing that
 * JtkFragment builds. onInitData fills the strip from mTitles and reads the SDK UI configuration.
 * It then shows either a single AEPageFragment in fragmentParent, or fetches "videoae" categories
 * through TypeDataModel, which initPager turns into a TabLayout and ViewPager of AEPageFragments.
 * onStart queries the "member/index" endpoint for VIP state when App's aut value is non-empty.
 * EventBus registration begins in onCreateView and ends in onDestroy, which also recycles the
 * model.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.vesdk.api.manager.UIConfiguration;
import com.vesdk.lite.api.SdkEntry;
import com.vesdk.lite.fragment.AEPageFragment;
import com.vesdk.publik.adapter.MyPagerAdapter;
import com.vesdk.publik.model.bean.TypeBean;
import com.vesdk.publik.mvp.model.ICallBack;
import com.vesdk.publik.mvp.model.TypeDataModel;
import com.vesdk.publik.utils.ModeDataUtils;
import com.vesdk.publik.utils.SysAlertDialog;
import com.dordeto.jianyi.model.MemberBean;

import common.me.zjy.base.BaseFragment;
import common.me.zjy.base.TabEntity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShowImgDialog;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MbFragment extends BaseFragment {

    @BindView(R.id.activity_train_common)
    CommonTabLayout activityTrainCommon;
    /**
     * Receives one entry per mTitles element, in the same order.
     */
    private ArrayList<CustomTabEntity> mTabEntities_time = new ArrayList<>();
    private String[] mTitles = {"模板", "教程"};


    public static MbFragment newInstance() {
        return new MbFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_mb, container, false);
        ButterKnife.bind(this, view);
        // Balanced by the unregister in onDestroy, so a recreated view finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Being sticky, the subscriber also gets the latest sticky EventBean posted before
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        switch (eventBean.getType()) {
            default:
                break;
        }
    }

    @Override
    protected void onInitData() {
        // Entries are appended without clearing, so the list is expected to be filled once per
        // view.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities_time.add(new TabEntity().setTitle(mTitles[i]));
        }
        activityTrainCommon.setTabData(mTabEntities_time);
        activityTrainCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initView();
        // The bound views used below, declared at the end of the class, must already be set by
        // ButterKnife.bind in onCreateView.
        uiConfiguration = SdkEntry.getSdkService().getUIConfig();
        // This default is replaced by mAEUrl when that is set, and the result is passed to every
        // AEPageFragment created below.
        String url = "http://assets.example/filemanage/file/appData";
        if (!TextUtils.isEmpty(uiConfiguration.mAEUrl)) {
            url = uiConfiguration.mAEUrl;
        }
        // The condition is true only when mResTypeUrl is empty and mAEUrl is set. For example, an
        // empty mResTypeUrl with mAEUrl set shows the single page. Any set mResTypeUrl, or both
        // values empty, leads to the categorised pager.
        if (TextUtils.isEmpty(uiConfiguration.mResTypeUrl) && (!TextUtils.isEmpty(uiConfiguration.mResTypeUrl) || !TextUtils.isEmpty(uiConfiguration.mAEUrl))) {
            //需要显示原有特效界面
            pageLayout.setVisibility(View.GONE);
            fragmentParent.setVisibility(View.VISIBLE);
            changeFragment(R.id.fragmentParent, AEPageFragment.newInstance(false, "", url));
            // Nothing is fetched on this path, so the SDK loading dialog is dismissed right away.
            SysAlertDialog.cancelLoadingDialog();
        } else {
            String typeUrl = ModeDataUtils.TYPE_URL;
            if (!TextUtils.isEmpty(uiConfiguration.mResTypeUrl)) {
                typeUrl = uiConfiguration.mResTypeUrl;
            }
            //显示新的分类特效界面
            pageLayout.setVisibility(View.VISIBLE);
            fragmentParent.setVisibility(View.GONE);
            // A copy is needed because url is reassigned above and cannot be captured by the
            // anonymous callback.
            String finalUrl = url;
            mModel = new TypeDataModel(new ICallBack<TypeBean>() {
                @Override
                public void onSuccess(List<TypeBean> result) {
                    initPager(result, finalUrl);
                }

                @Override
                public void onFailed() {
                    // A failed fetch only dismisses the dialog, and the pager keeps no adapter.
                    SysAlertDialog.cancelLoadingDialog();
                }
            });
            mModel.getTypeList(typeUrl, "videoae");
        }
    }

    /**
     * Skips a zero container id or a null fragment. replace on the child fragment manager swaps
     * out any page already in the container.
     */
    void changeFragment(int parentId, Fragment fragment) {
        if (parentId == 0 || fragment == null) {
            return;
        }
        FragmentTransaction fm = getChildFragmentManager()
                .beginTransaction();
        fm.replace(parentId, fragment);

        fm.commit();
    }

    /**
     * Each TypeBean supplies both the title and the fragment at the same index, so tabs and pages
     * line up. For example, four types give four scrollable tabs.
     */
    private void initPager(List<TypeBean> result, String finalUrl) {
        int size = result.size();
        String[] titles = new String[size];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            titles[i] = result.get(i).getName();
            fragments.add(AEPageFragment.newInstance(false, result.get(i), finalUrl));
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), titles, fragments);
        tablayout.setTabsFromPagerAdapter(adapter);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Page swipes update the tab here, and the tab listener below moves the pager, which keeps
        // both in step.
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
        // The loading dialog is dismissed only after the adapter is attached.
        viewPager.setAdapter(adapter);
        SysAlertDialog.cancelLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mModel != null) {
            // mModel is null when the single-page branch ran, so recycle is guarded.
            mModel.recycle();
        }
    }

    ShowImgDialog showImgDialog;

    boolean isVip = false;

    @Override
    public void onStart() {
        super.onStart();
        // The request only runs with a non-empty aut value. It repeats on every start.
        if (!TextUtils.isEmpty(App.getInstance().getAut())) {
            actv();
        }
    }

    public void actv() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        new Router<String>().CommonPost("member", "index", stringHashMap, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String response, int id) {
                MemberBean memberBean = CommonCallback.buildGson().fromJson(response, MemberBean.class);
                // Defaults to true. Level "V0" sets it to false and any other level keeps it true.
                // A null data or level throws inside the try, which is swallowed, leaving isVip
                // true and skipping setISVIP.
                isVip = true;
                try {
                    switch (memberBean.getData().getLevel()) {
                        case "V0"://无vip
                            isVip = false;
                            break;
                        default:
                            isVip = true;
                            break;
                    }
                    // App's VIP flag is taken from the data's type field, not from the level.
                    App.getInstance().setISVIP(memberBean.getData().isType());
                } catch (Exception e) {

                }
            }
        });
    }


    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageLayout)
    LinearLayout pageLayout;
    @BindView(R.id.fragmentParent)
    FrameLayout fragmentParent;
    /**
     * Set in onInitData from the SDK service and read only there.
     */
    UIConfiguration uiConfiguration;
    private TypeDataModel mModel;

    private void initView() {
    }


}
