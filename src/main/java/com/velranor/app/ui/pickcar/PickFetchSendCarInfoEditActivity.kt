/*
 * Collects a chauffeured pick-up order, return order or both for one car, and submits it. onCreate
 * copies productNo, sspNo and pick_vin from the launching Intent into the shared qsParams bean. It
 * then starts two requests: one fills both address blocks from the user's default address, the
 * other loads the user's cars and applies the one whose VIN matches pick_vin, along with its
 * dealer. Tabs set qsParams.orderType, and taps on the address, time and dealer fields open other
 * screens or a picker whose results flow back into qsParams and the views. dataInfoConfirm
 * validates qsParams for the chosen type, then sends orders with a pick-up through GalnoVexManage
 * and return-only orders straight to the DMS endpoint.
 */
package com.velranor.app.ui.pickcar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bigkoo.pickerview.OptionsPickerView
import com.google.gson.Gson
import com.velranor.Interface.GalnoVexManage
import com.velranor.app.R
import com.velranor.app.adapter.XLViewHolder
import com.velranor.app.adapter.XListAdapter
import com.velranor.app.base.BaseActivity
import com.velranor.app.entity.CarsInfo
import com.velranor.app.entity.ShopBean
import com.velranor.app.https.Http
import com.velranor.app.ui.school.ShopSearchActivity
import com.velranor.app.utils.Constants
import com.velranor.app.utils.DateUtil
import com.velranor.app.utils.DialogUtils
import com.velranor.app.utils.JsonParseUtlis
import com.velranor.app.utils.SharedPreferencesUtils
import com.velranor.app.utils.Tools
import com.velranor.kotlin.model.AddressBean
import com.velranor.kotlin.model.DateTimeResp
import com.velranor.kotlin.model.UsualAddressResp
import com.velranor.kotlin.model.param.QuSongYuYueParamsBean
import com.velranor.kotlin.ui.UseNoticeActivity
import com.velranor.kotlin.ui.UsualAddressActivity
import com.galnovex.lxp.lxp_utils.utils.JsonUtils

import org.xutils.common.Callback

class PickFetchSendCarInfoEditActivity : BaseActivity() {

    /**
     * sspNo and productNo come from the launching Intent, go into qsParams, and are sent again as
     * fields of the return-only DMS request.
     */
    private var sspNo: String? = null
    private var productNo: String? = null
    /**
     * VIN passed in by the caller; it seeds qsParams.vin and is the key setCarView uses to pick
     * the user's car out of the loaded list.
     */
    private var pick_vin: String? = null

    @BindView(R.id.fsciea_btn_confirm)
    lateinit var confirm: Button
    @BindView(R.id.tab)
    lateinit var mTabLayout: TabLayout
    @BindView(R.id.lv_mycar_sel)
    lateinit var lv_mycar_sel: LinearLayout
    @BindView(R.id.fsciea_ll_qu)
    lateinit var fsciea_ll_qu: LinearLayout
    @BindView(R.id.fsciea_ll_song)
    lateinit var fsciea_ll_song: LinearLayout
    @BindView(R.id.fsciea_ll_song_extra)
    lateinit var fsciea_ll_song_extra: LinearLayout
    @BindView(R.id.fsciea_tv_q_address)
    lateinit var qAddress: TextView
    @BindView(R.id.fsciea_tv_q_contact)
    lateinit var qContact: TextView
    @BindView(R.id.fsciea_tv_q_mobile)
    lateinit var qMobile: TextView
    @BindView(R.id.fsciea_tv_s_address)
    lateinit var sAddress: TextView
    @BindView(R.id.fsciea_tv_s_contact)
    lateinit var sContact: TextView
    @BindView(R.id.fsciea_tv_s_mobile)
    lateinit var sMobile: TextView
    @BindView(R.id.fsciea_tv_s_time)
    lateinit var sTime: TextView
    @BindView(R.id.fsciea_tv_q_time)
    lateinit var qTime: TextView
    @BindView(R.id.img_car_jt)
    lateinit var img_car_jt: ImageView
    @BindView(R.id.fsciea_cb_qs_argreement)
    lateinit var qsAgreement:CheckBox
    @BindView(R.id.fsciea_et_remark)
    lateinit var remark:EditText

    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView

