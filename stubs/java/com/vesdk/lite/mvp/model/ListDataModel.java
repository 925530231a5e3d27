// Stand-in for the outside video SDK's ListDataModel: fetches one category's templates from the app's server, page by page for a PageCallBack, or the first n for a plain ICallBack.
package com.vesdk.lite.mvp.model;

import com.vesdk.lite.ae.model.AETemplateInfo;
import com.vesdk.publik.model.bean.DataBean;
import com.vesdk.publik.mvp.model.ICallBack;
import com.vesdk.publik.utils.ModeDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListDataModel {
    private final ICallBack<?> mListener;

    public ListDataModel(ICallBack<?> listener) {
        mListener = listener;
    }

    /**
     * With a PageCallBack, n is the page; otherwise n is how many templates to ask for.
     */
    @SuppressWarnings("unchecked")
    public void getList(String url, String type, String category, int n) {
        boolean paged = mListener instanceof PageCallBack;
        Map<String, String> form = new HashMap<>();
        form.put("type", type);
        form.put("category", category);
        form.put("page", String.valueOf(paged ? n : 1));
        if (!paged) {
            form.put("page_size", String.valueOf(n));
        }
        ModeDataUtils.post(url, form, Page.class, (Page page) -> {
            for (DataBean bean : page.list) {
                bean.onServer();
            }
            if (paged) {
                ((PageCallBack<AETemplateInfo>) mListener).onData(toAE(page.list), String.valueOf(page.page), page.page, page.page_count);
            } else {
                ((ICallBack<DataBean>) mListener).onSuccess(page.list);
            }
        }, mListener::onFailed);
    }

    private static List<AETemplateInfo> toAE(List<DataBean> list) {
        List<AETemplateInfo> infos = new ArrayList<>();
        for (DataBean bean : list) {
            AETemplateInfo info = new AETemplateInfo();
            info.setUrl(bean.getFile());
            info.setIconPath(bean.getCover());
            info.setName(bean.getName());
            info.setUpdatetime(Long.toString(bean.getUpdatetime()));
            info.setCoverAsp((float) bean.getWidth() / bean.getHeight(), bean.getWidth(), bean.getHeight());
            info.setVideoUrl(bean.getVideo());
            info.setMediaNum(bean.getPicture_need(), bean.getText_need(), bean.getVideo_need());
            infos.add(info);
        }
        return infos;
    }

    public interface PageCallBack<T> extends ICallBack<T> {
        void onData(List<T> beans, String pagekey, int page, int pageCount);
    }

    private static class Page {
        List<DataBean> list;
        int page;
        int page_count;
    }
}
