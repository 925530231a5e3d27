/*
 * Shows the user's coupons as four swipeable pages, one fragment per status: unclaimed, unused,
 * used and expired. A segmented tab bar and a ViewPager are kept in step in both directions:
 * selecting a tab moves the pager, and swiping the pager moves the tab. The intent extra "type"
 * chooses which page opens first.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dordeto.jianyi.act.fourfrg.YHQFragment;
import com.dordeto.jianyi.util.StatusBarUtil;

import common.me.zjy.base.BaseActivity;

public class YHQActivity extends BaseActivity {
    @BindView(R.id.tl_1)
    SegmentTabLayout activityTrainCommon;
    @BindView(R.id.activity_train_vp)
    ViewPager activityTrainVp;
    @BindView(R.id.tv_title_top)
    TextView tv_title_top;
    private MyPagerAdapter myPagerAdapter;
    /**
     * The order of these titles fixes the page index for each status, so it also decides the
     * meaning of the "type" extra, with 0 as unclaimed through 3 as expired.
     */
    private String[] mTitles = {"未领取", "未使用", "已使用", "已过期"};
    int type = 0;
    String progress;


    @OnClick({R.id.iv_bac})
    void onBackClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bac:
                finish();
                break;
        }

    }
    String status = "1";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhq);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTextColor(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.defbac), 0);

        // Defaults to page 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        initViewPager(type);
        tv_title_top.setText("优惠券");
    }

    @Override
    protected void onResload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title shown for a page is the same string that is passed to its fragment.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position yet,
            // so each fragment receives its status title once.
            return YHQFragment.getInstance(mTitles[position]);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }

    private void initViewPager(int type) {
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        activityTrainVp.setAdapter(myPagerAdapter);
        // The starting page is set before the page listener is added, so the tab bar is not moved
        // by this call; it is set separately at the end.
        activityTrainVp.setCurrentItem(type);
        activityTrainCommon.setTabData(mTitles);
        activityTrainCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, which then fires onPageSelected and sets the same tab
                // again, so the two stay consistent without a loop.
                activityTrainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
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
        // Needed because the initial setCurrentItem ran before any listener could copy it to the
        // tab bar.
        activityTrainCommon.setCurrentTab(type);


    }


}