    @BindView(R.id.tv_dealerName)
    lateinit var tvDealerName: TextView

    @BindView(R.id.tv_detailAddress)
    lateinit var tvDetailAddress: TextView

    @BindView(R.id.tv_carNumber)
    lateinit var tv_carNumber: TextView

    /**
     * Built once in initTimePicker and reused; each fetch of slots replaces its options through
     * showTimePicker.
     */
    private var timePicker: OptionsPickerView<String>? = null


    /**
     * Stays null until initPop_car runs after a successful car load.
     */
    private var popupWindow_car: PopupWindow? = null
    /**
     * Replaced, not appended, by getCarsInfo; the popup adapter is bound to whichever list
     * instance is here when initPop_car runs.
     */
    private var carsList = ArrayList<CarsInfo>()


    /**
     * Picker columns shared with the select callback: data1 holds dates and data2[i] the times
     * left for data1[i], so both must stay index-aligned; getFetchSendTime clears and refills them
     * on every successful fetch.
     */
    private val data1 = ArrayList<String>()
    private val data2 = ArrayList<ArrayList<String>>()

    /**
     * Tells the picker callback where to write the next selection: "1" means pick-up time, and any
     * other value means return time. It is set just before getFetchSendTime.
     */
    private var timeType = ""
    //参数实体类
    private val qsParams = QuSongYuYueParamsBean()

    /**
     * Dealer code sent to DMS and required for return-only orders; set from the matched car's
     * dealerCode or from a dealer search result.
     */
    private var dealerId: String? = null
    /**
     * VIN of the matched car, sent as vin to DMS; stays null while no loaded car matches pick_vin.
     */
    private var VIN: String? = null
    /**
     * String form of the matched car's id; it is only tested for emptiness, so a return-only order
     * is refused until a car has matched.
     */
    private var carId: String? = null

    companion object {
        /**
         * Static handle to the live instance; onDestroy clears it only if it still points at this
         * one, so a newer instance opened meanwhile keeps its reference.
         */
        var activity: PickFetchSendCarInfoEditActivity? = null
        /**
         * Q_REQUEST_CODE is for the pick-up address; S_REQUEST_CODE is shared by the return
         * address and the dealer search, which onActivityResult tells apart by resultCode.
         */
        private const val Q_REQUEST_CODE = 1001
        private const val S_REQUEST_CODE = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN shifts the window instead of resizing it, so the focused remark field stays
        // above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_fetch_send_car_info_edit)
        // Binding must happen before any code below touches the views.
        ButterKnife.bind(this)
        productNo = intent.getStringExtra("productNo")
        sspNo = intent.getStringExtra("sspNo")
        pick_vin = intent.getStringExtra("pick_vin");
        qsParams.productNo = productNo
        qsParams.sspNo = sspNo
        qsParams.vin=pick_vin
        activity = this@PickFetchSendCarInfoEditActivity
        // initView runs before initData because the network callbacks write into the views; the
        // picker only has to exist before the user taps a time field.
        initView()
        initData()
        initTimePicker()
    }


