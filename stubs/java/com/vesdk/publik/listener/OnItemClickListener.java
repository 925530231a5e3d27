// Stand-in for the outside video SDK's OnItemClickListener: a tapped row's position and item.
package com.vesdk.publik.listener;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
