/*
 * Runs the full question list and its keyword search on one screen. onCreate sets up the adapter
 * and pull-to-refresh, then either loads page 0 of questions for type 0 or fetches search keywords
 * for any other type. Question data is paged: getNewUsualData resets to page 0 and replaces mData,
 * while onLoadMoreRequested advances page and getMoreUsualData appends, with totalPages from each
 * reply deciding when to stop. faqTitle carries the current search text into every page request,
 * and isAllQuestion records whether the user has switched from the list into search mode. Each
 * request is a listener set on the model, whose requstData supplies the parameters.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.AllQuestionAdapter;
import com.velranor.apppro.window.beans.AiKeyWordDataBean;
import com.velranor.apppro.window.beans.AllQuestTionDataBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowAllQuestionContract;
import com.velranor.apppro.window.supermodel.WindowAllQuestionModel;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;
import com.velranor.apppro.window.views.IndexOutLinearLayoutManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WindowAllQuestionPresenter implements WindowAllQuestionContract.Presenter, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "WindowAISearchPresenter";
    private WindowAllQuestionContract.View mView;
    private WindowAllQuestionContract.Model mModel;
    private Gson gson;
    private WeakReference<Context> weakReference;
    /**
     * Shared with the adapter and changed in place, so item clicks index the rows on screen.
     */
    private List<AllQuestTionDataBean.DataBean> mData = new LinkedList<>();
    private AllQuestionAdapter adapter;
    private LayoutInflater inflater;
    private TagAdapter tagAdapter;
    /**
     * Mode from onCreate: 0 for the full list and any other value for search. With a nonzero type,
     * every refresh reply switches the view to type 2.
     */
    private int type;
    /**
     * Keywords shown as tags. The TagAdapter wraps this list, so it is refilled in place rather
     * than replaced.
     */
    private List<AiKeyWordDataBean.DataBean> aiDatas = new ArrayList<>();
    /**
     * Zero-based page index; pages run from 0 to totalPages - 1.
     */
    private int page = 0;
    private int totalPages = 0;
    /**
     * Blocks a second pull-to-refresh while one request is pending; both callbacks of
     * getNewUsualData clear it.
     */
    private boolean isRefresh = false;
    /**
     * True while the list view is shown; the search button sets it false when it opens the keyword
     * view.
     */
    private boolean isAllQuestion = true;
    private String faqTitle = "";

    public WindowAllQuestionPresenter(WindowAllQuestionContract.View allQuestionView) {
        this.mView = allQuestionView;
        mModel = new WindowAllQuestionModel();
        weakReference = new WeakReference<>(this.mView.getRecycler().getContext());
        this.inflater = LayoutInflater.from(weakReference.get());
        gson = new Gson();
    }

    @Override
    public void onCreate(int type) {
        this.type = type;
        // recyclerSetting must run first, because getNewUsualData calls adapter.setEnableLoadMore
        // and would throw with a null adapter.
        recyclerSetting(this.mView.getRecycler());
        setSwipeLayout(this.mView.getSwipeLayout());
        if (type == 0) {
            //获取所有问题的数据
            getNewUsualData(faqTitle);
        } else {
            //获取ai搜索关键字
            getKeyWordData();
        }
    }


    private void tabFlowSetting(TagFlowLayout flowLayout) {
        // The first call creates the adapter and the tag click handler; later calls only redraw,
        // since aiDatas has already been refilled.
        if (tagAdapter == null) {
            flowLayout.setAdapter(tagAdapter = new TagAdapter<AiKeyWordDataBean.DataBean>(aiDatas) {
                @Override
                public View getView(FlowLayout parent, int position, AiKeyWordDataBean.DataBean dataBean) {
                    TextView text = (TextView) inflater.inflate(R.layout.tima_aitabflowtext, flowLayout, false);
                    text.setText(dataBean.getKeyword());
                    return text;
                }

            });
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    SuperLogUtils.i(TAG, "--------position---------\t" + position);
                    if (mView != null) {
                        // A tapped tag switches to the results view and puts its keyword into the
                        // search field; returning true marks the click as handled.
                        mView.isViewType(2);
                        mView.setEditText(aiDatas.get(position).getKeyword());
                    }
                    return true;
                }
            });
        } else {
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * 设置下拉刷新
     *
     * @param swipe
     */
    private void setSwipeLayout(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(R.color.tima_message_centercolor);
        swipe.setOnRefreshListener(this);

    }

    @Override
    public void getNewUsualData(String faqTitle) {
        // Stores the filter so later refresh and load-more requests reuse it.
        this.faqTitle = faqTitle;
        // Turns load-more off and resets page to 0 before the request, so this reply is treated as
        // the first page.
        adapter.setEnableLoadMore(false);
        page = 0;
        mView.getSwipeLayout().setRefreshing(true);
        mModel.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String data) {
                SuperLogUtils.i(TAG, "---------AllQuestionData---------- :\t" + data);
                try {
                    if (mView != null) {
                        mView.getSwipeLayout().setRefreshing(false);
                        isRefresh = false;
                        AllQuestTionDataBean allQuestTionDataBean = gson.fromJson(data, AllQuestTionDataBean.class);
                        if (allQuestTionDataBean != null) {
                            // A reply without pageable throws here and is caught below, leaving
                            // the list unchanged.
                            totalPages = allQuestTionDataBean.getPageable().getTotalPages();
                            List<AllQuestTionDataBean.DataBean> dataBeans = allQuestTionDataBean.getData();
                            if (dataBeans != null) {
                                // Results switch the view to type 2 when the screen was opened
                                // with a nonzero type or is in search mode. In plain list mode the
                                // view type is left as it is.
                                if (type == 1 || !isAllQuestion) {
                                    mView.isViewType(2);
                                }
                                // Replaces rather than appends, so a refresh or a new filter
                                // starts the list over.
                                mData.clear();
                                mData.addAll(dataBeans);
                                adapter.setNewData(mData);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failData(String msg) {
                isRefresh = false;
                SuperLogUtils.i(TAG, "---------AllQuestionData---------- :\t" + msg);
                if (mView != null) {
                    mView.getSwipeLayout().setRefreshing(false);
                    mView.showToast(msg);
                }
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>(2);
                // Reads the faqTitle argument and the current page field at the moment the model
                // asks for parameters.
                map.put("faqTitle", faqTitle);
                map.put("page", "" + page);
                return map;

            }

        });
    }


    /**
     * 获取更多常用数据
     */
    private void getMoreUsualData() {
        // Pull-to-refresh is disabled while a page is appending, so a refresh cannot start at the
        // same time; both callbacks enable it again.
        mView.getSwipeLayout().setEnabled(false);
        mModel.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String data) {
                SuperLogUtils.i(TAG, "---------AllQuestionData---------- :\t" + data);
                try {
                    if (mView != null) {
                        mView.getSwipeLayout().setEnabled(true);
                        // Completes the load-more footer before parsing, so a reply that fails to
                        // parse still releases it.
                        adapter.loadMoreComplete();
                        AllQuestTionDataBean allQuestTionDataBean = gson.fromJson(data, AllQuestTionDataBean.class);
                        if (allQuestTionDataBean != null) {
                            totalPages = allQuestTionDataBean.getPageable().getTotalPages();
                            List<AllQuestTionDataBean.DataBean> dataBeans = allQuestTionDataBean.getData();
                            if (dataBeans != null) {
                                // Appends the new page after the existing rows and redraws the
                                // whole list.
                                mData.addAll(dataBeans);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String msg) {
                if (mView != null) {
                    mView.showToast(msg);
                    mView.getSwipeLayout().setEnabled(true);
                }
                // 加载失败的页在重试时重新请求
                page--;
                adapter.loadMoreFail();
                SuperLogUtils.i(TAG, "---------AllQuestionData---------- :\t" + msg);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>(2);
                map.put("faqTitle", faqTitle);
                map.put("page", "" + page);
                return map;

            }

        });
    }

    /**
     * 获取关键字
     */
    private void getKeyWordData() {
        SuperManage.instance().loading(weakReference.get()).loadingMessage("");
        mModel.setOnKeyWordListener(new OnDataListener() {
            @Override
            public void successData(String data) {
                SuperLogUtils.i(TAG, "---------KeyWordData---------- :\t" + data);
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                try {
                    // An empty reply, an empty list or a failed parse leaves the previous keywords
                    // and tags untouched.
                    if (!TextUtils.isEmpty(data)) {
                        AiKeyWordDataBean aiKeyWordDataBean = gson.fromJson(data, AiKeyWordDataBean.class);
                        if (aiKeyWordDataBean != null) {
                            List<AiKeyWordDataBean.DataBean> dataBeans = aiKeyWordDataBean.getData();
                            if (dataBeans != null && dataBeans.size() > 0) {
                                aiDatas.clear();
                                aiDatas.addAll(dataBeans);
                                if (mView != null) {
                                    tabFlowSetting(mView.getTabFlow());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failData(String msg) {
                SuperLogUtils.i(TAG, "---------KeyWordData---------- :\t" + msg);
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                if (mView != null) {
                    mView.showToast(msg);
                }
            }

            @Override
            public Map<String, String> requstData() {
                // No parameters are supplied for the keyword request.
                return null;
            }
        });
    }


    /**
     * 列表设置：适配器、条目点击与加载更多
     *
     * @param recyclerView
     */
    private void recyclerSetting(RecyclerView recyclerView) {
        // The adapter wraps mData itself, and later setNewData calls pass the same list back in.
        recyclerView.setAdapter(adapter = new AllQuestionAdapter(mData));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperLogUtils.i(TAG, "--------点击了------" + position);
                // The target URL of the clicked bean is turned into a content URL and opened in a
                // web view.
                AllQuestTionDataBean.DataBean dataBean = mData.get(position);
                SuperManage.mainMethodInstance().gotoWebView(weakReference.get(), "自助查询", SuperUrl.getAllQuestionContentUrl(dataBean.getTargetUrl()));
            }
        });
        recyclerView.setLayoutManager(new IndexOutLinearLayoutManager(weakReference.get()));
        // Keeps load-more from firing when the first page does not fill the screen, then registers
        // this presenter to handle load-more requests.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onClick(int v) {
        if (v == R.id.tima_newcommon_back) {
            //返回键
            mView.back();
        } else if (v == R.id.tima_common_search_btn) {
            //跳到搜索页面
            isAllQuestion = false;
            // Entering search clears the filter, shows the keyword view (type 1) and fetches the
            // keywords again.
            faqTitle = "";
            mView.isViewType(1);
            getKeyWordData();
        } else if (v == R.id.tima_search_back) {
            //搜索页面的返回
            if (isAllQuestion) {
                // From the list, back leaves the screen. From search mode, the else branch returns
                // to the unfiltered list (view type 0) and reloads page 0.
                mView.back();
            } else {
                isAllQuestion = true;
                faqTitle = "";
                mView.isViewType(0);
                getNewUsualData(faqTitle);
            }
        } else if (v == R.id.tima_search_input_delete) {
            //文本内容删除
            faqTitle = "";
            // Clearing the input also drops the filter, so the next refresh or page request is
            // unfiltered.
            mView.textContentDelete();
        }
    }

    @Override
    public void onDestroy() {
        // Afterwards, pending callbacks that check mView skip their view work.
        this.gson = null;
        this.mModel = null;
        this.mView = null;
    }

    @Override
    public void onRefresh() {
        // Ignores pulls while a refresh is pending; the new request reuses the current filter.
        if (!isRefresh) {
            isRefresh = true;
            getNewUsualData(faqTitle);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3, requests fetch pages 1 and 2; at page 2 the check 2 < 2 fails and
        // load-more ends. A reply reporting 0 pages ends it at once, since 0 < -1 is false.
        if (page < totalPages - 1) {
            page++;
            getMoreUsualData();
        } else {
            adapter.loadMoreEnd(true);
            // The no-more toast shows only when more than 9 rows are loaded.
            if (mData.size() > 9) {
                mView.showToast("没有更多了");
            }
        }

    }

}
