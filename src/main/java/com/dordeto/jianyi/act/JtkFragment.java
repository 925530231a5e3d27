/*
 * Shows video AE templates from the vesdk SDK. onInitData reads the SDK UI configuration and
 * chooses between two layouts. One is a single AEPageFragment inside fragmentParent. The other is
 * a TypeDataModel fetch of "videoae" categories, which initPager turns into a TabLayout and
 * ViewPager with one AEPageFragment per category. Separately, onStart asks the "member/index"
 * endpoint for the VIP level whenever App holds a non-empty aut value. EventBus registration
 * begins in onCreateView and ends in onDestroy, which also recycles the model.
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

public class JtkFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageLayout)
    LinearLayout pageLayout;
    @BindView(R.id.fragmentParent)
    FrameLayout fragmentParent;
    /**
     * Assigned in onInitData from the SDK service and read only there.
     */
    UIConfiguration uiConfiguration;
    /**
     * Created only in the categorised branch, so onDestroy checks it for null before recycling.
     */
    private TypeDataModel mModel;

    public static JtkFragment newInstance() {
        return new JtkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_jtk, container, false);
        ButterKnife.bind(this, view);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void onInitData() {
        initView();
        uiConfiguration = SdkEntry.getSdkService().getUIConfig();
        // This default is replaced by mAEUrl when that is set, and the result is handed to every
        // AEPageFragment built below.
        String url = "http://assets.example/filemanage/file/appData";
        if (!TextUtils.isEmpty(uiConfiguration.mAEUrl)) {
            url = uiConfiguration.mAEUrl;
        }
        // The condition reduces to "mResTypeUrl empty and mAEUrl set". For example, mAEUrl set and
        // mResTypeUrl empty gives the single page. mResTypeUrl set gives the categorised pager,
        // and so does the case where both are empty, which uses ModeDataUtils.TYPE_URL.
        if (TextUtils.isEmpty(uiConfiguration.mResTypeUrl) && (!TextUtils.isEmpty(uiConfiguration.mResTypeUrl) || !TextUtils.isEmpty(uiConfiguration.mAEUrl))) {
            //需要显示原有特效界面
            pageLayout.setVisibility(View.GONE);
            fragmentParent.setVisibility(View.VISIBLE);
            changeFragment(R.id.fragmentParent, AEPageFragment.newInstance(false, "", url));
            // No fetch happens in this branch, so the SDK loading dialog is dismissed at once.
            SysAlertDialog.cancelLoadingDialog();
        } else {
            String typeUrl = ModeDataUtils.TYPE_URL;
            if (!TextUtils.isEmpty(uiConfiguration.mResTypeUrl)) {
                typeUrl = uiConfiguration.mResTypeUrl;
            }
            //显示新的分类特效界面
            pageLayout.setVisibility(View.VISIBLE);
            fragmentParent.setVisibility(View.GONE);
            // url is reassigned above, so the anonymous callback captures this effectively final
            // copy instead.
            String finalUrl = url;
            mModel = new TypeDataModel(new ICallBack<TypeBean>() {
                @Override
                public void onSuccess(List<TypeBean> result) {
                    initPager(result, finalUrl);
                }

                @Override
                public void onFailed() {
                    // On failure only the dialog is dismissed, and the pager is left without an
                    // adapter.
                    SysAlertDialog.cancelLoadingDialog();
                }
            });
            mModel.getTypeList(typeUrl, "videoae");
        }
    }

    /**
     * Does nothing for a zero container id or a null fragment. It uses the child fragment manager,
     * so the page is nested in this fragment, and replace swaps out whatever that container held.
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
     * titles[i] and fragments[i] come from the same TypeBean, so tab i labels page i. For example,
     * three types give three scrollable tabs, and an empty list gives none.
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
        // This listener moves the tab as pages change, and the tab listener below moves the pager.
        // Together they keep both in step.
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
        // The adapter is attached after the tabs are built from it. The loading dialog is only
        // dismissed once the pager is ready.
        viewPager.setAdapter(adapter);
        SysAlertDialog.cancelLoadingDialog();
    }

    /**
     * With sticky set, the most recent sticky EventBean posted before registration is delivered at
     * once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        switch (eventBean.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mModel != null) {
            mModel.recycle();
        }
    }

    ShowImgDialog showImgDialog;

    /**
     * Written by actv. It is separate from the flag stored in App.
     */
    boolean isVip = false;

    @Override
    public void onStart() {
        super.onStart();
        // The member request is only made when App holds a non-empty aut value. It runs on every
        // start, so the VIP state refreshes when the fragment returns to view.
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
                // isVip starts as true, becomes false only for level "V0", and stays true for any
                // other level. If data or level is null, the switch throws, the catch swallows it,
                // isVip stays true and setISVIP is skipped.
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
                    // App's flag comes from the data's type field, not from the level checked
                    // above.
                    App.getInstance().setISVIP(memberBean.getData().isType());
                } catch (Exception e) {

                }
            }
        });
    }


    private void initView() {
    }

}
