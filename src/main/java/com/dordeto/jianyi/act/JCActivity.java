/*
 * Fetches course categories from the "course/index" endpoint and shows one page per category in a
 * ViewPager, with a CommonTabLayout strip kept in step with it. onCreate binds the views,
 * registers with EventBus and calls act(). The response fills the shared category list and the tab
 * entries in the same order, and then initViewPager builds the adapter. The adapter reads category
 * by position, so it can only be created after the response has arrived.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dordeto.jianyi.act.threefrg.RYGLFragment;
import com.dordeto.jianyi.model.JCBean;
import com.dordeto.jianyi.util.StatusBarUtil;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.TabEntity;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JCActivity extends BaseActivity {
    @BindView(R.id.activity_train_common)
    CommonTabLayout activityTrainCommon;
    @BindView(R.id.activity_train_vp)
    ViewPager activityTrainVp;
    /**
     * Holds one tab entry per category name, in category order. act clears it before refilling, so
     * a repeated response does not duplicate tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities_time = new ArrayList<>();
    private String[] mTitles = {"玩法学院", "基础教程"};
    /**
     * Stays null until act's response is parsed. MyPagerAdapter reads it for the count, titles and
     * fragments, so the list must be set before initViewPager runs.
     */
    List<JCBean.ResultBean.CategoryBean> category;

    /**
     * The click on the back button is routed here by the binding class, and it finishes the
     * screen.
     */
    @OnClick({R.id.iv_bac})
    void onBackClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bac:
                finish();
                break;
        }
    }

    private MyPagerAdapter myPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jc);
        // The views must be bound before act() runs, because the response callback writes to
        // activityTrainCommon and activityTrainVp.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTextColor(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.defbac), 0);
        // Paired with the unregister in onDestroy, so the activity stops receiving events once it
        // is destroyed.
        EventBus.getDefault().register(this);
        act();
    }

    @Override
    protected void onResload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        switch (eventBean.getType()) {
            default:
                break;
        }
    }

    /**
     * Maps page i to category i. For example, two categories give a count of 2, and page 1 gets
     * the second category's name and an RYGLFragment built from its catid.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return category.get(position).getCatname();
        }

        @Override
        public Fragment getItem(int position) {
            return RYGLFragment.getInstance(category.get(position).getCatid());
        }

        @Override
        public int getCount() {
            return category.size();
        }

    }

    /**
     * index is the page selected first. act always passes 0.
     */
    private void initViewPager(int index) {
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        activityTrainVp.setAdapter(myPagerAdapter);
        activityTrainVp.setCurrentItem(index);
        // The tab entries were added in the same order as category, so tab i labels page i.
        activityTrainCommon.setTabData(mTabEntities_time);
        // Tab clicks move the pager, and the page-change listener below moves the tab. Together
        // they keep both in step, whichever one the user touches.
        activityTrainCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                activityTrainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //viewpager设置滑动事件监听
        activityTrainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                activityTrainCommon.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void act() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        // Posts with an empty parameter map. The callback runs with the raw response string.
        new Router<String>().CommonPost("course", "index", stringHashMap, this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String response, int id) {
                // Parses with the shared Gson from CommonCallback. A response with no result or
                // category makes the lines below throw.
                JCBean jcBean = CommonCallback.buildGson().fromJson(response, JCBean.class);
                category = jcBean.getResult().getCategory();
                mTabEntities_time.clear();
                for (int i =0;i<category.size();i++){
                    mTabEntities_time.add(new TabEntity().setTitle(category.get(i).getCatname()));
                }
                // A fresh adapter and fresh listeners are attached on every response.
                initViewPager(0);
            }
        });
    }
}
