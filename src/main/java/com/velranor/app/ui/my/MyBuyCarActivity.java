/*
 * Lists the signed-in user's car purchase orders and opens a detail screen for a tapped order.
 * onCreate binds the views, attaches an empty-state view, builds the adapter over the shared list,
 * and requests the orders once. That request's callback appends the parsed rows to the list and
 * refreshes the view. Tapping a row sends a second request for that order's details. On success it
 * starts BuyCarActivity with the raw response and the row's grade name. Both requests use the
 * shared Http singleton and clear its parameters before adding their own.
 */
package com.velranor.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.velranor.app.entity.MyBuyCarBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.buycar.BuyCarActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.util.ArrayList;
import java.util.List;

public class MyBuyCarActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.xlv_mycar)
    XListView xlvMycar;

    private Context mContext;
    private Http http = Http.getInstance();
    private Gson gson = new Gson();
    private XListAdapter<MyBuyCarBean> adapter;

    /**
     * Backs the adapter and is filled only by getData's callback, so tap handlers index straight
     * into it.
     */
    private List<MyBuyCarBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy_car);
        ButterKnife.bind(this);
        // The empty view is added to the list's parent so XListView can show it whenever the
        // adapter has no rows. It is inflated without a root, so its layout params are set
        // explicitly.
        View emptyView = getLayoutInflater().inflate(R.layout.lv_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) xlvMycar.getParent()).addView(emptyView);
        xlvMycar.setEmptyView(emptyView);
        mContext = this;
        tvTitle.setText("我的购车订单");
        initViews();
        getData();
    }

    private void initViews() {
        // Pull-to-refresh and load-more are both off, so the list only ever holds the rows from
        // the single fetch in onCreate.
        xlvMycar.setPullLoadEnable(false);
        xlvMycar.setPullRefreshEnable(false);
        adapter = new XListAdapter<MyBuyCarBean>(mContext, list, R.layout.item_mybuycar) {
            @Override
            public void convert(XLViewHolder helper, MyBuyCarBean item) {

                helper.setImageByUrl(R.id.img_mybuycar_car, item.getINTRODUCTIONIMAGE_URL());
                helper.setText(R.id.tv_mybuycar_name, item.getVHC_NAME() + "  " + item.getGRADE_NAME());
                // The slot with the dealer id in its name shows the order id here.
                helper.setText(R.id.tv_mybuycar_dlr, item.getORDER_ID());
            }
        };
        // A tap at position 3 maps to list index 2. The raw position is passed on so the detail
        // callback can read the grade name from the same row.
        xlvMycar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position >= 1)
                    getBuyCarData(list.get(position - 1).getORDER_ID(), position);
            }
        });
        xlvMycar.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void getData() {
        final String url = Constants.HTTP_URL + "BuyCarStatus/showPurchasedCar.json";
        // ClearParams drops parameters left over from any earlier request on the shared Http
        // instance, so only userId is sent.
        Http.ClearParams();
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // Rows are added only when the "total" field reports data. Otherwise the list
                    // stays empty and the empty view appears.
                    if (Tools.isThereData(result, "total")) {
                        String str = Tools.getJsonStr(result, "rows");
                        // Parsed rows are appended rather than replacing the list, which holds up
                        // because getData runs once per activity.
                        list.addAll((List<MyBuyCarBean>) gson.fromJson(str, new TypeToken<List<MyBuyCarBean>>() {
                        }.getType()));
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
                // The refresh runs on success and failure alike, so the empty view state is
                // updated either way.
                adapter.notifyDataSetChanged();
            }
        }, mContext, true);
    }

    private void getBuyCarData(String orderId, final int position) {
        // Clearing first makes orderId the only parameter sent, even though the same Http instance
        // served getData.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "BuyCarStatus/showCarInfo.json";
        http.addParams("orderId", orderId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, BuyCarActivity.class);
                    it.putExtra("result", result);
                    // The grade name is read again at callback time using the same
                    // position-minus-one offset, and reaches BuyCarActivity under the "chexing"
                    // extra.
                    it.putExtra("chexing", list.get(position - 1).getGRADE_NAME());
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);

    }
}
