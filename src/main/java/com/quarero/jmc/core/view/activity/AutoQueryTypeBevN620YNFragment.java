/*
 * Shows a vehicle status list with four rows for codes V015, V112, V052 and V067, inflated from
 * activity_main_auto_query_bev_n600. initData builds the rows and then requests a snapshot;
 * getCarSnapshotResult passes the returned entries to snapshotHandle, which copies matching values
 * into rows and gathers upload times. P001 results go to disposeSnapshotByCode, and P003 values
 * are sorted against two thresholds, with a middle band that keeps the state stored through mDb.
 * Shared state such as mSnapshotInfos, mQueryAdapter, timestamps and mPresenter comes from the
 * parent class.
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

public class AutoQueryTypeBevN620YNFragment extends AutoQueryTypeN35xFragment {

    /**
     * Date line given to updateTime after a handled response and to noSnapshotTime when the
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
    @BindView(com.velranor.apppro.R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;

    @Override
    protected View initView() {
        // A null parent with attachToRoot false returns the view detached.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_n600, null, false);
    }

    @Override
    protected void initData() {
        // Rows are set up before the snapshot request so snapshotHandle has entries in
        // mSnapshotInfos to fill.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        List<ChildrenList.Children> childrenList = initAdapter(rvCarInfo);
        // Without a list from initAdapter no rows or adapter are set here.
        if (childrenList != null) {
            for (ChildrenList.Children children : childrenList) {
                // Case-insensitive code match; each listed code gets a fixed slot 0 to 3 and a
                // label, and other children are skipped.
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "总里程");
                }
                if (children.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(children, 1, "尿素液位");
                }
                if (children.getCode().equalsIgnoreCase("V052")) {
                    setAdapterItem(children, 2, "续航里程");
                }
                if (children.getCode().equalsIgnoreCase("V067")) {
                    setAdapterItem(children, 3, "油量液位");
                }
            }
            // Built after the loop, so it starts from mSnapshotInfos as filled above.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 1008 acts; a null Intent in that case throws
        // NullPointerException.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:// 输入pin密码
                    CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String password = data.getStringExtra("pin");
                    // Passes the vin plus the "data" and "pin" extras to the presenter injected in
                    // setupFragmentComponent.
                    mPresenter.checkPin(vin, carRemoteServiceItem, password);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // inject(this) supplies this fragment's injected members, including the presenter.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build().inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot state; a null result list inside a response is
        // handled by snapshotHandle.
        if (infos != null) {
            snapshotHandle(infos.getResult());

        } else {
            // 没有快照
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(final List<SnapshotResponse.Result> result) {
        // Null or empty input skips matching and keeps the old timestamps, but the refresh at the
        // end still runs.
        if (result != null && result.size() > 0) {
            final List<SnapshotResponse.Result> infos = result;

                // Cleared only when results arrive, so it holds this response's times alone.
                timestamps.clear();
                for (int i = 0; i < mSnapshotInfos.size(); i++) {
                    SnapshotInfo vo = mSnapshotInfos.get(i);
                    // Each row scans all results; duplicate codes let the last result set the
                    // value while every match adds a time.
                    for (SnapshotResponse.Result info : infos) {
                        if (vo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                            String value = info.getStatusVal();
                            // Any status other than "0" shows the row blank.
                            if (!"0".equals(info.getStatus())) value = "";

                            mSnapshotInfos.get(i).setStatusVal(value);
                            // A non-numeric upload time throws NumberFormatException.
                            timestamps.add(Long.valueOf(info.getUploadTime()));
                            if ("P001".equalsIgnoreCase(info.getStatusCode())) disposeSnapshotByCode(info, value, i);

                            if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                                Snapshot snapshot = getSnapshot("P003");
                                snapshot.setValue(value);
                                // The previous stored state is read first because the 109.5 to 115
                                // band keeps it.
                                String isNormal = snapshot.getIsNormal();
                                // Blank values flag the row false and leave the stored state as it
                                // was.
                                if(TextUtils.isEmpty(value)){
                                    mSnapshotInfos.get(i).setNormal(false);
                                }else{
                                    // At or above 115 is abnormal with the row flag true; at or
                                    // below 109.5 is normal with the flag false. Example: 115
                                    // marks abnormal, a later 110 stays abnormal, then 109.5
                                    // returns to normal. Non-numeric text throws
                                    // NumberFormatException.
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
                                // Persisted so the next middle-band value sees this state.
                                mDb.getDbManager().insertOrReplace(snapshot);
                            }
                        }
                    }
                }
        }
        // Also runs for null or empty results, redrawing current row values.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
