/*
 * Shows a pull-to-refresh list of work orders for one order state and keeps it in step with the
 * user's location, search events and visibility. Loads go through the injected presenter, which
 * calls back into showWorkOrderInfos or showWorkOrderList; both refill orderList in place and
 * notify the adapter built in initData. The needRefresh flag ties initData, onStop and
 * setUserVisibleHint together, so a fresh load happens on first setup and again after the fragment
 * was stopped. EventBus messages either apply a search condition or ask for a reload, and a
 * pull-down drops any condition before reloading.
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
import com.velranor.app.R;

import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.SignOrderComponentImpl;
import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.Gps;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.utils.CoordinateConverter2;
import coms.tima.carteam.view.activity.SignOrderDetailActivity;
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
 * Implements the View2 callbacks; showMessage, hideLoading, killMyself, launchActivity,
 * showWorkOrderCount and showWorkOrderDetailList are empty, so those calls have no effect here.
 */
public class SignOrderFragment extends LoadingBaseFragment<WorkOrderPresenter2> implements WorkOrderInfosContract.View2 {
    @BindView(R.id.tv_sub_detail)
    CarteamXListView carteamXListView;
    @BindView(com.velranor.apppro.R.id.item_root_sub_car)
    TextView textView;
    @BindView(R.id.view_right)
    View noDataLayout;

    private CommonAdapter2<WorkOrderInfoVo> adapter;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never replaced, so
     * the adapter keeps reading the same instance.
     */
    private List<WorkOrderInfoVo> orderList = new ArrayList<>();
    /**
     * True means the next initData or visible setUserVisibleHint should load; it starts true so
     * the first setup loads, and onStop sets it back.
     */
    private boolean needRefresh = true;
    /**
     * Time in ms of the last accepted pull-to-refresh, used by the 300 ms check in onRefresh.
     */
    private long lastRefreshTime = 0;
    private int pageIndex = 1;
    /**
     * Order state sent with every load; an ORDER_REFRESH event reloads this tab only when its
     * index equals orderState - 1, here 3.
     */
    private int orderState = 4;
    /**
     * Written by each row bind before it is read, so its value only matters within one convert
     * call.
     */
    private LatLng destinationLatLng;
    /**
     * Active search condition from an OPEN__ORDER_FRAGMENT event, or null; a pull-down or an
     * ORDER_REFRESH event clears it.
     */
    LoadOrderCondition orderCondition;

    /**
     * Keyword search sends the condition's places, weight range and goods type, an empty string,
     * the state as a string and the converted position, longitude first.
     */
    private void loadOrdersByCondition(LoadOrderCondition condition) {
        Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
        presenter.loadWorkOrdersByKeyword(UserContext.driverId, condition.getStartPlace(), condition.getEndPlace(), condition.getMinWeight(), condition.getMaxWeight(), condition.getGoodsType(), "", orderState + "", gps.getWgLon(), gps.getWgLat());
    }

    /**
     * Plain reload of every order in orderState, used by pull-down and by ORDER_REFRESH.
     */
    private void loadOrders() {
        Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
        // The model sends the first coordinate as longitude, as the other order tabs pass it.
        presenter.loadWorkOrders(UserContext.driverId, orderState, gps.getWgLon(), gps.getWgLat());
    }

    /**
     * Ends both the header and the footer indicators; called when a pull is rejected and from
     * showLoading.
     */
    private void stopListRefresh() {
        carteamXListView.stopRefresh();
        carteamXListView.stopLoadMore();
    }

    /**
     * Pull-down listener; onLoadMore stays empty because initData turns pull-up loading off.
     */
    class RefreshListener implements CarteamXListView.IXListViewListener{

        @Override
        public void onRefresh() {
            long curTime = System.currentTimeMillis();
            // Accepts a pull only when more than 300 ms have passed since the last accepted one;
            // e.g. pulls at 1000 and 1200 ms give a gap of 200, so the second only stops the
            // indicators.
            if (curTime - lastRefreshTime > 300) {
                lastRefreshTime = curTime;
                // A pull shows all orders again, so an active condition is dropped and a
                // clear-search message is posted for other subscribers.
                if (orderCondition != null){
                    orderCondition = null;
                    EventMessage message = new EventMessage("TAG_CLEAR_SEARCH_CONDITION");
                    EventBus.getDefault().post(message);
                }
                loadOrders();
            } else {
                stopListRefresh();
            }
        }

        @Override
        public void onLoadMore() {
        }
    }
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads only when needRefresh is set, then resets it so a setUserVisibleHint right after
        // does not load a second time.
        if (needRefresh) {
            Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
            presenter.loadWorkOrders(UserContext.driverId, orderState, gps.getWgLon(), gps.getWgLat());
            needRefresh = false;
        }

