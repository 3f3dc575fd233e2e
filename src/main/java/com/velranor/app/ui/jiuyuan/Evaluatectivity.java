/*
 * Shows one road rescue order and lets the user rate each evaluation question, then sends the
 * ratings. onCreate reads the rescue id and bean from the intent, sets up listeners and the
 * adapter, fills the header and then calls initData to load existing answers. contentBeanList
 * mirrors the adapter rows by position: initData builds it, the rating callback edits it, and
 * submitEvluate sends it. A successful submit hides the button and calls initData again to reload
 * what was saved.
 */
package com.velranor.app.ui.jiuyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.EvaluateAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.EvluateInfoBean;
import com.velranor.app.entity.EvluateSubmitContentBean;
import com.velranor.app.entity.RoadRescueBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;

public class Evaluatectivity extends BaseActivity {

    private RelativeLayout btn_back;
    private TextView tv_title;
    private TextView tvWorkOrder;
    private TextView tvEvaProject;
    private TextView tvEvaCarNo;
    private TextView tvEvaDealer;
    private RecyclerView rvEvaluate;
    private Http http = new Http();
    private EvaluateAdapter adapter;
    private RoadRescueBean roadRescueBean;
    private int roadRescueId;
    private Button btnSubmitEvaluate;
    /**
     * One entry per question, in the same order as the adapter's rows, so a row position doubles
     * as an index into this list.
     */
    private List<EvluateSubmitContentBean> contentBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatectivity);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("评价");

        tvWorkOrder = (TextView) findViewById(R.id.tv_work_order);
        tvEvaProject = (TextView) findViewById(R.id.tv_eva_project);
        tvEvaCarNo = (TextView) findViewById(R.id.tv_eva_carNo);
        tvEvaDealer = (TextView) findViewById(R.id.tv_eva_dealer);
        rvEvaluate = (RecyclerView) findViewById(R.id.rv_evaluate);
        btnSubmitEvaluate = (Button) findViewById(R.id.btn_submit_evaluate);

        // Falls back to 0 when the extra is missing, and that 0 is then sent as roadRescueId in
        // both requests.
        roadRescueId = getIntent().getIntExtra("roadRescueId", 0);
        // May be null, in which case initView leaves the header fields as they are.
        roadRescueBean = (RoadRescueBean) getIntent().getSerializableExtra("roadRescueBean");

        // The adapter and button listeners must exist before initData, whose callback calls
        // adapter.changeData and changes the button's visibility.
        initListener();
        initAdapter();
        initView();
        initData();
    }

    private void initView() {
        if (roadRescueBean != null) {
            // Concatenating with an empty string makes a String of any value, so a null result
            // shows as the text null.
            tvWorkOrder.setText(roadRescueBean.getRESCUE_CODE()+"");
            tvEvaProject.setText(roadRescueBean.getRESCUE_TYPE_NAME()+"");
            tvEvaCarNo.setText(roadRescueBean.getLICENSE()+"");
            if (!TextUtils.isEmpty(roadRescueBean.getTAK_ASC_NAME()))
                tvEvaDealer.setText(roadRescueBean.getTAK_ASC_NAME());
        }
    }

    //获取已评价内容及数据
    private void initData() {
        String urlOne = Constants.HTTP_URL_DMS + "appijmc/ijmc/roadrescuemngaction/getroadrescueappraise";
        Map<String, Object> map = new HashMap<>();
        map.put("roadRescueId", roadRescueId);
        // The dialog opened here is closed in onFinished, which runs after success, error or
        // cancel alike.
        loading();
        http.sendToDms(urlOne, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<EvluateInfoBean> data = gson.fromJson(result, new TypeToken<List<EvluateInfoBean>>() {
                }.getType());
                // A null or empty reply leaves both the adapter and contentBeanList unchanged.
                if (data != null && data.size() > 0) {
                    adapter.changeData(data);
                    // Cleared first so that a reload after a submit does not append a second copy
                    // of every answer.
                    contentBeanList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        EvluateSubmitContentBean contentBeans = new EvluateSubmitContentBean();
                        contentBeans.setQuestionCause(data.get(i).getQUESTION_CAUSE());
                        contentBeans.setAnswerVal(data.get(i).getANSWER_VAL());
                        contentBeanList.add(contentBeans);
                    }

                    // If every question already holds a nonzero answer, the order has been rated
                    // and the submit button is hidden.
                    if (isAllFinish())
                        btnSubmitEvaluate.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                endDialog();
            }
        });
    }

    /**
     * Returns false at the first answer that is empty or parses to 0; for example, answers 5, 0, 3
     * stop at the second. An empty list returns true, which is why the submit click also checks
     * isEmpty.
     */
    private boolean isAllFinish() {
        boolean isFinish = true;
        if (contentBeanList != null) {
            for (int i = 0; i < contentBeanList.size(); i++) {
                if (TextUtils.isEmpty(contentBeanList.get(i).getAnswerVal()) || (!TextUtils.isEmpty(contentBeanList.get(i).getAnswerVal()) && Integer.parseInt(contentBeanList.get(i).getAnswerVal()) == 0))
                    return false;
            }
        }

        return isFinish;

    }

    //返回
    private void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //按钮点击事件
        btnSubmitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the request unless answers have been loaded and each one is set to a
                // nonzero value.
                if (contentBeanList.isEmpty() || !isAllFinish()) {
                    Tools.showToast(mContext, "请完成全部评价");
                    return;
                }

                submitEvluate();
            }
        });
    }

    //提交评价
    private void submitEvluate() {
        String urlTwo = Constants.HTTP_URL_DMS + "appijmc/ijmc/roadrescuemngaction/saveroadrescueappraise";
        Map<String, Object> map = new HashMap<>();
        map.put("roadRescueId", roadRescueId);
        // The whole answer list, one question cause and answer value per entry, goes out with the
        // rescue id.
        map.put("answerGroupList", contentBeanList);
        loading();
        http.sendToDms(urlTwo, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If status or msg is missing, getInt or getString throws JSONException, which
                    // is only logged, so the user sees no toast.
                    int status = jsonObject.getInt("status");
                    String msg = jsonObject.getString("msg");
                    if (status == 1) {
                        Tools.showToast(mContext, "提交成功");
                        btnSubmitEvaluate.setVisibility(View.GONE);
                        // Reloads so that the adapter and contentBeanList reflect the answers as
                        // the server saved them.
                        initData();
                    } else {
                        if (!TextUtils.isEmpty(msg))
                            Tools.showToast(mContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.showToast(mContext, "提交失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                endDialog();
            }
        });
    }


    private void initAdapter() {
        adapter = new EvaluateAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvEvaluate.setLayoutManager(layoutManager);
        rvEvaluate.setAdapter(adapter);
        // The callback's position is the adapter row and indexes contentBeanList directly; this
        // holds because initData fills both from the same data in the same order.
        adapter.setSetRatingBar(new EvaluateAdapter.SetRatingBar() {
            @Override
            public void setRating(String level, int position) {
                contentBeanList.get(position).setAnswerVal(level);
            }
        });
    }
}
