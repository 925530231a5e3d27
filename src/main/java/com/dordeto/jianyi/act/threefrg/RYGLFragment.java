/*
 * One page per tutorial category. getInstance stores the catid in the fragment's arguments.
 * onCreateView builds a three-column grid backed by the tutorial adapter, and onInitData posts the
 * catid to course/index and replaces the grid's items with the result list. Tapping a tile opens
 * ResultActivity for that tutorial.
 */
package com.dordeto.jianyi.act.threefrg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.adapter.FourFrgAdapter;
import com.dordeto.jianyi.model.JCBean;

import common.me.zjy.base.BaseFragment;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * 教程中心的一页：一个分类的教程，点击打开教程内容
 */
public class RYGLFragment extends BaseFragment {
    /**
     * Created in onCreateView; onInitData's callback writes into it, so it must exist before data
     * arrives.
     */
    private FourFrgAdapter adapter;

    public static RYGLFragment getInstance(String catid) {
        RYGLFragment fragment = new RYGLFragment();
        Bundle bundle = new Bundle();
        // Arguments survive fragment recreation, unlike a constructor parameter.
        bundle.putString("catid", catid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid is the whole view; no layout file is inflated.
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new FourFrgAdapter(getActivity());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // getItem returns the tapped tutorial; the cast matches the adapter's item type.
                JCBean.ResultBean.ListBean listBean = (JCBean.ResultBean.ListBean) adapter.getItem(position);
                bundle.putString("title", listBean.getName());
                bundle.putString("type", "教程");
                // The item's own id goes as catid, and ResultActivity copies it into id because
                // type is 教程.
                bundle.putString("catid", listBean.getId());
                openActivity(ResultActivity.class, bundle);
            }
        });
        rv.setAdapter(adapter);
        return rv;
    }

    @Override
    protected void onInitData() {
        Map<String, String> map = new HashMap<>();
        // Reads the catid stored by getInstance.
        map.put("catid", getArguments().getString("catid"));
        new Router<String>().CommonPost("course", "index", map, getActivity()).execute(new CommonCallback<String>(getActivity()) {
            @Override
            public void onResponse(String response, int id) {
                // Replaces the whole item list with result.list from the response.
                adapter.setNewData(buildGson().fromJson(response, JCBean.class).getResult().getList());
            }
        });
    }
}
