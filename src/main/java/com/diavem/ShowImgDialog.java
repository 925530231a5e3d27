package com.diavem;

import android.content.Context;
import android.os.Bundle;

import cn.com.cooledit.vueedit.R;

import common.me.zjy.base.dialog.MyNullDialog;

/**
 * The VIP prompt: tv_1 开通会员, tv_2 分享免费, tv_3 and the image tv_4 close; its callers wire them.
 */
public class ShowImgDialog extends MyNullDialog {

    public ShowImgDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_vip);
        setCanceledOnTouchOutside(true);
    }
}
