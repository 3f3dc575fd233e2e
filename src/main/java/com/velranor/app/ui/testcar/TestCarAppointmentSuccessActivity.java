/*
 * Shows a confirmation screen for a booked test drive from values passed in the launching Intent,
 * then loads the dealer's activities into a grid. onCreate binds the views, initViews reads the
 * extras and sets up the grid adapter, and Data3 then requests the dealer's activities. Data3
 * relies on that order: it reads dealerId, and its callback notifies the adapter. Results are
 * appended to activityBeans, the list the grid adapter reads from. Tapping a grid cell fetches
 * that activity's detail and opens MarketingActivity with the raw response.
 */
package com.velranor.app.ui.testcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.ShopDetailBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.MarketingActivity;
import com.velranor.app.ui.huodong.SaleDetailsActivity;
import com.velranor.app.ui.jiuyuan.ActivityBean;
import com.velranor.app.ui.main.MyApplication;
import com.velranor.app.ui.my.MyTestCarActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TestCarAppointmentSuccessActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView((R.id.img_call))
    ImageView imgCall;
    @BindView(R.id.tv_testcar_time)
    TextView tvTestcarTime;
    @BindView(R.id.tv_testcar_del)
    TextView tvTestcarDel;
    @BindView(R.id.tv_testcar_addr)
    TextView tvTestcarAddr;
    @BindView(R.id.tv_testcar_tel)
    TextView tvTestcarTel;
    @BindView(R.id.btn_find_details)
    Button btnFindDetails;
    @BindView(R.id.goActivity)
    RelativeLayout goActivity;
    @BindView(R.id.lv_activity)
    LinearLayout lv_activity;

    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Holds the launching Intent; initViews reads its string extras, so it must be set before
     * initViews runs.
     */
    private Intent intent;
    /**
     * Copied from the Intent extras in initViews. dealerId is sent as "id" by getLocalActivity and
     * as "dealerCode" by Data3.
     */
    private String dealerId,startTime,dealerName,dealerAddr, tel;
    /**
     * Backing list shared with the grid adapter. Network callbacks append to it and then call
     * notifyDataSetChanged, and grid click positions index straight into it.
     */
    private List<ActivityBean> activityBeans = new ArrayList<ActivityBean>();
    private XListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_car_appointment_success);
        ButterKnife.bind(this);
        intent = getIntent();
        // initViews must come before Data3, because Data3 reads dealerId and its callback uses
        // adapter.
        initViews();

        Data3();
    }

    private void initViews(){
        tvTitle.setText("试驾预约");
        dealerId = intent.getStringExtra("dealerId");
        startTime = intent.getStringExtra("startTime");
        dealerName = intent.getStringExtra("dealerName");
        dealerAddr = intent.getStringExtra("dealerAddr");
        tel = intent.getStringExtra("tel");
        tvTestcarTime.setText(startTime);
        tvTestcarDel.setText(dealerName);
        tvTestcarAddr.setText(dealerAddr);
        tvTestcarTel.setText(tel);

        // Each grid_item cell shows the activity's photo, loaded from its URL, and its group name.
        adapter = new XListAdapter<ActivityBean>(TestCarAppointmentSuccessActivity.this, activityBeans, R.layout.grid_item) {
            @Override
            public void convert(XLViewHolder helper, ActivityBean item) {
                helper.setImageByUrl(R.id.imageView, item.getPHOTH_ADDRESS());
                helper.setText(R.id.tv_name, item.getACTIVITY_GROUP_NAME());
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built on activityBeans itself, so the grid position is also the
                // list index.
                ActivityBean activityBean=activityBeans.get(position);
                // Passes the group code as the detail id, the group name as the share title and
                // the photo address as the share image.
                goActivityDetails(activityBean.getACTIVITY_GROUP_CODE(),activityBean.getACTIVITY_GROUP_NAME(),activityBean.getPHOTH_ADDRESS());
            }
        });
    }

    @OnClick({R.id.btn_back,R.id.btn_find_details,R.id.img_call,R.id.goActivity})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_call:
                // Concatenating with an empty string turns the displayed CharSequence into a
                // String. The number dialled is whatever the "tel" extra put into the view.
                Tools.TELCall(mContext,""+tvTestcarTel.getText());
                break;
            case R.id.btn_find_details:
                // Opens the user's test-drive list and finishes this screen, so Back does not
                // return to the confirmation.
                Intent intent = new Intent(this,MyTestCarActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.goActivity:
                // Finishes this screen, then stores fragment index 3 on the MyApplication object.
                finish();
                ((MyApplication)getApplicationContext()).setFragment(3);
                break;
        }

    }

    /**
     * Requests the store record with type "2" and appends all returned activities, unfiltered. If
     * the list is null or empty, the activity entry is hidden instead.
     */
    private void getLocalActivity() {
        Http http = new Http();
        // ClearParams is called statically before any addParams; every request in this class
        // follows the same order.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "StoreManager/searchOne.json";
        http.addParams("id",dealerId);
        http.addParams("type","2");


        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    ShopDetailBean shopDetailBean =JsonParseUtlis.getShopBeanList(result);
                    // Both a null list and an empty list take the else branch.
                    List<ActivityBean> arrayList=shopDetailBean.getACTIVITYS();
                    if(arrayList!=null && arrayList.size()>0) {
                        activityBeans.addAll(arrayList);
                        adapter.notifyDataSetChanged();
                    }else{
                        //隐藏活动入口
                        goActivity.setVisibility(View.GONE);
                    }

                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, false);
    }

    /**
     * Loads the dealer's activities by dealerCode and keeps only entries whose FLAG is "2". For
     * example, if the returned FLAGs are "1", "2" and "2", two items are added. A non-empty list
     * with no FLAG "2" entries leaves the entry visible and adds nothing.
     */
    private void Data3() {
        Http http_activity = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "StoreManager/searchDealerActive.json";
        http_activity.addParams("dealerCode", dealerId);

        http_activity.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    ShopDetailBean shopDetailBean = JsonParseUtlis.getShopBeanList2(result);
                    List<ActivityBean> arrayList = shopDetailBean.getACTIVITYS();
                    if (arrayList != null && arrayList.size() > 0) {
                        for (ActivityBean bean : arrayList) {
                            // Calling equals on the literal means a null FLAG simply fails the
                            // test instead of throwing.
                            if ("2".equals(bean.getFLAG())) {
                                activityBeans.add(bean);
                            }
                        }
                        // The adapter is notified once, after the whole loop, not once per added
                        // item.
                        adapter.notifyDataSetChanged();
                    } else {
                        goActivity.setVisibility(View.GONE);
                    }
                } else {
                    // On failure, the raw response is handed to showErrMsg.
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, false);
    }

    /**
     * Sends the activity group code and the stored userId. On success it opens SaleDetailsActivity
     * with the raw JSON response and the share image URL.
     */
    private void getSaleDetails(String activityGroupCode,String dealerCode,final String shareTitle,final String shareTitleImgUrl) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "DiscountActivity/showActivityGroupDetail.json";
        http.addParams("activityGroupCode", activityGroupCode);
        // The userId is read from SharedPreferences under the key "userId".
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Intent it=new Intent(mContext,SaleDetailsActivity.class);
                    it.putExtra("result",result);
                    it.putExtra("shareTitleImgUrl",shareTitleImgUrl);
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);


    }

    /**
     * Fetches a marketing activity by NAV_ID for the stored user. On success it opens
     * MarketingActivity with the raw result plus the id, share title, share image and a
     * detail-page URL.
     */
    private void goActivityDetails(final String id,final String shareTitle,final String shareTitleImgUrl) {
        Http httpActivityDetails = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "activity/MarketingActivtiy/searchOne.json";
        httpActivityDetails.addParams("NAV_ID", id);
        httpActivityDetails.addParams("USER_ID", SharedPreferencesUtils.getValue(mContext,"userId"));
        httpActivityDetails.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, MarketingActivity.class);
                    it.putExtra("result", result);
                    it.putExtra("NAV_ID", id);
                    it.putExtra("shareTitle",shareTitle);
                    it.putExtra("shareTitleImgUrl",shareTitleImgUrl);
                    // Builds the detail URL from the id. For example, id "A1" gives HTTP_URL +
                    // "activity/Detail/go.do?NAI_ID=A1&RS=APP".
                    it.putExtra("url", Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + id + "&RS=APP");
                    mContext.startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }
}
