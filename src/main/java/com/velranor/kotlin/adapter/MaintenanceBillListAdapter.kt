/*
 * Lists repair and maintenance bills. Each row shows the order date, service type name, dealer
 * name and a status badge chosen by SHOW_BTN. Tapping a row opens MaintenanceBillActivity and
 * passes that bill's order number and dealer code.
 */
package com.velranor.kotlin.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velranor.app.R
import com.velranor.kotlin.adapter.common.SimpleCommonAdapter
import com.velranor.kotlin.adapter.holder.ExtendViewHolder
import com.velranor.kotlin.model.BillListBean
import com.velranor.kotlin.ui.MaintenanceBillActivity

/**
 * 功能：维修保养账单列表
 */
class MaintenanceBillListAdapter : SimpleCommonAdapter<BillListBean>, BaseQuickAdapter.OnItemClickListener {

    /**
     * Both constructors make the adapter handle its own row taps.
     */
    constructor(layoutResId: Int, data: List<BillListBean>?) : super(layoutResId, data) {
        onItemClickListener = this
    }

    constructor(layoutResId: Int) : super(layoutResId) {
        onItemClickListener = this
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(mContext, MaintenanceBillActivity::class.java)
        // The extra key is "orderNo " with a trailing space, and the receiving screen must read
        // exactly that string.
        intent.putExtra("orderNo ", mData[position].SRV_ORDER_NO)
        intent.putExtra("dealerCode", mData[position].DEALER_CODE)
        mContext.startActivity(intent)
    }

    override fun convert(helper: ExtendViewHolder, item: BillListBean, position: Int) {
        helper.setText(R.id.item_mbl_time, item.ORDER_DATE)
        helper.setText(R.id.item_mbl_billName, item.SRV_TYPE_NAME)
        helper.setText(R.id.item_mbl_dealerName, item.DEALER_NAME)

        // SHOW_BTN 1 and 2 use the fdaf00 background and 3 to 5 use the c0c0c0 one. Any other
        // value leaves the badge text and background as they were.
        when (item.SHOW_BTN) {
            1 -> {
                helper.setText(R.id.item_mbl_show_btn, "待确认")
                helper.setBackgroundRes(R.id.item_mbl_show_btn, R.drawable.shape_corners_4dp_fdaf00)
            }
            2 -> {
                helper.setText(R.id.item_mbl_show_btn, "待支付")
                helper.setBackgroundRes(R.id.item_mbl_show_btn, R.drawable.shape_corners_4dp_fdaf00)
            }
            3 -> {
                helper.setText(R.id.item_mbl_show_btn, "已支付")
                helper.setBackgroundRes(R.id.item_mbl_show_btn, R.drawable.shape_corners_4dp_c0c0c0)
            }
            4 -> {
                helper.setText(R.id.item_mbl_show_btn, "已确认")
                helper.setBackgroundRes(R.id.item_mbl_show_btn, R.drawable.shape_corners_4dp_c0c0c0)
            }
            5 -> {
                helper.setText(R.id.item_mbl_show_btn, "已拒绝")
                helper.setBackgroundRes(R.id.item_mbl_show_btn, R.drawable.shape_corners_4dp_c0c0c0)
            }
        }
    }
}
