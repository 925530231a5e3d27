/*
 * Shows one tab of the user's tickets, filtered by the label passed to getInstance. onInitData
 * creates the adapter, hands it the label and calls act2, which turns the label into a server
 * action and parameters and loads the rows. Tapping a row's child view saves its position in
 * lostPos and calls act1 to claim that ticket. On a SUCCESS reply, act1 removes that row and posts
 * event 100001 to every registered instance, and only the "未使用" instance reloads. Registration
 * with EventBus happens in onCreateView and is undone in onDestroyView, so events arrive only
 * while the view exists.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.cooledit.vueedit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordeto.jianyi.adapter.YhqFrgAdapter;
import com.dordeto.jianyi.model.CommonBean;
import com.dordeto.jianyi.model.YHQBean;

import common.me.zjy.base.BaseFragment;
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

public class YHQFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;


    private YhqFrgAdapter adapter;
    /**
     * The default is an empty string so the switches on type never meet null; with no matching
     * label, act2 adds no parameters.
     */
    String type = "";
    String act;

    /**
     * The label is also put into the fragment arguments, so a fragment that the system recreates
     * with the default constructor reads it back in onCreateView.
     */
    public static YHQFragment getInstance(String type) {
        YHQFragment fragment = new YHQFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_yhq, null, false);
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same instance, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // mRecyclerView stays null until this bind runs on the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitData() {
        // 创建布局管理
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // The adapter is created inside initRcyclerView, so this call must come before
        // adapter.setType.
        initRcyclerView();

        adapter.setType(type);

        //获取数据
        act2();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initRcyclerView() {


        adapter = new YhqFrgAdapter(getActivity());


        // The position is kept in lostPos because act1's reply removes the row at that index.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                YHQBean.DataBean bean = (YHQBean.DataBean) adapter.getItem(position);
                lostPos = position;
                act1(bean.getId());
            }

        });
        // 第一次加载的时候执行动画
        adapter.openLoadAnimation();

        mRecyclerView.setAdapter(adapter);

    }

    /**
     * The MAIN thread mode lets act2 change the adapter from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {

        switch (event.getType()) {
            // act1 posts 100001 after a claim, so only the unused-tickets tab refetches to show
            // the newly claimed ticket, and the other tabs ignore it.
            case 100001:

                switch (this.type) {
                    case "未使用":
                        act2();
                        break;
                }
                break;


        }
    }

    /**
     * The value is -1 until the first child click sets it.
     */
    int lostPos = -1;

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    public void act2() {

        Map<String, String> map = new HashMap<>();

        // The label picks the request. "未领取" sends action index with no parameters. "未使用" sends
        // myticket with status 1, "已使用" sends myticket with status 2, and "已过期" sends myticket
        // with express_flag 1.
        switch (this.type) {
            case "未领取":
                act = "index";
                break;

            case "未使用":
                act = "myticket";

                map.put("status", 1 + "");

                break;
            case "已使用":
                act = "myticket";
                map.put("status", 2 + "");
                break;
            case "已过期":
                act = "myticket";
                map.put("express_flag", 1 + "");
                break;
        }


        new Router().CommonPost("ticket", act, map, getActivity())
                .execute(new CommonCallback<String>(getActivity()) {
                    @Override
                    public void onResponse(String s, int i) {


                        try {
                            YHQBean listBean = CommonCallback.buildGson().fromJson(s, YHQBean.class);
                            List<YHQBean.DataBean> list = listBean.getData();

                            // The unused tab keeps only rows whose express_flag is 0. For example,
                            // rows with flags 0, 1, 0 show two items.
                            if (type.equals("未使用")) {
                                //增加一个判断是否不过期
                                List<YHQBean.DataBean> datas = new ArrayList<>();
                                for (int d = 0; d < list.size(); d++) {
                                    if (list.get(d).getExpress_flag() == 0) {
                                        datas.add(list.get(d));
                                    }
                                }
                                adapter.setNewData(datas);
                            } else {

                                adapter.setNewData(list);
                            }


                        } catch (Exception e) {

                        }
                        // This runs after every reply, including one whose parsing threw, so the
                        // empty view reflects whatever data the adapter now holds.
                        setemptyv(adapter);
                    }
                });

    }

    void setemptyv(YhqFrgAdapter adapter) {
        if (getView() != null) {
            getView().findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends ticket/add with the ticket id. The reply's message is shown as a toast whatever its
     * errcode, and on SUCCESS the row at lostPos is removed.
     */
    public void act1(String id) {

        Map<String, String> map = new HashMap<>();

        map.put("id", id + "");

        new Router().CommonPost("ticket", "add", map, getActivity())
                .execute(new CommonCallback<String>(getActivity()) {
                    @Override
                    public void onResponse(String s, int i) {

                        CommonBean cmgb = CommonCallback.buildGson().fromJson(s, CommonBean.class);
                        showToast(cmgb.getErrmsg());
                        if ("SUCCESS".equals(cmgb.getErrcode())) {
                            adapter.remove(lostPos);

                            // This notifies every live instance, so the unused tab reloads and
                            // shows the claimed ticket.
                            EventBus.getDefault().post(new EventBean().setType(100001));
                        }
                    }
                });

    }

}
