/*
 * Shows a paged list of order records for one order status, which comes from the fragment
 * arguments, and lets the user open, evaluate, cancel or refund an order. initView reads the
 * status and sets up the adapter and click handling before doBusiness loads page 1.
 * onLoadMoreRequested then asks for later pages until the loaded count reaches the server total.
 * getRecord is the only method that fills recordItems, and the click handlers index that list by
 * adapter position. A successful cancel or refund posts an event with code "2", and onMessageEvent
 * answers it by reloading from page 1.
 */
package com.velranor.kotlin.ui

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.velranor.app.R
import com.velranor.app.base.BaseLazyFragment
import com.velranor.app.entity.even.MessageSendEBean
import com.velranor.app.https.Http
import com.velranor.app.ui.user.UserManage
import com.velranor.app.utils.Constants
import com.velranor.app.utils.Tools
import com.velranor.app.widget.MaterialDialogUtils
import com.velranor.app.widget.SwipeView
import com.velranor.kotlin.adapter.FetchSendRecordListAdapter1
import com.velranor.kotlin.model.FetchSendCarRecordResp
import com.velranor.kotlin.model.MyMultipleItem
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the adapter's load-more listener, so scrolling to the end of the list calls
 * onLoadMoreRequested.
 */
class FetchSendCarRecordFragment: BaseLazyFragment(), BaseQuickAdapter.RequestLoadMoreListener {



    /**
     * Created in initView and null before it, which is why most calls use ?.
     */
    private var mAdapter: FetchSendRecordListAdapter1? = null
    @BindView(R.id.mListView)
    lateinit var mListView: RecyclerView
    private var pageSize: Int = 20
    /**
     * The last page asked for. A reload sets it back to 1, and a failed later page steps it back
     * by one.
     */
    private var pageNo: Int = 1
    private var total: Int = 0//总数
    private var nowTotal: Int = 0//当前已加载条数
    /**
     * Read with !! in doBusiness, onLoadMoreRequested and onMessageEvent, so initView must set it
     * before any of them run.
     */
    private var orderStatus: String? = null
    /**
     * Holds the rows in display order. The position passed to the click callback is used as the
     * index into this list.
     */
    val recordItems : ArrayList<MyMultipleItem> = ArrayList()

    override fun getLayoutResource(): Int {
        return R.layout.fragment_fetch_send_car_record
    }

