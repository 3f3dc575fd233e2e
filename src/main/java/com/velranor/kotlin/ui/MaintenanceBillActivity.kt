/*
 * Shows the bill for one maintenance order and lets the user agree to or refuse the repair, or pay
 * for it. On creation it registers a local pay-result receiver, then requests the order details
 * and its pictures over HTTP. The details callback stores the parsed bean in dataBean and fills
 * the header fields, the action buttons and at most five item and part rows. The buttons and the
 * receiver read dataBean later. The pay path runs checkPayStatus, then toPayActivity, then the pay
 * library. A broadcast then triggers notifyBackendUpdateRepairPayStatus, which closes the screen
 * and posts an EventBus message.
 */
package com.velranor.kotlin.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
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
import com.velranor.app.utils.Tools
import com.velranor.app.views.MaterialDialog
import com.velranor.kotlin.adapter.MaintenanceBillImgAdapter
import com.velranor.kotlin.model.MaintenanceDetailsBean
import com.velranor.kotlin.model.MaintenanceDetailsImg
import com.umeng.socialize.utils.Log
import com.galnovex.pay.bean.PayParam
import com.galnovex.pay.bean.PayResponse
import com.galnovex.pay.utils.GalnoVexPay

import org.greenrobot.eventbus.EventBus

class MaintenanceBillActivity : BaseActivity() {

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView
    @BindView(R.id.mba_tv_plateNumber)
    lateinit var mba_tv_plateNumber: TextView
    @BindView(R.id.mba_tv_VIN)
    lateinit var mba_tv_VIN: TextView
    @BindView(R.id.mba_tv_work_order)
    lateinit var mba_tv_work_order: TextView
    @BindView(R.id.mba_tv_enterTime)
    lateinit var mba_tv_enterTime: TextView
    @BindView(R.id.mba_tv_mileage)
    lateinit var mba_tv_mileage: TextView
    @BindView(R.id.mba_tv_dealer)
    lateinit var mba_tv_dealer: TextView
    @BindView(R.id.mba_tv_advisor)
    lateinit var mba_tv_advisor: TextView
    @BindView(R.id.mba_tv_advisor_tel)
    lateinit var mba_tv_advisor_tel: TextView
    @BindView(R.id.mba_tv_maintainType)
    lateinit var mba_tv_maintainType: TextView
    @BindView(R.id.mba_tv_totalPrice)
    lateinit var mba_tv_totalPrice: TextView
    @BindView(R.id.mba_tv_toDetails)
    lateinit var mba_tv_toDetails: TextView
    @BindView(R.id.mba_ll_wxDetails)
    lateinit var mba_ll_wxDetails: LinearLayout
    @BindView(R.id.mba_btn_cancel)
    lateinit var mba_btn_cancel: Button
    @BindView(R.id.mba_btn_confirm)
    lateinit var mba_btn_confirm: Button
    @BindView(R.id.mba_btn_pay)
    lateinit var mba_btn_pay: Button

    private lateinit var receiver: BroadcastReceiver
    /**
     * Null until getBillsDetails parses a non-null bean, and it is set before viewBindData runs.
     * The details link and the pay button check it before use.
     */
    private var dataBean: MaintenanceDetailsBean? = null
    private var mAdapter: MaintenanceBillImgAdapter? = null


