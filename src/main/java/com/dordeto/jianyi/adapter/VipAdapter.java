/*
 * Renders membership levels with their title and yuan-prefixed price, and mirrors each item's
 * choice flag in the row's selected state.
 */
package com.dordeto.jianyi.adapter;

import android.content.Context;

import cn.com.cooledit.vueedit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordeto.jianyi.model.VipBean;

/**
 * 会员等级：名称与价格，选中项高亮
 */
public class VipAdapter extends BaseQuickAdapter<VipBean.DataBean, BaseViewHolder> {

    public VipAdapter(Context context) {
        super(R.layout.item_vip);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getLevel_title())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        // A row shows a changed choice only after it is rebound, so the adapter must be notified
        // after items are updated.
        helper.itemView.setSelected(item.isChoice());
    }
}
