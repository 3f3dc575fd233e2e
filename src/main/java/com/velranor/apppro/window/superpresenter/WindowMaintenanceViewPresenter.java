/*
 * Shows a user's vehicles in a list and opens the repair-progress page for a tapped vehicle. The
 * constructor keeps the view, plus the view's context held weakly. onCreate must be given the bean
 * whose list feeds both the adapter and the datas field that the click handler reads, and it also
 * installs a text empty view.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.Interface.GalnoVex;
import com.velranor.app.entity.CarMainBean;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.MaintenanceViewAdapter;
import com.velranor.apppro.window.beans.UserCarDataBean;
import com.velranor.apppro.window.supercontract.WindowMaintenanceViewContract;
import com.velranor.apppro.window.supermodel.WindowMaintenanceViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindowMaintenanceViewPresenter implements WindowMaintenanceViewContract.Presenter {

    WindowMaintenanceViewContract.Model mModel;
    WindowMaintenanceViewContract.View mView;

    MaintenanceViewAdapter adapter;
    WeakReference<Context> weakReference;

    List<CarMainBean> datas = new ArrayList<>();

    public WindowMaintenanceViewPresenter(WindowMaintenanceViewContract.View mView) {
        this.mView = mView;
        this.mModel = new WindowMaintenanceViewModel();
        weakReference = new WeakReference<Context>(this.mView.getRecycler().getContext());
    }

    @Override
    public void onCreate(UserCarDataBean dataBean) {

        recyclerSetting(mView.getRecycler(), dataBean);

    }

    private void recyclerSetting(RecyclerView recycler, UserCarDataBean dataBean) {

        // datas and the adapter are given the same list, so a position from the adapter indexes
        // the same item.
        datas = dataBean.getList();
        recycler.setLayoutManager(new LinearLayoutManager(weakReference.get()));
        recycler.setAdapter(adapter = new MaintenanceViewAdapter(dataBean.getList()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarMainBean bean = datas.get(position);
                String status = bean.getStatus();
//                判断状态
                if (TextUtils.isEmpty(status) || "6".equals(status)) {
                    mView.showToast("该车辆当前无维修进度！");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("vin", bean.getVin());
                    map.put("orderId", bean.getOrderId());
                    // The Context comes from the weak reference and is null once the context has
                    // been collected.
                    GalnoVex.go(weakReference.get(), 10261001, map);
                }
            }
        });
        // Built in code rather than from a layout; it fills the parent, is centered at text size
        // 20 and tells the user the account has no bound vehicle.
        TextView empty = new TextView(weakReference.get());
        empty.setGravity(Gravity.CENTER);
        empty.setText("您的账号还未绑定车辆");
        empty.setTextSize(20);
        empty.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(empty);

    }

    @Override
    public void onClick(int id) {
        if (id == R.id.tima_newcommon_back) {
            // onDestroy sets mView to null, so this check keeps a late click from calling back
            // into a released view.
            if (mView != null) {
                mView.back();
            }
        }
    }

    @Override
    public void onDestroy() {
        mView = null;
        mModel = null;
    }
}
