/*
 * Shows a form for creating or editing a saved address and posts it to the server. When the intent
 * carries an address, its region ids and fields fill the form, and saving goes to the modify
 * endpoint with that address's id. Otherwise saving goes to the add endpoint. A toggle label
 * switches between located mode and manual mode. In located mode the details come from the
 * location callback and the region ids are sent as null. In manual mode the region row is shown
 * and details must be filled in. Saving checks the form, asks for confirmation in a dialog, and
 * sends the request only after confirm.
 */
package com.velranor.kotlin.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.baidu.location.BDLocation
import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.velranor.app.base.LocationBase
import com.velranor.app.https.Http
import com.velranor.app.utils.Constants
import com.velranor.app.utils.PermissionUtils
import com.velranor.app.utils.Tools
import com.velranor.app.widget.EditAddressSureDialog
import com.velranor.kotlin.model.AddressBean
import com.velranor.kotlin.model.AreaBean

class EditAddressActivity : BaseActivity(), LocationBase.LocationMap {
    companion object {
        private const val REQUEST_CODE: Int = 1010
    }

    @BindView(R.id.edit_title)
    lateinit var mTitle : TextView
    @BindView(R.id.eaa_et_contacts)
    lateinit var eaa_et_contacts : EditText
    @BindView(R.id.eaa_et_phone)
    lateinit var eaa_et_phone : EditText
    @BindView(R.id.eaa_et_details)
    lateinit var eaa_et_details : EditText
    @BindView(R.id.eaa_tv_selAreas)
    lateinit var eaa_tv_selAreas : TextView
    @BindView(R.id.eaa_cb_isDefault)
    lateinit var eaa_cb_isDefault : CheckBox

    @BindView(R.id.ll_city)
    lateinit var ll_city:LinearLayout

    /**
     * The province, city and county ids start from the edited address and are replaced by the
     * picker result. In located mode they are held but sent as null.
     */
    private var pId : String? = null
    private var cId : String? = null
    private var aId : String? = null
    /**
     * A non-null value means edit mode. It picks the modify endpoint and supplies the pid
     * parameter.
     */
    private var mAddress : AddressBean? = null

    @BindView(R.id.tv_tans)
    lateinit var tv_tans:TextView

    @BindView(R.id.tv_location)
    lateinit var tv_location: TextView

    /**
     * The last address text from the location callback. It is null until a fix arrives, and it is
     * put back into the details field when the user switches back to located mode.
     */
    private  var locationStr:String?=null

