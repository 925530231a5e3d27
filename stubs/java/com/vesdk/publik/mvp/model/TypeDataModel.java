// Stand-in for the outside video SDK's TypeDataModel: fetches the template categories of a type from the app's server.
package com.vesdk.publik.mvp.model;

import com.google.gson.reflect.TypeToken;
import com.vesdk.publik.model.bean.TypeBean;
import com.vesdk.publik.utils.ModeDataUtils;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class TypeDataModel {
    private ICallBack<TypeBean> mListener;
    private Call mCall;

    public TypeDataModel(ICallBack<TypeBean> listener) {
        mListener = listener;
    }

    public void getTypeList(String url, String type) {
        mCall = ModeDataUtils.post(url, Collections.singletonMap("type", type), new TypeToken<List<TypeBean>>() {
        }.getType(), (List<TypeBean> list) -> {
            if (mListener != null) {
                mListener.onSuccess(list);
            }
        }, () -> {
            if (mListener != null) {
                mListener.onFailed();
            }
        });
    }

    /**
     * Stops the fetch in flight; no callback follows.
     */
    public void recycle() {
        mListener = null;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
