/*
 * Loads the rating questions for one order from the server, shows them in a vertical list, and
 * posts the user's ratings back. onCreate finds the views, then initListener wires the back and
 * submit buttons before initData reads the order extras and fetches the questions with an
 * asynchronous GET. The fetched list in evaluatebeanList is shared state: the adapter's rating
 * callback writes each new level into it by position, and the submit handler checks it and turns
 * it into feedback items for a POST through Http.sendToDms. If every question already holds a
 * value on load, the submit button is hidden.
 */
package com.velranor.app.ui.servicepackage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.SubstitutionEvaluateAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.SubstitutionEvaluatebean;
import com.velranor.app.entity.SubstitutionFeedBackBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.galnovex.lxp.lxp_utils.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能：代步车评价
 */
public class SubstitutionEvaluateActivity extends BaseActivity {

    private RelativeLayout btn_back;
    private TextView tv_title;
    private TextView tvSubOrder;
    private RecyclerView rvSubEvaluate;
    /**
     * Read from the extra "orderID" (capital ID). It is sent both as the question query parameter
     * and as "orderId" in the feedback body.
     */
    private String orderId;//订单id
    private String orderNo;//订单号
    private Button btnSubEvaluate;
    /**
     * Stays null until the GET returns a non-empty body. The rating callback updates each VALUE in
     * place, so submit sends exactly what the user last chose.
     */
    private List<SubstitutionEvaluatebean> evaluatebeanList;//问题列表
    private SubstitutionEvaluateAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substitution_evaluate);
        btn_back = (RelativeLayout)findViewById(R.id.btn_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_title.setText("在线评价");
        tvSubOrder = (TextView)findViewById(R.id.tv_sub_order);
        rvSubEvaluate = (RecyclerView) findViewById(R.id.rv_sub_evaluate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSubEvaluate.setLayoutManager(layoutManager);
        btnSubEvaluate = (Button) findViewById(R.id.btn_sub_evaluate);

        // Listeners are set before the data arrives, so the submit click must cope with a list
        // that is still null.
        initListener();
        initData();
    }

    private void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSubEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the questions load does nothing at all, with no toast.
                if(evaluatebeanList!=null){
                    boolean isFinish = true;
                    for(int i= 0;i<evaluatebeanList.size();i++){
                        // A question counts as unanswered when VALUE is empty or parses to a
                        // number not above zero. For example "0" blocks submission and "3" lets it
                        // through.
                        if(TextUtils.isEmpty(evaluatebeanList.get(i).getVALUE())||Float.parseFloat(evaluatebeanList.get(i).getVALUE())<=0){
                            isFinish = false;
                            break;
                        }
                    }
                    if(!isFinish){
                        Tools.showToast(mContext,"请完成全部评价");
                    }else{
                        submitEvaluate();
                    }
                }
            }
        });
    }
    /**
     * Builds one feedback item per question, in list order, pairing QUESTION_ID with VALUE. It is
     * only reached after every value passed the check in the click handler.
     */
    private void submitEvaluate(){
        List<SubstitutionFeedBackBean> feedBackBeans = new ArrayList<>();
        for(int i=0;i<evaluatebeanList.size();i++){
            SubstitutionFeedBackBean backBean = new SubstitutionFeedBackBean(evaluatebeanList.get(i).getQUESTION_ID(),evaluatebeanList.get(i).getVALUE());
            feedBackBeans.add(backBean);
        }
        String url = Constants.HTTP_URL_DMS+"appijmc/ijmc/servicePackageQuery/stepcar/feedback";
        Http http = new Http();
        Map<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("Items",feedBackBeans);
        Log.e("result_question", orderId + "--" + new Gson().toJson(feedBackBeans));

        http.sendToDms(url, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("result_question",result);
                // Only a resultCode of "1" closes the screen. Any other code shows the failure
                // toast and leaves the ratings in place so the user can try again.
                if(JsonUtils.getJsonStr(result, "resultCode").equals("1")){
                    finish();
                }else {
                    Tools.showToast(mContext,"评价失败!");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors get the same failure toast as a rejected result.
                Tools.showToast(mContext,"评价失败!");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    private void initData(){
        orderId = getIntent().getStringExtra("orderID");
        orderNo = getIntent().getStringExtra("orderNo");
        // String concatenation turns a missing orderNo extra into the text "null" rather than
        // throwing.
        tvSubOrder.setText(""+orderNo);
        String url = Constants.HTTP_URL_DMS+"appijmc/ijmc/servicePackageQuery/stepcar/question";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("orderId",orderId);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty body leaves evaluatebeanList null, so the list stays blank and the
                // submit button stays inert.
                if(!TextUtils.isEmpty(result)){
                    Log.e("result_question",result);
                    evaluatebeanList = new Gson().fromJson(result, new TypeToken<List<SubstitutionEvaluatebean>>() {
                    }.getType());
                    if(evaluatebeanList!=null&&evaluatebeanList.size()>0){
                        // isFinish stays true only when every question already has a non-empty
                        // value. A single empty value makes it false and keeps the submit button
                        // visible.
                        boolean isFinish = true;
                        for(int i = 0;i<evaluatebeanList.size();i++){
                            if(TextUtils.isEmpty(evaluatebeanList.get(i).getVALUE())){
                                isFinish = false;
                                break;
                            }
                        }
                        adapter = new SubstitutionEvaluateAdapter(mContext,isFinish);
                        rvSubEvaluate.setAdapter(adapter);
                        adapter.changeData(evaluatebeanList);
                        // The callback writes the rating at the adapter position straight into the
                        // shared list. Adapter positions and list indices must therefore stay
                        // aligned.
                        adapter.setSetRatingBar(new SubstitutionEvaluateAdapter.SetRatingBar() {
                            @Override
                            public void setRating(String level, int position) {
                                evaluatebeanList.get(position).setVALUE(level);
                            }
                        });
                        if(isFinish){
                            btnSubEvaluate.setVisibility(View.GONE);
                        }else{
                            btnSubEvaluate.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.showToast(mContext,"加载失败!");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
