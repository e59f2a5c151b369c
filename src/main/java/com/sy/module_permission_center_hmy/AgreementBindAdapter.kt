/*
 * Shows a list of strings in a RecyclerView, one item-setting row per string, with optional header
 * and footer rows held by the ViewBindAdapter base. View types decide which holder is created.
 * Binding passes each row's binding, string and data index to the callbacks in the
 * BindViewAdapterConfig, and click and long-click listeners pass the same values to the config's
 * handlers. getBindPosition turns an adapter position into a data index for all of these calls.
 * When isRefresh is true, each click or long click ends by rebinding every row.
 */
package com.sy.module_permission_center_hmy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding

class AgreementBindAdapter(val recyclerView: RecyclerView, val adapterConfig: BindViewAdapterConfig<String, ModulePermissionItemSettingBinding>, private val isRefresh:Boolean, callback: DiffUtil.ItemCallback<String>) :
    ViewBindAdapter<String, ModulePermissionItemSettingBinding>(callback) {

    /**
     * The non-null assertions mean a header or footer view type may only come up once the base
     * class holds that binding; otherwise creation throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeHeader) {
            HeaderViewHolder(headerViewBinding!!)
        } else if (viewType == typeFooter) {
            FooterViewHolder(footerViewBinding!!)
        } else {
            // The item binding is inflated through its generated static inflate method
            val inflate = ModulePermissionItemSettingBinding::class.java.getMethod("inflate",
                LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.java
            )
            // The receiver is null because inflate is static, and attachToParent is false because
            // RecyclerView adds the row to its parent itself.
            ViewBindViewHolder(
                inflate.invoke(
                    null,
                    LayoutInflater.from(recyclerView.context),
                    parent,
                    false
                ) as ModulePermissionItemSettingBinding
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's current bindingAdapterPosition is read instead of the position argument, so
        // the type check and the data index both come from the same position.
        val viewType = getItemViewType(holder.bindingAdapterPosition)
        if (viewType == typeNormal) {
            // Example: with a header set, the holder at adapter position 3 shows item 2; without a
            // header it shows item 3.
            val bindPosition = getBindPosition(holder)
            // bindView runs before bindViewWithHolder, and both get the same string; a null
            // callback in the config is skipped.
            adapterConfig.bindView?.invoke(
                (holder as ViewBindViewHolder<*>).bindView as ModulePermissionItemSettingBinding,
                getItem(bindPosition),
                bindPosition
            )
            adapterConfig.bindViewWithHolder?.invoke(
                holder,
                (holder as ViewBindViewHolder<*>).bindView as ModulePermissionItemSettingBinding,
                getItem(bindPosition)
            )
            // The listener is set again on each bind and works out the index when tapped, so it
            // uses the row's position at click time.
            holder.itemView.setOnClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemClick?.invoke(
                    (holder as ViewBindViewHolder<*>).bindView as ModulePermissionItemSettingBinding,
                    getItem(bindPosition),
                    bindPosition
                )
                // The whole list is rebound after the handler, so any change it made shows in
                // every row.
                if (isRefresh) {
                    notifyDataSetChanged()
                }
            }

            holder.itemView.setOnLongClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemLongClick?.invoke(
                    (holder as ViewBindViewHolder<*>).bindView as ModulePermissionItemSettingBinding,
                    getItem(bindPosition),
                    bindPosition
                )
                if (isRefresh) {
                    notifyDataSetChanged()
                }
                // Returning true consumes the long press.
                true
            }
        }
    }

    // A header occupies the first adapter position, so data positions are shifted by one
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // Only the header shifts indices; a footer comes after the data and leaves them unchanged.
        return if (headerViewBinding != null){
            bindingAdapterPosition - 1
        }else{
            bindingAdapterPosition
        }

    }
}