    companion object {
        /**
         * Caps the total count of item rows plus part rows that are drawn inline, before the "see
         * more" link is shown.
         */
        private val MAX_COUNT = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_bill)
        ButterKnife.bind(this)
        mTitle.text = "维修保养账单详情"
        // The receiver is registered before any request is sent, and onDestroy unregisters it.
        initPayCallBack()
        initData()
        // Starts with no pictures; getBillsDetailsImg later replaces the list with setNewData.
        mAdapter = MaintenanceBillImgAdapter(null)
        val gridLayoutManager = GridLayoutManager(this, 3)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = mAdapter
        // Copies every picture URL in the adapter into Constants.imgUrl and opens the browser at
        // the tapped index. For example, with 4 pictures a tap on the third builds an array of 4
        // and passes position 2.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val imgUrls = arrayOfNulls<String>(adapter.data.size)
            for (i in imgUrls.indices) {
                imgUrls[i] = adapter.data[i] as String?
            }
            Constants.imgUrl = imgUrls
            ImageBrowseActivity.launch(this, position)
        }
    }

    private fun initData() {
        // The extra keys must match the sender's exactly, and the order number key includes its
        // trailing space.
        val orderNo = intent.getStringExtra("orderNo ")
        val dealerCode = intent.getStringExtra("dealerCode")
        getBillsDetails(orderNo)
        getBillsDetailsImg(orderNo, dealerCode)
    }

    @OnClick(R.id.btn_back, R.id.mba_tv_toDetails, R.id.mba_btn_cancel, R.id.mba_btn_confirm, R.id.mba_btn_pay)
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.mba_tv_toDetails -> {
                if (dataBean != null) {
                    val intent = Intent(this, MaintenanceDetailsActivity::class.java)
                    intent.putExtra("dataBean", dataBean)
                    startActivity(intent)
                }
            }
            // The status strings are passed through to tsMaintenanceConfirm: "2" refuses and "1"
            // agrees.
            R.id.mba_btn_cancel -> showHintDialog("是否确认拒绝维修？", "2")
            R.id.mba_btn_confirm -> showHintDialog("是否确认同意维修？", "1")
            // Does nothing until the details have loaded. It asks the backend to check the pay
            // status before the pay library is started.
            R.id.mba_btn_pay -> if (dataBean != null) {
                checkPayStatus()
            }
        }
    }

    /**
     * 钱包回调
     */
    private fun initPayCallBack() {
        // Handles the result that the pay library broadcasts after toPayActivity. Only the result
        // code compared here leads to the backend update; any other code shows the trade id and
        // message in a long toast.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val payResponse = intent.getSerializableExtra("param_pay_response") as PayResponse
                if (payResponse.resultCode == 10451004) {
                    notifyBackendUpdateRepairPayStatus(dataBean!!)//回调后台通知支付成功。
                } else {
                    Toast.makeText(context, payResponse.tradeId + ": " + payResponse.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        // The listener is registered with LocalBroadcastManager, so it only receives results
        // broadcast inside this app's process with this exact action string.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("com.galnovex.pay.intent.PAY_RESULT_RECEIVED"))
    }

    /**
     * 查询支付状态
     */
    private fun checkPayStatus() {
        // On success the pay flow starts with the already loaded bean. On failure the raw result
        // is logged and shown as an error, and no payment starts.
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/checkPayStatus.json"
        val httpReq = Http()
        httpReq.addParams("orderNo", dataBean?.SRV_ORDER_NO)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    toPayActivity(dataBean!!)
                } else {
                    Log.e(result)
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, this, true)
    }

    /**
     * 支付
     */
    private fun toPayActivity(mdBean: MaintenanceDetailsBean) {
        // Copies the bill, dealer and goods fields from the bean, and sends the total amount as
        // its string form.
        val payParam = PayParam()
        payParam.billType = mdBean.billType
        payParam.billCode = mdBean.BILLCODE
        payParam.dealerType = mdBean.dealerType
        payParam.dealerCode = mdBean.DEALER_CODE
        payParam.goodsName = mdBean.goodsName
        payParam.amount = mdBean.TOTAL_AMOUNT.toString()
        payParam.payDevice = "2"
        // Hands control to the pay library; the outcome comes back only through the receiver set
        // up in initPayCallBack.
        GalnoVexPay.getInstance().init(this, payParam)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initPayCallBack, so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * Sends the order number and, on success, parses only the "data" field of the JSON with Gson.
     * On failure or a null result nothing is shown and dataBean stays null, so the pay button and
     * the details link do nothing.
     */
    private fun getBillsDetails(orderNo: String) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getTsMaintenanceRecordDetail.json"
        val httpReq = Http()
        httpReq.addParams("orderNo", orderNo)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val dataStr = Tools.getJsonStr(result, "data")
                    val mdBean = Gson().fromJson(dataStr, MaintenanceDetailsBean::class.java)
                    if (mdBean != null) {
                        dataBean = mdBean
                        viewBindData(mdBean)
                    }
                }
            }
        }, this, true)
    }

    /**
     * The same order number is sent under the key "roNo" here, together with the dealer code.
     */
    private fun getBillsDetailsImg(orderNo: String, dealerCode: String) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getPicture.json"
        val httpReq = Http()
        httpReq.addParams("roNo", orderNo)
        httpReq.addParams("dealerCode", dealerCode)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                Log.e(result)
                if (Tools.isSuccess(result)) {
                    // Unlike the details request, this parses the whole response body, not its
                    // "data" field, and then takes picList from it.
                    val mdBean = Gson().fromJson(result, MaintenanceDetailsImg::class.java)
                    if (mdBean != null) {
                        // setNewData replaces any pictures already in the grid rather than
                        // appending to them.
                        mAdapter?.setNewData(mdBean.picList)

                    }
                }
            }
        }, this, true)
    }

    /*绑定数据*/
    @SuppressLint("SetTextI18n")
    private fun viewBindData(mdBean: MaintenanceDetailsBean) {
        mba_tv_work_order.setText(mdBean.SRV_ORDER_NO)
        mba_tv_plateNumber.setText(mdBean.REGIST_NO)
        mba_tv_VIN.setText(mdBean.VIN)
        mba_tv_enterTime.setText(mdBean.ENTRY_TIME)
        // The mileage gets a plain unit suffix, so 12000 is shown as "12000KM".
        mba_tv_mileage.setText(mdBean.IN_MILE.toString() + "KM")
        mba_tv_dealer.setText(mdBean.DEALER_NAME)
        mba_tv_advisor.setText(mdBean.SA_NAME)
        mba_tv_advisor_tel.setText(mdBean.SA_PHONE)
        mba_tv_maintainType.setText(mdBean.SRV_TYPE_NAME)
        mba_tv_totalPrice.text = "总金额：¥ " + mdBean.TOTAL_AMOUNT.toString()
        // SHOW_BTN 1 shows the refuse and agree buttons, and 2 shows the pay button. Any other
        // value leaves every button as the layout defines it.
        when (mdBean.SHOW_BTN) {
            1 -> {
                mba_btn_cancel.visibility = View.VISIBLE
                mba_btn_confirm.visibility = View.VISIBLE
            }
            2 -> mba_btn_pay.visibility = View.VISIBLE//待支付
            else -> {
            }
        }

        // The item and part rows are appended after the header fields are set.
        maintenanceDetails(mdBean)
    }

    /**
     * 动态加载维修详情
     */
    @SuppressLint("SetTextI18n")
    private fun maintenanceDetails(mdBean: MaintenanceDetailsBean) {
        //小于5条的话，maintenanceDetails显示，超过显示查看更多
        var itemSize = 0
        // Item rows come first. For example, with 7 items only the first 5 are drawn and the link
        // is shown. itemSize then stays 7, so no parts are drawn.
        if (null != mdBean.items && mdBean.items!!.isNotEmpty()) {
            itemSize = mdBean.items!!.size
            var items: MutableList<MaintenanceDetailsBean.ItemsBean> = mdBean.items!!.toMutableList()
            if (itemSize > MAX_COUNT) {
                // subList returns a view of the first MAX_COUNT entries of the copied list.
                items = items.subList(0, MAX_COUNT)
                //大于5条 显示查看更多
                mba_tv_toDetails.visibility = View.VISIBLE
            }
            for (bean in items) {
                val p_layout = layoutInflater.inflate(R.layout.item_maintenance_details_layout, null)
                val name = p_layout.findViewById<TextView>(R.id.item_md_name)
                val hour = p_layout.findViewById<TextView>(R.id.item_md_hour)
                val price = p_layout.findViewById<TextView>(R.id.item_md_price)
                name.text = bean.I_NAME
                hour.text = "工时：" + bean.I_HOUR
                price.text = "¥ " + bean.I_AMOUNT
                // Each call adds rows to mba_ll_wxDetails and never clears it, so rows would
                // repeat if this ran twice.
                mba_ll_wxDetails.addView(p_layout)
            }
        }
        // Parts fill whatever room the items leave. For example, 3 items and 4 parts give a
        // surplus of 2: two part rows are drawn and the link is shown.
        var parts: MutableList<MaintenanceDetailsBean.PartsBean>? = mdBean.parts?.toMutableList()
        if (itemSize < MAX_COUNT) {
            //当前小于5条 需要用5-项目数 ，得到多余的条数
            val surplusSize = MAX_COUNT - itemSize
            if (parts != null && parts.isNotEmpty()) {
                // When the part count equals the surplus, all parts fit and the link is not shown.
                // For example, 2 items and 3 parts show 5 rows and no link.
                if (parts.size > surplusSize) {
                    parts = parts.subList(0, surplusSize)
                    //显示查看更多
                    mba_tv_toDetails.visibility = View.VISIBLE
                }
                for (bean in parts) {
                    val p_layout = layoutInflater.inflate(R.layout.item_maintenance_details_layout, null)
                    val name = p_layout.findViewById<TextView>(R.id.item_md_name)
                    val hour = p_layout.findViewById<TextView>(R.id.item_md_hour)
                    val price = p_layout.findViewById<TextView>(R.id.item_md_price)
                    name.text = bean.P_NAME
                    hour.text = "数量：" + bean.P_NUM
                    price.text = "¥ " + bean.P_AMOUNT
                    mba_ll_wxDetails.addView(p_layout)
                }

            }
        } else if (parts != null && parts.isNotEmpty()) {
            //显示查看更多
            mba_tv_toDetails.visibility = View.VISIBLE
        }
    }

    /**
     * 确认同意维修、拒绝维修 提示
     *
     * @param msg    提示信息
     * @param status 1：同意、2：拒绝
     */
    private fun showHintDialog(msg: String, status: String) {
        val materialDialog = MaterialDialog(this)
        materialDialog.setMessage(msg)
                .setPositiveButton("确定") {
                    // The dialog is closed before the request is sent. The request shows the Http
                    // loading option passed as true.
                    materialDialog.dismiss()
                    // Relies on the agree and refuse buttons only becoming visible in
                    // viewBindData, which runs after dataBean is set.
                    tsMaintenanceConfirm(dataBean!!, status)
                }
                .setNegativeButton("取消") { materialDialog.dismiss() }
                .show()
    }

    /**
     * 确认维修、拒绝维修接口
     *
     * @param mdBean bean
     * @param status 1：同意、2：拒绝
     */
    private fun tsMaintenanceConfirm(mdBean: MaintenanceDetailsBean, status: String) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/tsMaintenanceConfirm.json"
        val httpReq = Http()
        httpReq.addParams("dealerCode", mdBean.DEALER_CODE)
        httpReq.addParams("roNo", mdBean.SRV_ORDER_NO)
        httpReq.addParams("status", status)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                // On success a toast chosen by status is shown, then event code "4" is posted and
                // the screen closes. On failure the screen stays open with an error.
                if (Tools.isSuccess(result)) {
                    if (status == "1") {
                        Tools.showToast(mContext, "同意维修成功")
                    } else {
                        Tools.showToast(mContext, "拒绝维修成功")
                    }
                    EventBus.getDefault().post(MessageSendEBean("4"))
                    finish()
                } else {
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, this, true)
    }

    /**
     * 回调后台通知支付成功
     */
    fun notifyBackendUpdateRepairPayStatus(mdBean: MaintenanceDetailsBean) {
        // Runs from the pay receiver after a successful payment, and reports only the order
        // number.
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/updateRepairPayStatus.json"
        val httpReq = Http()
        httpReq.addParams("orderNo", mdBean.SRV_ORDER_NO)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    // The callback continues after finish(), so event code "3" is still posted
                    // after the screen starts closing.
                    finish()
                    val messageSendEBean = MessageSendEBean()
                    messageSendEBean.code = "3"
                    EventBus.getDefault().post(messageSendEBean)
                } else {
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, this, true)
    }


}
