/*
 * Shows the details of one pick-up or drop-off car order, lets the user apply a coupon, and takes
 * the order through payment. The order id comes from the launching Intent, and getRecordDetails
 * loads the order into mQscBean and fills the views. The pay button asks the server to check the
 * order first. The order is then either marked paid directly when the amount is zero, or handed to
 * the payment SDK. The SDK's result comes back as a local broadcast, which leads to the same
 * backend update and a reload of the order.
 */
package com.velranor.kotlin.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.velranor.app.entity.even.MessageSendEBean
import com.velranor.app.https.Http
import com.velranor.app.utils.Constants
import com.velranor.app.utils.StringUtil
import com.velranor.app.utils.Tools
import com.velranor.app.widget.AbleUseDiscountDialog
import com.velranor.kotlin.model.CheckOrderBean
import com.velranor.kotlin.model.DiscountBean
import com.velranor.kotlin.model.FetchSendCarDetailsBean
import com.galnovex.pay.bean.PayParam
import com.galnovex.pay.bean.PayResponse
import com.galnovex.pay.utils.GalnoVexPay
import org.greenrobot.eventbus.EventBus

class FetchSendCarDetailActivity : BaseActivity() {

    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView

    @BindView(R.id.root)
    lateinit var root: LinearLayout

    @BindView(R.id.rel_discount)
    lateinit var rel_discount: RelativeLayout

    @BindView(R.id.tv_discount_money)
    lateinit var tv_discount_money: TextView

    @BindView(R.id.view_discount)
    lateinit var view_discount: View


    @BindView(R.id.fscda_tv_carModel)
    lateinit var fscda_tv_carModel: TextView
    @BindView(R.id.fscda_tv_VIN)
    lateinit var fscda_tv_VIN: TextView
    @BindView(R.id.fscda_tv_plateNumber)
    lateinit var fscda_tv_plateNumber: TextView
    @BindView(R.id.fscda_ll_S)
    lateinit var fscda_ll_S: LinearLayout
    @BindView(R.id.fscda_tv_s_address)
    lateinit var fscda_tv_s_address: TextView
    @BindView(R.id.fscda_tv_s_contact)
    lateinit var fscda_tv_s_contact: TextView
    @BindView(R.id.fscda_tv_s_mobile)
    lateinit var fscda_tv_s_mobile: TextView
    @BindView(R.id.fscda_ll_Q)
    lateinit var fscda_ll_Q: LinearLayout
    @BindView(R.id.fscda_tv_q_address)
    lateinit var fscda_tv_q_address: TextView
    @BindView(R.id.fscda_tv_q_contact)
    lateinit var fscda_tv_q_contact: TextView
    @BindView(R.id.fscda_tv_q_mobile)
    lateinit var fscda_tv_q_mobile: TextView
    @BindView(R.id.fscda_tv_totalCost)
    lateinit var fscda_tv_totalCost: TextView
    @BindView(R.id.fscda_tv_pay_status)
    lateinit var fscda_tv_pay_status: TextView
    @BindView(R.id.fscda_btn_driving_record)
    lateinit var fscda_btn_driving_record: Button
    @BindView(R.id.fscda_btn_to_pay)
    lateinit var fscda_btn_to_pay: Button
    /**
     * Created in initPayCallBack and unregistered in onDestroy, so it stays non-null for the whole
     * life of the activity.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * Order id read from the Intent extra "tsPID". It is used to reload the details and is passed
     * on to WheelPathActivity.
     */
    private  var tsPID: String = ""
    /**
     * Stays null until getRecordDetails succeeds. The coupon listener returns early while it is
     * null, and the payment paths dereference it with !!.
     */
    internal var mQscBean: FetchSendCarDetailsBean? = null

    //判断用户是否使用优惠券
    private var isDiscount = false
    /**
     * Discounted amount as a formatted string, or "0.00" for a fully covering coupon. It is read
     * only while isDiscount is true.
     */
    private var payMoney: String? = null
    /**
     * The chosen coupon. It is set only for coupon types "0", "3" and "4", and its COUPON_ID is
     * sent with the order check and the pay-status update.
     */
    private var record: DiscountBean.Tickets.Records? = null

