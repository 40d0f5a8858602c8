package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ItemCallbackWithData
import listener.ItemClickListener

/**
 * A list adapter over data-binding rows: each row's layout gets its item as [variableId] and, when
 * [clickVariableId] is given, a click listener as that variable which reports the clicked view
 * with the row's item and position to [listener]. Without a click variable the whole row reports
 * its clicks.
 */
abstract class CommonAdapter<T>(
    diff: ItemCallbackWithData<T>,
    private val variableId: Int,
    private val clickVariableId: Int = -1,
    private val listener: ItemClickListener<T>? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diff) {

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variableId, getItem(position))
        val click = View.OnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                listener?.onItemClick(holder.itemView, view, getItem(at), at)
            }
        }
        if (clickVariableId != -1) {
            holder.binding.setVariable(clickVariableId, click)
        } else if (listener != null) {
            holder.itemView.setOnClickListener(click)
        }
        holder.binding.executePendingBindings()
    }
}