    /**
     * Created only once the coarse location permission is held, either here in onCreate or in the
     * permission result.
     */
    private var locationBase: LocationBase? = null
    private fun initView() {


        mTitle.setText("新增地址")
        mAddress = intent.getParcelableExtra("address") as AddressBean?
        if (mAddress != null) {
            pId = mAddress?.REGION_ID1
            cId = mAddress?.REGION_ID2
            aId = mAddress?.REGION_ID3

            var area : String = StringBuilder().append(mAddress?.REGION_NAME1).append(" ")
                    .append(mAddress?.REGION_NAME2).append(" ")
                    .append(mAddress?.REGION_NAME3).toString()

            eaa_tv_selAreas.setText(area)
            eaa_et_contacts.setText(mAddress?.USER_NAME)
            eaa_et_phone.setText(mAddress?.USER_PHONE)
            eaa_et_details.setText(mAddress?.ADDRESS)
            // The default flag is treated as set only when the stored value is exactly 1.
            eaa_cb_isDefault.isChecked = (mAddress?.IS_DEFAULT == 1)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_address)

        ButterKnife.bind(this)
        initView()

        // If the permission is missing, the location client is created later in
        // onRequestPermissionsResult.
        if (PermissionUtils.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationBase=LocationBase(mContext,this)
        } else {
            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only a result under request code 127 is acted on; any other code is ignored. A
            // denied or empty result just shows a toast, and no location client is created.
            127 ->

                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationBase= LocationBase(mContext,this)
                } else {
                    Tools.showToast(this, "需要开启定位权限")
                }
            else -> {
            }
        }
    }

    @OnClick(R.id.btn_back, R.id.eaa_btn_save, R.id.eaa_tv_selAreas,R.id.tv_tans)
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.eaa_btn_save -> {
                addOrUpdateAddress()
            }

            R.id.tv_tans->{

                // The label text itself holds the mode. This label means located mode is active,
                // so a click switches to manual: it clears the details and shows the region row.
                if (tv_tans.text.equals("非定位地址？手动新增")){
                    eaa_et_details.setText("")
                    ll_city.visibility=View.VISIBLE
                    tv_tans.text="定位地址"
                    tv_location.text="详细地址"
                }else{
                    // Switching back to located mode restores the last located text, which may be
                    // null if no fix has arrived yet.
                    eaa_et_details.setText(locationStr)
                    ll_city.visibility=View.GONE
                    tv_tans.text="非定位地址？手动新增"
                    tv_location.text="定位地址"
                }
            }

            R.id.eaa_tv_selAreas -> {
                val intent = Intent(this, ProvinceListActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The request code is not checked, so any OK result that carries this extra is read as
            // a region pick.
            val selData = data.getParcelableArrayListExtra<Parcelable>("resultData")
            // The list is read in the order province, city, county, and each id comes from the
            // item's PID. A list of any other size leaves the earlier selection unchanged.
            if (selData!!.size == 3) {
                val p = selData[0] as AreaBean
                val c = selData[1] as AreaBean
                val a = selData[2] as AreaBean
                pId = p.PID
                cId = c.PID
                aId = a.PID
                eaa_tv_selAreas.text = p.AREA_NAME + " " + c.AREA_NAME + " " + a.AREA_NAME
            }
        }
    }

    override fun getLocation(location: BDLocation?) {
        // A null location or a null address gives a null string here.
        val address = location?.address?.address
        locationStr=address
        Log.e("ssss",locationStr ?: "")
        // A location fix fills the details field only in located mode. In manual mode the typed
        // details are kept.
        if (tv_tans.text.equals("非定位地址？手动新增")){

            eaa_et_details.setText(locationStr)
        }

    }

    private fun addOrUpdateAddress() {

        val contacts = eaa_et_contacts.getText().toString()
        val phone = eaa_et_phone.getText().toString()
        val details = eaa_et_details.getText().toString()
        // The server receives the default flag as the string "1" or "0".
        val isDefault = if (eaa_cb_isDefault.isChecked()) "1" else "0"

        Log.e("ttttt","1321"+eaa_et_details.text.toString())

        if (TextUtils.isEmpty(contacts)) {
            Tools.showToast(this, "请填写联系人")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            Tools.showToast(this, "请填写联系电话")
            return
        }

        // Copies are used so that blanking the ids for located mode does not erase the picked
        // region if the user later switches back to manual.
        var sendPId = pId
        var sendCId = cId
        var sendAId = aId
        // In located mode none of the area, the details or the region ids are checked, and the ids
        // are sent as null.
        if (tv_tans.text.equals("非定位地址？手动新增")){
            sendPId=null
            sendCId=null
            sendAId=null
        }else{

            // The area check runs only when the label shows manual mode. The details check below
            // runs in every mode except located.
            if (tv_tans.text.equals("定位地址")){

                if (eaa_tv_selAreas.text.equals("")){
                    Tools.showToast(this, "请选择所在地区")
                    return
                }
            }

            if (details=="") {
                Tools.showToast(this, "请填写详细地址")
                return
            }
        }






        // The dialog gets the current contacts, phone and details text. The address sent to the
        // server is the string the dialog returns on confirm, not the details value read above.
        EditAddressSureDialog.showCommomDialog(this, false,eaa_et_contacts.text.toString(),eaa_et_phone.text.toString(), eaa_et_details.getText().toString(), object : EditAddressSureDialog.CommomDialogClickListener {
            override fun confirmClick(dialog: Dialog, address: String) {

                dialog.dismiss()
                val http = Http()

                var url : String
                if (mAddress == null) {//添加地址
                    url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/addUsedAddress.json"

                } else {//更新地址
                    url =
                        Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/modifyUsedAddress.json"
                    // Only an update sends the existing record's PID, which identifies the address
                    // to modify.
                    http.addParams("pid", mAddress?.PID)
                }

                http.addParams("userName", contacts)
                http.addParams("userPhone", phone)
                http.addParams("province", sendPId)
                http.addParams("city", sendCId)
                http.addParams("county", sendAId)
                http.addParams("address", address)
                http.addParams("isDefault", isDefault)

                http.send(url, object : Http.MyCallBack() {
                    override fun callback(result: String) {

                        // Only a successful reply closes the screen with RESULT_OK. Otherwise the
                        // form stays open, and this callback shows no message.
                        if (Tools.isSuccess(result)) {
                            Tools.showToast(this@EditAddressActivity, "保存成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }, this@EditAddressActivity,true)
            }

            override fun cancleClick(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }
}
