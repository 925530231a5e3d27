/*
 * Binds coupon rows with the amount and yuan sign, title, condition and end date. The claim
 * button's clicks go to the adapter's child-click listener, and setType decides whether the button
 * is shown.
 */
package com.dordeto.jianyi.adapter;

import android.content.Context;
import android.view.View;

import cn.com.cooledit.vueedit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordeto.jianyi.model.YHQBean;

/**
 * 优惠券：只有“未领取”页显示领取按钮
 */
public class YhqFrgAdapter extends BaseQuickAdapter<YHQBean.DataBean, BaseViewHolder> {
    /**
     * Empty by default, so the button stays hidden until setType("未领取") is called.
     */
    private String type = "";

    public YhqFrgAdapter(Context context) {
        super(R.layout.item_yhq);
        mContext = context;
    }

    public void setType(String type) {
        // Rows already on screen keep their old visibility until they are rebound.
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, YHQBean.DataBean item) {
        helper.setText(R.id.tv_money, "￥" + item.getMoney())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_condition, item.getCondition())
                .setText(R.id.tv_time, "有效期至 " + item.getEnd_time())
                .addOnClickListener(R.id.tv_get);
        // Exact string match: any other type, including null, hides the claim button.
        helper.getView(R.id.tv_get).setVisibility("未领取".equals(type) ? View.VISIBLE : View.GONE);
    }
}
