/*
 * Lists the user's saved addresses. Each row shows the name, phone and a combined address, and has
 * an edit icon. Tapping the icon starts EditAddressActivity for a result with that row's
 * AddressBean.
 */
package com.velranor.kotlin.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velranor.app.R
import com.velranor.kotlin.adapter.common.SimpleCommonAdapter
import com.velranor.kotlin.adapter.holder.ExtendViewHolder
import com.velranor.kotlin.model.AddressBean
import com.velranor.kotlin.ui.EditAddressActivity

/**
 * 功能：常用地址
 */
class UsualAddressListAdapter : SimpleCommonAdapter<AddressBean>, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The result for this request code is delivered to the hosting Activity's onActivityResult,
     * not to the adapter.
     */
    companion object {
        private const val REQUEST_CODE: Int = 1001
    }

    constructor(layoutResId: Int, data: List<AddressBean>?) : super(layoutResId, data) {
        onItemChildClickListener = this
    }

    constructor(layoutResId: Int) : super(layoutResId) {
        onItemChildClickListener = this
    }

    override fun convert(helper: ExtendViewHolder, item: AddressBean, position: Int) {
        helper.setText(R.id.item_address_username, item.USER_NAME)
        helper.setText(R.id.item_address_mobile, item.USER_PHONE)
        // The three region names and the street address are joined with no separator.
        val address: String = (item.REGION_NAME1 + item.REGION_NAME2
                + item.REGION_NAME3 + item.ADDRESS)
        helper.setText(R.id.item_address_details, address)
        //addOnClickListener使得点击事件生效。
        helper.addOnClickListener(R.id.item_address_edit_icon)
    }

    /**
     * The edit icon is the only child view registered, so every child tap opens the editor for
     * that row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(mContext, EditAddressActivity::class.java)
        // AddressBean must be Parcelable or Serializable for this putExtra call. The next line
        // also needs the adapter's context to be an Activity, because the cast throws otherwise.
        intent.putExtra("address", mData[position])
        (mContext as Activity).startActivityForResult(intent, REQUEST_CODE)
    }
}
