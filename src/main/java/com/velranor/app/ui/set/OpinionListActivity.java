/*
 * Shows the user's submitted feedback as a paged list and opens a detail screen for a tapped item.
 * The first page comes either as JSON handed in through the "result" intent extra or from a
 * request for page 0. Pull-to-load-more then asks for the next page. `pageNo` is shared between
 * `onLoadMore` and the request callbacks, which roll it back on failure. Tapping a row requests
 * that item's details and forwards the raw response to `OpinionContentActivity`.
 */
package com.velranor.app.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.OpinionBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.util.ArrayList;
import java.util.List;

public class OpinionListActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xlv_opinions)
    XListView xlvOpinions;
    private Intent intent;
    /**
     * JSON response supplied by the launching screen; when null, the first page is fetched from
     * the server instead.
     */
    private String result = null;

    private List<OpinionBean> list = new ArrayList<>();
    private XListAdapter<OpinionBean> adapter;
    private Http http = Http.getInstance();
    /**
     * Zero-based page index sent with a fixed page size of 10; a list pre-filled from the intent
     * counts as page 0, so the first load-more asks for page 1.
     */
    private int pageNo = 0;
    private Gson gson = new Gson();

    @Override
    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_list);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");



        intent = getIntent();
        result = intent.getStringExtra("result");
        mContext = this;
        // Must run before `getData`, because `getData` calls `notifyDataSetChanged` on the adapter
        // created here.
        ininView();
        getData();
    }

    private void getData() {
        if (result != null) {

            list.addAll(gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<OpinionBean>>() {
            }.getType()));
        } else {
            getOpinionListData();
        }
        // Refreshes the list at once for the intent JSON; on the network path the list is still
        // empty here and the callback refreshes it again.
        adapter.notifyDataSetChanged();
    }

    private void ininView() {
        // Pull-to-refresh is off, which is why `onRefresh` is left empty; only load-more drives
        // paging.
        xlvOpinions.setPullRefreshEnable(false);
        xlvOpinions.setPullLoadEnable(true);
        xlvOpinions.setXListViewListener(this);
        adapter = new XListAdapter<OpinionBean>(mContext, list, R.layout.item_opinion) {
            @Override
            public void convert(XLViewHolder helper, OpinionBean item) {
                helper.setText(R.id.tv_content, item.getCONTENT());
                helper.setText(R.id.tv_date, item.getFEEDBACK_DATE());
                // A `BACK_STATUS` of 0 gets the not-replied label; any other value gets the
                // replied label.
                if (item.getBACK_STATUS() == 0) {
                    helper.setText(R.id.tv_status, "未回复");
                } else {
                    helper.setText(R.id.tv_status, "已回复");
                }


            }
        };
        xlvOpinions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter positions run one ahead of list indices, so position 0 is ignored and
                // position n maps to `list.get(n - 1)`.
                if (position >= 1) {
                    getOpinionDetail(list.get(position - 1).getID() + "");
                }
            }
        });
        xlvOpinions.setAdapter(adapter);
    }

    private void getOpinionDetail(String feedbackId) {
        // `http` comes from `Http.getInstance()`, so parameters left by any earlier request on
        // that object are cleared before this one is built.
        http.ClearParams();
        String url = Constants.HTTP_URL + "userfeedback/UserfeedbackManager/feedbackDetail.json";
        http.addParams("feedbackId", feedbackId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // The detail screen opens only when the response carries data per its "total"
                    // field; the whole response string is passed on for that screen to parse.
                    if (Tools.isThereData(result, "total")) {
                        Intent intent = new Intent(mContext, OpinionContentActivity.class);
                        intent.putExtra("result", result);
                        startActivity(intent);
                    } else {
                        Tools.showErrMsg(mContext, "意见详情数据出错!");
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    private void getOpinionListData() {
        http.ClearParams();
        String url = Constants.HTTP_URL + "userfeedback/UserfeedbackManager/feedbackInfo.json";
        http.addParams("pageSize", "10");
        http.addParams("pageNo", pageNo + "");
        // The user id is read from shared preferences saved at login; the server filters feedback
        // by it.
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // The load-more footer is stopped on every outcome so the list can ask for
                    // another page.
                    xlvOpinions.stopLoadMore();
                    if (Tools.isThereData(result, "total")) {
                        // New rows are appended, not replacing the list, so each page grows what
                        // is already shown.
                        list.addAll(gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<OpinionBean>>() {
                        }.getType()));
                    } else {
                        Tools.showToast(mContext, "暂无数据");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    xlvOpinions.stopLoadMore();
                    // Rolls the page back so the next load-more retries the same page, e.g. a
                    // failed page 2 leaves `pageNo` at 1 and the next pull asks for 2 again; the
                    // guard keeps it from dropping below 0.
                    if (pageNo > 0) {
                        pageNo--;
                    }
                    Tools.showErrMsg(mContext, result);
                }
            }

            @Override
            public void fail(String errStr) {
                xlvOpinions.stopLoadMore();
                if (pageNo > 0) {
                    pageNo--;
                }
            }
        }, mContext, true);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The counter is advanced before the request and undone by the callbacks if the request
        // fails.
        pageNo++;
        getOpinionListData();
    }
}
