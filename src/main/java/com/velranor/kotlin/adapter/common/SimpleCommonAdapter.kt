/*
 * Base adapter for lists whose rows use ExtendViewHolder. The library's two-argument convert first
 * sets an optional divider view, then passes the item and its adapter position to the subclass's
 * three-argument convert, which is all a subclass implements.
 */
package com.velranor.kotlin.adapter.common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velranor.app.R
import com.velranor.kotlin.adapter.holder.ExtendViewHolder

abstract class SimpleCommonAdapter<T> : BaseQuickAdapter<T, ExtendViewHolder> {

    constructor(layoutResId: Int, data: List<T>?) : super(layoutResId, data)

    constructor(layoutResId: Int) : super(layoutResId)

    constructor(data: List<T>?) : super(data)

    override fun convert(helper: ExtendViewHolder, item: T) {
        // the divider is hidden under the last item only
        val itemDividerLine = helper.getView<View>(R.id.item_divider_line)
        // Layouts without this id return null, and their rows skip the divider step.
        if (itemDividerLine != null){
            // With 5 items, position 4 hides the divider and positions 0 to 3 show it.
            if (helper.adapterPosition == data.size - 1){
                itemDividerLine.visibility = View.GONE
            } else{
                // This is set explicitly because a recycled holder may still carry GONE from when
                // it showed the last row.
                itemDividerLine.visibility = View.VISIBLE
            }
        }
        convert(helper, item, helper.adapterPosition)
    }

    abstract fun convert(helper: ExtendViewHolder, item: T, position: Int)
}
