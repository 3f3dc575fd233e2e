/*
 * Lists the driver's maintenance reports in a RecyclerView, with a title-bar button that opens the
 * add-report screen and a swipe-to-refresh gesture. The first load is sent by whichever of
 * initData and setUserVisibleHint first finds the presenter injected and the fragment visible, and
 * firstLoad makes sure only one of them sends it. Swipe refresh and a successful return from the
 * add screen both call onRefresh, which reloads the list; hideLoading stops the swipe spinner and
 * then the base loading view.
 */
package coms.tima.carteam.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import coms.tima.carteam.widget.TimaTitleView;
import com.quarero.jmc.core.widget.VpSwipeRefreshLayout;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.MaintenanceReportComponent2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.contract.MaintenanceReportContract;
import coms.tima.carteam.di.MaintenanceReportModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.response.MaintenanceReportInfoResponse;
import coms.tima.carteam.presenter.MaintenancePresenter;
import coms.tima.carteam.view.activity.AddMaintenanceReportActivity;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activity.MaintenanceDetailActivity;
import coms.tima.carteam.view.adapter.MaintenanceReportAdapter;
import coms.tima.carteam.view.base.LoadingBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceReportFragment extends LoadingBaseFragment<MaintenancePresenter>
    implements SwipeRefreshLayout.OnRefreshListener, MaintenanceReportContract.View2,
    MaintenanceReportAdapter.ItemClickListener {

  /**
   * Never reset in this class, so the automatic load happens once per instance.
   */
  private boolean firstLoad = true;

  @BindView(R.id.my_tima_title_view)
  TimaTitleView myTimaTitleView;
  @BindView(R.id.swipeToLoadLayout)
  VpSwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.recylv_maintenance)
  RecyclerView mRecylvMaintenance;

  private MaintenanceReportAdapter maintenanceAdapter;
  private List<MaintenanceReportInfoResponse.PageVoBean.ItemsBean> reportItems;

  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MainActivity)getActivity()).killMyself();
      }
    });
    myTimaTitleView.setOnRefreshImage(R.mipmap.tima_team_title_icon_add);
    myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          Intent intent = new Intent(getActivity(), AddMaintenanceReportActivity.class);
          // Request code 1001 is matched in onActivityResult to reload after a report is added.
          startActivityForResult(intent, 1001);
      }
    });


    mSwipeRefreshLayout.setOnRefreshListener(this);

    // Placeholder list for the adapter until the first response replaces it.
    reportItems = new ArrayList<>(16);
    maintenanceAdapter = new MaintenanceReportAdapter(reportItems);
    maintenanceAdapter.setOnItemClickListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mRecylvMaintenance.setLayoutManager(layoutManager);
    mRecylvMaintenance.setAdapter(maintenanceAdapter);

    // Covers a fragment that is visible from the start, whose hint came before injection or never.
    if (presenter != null && getUserVisibleHint() && firstLoad) {
      firstLoad = false;
      presenter.loadMaintenanceReport(UserContext.driverId);
    }

  }

  @Override
  public void onItemClick(View view, int position) {
    // reportItems always points at the list last given to the adapter, so the tapped position
    // indexes the rows as they are shown.
    MaintenanceReportInfoResponse.PageVoBean.ItemsBean bean = reportItems.get(position);
    Intent intent = new Intent(getActivity(), MaintenanceDetailActivity.class);
    intent.putExtra("Item", bean);
    startActivity(intent);
  }

  @Override
  protected void setupComponent(AppComponent2 appComponent) {
    MaintenanceReportComponent2.builder().appComponent(appComponent).module(new MaintenanceReportModule(this)).build()
        .inject(this);
  }

  @Override
  public void showMaintenanceReport(MaintenanceReportInfoResponse response) {
    // A null response or page leaves the current rows shown; otherwise both the field and the
    // adapter switch to the new items list.
    if(response != null && response.getPageVo() != null) {
      reportItems = response.getPageVo().getItems();
      maintenanceAdapter.setItems(reportItems);
    }
  }

  @Override
  public void showMessage(String message) {
    ToastUtils2.show(message);
  }

  @Override
  public void showLoading() {
    super.showLoading();
  }

  @Override
  protected View createContentView() {
    return LayoutInflater.from(getActivity()).inflate(R.layout.tima_team_fragment_maintenance_layout, null, false);
  }

  @Override
  public void hideLoading() {
    // Only stops the spinner if a swipe started it, then lets the base class hide its own loading
    // view.
    if(mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    super.hideLoading();
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void onFinish() {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK, so a cancelled add screen causes no reload.
    if(resultCode == -1) {
      switch (requestCode) {
        case 1001:
          onRefresh();
          break;
      }
    }
  }

  @Override
  public void onRefresh() {
    // Shared by the swipe gesture and the add-report result; it expects the presenter to be
    // injected already.
    presenter.loadMaintenanceReport(UserContext.driverId);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Ignores hints that arrive before injection; initData handles that case.
    if (presenter != null && isVisibleToUser) {
      if (firstLoad) {
        firstLoad = false;
        presenter.loadMaintenanceReport(UserContext.driverId);
      }
    }
  }
}
