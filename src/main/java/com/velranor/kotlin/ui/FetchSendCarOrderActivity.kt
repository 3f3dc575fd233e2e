/*
 * Confirms a pickup-and-return car order before payment. The order arrives as JSON in the
 * launching intent and is shown across the bound views. An optional coupon, chosen from a list
 * fetched from the server, changes the displayed discount and amount due. Confirming asks the
 * server to check the order: a due amount of 0.00 goes straight to the payment-status update, and
 * any other amount is handed to the GalnoVexPay SDK, whose result comes back through a local
 * broadcast. The texts of tv_total and tv_pay_money double as state: without their leading ¥, they
 * are the amount later checked and paid.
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
import com.velranor.kotlin.model.OrderDataBean
import com.galnovex.pay.bean.PayParam
import com.galnovex.pay.bean.PayResponse
import com.galnovex.pay.utils.GalnoVexPay

import org.greenrobot.eventbus.EventBus

/**
 * No bound field may be read before ButterKnife.bind runs in onCreate.
 */
class FetchSendCarOrderActivity : BaseActivity() {

    @BindView(R.id.fscoa_tv_carModel)
    lateinit var fscoa_tv_carModel: TextView
    @BindView(R.id.fscoa_tv_enterTime)
    lateinit var fscoa_tv_enterTime: TextView
    @BindView(R.id.jfgz_content_layout)
    lateinit var jfgz_content_layout: LinearLayout
    @BindView(R.id.fscoa_tv_plateNumber)
    lateinit var fscoa_tv_plateNumber: TextView
    @BindView(R.id.fscoa_tv_store)
    lateinit var fscoa_tv_store: TextView
    @BindView(R.id.fscoa_tv_q_address)
    lateinit var fscoa_tv_q_address: TextView
    @BindView(R.id.fscoa_tv_q_time)
    lateinit var fscoa_tv_q_time: TextView
    @BindView(R.id.fscoa_tv_q_contact)
    lateinit var fscoa_tv_q_contact: TextView
    @BindView(R.id.fscoa_tv_q_mobile)
    lateinit var fscoa_tv_q_mobile: TextView
    @BindView(R.id.fscoa_tv_storeAddress)
    lateinit var fscoa_tv_storeAddress: TextView
    @BindView(R.id.fscoa_tv_s_address)
    lateinit var fscoa_tv_s_address: TextView
    @BindView(R.id.fscoa_tv_s_time)
    lateinit var fscoa_tv_s_time: TextView
    @BindView(R.id.fscoa_tv_s_contact)
    lateinit var fscoa_tv_s_contact: TextView
    @BindView(R.id.fscoa_tv_s_mobile)
    lateinit var fscoa_tv_s_mobile: TextView
    @BindView(R.id.fscoa_btn_confirmApply)
    lateinit var fscoa_btn_confirmApply: TextView
    @BindView(R.id.tv_take_car_free)
    lateinit var tv_take_car_free: TextView
    @BindView(R.id.tv_back_car_free)
    lateinit var tv_back_car_free: TextView
    @BindView(R.id.tv_total)
    lateinit var tv_total: TextView
    @BindView(R.id.tv_take_car_milege)
    lateinit var tv_take_car_milege: TextView
    @BindView(R.id.tv_back_car_milege)
    lateinit var tv_back_car_milege: TextView
    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView
    @BindView(R.id.rel_select_discount)
    lateinit var rel_select_discount: RelativeLayout
    @BindView(R.id.tv_discount_money)
    lateinit var tv_discount_money: TextView
    @BindView(R.id.ll_pay)
    lateinit var ll_pay: RelativeLayout
    @BindView(R.id.tv_pay_money)
    lateinit var tv_pay_money: TextView
    @BindView(R.id.root)
    lateinit var root: LinearLayout
    @BindView(R.id.view_pay)
    lateinit var view_pay: View

    /**
     * Parsed from the "OrderData" extra. The price code later dereferences it with !!, so it must
     * be set before any coupon or payment step.
     */
    private var orderData: OrderDataBean? = null
    /**
     * Created in initPayCallBack and unregistered in onDestroy; the cast there relies on onCreate
     * having run.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Null until a coupon is picked, and reset to null when the server rejects the coupon in
     * checkOrderTime. Its COUPON_ID goes with the check and status-update requests.
     */
    private var record: DiscountBean.Tickets.Records? = null



