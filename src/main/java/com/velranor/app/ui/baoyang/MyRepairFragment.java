/*
 * Shows one category of the user's appointments in a swipeable list. The presenter loads the list
 * and reports back through the AppointmentContract.View callbacks. nowType selects the category
 * and comes from the second argument. Each time the fragment becomes visible it asks the presenter
 * for the list, and checkAppointMessage replaces yyList with the result. Swiping a row offers a
 * cancel that asks for confirmation, tapping a row opens its details, and the row's cancel button
 * starts an edit flow. yyList is shared by the adapter and all of these listeners.
 */
package com.velranor.app.ui.baoyang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseLazyFragment;
import com.velranor.app.entity.ApplyInfo;
import com.velranor.app.entity.UpDataBaoYangInfo;
import com.velranor.app.entity.YuYueInfo;
import com.velranor.app.ui.baoyang.contract.AppointmentContract;
import com.velranor.app.ui.baoyang.presenter.AppointmentPresenter;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.views.swipe.SwipeMenu;
import com.velranor.app.views.swipe.SwipeMenuCreator;
import com.velranor.app.views.swipe.SwipeMenuItem;
import com.velranor.app.views.swipe.SwipeMenuListView;
import com.galnovex.lxp.lxp_utils.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class MyRepairFragment extends BaseLazyFragment implements AppointmentContract.View {

    @BindView(R.id.lv_myYuyue)
    SwipeMenuListView lvMyYuyue;
    /**
     * Parsed from mParam2 in initView. A value of 1 enables the swipe menu, and the value is also
     * sent to the presenter as the list filter.
     */
    private int nowType;
    private XListAdapter<YuYueInfo> mAdapter;
    private MaterialDialog mMaterialDialog;
    /**
     * The swipe handler sets this and dealerCode before the confirm dialog opens, and the dialog's
     * positive button reads them. The next swipe overwrites both.
     */
    private String appointCode="";
    private String dealerCode="";
    /**
     * Backing list for mAdapter. It is only replaced wholesale in checkAppointMessage or emptied
     * in cancelAppoint.
     */
    private List<YuYueInfo> yyList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Created on first need in doBusiness or onFragmentVisibleChange, whichever runs first; the
     * null checks keep it to a single instance.
     */
    private AppointmentPresenter mAppointmentPresenter;

    /**
     * param2 must be an integer string, because initView parses mParam2 with Integer.parseInt; a
     * non-numeric value throws NumberFormatException there.
     */
    public static MyRepairFragment newInstance(String param1, String param2) {
        MyRepairFragment fragment = new MyRepairFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_repair;
    }

    @Override
    protected void initView() {
        nowType = Integer.parseInt(mParam2);
        if(nowType == 1){
            lvMyYuyue.setIsSideslip(true);
        }else{
            lvMyYuyue.setIsSideslip(false);
        }
        mMaterialDialog = new MaterialDialog(mContext);
        // The empty view is added to the list's parent so that setEmptyView can toggle it. It
        // starts GONE and the list shows it while yyList is empty.
        View emptyView = getActivity().getLayoutInflater().inflate(
            R.layout.lv_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) lvMyYuyue.getParent()).addView(emptyView);
        lvMyYuyue.setEmptyView(emptyView);
        lvMyYuyue.setInterceptFather(true);

        mAdapter = new XListAdapter<YuYueInfo>(mContext, yyList, R.layout.item_yuyue) {
            @Override
            public void convert(XLViewHolder helper, final YuYueInfo item) {
                // Only types "1" and "4" set a label; any other value leaves tv_baoyangName as it
                // already is.
                if ("1".equals(item.getAPPOINT_TYPE())) {
                    helper.setText(R.id.tv_baoyangName, "保养预约");
                } else if ("4".equals(item.getAPPOINT_TYPE())) {
                    helper.setText(R.id.tv_baoyangName, "其他预约");
                }
                helper.setText(R.id.tv_carName, item.getVHC_NAME() + "   " );
                helper.setText(R.id.tv_car_licence, item.getREGIST_NO());
                helper.setText(R.id.tv_dealerName, item.getDEALER_NAME());//经销商
                helper.setText(R.id.tv_time, item.getRESE_APPL_START_TIME());//预约时间
                // Black is reset first because status 2 sets no color of its own. Without this
                // reset, a recycled row would keep the color of the item it showed before.
                helper.setTextColor(R.id.tv_state, Color.BLACK);

                String state = "";
                // Statuses 1 and 3 show the cancel button and ll_zhishi; statuses 0, 2 and 4 hide
                // both. Any other status leaves their visibility unchanged and the state text
                // empty.
                if (item.getAPPLY_STATUS() == 1) {//1:预约成功 0:预约过期 3:正在处理 4:已进站
                    helper.getView(R.id.btn_cancel).setVisibility(View.VISIBLE);
                    helper.setViewHide(R.id.ll_zhishi, View.VISIBLE);
                    state = "预约成功";
                    helper.setTextColor(R.id.tv_state, getResources().getColor(R.color.theme_text));
                } else if (item.getAPPLY_STATUS() == 0) {
                    helper.getView(R.id.btn_cancel).setVisibility(View.GONE);
                    helper.setViewHide(R.id.ll_zhishi, View.INVISIBLE);
                    helper.setTextColor(R.id.tv_state, getResources().getColor(R.color.yuyue_overdue));
                    state = "预约已过期";
                } else if (item.getAPPLY_STATUS() == 3) {
                    helper.getView(R.id.btn_cancel).setVisibility(View.VISIBLE);
                    helper.setViewHide(R.id.ll_zhishi, View.VISIBLE);
                    state = "处理中";
                    helper.setTextColor(R.id.tv_state, getResources().getColor(R.color.royalblue));
                } else if (item.getAPPLY_STATUS() == 2) {
                    helper.getView(R.id.btn_cancel).setVisibility(View.GONE);
                    helper.setViewHide(R.id.ll_zhishi, View.INVISIBLE);
                    state = "";
                } else if (item.getAPPLY_STATUS() == 4) {
                    helper.getView(R.id.btn_cancel).setVisibility(View.GONE);
                    helper.setViewHide(R.id.ll_zhishi, View.INVISIBLE);
                    helper.setTextColor(R.id.tv_state, getResources().getColor(R.color.themeColor));
                    state = "已进站";
                }
                helper.setText(R.id.tv_state, state);
                // The listener is reassigned on every bind so a recycled row captures its current
                // item. Type 1 sends the presenter's answer through getAppointForApplyInfo into
                // the BaoYangActivity branch.
                helper.getConvertView().findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAppointmentPresenter.toEditAppointForApplyInfo(item.getRESN_ID()+"", 1);
                    }
                });
                //判断是否是以前的时间
                if (VeDate.isDateBefore(item.getRESE_APPL_START_TIME(), VeDate.getStringDate())) {
                    helper.getView(R.id.btn_cancel).setEnabled(false);
                    helper.setBackground(R.id.btn_cancel,R.drawable.bg_fillet_gray);
                    LogUtil.e("屏蔽按钮");
                } else {
                    helper.setBackground(R.id.btn_cancel,R.drawable.bg_fillet_red);
                    helper.getView(R.id.btn_cancel).setEnabled(true);
                    LogUtil.e("按钮可点击");
                }
            }
        };
        // Both pull gestures are off, so the list only reloads through checkAppointMessage.
        lvMyYuyue.setPullLoadEnable(false);
        lvMyYuyue.setPullRefreshEnable(false);
        lvMyYuyue.setAdapter(mAdapter);
        initMenu();
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        if(mAppointmentPresenter == null){
            mAppointmentPresenter = new AppointmentPresenter(mContext,this);
        }
    }

    private void initMenu() {
        // The creator adds a single item, which is why onMenuItemClick only handles index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity().getApplicationContext());
                // set item background
                openItem.setBackground(R.color.myyuyuebg);
                // set item width
                openItem.setWidth(DensityUtils.dp2px(mContext, 80));
                // set item title
                openItem.setTitle("取  消");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        // set creator
        lvMyYuyue.setMenuCreator(creator);

        // step 2. listener item click event
        lvMyYuyue.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {


                LogUtil.e(index + "==============" + position);
                // The swipe callback's position is used on yyList unchanged.
                final YuYueInfo item = yyList.get(position);

                switch (index) {
                    case 0:
                        appointCode = item.getRESN_ID()+"";
                        dealerCode = item.getDEALER_CODE();
                        // The same MaterialDialog instance is reconfigured and reshown on each
                        // swipe.
                        mMaterialDialog.setMessage("确定要取消您的维修预约?")
                                .setNegativeButton("再想想", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确定取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mAppointmentPresenter.cancelAppoint(appointCode,dealerCode);
                                        mMaterialDialog.dismiss();
                                    }
                                }).show();
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
        lvMyYuyue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index is shifted down by one before it is used on yyList. The
                // appointment's RESN_ID is passed as a string, along with 2.
                mAppointmentPresenter.detailApplyInfo(yyList.get(i-1).getRESN_ID()+"",2);
            }
        });
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The list is requested on every show, not only the first, so returning to the tab picks
        // up changes such as a cancellation made elsewhere.
        if(isVisible){
            if(mAppointmentPresenter == null){
                mAppointmentPresenter = new AppointmentPresenter(mContext,this);
            }
            // Requests the list for nowType on every show. Results replace the list in
            // checkAppointMessage.
            mAppointmentPresenter.checkAppointMessage(nowType + "");
        }
    }

    @Override
    public void getAppointForApplyInfo(String result, String applyId, int type) {
        // The presenter's raw JSON is read twice. It is parsed once into UpDataBaoYangInfo for the
        // extras, and its applyInfo text is wrapped as is into a single-element carList with
        // resultCode "1".
        String applyInfo = Tools.getJsonStr(result, "applyInfo");
        UpDataBaoYangInfo upDataBaoYangInfo = gson.fromJson(applyInfo, UpDataBaoYangInfo.class);
        if(type == 1){
            Intent it = new Intent(mContext, BaoYangActivity.class);
            it.putExtra("result", "{\"resultCode\":\"1\",\"carList\":[" + Tools.getJsonStr(result, "applyInfo") + "]}");
            it.putExtra("dealerName", upDataBaoYangInfo.getApplyDealerName());
            it.putExtra("detailAddress", upDataBaoYangInfo.getApplyDetailAddress());
            // Double.parseDouble throws if getApplyLat or getApplyLng returns null or a
            // non-numeric string.
            it.putExtra("lat",Double.parseDouble(upDataBaoYangInfo.getApplyLat()));
            it.putExtra("lng",Double.parseDouble(upDataBaoYangInfo.getApplyLng()));
            it.putExtra("dealerId",upDataBaoYangInfo.getApplyDealerCode());
            it.putExtra("tag",true);
            it.putExtra("applyId", applyId);

            it.putExtra("APPOINT_TYPE", upDataBaoYangInfo.getAPPOINT_TYPE());
            it.putExtra("time", upDataBaoYangInfo.getRESE_APPL_START_TIME());
            it.putExtra("MI_NAME", upDataBaoYangInfo.getMI_NAME());
            it.putExtra("MI_ID",upDataBaoYangInfo.getMI_ID());
            it.putExtra("remarks", upDataBaoYangInfo.getREMARKS());
            it.putExtra("MI_IS_IMAGE_TEXT", upDataBaoYangInfo.getMI_IS_IMAGE_TEXT());
            it.putExtra("IS_CHANGE_YUYUE",true);
            startActivity(it);
        }else{
            // For any type other than 1, the parsed object is passed whole as the "data" extra to
            // the details screen.
            Intent intent = new Intent(mContext, MyAppointmentContextActivity.class);
            intent.putExtra("data",upDataBaoYangInfo);
            startActivity(intent);
        }
    }

    @Override
    public void detailApplyInfo(ApplyInfo info) {
        // A null info opens nothing.
        if(info != null){
            Intent intent = new Intent(mContext, MyAppointmentContextActivity.class);
            intent.putExtra("data",info);
            startActivity(intent);
        }
    }

    @Override
    public void checkAppointMessage(List<YuYueInfo> datas) {
        // A null or empty result leaves yyList as it is. After cancelAppoint has emptied it, for
        // example, an empty reply keeps the list empty and the empty view stays visible.
        if (datas != null && datas.size()>0) {
            yyList.clear();
            yyList.addAll(datas);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelAppoint(boolean isOk) {
        // On failure the current list is kept. On success the list is cleared first, so the
        // cancelled row disappears before the refresh arrives.
        if(isOk){
            yyList.clear();
            mAdapter.notifyDataSetChanged();
            mAppointmentPresenter.checkAppointMessage(nowType + "");
        }
    }
}
