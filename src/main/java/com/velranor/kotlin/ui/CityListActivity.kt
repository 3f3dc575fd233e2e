/*
 * Shows the areas under the parent id passed in the "pid" extra, as a list with sticky group
 * headers and a side index bar. initView creates the empty adapter, decoration and index bar.
 * After the request succeeds, dataDisposeBind gives all three the same flattened list. Tapping an
 * item opens AreaListActivity with that item's PID and the extended selection path and waits for a
 * result. A RESULT_OK answer with data is handed straight back to this screen's caller, and this
 * screen closes.
 */
package com.velranor.kotlin.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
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

/**
 * 城市地址选择--市
 * 使用 RecycleView的ItemDecoration实现组内索引
 */
class CityListActivity : BaseActivity() {
    /**
     * Created in initView, so it already exists when a network response reaches dataDisposeBind.
     */
    private var mAdapter: SimpleCommonAdapter<AreaBean>? = null

    /**
     * The selection path from the caller. Each click works on a copy of it, so tapping one city,
     * returning and tapping another forwards only the second city, not both.
     */
    private var selData: ArrayList<AreaBean>? = null

    @BindView(R.id.ala_right_IndexBar)
    lateinit var mIndexBar: IndexBar

    @BindView(R.id.ala_tv_indexHint)
    lateinit var mIndexHint: TextView

    @BindView(R.id.ala_rv_areaList)
    lateinit var mList: RecyclerView

    private var mDecoration: SuspensionDecoration? = null

    @BindView(R.id.tv_title)
    lateinit var mTitle: TextView

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_list)
        ButterKnife.bind(this)
        initView()
        initData()
    }

    private fun initData() {
        val pid = intent.getStringExtra("pid")
        // With a missing or empty pid no request is made, and the list stays empty.
        if (!TextUtils.isEmpty(pid)) {
            getAreasData(pid, "takeSendCar/action/TakeSendCarAppAction/getAreas1.json")
        }

        // Null when the caller omits the extra; clicks then forward a null path.
        selData = intent.getParcelableArrayListExtra("selData")
    }

    private fun initView() {
        mTitle.text = "选择"

        val llm = LinearLayoutManager(this)

        mList.layoutManager = llm
        // Starts without data; setmDatas in dataDisposeBind supplies the list the headers are
        // drawn from.
        mDecoration = SuspensionDecoration(this, null)
        // Sizes are converted from dp, e.g. 14 dp at density 3.0 gives 42 px.
        mDecoration?.setTitleFontSize(dp2px(14f))
        mDecoration?.setmTitleHeight(dp2px(24f))
        mDecoration?.setColorTitleFont(Color.parseColor("#9C9EA3"))
        mDecoration?.setColorTitleBg(Color.parseColor("#F4F5F7"))
        mList.addItemDecoration(mDecoration)
        //indexBar初始化
        mIndexBar?.setmPressedShowTextView(mIndexHint)//设置HintTextView
                ?.setNeedRealIndex(true)//设置需要真实的索引
                ?.setmLayoutManager(llm)//设置RecyclerView的LayoutManager
        mAdapter = object : SimpleCommonAdapter<AreaBean>(R.layout.item_area_layout) {
            override fun convert(helper: ExtendViewHolder, item: AreaBean, position: Int) {
                helper.setText(R.id.item_area_name, item.AREA_NAME)
            }
        }
        mAdapter?.setOnItemClickListener { a, view, i ->
            val areaBean = a.data[i] as AreaBean
            // The tapped city is appended to a copy of the selection path before it is forwarded;
            // if no selData extra was passed, nothing is recorded and null is forwarded.
            val path = selData?.let { ArrayList(it) }
            path?.add(areaBean)
            val intent = Intent(this@CityListActivity, AreaListActivity::class.java)
            intent.putExtra("pid", areaBean.PID.toString())
            intent.putParcelableArrayListExtra("selData", path)
            // The reply comes back through onActivityResult.
            startActivityForResult(intent, REQUEST_CODE)
        }
        mList.adapter = mAdapter
    }


    @OnClick(R.id.tv_back)
    fun onClick() {
        finish()

    }


    /**
     * 获取后台接口数据
     */
    fun getAreasData(pid: String, interfaceUrl: String) {
        // The relative interface path is appended to the shared base address.
        val url = Constants.HTTP_URL + interfaceUrl
        val http = Http()
        http.addParams("pid", pid)
        http.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                // Only a response that Tools.isSuccess accepts is parsed; any other result is
                // ignored and the list is left as it was.
                if (Tools.isSuccess(result)) {
                    val areasResp = Gson().fromJson(result, AreasResp::class.java)
                    dataDisposeBind(areasResp.data)
                }
            }
        }, this, true)
    }


    /**
     * 地区数据处理
     */
    private fun dataDisposeBind(data: List<AreasResp.DataBean>?) {

        // Null or empty data returns early, so an earlier list stays displayed.
        if (null == data || data.isEmpty()) {
            return
        }
        val listData = ArrayList<AreaBean>()
        for (dataBean in data) {
            // Groups are concatenated in response order; a group whose array is null throws here.
            listData.addAll(dataBean.array!!)
        }
        // The adapter, decoration and index bar must share one list so that header and index
        // positions match the adapter positions.
        mAdapter?.setNewData(listData)
        mDecoration?.setmDatas(listData)
        mIndexBar.setmSourceDatas(listData).invalidate()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child, or one that returns no data, leaves this screen open so another city
        // can be picked.
        if (data != null && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE = 1010
    }

    private fun dp2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: 24 dp at density 1.5 gives 36.5, truncated to 36.
        return (dpValue * scale + 0.5f).toInt()
    }
}
