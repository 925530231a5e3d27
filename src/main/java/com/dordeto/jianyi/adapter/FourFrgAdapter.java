/*
 * Binds tutorial items to the cover-and-name tile. The name goes to tv_name, and the cover is
 * loaded with Glide from server_url joined with the item's cover path.
 */
package com.dordeto.jianyi.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.cooledit.vueedit.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordeto.jianyi.model.JCBean;

/**
 * 教程：封面（服务器上的路径）和名称
 */
public class FourFrgAdapter extends BaseQuickAdapter<JCBean.ResultBean.ListBean, BaseViewHolder> {

    public FourFrgAdapter(Context context) {
        super(R.layout.item_cover_name);
        // mContext is the base adapter's field; it is set here because convert uses it for
        // resources and Glide.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JCBean.ResultBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // One leading slash is stripped so the join does not double it, e.g. "base/" plus
        // "/img/a.png" gives "base/img/a.png"; this relies on server_url ending with a slash.
        String cover = mContext.getString(R.string.server_url) + item.getCover().replaceFirst("^/", "");
        Glide.with(mContext).load(cover).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
