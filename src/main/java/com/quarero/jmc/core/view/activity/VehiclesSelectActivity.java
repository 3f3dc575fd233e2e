/*
 * Lists the user's vehicles and lets them choose one as the default. initData wires the title
 * bar's edit button and the row taps, then asks the presenter for vehicles, which it hands back
 * through showContent to fill the adapter. A tap stores the chosen brand, series and VehicleInfo
 * in fields before asking the presenter to set the default by VIN. setDefaultVehicleSuccess then
 * reads those fields to update the stored default, set preference flags, post EventBus events and
 * close the screen. The EventBus registration made in onCreate lets "SET_NICKNAME" events rename a
 * row in place.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.app.EventBusVehicleInfo;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerVehiclesComponent;
import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.module.VehiclesModule;
import com.quarero.jmc.core.presenter.VehiclesPresenter;
import com.quarero.jmc.core.util.DefaultVehicleUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VehiclesSelectActivity extends WEActivity<VehiclesPresenter> implements VehiclesContract.View{

    /**
     * Shares its list with mDatas: update replaces both references together.
     */
    private EcuItemAdapter mEcuAdapter;

    @BindView(R.id.hthsa_iv_toQCXD)
    ListView lvCarCategory;
    /**
     * Rows shown by the adapter; event positions index into this list, so it must stay the same
     * object the adapter draws.
     */
    private List<VehicleInfo> mDatas;
    /**
     * Set to true by showContent when any loaded vehicle is flagged default, and never set back to
     * false here. bindView reads it to choose between the default flag and "first row" when
     * checking boxes.
     */
    private boolean hasDefault=false;
    /**
     * brandName, seriesCode and selectVehicleInfo are filled on a tap before the default request
     * is sent, and read later by setDefaultVehicleSuccess.
     */
    private String brandName="";
    private String seriesCode="";
    private VehicleInfo selectVehicleInfo ;
    @BindView(R.id.tv_edit)
    TimaTitleView myTimaTitleView;

    /**
     * Kept only when a non-empty list arrives; until then the edit button does nothing.
     */
    private VehicleListResponse mResponse;
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.activity_main_car_category_select,null,false);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets the title, swaps the right-hand icon to an edit icon and gives that icon an
        // accessibility description.
        myTimaTitleView.setTitle("车辆选择");
        myTimaTitleView.setOnRefreshImage(com.quarero.jmc.core.R.mipmap.tima_drawable_editor_btn_white);
        myTimaTitleView.findViewById(com.quarero.jmc.core.R.id.iv_refresh).setContentDescription("编辑");
        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mResponse != null) {
                    Intent intent = new Intent(VehiclesSelectActivity.this, VehiclesSelectEditorActivity.class);
                    //传递对象用的intent.putExtra
                    //传递程序对象的时候必须对程序进行序列化
                    intent.putExtra("VehicleListResponse", mResponse);
                    startActivity(intent);
                }

            }
        });
        // Starts empty so the list reports zero rows until showContent supplies data.
        mDatas = new ArrayList<>();
        //适配器对象.
        mEcuAdapter = new EcuItemAdapter(mDatas, this);
        lvCarCategory.setAdapter(mEcuAdapter);
        lvCarCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the row from the adapter, so it matches what is drawn at that position.
                VehicleInfo info = (VehicleInfo)adapterView.getAdapter().getItem(position);
                final boolean defaultVehicle = info.getDefaultVehicle();
                // In MOCK login the tap is compared with UserContext.seriesCode. If that is
                // Default, a request is sent only when the tapped vehicle is not already default.
                // Otherwise one is sent when the series differs, ignoring case: with current N352,
                // tapping S350 sends a request and tapping n352 does not.
                if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                    String vin = info.getVehicleVo().getVin();
                    brandName = info.getVehicleVo().getModelInfo().getBrandName();
                    seriesCode = info.getVehicleVo().getModelInfo().getSeriesCode();
                    selectVehicleInfo = info;
                    if (UserContext.seriesCode.equals(UserContext.SeriesCode.Default)) {
                        if (!defaultVehicle) {
                            setDefaultVehicleByVin(vin);
                        }

                    } else {
                        if (!seriesCode.equalsIgnoreCase(UserContext.seriesCode.name())) {
                            setDefaultVehicleByVin(vin);
                        }
                    }

                } else {

                    // For a normal login, tapping the vehicle that is already default does
                    // nothing, and the fields stay as they were.
                    if (!defaultVehicle) {
                        String vin = info.getVehicleVo().getVin();
                        brandName = info.getVehicleVo().getModelInfo().getBrandName();
                        seriesCode = info.getVehicleVo().getModelInfo().getSeriesCode();
                        selectVehicleInfo = info;
                        setDefaultVehicleByVin(vin);
                    }
                }
            }
        });
        // Starts the load; the result arrives in showContent, or as a message if the list is
        // empty.
        mPresenter.getVehiclesByToken();
    }



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view, then injects the presenter into
        // this activity.
        DaggerVehiclesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .vehiclesModule(new VehiclesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated onCreate path.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread; the method name does not
     * choose the thread.
     */
    @Subscribe
    public void onEventMainThread(EventBusTag event) {
        String tag = event.getTag();

        if (tag.equals("SET_NICKNAME")) {
            // position must be a valid index into mDatas, or get throws IndexOutOfBoundsException.
            int position = event.getPosition();
            String nickName = event.getMessage();
            VehicleInfo info = mDatas.get(position);
            // Marks the vehicle data as changed in preferences so other screens can react, then
            // redraws with the same list.
            TimaSpUtils.getInstance(this).putBoolean("vehicle_change",true);
            info.getVehAccRelVo().setNickName(nickName);
            mEcuAdapter.update(mDatas);
        }
    }

    @Override
    public void showContent(VehicleListResponse response) {
        // A null or empty list only shows the "no vehicle info" toast and leaves the current rows
        // and mResponse untouched.
        if (response.getVehicleInfos() != null && response.getVehicleInfos().size()>0) {
            mResponse = response;
            List<VehicleInfo> list = response.getVehicleInfos();
            //设置默认车辆
            if(list != null && list.size() > 0){
                //判断是否有默认车辆
                for (int i = 0;i < list.size();i++){
                    // Any single vehicle with the default flag sets hasDefault; the loop does not
                    // stop early.
                    if (list.get(i).getDefaultVehicle()){
                        hasDefault = true;
                    }
                }

                // With a default present, the list is shown as-is and the method returns here.
                if(hasDefault)
                {
                    mEcuAdapter.update(response.getVehicleInfos());
                    return;
                }else {
                    // With no default, the first vehicle's VIN is sent as the default. Because
                    // hasDefault is still false, bindView checks row 0: for three vehicles with
                    // none default, the first VIN is sent and the top box is ticked.
                    VehicleInfo info = list.get(0);
                    String vin = info.getVehicleVo().getVin();
                    mPresenter.setDefaultVehicleByVin2(vin);
                }
                // Reached only in the no-default branch.
                mEcuAdapter.update(response.getVehicleInfos());
            }



        }else {
            showMessage("无车辆信息");
        }
    }

    @Override
    public void setDefaultVehicleSuccess() {
        // Stores the tapped vehicle as the default, then sets two change flags in preferences.
        DefaultVehicleUtils.updateVehicleInfo(selectVehicleInfo);
        TimaSpUtils.getInstance(this).putBoolean("vehicle_change", true);//车辆设置变更
        TimaSpUtils.getInstance(this).putBoolean("vehicle_change2", true);//车辆设置变更

        // Posts a normal CHANGE_VEHICLE event carrying the brand name to current subscribers.
        EventBusTag tag = new EventBusTag("CHANGE_VEHICLE", brandName);
        EventBus.getDefault().post(tag);
        EventBusVehicleInfo event = new EventBusVehicleInfo();
        event.setTag("default_vehicle");
        event.setMessage(brandName);
        // Sticky posting keeps this event so subscribers that register later still receive the new
        // default brand.
        EventBus.getDefault().postSticky(event);
        showMessage("设置默认车辆成功");
        // Closes the screen after the toast, so each successful selection returns to the previous
        // screen.
        killMyself();
    }

    /**
     * 设置默认车辆
     *
     */
    private void setDefaultVehicleByVin(String vin){
        // Both tap paths funnel through here to the presenter; success comes back through
        // setDefaultVehicleSuccess.
        mPresenter.setDefaultVehicleByVin(vin);
    }



    /******************************************************************************
     * data adapter
     ******************************************************************************/
    private class EcuItemAdapter extends BaseAdapter {

        private Context mContext;

        private List<VehicleInfo> mVehicleInfo;


        /**
         * Keeps the given list reference instead of copying it, so at first it is the same list as
         * mDatas.
         */
        public EcuItemAdapter(List<VehicleInfo> datas, Context context){
            this.mVehicleInfo = datas;
            this.mContext = context;
        }

        /**
         * Swapping the activity's mDatas along with the adapter's list keeps nickname-event
         * positions aligned with the rows drawn.
         */
        public void update(List<VehicleInfo> infos){
            this.mVehicleInfo = infos;
            VehiclesSelectActivity.this.mDatas = infos;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mVehicleInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return mVehicleInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position doubles as the id, so ids are not stable across updates.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row view is inflated only when there is none to recycle. Its child views are
            // cached in a ViewHolder stored as the tag, so later reuse skips findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(com.quarero.jmc.core.R.layout.recycle_car_category_list_item, null);
                viewHolder.mIcon = (ImageView)convertView.findViewById(com.quarero.jmc.core.R.id.iv_car_icon);
                viewHolder.mTitle = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_name);
                viewHolder.mVin = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_vin);
                viewHolder.mNickName = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_nickname);
                viewHolder.checkBox = (CheckBox)convertView.findViewById(com.quarero.jmc.core.R.id.cb_car_switch);
                convertView.setTag(viewHolder);
                // Scales the freshly inflated row once; recycled rows keep that sizing.
                AutoUtils.autoSize(convertView);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Binding runs for both new and recycled rows, so every field must be set each time or
            // stale values from another row remain.
            bindView(viewHolder , position);

            return convertView;
        }

        void bindView(ViewHolder holder, int position){

            String code = mVehicleInfo.get(position).getVehicleVo().getModelInfo().getSeriesCode();
            String vin = mVehicleInfo.get(position).getVehicleVo().getVin();
            String name = mVehicleInfo.get(position).getVehicleVo().getModelInfo().getBrandName();
            String mNickName = mVehicleInfo.get(position).getVehAccRelVo().getNickName();
            boolean defaultVehicle = mVehicleInfo.get(position).getDefaultVehicle();
            // In MOCK login, a box is ticked when the row's series matches the current UserContext
            // series, ignoring case. Otherwise, the server's default flag is used when any default
            // exists, else only row 0 is ticked.
            if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {

                if (code.equalsIgnoreCase(UserContext.seriesCode.name())) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else {
                if(hasDefault) {
                    //程序车辆 有默认车辆选中默认车辆
                    if (defaultVehicle)
                        holder.checkBox.setChecked(true);
                    else
                        holder.checkBox.setChecked(false);
                }
                else
                {
                    if(position == 0)
                        holder.checkBox.setChecked(true);
                    else
                        holder.checkBox.setChecked(false);
                }
            }
            holder.mTitle.setText(name);
            holder.mVin.setText(vin);
            // An empty or null nickname hides the label and clears its text, so a recycled row
            // does not show another vehicle's nickname.
            if(TextUtils.isEmpty(mNickName)){
                holder.mNickName.setVisibility(View.GONE);
                holder.mNickName.setText("");
            }else {
                holder.mNickName.setVisibility(View.VISIBLE);
                holder.mNickName.setText(mNickName);
            }
            // The icon is chosen by exact, case-sensitive series code, and several codes share one
            // picture: N725, N800HP and N806_2 all get the n800 icon. Any code not listed,
            // including lowercase variants, falls to the else branch, which uses the same icon as
            // S350 and N352.
            if (code.equals("S350")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n352_car);
            }else if(code.equals("N352")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n352_car);
            }else if (code.equals("330PHEV")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_330phev_car);
            }else if(code.equals("N331")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_330phev_car);

            } else if(code.equals("JH476"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_jh476_car);
            }
            else if(code.equals("JH476_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_jh476_car);
            }
            else if(code.equals("L500EV")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_l500ev_car);
            }
            else if(code.equals("L500EVICA")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_l500ev_car);
            }else if(code.equals("N620YN")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.n620yn);
            }else if(code.equals("V348MCA2")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.v348mca2);
            } else if(code.equals("JX493")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.yx493);
            }
            else if(code.equals("N526_2")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_526);
            }
            else if(code.equals("T500EV")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_t500ev_car);
            } else if(code.equals("JH625")
                    || code.equals("JH625PH1.5")
                    || code.equals("JH625P1.5_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_jh625_car);
            }
            else if(code.equals("N600"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n600_car);
            }else if(code.equals("N725")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            }
            else if(code.equals("N800BEV")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800bev_car);
            }else if(code.equals("N800HPBEV")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_n800hpbev);
            }else if(code.equals("N520EV")){
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_bev_520_car);
            }
            else if(code.equals("N352_PK"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_352pk_car);
            }
            else if(code.equals("N352_PK_CLASSIC"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_352pk_car_classic);
            }
            else if(code.equals("310MCA"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_352pk_car_classic);
            }
            else if(code.equals("N356_VI_PK_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_n356_vi_pk_2);
            }
            else if(code.equals("N356_VI_SUV_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_n356_vi_suv_2);
            }
            else if(code.equals("N356KS"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_356ks_car);
            }
            else if(code.equals("N800HP"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            }
            else if(code.equals("N806_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            }
            else if(code.equals("N356_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n356_2);
            }
            else if(code.equals("N356_VALUE_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n356_value2);
            }
            else if(code.equals("N800HP3_2"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            }
            else if(code.equals("N800HP3_2YN"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            }
            else if(code.equals("H803NG"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_jh625_car);
            }
            else if(code.equals("N801EV"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n801ev_car);
            }
            else if(code.equals("H501N"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_h501n_car);
            }
            else if(code.equals("H802"))
            {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_h802_car);
            }
            else{
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n352_car);
            }
        }
    }

    /**
     * Static, so holders keep no reference to the adapter or activity; it only caches one row's
     * child views.
     */
    static class ViewHolder {
        TextView mVin;
        ImageView mIcon;
        TextView mTitle;
        TextView mNickName;
        CheckBox checkBox;
    }
}
