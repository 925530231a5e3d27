// Stand-in for the outside video SDK's AEPageFragment: one category's templates in a grid, all pages fetched in turn; a tap opens the template screen.
package com.vesdk.lite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vesdk.lite.adapter.AEModeAdapter;
import com.vesdk.lite.adapter.BasePageAdapter;
import com.vesdk.lite.ae.model.AETemplateInfo;
import com.vesdk.lite.demo.ae.AEDetailActivity;
import com.vesdk.lite.mvp.model.ListDataModel;
import com.vesdk.publik.model.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class AEPageFragment extends Fragment {
    private static final String CATEGORY = "category";
    private static final String URL = "url";

    public static AEPageFragment newInstance(boolean b, String category, String url) {
        AEPageFragment fragment = new AEPageFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY, category);
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    public static AEPageFragment newInstance(boolean b, TypeBean type, String url) {
        return newInstance(b, type.getId(), url);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        ArrayList<AETemplateInfo> list = new ArrayList<>();
        AEModeAdapter adapter = new AEModeAdapter(inflater.getContext());
        adapter.setOnItemClickListener((position, item) -> AEDetailActivity.gotoAEDetail(getContext(), list, position, false, 0));
        rv.setAdapter(adapter);
        String category = requireArguments().getString(CATEGORY);
        String url = requireArguments().getString(URL);
        new ListDataModel(new ListDataModel.PageCallBack<AETemplateInfo>() {
            @Override
            public void onData(List<AETemplateInfo> beans, String pagekey, int page, int pageCount) {
                list.addAll(beans);
                adapter.setList(list, BasePageAdapter.FootLoading.LOADING_NO);
                if (page < pageCount) {
                    new ListDataModel(this).getList(url, "videoae", category, page + 1);
                }
            }

            @Override
            public void onSuccess(List<AETemplateInfo> beans) {
            }

            @Override
            public void onFailed() {
            }
        }).getList(url, "videoae", category, 1);
        return rv;
    }
}
