// Stand-in for the outside video SDK's AEModeAdapter: a grid of templates (cover and name); a tap reports the position and template.
package com.vesdk.lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cooledit.vueedit.R;

import com.bumptech.glide.Glide;
import com.vesdk.lite.ae.model.AETemplateInfo;
import com.vesdk.publik.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AEModeAdapter extends BasePageAdapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<AETemplateInfo> mList = new ArrayList<>();
    private OnItemClickListener<AETemplateInfo> mListener;

    public AEModeAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<AETemplateInfo> listener) {
        mListener = listener;
    }

    public void setList(List<AETemplateInfo> list, FootLoading footLoading) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sdk_item_template, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AETemplateInfo info = mList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.sdk_name)).setText(info.getName());
        Glide.with(mContext).load(info.getIconPath()).into((ImageView) holder.itemView.findViewById(R.id.sdk_cover));
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position, info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
