/*
 * Shows a paged list of records fetched from the server, with pull-to-refresh and load-more. The
 * first load is posted from initView. onRefresh and onRestart reload page 1, and
 * onLoadMoreRequested asks for the next page while fewer rows are loaded than the server's total.
 * Every request goes through getRecord. Its callback either replaces the list (page 1) or appends
 * to it (later pages), then updates the shared counters pageNo, total and nowTotal.
 */
package com.velranor.kotlin.ui

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.velranor.kotlin.adapter.FetchSendRecordListAdapter
import com.velranor.kotlin.model.FetchSendCarRecordResp

class FetchSendCarRecordActivity : BaseActivity(),SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    lateinit var mTitle :TextView
    @BindView(R.id.fscra_swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout :SwipeRefreshLayout
    @BindView(R.id.fscra_tv_listView)
    lateinit var mListView :RecyclerView
    private lateinit var mAdapter:FetchSendRecordListAdapter
    /**
     * nowTotal is the number of rows the adapter holds, and total is the count reported by the
     * server. Comparing them decides whether another page is fetched.
     */
    private var nowTotal = 0
    private var total = 0
    private var pageSize = 20
    /**
     * pageNo is 1-based and names the last page requested. It is stepped back when a later page
     * fails.
     */
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fetch_send_car_record)
        ButterKnife.bind(this)
        mTitle.text = "取送车履历"
        initView()
    }

    private fun initView(){
        mAdapter = FetchSendRecordListAdapter(R.layout.item_fetch_send_record_layout_2)
        mAdapter?.setOnLoadMoreListener(this,mListView)
        mListView.layoutManager = LinearLayoutManager(this)
        mListView.adapter = mAdapter
        mSwipeRefreshLayout.setOnRefreshListener(this)
        // Posting delays the first load until the layout has been attached, so the refreshing
        // spinner can show.
        mSwipeRefreshLayout.post(object :Runnable{
            override fun run() {
                mSwipeRefreshLayout.isRefreshing = true
                getRecord(pageNo,pageSize)
            }
        })
    }

    @OnClick(R.id.btn_back)
    fun onClick(){
        finish()
    }

    /**
     * These parameters shadow the fields, so the callback reacts to the page this request asked
     * for, even if the field changes before the reply arrives.
     */
    private fun getRecord(pageNo :Int ,pageSize :Int){
        val url = Constants.HTTP_URL+"takeSendCar/action/TakeSendCarAppAction/getTsOrderList.json"
        val httpReq = Http()
        httpReq.addParams("pageSize",pageSize.toString())
        httpReq.addParams("pageNo",pageNo.toString())
        httpReq.send(url,object : Http.MyCallBack() {
            override fun callback(result : String) {
                // The spinner is cleared on every reply, whether it succeeded or failed.
                mSwipeRefreshLayout.isRefreshing = false
                if (Tools.isSuccess(result)){
                    val respObj: FetchSendCarRecordResp = Gson().fromJson(result,FetchSendCarRecordResp::class.java)
                    total = respObj.total
                    // An empty page 1 leaves the current rows in place. An empty later page tells
                    // the adapter there is no more data.
                    if (respObj.rows == null || respObj.rows.isEmpty()) {
                        if (pageNo > 1) mAdapter.loadMoreEnd()
                        return
                    }
                    if (pageNo > 1){
                        mAdapter.addData(respObj.rows)
                        mAdapter.notifyDataSetChanged()
                        mAdapter.loadMoreComplete()
                    }else{
                        mAdapter.setNewData(respObj.rows)
                        mSwipeRefreshLayout.isRefreshing = false
                    }
                    // For example, after two full pages of 20, nowTotal is 40. With a total of 45,
                    // one more load is allowed.
                    nowTotal = mAdapter.data.size
                    mAdapter.disableLoadMoreIfNotFullPage(mListView)
                } else if (pageNo > 1) {
                    // If page 3 fails, pageNo is set back to 2, so the next load-more request asks
                    // for page 3 again.
                    this@FetchSendCarRecordActivity.pageNo = pageNo - 1
                    mAdapter.loadMoreFail()
                }
            }
        },this,false)
    }

    override fun onRefresh() {
        pageNo = 1
        getRecord(pageNo,pageSize)
    }

    override fun onLoadMoreRequested() {
        // When nowTotal reaches total, no request is sent and load-more is marked as ended.
        if (nowTotal < total) {
            pageNo++
            getRecord(pageNo,pageSize)
        }else{
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * Returning to this screen reloads page 1, which replaces the whole list.
     */
    override fun onRestart() {
        super.onRestart()
        mSwipeRefreshLayout.post(object : Runnable {
            override fun run() {
                mSwipeRefreshLayout.isRefreshing = true
                pageNo = 1
                getRecord(pageNo, pageSize)
            }
        })
    }
}