    private fun initView() {
        //title
        mTitle.text = "取送车下单"
        // the form's layout is the order form's too: this screen's agreement box shows in place of that one's
        qsAgreement.visibility = View.VISIBLE
        findViewById(R.id.fsciea_cb_agreement).visibility = View.GONE

        // Tab position maps straight onto orderType: 0 is both legs, 1 pick-up only, 2 return
        // only.
        mTabLayout.addTab(mTabLayout.newTab().setText("代驾取+还"))
        mTabLayout.addTab(mTabLayout.newTab().setText("代驾取车"))
        mTabLayout.addTab(mTabLayout.newTab().setText("代驾还车"))

        // Attached after the tabs are added, so the automatic selection of the first tab does not
        // run it. Until the user changes tab, orderType keeps the bean's starting value and the
        // blocks keep their layout visibility.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the return-only tab shows fsciea_ll_song_extra.
                when (tab?.position) {
                    0 -> {
                        Log.e("position", "0")
                        qsParams.orderType = "0"
                        fsciea_ll_qu.visibility = View.VISIBLE
                        fsciea_ll_song.visibility = View.VISIBLE
                        fsciea_ll_song_extra.visibility = View.GONE
                    }
                    1 -> {
                        Log.e("position", "1")
                        qsParams.orderType = "1"
                        fsciea_ll_song.visibility = View.GONE
                        fsciea_ll_qu.visibility = View.VISIBLE
                        fsciea_ll_song_extra.visibility = View.GONE
                    }
                    2 -> {
                        Log.e("position", "2")
                        qsParams.orderType = "2"
                        fsciea_ll_qu.visibility = View.GONE
                        fsciea_ll_song.visibility = View.VISIBLE
                        fsciea_ll_song_extra.visibility = View.VISIBLE
                    }
                }
            }
        })

    }

    private fun initData() {
        getAddressList()
        getCarsInfo()
    }

    /**
     * ButterKnife routes every listed id to this one handler.
     */
    @OnClick(R.id.btn_back, R.id.fsciea_tv_q_address, R.id.fsciea_tv_q_time, R.id.fsciea_tv_q_contact,
            R.id.fsciea_tv_q_mobile, R.id.fsciea_tv_s_address, R.id.fsciea_tv_s_time,
            R.id.fsciea_tv_s_contact, R.id.fsciea_tv_s_mobile, R.id.fsciea_btn_confirm, R.id.rl_huandel,R.id.lv_mycar_sel,R.id.fsciea_protocol)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                finish()
            }

            // Any of the three pick-up fields opens the same address list, and its result fills
            // all three at once in onActivityResult.
            R.id.fsciea_tv_q_address, R.id.fsciea_tv_q_contact, R.id.fsciea_tv_q_mobile -> {
                val intent = Intent(this@PickFetchSendCarInfoEditActivity, UsualAddressActivity::class.java)
                startActivityForResult(intent, Q_REQUEST_CODE)
            }

            R.id.fsciea_tv_s_address, R.id.fsciea_tv_s_contact, R.id.fsciea_tv_s_mobile -> {
                val intent = Intent(this@PickFetchSendCarInfoEditActivity, UsualAddressActivity::class.java)
                startActivityForResult(intent, S_REQUEST_CODE)
            }

            // timeType is set before the request so the picker callback writes the chosen slot to
            // the pick-up fields.
            R.id.fsciea_tv_q_time -> {
                timeType = "1"
                getFetchSendTime(timeType)
            }

            R.id.fsciea_tv_s_time -> {
                // For a round trip, return slots are filtered against the pick-up time plus two
                // hours, so qTime must already hold a time in the picker's format.
                if (mTabLayout.selectedTabPosition == 0) {
                    if (!DateUtil.isValidateDateString(qTime.text.toString(), "yyyy-MM-dd HH:mm")){
                        Tools.showToast(this, "请先选择取车时间")
                        return
                    }
                }
                timeType = "2"
                getFetchSendTime(timeType)
            }

            R.id.fsciea_btn_confirm -> {
                dataInfoConfirm()
            }
            // The dealer search reuses S_REQUEST_CODE; its answer is recognised by resultCode
            // equal to S_REQUEST_CODE, not RESULT_OK. isNeedBiz is cleared here and again in
            // onDestroy.
            R.id.rl_huandel -> {
                PickCarUtil.isNeedBiz = false
                val intent = Intent(mContext, ShopSearchActivity::class.java)
                intent.putExtra("intent_type", "baoyang")
                intent.putExtra("bizType", 1)
                startActivityForResult(intent, S_REQUEST_CODE)
            }
            R.id.lv_mycar_sel -> {
             }
             R.id.fsciea_protocol -> {
                 startActivity(Intent(mContext,UseNoticeActivity::class.java))
             }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Types 0 and 1 need a pick-up
     * address and time, types 0 and 2 need a return address and time. Type 0 also needs the
     * two-hour gap, type 2 needs dealer and car, and the agreement box comes last.
     */
    private fun dataInfoConfirm() {

        // The remark is copied before any check, so it is in qsParams even when validation fails.
        qsParams.ts_remark = remark.text.toString()

        if (qsParams.orderType == "0" || qsParams.orderType == "1") {
            if (TextUtils.isEmpty(qsParams.tAddrId)) {
                Tools.showToast(this@PickFetchSendCarInfoEditActivity, "请选择取车地址")
                return
            }
            if (TextUtils.isEmpty(qsParams.tDatetime)) {
                Tools.showToast(this@PickFetchSendCarInfoEditActivity, "请选择取车时间")
                return
            }
        }

        if (qsParams.orderType == "0" || qsParams.orderType == "2") {
            if (TextUtils.isEmpty(qsParams.sAddrId)) {
                Tools.showToast(this@PickFetchSendCarInfoEditActivity, "请选择送车地址")
                return
            }
            if (TextUtils.isEmpty(qsParams.sDatetime)) {
                Tools.showToast(this@PickFetchSendCarInfoEditActivity, "请选择送车时间")
                return
            }
        }
        // Gap rule for round trips: with pick-up at 09:00 the earliest accepted return is 11:00. A
        // return at 10:30 is refused, and 11:00 passes because equality is allowed.
        if (qsParams.orderType == "0" &&
                DateUtil.dateStringToLong(qsParams.sDatetime, "yyyy-MM-dd HH:mm") < DateUtil.dateStringToLong(qsParams.tDatetime, "yyyy-MM-dd HH:mm") + 3600 * 1000 * 2) {
            Tools.showToast(this@PickFetchSendCarInfoEditActivity, "送车时间需晚于取车时间两小时，请重新选择送车时间")
            return
        }
        if(qsParams.orderType == "2"){
            // 选中还车项时，修理厂，车辆选择必填
            if (TextUtils.isEmpty(dealerId)){
                Tools.showToast(mContext, "请选择维修站")
                return
            }
            if(TextUtils.isEmpty(carId)){
                Tools.showToast(mContext, "请选择车辆")
                return
            }
        }





        // Nothing is sent while the agreement box is unchecked; the other fields stay as entered.
        if(!qsAgreement.isChecked){
            Tools.showToast(this, "请阅读取送协议")
        }else{
            // Orders that include a pick-up go through GalnoVexManage. Return-only orders are posted
            // to the DMS endpoint using the return contact, phone and address shown on screen.
            if((qsParams.orderType == "0" || qsParams.orderType == "1")){
                GalnoVexManage.appoint().goQuSongCarAppointNew(mContext, qsParams)
            }else {
                val toString = sContact.text.toString()
                val toString1 = sMobile.text.toString()
                pickOrSendCar("12521002",toString,toString1,sAddress.text.toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The address list is expected to return an AddressBean under "address" with RESULT_OK.
        if (null != data && resultCode == Activity.RESULT_OK) {
            val addressData = data.getParcelableExtra<AddressBean>("address")
            when (requestCode) {
                Q_REQUEST_CODE -> {
                    qsParams.tAddrId = addressData.PID
                    // The address text is the three region names and the street address joined
                    // with no separator; the same string goes to the view and to
                    // qsParams.pickAddress.
                    qAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 +
                            addressData.REGION_NAME3 + addressData.ADDRESS
                    qContact.text = addressData.USER_NAME
                    qMobile.text = addressData.USER_PHONE

                    qsParams.pickAddress = addressData.REGION_NAME1+addressData.REGION_NAME2+
                            addressData.REGION_NAME3+addressData.ADDRESS
                    qsParams.pickContact = addressData.USER_NAME
                    qsParams.pickPhone = addressData.USER_PHONE
                }

                S_REQUEST_CODE -> {
                    // Fills the return fields and qsParams send values the same way the pick-up
                    // branch does.
                    qsParams.sAddrId = addressData.PID
                    sAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 +
                            addressData.REGION_NAME3 + addressData.ADDRESS
                    sContact.text = addressData.USER_NAME
                    sMobile.text = addressData.USER_PHONE

                    qsParams.sendAddress = addressData.REGION_NAME1+addressData.REGION_NAME2+
                            addressData.REGION_NAME3+addressData.ADDRESS
                    qsParams.sendContact = addressData.USER_NAME
                    qsParams.sendPhone = addressData.USER_PHONE
                }
            }
        }

        // A dealer search result comes back with resultCode equal to S_REQUEST_CODE, so the
        // RESULT_OK branch above skips it. Only the dealer name, address and dealerId change; the
        // car selection stays.
        if (requestCode == S_REQUEST_CODE && null != data && resultCode == S_REQUEST_CODE) {
            val sb = data.getSerializableExtra("data") as ShopBean
            tvDealerName.text = sb.getDEALER_NAME()
            tvDetailAddress.text = sb.getADDRESS()
            if (!TextUtils.equals(dealerId, sb.getDEALER_ID())){
                dealerId = sb.getDEALER_ID()
            }

        }
    }


    private fun initTimePicker() {
        // The callback reads the shared columns. With options1 = 1 and options2 = 0 it joins
        // data1[1], a space and data2[1][0], giving the "yyyy-MM-dd HH:mm" text that the filters
        // and checks parse.
        timePicker = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                val selTime = data1[options1] + " " + data2[options1][options2]
                // Any timeType other than "1" writes to the return fields.
                if (timeType == "1") {
                    qTime.text = selTime
                    qsParams.tDatetime = selTime
                } else {
                    sTime.text = selTime
                    qsParams.sDatetime = selTime
                }
            }
        }).build() as OptionsPickerView<String>
    }

    //底部弹出选择菜单
    fun showTimePicker(data1: List<String>, data2: List<List<String>>) {
        // setPicker replaces the columns each time, so the picker shows the latest fetch.
        timePicker?.setPicker(data1, data2)
        timePicker?.show()
    }

    private fun getFetchSendTime(type: String) {
        // Asks the server for bookable dates and slots for type "1" (pick-up) or "2" (return),
        // trims them to slots at or after a lower limit, then shows the picker.
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getTakeSendDatetime.json"
        val httpReq = Http()
        httpReq.addParams("type", type)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    //要求取车时间不能小于当前时间的1小时
                    //要求送车时间不能小于取车时间的2小时（取+还）
                    val resultObj = Gson().fromJson(result, DateTimeResp::class.java)
                    // Clearing happens only inside the success branch, so a failed fetch leaves
                    // the previous columns and shows no picker.
                    data1.clear()
                    data2.clear()

                    // Lower limit in milliseconds; it stays 0 for any other type, which keeps
                    // every parsable slot.
                    var limitTime = 0L
                    when (type) {
                        "1" -> {
                            // Formatting now as "yyyy-MM-dd HH:mm" and parsing it back drops the
                            // seconds. At 10:15:42 the limit becomes 11:15, so an 11:00 slot is
                            // dropped and 11:15 is kept.
                            limitTime = DateUtil.dateStringToLong(DateUtil.longToDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm") + 3600 * 1000
                        }
                        "2" -> {
                            // On a round trip, returns start two hours after the chosen pick-up,
                            // matching dataInfoConfirm. On return-only, they start three hours
                            // after the current minute.
                            if (mTabLayout.selectedTabPosition == 0) {
                                limitTime = DateUtil.dateStringToLong(qsParams.tDatetime, "yyyy-MM-dd HH:mm") + 3600 * 1000 * 2
                            } else {
                                limitTime = DateUtil.dateStringToLong(DateUtil.longToDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm") + 3600 * 1000 * 3
                            }
                        }
                    }


                    // A slot is kept only if date plus time parses and is not before the limit. A
                    // date with no slots left goes into neither list, which keeps data1 and data2
                    // aligned.
                    for (dateBean in resultObj.datas) {
                        val itemDate = dateBean.date
                        val time = ArrayList<String>()
                        for (timeBean in dateBean.times) {
                            var itemTimeStr = itemDate + " " + timeBean.time
                            val itemTimeNum = DateUtil.dateStringToLong(itemTimeStr, "yyyy-MM-dd HH:mm")
                            if (DateUtil.isValidateDateString(itemTimeStr, "yyyy-MM-dd HH:mm")
                                    && (DateUtil.dateStringToLong(itemTimeStr, "yyyy-MM-dd HH:mm") >= limitTime)) {
                                time.add(timeBean.time)
                            }
                        }
                        if (time.size > 0) {
                            data1.add(itemDate)
                            data2.add(time)
                        }
                    }
                    // The picker is shown even when every slot was filtered out, with empty
                    // columns.
                    showTimePicker(data1, data2)
                }
            }
        }, this, true)
    }


    /**
     * Loads the user's cars by the stored userId. With cars, it applies the one matching pick_vin
     * and builds the popup; with no carList data it shows the add-car dialog, and on failure the
     * server message.
     */
    fun getCarsInfo() {
        val uri = Constants.HTTP_URL + "AppCarOwnerAction/loadCarMaintaininfoList.json"
        val http = Http()
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"))
        http.send(uri, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    if (Tools.isArrayThereData(result, "carList")) {
                        carsList = JsonParseUtlis.getCarsList(result) as ArrayList<CarsInfo>
                        // setCarView runs only for a non-empty list, but the popup is built either
                        // way.
                        if (carsList.size > 0) setCarView(carsList)
                        initPop_car()
                    } else {
                        DialogUtils.addCarDialog(mContext)
                    }
                } else {
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, mContext, true)
    }

    private fun initPop_car() {
        // Builds a full-screen popup listing each car as model name and plate number; dismissing
        // it resets the arrow icon.
        val viewCar = layoutInflater.inflate(R.layout.pop_listview2, null)

        val listView = viewCar.findViewById(R.id.lv_listview) as ListView
        val parent = viewCar.findViewById(R.id.parent) as LinearLayout
        listView.adapter = object : XListAdapter<CarsInfo>(mContext, carsList, R.layout.item_mycar) {
            override fun convert(holder: XLViewHolder, car: CarsInfo) {
                holder.setText(R.id.tv_car, car.modelName + " " + car.carNumber)
            }
        }

        // Tapping the backdrop layout closes the popup.
        parent.setOnClickListener({ popupWindow_car!!.dismiss() })

        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        }
        popupWindow_car = PopupWindow(viewCar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)
        popupWindow_car!!.setOnDismissListener(object: PopupWindow.OnDismissListener {
            override fun onDismiss() {
                img_car_jt.setImageResource(R.mipmap.galnovex_ico_common_jtx)
            }

        })
        popupWindow_car!!.isFocusable = true
        popupWindow_car!!.isOutsideTouchable = true
    }

    fun setCarView(carInfoList: ArrayList<CarsInfo>) {
        // Every car whose vin equals pick_vin is applied in turn, so with duplicates the last one
        // wins. With no match nothing is set, and VIN, carId and dealerId keep their earlier
        // values.
        for (i in carInfoList) {
            if (i.vin == pick_vin) {
                val carInfo = i
                tv_carNumber.text = carInfo.modelName + " " + carInfo.carNumber
                VIN = carInfo.vin
                // carId becomes a string so dataInfoConfirm can test it with TextUtils.isEmpty.
                carId = ""+ carInfo.carId
                qsParams.vin = VIN
                // The car's own dealer is wrapped in a ShopBean, so setShopView fills the dealer
                // rows the same way a search result would.
                val shopBean = ShopBean()
                shopBean.setADDRESS(carInfo.detailAddress)
                shopBean.setDEALER_NAME(carInfo.dealerName)
                shopBean.setDEALER_ID(carInfo.dealerCode)
                setShopView(shopBean)
            }
        }
    }


    fun setShopView(shopBean: ShopBean?) {
        // Null clears the dealer rows and empties dealerId, which blocks a return-only order until
        // a dealer is chosen.
        if (null == shopBean) {
            tvDealerName.text = ""
            tvDetailAddress.text = ""
            dealerId = ""
        } else {
            tvDealerName.text = shopBean.getDEALER_NAME()
            tvDetailAddress.text = shopBean.getADDRESS()
            dealerId = shopBean.getDEALER_ID()
        }
    }


    /**
     * 车辆取送
     * */
    fun doSongCarAppoint(){

    }
    /**
     * 取车或送车
     * */
    private fun pickOrSendCar(orderType: String, userName: String, userPhone: String, address: String) {
        // loading() is paired with endDialog() in onFinished, which runs after success or error.
        loading()
        // Return-only orders go to the DMS host rather than Constants.HTTP_URL, as a map of
        // dealer, time, contact and car fields.
        val url = Constants.HTTP_URL_DMS + "dms.repair/dmsTaskRest/packageDelivery/applyInfo"
        val http = Http()
        val map = HashMap<String,Any?>()
        map.put("dealerCode",dealerId)
        // dealAddress carries the dealer name text, not tvDetailAddress.
        map.put("dealAddress",tvDealerName.text.toString())
        map.put("orderType",orderType)
        map.put("orderStatus","12531001")
        // Appending ":00" turns the picker's minute-precision "yyyy-MM-dd HH:mm" text into
        // "yyyy-MM-dd HH:mm:ss".
        map.put("takeDeliveryTime",qsParams.sDatetime+":00")  //送车时间
        map.put("userName",userName)
        map.put("userPhone",userPhone)
        map.put("address",address)
        map.put("vin",VIN)
        map.put("sspNo",sspNo)
        map.put("productNo",productNo)
        Log.e("result",map.toString())
        http?.sendToDms(url, map, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String?) {
                Log.e("result",result)
                val code = JsonUtils.getJsonStr(result, "resultCode")
                val errMsg = JsonUtils.getJsonStr(result, "errMsg")
                // Only resultCode "1" closes the screen; any other code keeps it open. In both
                // cases errMsg is shown when present.
                if ("1" == code) {
                    if (!TextUtils.isEmpty(errMsg))
                        Tools.showToast(mContext,errMsg)
                    finish()
                } else {
                    if (!TextUtils.isEmpty(errMsg))
                        Tools.showToast(mContext,errMsg)
                }
            }
            override fun onFinished() {
                endDialog()
            }
            override fun onCancelled(cex: Callback.CancelledException?) {
            }
            // Request errors show a generic retry toast; onFinished still closes the loading
            // dialog.
            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                Tools.showToast(mContext, "提交失败，请重试")
            }
        })
    }

    // 默认使用常用地址中IS_DEFAULT=1的作为代驾取送的地址
    private fun getAddressList() {
        // Requests the first page of up to 100 addresses. The first one with IS_DEFAULT == 1 fills
        // the pick-up and return fields and their qsParams values; without a default nothing is
        // filled.
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getUserAddress.json"
        val httpReq = Http()
        httpReq.addParams("pageSize", "100")
        httpReq.addParams("pageNo", "1")

        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val respObj = Gson().fromJson(result, UsualAddressResp::class.java)
                    if (!respObj.rows.isEmpty()) {
                        for (addressData in respObj.rows) {
                            if (addressData.IS_DEFAULT == 1){
                                // 取车(取车地址，联系人，电话)
                                qsParams.tAddrId = addressData.PID
                                qAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 +
                                        addressData.REGION_NAME3 + addressData.ADDRESS
                                qContact.text = addressData.USER_NAME
                                qMobile.text = addressData.USER_PHONE
                                qsParams.pickAddress = addressData.REGION_NAME1+addressData.REGION_NAME2+
                                        addressData.REGION_NAME3+addressData.ADDRESS
                                qsParams.pickContact = addressData.USER_NAME
                                qsParams.pickPhone = addressData.USER_PHONE
                                // 还车
                                qsParams.sAddrId = addressData.PID
                                sAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 +
                                        addressData.REGION_NAME3 + addressData.ADDRESS
                                sContact.text = addressData.USER_NAME
                                sMobile.text = addressData.USER_PHONE
                                qsParams.sendAddress = addressData.REGION_NAME1+addressData.REGION_NAME2+
                                        addressData.REGION_NAME3+addressData.ADDRESS
                                qsParams.sendContact = addressData.USER_NAME
                                qsParams.sendPhone = addressData.USER_PHONE
                                // Stops at the first default so a later one cannot overwrite it.
                                break
                            }
                        }
                    }
                }
            }
        }, this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here as well as before the dealer search, so the flag does not outlive this
        // screen.
        PickCarUtil.isNeedBiz = false
        // The identity check makes only this instance clear the static handle.
        if (activity === this) activity = null
    }
}