    /**
     * The pay receiver is registered before the order loads, so it is in place before the pay
     * button can be used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fetch_send_car_detail)
        ButterKnife.bind(this)
        mTitle.text = "取送车明细"
        initPayCallBack()
        this.initData()
    }

    private fun initData() {
        // getRecordDetails is given whatever the Intent carries under "tsPID", and its result is
        // stored again for later reloads.
        tsPID = intent.getStringExtra("tsPID")
        this.getRecordDetails(tsPID)
    }

    /**
     * ButterKnife routes all four listed view ids to this single handler. Any other id falls
     * through to the empty else branch.
     */
    @OnClick(R.id.btn_back, R.id.fscda_btn_driving_record, R.id.fscda_btn_to_pay, R.id.rel_discount)
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.fscda_btn_driving_record -> {
                val intent = Intent(this, WheelPathActivity::class.java)
                intent.putExtra("tsPID", tsPID)
                startActivity(intent)
            }

            R.id.fscda_btn_to_pay -> checkOrderTime(tsPID)
            R.id.rel_discount -> getAbleUseDiscount()
            else -> {
            }
        }
    }
    private fun getAbleUseDiscount() {
        // Asks for the first page of usable coupons, 10 per page, and shows a picker dialog
        // anchored to the bottom of root.
        val url = Constants.HTTP_URL + "reg/action/AppDiscountTicketAction/queryUsableCouponsList.json"
        val httpReq = Http()
        httpReq.addParams("pageSize", "10")
        httpReq.addParams("pageIndex", "1")
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val discountObj = Gson()
                            .fromJson(result, DiscountBean::class.java)
                    // The dialog opens only when the response is a success and contains a records
                    // list. Otherwise nothing is shown.
                    if (discountObj.tickets?.getRecords() != null) {
                        val discountDialog = AbleUseDiscountDialog(this@FetchSendCarDetailActivity)
                        discountDialog.showAtLocation(root, Gravity.BOTTOM, 0, 0)
                        discountDialog.setMyClickListener(object : AbleUseDiscountDialog.MyClickListener {
                            override fun onClick(bean: DiscountBean.Tickets.Records) {
                                if (mQscBean == null) return
                                // Only these three types count as a discount. Choosing any other
                                // type clears record and resets the label, and leaves payMoney
                                // unread because isDiscount is false.
                                isDiscount = bean.COUPON_TYPE == "0" || bean.COUPON_TYPE == "3" || bean.COUPON_TYPE == "4"
                                record = if (isDiscount) bean else null
                                if (!isDiscount) tv_discount_money.text = "选择优惠券"
                                if (bean.COUPON_TYPE != null) {
                                    // Type "0" subtracts COUPON_COST from REFER_PRICE, with a
                                    // floor of "0.00". For example, a price of 100 and a cost of
                                    // 30 gives StringUtil.priceFormat(70), and a cost of 120 gives
                                    // "0.00". The label shows the coupon cost.
                                    if (bean.COUPON_TYPE == "0") {
                                        val  price = mQscBean?.REFER_PRICE?.toFloat()
                                        val couponCost = bean.COUPON_COST?.toFloat()
                                        if (price!! > couponCost!!) {
                                            payMoney = StringUtil.priceFormat(mQscBean?.REFER_PRICE!!.toFloat() - bean.COUPON_COST!!.toFloat())
                                        } else {
                                            payMoney = "0.00"
                                        }
                                        val   money = bean.COUPON_COST?.toFloat()
                                        tv_discount_money.text = "¥" + StringUtil.priceFormat(money)
                                    }
                                    // Type "3" makes the amount to pay "0.00", and the label shows
                                    // the full REFER_PRICE as the saving.
                                    if (bean.COUPON_TYPE == "3") {
                                        payMoney = "0.00"
                                        tv_discount_money.text = "¥" + mQscBean?.REFER_PRICE
                                    }
                                    // Type "4" multiplies the price by DISCOUNT. For example, a
                                    // price of 100 and a DISCOUNT of 0.8 gives a pay amount
                                    // formatted from 80 and a label formatted from 100 × (1 − 0.8)
                                    // = 20.
                                    if (bean.COUPON_TYPE == "4") {
                                        payMoney = StringUtil.priceFormat(mQscBean?.REFER_PRICE?.toFloat()!! * bean.DISCOUNT!!.toFloat())
                                        tv_discount_money.text = "¥" + StringUtil.priceFormat(mQscBean?.REFER_PRICE?.toFloat()!! * (1f - bean.DISCOUNT!!.toFloat()))
                                    }
                                }
                            }

                        })
                    }
                }
            }
        }, this, true)
    }
    /**
     * 判断是否可以使用优惠券
     */
    private fun checkOrderTime(tsPid: String) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/checkOrderTime.json"
        val httpReq = Http()
        httpReq.addParams("pid", tsPid)
        // The coupon id is sent only when a coupon is selected, so the server checks a plain order
        // when none is chosen.
        if (record?.COUPON_ID != null) {
            httpReq.addParams("couponId", record?.COUPON_ID)
        }
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                // The response is parsed without the Tools.isSuccess check used elsewhere.
                // resultCode "1" is the only value that moves on to payment.
                val orderCheck = Gson().fromJson(result, CheckOrderBean::class.java)
                if (orderCheck.resultCode == "1") {
                    if (orderCheck.data != null){
                        // This data code rejects the selected coupon. All coupon state and the
                        // label are reset and payment stops, so the user must press pay again.
                        if (orderCheck.data!!.code.equals("10041002")) {
                            tv_discount_money.text = "选择优惠券"
                            record = null
                            isDiscount = false
                            payMoney = null
                            Tools.showToast(this@FetchSendCarDetailActivity, "此优惠券不能在此维修站使用")
                            return
                        }
                    }
                    // A zero amount skips the SDK and marks the order paid straight away. Anything
                    // else opens the payment SDK with the same amount rule that toPayActivity
                    // uses.
                    if (isDiscount) {
                        if (payMoney.equals("0.00")) {
                            notifyBackendUpdatePayStatus(mQscBean!!)
                        } else {
                            toPayActivity(mQscBean!!)
                        }
                    } else {
                        // Only the exact string "0.00" counts as free here. A price written in any
                        // other form goes to the payment SDK.
                        if (mQscBean?.REFER_PRICE.equals("0.00")) {
                            notifyBackendUpdatePayStatus(mQscBean!!)
                        } else {
                            toPayActivity(mQscBean!!)
                        }
                    }
                }else{
                    // mContext comes from BaseActivity.
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, this, true)
    }
    /**
     * 获取记录信息
     */
    private fun getRecordDetails(tsPid: String) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getTsOrderDetail.json"
        val httpReq = Http()
        // Loads the order. It is also called after a successful pay-status update, to refresh the
        // screen with the new status.
        httpReq.addParams("tsPid", tsPid)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    // Only the "data" object of the response is mapped to the bean. A null result
                    // leaves the views unchanged.
                    val dataStr = Tools.getJsonStr(result, "data")
                    mQscBean = Gson().fromJson(dataStr, FetchSendCarDetailsBean::class.java)
                    if (mQscBean != null) {
                        viewBindData(mQscBean!!)
                    }
                }
            }
        }, this, true)
    }

    @SuppressLint("SetTextI18n")
    private fun viewBindData(qscBean: FetchSendCarDetailsBean) {
        fscda_tv_carModel.text = qscBean.SERIES_NAME
        fscda_tv_VIN.text = qscBean.VIN
        fscda_tv_plateNumber.text = qscBean.REGIST_NO
        // ORDER_TYPE 2 fills the S block. Every other value fills the Q block with the same
        // address, contact and phone fields.
        if (qscBean.ORDER_TYPE == 2) {
            fscda_ll_S.visibility = View.VISIBLE
            fscda_ll_Q.visibility = View.GONE
            fscda_tv_s_address.text = qscBean.ADDRESS
            fscda_tv_s_contact.text = qscBean.USER_NAME
            fscda_tv_s_mobile.text = qscBean.USER_PHONE
        } else {
            fscda_ll_S.visibility = View.GONE
            fscda_ll_Q.visibility = View.VISIBLE
            fscda_tv_q_address.text = qscBean.ADDRESS
            fscda_tv_q_contact.text = qscBean.USER_NAME
            fscda_tv_q_mobile.text = qscBean.USER_PHONE
        }
        fscda_tv_totalCost.text = "¥" + qscBean.REFER_PRICE
        /**
         * 支付状态(0:未支付1:已支付2:未结清3:退款中4:退款成功*/
        when (qscBean.PAY_STATUS) {
            // Status 0 keeps the coupon row visible. Statuses 1 to 4 hide it together with its
            // divider. Any other value leaves both the label and the row as they are.
            0 -> fscda_tv_pay_status.text = "未支付"
            1 -> {
                fscda_tv_pay_status.text = "已支付"
                rel_discount.visibility = View.GONE
                view_discount.visibility = View.GONE
            }
            2 -> {
                fscda_tv_pay_status.text = "未结清"
                rel_discount.visibility = View.GONE
                view_discount.visibility = View.GONE
            }
            3 -> {
                fscda_tv_pay_status.text = "退款中"
                rel_discount.visibility = View.GONE
                view_discount.visibility = View.GONE
            }
            4 -> {
                fscda_tv_pay_status.text = "退款成功"
                rel_discount.visibility = View.GONE
                view_discount.visibility = View.GONE
            }
        }
        // The pay button shows only for ORDER_STATUS 0 together with PAY_STATUS 0. The
        // driving-record button shows only for ORDER_STATUS 5, and both are hidden otherwise.
        if (qscBean.ORDER_STATUS == 0 && qscBean.PAY_STATUS == 0) {
            fscda_btn_to_pay.visibility = View.VISIBLE
            fscda_btn_driving_record.visibility = View.GONE
        } else if (qscBean.ORDER_STATUS == 5) {
            fscda_btn_to_pay.visibility = View.GONE
            fscda_btn_driving_record.visibility = View.VISIBLE
        } else {
            fscda_btn_to_pay.visibility = View.GONE
            fscda_btn_driving_record.visibility = View.GONE
        }
    }

    /**
     * 初始化支付回调
     */
    private fun initPayCallBack() {
        // Handles results that the payment SDK sends through LocalBroadcastManager. Result code
        // 10451004 triggers the backend update, and any other code shows the trade id and message
        // in a toast.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The cast assumes the broadcast always carries a PayResponse under
                // "param_pay_response".
                val payResponse = intent.getSerializableExtra("param_pay_response") as PayResponse
                if (payResponse.getResultCode() == 10451004) {
                    //通知后台更新订单状态
                    notifyBackendUpdatePayStatus(mQscBean!!)
                } else {
                    Toast.makeText(context, payResponse.getTradeId() + ": " + payResponse.getMessage(), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Registered on the local broadcast manager only, so it receives broadcasts sent
        // in-process with this exact action.
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(receiver!!, IntentFilter("com.galnovex.pay.intent.PAY_RESULT_RECEIVED"))
    }

    /**
     * 进入支付界面
     */
    private fun toPayActivity(qscBean: FetchSendCarDetailsBean) {
        val payParam = PayParam()
        Log.e("dealerCode", "" + qscBean.DEALERCODE)

        // Dealer, bill and goods fields are copied unchanged from the loaded order.
        payParam.setDealerType(qscBean.dealerType)
        payParam.setDealerCode(qscBean.DEALERCODE)
        payParam.setBillType(qscBean.billType)
        payParam.setBillCode(qscBean.BILLCODE)
        payParam.setGoodsName(qscBean.goodsName)
        // The same rule as checkOrderTime: the coupon-adjusted payMoney when a discount applies,
        // otherwise REFER_PRICE.
        if (isDiscount) {
            payParam.setAmount(java.lang.String.valueOf(payMoney))
        } else {
            payParam.setAmount(java.lang.String.valueOf(qscBean.REFER_PRICE))
        }
        payParam.setPayDevice("2")
        // Hands control to the SDK. Its outcome comes back later through the receiver registered
        // in initPayCallBack.
        GalnoVexPay.getInstance().init(this, payParam)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate. The !! relies on initPayCallBack having run.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver!!)
    }

    /**
     * 更改支付状态
     */
    fun notifyBackendUpdatePayStatus(qscBean: FetchSendCarDetailsBean) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/updatePayStatus.json"
        val httpReq = Http()
        // The pid comes from the loaded bean's TS_PID, while the reload below uses tsPID from the
        // Intent.
        httpReq.addParams("pid", qscBean.TS_PID)
        httpReq.addParams("couponId", record?.COUPON_ID)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    // On success, the order is reloaded so the pay status and buttons update. A
                    // MessageSendEBean with code "3" is then posted on the default EventBus for
                    // any subscribers.
                    getRecordDetails(tsPID)
                    val messageSendEBean = MessageSendEBean()
                    messageSendEBean.code = "3"
                    EventBus.getDefault().post(messageSendEBean)
                }else{
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, this, true)
    }

}
