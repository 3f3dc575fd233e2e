/*
 * Lists a vehicle's traffic violations from a JSON string passed in the launching intent. onCreate
 * binds the views with ButterKnife. initViewss then parses the "rows" array of that string into
 * LegalBean objects, chooses whether to show the list, the no-data views and the add-car button,
 * and attaches an XListAdapter that renders each record. Clicks on the back button, the add-car
 * button and the query row all arrive in onClick, which finishes the screen or starts the add-car
 * or query activity.
 */
package com.velranor.app.ui.legalquery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.velranor.app.entity.LegalBean;
import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.util.ArrayList;
import java.util.List;

public class IllegalListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate before initViewss, which passes it to the adapter.
     */
    private Context mContext;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_add_other)
    Button btnAddOther;

    private FragmentManager fragmentManager;
    @BindView(R.id.lv_wz)
    LinearLayout lvWz;
    @BindView(R.id.xlv_illegal)
    XListView xlvIllegal;
    private Intent intent;


    /**
     * Raw JSON from the "data" extra; when it is null the screen shows the message text instead of
     * the list.
     */
    private String data;

    /**
     * Filled only when type is "other"; onClick sends its last six characters.
     */
    private String vin;
    private String type;
    PopupWindow popupWindow;
    private Gson gson = new Gson();
    /**
     * Backing list for the adapter, filled once in initViewss before the adapter is built.
     */
    private List<LegalBean> list = new ArrayList<>();
    private XListAdapter<LegalBean> adapter;
    private String pai_no;

    @BindView(R.id.txt_wwzmsg)
    TextView txt_wwzmsg;
    @BindView(R.id.lv_nodata)
    LinearLayout lv_nodata;

    @BindView(R.id.vp_legal_fragmenttt)
    ViewPager vpLegalFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_list);
        // Binding has to follow setContentView so the annotated fields can be found; initViewss
        // relies on them.
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        mContext = this;

        initViewss();
    }

    private void initViewss() {
        lvWz.setVisibility(View.VISIBLE);
        intent = getIntent();
        pai_no = intent.getStringExtra("pai_no");
        data = intent.getStringExtra("data");
        type = intent.getStringExtra("type");
        tvTitle.setText("违章查询");
        // Rows are parsed only when Tools.isThereData accepts data for the "total" key; otherwise
        // list stays empty.
        if (Tools.isThereData(data, "total")) {
            // The anonymous TypeToken subclass carries the generic List<LegalBean> type, which
            // Gson needs because erasure removes it from a plain class literal.
            list.addAll(gson.fromJson(Tools.getJsonStr(data, "rows"),
                    new TypeToken<List<LegalBean>>() {
                    }.getType()));
        }
        // For another person's car the appCar field decides the add button: "0" shows it and any
        // other value hides it.
        if (type != null && "other".equals(type)) {
            String appCar = Tools.getJsonStr(data, "appCar");
            vin = intent.getStringExtra("vin");
            if ("0".equals(appCar)) {
                btnAddOther.setVisibility(View.VISIBLE);
            } else {
                btnAddOther.setVisibility(View.GONE);
            }

        }
        // This choice depends only on whether data is null. A non-null string with no rows still
        // shows the list, and the lv_nodata check below covers that case.
        if (data != null) {
            xlvIllegal.setVisibility(View.VISIBLE);
            txt_wwzmsg.setVisibility(View.GONE);
        } else {
            txt_wwzmsg.setVisibility(View.VISIBLE);
            xlvIllegal.setVisibility(View.GONE);
        }
        adapter = new XListAdapter<LegalBean>(mContext, list, R.layout.item_illegal) {
            @Override
            public void convert(XLViewHolder helper, LegalBean item) {
                helper.setText(R.id.tv_illegal_time, item.getOCCUR_DATE());
                helper.setText(R.id.tv_illegal_area, item.getOCCUR_AREA());
                // The amount gets a 元 suffix and the points a 分 suffix; for example, MONEY 200 and
                // FEN 3 show as 200元 and 3分.
                helper.setText(R.id.tv_illegal_money, item.getMONEY() + "元");
                helper.setText(R.id.tv_illegal_fen, item.getFEN() + "分");
                // Only STATUS "N" reads as 未处理; any other value, null included, reads as 已处理.
                helper.setText(R.id.tv_illegal_state, "N".equals(item.getSTATUS()) ? "未处理" : "已处理");
            }
        };
        xlvIllegal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Changes only the clicked row's arrow icon to the up image.
                ImageView imgPull = (ImageView) view.findViewById(R.id.img_wzdown);
                imgPull.setImageResource(R.mipmap.galnovex_ic_up_pull);
            }
        });
        // Paging and pull-to-refresh are off because the list shows only the rows passed in.
        xlvIllegal.setPullLoadEnable(false);
        xlvIllegal.setPullRefreshEnable(false);
        xlvIllegal.setAdapter(adapter);
        if (list.size() == 0) {
            lv_nodata.setVisibility(View.VISIBLE);
        } else {
            lv_nodata.setVisibility(View.GONE);
        }

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_add_other, R.id.lv_wz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add_other:
                Intent it = new Intent(mContext, AddCarActivity.class);
                it.putExtra("type", "legal");
                // Sends only the last six characters; for example, a 17-character VIN yields
                // substring(11, 17). vin is assigned only in the "other" branch, which is the only
                // place that makes this button visible.
                it.putExtra("vin", vin.substring(vin.length() - 6, vin.length()));
                startActivity(it);
                break;
            case R.id.lv_wz:
                Intent intent = new Intent(mContext, LegalQueryActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Inflates the violation content layout, looks up its fields and sets the pay button to show a
     * coming-soon toast.
     */
    public void showDialog(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.activity_legal_content, null);
        TextView tvTime = (TextView) v.findViewById(R.id.tv_legalcontent_time);
        TextView tvArea = (TextView) v.findViewById(R.id.tv_legalcontent_area);
        TextView tvInfo = (TextView) v.findViewById(R.id.tv_legalcontent_info);
        Button btnPay = (Button) v.findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.showToast(mContext, "敬请期待！");
            }
        });
    }
}
