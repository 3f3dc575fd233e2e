/*
 * Shows a list of areas loaded for the pid passed in the intent, with sticky letter headers and a
 * side index bar, and returns the tapped area to the caller. onCreate binds the views, then
 * initView wires the RecyclerView, SuspensionDecoration and IndexBar to one LinearLayoutManager
 * before initData starts the request. When a successful reply arrives, dataDisposeBind flattens
 * the groups into one list and gives that same list to the adapter, the decoration and the index
 * bar, so headers and index letters line up with the rows. A row tap appends the item to the
 * caller's selection and finishes with RESULT_OK.
 */
package com.velranor.kotlin.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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

class AreaListActivity : BaseActivity() {
    @BindView(R.id.tv_title)
    lateinit var mTitle: TextView
    @BindView(R.id.ala_rv_areaList)
    lateinit var mList: RecyclerView
    @BindView(R.id.ala_right_IndexBar)
    lateinit var mIndexBar: IndexBar//右边的索引条
    @BindView(R.id.ala_tv_indexHint)
    lateinit var mIndexHint: TextView//点击 索引条 显示正在被选中的拼音的textview

    private var mAdapter: SimpleCommonAdapter<AreaBean>? = null
    private var mDecoration: SuspensionDecoration? = null
    /**
     * Selection list handed in by the caller; if none was passed, a click adds nothing to it.
     */
    private var selData:ArrayList<AreaBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_list)
        ButterKnife.bind(this)
        initView()
        initData()
    }

    private fun initData(){
        val pid = intent.getStringExtra("pid")
        // Without a pid no request is sent and the list stays empty.
        if(!TextUtils.isEmpty(pid)) {
            getAreasData(pid,"takeSendCar/action/TakeSendCarAppAction/getAreas2.json")
        }

        // Only the item click handler reads selData.
        selData = intent.getParcelableArrayListExtra<AreaBean>("selData")
    }

    private fun initView(){
        //顶部标题
        mTitle.text = "选择"

        val llm = LinearLayoutManager(this)
        mList.layoutManager = llm
        mDecoration = SuspensionDecoration(this, null)
        // Text size and header height are given in dp and turned into pixels by dp2px.
        mDecoration?.setTitleFontSize(dp2px(14f))
        mDecoration?.setmTitleHeight(dp2px(24f))
        mDecoration?.setColorTitleFont(Color.parseColor("#9C9EA3"))
        mDecoration?.setColorTitleBg(Color.parseColor("#F4F5F7"))
        // Draws the sticky group headers; its rows are supplied later in dataDisposeBind.
        mList.addItemDecoration(mDecoration!!)


        // The index bar shares llm so tapping a letter scrolls the list, and mIndexHint shows the
        // pressed letter; the ?. chain skips the remaining setters if one returns null.
        mIndexBar.setmPressedShowTextView(mIndexHint)
                ?.setNeedRealIndex(true)//设置需要真实的索引
                ?.setmLayoutManager(llm)//设置RecyclerView的LayoutManager

        mAdapter = object :SimpleCommonAdapter<AreaBean>(R.layout.item_area_layout){
            override fun convert(helper: ExtendViewHolder, item: AreaBean, position: Int) {
                helper.setText(R.id.item_area_name,item.AREA_NAME)
            }

        }
        mAdapter?.setOnItemClickListener { a: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->
            val item = a.data[i] as AreaBean
            selData?.add(item)
            val intent = Intent().putExtra("resultData", selData)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mList.adapter = mAdapter
    }


    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.back)
    fun onClick() {
        finish()
    }

    /**
     * Posts pid to the endpoint named by interfaceUrl; only when Tools.isSuccess accepts the reply
     * is it parsed into AreasResp and bound, otherwise nothing is bound.
     */
    fun getAreasData(pid:String,interfaceUrl: String) {
        val url = Constants.HTTP_URL + interfaceUrl

        val httpReq = Http()
        httpReq.addParams("pid", pid)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val resp = Gson().fromJson(result, AreasResp::class.java)
                    dataDisposeBind(resp.data)
                }
            }
        },this, true)
    }

    private fun dataDisposeBind(data: List<AreasResp.DataBean>?) {
        // Null or empty data leaves the current rows, headers and index unchanged.
        if (data == null||data.isEmpty())
            return
        val listData = ArrayList<AreaBean>()
        // Group arrays are appended in order, so groups of 2 and 3 areas give 5 rows; a null array
        // throws.
        data.forEach { t -> listData.addAll(t.array!!) }
        mAdapter?.setNewData(listData)
        mDecoration?.setmDatas(listData)
        mIndexBar.setmSourceDatas(listData)//设置索引字母的数据源
                .invalidate()//刷新索引的显示
    }

    private fun dp2px(dpValue: Float): Int {
        val scale = this.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 14dp at density 2.75 gives
        // 38.5 + 0.5 = 39 px.
        return (dpValue * scale + 0.5f).toInt()
    }

}
