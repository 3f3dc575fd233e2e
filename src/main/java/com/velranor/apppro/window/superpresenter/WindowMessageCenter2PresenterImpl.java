/*
 * Presents a paged, editable message list. It binds an adapter over mData to the view's
 * RecyclerView, fetches page 0 on create, appends later pages on load-more and reloads from page 0
 * on swipe refresh. Each server call is set up by handing the model an OnDataListener: its
 * requstData builds the parameters and its successData and failData apply the result. Edit mode
 * lives in each bean's isEdit value (0 normal, 1 unselected, 2 selected). Mark-read and delete
 * gather the selected rows, send their ids with operateType 1 or 2, update mData, then leave edit
 * mode through finishEdit.
 */
package com.velranor.apppro.window.superpresenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.MessageCenter2Adapter;
import com.velranor.apppro.window.beans.MessageCenter2Bean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMessageCenter2Contract;
import com.velranor.apppro.window.supermodel.WindowMessageCenter2ModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.views.IndexOutLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindowMessageCenter2PresenterImpl implements WindowMessageCenter2Contract.Presenter, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Backing list of rows, passed to the adapter. getBaseData replaces it with the list parsed
     * from the server, so code must read the field each time rather than keep an older reference.
     */
    List<MessageCenter2Bean.DataBean> mData = new ArrayList<>();
    private static final String TAG = "WindowMessageCenter2Pres";
    private WindowMessageCenter2Contract.View mView;
    private WindowMessageCenter2Contract.Model model;
    private MessageCenter2Adapter adapter;
    private Gson gson;
    private IndexOutLinearLayoutManager indexOutLinearLayoutManager;
    /**
     * The operate listeners' requstData reads this field when it is called, so it holds the ids of
     * the latest mark-read or delete attempt.
     */
    private List<Integer> ids = new ArrayList<>();//即将要设置为已读或删除的ids
    private List<Integer> itemPosition = new ArrayList<>();//即将要设置为已读的数据的位置
    private List<MessageCenter2Bean.DataBean> itemRemove = new ArrayList<>();//即将要删除的数据
    /**
     * Zero-based index of the last page requested: reset to 0 on refresh, raised by one per
     * load-more and lowered again when that load fails.
     */
    private int page = 0;
    /**
     * Page count from the response's pageable block, set by the first load and by each refresh;
     * load-more stops once page reaches totalPages - 1.
     */
    private int totalPages = 0;
    /**
     * 当正在刷新时,不允许点击刷新
     */
    private boolean isRefresh = false;
    /**
     * 当前是否已经全选
     */
    private boolean isSelectAll = false;
    /**
     * 删除多条数据后,重新加载列表
     */
    private boolean isDeleteMuch = false;

    /**
     * Creates its own model and takes the shared Gson instance; the view is not touched until
     * onCreate.
     */
    public WindowMessageCenter2PresenterImpl(WindowMessageCenter2Contract.View mView) {
        this.mView = mView;
        model = new WindowMessageCenter2ModelImpl();
        gson = GsonUtlis.getGson();
    }

    /**
     * setRecycler must run before getBaseData, because the data callback calls methods on the
     * adapter that setRecycler creates.
     */
    @Override
    public void onCreate() {
        setRecycler(mView.getRecyclerView());//设置列表相关
        setSwipeLayout(mView.getSwipeRefreshLayout());//设置松开刷新相关
        getBaseData();
    }

    /**
     * The edit button first toggles the view's edit state and then reads it back, so the branch
     * follows the new state. Entering sets every row to 1 and shows bottom layout 2; leaving sets
     * every row to 0, shows layout 0 and clears the select-all flag.
     */
    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.tima_newcommon_back) {
            mView.back();
        } else if (viewId == R.id.tima_common_edit_btn) {
            mView.setEditStuate();
            if (mView.getEditStuate()) {// 进入编辑状态
                mView.showBottomLayout(2);
                editData(mData, 1);
                adapter.notifyDataSetChanged();
            } else {
                mView.showBottomLayout(0);
                editData(mData, 0);
                adapter.notifyDataSetChanged();
                isSelectAll = false;
            }
        } else if (viewId == R.id.tima_message_center2_bottom_leftbtn) {// 底部设置为已读
            // Mark-read only proceeds when the view reports the left button as enabled; delete and
            // select-all have no such gate.
            if (mView.getLeftButton()) {// 满足条件,可以设置为已读
                isRead();
            }
        } else if (viewId == R.id.tima_message_center2_bottom_rightbtn) {
            isDelete();
        } else if (viewId == R.id.tima_message_center2_bottom_all) {
            isSelectAll();
        }
    }

    /**
     * Leaves edit mode after a successful mark-read or delete, using the same setEditStuate call
     * as the edit button. A large delete reloads page 0 through onRefresh instead of editing rows
     * in place; otherwise every remaining row is set back to 0 and redrawn. Select-all is cleared
     * in both cases.
     */
    private void finishEdit() {
        mView.setEditStuate();
        mView.showBottomLayout(0);
        if (isDeleteMuch) {
            onRefresh();
            isDeleteMuch = false;
        } else {
            editData(mData, 0);
            adapter.notifyDataSetChanged();
        }
        isSelectAll = false;
    }

    /**
     * 设置已读
     */
    private void isRead() {// 设置成已读,在获得成功请求后,直接修改mData的值,然后刷新列表
        ids.clear();
        itemPosition.clear();
        // Only rows that are selected (isEdit 2) and still unread are sent. Their list positions
        // are stored so the success callback can flip them without searching again.
        for (int i = 0; i < mData.size(); i++) {
            MessageCenter2Bean.DataBean dataBean = mData.get(i);
            if (!dataBean.isHasRead() && dataBean.getIsEdit() == 2) {
                ids.add(dataBean.getMsgId());
                itemPosition.add(i);
            }
        }
        // With nothing selected, no request is made and the user is asked to pick messages.
        if (ids.size() > 0) {
            mView.getSwipeRefreshLayout().setRefreshing(true);
            model.setOnOperateListener(new OnDataListener() {
                @Override
                public void successData(String success) {
                    // The callback may arrive after onDestroy has nulled mView, so nothing is
                    // touched in that case.
                    if (mView != null) {
                        mView.getSwipeRefreshLayout().setRefreshing(false);
                        for (int position : itemPosition) {
                            mData.get(position).setHasRead(true);
                        }
                        finishEdit();
                    }
                }

                @Override
                public void failData(String fail) {
                    if (mView != null) {
                        mView.getSwipeRefreshLayout().setRefreshing(false);
                        ExceptionHandler.handleException(fail);
                    }
                }

                @Override
                public Map<String, String> requstData() {
                    // Sends all collected ids as one joined string under infos, together with
                    // operation type 1.
                    String infos = SuperControllerUtils.Join(ids, ",");
                    Map<String, String> map = new HashMap<>();
                    map.put("infos", infos);
                    map.put("operateType", "1");// 1-已读，2-删除
                    return map;
                }
            });
        } else {
            mView.showToast("请选择消息");
        }
    }

    /**
     * 删除信息
     */
    private void isDelete() {
        ids.clear();
        itemRemove.clear();
        // Unlike mark-read, every selected row is taken, read or not. The bean objects are kept so
        // that removeAll can drop them from mData by equality.
        for (MessageCenter2Bean.DataBean dataBean : mData) {
            if (dataBean.getIsEdit() == 2) {
                ids.add(dataBean.getMsgId());
                itemRemove.add(dataBean);
            }
        }
        if (ids.size() > 0) {
            mView.getSwipeRefreshLayout().setRefreshing(true);
            model.setOnOperateListener(new OnDataListener() {
                @Override
                public void successData(String success) {
                    if (mView == null) {
                        return;
                    }
                    mView.getSwipeRefreshLayout().setRefreshing(false);
                    mData.removeAll(itemRemove);
                    // More than 7 deletions set isDeleteMuch, so finishEdit reloads page 0. For
                    // example, deleting 8 rows triggers a refresh, while deleting 3 only resets
                    // the remaining rows in place.
                    if (ids.size() > 7) {
                        isDeleteMuch = true;
                    }
                    finishEdit();
                }

                @Override
                public void failData(String fail) {
                    if (mView == null) {
                        return;
                    }
                    mView.getSwipeRefreshLayout().setRefreshing(false);
                    ExceptionHandler.handleException(fail);
                }

                @Override
                public Map<String, String> requstData() {
                    String infos = SuperControllerUtils.Join(ids, ",");
                    Map<String, String> map = new HashMap<>(16);
                    map.put("infos", infos);
                    map.put("operateType", "2");// 1-已读，2-删除
                    return map;
                }
            });
        } else {
            mView.showToast("请选择消息");
        }
    }

    /**
     * 全选情况,控制列表以及底部按钮状态
     */
    private void isSelectAll() {
        // This flag changes only through this button; toggling single rows leaves it as it is. A
        // second press sets every row to 1 (unselected) and stays in edit mode.
        if (isSelectAll) {// 当前已经全选
            isSelectAll = false;
            editData(mData, 1);
        } else {
            isSelectAll = true;
            editData(mData, 2);
        }
        // Recomputes the bottom layout from the new selection before the list is redrawn.
        isShowBottom();
        adapter.notifyDataSetChanged();
    }


    private void setSwipeLayout(SwipeRefreshLayout swipe) {
        // 设置刷新小图标颜色
        swipe.setColorSchemeResources(R.color.tima_message_centercolor);
        swipe.setOnRefreshListener(this);
    }

    /**
     * Builds the adapter over mData and registers this presenter for item taps and load-more.
     * disableLoadMoreIfNotFullPage keeps load-more from firing while the rows do not fill the
     * list.
     */
    private void setRecycler(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter = new MessageCenter2Adapter(mData));
        recyclerView.setLayoutManager(indexOutLinearLayoutManager = new IndexOutLinearLayoutManager(recyclerView.getContext()));
        adapter.setOnItemClickListener(this);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    /**
     * 第一次获取数据
     */
    private void getBaseData() {
        // Clears the rows and shows the spinner before the request; the list stays empty until the
        // response arrives.
        mData.clear();
        mView.getSwipeRefreshLayout().setRefreshing(true);
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                SuperLogUtils.i(TAG, "successData: result=" + result);
                try {
                    mView.getSwipeRefreshLayout().setRefreshing(false);
                    adapter.disableLoadMoreIfNotFullPage(mView.getRecyclerView());
                    MessageCenter2Bean messageCenter2Bean = gson.fromJson(result, MessageCenter2Bean.class);
                    totalPages = messageCenter2Bean.getPageable().getTotalPages();
                    // The parsed list replaces mData outright and is handed to the adapter. A null
                    // list becomes an empty one, so later size checks and loops work.
                    mData = messageCenter2Bean.getData();
                    if (mData == null) {
                        mData = new ArrayList<>();
                    }
                    adapter.setNewData(mData);
                    if (mData == null || mData.size() == 0) {// 暂无消息
                        mView.showToast("暂无消息");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                if (mView == null) {
                    return;
                }
                mView.getSwipeRefreshLayout().setRefreshing(false);
                SuperLogUtils.i(TAG, "failData: ");
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                // Same parameters as in addMoreData and onRefresh: phone, type code, s_motoCodes
                // only when the type code is "10", and the current page.
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mView.getPhone());
                String typeCode = mView.getTypeCode();
                map.put("s_infoType", typeCode);
                if (typeCode.equals("10")) {
                    map.put("s_motoCodes", mView.getMotoCode());
                }
                map.put("page", "" + page);
                return map;
            }
        });
    }

    /**
     * 上拉加载更多时,获取下一页的数据
     */
    private void addMoreData() {
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                SuperLogUtils.i(TAG, "successData: result=" + result);
                try {
                    // The load-more footer is completed before parsing, so it does not stay
                    // spinning if parsing throws.
                    adapter.loadMoreComplete();
                    MessageCenter2Bean messageCenter2Bean = gson.fromJson(result, MessageCenter2Bean.class);
                    List<MessageCenter2Bean.DataBean> data = messageCenter2Bean.getData();
                    // Rows that arrive while edit mode is on are marked 1, so they show an
                    // unselected checkbox like the rows already listed.
                    if (mView.getEditStuate()) {
                        data = editData(data, 1);
                    }
                    adapter.addData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, "failData: ");
                ExceptionHandler.handleException(fail);
                // Rolls back the increment from onLoadMoreRequested, so the next attempt asks for
                // the same page again; for example, a failed request for page 2 leaves page at 1.
                page--;
                adapter.loadMoreFail();
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mView.getPhone());
                String typeCode = mView.getTypeCode();
                map.put("s_infoType", typeCode);
                if (typeCode.equals("10")) {
                    map.put("s_motoCodes", mView.getMotoCode());
                }
                map.put("page", "" + page);
                return map;
            }
        });
    }

    /**
     * 将数据修改为编辑状态
     *
     * @param statue =0,编辑前状态,=1,未选中状态,=2,选中状态.
     */
    private List<MessageCenter2Bean.DataBean> editData(List<MessageCenter2Bean.DataBean> beens, int statue) {
        // Sets every bean to the given state in place and returns the same list, so callers can
        // assign or pass the result directly.
        for (MessageCenter2Bean.DataBean bean : beens) {
            bean.setIsEdit(statue);
        }
        return beens;
    }

    /**
     * After this, the callbacks that check mView for null return without touching the screen.
     */
    @Override
    public void onDestroy() {
        gson = null;
        mView = null;
        model = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Outside edit mode, a tap marks the row read locally before leaving the list. html
        // messages open their target URL and pass the message id to httpMsgIsRead; other messages
        // open the detail screen with the bean.
        MessageCenter2Bean.DataBean bean = mData.get(position);
        int isEdit = bean.getIsEdit();
        if (isEdit == 0) {// 不是编辑状态
            mData.get(position).setHasRead(true);
            adapter.notifyDataSetChanged();
            if ("html".equals(bean.getContentType())) {
                mView.gotoWeb(bean.getTargetUrl());
                SuperManage.mainMethodInstance().httpMsgIsRead(mView.getRecyclerView().getContext(), bean.getMsgId() + "");
            } else {
                mView.gotoMessageCenter3(bean);
            }
        } else {
            // In edit mode, the tap toggles the row between 1 and 2, updates the bottom layout and
            // redraws only this row.
            if (isEdit == 1) {
                bean.setIsEdit(2);
                isShowBottom();
            } else if (isEdit == 2) {
                bean.setIsEdit(1);
                isShowBottom();
            }
            adapter.setData(position, bean);
        }
    }

    @Override
    public void onRefresh() {
        // isRefresh blocks a second refresh until the first one's callback clears it, whether it
        // succeeds, fails to parse or fails the request.
        if (!isRefresh) {// 当正在刷新时,不允许重复刷新
            isRefresh = true;
            page = 0;
            model.setOnDataListener(new OnDataListener() {
                @Override
                public void successData(String result) {
                    SuperLogUtils.i(TAG, "successData: result=" + result);
                    try {
                        mView.getSwipeRefreshLayout().setRefreshing(false);
                        MessageCenter2Bean messageCenter2Bean = gson.fromJson(result, MessageCenter2Bean.class);
                        totalPages = messageCenter2Bean.getPageable().getTotalPages();
                        // Fills the existing list in place instead of replacing the field with the
                        // parsed list.
                        mData.clear();
                        mData.addAll(messageCenter2Bean.getData());
                        // If edit mode is still on, the fresh rows start unselected (1).
                        if (mView.getEditStuate()) {
                            mData = editData(mData, 1);
                        }
                        adapter.setNewData(mData);
                        isRefresh = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        isRefresh = false;
                    }
                }

                @Override
                public void failData(String fail) {
                    mView.getSwipeRefreshLayout().setRefreshing(false);
                    SuperLogUtils.i(TAG, "failData: ");
                    ExceptionHandler.handleException(fail);
                    // On failure, the current rows are handed back to the adapter unchanged.
                    adapter.setNewData(mData);
                    isRefresh = false;
                }

                @Override
                public Map<String, String> requstData() {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", mView.getPhone());
                    String typeCode = mView.getTypeCode();
                    map.put("s_infoType", typeCode);
                    if (typeCode.equals("10")) {
                        map.put("s_motoCodes", mView.getMotoCode());
                    }
                    map.put("page", "" + page);
                    return map;
                }
            });
        }
    }

    /**
     * 勾选多选框被触发,同OnItemClick
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The same toggle as the edit branch of onItemClick, driven by the row's checkbox. A row
        // in state 0 is left as it is but still redrawn.
        MessageCenter2Bean.DataBean bean = mData.get(position);
        int isEdit = bean.getIsEdit();
        if (isEdit == 1) {// 未选中状态
            bean.setIsEdit(2);
            isShowBottom();
        } else if (isEdit == 2) {
            bean.setIsEdit(1);
            isShowBottom();
        }
        adapter.setData(position, bean);
    }

    /**
     * Chooses layout 1 as soon as one selected row is still unread. Otherwise it chooses 2, which
     * is also the result when nothing is selected.
     */
    private void isShowBottom() {
        for (MessageCenter2Bean.DataBean bean : mData) {
            if (bean.getIsEdit() == 2 && !bean.isHasRead()) {
                mView.showBottomLayout(1);
                return;
            }
        }
        mView.showBottomLayout(2);
    }

    /**
     * 上拉加载更多被触发,page的值代表下一页的页码,调用加载方法
     */
    @Override
    public void onLoadMoreRequested() {
        // page holds the last page loaded, so more pages exist while page < totalPages - 1. With 3
        // pages, loads go to page 1 and then 2, and the next request ends paging.
        if (page < totalPages - 1) {
            page++;
            addMoreData();
        } else {
            adapter.loadMoreEnd(true);
            // The "no more" toast appears only when more than 6 rows are listed.
            if (mData.size() > 6) {
                mView.showToast("没有更多了");
            }
        }
    }
}
