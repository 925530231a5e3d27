/*
 * Binds video SDK template entries to the shared cover-and-name tile and loads each icon path with
 * Glide as given.
 */
package com.dordeto.jianyi.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.cooledit.vueedit.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vesdk.lite.ae.model.AETemplateInfo;

/**
 * 模板：封面和名称
 */
public class OneAdapter extends BaseQuickAdapter<AETemplateInfo, BaseViewHolder> {

    public OneAdapter(Context context) {
        super(R.layout.item_cover_name);
        // mContext is the base adapter's field, which convert needs for Glide.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AETemplateInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        // Unlike the tutorial adapter, the icon path is used unchanged, with no server prefix.
        Glide.with(mContext).load(item.getIconPath()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