    override fun initView() {
        orderStatus = arguments.getString("param2")
        // The adapter starts with no data; getRecord supplies the rows through setNewData on page
        // 1.
        mAdapter = FetchSendRecordListAdapter1(null)
        mAdapter?.setOnLoadMoreListener(this, mListView)
        mListView.layoutManager = LinearLayoutManager(mContext)
        mListView.adapter = mAdapter

        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                when (view!!.id) {
                    R.id.item_qsc_state -> {
                        recordItems[position].data.TS_PID
                        // The evaluation page opens only after the token check in checkAccessToken
                        // succeeds.
                        checkAccessToken(recordItems[position].data.TS_PID.toString())
                    }
                    R.id.ll_cancel -> {
                        // Only a paid order in status 2, 4 or 6 offers a refund; every other
                        // order gets the cancel flow.
                        if ((recordItems[position].data.ORDER_STATUS == 2 || recordItems[position].data.ORDER_STATUS == 4 || recordItems[position].data.ORDER_STATUS == 6) && recordItems[position].data.PAY_STATUS == 1) {
                            // In both dialogs the first listener only closes the swipe menu. The
                            // second listener closes it and then sends the request.
                            MaterialDialogUtils.showConfirmDialog(mContext, "确定退款吗？", View.OnClickListener {
                                SwipeView.closeMenu(it)
                            }, View.OnClickListener {
                                SwipeView.closeMenu(it)
                                returnMoney(recordItems[position].data.TS_PID.toString())
                            })
                        } else {
                            MaterialDialogUtils.showConfirmDialog(mContext, "确定取消订单吗？", View.OnClickListener {
                                SwipeView.closeMenu(it)
                            }, View.OnClickListener {
                                SwipeView.closeMenu(it)
                                cancelOrder(recordItems[position].data.TS_PID.toString())
                            })
                        }

                    }
                    R.id.ll_content -> {
                        // When SwipeView.closeMenu returns true, the tap only closes the menu.
                        // Otherwise the detail screen opens for this row's TS_PID.
                        if (!SwipeView.closeMenu(view)) {
                            val intent = Intent(mContext, FetchSendCarDetailActivity::class.java)
                            intent.putExtra("tsPID", recordItems[position].data.TS_PID.toString())
                            mContext.startActivity(intent)
                        }
                    }
                }
            }

        })
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        // The first load shows a loading dialog. Later pages pass false, so scrolling shows no
        // dialog.
        getRecord(1, pageSize, orderStatus!!, true)
    }

    override fun onLoadMoreRequested() {
        // Example with total 45 and pageSize 20: after pages 1 and 2, nowTotal is 40, which is
        // less than 45, so page 3 is requested. After page 3 it is 45, and the next call ends
        // load-more.
        if (nowTotal < total) {
            pageNo += 1
            getRecord(pageNo, pageSize, orderStatus!!, false)
        } else {
            mAdapter?.loadMoreEnd()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times while the fragment lives, and EventBus throws if the same
        // subscriber is registered twice. It stays registered until onDestroy.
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

    companion object {
        /**
         * param2 becomes the order status filter that initView reads.
         */
        fun newInstance(param1: String, param2: String): FetchSendCarRecordFragment {
            val fragment = FetchSendCarRecordFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The pageNo parameter shadows the field. The callback checks the page that was actually
     * requested, not the current field value.
     */
    private fun getRecord(pageNo: Int, pageSize: Int, orderStatus: String, isShowDialog: Boolean) {
        val url: String = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getTsOrderList.json"
        val httpReq = Http()
        httpReq.addParams("pageSize", pageSize.toString())
        httpReq.addParams("pageNo", pageNo.toString())
        httpReq.addParams("orderStatus", orderStatus.toString())
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                // A non-success response leaves the list and counters unchanged; a failed later
                // page is asked for again on the next load-more.
                if (Tools.isSuccess(result)) {
                    val respObj = Gson().fromJson(result, FetchSendCarRecordResp::class.java)
                    // Replaced on every successful page, so load-more always compares against the
                    // latest server count.
                    total = respObj.total
                    // 第一页（含刷新）时清空旧数据
                    if (pageNo == 1) {
                        recordItems.clear()
                    }
                    // Status 0 and paid orders in status 2, 4 or 6 become item type 1; every other
                    // row becomes type 2. For example, ORDER_STATUS 4 with PAY_STATUS 0 gives type
                    // 2. The paid case matches the refund condition in the click handler.
                    for (i in respObj.rows!!.indices) {
                        if (respObj.rows!![i].ORDER_STATUS == 0) {
                            recordItems.add(MyMultipleItem(1, respObj.rows!![i]))
                        } else {
                            if ((respObj.rows!![i].ORDER_STATUS == 2 || respObj.rows!![i].ORDER_STATUS == 4 || respObj.rows!![i].ORDER_STATUS == 6) && respObj.rows!![i].PAY_STATUS == 1) {
                                recordItems.add(MyMultipleItem(1, respObj.rows!![i]))
                            } else {
                                recordItems.add(MyMultipleItem(2, respObj.rows!![i]))
                            }
                        }
                    }

                    // When no rows were gathered at all, the adapter and nowTotal are left as they
                    // were.
                    if (recordItems.isNotEmpty()) {
                        // Later pages have already been appended to recordItems, so the adapter is
                        // only notified and its load-more footer is finished.
                        if (pageNo > 1) {
                            mAdapter?.notifyDataSetChanged()
                            mAdapter?.loadMoreComplete()
                        } else {
                            mAdapter?.setNewData(recordItems)
                        }

                        // or(0) is a bitwise OR with zero, so nowTotal is simply the adapter's row
                        // count.
                        nowTotal = mAdapter!!.getData().size.or(0)
                        // Turns load-more off when the rows do not fill the screen, so a short
                        // first page does not trigger onLoadMoreRequested.
                        mAdapter!!.disableLoadMoreIfNotFullPage(mListView)
                    }
                } else if (pageNo > 1) {
                    // Example: if page 3 fails, the field drops to 2, so the next increment asks
                    // for page 3 again.
                    this@FetchSendCarRecordFragment.pageNo = pageNo - 1
                    mAdapter?.loadMoreFail()
                }
            }
        }, mContext, isShowDialog)
    }

    /**
     * Delivered on the main thread, because the handler starts a request that shows a dialog and
     * updates the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageSendEBean) {
        // Codes other than "2" and "3" are ignored. Resetting pageNo restarts paging, and the
        // page-1 response clears the old rows.
        if (event.code.equals("2") || event.code.equals("3")) {
            pageNo = 1
            getRecord(1, pageSize, orderStatus!!, true)
        }


    }

    /**
     * Sends the user's stored token. On a non-success result nothing is shown and no screen opens.
     */
    private fun checkAccessToken(ts_PID: String) {
        val url: String = Constants.HTTP_URL + "OwnerInfo/InfoSet/getAccessToken.json"
        val httpReq = Http()
        httpReq.addParams("accessToken", UserManage.getToken(mContext))
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    val intent = Intent(mContext, EvaluationH5Activity::class.java)
                    intent.putExtra("tsPID", ts_PID)
                    mContext.startActivity(intent)
                }

            }
        }, mContext, true)
    }

    /**
     * On success, shows a toast and posts code "2". This fragment's own subscriber then reloads
     * the list. On failure, shows the server's message.
     */
    private fun cancelOrder(ts_PID: String) {
        val url: String = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/orderCancel.json"
        val httpReq = Http()
        httpReq.addParams("pid", ts_PID)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    Tools.showToast(mContext, "取消成功")
                    var messageSendEBean: MessageSendEBean = MessageSendEBean()
                    messageSendEBean.code = "2"
                    EventBus.getDefault().post(messageSendEBean)
                } else {
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, mContext, true)
    }

    /**
     * Follows the same success and failure handling as cancelOrder, but calls the refund endpoint.
     * It is reached only for paid orders in status 2, 4 or 6.
     */
    private fun returnMoney(ts_PID: String) {
        val url: String = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/refund.json"
        val httpReq = Http()
        httpReq.addParams("pid", ts_PID)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    Tools.showToast(mContext, "退款成功")
                    var messageSendEBean: MessageSendEBean = MessageSendEBean()
                    messageSendEBean.code = "2"
                    EventBus.getDefault().post(messageSendEBean)
                } else {
                    Tools.showErrMsg(mContext, result)
                }
            }
        }, mContext, true)
    }
}
