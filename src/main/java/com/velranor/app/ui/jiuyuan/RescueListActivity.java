/*
 * Shows the rescue orders that belong to the logged-in user in a RecyclerView. The list is fetched
 * again on every onResume by posting the user's mobile number, and the JSON array that comes back
 * is pushed into RescueListAdapter. Tapping a row opens RescueListDetailActivity, and the evaluate
 * action opens Evaluatectivity. Both receive the order id under the key "roadRescueId".
 */
package com.velranor.app.ui.jiuyuan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.RescueListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.RoadRescueBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;

import org.xutils.common.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 救援列表页
 */

public class RescueListActivity extends BaseActivity {

    private RelativeLayout btn_back;
    private TextView tv_title;
    private RecyclerView rv_rescue;

    /**
     * One Http instance serves every reload of this screen.
     */
    private Http http = new Http();
    private RescueListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_list);

        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_rescue = (RecyclerView) findViewById(R.id.rv_rescue);

        tv_title.setText("我的救援单");

        // The adapter must be attached before onResume runs initData, because the success callback
        // writes into it.
        initAdapter();
        initListener();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, and not in onCreate, refreshes the list whenever the user comes back
        // from the detail or evaluation screen.
        initData();
    }

    private void initData(){
        // The mobile number of the stored user is the only filter the server gets. It is sent
        // under the key "linkPhone".
        String phone = UserManage.getPersonInfo(mContext).getMobile();
        String url = Constants.HTTP_URL_DMS+"appijmc/ijmc/roadrescuemngaction/getroadrescuelist";

        Map<String,Object> map = new HashMap<>();
       map.put("linkPhone",phone);
        // Opens the progress dialog that onFinished closes, whatever the outcome.
        loading();
        http.sendToDms(url, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // The body is parsed as a JSON array of RoadRescueBean. A body that is not valid
                // JSON makes Gson throw at this point.
                List<RoadRescueBean> resalut=new Gson().fromJson(json,new TypeToken< List<RoadRescueBean> >(){}.getType());
                // A null or empty result leaves the adapter as it was, so rows from an earlier
                // load stay on screen.
                if (resalut!=null  &&  resalut.size() >0){
                    adapter.changeData(resalut);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(RescueListActivity.this, "救援单加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error and cancel alike, so the dialog
                // always closes.
                endDialog();
            }
        });
    }

    private void initAdapter() {
        adapter = new RescueListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_rescue.setLayoutManager(layoutManager);
        rv_rescue.setAdapter(adapter);
        adapter.setOnItemClick(new RescueListAdapter.onItemClick() {
            @Override
            public void clickId(int id) {
                Intent intent = new Intent(RescueListActivity.this,RescueListDetailActivity.class);
                // Sent as an int. RescueListDetailActivity reads it back with getIntExtra and a
                // default of 0.
                intent.putExtra("roadRescueId",id);
                startActivity(intent);
            }

            @Override
            public void clickEvaluate(int id, RoadRescueBean roadRescueBean) {
                Intent intent = new Intent(RescueListActivity.this,Evaluatectivity.class);
                intent.putExtra("roadRescueId",id);
                // The whole bean goes along as well, so the evaluation screen does not need to
                // fetch the order again.
                intent.putExtra("roadRescueBean",roadRescueBean);
                startActivity(intent);
            }
        });

    }

    private void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
