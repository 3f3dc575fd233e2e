/*
 * Shows a user's car pickup and delivery orders and handles taps on each row's state label, cancel
 * area and content area. convert fills each row from a FetchSendCarRecordBean and registers which
 * child views report taps, and onItemChildClick sends each tap on by view id. A cancel-area tap
 * opens a confirm dialog, and confirming sends a cancel or refund request. Tapping a delivered
 * order's state sends a token check, and success opens the rating page. On a successful cancel or
 * refund, the adapter posts a MessageSendEBean with code "2" on EventBus and leaves its own list
 * unchanged.
 */
package com.velranor.kotlin.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velranor.app.R
import com.velranor.app.entity.even.MessageSendEBean
import com.velranor.app.https.Http
import com.velranor.app.ui.user.UserManage
import com.velranor.app.utils.Constants
import com.velranor.app.utils.Tools
import com.velranor.app.widget.MaterialDialogUtils
import com.velranor.app.widget.SwipeView
import com.velranor.kotlin.adapter.common.SimpleCommonAdapter
import com.velranor.kotlin.adapter.holder.ExtendViewHolder
import com.velranor.kotlin.model.FetchSendCarRecordBean
import com.velranor.kotlin.ui.EvaluationH5Activity
import com.velranor.kotlin.ui.FetchSendCarDetailActivity
import org.greenrobot.eventbus.EventBus

/**
 * 功能：取送车记录
 */
