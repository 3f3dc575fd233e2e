/*
 * Lets the user place a car pick-up and/or return order, with three tabs that set
 * qsParams.orderType and show the matching form sections. onCreate binds the views, starts loading
 * the default address and the user's cars, then builds one shared time picker. Address and dealer
 * rows open other screens, and onActivityResult writes the chosen values back into qsParams and
 * the fields. Time rows fetch slots from the server, drop the ones that are too early and fill the
 * picker. dataInfoConfirm checks the fields for the current order type, then submits through
 * GalnoVexManage or doSongCarAppoint.
 */
package com.velranor.kotlin.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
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
import com.velranor.app.utils.PopupWindowUtils
import com.velranor.app.utils.SharedPreferencesUtils
import com.velranor.app.utils.Tools
import com.velranor.kotlin.model.AddressBean
import com.velranor.kotlin.model.DateTimeResp
import com.velranor.kotlin.model.OrderDataBean
import com.velranor.kotlin.model.UsualAddressResp
import com.velranor.kotlin.model.param.QuSongYuYueParamsBean

/**
 * Form state lives in qsParams (order type, address ids, times, remark) plus dealerId, carId and
 * VIN, which only the type "2" request sends.
 */
class FetchSendCarInfoEditActivity : BaseActivity() {

    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView

    @BindView(R.id.tv_carNumber)
    lateinit var tv_carNumber: TextView


    @BindView(R.id.img_car_jt)
    lateinit var img_car_jt: ImageView

    @BindView(R.id.lv_mycar_sel)
    lateinit var lv_mycar_sel: LinearLayout
    /**
     * Stays null until getCarsInfo returns at least one car and initPop_car builds it, so tapping
     * the car row does nothing before then.
     */
    private var popupWindow_car: PopupWindow? = null
    /**
     * Replaced as a whole by getCarsInfo; the popup adapter and item-click handler both read this
     * list, indexed by list position.
     */
    private var carsList = arrayListOf<CarsInfo>()

    /**
     * VIN and carId are set only by setCarView from the chosen car; carId is required for type "2"
     * and both are sent only by doSongCarAppoint.
     */
    private var VIN: String? = null
    private var carId: String? = null

    @BindView(R.id.fsciea_tab_layout)
    lateinit var mTabLayout: TabLayout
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
    @BindView(R.id.fsciea_tv_q_time)
    lateinit var qTime: TextView
    @BindView(R.id.fsciea_tv_s_address)
    lateinit var sAddress: TextView
    @BindView(R.id.fsciea_tv_s_contact)
    lateinit var sContact: TextView
    @BindView(R.id.fsciea_tv_s_mobile)
    lateinit var sMobile: TextView
    @BindView(R.id.fsciea_tv_s_time)
    lateinit var sTime: TextView
    @BindView(R.id.fsciea_cb_agreement)
    lateinit var qsAgreement: CheckBox
    @BindView(R.id.fsciea_btn_confirm)
    lateinit var confirm: Button
    @BindView(R.id.fsciea_et_remark)
    lateinit var remark: EditText
    //默认经销商变量
    @BindView(R.id.tvDealerName)
    lateinit var tvDealerName: TextView
    @BindView(R.id.tvDetailAddress)
    lateinit var tvDetailAddress: TextView
    /**
     * Set from the car's dealerCode in setCarView, or from a ShopSearchActivity result; an empty
     * or null value fails the type "2" check.
     */
    private var dealerId: String?=null
    /**
     * Built once and reused for both pick-up and return times; timeType decides which side a
     * selection is written to.
     */
    private var timePicker: OptionsPickerView<String>? = null

    /**
     * dates and timesPerDate are parallel lists: timesPerDate[i] holds the HH:mm slots for
     * dates[i]. Both are refilled on each successful slot fetch.
     */
    private val dates = ArrayList<String>()
    private val timesPerDate = ArrayList<ArrayList<String>>()
    /**
     * "1" means pick-up and "2" means return; it is set before each fetch and read later in the
     * picker callback, so a selection goes to the side that was last requested.
     */
    private var timeType = ""

