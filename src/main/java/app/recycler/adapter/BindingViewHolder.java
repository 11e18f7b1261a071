/*
 * Generic view holder that inflates a data-binding layout into its item view and keeps the typed
 * binding; subclasses fill the binding in bindData(), which bind() wraps.
 */
package app.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

/**
 * 通用ViewHolder
 */

public abstract class BindingViewHolder<T,D extends ViewDataBinding> extends RecyclerView.ViewHolder{
    public D binding;
    public BindingViewHolder(ViewGroup parent, int resId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),resId,parent,false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);

    }

    /**
     * bindData runs first, then binding.executePendingBindings() is called on the stored binding.
     */
    public void bind(T item,int position){
        bindData(item,position);
        // Flushing here applies the new values before RecyclerView measures the row, rather than
        // on a later frame.
        binding.executePendingBindings();
    }

    public abstract void bindData(T item,int position);
}
