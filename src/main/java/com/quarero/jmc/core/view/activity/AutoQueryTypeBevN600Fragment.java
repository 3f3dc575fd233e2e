/*
 * Shows a vehicle status list: initView inflates the layout, initData builds four rows for codes
 * V015, P001, P003 and V017 and then requests a snapshot, and getCarSnapshotResult hands the
 * returned entries to snapshotHandle. snapshotHandle copies each result whose status code matches
 * a row into that row and collects upload times into timestamps. For V017 and P003 it also sorts
 * the value against two thresholds, with a band between them that keeps the last stored state.
 * That state lives in a Snapshot record read with getSnapshot and written back through mDb, so it
 * carries over from one response to the next. mSnapshotInfos, mQueryAdapter, timestamps, vin,
 * mPresenter and mDb come from the parent class.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.app.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoQueryComponent;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.List;

public class AutoQueryTypeBevN600Fragment extends AutoQueryTypeN35xFragment {

    /**
     * Date line passed to updateTime after each handled response and to noSnapshotTime when the
     * response is null.
     */
    @BindView(com.velranor.apppro.R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.id_textView91)
    ImageView imgBody;
    @BindView(R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(com.velranor.apppro.R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    /**
     * Row list; gets its QueryAdapter in initItemData and is refreshed through
     * mQueryAdapter.updateData.
     */
    @BindView(com.velranor.apppro.R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;

    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false, so the view comes back detached and
        // no parent layout params are applied.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_n600, null, false);
    }

    @Override
    protected void initData() {
        // Order matters: parent setup first, then the rows, then the request, so that
        // snapshotHandle has rows in mSnapshotInfos to match results against.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        List<ChildrenList.Children> childrenList = initAdapter(rvCarInfo);
        // A null list from initAdapter means no rows are set up and no adapter is attached here.
        if (childrenList != null) {
            for (ChildrenList.Children children : childrenList) {
                // Codes are compared case-insensitively and each maps to a fixed slot 0 to 3 with
                // its label; children with any other code are skipped.
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "总里程");
                }
                if (children.getCode().equalsIgnoreCase("P001")) {
                    setAdapterItem(children, 1, "发动机状态");
                }
                if (children.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(children, 2, "发动机水温");
                }
                if (children.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(children, 3, "车外温度");
                }
            }
            // The adapter is built after the loop, so it starts from mSnapshotInfos as the loop
            // left it.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 1008 does anything; in that case a null data Intent
        // would throw NullPointerException at getSerializableExtra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:// 输入pin密码
                    CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String password = data.getStringExtra("pin");
                    // Sends the vin, the item from extra "data" and the string from extra "pin" to
                    // the presenter, which must already be injected by setupFragmentComponent.
                    mPresenter.checkPin(vin, carRemoteServiceItem, password);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // inject(this) fills this fragment's injected members, including the presenter, using
        // AutoQueryModule bound to this fragment.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build().inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A non-null response whose result list is null still goes to snapshotHandle, which
        // tolerates null and empty lists.
        if (infos != null) {
            snapshotHandle(infos.getResult());

        } else {
            // 没有快照
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(final List<SnapshotResponse.Result> result) {
        // A null or empty list skips all matching and leaves timestamps as they were, but the
        // adapter refresh and updateTime at the end still run.
        if (result != null && result.size() > 0) {
            final List<SnapshotResponse.Result> infos = result;

                // Cleared only when there are results, so timestamps holds upload times from this
                // response alone.
                timestamps.clear();
                // Every row scans every result; if two results share a status code, the later one
                // wins the value and both upload times are added.
                for (int i = 0; i < mSnapshotInfos.size(); i++) { //把接口返回的数据加到列表里
                    SnapshotInfo vo = mSnapshotInfos.get(i);
                    for (SnapshotResponse.Result info : infos) {
                        if (vo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                            String value = info.getStatusVal();
                            if (!"0".equals(info.getStatus())) value = ""; //不是快照显示为空白"-"

                            mSnapshotInfos.get(i).setStatusVal(value);  //设置数值
                            // Long.valueOf throws NumberFormatException if the upload time is not
                            // a whole number.
                            timestamps.add(Long.valueOf(info.getUploadTime())); //添加时组到列表，用户显示更新时间
                            // Rows with code P001 are delegated to disposeSnapshotByCode along
                            // with their index i.
                            if ("P001".equalsIgnoreCase(info.getStatusCode())) disposeSnapshotByCode(info, value, i);

                            if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                                // The stored isNormal from the previous response is read before
                                // the new value is classified, because the middle band depends on
                                // it.
                                Snapshot snapshot = getSnapshot("V017");
                                snapshot.setValue(value);
                                String isNormal = snapshot.getIsNormal();
                                // An empty value, as produced when status is not "0", flags the
                                // row false and leaves the stored isNormal unchanged, although the
                                // empty value is still saved.
                                if(TextUtils.isEmpty(value)){
                                    mSnapshotInfos.get(i).setNormal(false);
                                }else{
                                    // At or below 4 is abnormal, at or above 7 is normal, and in
                                    // between the stored state is kept; the row flag is true
                                    // whenever the result is abnormal. Example: stored normal and
                                    // 5.5 stays normal; 3.9 becomes abnormal; a later 5.5 stays
                                    // abnormal until a value of 7 or more. A non-numeric value
                                    // throws NumberFormatException.
                                    if(Float.parseFloat(value)<=4.0f){
                                        snapshot.setIsNormal("abnormal");
                                        mSnapshotInfos.get(i).setNormal(true);
                                    }else if(4.0f<Float.parseFloat(value)&&Float.parseFloat(value)<7.0f){
                                        if(isNormal.equals("abnormal")){
                                            snapshot.setIsNormal("abnormal");
                                            mSnapshotInfos.get(i).setNormal(true);
                                        } else{
                                            snapshot.setIsNormal("normal");
                                            mSnapshotInfos.get(i).setNormal(false);
                                        }
                                    }else if(Float.parseFloat(value)>=7.0f){
                                        snapshot.setIsNormal("normal");
                                        mSnapshotInfos.get(i).setNormal(false);
                                    }
                                }
                                // Saved on every match so the next response's middle band sees
                                // this state.
                                mDb.getDbManager().insertOrReplace(snapshot);
                            }
                            if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                                Snapshot snapshot = getSnapshot("P003");
                                snapshot.setValue(value);
                                String isNormal = snapshot.getIsNormal();
                                if(TextUtils.isEmpty(value)){
                                    mSnapshotInfos.get(i).setNormal(false);
                                }else{
                                    // At or above 115 is abnormal, at or below 109.5 is normal,
                                    // and in between the stored state is kept. Example: 116 marks
                                    // abnormal, a later 112 stays abnormal, and 109 switches it
                                    // back to normal.
                                    if(Float.parseFloat(value)>=115.0f){
                                        snapshot.setIsNormal("abnormal");
                                        mSnapshotInfos.get(i).setNormal(true);
                                    }else if(109.5<Float.parseFloat(value)&&Float.parseFloat(value)<115.0f){
                                        if(isNormal.equals("abnormal")){
                                            snapshot.setIsNormal("abnormal");
                                            mSnapshotInfos.get(i).setNormal(true);
                                        } else{
                                            snapshot.setIsNormal("normal");
                                            mSnapshotInfos.get(i).setNormal(false);
                                        }
                                    }else if(Float.parseFloat(value)<=109.5){
                                        snapshot.setIsNormal("normal");
                                        mSnapshotInfos.get(i).setNormal(false);
                                    }
                                }
                                // Written back so the next P003 value in the middle band keeps
                                // this state.
                                mDb.getDbManager().insertOrReplace(snapshot);
                            }
                        }
                    }
                }
        }
        // Runs for null and empty results too, redrawing rows with whatever values they already
        // hold.
        mQueryAdapter.updateData(mSnapshotInfos);  //从网络获取最新的快照，通知刷新数据
        updateTime(tvCarConditionDate);       //快照获取时间显示
    }
}