class FetchSendRecordListAdapter : SimpleCommonAdapter<FetchSendCarRecordBean>, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both constructors register the adapter as its own item and child listener; without this the
     * ids passed to addOnClickListener in convert would reach no handler.
     */
    constructor(layoutResId: Int, data: List<FetchSendCarRecordBean>?) : super(layoutResId, data) {
        onItemClickListener = this
        onItemChildClickListener = this
    }

    constructor(layoutResId: Int) : super(layoutResId) {
        onItemClickListener = this
        onItemChildClickListener = this
    }


    override fun convert(helper: ExtendViewHolder, item: FetchSendCarRecordBean, position: Int) {
        helper.setText(R.id.item_qsc_model, item.SERIES_NAME)
        helper.setText(R.id.item_qsc_carPlate, item.REGIST_NO)
        // Only ORDER_TYPE 2 is shown as delivery; every other value, including unknown ones, is
        // labelled as a pickup.
        if (item.ORDER_TYPE == 2) {
            helper.setText(R.id.item_qsc_type, "取送类型: 送车")
            helper.setText(R.id.item_qsc_time, "送车时间: " + item.DATETIME)
        } else {
            helper.setText(R.id.item_qsc_type, "取送类型: 取车")
            helper.setText(R.id.item_qsc_time, "取车时间: " + item.DATETIME)
        }
        // The state label comes from ORDER_STATUS first. PAY_STATUS is only consulted for status 0
        // and for 2, 4 and 6. Only a delivered order's state (status 5) takes a tap, which opens
        // its rating.
        helper.getView<View>(R.id.item_qsc_state).isClickable = false
        // An ORDER_STATUS outside 0 to 7 matches no branch, so the state text and ll_cancel are
        // not set for that row.
        when (item.ORDER_STATUS) {
            0 -> {
                // A PAY_STATUS other than 0 or 1 sets no state text here.
                if (item.PAY_STATUS == 0) {
                    helper.setText(R.id.item_qsc_state, "未支付")
                } else if (item.PAY_STATUS == 1) {
                    helper.setText(R.id.item_qsc_state, "已支付")
                }
                // Status 0 is one of the two cases that pass true to setGone for ll_cancel; the
                // other is PAY_STATUS 1 under status 2, 4 or 6.
                helper.setGone(R.id.ll_cancel, true)
                helper.setText(R.id.tv_cancel, "取消")
            }
            1, 3, 5, 7 -> {
                helper.setGone(R.id.ll_cancel, false)
                if (item.ORDER_STATUS == 1) {
                    helper.setText(R.id.item_qsc_state, "下单成功")
                } else if (item.ORDER_STATUS == 3) {
                    helper.setText(R.id.item_qsc_state, "派单成功")
                } else if (item.ORDER_STATUS == 5) {
                    helper.setText(R.id.item_qsc_state, "车辆送达")
                    // This is the only place the state view is registered for taps, so
                    // onItemChildClick sees item_qsc_state only for status 5 rows.
                    helper.addOnClickListener(R.id.item_qsc_state)
                } else if (item.ORDER_STATUS == 7) {
                    helper.setText(R.id.item_qsc_state, "联系客服")
                }
            }
            2, 4, 6 -> {
                // The false set here is kept by PAY_STATUS 3, 4 and 0 and overridden only by
                // PAY_STATUS 1. For example, ORDER_STATUS 4 with PAY_STATUS 1 shows "待退款" and
                // passes true, and a tap on ll_cancel then asks for a refund.
                helper.setGone(R.id.ll_cancel, false)
                if (item.PAY_STATUS == 3) {
                    helper.setGone(R.id.ll_cancel, false)
                    helper.setText(R.id.item_qsc_state, "退款中")
                } else if (item.PAY_STATUS == 4) {
                    helper.setGone(R.id.ll_cancel, false)
                    helper.setText(R.id.item_qsc_state, "退款成功")
                } else if (item.PAY_STATUS == 0) {
                    helper.setGone(R.id.ll_cancel, false)
                    helper.setText(R.id.item_qsc_state, "已取消")
                } else if (item.PAY_STATUS == 1) {
                    helper.setGone(R.id.ll_cancel, true)
                    helper.setText(R.id.item_qsc_state, "待退款")
                }
            }
        }
        //addOnClickListener使得点击事件生效。
        helper.addOnClickListener(R.id.ll_cancel)
        helper.addOnClickListener(R.id.ll_content)
    }

    /**
     * Whole-row taps do nothing; opening the detail screen goes through the ll_content child id
     * instead.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The three ids handled here are the ones registered in convert.
        when (view!!.id) {
            R.id.item_qsc_state -> {
                val tsPID: String = mData[position].TS_PID.toString()
                checkAccessToken(tsPID)
            }
            R.id.ll_cancel -> {
                // Only ORDER_STATUS 2, 4 or 6 with PAY_STATUS 1 asks for a refund. Every other
                // ll_cancel tap asks to cancel.
                if ((mData[position].ORDER_STATUS == 2 || mData[position].ORDER_STATUS == 4 || mData[position].ORDER_STATUS == 6) && mData[position].PAY_STATUS == 1) {
                    // In both dialogs the first listener only closes the swipe menu, while the
                    // second also closes it and then sends the request.
                    MaterialDialogUtils.showConfirmDialog(mContext, "确定退款吗？", {
                        view -> SwipeView.closeMenu(view)
                    }, object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            SwipeView.closeMenu(view)
                            // The order id is read when the dialog is confirmed, using the
                            // position captured at the tap.
                            val tsPID: String = mData[position].TS_PID.toString()
                            returnMoney(tsPID)
                        }
                    })
                } else {
                    MaterialDialogUtils.showConfirmDialog(mContext, "确定取消订单吗？", {
                        view -> SwipeView.closeMenu(view)
                    }, object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            SwipeView.closeMenu(view)
                            val tsPID: String = mData[position].TS_PID.toString()
                            cancelOrder(tsPID)
                        }
                    })

                }
            }
            R.id.ll_content -> {
                // When closeMenu returns true, the tap is used up closing an open swipe menu and
                // the detail screen does not open.
                if (!SwipeView.closeMenu(view)) {
                    val intent = Intent(mContext, FetchSendCarDetailActivity::class.java)
                    intent.putExtra("tsPID", mData[position].TS_PID.toString())
                    mContext.startActivity(intent)
                }
            }
        }
    }

    /**
     * 评论
     */
    private fun checkAccessToken(ts_PID: String) {
        // Sends the stored user token to the server. The rating page opens only when
        // Tools.isSuccess accepts the reply, and a failed check shows nothing.
        val url: String = Constants.HTTP_URL + "OwnerInfo/InfoSet/getAccessToken.json"
        val httpReq = Http()
        httpReq.addParams("accessToken", UserManage.getToken(mContext))
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val intent: Intent = Intent(mContext, EvaluationH5Activity::class.java)
                    intent.putExtra("tsPID", ts_PID)
                    mContext.startActivity(intent)
                }
            }
        }, mContext, true)
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(ts_PID: String) {
        // Asks the server to cancel the order by its id. Success shows a toast and posts the
        // event, and failure passes the raw reply to Tools.showErrMsg.
        val url: String = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/orderCancel.json"
        val httpReq = Http()
        httpReq.addParams("pid", ts_PID)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    Tools.showToast(mContext, "取消成功")
                    val messageSendEBean = MessageSendEBean()
                    messageSendEBean.code = "2"
                    EventBus.getDefault().post(messageSendEBean)
                } else {
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, mContext, true)
    }

    /**
     * 退款
     */
    private fun returnMoney(ts_PID: String) {
        // Follows the same path as cancelOrder but calls the refund endpoint.
        val url: String = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/refund.json"
        val httpReq = Http()
        httpReq.addParams("pid", ts_PID)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    Tools.showToast(mContext, "退款成功")
                    val messageSendEBean = MessageSendEBean()
                    messageSendEBean.code = "2"
                    EventBus.getDefault().post(messageSendEBean)
                } else {
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, mContext, true)
    }
}
