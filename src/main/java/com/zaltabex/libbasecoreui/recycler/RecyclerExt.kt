/*
 * Adds View visibility shortcuts and bindAdapter, which turns a BindViewAdapterConfig into a
 * ConfigBindAdapter on a RecyclerView. The inline entry point captures VB's class. The internal
 * overload installs the decoration, layout manager, adapter, header, footer and first list, in
 * that order. ConfigBindAdapter inflates rows by reflection and forwards binding and clicks to the
 * config's lambdas, shifting positions past a header.
 */
package com.zaltabex.libbasecoreui.recycler

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE rather than INVISIBLE, so the view takes no layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Sets up this RecyclerView with a ViewBindAdapter whose rows are VB, inflated through VB's static
 * inflate(LayoutInflater, ViewGroup, boolean), configured by [config], and shows [list] if given.
 * With [isRefresh], every click or long press redraws all rows afterwards.
 */
inline fun <reified T : Any, reified VB : ViewBinding> RecyclerView.bindAdapter(
    list: List<T>? = null,
    isRefresh: Boolean = false,
    callback: DiffUtil.ItemCallback<T> = DefaultDiffCallback(),
    config: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> =
    bindAdapter(VB::class.java, list, isRefresh, callback, BindViewAdapterConfig<T, VB>().apply(config))

@PublishedApi
internal fun <T : Any, VB : ViewBinding> RecyclerView.bindAdapter(
    bindingClass: Class<VB>,
    list: List<T>?,
    isRefresh: Boolean,
    callback: DiffUtil.ItemCallback<T>,
    config: BindViewAdapterConfig<T, VB>
): ViewBindAdapter<T, VB> {
    val adapter = ConfigBindAdapter(bindingClass, config, isRefresh, callback)
    val decoration = config.itemDecoration
    if (decoration != null) {
        // Only the decoration at index 0 is removed, so repeat calls do not stack when it is the
        // only one; any others stay.
        if (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                decoration(outRect, view, parent, state)
            }
        })
    }
    layoutManager = config.layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    config.headerViewBinding?.let { adapter.addHeader(it) }
    config.footerViewBinding?.let { adapter.addFooter(it) }
    if (list != null) {
        adapter.submitList(list)
    }
    return adapter
}

@PublishedApi
internal class ConfigBindAdapter<T : Any, VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val config: BindViewAdapterConfig<T, VB>,
    private val isRefresh: Boolean,
    callback: DiffUtil.ItemCallback<T>
) : ViewBindAdapter<T, VB>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        typeHeader -> HeaderViewHolder(headerViewBinding!!)
        typeFooter -> FooterViewHolder(footerViewBinding!!)
        else -> {
            // Looks up VB's static inflate on each normal row creation and calls it with
            // attachToParent false, since RecyclerView attaches rows itself; without that method
            // it throws NoSuchMethodException.
            val inflate = bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            ViewBindViewHolder(bindingClass.cast(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false))!!)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows carry no item, so only normal rows get data and listeners.
        if (getItemViewType(position) != typeNormal) {
            return
        }
        val vb = (holder as ViewBindViewHolder<VB>).bindView
        val bindPosition = dataPosition(position)
        config.bindView?.invoke(vb, getItem(bindPosition), bindPosition)
        config.bindViewWithHolder?.invoke(holder, vb, getItem(bindPosition))
        holder.itemView.setOnClickListener {
            // A holder being removed reports NO_POSITION, so such a click is ignored; the position
            // is reread at click time because later inserts shift it.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val clickPosition = dataPosition(holder.bindingAdapterPosition)
            config.mOnItemClick?.invoke(vb, getItem(clickPosition), clickPosition)
            // Redraws every row so bindView sees any state the click callback changed.
            if (isRefresh) notifyDataSetChanged()
        }
        holder.itemView.setOnLongClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            val clickPosition = dataPosition(holder.bindingAdapterPosition)
            config.mOnItemLongClick?.invoke(vb, getItem(clickPosition), clickPosition)
            if (isRefresh) notifyDataSetChanged()
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    /**
     * With a header at adapter position 0, item 0 sits at adapter position 1, so adapter position
     * 3 maps to list index 2.
     */
    private fun dataPosition(adapterPosition: Int) =
        if (headerViewBinding != null) adapterPosition - 1 else adapterPosition
}
