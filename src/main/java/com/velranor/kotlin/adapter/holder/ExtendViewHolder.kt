/*
 * Extends the library's view holder with helpers that take a view id and return the same holder,
 * so calls can be chained. setEnabled changes the view's enabled state.
 */
package com.velranor.kotlin.adapter.holder

import android.support.annotation.IdRes
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder

class ExtendViewHolder(view: View) : BaseViewHolder(view){


    fun setImage(@IdRes viewId: Int, imgUrl: String?) : ExtendViewHolder {
        return this
    }

    fun setImage(@IdRes viewId: Int, imgUrl: String?, defResId: Int) : ExtendViewHolder {
        val imgView = getView<ImageView>(viewId)
        return this
    }

    fun loadImage(@IdRes viewId: Int, imgUrl: String?) : ExtendViewHolder {
        val imgView = getView<ImageView>(viewId)
        return this
    }

    fun loadImageRadius(@IdRes viewId: Int, imgUrl: String?) : ExtendViewHolder {
        return this
    }

    /**
     * Calling with only an id enables the view. Pass false to disable it.
     */
    fun setEnabled(@IdRes viewId: Int, isEnabled: Boolean = true) : ExtendViewHolder {
        // The non-null declaration makes an id missing from this row fail here, not pass silently.
        val view: View = getView<View>(viewId)
        view.isEnabled = isEnabled
        return this
    }
}
