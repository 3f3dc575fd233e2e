/*
 * Drives the self-check page. initData wires the list and asks the presenter for the model's ECUs,
 * and startCheck, run at once or from the button, asks for the vehicle's fault data. The presenter
 * answers through getEcusResult and getCarSnapshotResult, which refill the shared lists and call
 * refreshRows to rebuild the visible rows by matching ECU codes. A finished check also shows the
 * score and posts it on the default EventBus with TAG_CHANGE_SCORE.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoDiagnoseComponent;
import com.quarero.jmc.core.contract.AutoDiagnoseContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.EcuStatusVal;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.EcuListResponse;
import com.quarero.jmc.core.module.AutoDiagnoseModule;
import com.quarero.jmc.core.presenter.AutoDiagnosePresenter;
import com.quarero.jmc.core.view.common.WEFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车况自检: lists the ECUs of the vehicle's model, reads the vehicle's fault codes and shows the
 * score and, per ECU, whether it reported faults; tapping an ECU with faults opens its codes. The
 * check starts by itself unless handSkip is set, then it waits for the button.
 */
public class AutoDiagnoseFragment extends WEFragment<AutoDiagnosePresenter> implements AutoDiagnoseContract.View {

    /** 自检诊断服务 */
    private static final String DTC_STATUS_CODE = "vdig0";

    /** Set before the page is shown to wait for the button instead of checking at once. */
    public static boolean handSkip = false;

    @BindView(R.id.tv_diagnose_score)
    TextView tvDiagnoseScore;
    @BindView(R.id.lv_diagnose_ecu)
    ListView lvDiagnoseEcu;
    @BindView(R.id.btn_diagnose_start)
    Button btnDiagnoseStart;

    /**
     * ecus and ecuRows stay index-aligned because refreshRows rebuilds ecuRows in ecus order, so a
     * list position picks the same ECU in showDtcs.
     */
    private final List<EcuListResponse.Ecu> ecus = new ArrayList<>();
    private final List<String> ecuRows = new ArrayList<>();
    /**
     * Replaced on each snapshot and searched per ECU by resultOf.
     */
    private final List<EcuStatusVal.EcuData> ecuResults = new ArrayList<>();
    private ArrayAdapter<String> ecuAdapter;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerAutoDiagnoseComponent.builder()
                .appComponent(appComponent)
                .autoDiagnoseModule(new AutoDiagnoseModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.tima_layout_fragment_auto_diagnose, null, false);
    }

    @Override
    protected void initData() {
        // The adapter wraps ecuRows itself, so later clears and adds show up once
        // notifyDataSetChanged runs. It must exist before either presenter callback reaches
        // refreshRows.
        ecuAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, ecuRows);
        lvDiagnoseEcu.setAdapter(ecuAdapter);
        lvDiagnoseEcu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showDtcs(position);
            }
        });
        mPresenter.getEcusbyVehicleModel(UserContext.vin, UserContext.modelShortCode.name());
        // handSkip is static, so a value set for one page stays for every later instance until it
        // is reset.
        if (!handSkip) {
            startCheck();
        }
    }

    @OnClick(R.id.btn_diagnose_start)
    public void onViewClicked(View view) {
        startCheck();
    }

    private void startCheck() {
        // The score text is reset before the request so a stale score is not shown while the check
        // runs.
        tvDiagnoseScore.setText(R.string.str_tima_unknown_center);
        mPresenter.getVehicleDTCData(UserContext.vin, "desc", DTC_STATUS_CODE);
    }

    @Override
    public void getEcusResult(EcuListResponse response) {
        // Cleared first, so a null or empty response leaves no ECUs and an empty list.
        ecus.clear();
        if (response != null && response.getEcus() != null) {
            ecus.addAll(response.getEcus());
        }
        refreshRows();
    }

    @Override
    public void getCarSnapshotResult(EcuDatasResponse response) {
        ecuResults.clear();
        // Returns before the score, the rows and the event are updated.
        if (response == null || response.getResult() == null || response.getResult().isEmpty()) {
            return;
        }
        // Only the first result entry is used.
        EcuStatusVal status = response.getResult().get(0);
        if (status.getEcuDatas() != null) {
            ecuResults.addAll(status.getEcuDatas());
        }
        String score = String.valueOf(status.getScore());
        tvDiagnoseScore.setText(score);
        refreshRows();
        EventBus.getDefault().post(new EventBusTag(EventBusTag.TAG_CHANGE_SCORE, score));
    }

    private EcuStatusVal.EcuData resultOf(EcuListResponse.Ecu ecu) {
        for (EcuStatusVal.EcuData data : ecuResults) {
            // The first entry with the same ECU code wins; null means there is no data for that
            // ECU.
            if (data.getEcuCode() == ecu.getEcuCode()) {
                return data;
            }
        }
        return null;
    }

    private void refreshRows() {
        ecuRows.clear();
        for (EcuListResponse.Ecu ecu : ecus) {
            EcuStatusVal.EcuData data = resultOf(ecu);
            // Faults count only when the ECU was diagnosed and has a code list. For example,
            // diagnosed with 3 codes gives the fault text formatted with 3, while no data, not
            // diagnosed or an empty list all give the normal text.
            int faults = data == null || !data.isDiagnosis() || data.getDtcs() == null ? 0 : data.getDtcs().size();
            ecuRows.add(ecu.getEcuNmaeCn() + "  " + (faults == 0 ? getString(R.string.str_tima_diagnose_normal)
                    : getString(R.string.str_tima_diagnose_fault, faults)));
        }
        ecuAdapter.notifyDataSetChanged();
    }

    private void showDtcs(int position) {
        EcuStatusVal.EcuData data = resultOf(ecus.get(position));
        // ECUs with no codes open nothing.
        if (data == null || data.getDtcs() == null || data.getDtcs().isEmpty()) {
            return;
        }
        Intent intent = new Intent(getActivity(), DTCInfoActivity.class);
        // The code list must be Serializable at runtime, or this cast throws.
        intent.putExtra("DTCInfo", (Serializable) data.getDtcs());
        startActivity(intent);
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
        getActivity().finish();
    }
}
