/*
 * Shows a list of freight orders the driver can grab, loaded through the injected presenter and
 * drawn with a distance computed on the device for each row. Requests take one of three paths:
 * nearby orders for the branch (filtered by the saved order settings when they are enabled), a
 * keyword search driven by a condition received over EventBus, or a reload that picks between
 * those two depending on whether orderCondition is set. Each presenter callback that delivers data
 * clears orderList, refills it and toggles the empty-state layout, while hideLoading ends the
 * list's refresh animation. The firstLoad flag, re-armed in onStop, makes the first visible moment
 * send one nearby request, and the fragment stays registered with EventBus from onCreate to
 * onDestroy.
 */
package coms.tima.carteam.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.LootOrderComponent2;
import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.Gps;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.utils.CoordinateConverter2;
import coms.tima.carteam.view.activity.LootOrderDetailActivity;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.view.base.LoadingBaseFragment;
import coms.tima.carteam.widget.listview.CarteamXListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * LootOrderFragment
 * 抢单controller
 */
public class LootOrderFragment extends LoadingBaseFragment<WorkOrderPresenter2> implements WorkOrderInfosContract.View2 {
  @BindView(R.id.deal_order_xlv)
  CarteamXListView carteamXListView;
  @BindView(R.id.include_no_data)
  View noDataLayout;
  @BindView(R.id.tv_fragment_name)
  TextView textView;
  /**
   * Active search condition: non-null makes reloadOrders run the keyword query, null makes it
   * request nearby orders. It is set by OPEN__ORDER_FRAGMENT events and cleared by ORDER_REFRESH
   * events and by pull-to-refresh.
   */
  LoadOrderCondition orderCondition;
  private CommonAdapter2<WorkOrderInfoVo> orderAdapter;
  /**
   * Handed to the adapter in initData; the callbacks clear and refill this instance rather than
   * assigning a new list.
   */
  private List<WorkOrderInfoVo> orderList = new ArrayList<>();
  /**
   * True until a nearby request has gone out; onStop sets it back so the next visible moment loads
   * again.
   */
  private boolean firstLoad = true;
  /**
   * Written by the adapter for each row. It is null for a row without a start point.
   */
  private LatLng startPoint;
  private boolean refreshPending;
  /**
   * Time in milliseconds of the last accepted pull-to-refresh, used to drop pulls that arrive
   * within 300 ms of it.
   */
  private long lastRefreshTime = 0L;
  /**
   * Page number sent as a string by keyword reloads; it starts at 1.
   */
  private int pageIndex = 1;
  private int currentPage = 1;

  /**
   * Converts the stored GCJ-02 position to WGS-84 and sends a keyword search with the condition's
   * places, weight range and goods type, passing "1" and an empty page where reloadOrders passes
   * "0" and pageIndex.
   */
  private void requestSearchOrders(LoadOrderCondition condition) {
    Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
    presenter.loadWorkOrdersByKeyword(UserContext.driverId, condition.getStartPlace(), condition.getEndPlace(), condition.getMinWeight(), condition.getMaxWeight(), condition.getGoodsType(),
        "1", "", gps.getWgLon(), gps.getWgLat());
  }

  /**
   * When saved settings exist and their enable value is 1, asks for orders filtered by start and
   * end location, planned time window and distance; otherwise it sends the unfiltered by-type
   * request for the branch. Both paths send page 1 and WGS-84 coordinates.
   */
  private void requestNearbyOrders() {
    Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
    LootOrderSetInfoVo mSetInfo = UserContext.mSetInfo;
    if (mSetInfo != null && mSetInfo.getEnable() == 1) {
      presenter.loadWorkOrdersByFilter(UserContext.branchId, 1, mSetInfo.getStartLocation(), mSetInfo.getEndLocation(),
          mSetInfo.getPlanStartTime(),mSetInfo.getPlanEndTime(), mSetInfo.getDistance(), gps.getWgLon(), gps.getWgLat());
    }else {
      presenter.loadWorkOrdersByType(UserContext.branchId, 1, gps.getWgLon(), gps.getWgLat());
    }
  }

  /**
   * Repeats whichever query is current: the keyword search with pageIndex when a condition is
   * held, otherwise the nearby request.
   */
  private void reloadOrders() {
    if(orderCondition != null) {
      Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
      presenter.loadWorkOrdersByKeyword(UserContext.driverId, orderCondition.getStartPlace(), orderCondition.getEndPlace(),
          orderCondition.getMinWeight(), orderCondition.getMaxWeight(),
          orderCondition.getGoodsType(), "0", pageIndex + "", gps.getWgLon(), gps.getWgLat());
    } else {
      requestNearbyOrders();
    }
  }

