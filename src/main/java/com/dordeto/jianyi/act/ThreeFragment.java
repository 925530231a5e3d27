/*
 * Fragment that shows two non-scrolling, three-column grids of course items loaded from the
 * server. onCreateView inflates frg_three, binds both RecyclerViews and registers with EventBus.
 * onInitData, which needs those bound views, builds one adapter per grid and calls act after a 500
 * ms delay. act fetches the category list from the course/index endpoint and starts actDetail for
 * the first two categories. Each actDetail response fills grid 1 or grid 2, depending on the type
 * it was given. Tapping an item opens ResultActivity with that item's name and id.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.cooledit.vueedit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordeto.jianyi.adapter.FourFrgAdapter;
import com.dordeto.jianyi.model.JCBean;

import common.me.zjy.base.BaseFragment;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends BaseFragment {
    /**
     * Categories from the latest act response. Only the first two are used.
     */
    List<JCBean.ResultBean.CategoryBean> category;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv2)
    RecyclerView mRecyclerView2;
    /**
     * adapter feeds rv, which receives type 1. adapter2 feeds rv2, which receives any other type.
     */
    private FourFrgAdapter adapter, adapter2;

    /**
     * param is ignored, and no arguments are attached to the fragment.
     */
    public static ThreeFragment newInstance(String param) {
        return new ThreeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_three, container, false);
        ButterKnife.bind(this, view);
        // EventBus refuses to register an object with no @Subscribe method, and onMessageEvent
        // satisfies that. The registration is undone in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onInitData() {
        adapter = new FourFrgAdapter(getActivity());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast relies on the adapter holding ListBean items, which actDetail supplies
                // from getList.
                JCBean.ResultBean.ListBean listBean = (JCBean.ResultBean.ListBean) adapter.getItem(position);
                bundle.putString("title", listBean.getName());
                // Items from both grids are sent with the same fixed type value. Only title and
                // catid vary per item.
                bundle.putString("type", "教程");
                bundle.putString("catid", listBean.getId());
                openActivity(ResultActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setFocusable(false);
        // Three columns, with vertical scrolling switched off in the grid itself, so the
        // RecyclerView never scrolls its own items.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The second grid repeats the first grid's setup, with its own adapter and the same click
        // handling.
        adapter2 = new FourFrgAdapter(getActivity());
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                JCBean.ResultBean.ListBean listBean = (JCBean.ResultBean.ListBean) adapter.getItem(position);
                bundle.putString("title", listBean.getName());
                bundle.putString("type", "教程");
                bundle.putString("catid", listBean.getId());
                openActivity(ResultActivity.class, bundle);
            }
        });
        adapter2.openLoadAnimation();
        mRecyclerView2.setAdapter(adapter2);
        mRecyclerView2.setFocusable(false);
        mRecyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        try {
            // The delay postpones the first request by 500 ms. The Handler runs act on the thread
            // that created it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    act();
                }
            },500);
        }catch (Exception e) {}
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 消息接受
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 分类列表
     */
    public void act() {
        Map<String, String> map = new HashMap<>();
        // An empty map asks course/index for the top-level data, which holds the category list.
        new Router().CommonPost("course", "index", map, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String response, int code) {
                try {
                    JCBean josnBean = CommonCallback.buildGson().fromJson(response, JCBean.class);
                    category = josnBean.getResult().getCategory();
                    // Example: with categories [A, B, C], A's catid goes to grid 1, B's goes to
                    // grid 2, and C is ignored. With only one category, grid 1's request has
                    // already been sent when get(1) throws, and the catch leaves grid 2 empty.
                    actDetail(category.get(0).getCatid(), 1);
                    actDetail(category.get(1).getCatid(), 2);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 列表
     */
    public void actDetail(String catid,int type) {
        Map<String, String> map = new HashMap<>();
        // A category without a catid falls back to the fixed id "2".
        map.put("catid", TextUtils.isEmpty(catid) ? "2" : catid);
        new Router().CommonPost("course", "index", map, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String response, int code) {
                try {
                    JCBean josnBean = CommonCallback.buildGson().fromJson(response, JCBean.class);
                    // 1 selects the first grid and any other value selects the second. setNewData
                    // replaces the grid's whole list rather than appending to it.
                    if (type == 1) {
                        adapter.setNewData(josnBean.getResult().getList());
                    } else {
                        adapter2.setNewData(josnBean.getResult().getList());
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