    /**
     * Validation and submission read the address ids and datetimes stored here, not the text shown
     * in the views.
     */
    private val qsParams = QuSongYuYueParamsBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans the window instead of resizing it when the soft keyboard opens.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_fetch_send_car_info_edit)
        // Must run before initView, because the lateinit views are only assigned by this bind
        // call.
        ButterKnife.bind(this)

        initView()
        initData()
        // The picker must exist before any time row is tapped, since showTimePicker calls it
        // through a null-safe call and would silently show nothing.
        initTimePicker()
    }

    private fun initView() {
        mTitle.text = "取送车下单"

        // Tab positions 0, 1 and 2 map to orderType "0", "1" and "2" in the listener below, so
        // reordering these tabs changes the order type that is sent.
        mTabLayout.addTab(mTabLayout.newTab().setText("代驾取+还"))
        mTabLayout.addTab(mTabLayout.newTab().setText("代驾取车"))
        mTabLayout.addTab(mTabLayout.newTab().setText("代驾还车"))
        // The listener is added after the tabs, so it does not run for the first tab, which
        // TabLayout selects on its own. Reselecting that tab only reaches the empty
        // onTabReselected.
        mTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab matches no branch and leaves everything unchanged.
                when (tab?.position) {
                    0 -> {
                        qsParams.orderType = "0"
                        fsciea_ll_qu.visibility = View.VISIBLE
                        fsciea_ll_song.visibility = View.VISIBLE
                        // The extra return section is visible only for type "2", the one type
                        // whose validation also requires dealerId and carId.
                        fsciea_ll_song_extra.visibility = View.GONE
                    }
                    1 -> {
                        qsParams.orderType = "1"
                        fsciea_ll_song.visibility = View.GONE
                        fsciea_ll_qu.visibility = View.VISIBLE
                        fsciea_ll_song_extra.visibility = View.GONE
                    }
                    2 -> {
                        qsParams.orderType = "2"
                        fsciea_ll_qu.visibility = View.GONE
                        fsciea_ll_song.visibility = View.VISIBLE
                        fsciea_ll_song_extra.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun initData(){
        getAddressList()
        getCarsInfo()
    }

    @OnClick(R.id.btn_back, R.id.fsciea_tv_q_address, R.id.fsciea_tv_q_time, R.id.fsciea_tv_q_contact, R.id.fsciea_tv_q_mobile,
            R.id.fsciea_tv_s_address, R.id.fsciea_tv_s_time, R.id.fsciea_tv_s_contact, R.id.fsciea_tv_s_mobile,
            R.id.fsciea_btn_confirm, R.id.rl_huandel,R.id.lv_mycar_sel,R.id.fsciea_protocol)
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
        //取车地址信息
            R.id.fsciea_tv_q_address, R.id.fsciea_tv_q_contact, R.id.fsciea_tv_q_mobile -> {
                val intent = Intent(this, UsualAddressActivity::class.java)
                // The request code tells onActivityResult whether to fill the pick-up side or the
                // return side.
                startActivityForResult(intent, Q_REQUEST_CODE)
            }
        //送车地址信息
            R.id.fsciea_tv_s_address, R.id.fsciea_tv_s_contact, R.id.fsciea_tv_s_mobile -> {
                val intent = Intent(this, UsualAddressActivity::class.java)
                startActivityForResult(intent, S_REQUEST_CODE)
            }
        //选择取车时间
            R.id.fsciea_tv_q_time -> {
                timeType = "1"
                getFetchSendTime(timeType)
            }
        //选择送车时间
            R.id.fsciea_tv_s_time -> {
                // In tab 0 the earliest return slot is computed from the pick-up time, so a
                // pick-up time in the "yyyy-MM-dd HH:mm" format must already be set. Other tabs
                // measure from the current time.
                if(mTabLayout.selectedTabPosition == 0){
                    if(!DateUtil.isValidateDateString(qTime.text.toString(),"yyyy-MM-dd HH:mm")){
                        Tools.showToast(this,"请先选择取车时间")
                        return
                    }
                }
                timeType = "2"
                getFetchSendTime(timeType)
            }
        //确认
            R.id.fsciea_btn_confirm -> dataInfoConfirm()

            // The dealer search reuses S_REQUEST_CODE. onActivityResult tells its result apart
            // from an address result by resultCode being S_REQUEST_CODE instead of RESULT_OK.
            R.id.rl_huandel -> {
                val intent = Intent(mContext,ShopSearchActivity::class.java)
                intent.putExtra("intent_type","baoyang")
                intent.putExtra("bizType",1)
                startActivityForResult(intent,S_REQUEST_CODE)
            }

            R.id.lv_mycar_sel -> {
                // The arrow icon is switched while the popup shows, and the dismiss listener set
                // in initPop_car switches it back.
                if (popupWindow_car != null) {
                    img_car_jt.setImageResource(R.mipmap.galnovex_ico_common_jtxl)
                    PopupWindowUtils.showHelper(this, popupWindow_car, lv_mycar_sel)
                }

            }
            R.id.fsciea_protocol ->{
                val intent = Intent(mContext, UseNoticeActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. The remark is
     * copied first, so it is always current.
     */
    private fun dataInfoConfirm(){
        qsParams.ts_remark = remark.text.toString()
        // Type "0" needs both sides, type "1" only pick-up and type "2" only return.
        if(qsParams.orderType == "0" || qsParams.orderType == "1"){
            if(TextUtils.isEmpty(qsParams.tAddrId)){
                Tools.showToast(this,"请选择取车地址")
                return
            }
            if(TextUtils.isEmpty(qsParams.tDatetime)){
                Tools.showToast(this,"请选择取车时间")
                return
            }
        }
        if(qsParams.orderType == "0" || qsParams.orderType == "2"){
            if(TextUtils.isEmpty(qsParams.sAddrId)){
                Tools.showToast(this,"请选择送车地址")
                return
            }
            if(TextUtils.isEmpty(qsParams.sDatetime)){
                Tools.showToast(this,"请选择送车时间")
                return
            }
        }
        // For type "0", return must be at least 7200000 ms (two hours) after pick-up. For example,
        // pick-up 10:00 and return 11:30 is rejected, while 12:00 passes because the comparison is
        // a strict less-than.
        if(qsParams.orderType == "0" &&
                DateUtil.dateStringToLong(qsParams.sDatetime, "yyyy-MM-dd HH:mm") < DateUtil.dateStringToLong(qsParams.tDatetime, "yyyy-MM-dd HH:mm") + 7200000){
            Tools.showToast(this,"送车时间需晚于取车时间两小时，请重新选择送车时间")
            return
        }

        // Dealer and car are checked only for type "2", because only doSongCarAppoint sends them.
        if(qsParams.orderType == "2"){
            if(TextUtils.isEmpty(dealerId)){
                Tools.showToast(mContext,"请选择维修站")
                return
            }
            if(TextUtils.isEmpty(carId)){
                Tools.showToast(mContext,"请选择车辆")
                return
            }
        }
        // The agreement is checked last, so any missing field is reported before it.
        if(!qsAgreement.isChecked){
            Tools.showToast(this,"请阅读取送协议")
        }else{
            // Types 0 and 1 go to GalnoVexManage. Type 2 goes to doSongCarAppoint.
            if (qsParams.orderType == "0" || qsParams.orderType == "1") {
                //0代表取+送，1代表取
                GalnoVexManage.appoint().goQuSongCarAppoint(mContext, qsParams)
            } else {
                doSongCarAppoint()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Address screens return RESULT_OK with a parcelable "address" extra. The region names and
        // street address are joined with no separator.
        if (data != null && resultCode == Activity.RESULT_OK) {
            val addressData = data.getParcelableExtra("address") as AddressBean
            when (requestCode) {
                Q_REQUEST_CODE -> {
                    // The PID goes into qsParams for validation and submission; the text views are
                    // for display only.
                    qsParams.tAddrId = addressData.PID
                    qAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 + addressData.REGION_NAME3 + addressData.ADDRESS
                    qContact.text = addressData.USER_NAME
                    qMobile.text = addressData.USER_PHONE
                }
                S_REQUEST_CODE -> {
                    qsParams.sAddrId = addressData.PID
                    sAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 + addressData.REGION_NAME3 + addressData.ADDRESS
                    sContact.text = addressData.USER_NAME
                    sMobile.text = addressData.USER_PHONE
                }
            }
        }
        // The dealer result arrives with resultCode equal to S_REQUEST_CODE (1002), which never
        // equals RESULT_OK, so only one of the two blocks runs for a given result.
        if(requestCode == S_REQUEST_CODE && data != null && resultCode == S_REQUEST_CODE) {
            val sb = data.getSerializableExtra("data") as ShopBean
            tvDealerName.text = sb.getDEALER_NAME()
            tvDetailAddress.text = sb.getADDRESS()

            // The displayed name and address update on every result, while dealerId is reassigned
            // only when it differs.
            if(!TextUtils.equals(dealerId,sb.getDEALER_ID())){
                dealerId = sb.getDEALER_ID()
            }
        }
    }

    private fun initTimePicker() {
        // The callback reads dates and timesPerDate when a choice is made, so it uses whatever
        // getFetchSendTime last filled. options3 is unused because the picker is given two levels.
        timePicker = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val selTime = dates[options1] + " " + timesPerDate[options1][options2]
            // Any timeType other than "1" writes to the return side.
            if (timeType == "1") {
                qTime.text = selTime
                qsParams.tDatetime = selTime
            } else {
                sTime.text = selTime
                qsParams.sDatetime = selTime
            }

        }).build() as OptionsPickerView<String>
    }

    /**
     * The same list instances are passed on every call, after getFetchSendTime has refilled them.
     */
    fun showTimePicker(dates: List<String>, timesPerDate: List<List<String>>) {
        timePicker?.setPicker(dates, timesPerDate)
        timePicker?.show()
    }

    //获取取送车时间
    private fun getFetchSendTime(type: String) {
        // The type parameter ("1" for pick-up, "2" for return) is sent to the server as is.
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getTakeSendDatetime.json"
        val httpReq = Http()
        httpReq.addParams("type", type)

        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val resultObj = Gson().fromJson(result, DateTimeResp::class.java)
                    // The lists are cleared only on a successful response; after a failure, the
                    // old slots stay and no picker is shown.
                    dates.clear()
                    timesPerDate.clear()
                    // limitTime is the current time cut to the minute (by formatting and
                    // reparsing) plus an offset. Pick-up adds one hour; for example, at 09:17:45
                    // the limit is 10:17, so a 10:00 slot is dropped and 10:30 is kept.
                    var limitTime: Long = 0
                    when(type){
                        "1" -> limitTime = DateUtil.dateStringToLong(DateUtil.longToDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm") + 3600000
                        "2" -> {
                            if(mTabLayout.selectedTabPosition == 0){
                                // This matches the two-hour check in dataInfoConfirm, so any slot
                                // offered here passes that check.
                                limitTime = DateUtil.dateStringToLong(qsParams.tDatetime, "yyyy-MM-dd HH:mm") + 7200000
                            }else{
                                // Return-only orders must start at least three hours (10800000 ms)
                                // from now.
                                limitTime = DateUtil.dateStringToLong(DateUtil.longToDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm") + 10800000
                            }
                        }
                    }
                    // Each date and slot are joined as "yyyy-MM-dd HH:mm". Slots that do not parse
                    // in that format, or that fall before limitTime, are dropped; a slot exactly
                    // at the limit is kept because the comparison is >=.
                    for (dateBean in resultObj.datas) {
                        var itemDate = dateBean.date
                        var time = ArrayList<String>()
                        for(timeBean in dateBean.times){
                            val itemTimeStr = itemDate + " " + timeBean.time
                            val itemTime = DateUtil.dateStringToLong(itemTimeStr, "yyyy-MM-dd HH:mm")
                            if(DateUtil.isValidateDateString(itemTimeStr,"yyyy-MM-dd HH:mm") &&
                                    DateUtil.dateStringToLong(itemTimeStr,"yyyy-MM-dd HH:mm") >= limitTime){
                                time.add(timeBean.time)
                            }
                        }
                        // A date with no slot left after filtering is dropped. This keeps dates
                        // and timesPerDate index-aligned, which the picker relies on when it reads
                        // timesPerDate[options1].
                        if(time.size>0){
                            dates.add(itemDate)
                            timesPerDate.add(time)
                        }

                    }
                    // The picker is shown even when every slot was filtered out, in which case it
                    // gets empty lists.
                    showTimePicker(dates, timesPerDate)
                }
            }
        }, this, true)
    }



    fun getCarsInfo() {
        val url = Constants.HTTP_URL + "AppCarOwnerAction/loadCarMaintaininfoList.json"
        val http = Http()
        // The user id is read from SharedPreferences; bizType is fixed at "1".
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"))
        http.addParams("bizType", "1")
        http.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    // With no cars, a dialog to add a car appears and the popup is never built, so
                    // the car row stays inert. Otherwise the first car is preselected, which also
                    // sets the dealer through setCarView.
                    if (Tools.isArrayThereData(result, "carList")) {
                        carsList = JsonParseUtlis.getCarsList(result) as ArrayList<CarsInfo>
                        if (carsList.size > 0)
                            setCarView(carsList[0])
                        initPop_car()
                    } else
                        DialogUtils.addCarDialog(mContext)
                } else
                    Tools.showErrMsg(mContext, result)
            }
        }, mContext, true)
    }

    private fun initPop_car() {
        // The popup covers the whole screen, and a tap on its outer parent layout dismisses it.
        val v = layoutInflater.inflate(R.layout.pop_listview2, null)
        val listView = v.findViewById(R.id.lv_listview) as ListView
        val parent = v.findViewById(R.id.parent) as LinearLayout
        listView.adapter = object : XListAdapter<CarsInfo>(mContext, carsList, R.layout.item_mycar) {
            override fun convert(helper: XLViewHolder, item: CarsInfo) {
                helper.setText(R.id.tv_car, item.modelName + " " + item.carNumber)
            }
        }

        parent.setOnClickListener(View.OnClickListener { popupWindow_car!!.dismiss() })

        // setCarView runs only when the tapped car's label differs from the shown one. Picking the
        // same car again therefore keeps a dealer that was chosen separately.
        listView.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val ci = carsList[position]
            if (ci.modelName + " " + ci.carNumber != "" + tv_carNumber.text.toString())
                setCarView(carsList[position])
            popupWindow_car!!.dismiss()
        })
        popupWindow_car = PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow_car!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                img_car_jt.setImageResource(R.mipmap.galnovex_ico_common_jtx)
            }
        })
        popupWindow_car!!.setFocusable(true)
        popupWindow_car!!.setOutsideTouchable(true)
    }

    /**
     * Wraps the car's dealer fields in a ShopBean, so choosing a car replaces any dealer picked
     * earlier through ShopSearchActivity. carId is the string form of carInfo.carId.
     */
    fun setCarView(carInfo: CarsInfo?) {
        if (carInfo != null) {
            tv_carNumber.text = carInfo.modelName + " " + carInfo.carNumber
            VIN = carInfo.vin
            carId = carInfo.carId.toString() + ""
            val shopBean = ShopBean()
            shopBean.setADDRESS(carInfo.detailAddress)
            shopBean.setDEALER_NAME(carInfo.dealerName)
            shopBean.setDEALER_ID(carInfo.dealerCode)
            setShopView(shopBean)
        }
    }

    /**
     * A null bean clears the dealer to an empty string, which dataInfoConfirm treats as not
     * chosen.
     */
    fun setShopView(shopBean: ShopBean?) {
        if (shopBean == null) {
            tvDealerName.text = ""
            tvDetailAddress.text = ""
            dealerId = ""
        } else {
            tvDealerName.text = shopBean.getDEALER_NAME()
            tvDetailAddress.text = shopBean.getADDRESS()
            dealerId = shopBean.getDEALER_ID()
        }
    }

    //代驾还车
    fun doSongCarAppoint() {
        // Sends only the return-side fields, with no pick-up address or time. On success it opens
        // FetchSendCarDetailActivity with the pid parsed from "data" and leaves this screen open.
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/takeSendOrder.json"
        val http = Http()
        http.addParams("dealerId", dealerId)
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"))
        http.addParams("VIN", VIN)
        http.addParams("carId", carId)
        http.addParams("orderType", qsParams.orderType)
        http.addParams("sDatetime", qsParams.sDatetime)
        http.addParams("sAddrId", qsParams.sAddrId)
        http.addParams("ts_remark", qsParams.ts_remark)
        http.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val dataStr = Tools.getJsonStr(result, "data")
                    var orderData = Gson().fromJson(dataStr, OrderDataBean::class.java)
                    val intent = Intent(mContext, FetchSendCarDetailActivity::class.java)
                    intent.putExtra("tsPID", orderData.pid)
                    startActivity(intent)
                } else
                    Tools.showErrMsg(mContext, result)
            }
        }, mContext, true)
    }
    //获取常用地址
    private fun getAddressList() {
        // Requests up to 100 addresses from page 1, and only those rows are searched for a
        // default.
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getUserAddress.json"
        val httpReq = Http()
        httpReq.addParams("pageSize", "100") // 默认予以全部返回
        httpReq.addParams("pageNo", "1") // 默认第一页

        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val respObj = Gson().fromJson(result, UsualAddressResp::class.java)
                    if (respObj.rows.isNotEmpty()) {
                        for (addressData in respObj.rows) {
                            // The first row with IS_DEFAULT equal to 1 fills both the pick-up and
                            // return sides; if none is marked, both sides stay empty.
                            if (addressData.IS_DEFAULT == 1) {
                                qsParams.tAddrId = addressData.PID
                                qAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 + addressData.REGION_NAME3 + addressData.ADDRESS
                                qContact.text = addressData.USER_NAME
                                qMobile.text = addressData.USER_PHONE
                                qsParams.sAddrId = addressData.PID
                                sAddress.text = addressData.REGION_NAME1 + addressData.REGION_NAME2 + addressData.REGION_NAME3 + addressData.ADDRESS
                                sContact.text = addressData.USER_NAME
                                sMobile.text = addressData.USER_PHONE
                                break
                            }
                        }
                    }
                }
            }
        }, this, true)
    }
    /**
     * Q_REQUEST_CODE marks pick-up address results. S_REQUEST_CODE marks both return address
     * results and dealer search results.
     */
    companion object {
        private const val Q_REQUEST_CODE = 1001
        private const val S_REQUEST_CODE = 1002
    }
}
