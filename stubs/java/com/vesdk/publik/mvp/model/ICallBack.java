// Stand-in for the outside video SDK's ICallBack: what its data models call back with on the main thread.
package com.vesdk.publik.mvp.model;

import java.util.List;

public interface ICallBack<T> {
    void onSuccess(List<T> list);

    void onFailed();
}