  /**
   * Stops both the pull-down header and the load-more footer, so it is safe to call whichever one
   * was running.
   */
  private void stopListRefresh() {
    carteamXListView.stopRefresh();
    carteamXListView.stopLoadMore();
  }

  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Only the first initData after construction or onStop sends a request; later calls only
    // rebuild the adapter.
    if(firstLoad) {
      requestNearbyOrders();
      firstLoad = false;
    }
    // For each row the adapter fills the text fields and then computes the straight-line distance
    // from the user to the order's start point.
    orderAdapter = new CommonAdapter2<WorkOrderInfoVo>(getContext(), orderList, R.layout.tima_list_item_order) {
      private CoordinateConverter converter;
      @Override
      public void convert(final ViewHolder2 holder, final WorkOrderInfoVo item, int position) {
        holder.setText2(R.id.tv_start_location, item.getStartLocation());
        holder.setText2(R.id.tv_end_location, item.getEndLocation());
        holder.setText2(R.id.tv_goods_type, item.getGoodsType());
        holder.setText2(R.id.tv_name, item.getSender());
        holder.setText2(R.id.tv_goods_weight, item.getGoodsAmount()+"吨");
        holder.setText2(R.id.tv_goods_volume, item.getGoodsCapacity()+"m³");
        holder.setText2(R.id.tv_between_distance, item.getBetweenDistance()+"km");
        // Converts common (GCJ-02 style) coordinates into Baidu map coordinates, so both points of
        // the distance are in the same system.
        converter  = new CoordinateConverter();
        // CoordType.COMMON表明该坐标为通用坐标系，包括谷歌地图和高德，如果坐标为百度经纬度，请传入CoordType.BAIDU
        converter.from(CoordinateConverter.CoordType.COMMON);
        // The point string is "lon,lat": index 1 becomes the latitude and index 0 the longitude,
        // so "116.40,39.90" gives LatLng(39.90, 116.40). A string without a comma or with
        // non-numeric parts throws.
        String startPoint = item.getStartLocationPoint();
        // Cleared for every row so that a row without a point never reuses the previous row's
        // converted point.
        LootOrderFragment.this.startPoint = null;
        if (!TextUtils.isEmpty(startPoint)) {
          String[] points = startPoint.split(",");
          LootOrderFragment.this.startPoint = new LatLng(Double.parseDouble(points[1]), Double.parseDouble(points[0]));
          converter.coord(LootOrderFragment.this.startPoint);
          LootOrderFragment.this.startPoint = converter.convert();
        }
        if (LootOrderFragment.this.startPoint != null)  {
          LatLng updateLatLng = new LatLng(UserContext.latitude, UserContext.longitude);
          converter.coord(updateLatLng);
          updateLatLng = converter.convert();
          // getDistance returns metres, so dividing by 1000 gives km, which is then rounded
          // half-up to two decimals: 12345.6 m becomes 12.3456 and then 12.35 km.
          Double between = DistanceUtil.getDistance(updateLatLng, LootOrderFragment.this.startPoint)/1000;
          BigDecimal bigDecimal   = new BigDecimal(between);
          double fixedDistance   =   bigDecimal.setScale(2,   BigDecimal.ROUND_HALF_UP).doubleValue();
          holder.setText2(R.id.tv_locaton_diatance, fixedDistance+"km");
        } else {
          // Rows without a start point show an empty distance field.
          holder.setText2(R.id.tv_locaton_diatance, "");
        }
        holder.setText2(R.id.iv_order_state, "抢");
        holder.setOnClickListener2(R.id.iv_call, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // ACTION_DIAL only opens the dialer with the sender's number filled in; it does not
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + item.getSenderTel());
            intent.setData(data);
            startActivity(intent);
          }
        });
        holder.setOnClickListener2(R.id.al_item, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(LootOrderFragment.this.getContext(), LootOrderDetailActivity.class);
            // The whole order travels to the detail screen under the "Info" key.
            intent.putExtra("Info", item);
            startActivity(intent);
          }
        });
      }
    };
    // Load-more is switched off, so only pull-down refresh can update the list.
    carteamXListView.setPullLoadEnable(false);
    carteamXListView.setHeaderDividersEnabled(false);
    carteamXListView.setXListViewListener(new RefreshListener());
    carteamXListView.setAdapter(orderAdapter);
  }

  @Override
  protected void setupComponent(AppComponent2 appComponent) {
    // Builds the component with an UploadModule bound to this view, which injects the presenter.
    LootOrderComponent2.builder().setAppComponent(appComponent).setModule(new UploadModule(this)).build().inject(this);
  }

  @Override
  public void showWorkOrderInfos(WorkOrderInfosReponse data) {
    // A null response leaves the current rows alone; a null or empty order list empties the rows
    // and shows the no-data layout.
    if(data != null) {
      orderList.clear();
      List<WorkOrderInfoVo> workOrderInfoVoList = data.getWorkOrderInfoVoList();
      if (workOrderInfoVoList != null && workOrderInfoVoList.size() > 0) {
        noDataLayout.setVisibility(View.GONE);
        orderList.addAll(workOrderInfoVoList);
      } else {
        noDataLayout.setVisibility(View.VISIBLE);
      }
      orderAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showMessage(String message) {
  }

  @Override
  public void showLoading() {

  }

  @Override
  protected View createContentView() {
    return LayoutInflater.from(getActivity()).inflate(R.layout.tima_fragment_deal_order, null, false);
  }

  /**
   * Uses the same replace-and-toggle steps as showWorkOrderInfos; when the list is empty it also
   * invalidates the list view.
   */
  @Override
  public void showWorkOrderList(WorkOrderInfosReponse workOrderList) {
    if (workOrderList != null) {
      orderList.clear();
      List<WorkOrderInfoVo> workOrderInfoVoList = workOrderList.getWorkOrderInfoVoList();
      if (workOrderInfoVoList != null && workOrderInfoVoList.size() > 0) {
        orderList.addAll(workOrderInfoVoList);
        noDataLayout.setVisibility(View.GONE);
      } else {
        carteamXListView.invalidate();
        noDataLayout.setVisibility(View.VISIBLE);
      }
      orderAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void hideLoading() {
    stopListRefresh();
  }

  @Override
  public void showWorkOrderCount(WorkOrderInfosReponse data) {
    if(data != null) {
      orderList.clear();
      carteamXListView.invalidate();
      List<WorkOrderInfoVo> workOrderInfoVoList = data.getWorkOrderInfoVoList();
      if (workOrderInfoVoList != null && workOrderInfoVoList.size() > 0) {
        orderList.addAll(workOrderInfoVoList);
        noDataLayout.setVisibility(View.GONE);
      } else {
        noDataLayout.setVisibility(View.VISIBLE);
      }
      orderAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Uses the same replace-and-toggle steps as showWorkOrderInfos.
   */
  @Override
  public void showWorkOrderDetailList(WorkOrderInfosReponse data) {
    if(data != null) {
      orderList.clear();
      List<WorkOrderInfoVo> workOrderInfoVoList = data.getWorkOrderInfoVoList();
      if (workOrderInfoVoList != null && workOrderInfoVoList.size() > 0) {
        noDataLayout.setVisibility(View.GONE);
        orderList.addAll(workOrderInfoVoList);
      } else {
        noDataLayout.setVisibility(View.VISIBLE);
      }
      orderAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering in onCreate and unregistering in onDestroy keeps the subscriber alive for the
    // fragment's whole life, even while its view is recreated.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * No threadMode is given, so EventBus calls this on the thread that posted the message.
   */
  @Subscribe
  public void onEventMainThread(EventMessage message) {
    if (message.getTag().equals("OPEN__ORDER_FRAGMENT")) {
      orderCondition = message.getCondition();
      // The condition is stored whatever its order type, but only type 0 triggers an immediate
      // search; later reloads still use the stored condition.
      if (orderCondition.getOrderType() == 0) {
        requestSearchOrders(orderCondition);
      }
    } else if(message.getTag().equals("ORDER_REFRESH")) {
      // Clearing the condition first makes reloadOrders fall through to the nearby request when
      // index is 0.
      orderCondition = null;
      if (message.getIndex() == 0) {
        reloadOrders();
      }
    } else if(message.getTag().equals("REFRESH_ORDER_BY_SET")) {
      requestNearbyOrders();
    } else if(message.getTag().equals("REFRESH_ORDER_BY_SET_CLEARED")) {
      // Reloads with the current mode: a keyword search if a condition is still held, nearby
      // orders otherwise.
      carteamXListView.invalidate();
      reloadOrders();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Re-arms the first-visible load for when the user returns to this fragment.
    firstLoad = true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // A set UserContext.isCondition flag is consumed once without loading; otherwise the first
    // visible moment after construction or onStop sends a nearby request.
    if (isVisibleToUser && presenter != null ) {
      if(UserContext.isCondition) {
        UserContext.isCondition = false;
      } else if(firstLoad) {
        requestNearbyOrders();
        firstLoad = false;
      }
    }
  }

  /**
   * 下拉刷新的事件监听类
   */
  class RefreshListener implements CarteamXListView.IXListViewListener {
    @Override
    public void onRefresh() {
      long now = System.currentTimeMillis();
      // Pulls closer than 300 ms to the last accepted one only stop the animation: pulls at 1000
      // and 1200 ms keep the first, and a pull at 1400 ms (400 > 300) is accepted.
      if ((now - lastRefreshTime) > 300) {
        lastRefreshTime = now;
        refreshPending = true;
        currentPage = 1;
        // Dropping the search condition and posting TAG_CLEAR_SEARCH_CONDITION lets other
        // subscribers clear their search, so the reload that follows requests nearby orders.
        if(orderCondition != null) {
          orderCondition = null;
          EventMessage msg = new EventMessage("TAG_CLEAR_SEARCH_CONDITION");
          EventBus.getDefault().post(msg);
        }
        reloadOrders();
      }else {
        stopListRefresh();
      }
    }
    @Override
    public void onLoadMore() {

    }
  }
}
