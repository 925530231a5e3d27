/*
 * Hosts seven bottom tabs, each paired by position with a fragment, and acts as the receiver for
 * app-wide EventBus events. Typed EventBean events trigger navigation, the update prompt or a
 * video SDK feature, and handled ones are removed even when sticky. String events carry the VIP
 * prompt's choices and a login request. The activity registers after its setup in onCreate and
 * unregisters in onDestroy.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.act.login.LoginChoiceActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.multitrack.api.SdkEntry;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.TabEntity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShareDialog;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.util.GoToStoreUtils;

import java.util.ArrayList;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: one bottom tab per page, and the events the pages post.
 */
public class MainActivity extends BaseActivity {
    CommonTabLayout commontablayout;
    FrameLayout contentLayout;
    RelativeLayout container;
    /**
     * Order must match mFragments: tab index i shows mFragments.get(i), so 拍同款 is index 1.
     */
    private String[] mTitles = {"首页", "拍同款", "模板", "剪同款", "工具", "教程", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ShareDialog shareDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        init();
        // Registering last means sticky events, which EventBus delivers during register, arrive
        // only after the layout, binding and init are done.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResload() {
        mFragments.add(OneFragment.newInstance());
        mFragments.add(OnePtkFragment.newInstance());
        mFragments.add(MbFragment.newInstance());
        mFragments.add(JtkFragment.newInstance());
        mFragments.add(TwoFragment.newInstance(""));
        mFragments.add(ThreeFragment.newInstance(""));
        mFragments.add(FourFragment.newInstance(""));
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity().setTitle(title));
        }
        // Tab data and fragments are handed over together, and the tab layout swaps the fragments
        // inside content_layout as the tab changes.
        commontablayout.setTabData(mTabEntities, this, R.id.content_layout, mFragments);
        // Created once here and reused for every 分享免费 choice.
        shareDialog = new ShareDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 100031 opens the membership screen, 10191 the 拍同款 tab, 10004 offers the update; every
     * other code is a feature of the video SDK. Events meant for other screens are left to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventBean eventBean) {
        switch (eventBean.getType()) {
            // Returning skips removeStickyEvent below, so a sticky event such as the 100013 login
            // code stays stored for a later subscriber.
            case 100001:
            case 100011:
            case 100013:
                return;
            case 100031:
                openActivity(VipActivity.class);
                break;
            case 10191:
                // Index 1 is 拍同款 in mTitles.
                commontablayout.setCurrentTab(1);
                break;
            case 10004:
                showUpdate();
                break;
            default:
                // The SDK is initialized again before every launch, and the event's type number
                // itself is passed to openFeature as the feature code.
                App.getInstance().initializeSdk();
                SdkEntry.openFeature(this, eventBean.getType());
                break;
        }
        // Handled events are removed so a later registration does not replay them; a non-sticky
        // event is simply not found.
        EventBus.getDefault().removeStickyEvent(eventBean);
    }

    /**
     * The VIP prompt's choices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Strings other than the three cases are ignored.
        switch (event) {
            case "开通会员":
                openActivity(VipActivity.class);
                break;
            case "分享免费":
                shareDialog.show();
                break;
            case "LOGIN":
                openActivity(LoginChoiceActivity.class);
                break;
        }
    }

    private void showUpdate() {
        // commonDialog is an inherited field; each call replaces it with a new dialog.
        commonDialog = new MaterialDialog(this).setMessage(getString(R.string.start_update))
                .setPositiveButton(getString(R.string.start_update_go), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed first, so the dialog is closed whether or not the store opens.
                        commonDialog.dismiss();
                        // Any exception from opening the store is reported with the no-market
                        // toast instead of propagating.
                        try {
                            GoToStoreUtils.launchAppDetail(MainActivity.this, getPackageName(), App.getInstance().getMarket());
                        } catch (Exception e) {
                            showToast(getString(R.string.start_no_market));
                        }
                    }
                })
                .setNegativeButton(getString(R.string.start_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                    }
                });
        commonDialog.show();
    }
}
