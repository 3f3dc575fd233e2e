/*
 * Shows the DTC entries passed under the Intent extra "DTCInfo" as a vertical list. initView
 * inflates the layout, and initData reads the extra and attaches a DtcInfoAdapter to the bound
 * RecyclerView.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.model.entity.EcuStatusVal;
import com.quarero.jmc.core.view.adapter.DtcInfoAdapter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.util.List;

public class DTCInfoActivity extends WEActivity {
    @BindView(R.id.tv_edit)
    TimaTitleView myTimaTitleView;
    @BindView(com.quarero.jmc.core.R.id.vp_vin_history)
    RecyclerView rvCarDtcInfo;
    private DtcInfoAdapter mDtcInfoAdapter;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_dtc_info, null, false);
    }

    /**
     * Left empty, so no Dagger injection happens and nothing in this activity relies on a
     * presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The cast is unchecked: the extra must hold a Serializable List of Dtc. If the extra is
        // absent, list is null and the RecyclerView gets no layout manager or adapter.
        List<EcuStatusVal.EcuData.Dtc> list = (List<EcuStatusVal.EcuData.Dtc>) intent.getSerializableExtra("DTCInfo");
        if (list != null) {
            rvCarDtcInfo.setLayoutManager(new LinearLayoutManager(this));
            // States that item content does not change the RecyclerView's own size, so it can skip
            // re-measuring on adapter updates.
            rvCarDtcInfo.setHasFixedSize(true);
            rvCarDtcInfo.setItemAnimator(new DefaultItemAnimator());
            mDtcInfoAdapter = new DtcInfoAdapter(this, list);
            rvCarDtcInfo.setAdapter(mDtcInfoAdapter);
        }
    }
}
