/*
 * Shows a vehicle-condition screen: a list of status rows, images for the doors and tires, and
 * four tire-pressure readouts. initData builds the row list from the configured item codes, adds a
 * tire-system row when code V021 is configured, and then requests a vehicle snapshot, which comes
 * back through getCarSnapshotResult. snapshotHandle walks the snapshot twice. The first pass sends
 * each status code to the matching door, pressure, warning or temperature helper; the second
 * copies values into the rows of mSnapshotInfos and then refreshes the adapter and the date view.
 * mPresenter and the other dependencies are injected through the Dagger component built in
 * setupFragmentComponent.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoQueryComponent;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.List;

/**
 * @desc 车况查询
 */
public class AutoQueryTypeFuelN352pkFragment extends AutoQueryTypeN35xFragment {

    /**
     * The list of status rows; it receives the QueryAdapter built in initItemData, which reads its
     * rows from mSnapshotInfos.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;

    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;

    @BindView(R.id.fsciea_tv_s_contact)
    ScrollView svMain;

    /**
     * The four door images; in snapshotHandle each one is updated by setDoorStateBy4 for a single
     * door code between V003 and V006.
     */
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;//右前门

    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;//左前门

    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;//右后门

    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;//左后门

    /**
     * Number and unit texts for tire 1; both are passed to setPressureState for code A016. Tires 2
     * to 4 follow the same pattern with A015, A014 and A013.
     */
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;

    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;

    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;

    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;

    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;

    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;

    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;

    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;

    /**
     * The tire images stay hidden unless V021 is configured. setPressureState then chooses between
     * the normal and the abnormal image.
     */
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;//左前胎压

    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;//右前胎压

    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;//左后胎压

    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;//右后胎压

    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;//远光灯

    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;//近光灯

