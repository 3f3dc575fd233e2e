/*
 * Shows a vehicle status screen: it inflates its own layout, injects its presenter with Dagger,
 * fills a list with three fixed entries, then applies snapshot results to door images and list
 * rows. initData fixes the order: base setup, then list entries and adapter, then the snapshot
 * request. The answer comes back through getCarSnapshotResult into snapshotHandle. The entries
 * list mSnapshotInfos, the adapter mQueryAdapter and the timestamps collection come from the
 * parent class and are shared between these steps.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
 * Reuses the N35x parent's adapter setup, snapshot helpers and presenter, and overrides only the
 * layout, injection, list entries, status mapping and activity result.
 */
public class AutoQueryTypeFuelN800HPFragment extends AutoQueryTypeN35xFragment {
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor;

    @Override
    protected View initView() {
        // Inflates with no parent and attachToRoot false, so the caller decides where the returned
        // view goes.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_n800hp, null, false);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds a component from the shared app component and a module created with this
        // fragment, then injects this fragment's fields such as mPresenter. This must happen
        // before the presenter is used.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Parent setup runs first. The entries must exist before the snapshot request, because
        // snapshotHandle matches results against mSnapshotInfos and updates mQueryAdapter.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Takes the available children from initAdapter. For codes V015, V014 and V112, matched
     * ignoring case, it places an entry at positions 0, 1 and 2 with fixed labels, then creates
     * the adapter on mSnapshotInfos. If initAdapter returns null, no adapter is created here.
     */
    private void initItemData() {
        List<ChildrenList.Children> initAdapter = initAdapter(rvCarInfo);
        if (initAdapter != null) {
            for (ChildrenList.Children bean : initAdapter
            ) {
                if (bean.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(bean, 0, "总里程");
                }
                if (bean.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(bean, 1, "门锁");
                }
                if (bean.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(bean, 2, "尿素液位");
                }
            }
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }


    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot state on the date text. Otherwise the result list
        // goes to snapshotHandle, which itself tolerates a null or empty list.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }


    /**
     * Works in two passes. A result's value is used only when its status is "0"; otherwise an
     * empty string is used. The first pass sets the front door images from V006 and V005 and notes
     * whether A425 reported "2". The second pass copies values into list entries with matching
     * codes and collects upload times. Two passes are needed because the A425 flag must be known
     * before the V112 entry is marked, whatever order the results arrive in.
     */
    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> infos) {
        if (infos != null && infos.size() > 0) {
            // Cleared only when new results exist, so a null or empty list keeps the earlier
            // times.
            timestamps.clear();
            boolean isUreaLevel = false;
            for (SnapshotResponse.Result info : infos) {
                String status = info.getStatusVal();
                if (!"0".equals(info.getStatus())) {
                    status = "";
                }
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, status, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, status, ivRightFrontDoor);
                }
                // Example: A425 with status "0" and value "2" sets the flag. The same value with
                // status "1" is blanked to "" and leaves the flag false.
                if ("A425".equalsIgnoreCase(info.getStatusCode()) && "2".equals(status)) {
                    isUreaLevel = true;
                }
            }
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    // Codes match ignoring case. Several results with the same code each overwrite
                    // the entry's value and each add a time.
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String status = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            status = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(status);
                        // The upload time must parse as a long; Long.valueOf throws
                        // NumberFormatException otherwise.
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            // The V014 entry gets extra handling from disposeSnapshotByCode, using
                            // the entry's index i.
                            disposeSnapshotByCode(info, status, i);
                        }
                        if ("V112".equalsIgnoreCase(info.getStatusCode())) {
                            mSnapshotInfos.get(i).setNormal(isUreaLevel);
                        }
                    }
                }
            }
        }

        // Runs even when no results arrived, so the list and date are refreshed from the state
        // left by earlier calls.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on RESULT_OK with request code 1008. The returned Intent carries the chosen
        // service item as a Serializable under "data" and the PIN under "pin"; both go to the
        // presenter's checkPin together with vin.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, item, pin);
                    break;
                default:
                    break;
            }
        }
    }
}
