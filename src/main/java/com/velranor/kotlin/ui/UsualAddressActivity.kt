/*
 * Shows the user's saved addresses in a list loaded from the server. A tap can return one address
 * to the caller, and a long press can delete one after a confirmation dialog. onCreate binds the
 * views, sets up the list and adapter, reads the isSelectAddress flag, then requests the list; the
 * request callback passes the parsed rows to the adapter. A confirmed delete sends the removal
 * request and, on success, removes the row at the position captured at long-press time. Coming
 * back from the add screen with RESULT_OK fetches the whole list again.
 */
package com.velranor.kotlin.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.velranor.app.https.Http
import com.velranor.app.utils.Constants
import com.velranor.app.utils.Tools
import com.velranor.app.views.MaterialDialog
import com.velranor.kotlin.adapter.UsualAddressListAdapter
import com.velranor.kotlin.model.AddressBean
import com.velranor.kotlin.model.UsualAddressResp

/**
 * The activity is its own item click and long-click listener, so initView can register this with
 * the adapter.
 */
class UsualAddressActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(2131495838)
    lateinit var mTitle: TextView
    @BindView(R.id.uaa_address_recyclerView)
    lateinit var mListView: RecyclerView

    private var mAdapter: UsualAddressListAdapter? = null
    /**
     * The field defaults to true, and initView overwrites it from the intent extra, which also
     * defaults to true. Only an explicit false extra stops a tap from returning an address.
     */
    private var mIsSelectAddress: Boolean = true

    companion object {
        private const val REQUEST_CODE = 1001
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usual_address)
        // ButterKnife.bind must run before initView, because mTitle and mListView are lateinit and
        // would throw if read before binding.
        ButterKnife.bind(this)
        initView()
        initData()
    }


    private fun initView() {
        mTitle.text = "常用地址"
        mListView.layoutManager = LinearLayoutManager(this)
        mAdapter = UsualAddressListAdapter(R.layout.item_usual_address_layout)
        mListView.adapter = mAdapter
        mAdapter?.onItemClickListener = this
        mAdapter?.onItemLongClickListener = this
        mIsSelectAddress = intent.getBooleanExtra("isSelectAddress", true)
    }

    private fun initData() {
        Log.i("---------",intent.javaClass.simpleName)
        getAddressList()
    }

    @OnClick(R.id.btn_back, R.id.uaa_btn_add_address)
    fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                this.finish()
            }

            R.id.uaa_btn_add_address -> {
                // The editor is started for a result so that onActivityResult can reload the list
                // after it returns.
                startActivityForResult(Intent(this, EditAddressActivity::class.java), REQUEST_CODE)
            }

            else -> {
            }
        }
    }

    /**
     * 获取常用地址
     */
    private fun getAddressList() {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getUserAddress.json"
        val httpReq = Http()
        // Only the first page, of up to 100 rows, is requested; no further pages are loaded.
        httpReq.addParams("pageSize", "100")
        httpReq.addParams("pageNo", "1")
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val respObj = Gson().fromJson(result, UsualAddressResp::class.java)
                    // An empty rows list leaves the adapter's current data unchanged.
                    if (respObj.rows.isNotEmpty())
                        mAdapter?.setNewData(respObj.rows)
                }
            }
        }, this, true)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (mIsSelectAddress) {
            // The chosen AddressBean is put into the result intent under the key "address". This
            // requires AddressBean to be a type an Intent extra can hold.
            val item = adapter?.data!!.get(position) as AddressBean
            val intent = Intent().putExtra("address", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        val item = adapter?.data!!.get(position) as AddressBean
        // PID is asserted non-null here. The list position is passed through the dialog to
        // deleteAddress unchanged.
        showDelDialog(item.PID!!, position)
        // Returning true reports the long press as consumed.
        return true
    }

    /**
     * 删除地址确认弹框
     */
    private fun showDelDialog(pid: String, position: Int) {
        val materialDialog = MaterialDialog(this)
        materialDialog.setMessage("是否确定删除该地址?")
                .setPositiveButton("删除",object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The dialog is dismissed before the delete request is sent.
                        materialDialog.dismiss()
                        deleteAddress(pid, position)
                    }
                })
                .setNegativeButton("取消", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        materialDialog.dismiss()
                    }
                })
                .show()
    }

    /**
     * 删除地址
     */
    private fun deleteAddress(pid: String, position: Int) {
        // An empty pid skips the request, so nothing is removed from the list.
        if (!TextUtils.isEmpty(pid)) {
            val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/delUserAddress.json"
            val httpReq = Http()
            httpReq.addParams("pid", pid)
            httpReq.send(url, object : Http.MyCallBack() {
                override fun callback(result: String) {
                    if (Tools.isSuccess(result)) {
                        // The row is removed by the position captured at long press. For example,
                        // long-pressing the third row passes 2, and a success response removes
                        // index 2.
                        mAdapter?.remove(position)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }, this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any child activity that returns RESULT_OK reloads the
        // list from page 1.
        if (resultCode == Activity.RESULT_OK) {
            getAddressList()
        }
    }
}
