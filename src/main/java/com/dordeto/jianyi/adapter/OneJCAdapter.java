/*
 * Reuses the tutorial tile binding unchanged under its own type, adding no behaviour.
 */
package com.dordeto.jianyi.adapter;

import android.content.Context;

/**
 * 首页的教程列表
 */
public class OneJCAdapter extends FourFrgAdapter {

    public OneJCAdapter(Context context) {
        super(context);
    }
}