    /**
     * Containers of the four pressure readouts; initItemData makes them visible when V021 is among
     * the configured codes.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;

    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;

    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;

    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;

    @Override
    protected View initView() {
        // Inflates the layout with no parent and attachToRoot false, so the root view is returned
        // without being added to any container.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_352pk, null, false);
    }

    @Override
    protected void initData() {
        // The base setup runs first; only after it does initItemData call initAdapter and use the
        // inherited lists.
        super.initData();

        ///动态添加列表
        initItemData( );

        // The snapshot is requested only after the row list and adapter exist, so that
        // snapshotHandle finds rows in mSnapshotInfos to fill.
        getVehicleSnapshotData();
    }

    private void initItemData() {
        // initAdapter returns the configured item codes. When it returns null, the whole block is
        // skipped, and this method creates no adapter.
        List<ChildrenList.Children> childrenLists = initAdapter(rvCarInfo);
        if(childrenLists != null){
            for (ChildrenList.Children children : childrenLists){
                if(children.getCode().equalsIgnoreCase("V015")){
                    setAdapterItem(children, 0, "\u603b\u91cc\u7a0b");//总里程
                }
                if(children.getCode().equalsIgnoreCase("V014")){
                    setAdapterItem(children, 1, "\u95e8\u9501");//门锁
                }
                ///判断是否有胎压系统
                if("V021".equalsIgnoreCase(children.getCode())){
                    // Several V021 entries only set the flag again; the tire-system row below is
                    // still added only once, after the loop.
                    hasTireSystem = true;

                    llPressureValue1.setVisibility(View.VISIBLE);
                    llPressureValue2.setVisibility(View.VISIBLE);
                    llPressureValue3.setVisibility(View.VISIBLE);
                    llPressureValue4.setVisibility(View.VISIBLE);
                    ivLfTireStatus.setVisibility(View.VISIBLE);
                    ivRfTireStatus.setVisibility(View.VISIBLE);
                    ivLbTireStatus.setVisibility(View.VISIBLE);
                    ivRbTireStatus.setVisibility(View.VISIBLE);
                }
            }
            if(hasTireSystem){
                // Adds a row with code V1000 at position 2. No snapshot result carries this code;
                // snapshotHandle derives its value from the tire flags.
                SnapshotInfo tireSystem = new SnapshotInfo();
                tireSystem.setPosition(2);
                tireSystem.setStatusCode("V1000");
                tireSystem.setStatusNameCn("\u80ce\u538b\u7cfb\u7edf");//胎压系统
                mSnapshotInfos.add(tireSystem);
            }

            mQueryAdapter = new QueryAdapter(getActivity() , mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);

        }
    }

    /**
     * 将 AppComponent 依赖到当前注入器
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK and request code 1008 are handled. The item, the PIN and vin
        // go to the presenter's checkPin.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, item, pin);
                    break;
            }
        }
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse snapshotResponse) {
        // A null response shows the no-snapshot state on the date view. A response with a null or
        // empty result list still reaches snapshotHandle.
        if (snapshotResponse != null) {
            snapshotHandle(snapshotResponse.getResult());
        }else{
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // An empty or null list skips both passes, but the adapter refresh and the time update at
        // the end still run.
        if(result!=null && result.size()>0) {
            List<SnapshotResponse.Result> data = result;

            // Resets the timestamps and both tire flags so that nothing from an earlier response
            // carries over; the V1000 row reads the flags after the first pass.
            timestamps.clear();
            statusTireSystem = false;
            hasTireSystemData = false;
            for (SnapshotResponse.Result info : data) {
                String statusValue = info.getStatusVal();
                // A value counts only when status is exactly "0". For example, status "1" with
                // value "230" passes "" to the helpers, and so does a null status.
                if (!"0".equals(info.getStatus())) {
                    statusValue = "";
                }

                // The codes are compared without regard to case. Each result matches at most one
                // code, because all the codes tested here are different.
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {//左前门
                    setDoorStateBy4(info, statusValue, ivLeftFrontDoor);
                }

                if ("V005".equalsIgnoreCase(info.getStatusCode())) {//右前门
                    setDoorStateBy4(info, statusValue, ivRightFrontDoor);
                }

                if ("V004".equalsIgnoreCase(info.getStatusCode())) {//左后门
                    setDoorStateBy4(info, statusValue, ivLeftBackDoor);
                }

                if ("V003".equalsIgnoreCase(info.getStatusCode())) {//右后门
                    setDoorStateBy4(info, statusValue, ivRightBackDoor);
                }

                //胎压
                ////左前胎压
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusValue, tvPressureValue1);
                }

                ////右前胎压
                if ("V022".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusValue, tvPressureValue2);
                }

                ////左后胎压
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusValue, tvPressureValue3);
                }

                ////右后胎压
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusValue, tvPressureValue4);
                }

                ////左前胎压状态
                if (info.getStatusCode().equalsIgnoreCase("A016")) {
                    // The state codes run in reverse order of tire: A016 is tire 1 and A013 is
                    // tire 4. Each call gets that tire's value text, unit text, image, and its
                    // normal and abnormal artwork.
                    setPressureState(info,statusValue,tvPressureValue1,tvPressureValue1Kpa,ivLfTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352pk);
                }

                ////右前胎压状态
                if (info.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(info,statusValue,tvPressureValue2,tvPressureValue2Kpa,ivRfTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352pk);
                }

                ////左后胎压状态
                if(info.getStatusCode().equalsIgnoreCase("A014")){
                    setPressureState(info,statusValue,tvPressureValue3,tvPressureValue3Kpa,ivLbTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352pk);
                }

                ////右后胎压状态
                if(info.getStatusCode().equalsIgnoreCase("A013")){
                    setPressureState(info,statusValue,tvPressureValue4,tvPressureValue4Kpa,ivRbTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352pk);
                }

                //胎压漏气状态
                if(info.getStatusCode().equalsIgnoreCase("A031")){
                    // All four leak codes go to the same helper without a tire index, and the four
                    // temperature codes A017 to A020 below do the same.
                    setPressureWarning(info,statusValue);
                }
                if(info.getStatusCode().equalsIgnoreCase("A032")){
                    setPressureWarning(info,statusValue);
                }
                if(info.getStatusCode().equalsIgnoreCase("A033")){
                    setPressureWarning(info,statusValue);
                }
                if(info.getStatusCode().equalsIgnoreCase("A034")){
                    setPressureWarning(info,statusValue);
                }

                //胎压温度状态
                if(info.getStatusCode().equalsIgnoreCase("A017")){
                    setTemperatureState(info,statusValue);
                }
                if(info.getStatusCode().equalsIgnoreCase("A018")){
                    setTemperatureState(info,statusValue);
                }
                if(info.getStatusCode().equalsIgnoreCase("A019")){
                    setTemperatureState(info,statusValue);
                }
                if(info.getStatusCode().equalsIgnoreCase("A020")){
                    setTemperatureState(info,statusValue);
                }

            }


            // The second pass copies values into the rows. Every row is compared against every
            // result, so with 3 rows and 20 results the check runs 60 times.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : data) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String statusValue = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            statusValue = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusValue);
                        // The upload time is parsed with Long.valueOf, so it must be a decimal
                        // integer string; otherwise a NumberFormatException stops the pass.
                        timestamps.add(Long.valueOf(info.getUploadTime()));

                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            // The door-lock row V014 also goes to disposeSnapshotByCode, which
                            // receives the row index i.
                            disposeSnapshotByCode(info, statusValue, i);
                        }
                    }

                    // This check sits inside the inner loop, so it writes the same value once for
                    // each result. If there is no tire data the value is ""; otherwise it is "1"
                    // when statusTireSystem is true, and "0" when it is false.
                    if ("V1000".equals(snapshotInfo.getStatusCode())) {
                        String statusValue = "";
                        if (hasTireSystemData) {
                            if (statusTireSystem) {
                                statusValue = "1";
                            }else{
                                statusValue = "0";
                            }
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusValue);
                    }
                }
            }
        }
        // Runs whether or not the result had entries, so an empty snapshot still refreshes the
        // list and the date view.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }

}
