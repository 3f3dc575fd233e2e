/*
 * Shows a paged list of maintenance bills with pull-to-refresh and scroll-to-load-more. Both
 * gestures lead into getMaintenanceBillList, which replaces the adapter data for page 1 and
 * appends it for later pages. The fields pageNo, nowTotal and total carry the paging state between
 * calls. onLoadMoreRequested compares the loaded item count with the server total to decide
 * whether to fetch another page, and a failed later page rolls pageNo back so the next attempt
 * asks for that page again. An EventBus subscription reloads from page 1 when certain message
 * codes arrive.
 */
package com.velranor.kotlin.ui

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.velranor.app.entity.even.MessageSendEBean
import com.velranor.app.https.Http
import com.velranor.app.utils.Constants
import com.velranor.app.utils.Tools
import com.velranor.kotlin.adapter.MaintenanceBillListAdapter
import com.velranor.kotlin.model.BillListResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaintenanceBillListActivity: BaseActivity(), SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView
    @BindView(R.id.mSwipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.mListView)
    lateinit var mListView: RecyclerView
    private var mAdapter: MaintenanceBillListAdapter? = null
    /**
     * Item count in the adapter, set after each successful page and compared with total to decide
     * whether more pages exist.
     */
    private var nowTotal:Int = 0
    /**
     * Total row count reported by the server in the latest successful response.
     */
    private var total:Int = 0
    private var pageSize:Int = 15
    /**
     * Page most recently requested; it starts at 1 and onRefresh resets it to 1.
     */
    private var pageNo:Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_bill_list)
        ButterKnife.bind(this)

        mTitle.setText("维修保养账单")

        initView()
    }

    private fun initView() {
        mAdapter = MaintenanceBillListAdapter(R.layout.item_maintenance_bill_layout)
        mAdapter?.setOnLoadMoreListener(this@MaintenanceBillListActivity, mListView)
        mListView.layoutManager = LinearLayoutManager(this@MaintenanceBillListActivity)
        mListView.adapter = mAdapter

        mSwipeRefreshLayout.setOnRefreshListener(this)
        // Posted so the spinner is turned on and page 1 is requested after onCreate has returned,
        // not during it.
        mSwipeRefreshLayout.post(object : Runnable{
            override fun run() {
                mSwipeRefreshLayout.isRefreshing = true
                getMaintenanceBillList(pageNo)
            }
        })
    }

    @OnClick(R.id.btn_back)
    fun onClick(v:View){
        if (v.id == R.id.btn_back) finish()
    }

    /**
     * The pageNo parameter shadows the field. The callback uses the parameter to tell a first page
     * from a later one and writes the field only on failure.
     */
    private fun getMaintenanceBillList(pageNo: Int) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getTsMaintenanceRecord.json"
        val httpReq = Http()
        httpReq.addParams("pageSize", pageSize.toString())
        httpReq.addParams("pageNo", pageNo.toString())
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    Log.e("dd", result)
                    val billListResp = Gson().fromJson(result, BillListResp::class.java)
                    // The !! throws if the response carries no total.
                    total = billListResp.total!!
                    if (billListResp.rows != null) {
                        if (pageNo > 1) {
                            mAdapter?.addData(billListResp.rows)
                            mAdapter?.loadMoreComplete()
                            mAdapter?.notifyDataSetChanged()
                        } else {
                            mAdapter?.setNewData(billListResp.rows)
                            mSwipeRefreshLayout.isRefreshing = false
                        }
                        // Example with total 40: after pages 1, 2 and 3 this is 15, 30 and 40, and
                        // the next load-more request ends paging.
                        nowTotal = mAdapter?.data!!.size
                        // Turns load-more off when the loaded rows do not fill the list's visible
                        // area.
                        mAdapter?.disableLoadMoreIfNotFullPage(mListView)
                    }


                } else if (pageNo > 1) {
                    // Rolls the field back so the next load-more increments to the same page: if
                    // page 3 fails, pageNo becomes 2 and the retry asks for page 3 again.
                    this@MaintenanceBillListActivity.pageNo = pageNo - 1
                    mAdapter?.loadMoreFail()
                } else {
                    // A failed first page only stops the spinner and leaves any rows already shown
                    // in place.
                    mSwipeRefreshLayout.isRefreshing = false
                }
            }
        }, this, false)
    }

    override fun onRefresh() {
        pageNo = 1
        getMaintenanceBillList(pageNo)
    }

    override fun onLoadMoreRequested() {
        // No request is made once the loaded count reaches the server total; the adapter is told
        // paging has ended instead.
        if (nowTotal < total) {
            pageNo ++
            getMaintenanceBillList(pageNo)
        } else {
            mAdapter?.loadMoreEnd()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, so the guard prevents a
        // second registration. The subscription stays active while the activity is stopped and is
        // removed only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:MessageSendEBean){
        // Codes "3" and "4" reload the list from page 1, and the MAIN thread mode means the
        // adapter and the refresh state are updated on the main thread.
        if (event.code == "3" || event.code == "4") onRefresh()
    }

}
