// Stand-in for the outside video SDK's BasePageAdapter: the base of its paged lists and their footer states (the stand-in draws no footer).
package com.vesdk.lite.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public enum FootLoading {
        LOADING_NO
    }
}
