/*
 * Hub screen for the home pick-up and delivery service. On creation it sends two separate
 * requests. One fills in the hotline text and the usage-notice URL and may open the notice screen.
 * The other pops a discount dialog over the root layout. Clicks on the entry views either launch
 * other screens or, for the hotline text, open a confirm dialog that leads to callPhone. The field
 * useNoticeUrl is shared between the home response and the notice button, so the button passes
 * whatever value the last successful response left there.
 */
package com.velranor.kotlin.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.velranor.app.https.Http
import com.velranor.app.utils.Constants
import com.velranor.app.utils.Tools
import com.velranor.app.views.MaterialDialog
import com.velranor.app.widget.DiscountDialog
import com.velranor.kotlin.model.DiscountBean
import com.galnovex.lxp.lxp_utils.utils.SPUtils

class HomeToHomeServiceActivity : BaseActivity() {

    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView
    @BindView(R.id.mRoot)
    lateinit var mRoot: LinearLayout
    @BindView(R.id.hthsa_tv_toFWRX)
    lateinit var hthsa_tv_toFWRX:TextView
    /**
     * Written only by the getTSHome callback; it keeps its initial value until that request
     * succeeds.
     */
    private var useNoticeUrl:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_to_home_service)
        ButterKnife.bind(this)

        mTitle.setText("上门取送车")
        // The two requests are not chained, so their callbacks can arrive in either order, and the
        // notice screen and the discount dialog do not wait for each other.
        getTSHome()
        getDiscount()
    }

    @OnClick(R.id.btn_back, R.id.hthsa_iv_toQCXD, R.id.hthsa_iv_toQCLL, R.id.hthsa_iv_toBYZD, R.id.hthsa_iv_toCYDZ, R.id.hthsa_tv_toFWRX
            , R.id.hthsa_btn_toSYXZ)
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.hthsa_iv_toQCXD -> startActivity(Intent(this, FetchSendCarInfoEditActivity::class.java))
            R.id.hthsa_iv_toQCLL -> startActivity(Intent(this, FetchSendCarRecord2Activity::class.java))
            R.id.hthsa_iv_toBYZD -> startActivity(Intent(this, MaintenanceBillListActivity::class.java))
            R.id.hthsa_iv_toCYDZ -> {
                var intent = Intent(this, UsualAddressActivity::class.java)
                intent.putExtra("isSelectAddress", false)
                startActivity(intent)
            }
            // The number offered for dialing is the view's current text, which is the layout's
            // text until getTSHome replaces it with the hotline.
            R.id.hthsa_tv_toFWRX -> { showHintDialog(hthsa_tv_toFWRX.text.toString())}
            R.id.hthsa_btn_toSYXZ -> {
                var intent = Intent(this, UseNoticeActivity::class.java)
                intent.putExtra("useNoticeUrl", useNoticeUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Loads the home configuration: the hotline goes into the hotline view so later clicks dial
     * it, and the use URL goes into useNoticeUrl for the notice button.
     */
    private fun getTSHome() {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarApp2Action/getTSHome.json"
        val httpReq = Http()
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val hotline = Tools.getJsonStr(result, "hotline")
                    val useUrl = Tools.getJsonStr(result, "useUrl")
                    Tools.getJsonStr(result, "vTrajectoryRef")
                    hthsa_tv_toFWRX.text = hotline
                    useNoticeUrl = useUrl
                }
                // Show the usage notice until it has been opened once
                if (SPUtils.get(this@HomeToHomeServiceActivity, "sp_has_open_fetchsendcar_home", "false").equals("false")){
                    // The preference check runs even when the response failed, and then the notice
                    // opens with the URL left from before. This activity only reads the flag, with
                    // a default of "false", so the notice keeps opening until a different value is
                    // stored under that key.
                    var intent = Intent(this@HomeToHomeServiceActivity, com.velranor.kotlin.ui.UseNoticeActivity::class.java)
                    intent.putExtra("useNoticeUrl", useNoticeUrl)
                    startActivity(intent)
                }
            }
        }, this, true)

    }

    /**
     * Asks for the first page of up to 10 discount tickets. Only a null record list suppresses the
     * dialog, so a non-null but empty list still shows it, and the dialog is built from the
     * activity alone, not from the parsed tickets.
     */
    private fun getDiscount() {
        val url = Constants.HTTP_URL + "reg/action/AppDiscountTicketAction/queryTicketListByTs.json"
        val httpReq = Http()
        httpReq.addParams("pageSize", "10")
        httpReq.addParams("pageIndex", "1")
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val discountObj: DiscountBean = Gson().fromJson(result, DiscountBean::class.java)
                    val tickets = discountObj.tickets
                    if (tickets?.getRecords() != null) {
                        val discountDialog = DiscountDialog(this@HomeToHomeServiceActivity)
                        // Anchored to the root layout at its bottom edge with zero x and y
                        // offsets.
                        discountDialog.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0)
                    }
                }
            }
        }, this, true)

    }

    /**
     * Confirm dialog showing the hotline number: the positive button dismisses and then dials
     * through callPhone, and the negative one only dismisses.
     */
    private fun showHintDialog(phoneNum: String){
        val materialDialog = MaterialDialog(this)
        materialDialog.setMessage(phoneNum)
                .setPositiveButton("拨打", object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        materialDialog.dismiss()
                        callPhone(phoneNum)
                    }
                })
                .setNegativeButton("取消", object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        materialDialog.dismiss()
                    }
                })
                .show()
    }

    /**
     * ACTION_CALL places the call directly and needs the CALL_PHONE permission. This lint check is
     * suppressed: without that permission the dialler opens with the number instead.
     */
    @SuppressLint("MissingPermission")
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL)
        // The number goes into the tel: URI exactly as given, without trimming or any check of its
        // format.
        val data = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            startActivity(Intent(Intent.ACTION_DIAL, data))
        }
    }

}
