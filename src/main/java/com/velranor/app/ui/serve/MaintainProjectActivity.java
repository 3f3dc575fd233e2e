/*
 * Shows a paged list of maintenance projects that can be filtered by car type and by project type.
 * onCreate fills the car list, the type list and the first page of projects from the JSON string
 * passed in the "result" extra, and asks the server for page 0 only when that string held no
 * projects; it then builds the two drop-down popups. Picking an entry in either popup sets pageNo
 * back to 0, clears the list and requests again with the current carName, carCode and miType,
 * while load-more raises pageNo and appends the next page. Tapping a row opens
 * MaintainProjectDetailActivity with a detail URL built from that project's MI_ID.
 */
package com.velranor.app.ui.serve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.MyArrayAdapter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarTypeBean;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保养项目
 */
public class MaintainProjectActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    @BindView(R.id.btn_back)
    RelativeLayout	btnBack;
    @BindView(R.id.layout_tuijian)
    LinearLayout	layoutTuijian;
    @BindView(R.id.tv_tuijian)
    TextView		tvTuijian;
    @BindView(R.id.img_jt1)
    ImageView		imgJt1;
    @BindView(R.id.layout_type)
    LinearLayout	layoutType;
    @BindView(R.id.tv_type)
    TextView		tvType;
    @BindView(R.id.img_jt2)
    ImageView		imgJt2;
    @BindView(R.id.tv_title)
    TextView		tv_title;
    @BindView(R.id.xlv_byxm)
    XListView		xlvByxm;

    /**
     * Singleton from Http.getInstance; each getProjectData call runs Http.ClearParams and then
     * adds its own parameters before sending.
     */
    private Http			 http				 = Http.getInstance();
    private Gson			 gson				 = new Gson();
    private Intent			 intent;
    private String			 result;
    /**
     * Starts as an empty bean so the fallback branch in getData can still read a name and code
     * when the server sends no car type.
     */
    private CarTypeBean		 nowCarTypebean		 = new CarTypeBean();	// 当前车型
    private XListAdapter<MaintainBean> adapter;								// 保养项目列表适配器
    private int				 i;
    /**
     * Zero-based page index sent as pageNo. It is reset to 0 on every filter change and raised by
     * onLoadMore. It is lowered again after a failed request, so the same page is asked for next
     * time.
     */
    private int				 pageNo				 = 0;					// 当前加载的页数
    private int				 count;
    /**
     * Rows of the car popup in the order of the "allCarType" array; that popup's adapter is built
     * on this list, so a popup position indexes it directly.
     */
    private List<CarTypeBean>list_carType		 = new ArrayList<CarTypeBean>();
    /**
     * Rows of the type popup; when the server sent any types, index 0 is the added "全部" entry and
     * the server types follow from index 1.
     */
    private List<Bean>		 list_type			 = new ArrayList<Bean>();							 // 类型
    /**
     * Backing list of the project adapter; it is cleared on each filter change and appended to by
     * each page response.
     */
    private List<MaintainBean> list				 = new ArrayList<MaintainBean>();						 // 保养项目集合
    private Context			 mContext;									// 上下文对象
    // 车型选择框
    private PopupWindow		 popupWindow_1;
    private MyArrayAdapter	 arrayAdapter;
    // 类型选择框
    private PopupWindow		 popupWindow_2;
    private MyArrayAdapter	 arrayAdapter1;
    /**
     * carName, carCode and miType are the filters sent with every project request; an empty miType
     * means all types.
     */
    private String			 carName			 = "";
    private String			 carCode			 = "";
    private String			 miType			 = "";
    private PopupWindow		 popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_project);
        ButterKnife.bind(this);
        mContext = MaintainProjectActivity.this;
        tv_title.setText("保养项目");
        // initViews must run before getData, because getData ends with
        // adapter.notifyDataSetChanged and the adapter is only created in initViews.
        initViews();
        getData();
        // The first page normally arrives inside the "result" extra, so the server is asked only
        // when that data gave no projects.
        if (list.isEmpty()) {
            getProjectData();
        }
        // Both popups must exist before any click, since onClick shows popupWindow_1 and
        // popupWindow_2 and the car listener also uses arrayAdapter1.
        showPop(tvTuijian, 1);
        showPop(tvType, 2);
    }

    private void initViews() {
        adapter = new XListAdapter<MaintainBean>(mContext, list, R.layout.item_projects) {

            @Override
            public void convert(XLViewHolder holder, MaintainBean bean) {
                // Each row shows MI_NAME, puts VHC_NAME in the tv_money slot, loads MI_IMG into
                // the image and hides tv_leixing.
                holder.setText(R.id.tv_name, bean.getMI_NAME());
                holder.setText(R.id.tv_money, bean.getVHC_NAME());
                holder.setImageByUrl(R.id.img_parts, bean.getMI_IMG());
                holder.setViewHide(R.id.tv_leixing, View.GONE);
            }
        };
        xlvByxm.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is ignored and data rows are read at position - 1, so tapping row 1
                // opens list.get(0).
                if (position >= 1) {
                    getOneProjectData(list.get(position - 1));
                }
            }
        });
        xlvByxm.setXListViewListener(this);
        // Only load-more is enabled, which is why onRefresh can stay empty.
        xlvByxm.setPullRefreshEnable(false);
        xlvByxm.setPullLoadEnable(true);
        xlvByxm.setAdapter(adapter);
    }

    private void getData() {
        intent = getIntent();
        result = intent.getStringExtra("result");
        LogUtils.e(result.toString());
        // 获取所有车型
        List besttuijian = gson.fromJson(Tools.getJsonStr(result, "allCarType"), new TypeToken<List<CarTypeBean>>() {
        }.getType());
        if (besttuijian != null) {
            list_carType.addAll(besttuijian);
        }
        // If either array fails to parse, the JSONException skips the remaining steps of this
        // block, but the project list below is still read.
        try {
            // 车型数组，推荐车型信息
            JSONArray jsonArray;
            jsonArray = new JSONArray(Tools.getJsonStr(result, "carType"));
            // The first "carType" entry becomes the current car and supplies carName and carCode.
            // If the array is empty, the label shows "车型" and the name and code come from the
            // empty starting bean.
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                String toString = jsonObject.toString();
                nowCarTypebean = Tools.getJsonBean(toString, CarTypeBean.class);
                tvTuijian.setText(nowCarTypebean.getVHC_NAME());
                carName = nowCarTypebean.getVHC_NAME();
                carCode = nowCarTypebean.getVHC_CODE();
            } else {
                tvTuijian.setText("车型");
                carName = nowCarTypebean.getVHC_NAME();
                carCode = nowCarTypebean.getVHC_CODE();
            }
            JSONArray jsonArray2 = new JSONArray(Tools.getJsonStr(result, "proType"));
            // "全部" is added only when at least one type came back, so with no types the type popup
            // stays empty.
            if (jsonArray2.length() > 0) {
                Bean allBean = new Bean();
                allBean.setID("");
                allBean.setNAME("全部");
                allBean.setSTATUS("");
                list_type.add(allBean);
                list_type.addAll((List<Bean>) gson.fromJson(jsonArray2.toString(), new TypeToken<List<Bean>>() {
                }.getType()));
            }
            tvType.setText("类型");
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // 保养项目集合
        if (Tools.isThereData(result, "partListTotal")) {
            list.addAll((List<MaintainBean>) gson.fromJson(Tools.getJsonStr(result, "partListRow"), new TypeToken<List<MaintainBean>>() {
            }.getType()));
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({ R.id.btn_back, R.id.layout_tuijian, R.id.layout_type })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_back:
            finish();
            break;
        case R.id.layout_tuijian:
            // Opens the car popup and, while it shows, points arrow 1 up and arrow 2 down, gives
            // the car label the theme color and sets the type label back to black.
            popupWindow_1.showAsDropDown(tvTuijian);
            if (popupWindow_1.isShowing()) {
                imgJt1.setBackgroundResource(R.mipmap.galnovex_jiantou_shang1);
                imgJt2.setBackgroundResource(R.mipmap.galnovex_jiantou_xia);
                tvTuijian.setTextColor(Tools.getAttrData(this, R.attr.myseleColor2));
                tvType.setTextColor(getResources().getColor(R.color.black));
            }
            break;
        case R.id.layout_type:
            // Same as the car case with the two arrows and labels swapped, for the type popup.
            popupWindow_2.showAsDropDown(tvTuijian);
            if (popupWindow_2.isShowing()) {
                imgJt2.setBackgroundResource(R.mipmap.galnovex_jiantou_shang1);
                imgJt1.setBackgroundResource(R.mipmap.galnovex_jiantou_xia);
                tvType.setTextColor(Tools.getAttrData(this, R.attr.myseleColor2));
                tvTuijian.setTextColor(getResources().getColor(R.color.black));
            }
            break;
        }
    }

    /**
     * 展示2级选择框
     * @param tv
     * @param type
     *            类型，1为车型，2为项目类型
     */
    private void showPop(final TextView tv, final int type) {
        // Both popups inflate the same two-level layout, and only the first list is kept visible.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_twoji1, null);
        final ListView lv_one = (ListView) view.findViewById(R.id.lv_one1);
        ListView lv_two = (ListView) view.findViewById(R.id.lv_two1);
        // 隐藏二级列表
        lv_two.setVisibility(View.GONE);
        lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    // Highlights the chosen car row and closes the popup. The type highlight goes
                    // back to row 0 because a new car clears miType below.
                    arrayAdapter.setnPosition(position);
                    arrayAdapter.notifyDataSetChanged();
                    imgJt1.setBackgroundResource(R.mipmap.galnovex_jiantou_xia);
                    tvTuijian.setTextColor(Tools.getAttrData(MaintainProjectActivity.this, R.attr.myseleColor2));
                    tvType.setTextColor(getResources().getColor(R.color.black));
                    arrayAdapter1.setnPosition(0);
                    popupWindow_1.dismiss();
                } else if (type == 2) {
                    arrayAdapter1.setnPosition(position);
                    arrayAdapter1.notifyDataSetChanged();
                    imgJt2.setBackgroundResource(R.mipmap.galnovex_jiantou_xia);
                    tvType.setTextColor(Tools.getAttrData(MaintainProjectActivity.this, R.attr.myseleColor2));
                    tvTuijian.setTextColor(getResources().getColor(R.color.black));
                    popupWindow_2.dismiss();
                }
                // The chosen row's toString becomes the text of the TextView this popup was built
                // for; for a Bean that text is its NAME.
                String s = "" + parent.getItemAtPosition(position).toString();
                tv.setText(s);
                // A new filter starts again from page 0 with an empty list, so the response fills
                // the list instead of adding to old results.
                pageNo = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                // 根据选择的条件查找保养项目
                if (type == 1) {
                    // Picking a car also clears the type filter and puts the type label back to
                    // "类型" before the request.
                    carName = list_carType.get(position).getVHC_NAME();
                    carCode = list_carType.get(position).getVHC_CODE();
                    miType = "";
                    tvType.setText("类型");
                    getProjectData();
                } else if (type == 2) {
                    // Row 0 is the "全部" row prepended in getData, so it clears the type filter.
                    // Every other row sends that type's ID as miType.
                    if (position == 0) {
                        miType = "";
                        tvType.setText("类型");
                    } else {
                        miType = "" + list_type.get(position).getID();
                    }
                    getProjectData();
                }
            }
        });
        // Each call fills its own pair of fields: type 1 sets arrayAdapter and popupWindow_1, type
        // 2 sets arrayAdapter1 and popupWindow_2.
        if (type == 1) {
            arrayAdapter = new MyArrayAdapter(MaintainProjectActivity.this, R.layout.item_text, list_carType, tv);
            lv_one.setAdapter(arrayAdapter);
            popupWindow_1 = PopupWindowUtils.getPopupWindow(view);
            // However the popup closes, its label goes back to black and its arrow back to down.
            popupWindow_1.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    tvTuijian.setTextColor(getResources().getColor(R.color.black));
                    imgJt1.setBackgroundResource(R.mipmap.galnovex_jiantou_xia);
                }
            });
        } else if (type == 2) {
            arrayAdapter1 = new MyArrayAdapter(MaintainProjectActivity.this, R.layout.item_text, list_type, tv);
            lv_one.setAdapter(arrayAdapter1);
            popupWindow_2 = PopupWindowUtils.getPopupWindow(view);
            popupWindow_2.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    tvType.setTextColor(getResources().getColor(R.color.black));
                    imgJt2.setBackgroundResource(R.mipmap.galnovex_jiantou_xia);
                }
            });
        }
    }

    /**
     * 获取保养项目数据
     */
    private void getProjectData() {
        // Sends the current filters with a fixed page size of 10 and cmd "2"; rows from a
        // successful response are appended to list.
        String url = Constants.HTTP_URL + "rpq/PartsApp/searchProject.json";
        Http.ClearParams();
        http.addParams("miType", miType);
        http.addParams("carName", carName);
        http.addParams("carCode", carCode);
        http.addParams("pageSize", "10");
        http.addParams("pageNo", "" + pageNo);
        http.addParams("cmd", "2");
        LogUtils.e("url:" + url);
        LogUtils.e("miType:" + miType + "===========");
        LogUtils.e("carName:" + carName + "===========");
        LogUtils.e("carCode:" + carCode + "===========");
        LogUtils.e("PAGE_SIZE:10===========");
        LogUtils.e("pageNo:" + pageNo + "===========");
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // stopLoadMore is called in both callbacks, so the list footer leaves its loading
                // state whatever the outcome.
                xlvByxm.stopLoadMore();
                if (Tools.isSuccess(result)) {
                    // 保养项目集合
                    if (Tools.isThereData(result, "partListTotal")) {
                        list.addAll((List<MaintainBean>) gson.fromJson(Tools.getJsonStr(result, "partListRow"),
                                new TypeToken<List<MaintainBean>>() {
                                }.getType()));
                        LogUtils.e("----------------" + list.toString());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Undoes the increment from onLoadMore so the next load asks for the same
                    // page. For example, a failed pageNo 3 goes back to 2, and the next load-more
                    // asks for 3 again. The guard keeps pageNo at 0 when the first page fails.
                    if (pageNo > 0) {
                        pageNo--;
                    }
                    Tools.showErrMsg(mContext, result);
                }
            }

            @Override
            public void fail(String errStr) {
                // A network failure rolls pageNo back the same way, but shows no message.
                xlvByxm.stopLoadMore();
                if (pageNo > 0) {
                    pageNo--;
                }
            }
        }, mContext, true);
    }

    /**
     * 说明：点击进入项目详细
     */
    private void getOneProjectData(MaintainBean mb) {
        // The project's MI_ID becomes the miCode query value next to result=1. The whole bean is
        // also passed under "bean", but the detail screen's shown code reads only the URL extra.
        String url = Constants.HTTP_URL + "rpq/PartsApp/projectDetail.do?result=1&miCode=" + mb.getMI_ID();
        Intent i = new Intent(mContext, MaintainProjectDetailActivity.class);
        i.putExtra("uri_MaintainProjectDetail", url);
        i.putExtra("bean", mb);
        startActivity(i);
    }

    /**
     * Stays empty because pull-to-refresh is turned off in initViews.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // pageNo moves forward before the request and is rolled back if the request fails.
        pageNo++;
        getProjectData();
    }

    /**
     * Gson fills this from the "proType" objects by the field names STATUS, ID and NAME. Its
     * toString returns NAME, which is the text the type label shows after a pick.
     */
    private class Bean {
        private String STATUS;
        private String ID;
        private String NAME;

        public void setSTATUS(String sTATUS) {
            STATUS = sTATUS;
        }

        public void setID(String iD) {
            ID = iD;
        }

        public void setNAME(String nAME) {
            NAME = nAME;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getID() {
            return ID;
        }

        public String getNAME() {
            return NAME;
        }

        @Override
        public String toString() {
            return NAME;
        }
    }
}