    /**
     * initPayCallBack runs first, so the payment receiver is registered before initView fills the
     * views from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fetch_send_car_order)
        ButterKnife.bind(this)
        mTitle.text = "取送车订单确认"
        initPayCallBack()
        initView()
    }

    @OnClick(R.id.btn_back, R.id.fscoa_btn_confirmApply, R.id.fscoa_tv_jfgz_click_layout, R.id.rel_select_discount)
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back ->
                finish()
            R.id.fscoa_btn_confirmApply ->
                checkOrderTime()
            R.id.fscoa_tv_jfgz_click_layout -> if (jfgz_content_layout.visibility == View.VISIBLE) {
                jfgz_content_layout.visibility = View.GONE
            } else {
                jfgz_content_layout.visibility = View.VISIBLE
            }
            R.id.rel_select_discount ->
                getAbleUseDiscount()

        }
    }
    /**
     * Loads the first page of up to 10 usable coupons. The picker dialog opens at the bottom of
     * root only on a successful response whose records list is non-null. The chosen coupon is
     * priced against the order's take price (tPrice) and send price (sPrice).
     */
    private fun getAbleUseDiscount(){
        val url = Constants.HTTP_URL + "reg/action/AppDiscountTicketAction/queryUsableCouponsList.json"
        val httpReq = Http()
        httpReq.addParams("pageSize", "10")
        httpReq.addParams("pageIndex", "1")
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val myBean = Gson().fromJson<Any>(result, DiscountBean::class.java)
                    val discountObj = myBean as DiscountBean
                    val ticketsObj = discountObj.tickets
                    if (ticketsObj?.getRecords() != null) {
                      var discountDialog = AbleUseDiscountDialog(this@FetchSendCarOrderActivity)
                        discountDialog.showAtLocation(root, Gravity.BOTTOM, 0, 0)
                        // Each pick replaces record and reveals the pay row. COUPON_TYPE values
                        // other than "0", "3" and "4" leave both amount texts as they were.
                        discountDialog.setMyClickListener {
                            record = it
                            ll_pay.visibility = View.VISIBLE
                            view_pay.visibility = View.VISIBLE
                            if (record!!.COUPON_TYPE != null) {
                                if (record!!.COUPON_TYPE == "0") {
                                    tv_discount_money.text = '¥' + StringUtil.priceFormat(record!!.COUPON_COST?.toFloat())
                                    // Type "0" takes a fixed COUPON_COST off the sum, floored at
                                    // zero. Take 30, send 20 and cost 60 give 50 - 60, clamped to
                                    // ¥0.00, while the discount still shows ¥60.00.
                                    tv_pay_money.text = '¥' + StringUtil.priceFormat(maxOf(0.0, orderData!!.ts.tPrice!!.toDouble() + orderData!!.ts.sPrice!!.toDouble() - record!!.COUPON_COST!!.toDouble()))
                                }
                                //限跟车
                                if (record!!.COUPON_TYPE == "3") {
                                    // Type "3" waives one leg only. With a send price of "0.00",
                                    // the take price becomes the discount and ¥0.00 is due.
                                    // Otherwise the cheaper leg is discounted and the dearer one
                                    // paid: take 30 and send 20 show discount ¥20.00 and pay
                                    // ¥30.00. Equal prices discount the send price and pay the
                                    // take price.
                                    if (orderData!!.ts.sPrice == "0.00" && orderData!!.ts.tPrice !== "0.00") {
                                        tv_discount_money.setText('¥' + StringUtil.priceFormat(orderData!!.ts.tPrice!!.toFloat()))
                                        tv_pay_money.setText("¥0.00")
                                    } else {
                                        if (orderData!!.ts.sPrice!!.toFloat().compareTo(orderData!!.ts.tPrice!!.toFloat()) > 0) {
                                            tv_discount_money.setText('¥' + StringUtil.priceFormat(orderData!!.ts.tPrice!!.toFloat()))
                                            tv_pay_money.setText('¥' + StringUtil.priceFormat(orderData!!.ts.sPrice!!.toFloat()))
                                        }
                                        if (orderData!!.ts.sPrice!!.toFloat().compareTo(orderData!!.ts.tPrice!!.toFloat()) < 0) {
                                            tv_discount_money.setText('¥' + StringUtil.priceFormat(orderData!!.ts.sPrice!!.toFloat()))
                                            tv_pay_money.setText('¥' + StringUtil.priceFormat(orderData!!.ts.tPrice!!.toFloat()))
                                        }
                                        if (orderData!!.ts.sPrice!!.toFloat() == orderData!!.ts.tPrice!!.toFloat()) {
                                            tv_discount_money.setText('¥' + StringUtil.priceFormat(orderData!!.ts.sPrice!!.toFloat()))
                                            tv_pay_money.setText('¥' + StringUtil.priceFormat(orderData!!.ts.tPrice!!.toFloat()))
                                        }
                                    }
                                }
                                if (record!!.COUPON_TYPE == "4") {
                                    // Type "4" treats DISCOUNT as the fraction paid. A total of 50
                                    // with DISCOUNT 0.8 shows discount 50 × 0.2 = ¥10.00 and pay
                                    // 50 × 0.8 = ¥40.00.
                                    val discount_money = StringUtil.priceFormat((orderData!!.ts.tPrice!!.toDouble() + orderData!!.ts.sPrice!!.toDouble()) * (1F - record!!.DISCOUNT!!.toFloat()))
                                    val pay_money = StringUtil.priceFormat((orderData!!.ts.tPrice!!.toDouble() + orderData!!.ts.sPrice!!.toDouble()) * record!!.DISCOUNT!!.toFloat())
                                    tv_discount_money.setText("¥" + discount_money)
                                    tv_pay_money.setText("¥" + pay_money)
                                }
                            }
                        }

                    }

                }
            }
        }, this, true)
    }

    /**
     * Validates the order with the server, adding the coupon only if one is chosen, before any
     * payment starts. A resultCode other than "1" shows the server error and goes no further.
     */
    private fun checkOrderTime(){
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/checkOrderTime.json"
        val httpReq = Http()
        httpReq.addParams("pid", orderData?.pid)
        httpReq.addParams("resId", orderData?.resId)
        if (record?.COUPON_ID != null) {
            httpReq.addParams("couponId", record?.COUPON_ID)
        }
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                val myBean = Gson().fromJson<Any>(result, CheckOrderBean::class.java)
                val orderCheck = myBean as CheckOrderBean
                if (orderCheck.resultCode == "1") {
                    if (orderCheck.data != null) {
                        val data = orderCheck.data
                        // This is the case whose toast says the coupon cannot be used at this
                        // store. It restores the coupon prompt, clears record, hides the pay row
                        // and returns, so the user must confirm again.
                        if (data.code!!.equals("10041002")) {
                            tv_discount_money.setText("点击使用优惠券")
                            record = null
                            tv_pay_money.setText("")
                            ll_pay.visibility = View.GONE
                            view_pay.visibility = View.GONE
                            Tools.showToast(this@FetchSendCarOrderActivity, "此优惠券不能在此维修站使用")
                            return
                        }
                    }
                    // An empty tv_pay_money means no coupon price was set, so the full total is
                    // used. substring(1) strips the leading ¥ written in initView or in the coupon
                    // dialog: "¥0.00" becomes "0.00", which skips the payment SDK.
                    if (tv_pay_money.text.toString().equals("")) {
                        val amount = tv_total.text.toString().substring(1, tv_total.text.toString().length)
                        if (amount.equals("0.00")) {
                            notifyBackendUpdatePayStatus()
                        } else {
                            toPayActivity()
                        }
                    } else {
                        val amount = tv_pay_money.text.toString().substring(1, tv_pay_money.text.toString().length)
                        if (amount.equals("0.00")) {
                            notifyBackendUpdatePayStatus()
                        } else {
                            toPayActivity()
                        }
                    }
                } else {
                    Tools.showErrMsg(this@FetchSendCarOrderActivity, result)
                }
            }
        }, this, true)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // If the extra is missing, Gson returns null and every view keeps its layout text.
        val dataStr = this.intent.getStringExtra("OrderData")
        orderData = Gson().fromJson(dataStr, OrderDataBean::class.java)
        if (orderData != null) {
            val bk = orderData!!.booking
            val tk = orderData!!.take
            val sd = orderData!!.send
            val ts = orderData!!.ts
            if (bk != null) {
                fscoa_tv_carModel.text = bk.SERIES_NAME
                fscoa_tv_plateNumber.text = bk.REGIST_NO
                fscoa_tv_store.text = bk.DEALER_NAME
                fscoa_tv_enterTime.text = bk.RESE_APPL_START_TIME
            }

            if (tk != null) {
                fscoa_tv_q_address.text = tk.addr
                fscoa_tv_q_time.text = tk.datetime
                fscoa_tv_q_contact.text = tk.userName
                fscoa_tv_q_mobile.text = tk.userPhone
                fscoa_tv_storeAddress.text = tk.delaAddr
            }

            if (sd != null) {
                fscoa_tv_s_address.text = sd.addr
                fscoa_tv_s_time.text = sd.datetime
                fscoa_tv_s_contact.text = sd.userName
                fscoa_tv_s_mobile.text = sd.userPhone
            }
            if (ts != null) {
                tv_take_car_milege.text = ts.tMileage + " 公里"
                tv_back_car_milege.text = ts.sMileage + " 公里"
                tv_take_car_free.text = StringUtil.priceFormat(ts.tPrice?.toFloat()).toString() + " 元"
                tv_back_car_free.text = StringUtil.priceFormat(ts.sPrice?.toFloat()).toString() + " 元"
                // This text is read back as the amount due when no coupon applies, so it must keep
                // its single ¥ prefix. tPrice and sPrice are dereferenced with !! here, so a null
                // price throws.
                tv_total.text = '¥' + StringUtil.priceFormat(ts.tPrice!!.toDouble() + ts.sPrice!!.toDouble())
            }

        }
    }

    /**
     * Listens for the SDK's pay-result action through LocalBroadcastManager. Result code 10451004
     * triggers the same status update used for free orders. Any other code shows the trade id and
     * message in a long toast.
     */
    private fun initPayCallBack() {
        receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                val payResponse = intent.getSerializableExtra("param_pay_response") as PayResponse
                if (payResponse.resultCode == 10451004) {
                    notifyBackendUpdatePayStatus()
                } else {
                    Toast.makeText(context, payResponse.tradeId + ": " + payResponse.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver as BroadcastReceiver, IntentFilter("com.galnovex.pay.intent.PAY_RESULT_RECEIVED"))
    }

    /**
     * Fills a PayParam from the order's dealer and bill fields. The amount comes from tv_pay_money
     * when a coupon set it and from tv_total otherwise, each without its ¥ prefix. The outcome
     * arrives later through the receiver from initPayCallBack.
     */
    private fun toPayActivity() {
        val payParam = PayParam()
        Log.e("dealerCode1", orderData?.dealerCode + "")
        payParam.dealerType = orderData?.dealerType
        payParam.dealerCode = orderData?.dealerCode
        payParam.billType = orderData?.billType
        payParam.billCode = orderData?.billCode
        payParam.goodsName = orderData?.goodsName
        val total = orderData!!.ts.tPrice!!.toDouble() + orderData!!.ts.sPrice!!.toDouble()
        if (tv_pay_money.text.toString().equals("")) {
            payParam.amount = tv_total.text.toString().substring(1, tv_total.text.toString().length)
        } else {
            payParam.amount = tv_pay_money.text.toString().substring(1, tv_pay_money.text.toString().length)
        }
        payParam.payDevice = "2"
        GalnoVexPay.getInstance().init(this, payParam)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver so no payment result is delivered to this destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver as BroadcastReceiver)
    }

    /**
     * Reports the order as paid, and sends couponId even when record is null. It is reached either
     * directly for a 0.00 amount or from the payment receiver.
     */
    fun notifyBackendUpdatePayStatus() {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/updatePayStatus.json"
        val httpReq = Http()
        httpReq.addParams("pid", orderData?.pid)
        httpReq.addParams("resId", orderData?.resId)
        httpReq.addParams("couponId", record?.COUPON_ID)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                // On success it opens FetchSendCarRecord2Activity, posts a MessageSendEBean with
                // code "3" on the default EventBus, and finishes this screen. On failure it only
                // shows the server error and leaves the user here.
                if (Tools.isSuccess(result)) {

                    val intent = Intent(this@FetchSendCarOrderActivity, FetchSendCarRecord2Activity::class.java)
                    this@FetchSendCarOrderActivity.startActivity(intent)
                    var myObj = MessageSendEBean()
                    myObj.code = "3"
                    EventBus.getDefault().post(myObj);
                    this@FetchSendCarOrderActivity.finish()
                } else {
                    //订单状态更新失败。
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, this, true)

    }
}