        adapter = new CommonAdapter2<WorkOrderInfoVo>(getContext(), orderList, coms.tima.carteam.R.layout.tima_list_item_order) {

            // Recreated on every convert call; the same instance converts the destination first
            // and then the user's position.
            private CoordinateConverter converter;

            @Override
            public void convert(ViewHolder2 holder, final WorkOrderInfoVo info, int position) {
                holder.setText2(coms.tima.carteam.R.id.tv_start_location, info.getStartLocation());
                holder.setText2(coms.tima.carteam.R.id.tv_end_location, info.getEndLocation());
                holder.setText2(coms.tima.carteam.R.id.tv_goods_type, info.getGoodsType());
                holder.setText2(coms.tima.carteam.R.id.tv_name, info.getReceiver());
                holder.setText2(coms.tima.carteam.R.id.tv_goods_weight, info.getGoodsAmount() + "吨");
                holder.setText2(coms.tima.carteam.R.id.tv_goods_volume, info.getGoodsCapacity() + "m³");
                // A null distance writes an empty string, so the row does not show the text
                // "null".
                if (info.getBetweenDistance() != null) {
                    holder.setText2(coms.tima.carteam.R.id.tv_between_distance, info.getBetweenDistance() + "km");
                } else {
                    holder.setText2(coms.tima.carteam.R.id.tv_between_distance, "");
                }

                // The point is read as "longitude,latitude": strs[0] goes to the LatLng longitude
                // and strs[1] to latitude, e.g. "116.4,39.9" becomes LatLng(39.9, 116.4). A part
                // that is not a number makes parseDouble throw.
                String endLocationPoint = info.getEndLocationPoint();
                converter = new CoordinateConverter();
                // Both points go through the same COMMON conversion, so the distance is measured
                // within one coordinate system.
                converter.from(CoordinateConverter.CoordType.COMMON);
                if (!TextUtils.isEmpty(endLocationPoint)) {
                    String[] strs = endLocationPoint.split(",");
                    destinationLatLng = new LatLng(Double.parseDouble(strs[1]), Double.parseDouble(strs[0]));
                    converter.coord(destinationLatLng);
                    destinationLatLng = converter.convert();
                } else {
                    // With no destination the shared field is nulled, so the distance step below
                    // is skipped and the text stays empty.
                    destinationLatLng = null;
                    holder.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, "");
                }
                /*判断是否地址是否为空*/
                if (destinationLatLng != null) {
                    LatLng latLng = new LatLng(UserContext.latitude, UserContext.longitude);
                    converter.coord(latLng);
                    // getDistance gives metres, divided by 1000 for km and rounded half-up to two
                    // places; e.g. 12345.6 m becomes 12.3456 and shows as 12.35km.
                    Double distance = DistanceUtil.getDistance(converter.convert(), destinationLatLng) / 1000;
                    BigDecimal bigDecimal = new BigDecimal(distance);
                    double fixedDistance = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    holder.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, fixedDistance + "km");
                }
                holder.setText2(coms.tima.carteam.R.id.iv_order_state, "签");

                holder.setOnClickListener2(coms.tima.carteam.R.id.iv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the receiver's number filled in; it
                        // does not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + info.getReceiverTel());
                        intent.setData(data);
                        startActivity(intent);
                    }
                });

                holder.setOnClickListener2(coms.tima.carteam.R.id.al_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), SignOrderDetailActivity.class);
                        // Passing the entity as an extra needs WorkOrderInfoVo to be Serializable
                        // or Parcelable, as putExtra has no plain Object overload.
                        intent.putExtra("Info", info);
                        startActivity(intent);
                    }
                });
            }
        };

        carteamXListView.setPullLoadEnable(false);
        carteamXListView.setHeaderDividersEnabled(false);
        carteamXListView.setXListViewListener(new RefreshListener());
        carteamXListView.setAdapter(adapter);

    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the injection component with an UploadModule bound to this view and injects this
        // fragment.
        SignOrderComponentImpl.builder()
                .appComponent(appComponent)
                .module(new UploadModule(this))
                .build()
                .inject(this);
    }

    /**
     * Replaces the list with the response's orders and toggles the empty view; a null response
     * leaves both the list and the view untouched.
     */
    @Override
    public void showWorkOrderInfos(WorkOrderInfosReponse response) {
        if (response != null) {
            orderList.clear();
            List<WorkOrderInfoVo> workOrderInfoVoList = response.getWorkOrderInfoVoList();
            if (workOrderInfoVoList != null && workOrderInfoVoList.size() > 0) {
                orderList.addAll(workOrderInfoVoList);
                noDataLayout.setVisibility(View.GONE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A showLoading call from the presenter ends any running pull-to-refresh indicator; no spinner
     * is shown.
     */
    @Override
    public void showLoading() {
        stopListRefresh();
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(coms.tima.carteam.R.layout.tima_fragment_deal_order, null, false);
    }

    /**
     * Same replace-and-notify as showWorkOrderInfos, plus an invalidate of the list when the
     * result is empty.
     */
    @Override
    public void showWorkOrderList(WorkOrderInfosReponse response) {
        if (response != null) {
            orderList.clear();
            List<WorkOrderInfoVo> workOrderInfoVoList = response.getWorkOrderInfoVoList();
            if (workOrderInfoVoList != null && workOrderInfoVoList.size() > 0) {
                orderList.addAll(workOrderInfoVoList);
                noDataLayout.setVisibility(View.GONE);
            } else {
                carteamXListView.invalidate();
                noDataLayout.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWorkOrderCount(WorkOrderInfosReponse response) {

    }

    @Override
    public void showWorkOrderDetailList(WorkOrderInfosReponse response) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events are handled for the fragment's whole
        // lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMessage event){
        if (event.getTag().equals("OPEN__ORDER_FRAGMENT")){
            orderCondition = (LoadOrderCondition) event.getCondition();
            if (orderCondition.getOrderType() == 3){
                loadOrdersByCondition(orderCondition);
            }
        }else if (event.getTag().equals("ORDER_REFRESH")){
            orderCondition = null;
            if (event.getIndex() ==  orderState - 1) {
                loadOrders();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the data stale so the next initData or visible setUserVisibleHint reloads.
        needRefresh = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // presenter is null until injection, so visibility calls made before it are skipped.
        if (isVisibleToUser && presenter != null) {
            // isCondition suppresses one reload and is cleared here, leaving needRefresh set for
            // the next time the tab becomes visible.
            if (UserContext.isCondition) {
                UserContext.isCondition = false;
            } else if (needRefresh) {
                needRefresh = false;
                Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
                presenter.loadWorkOrders(UserContext.driverId, orderState, gps.getWgLon(), gps.getWgLat());
            }
        }
    }
}
