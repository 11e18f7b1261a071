package app.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import d.l.m_2;

/**
 * 通用ViewHolder
 */

public abstract class BindingViewHolder<T,D extends ViewDataBinding> extends RecyclerView.f0_2{
    public D binding;
    /**
     * resId is the item layout. The binding is taken from itemView after the super call, so it is
     * never null after construction.
     */
    public BindingViewHolder(ViewGroup parent, int resId) {
        super(m_2.j(LayoutInflater.from(parent.getContext()),resId,parent,false).a());
        binding = m_2.h(itemView);

    }

    /**
     * bindData runs first, then binding.v() is called on the stored binding.
     */
    public void bind(T item,int position){
        bindData(item,position);
        binding.v();
    }

    public abstract void bindData(T item,int position);
}
