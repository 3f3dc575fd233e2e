/*
 * Shows a list of areas fetched from the server, with section titles drawn by a
 * SuspensionDecoration and a side IndexBar for jumping through the list. onCreate binds the views,
 * configures the RecyclerView, decoration and index bar, then requests the data. The response is
 * flattened into one list, which is given to the adapter, the decoration and the index bar so all
 * three work from the same items. Tapping a row opens CityListActivity with that row's PID. A
 * RESULT_OK reply that carries data is passed back to this screen's caller, and this screen then
 * closes.
 */
package com.velranor.kotlin.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.velranor.kotlin.adapter.common.SimpleCommonAdapter
import com.velranor.kotlin.adapter.holder.ExtendViewHolder
import com.velranor.kotlin.model.AreaBean
import com.velranor.kotlin.model.AreasResp
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

class ProvinceListActivity : BaseActivity() {
    @BindView(R.id.tv_title)
    lateinit var mTitle: TextView
    @BindView(R.id.ala_rv_areaList)
    lateinit var mList: RecyclerView
    @BindView(R.id.ala_right_IndexBar)
    lateinit var mIndexBar: IndexBar
    @BindView(R.id.ala_tv_indexHint)
    lateinit var mIndexHint: TextView

    /**
     * Set up in initView with no data. It gets its list in dataDisposeBind, the same list the
     * adapter gets, so the titles line up with the rows.
     */
    private var mDecoration: SuspensionDecoration? = null

    private var mAdapter: SimpleCommonAdapter<AreaBean>? = null
    /**
     * Reused on every click and cleared before each add, so it holds at most one item.
     */
    private var selData: ArrayList<AreaBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_list)
        ButterKnife.bind(this)
        initView()
        initData()
    }

    private fun initData() {
        // Sends an empty pid as the parent id. The full URL is Constants.HTTP_URL followed by this
        // path.
        getAreasData("", "takeSendCar/action/TakeSendCarAppAction/getAreas.json")
    }

    private fun initView() {
        mTitle.text = "选择"
        val llm = LinearLayoutManager(this)
        mList.layoutManager = llm
        //给RecyclerView添加ItemDecoration
        mDecoration = SuspensionDecoration(this, null)
        // Sizes are given in dp and converted with dp2px, so the titles scale with screen density.
        mDecoration?.setTitleFontSize(dp2px(14f))
        mDecoration?.setmTitleHeight(dp2px(24f))
        mDecoration?.setColorTitleFont(Color.parseColor("#9C9EA3"))
        mDecoration?.setColorTitleBg(Color.parseColor("#F4F5F7"))
        mList.addItemDecoration(mDecoration)

        //indexbar初始化
        mIndexBar?.setmPressedShowTextView(mIndexHint)//设置HintTextView
                ?.setNeedRealIndex(true)//设置需要真实的索引
                ?.setmLayoutManager(llm)

        mAdapter = object : SimpleCommonAdapter<AreaBean>(R.layout.item_area_layout) {
            override fun convert(helper: ExtendViewHolder, item: AreaBean, position: Int) {
                helper.setText(R.id.item_area_name, item.AREA_NAME)
            }
        }
        // The adapter holds AreaBean items, so the cast of a.data[i] matches what was given to
        // setNewData.
        mAdapter?.setOnItemClickListener { a, _, i ->
            val item:AreaBean = a.data[i] as AreaBean
            // selData is reset to the clicked province before the list is passed on, so the
            // city screen receives only the current selection.
            selData.clear()
            selData.add(item)

            val intent = Intent(this@ProvinceListActivity, CityListActivity::class.java)
            intent.putExtra("pid", item.PID.toString())
            intent.putParcelableArrayListExtra("selData", selData)
            // The reply is handled in onActivityResult.
            startActivityForResult(intent, REQUEST_CODE)
        }

        mList.adapter = mAdapter
    }

    @OnClick(R.id.jmc_iv_back)
    fun onClick() {
        finish()
    }

    private fun getAreasData(pid: String, interfaceUrl: String) {
        val url = Constants.HTTP_URL + interfaceUrl
        val httpReq = Http()
        httpReq.addParams("pid", pid)
        httpReq.send(url,
            object : Http.MyCallBack() {
                override fun callback(result: String) {
                    // The body is parsed only when Tools.isSuccess accepts it. Otherwise the list
                    // keeps its current contents.
                    if (Tools.isSuccess(result)) {
                        val respObj = Gson().fromJson(result, AreasResp::class.java)
                        dataDisposeBind(respObj.data)
                    }
                }
            }, this, true
        )
    }

    private fun dataDisposeBind(data: List<AreasResp.DataBean>?) {
        // A null or empty response leaves the adapter, decoration and index bar unchanged.
        if (data != null && !data.isEmpty()) {
            val listData = ArrayList<AreaBean>()
            for (item in data) {
                // Groups are appended in response order. A group with a null array throws here,
                // and nothing is bound.
                listData.addAll(item.array!!)
            }
            mAdapter?.setNewData(listData)
            mDecoration?.setmDatas(listData)
            // invalidate redraws the bar after its source data changes.
            mIndexBar.setmSourceDatas(listData)//设置数据
                    .invalidate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked. A cancelled reply, or one with no data, leaves this
        // screen open.
        if (data != null && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun dp2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 14dp at density
        // 2.75 gives 38.5 + 0.5 = 39.
        return (dpValue * scale + 0.5f).toInt()
    }

    companion object {
        private const val REQUEST_CODE = 1010
    }
}
