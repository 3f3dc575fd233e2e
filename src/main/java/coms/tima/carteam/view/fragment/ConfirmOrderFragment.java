/*
 * Lists the current driver's work orders of one fixed state, and each row opens either a dialer or
 * a detail screen. Every request goes through the injected presenter with the driver's position
 * converted from GCJ to WGS. The presenter answers through showWorkOrderInfos or
 * showWorkOrderList, which refill the shared orders list in place and refresh the adapter. Loads
 * start from several places: from initData or setUserVisibleHint, which share a firstLoad flag
 * that onStop sets again; from a throttled pull-to-refresh; and from EventBus messages that either
 * run a keyword search or reload. Each row also shows its distance from the driver, measured after
 * both points are converted to Baidu map coordinates.
 */
package coms.tima.carteam.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.velranor.app.R;

import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ConfirmOrderFragmentComponent;
import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.Gps;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.utils.CoordinateConverter2;
import coms.tima.carteam.view.activity.ConfirmOrderDetailActivity;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.view.base.LoadingBaseFragment;
import coms.tima.carteam.widget.listview.CarteamXListView;
import coms.tima.carteam.app.EventMessage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 待确认订单fragment<br>
 */

public class ConfirmOrderFragment extends LoadingBaseFragment<WorkOrderPresenter2> implements WorkOrderInfosContract.View2 {
    @BindView(R.id.tv_sub_detail)
    CarteamXListView carteamXListView;
    @BindView(R.id.view_right)
    View noDataLayout;
    private CommonAdapter2<WorkOrderInfoVo> orderAdapter;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled in place, so the adapter
     * keeps the same list and notifyDataSetChanged is enough to redraw.
     */
    private List<WorkOrderInfoVo> orders = new ArrayList<WorkOrderInfoVo>();
    /**
     * True means the next initData or visible setUserVisibleHint call should load; whichever runs
     * first sets it false so the other skips, and onStop sets it back to true.
     */
    private boolean firstLoad = true;
    /**
     * Time in milliseconds of the last accepted pull-to-refresh; starting at 0 lets the first
     * refresh always pass the 300 ms check.
     */
    private long lastRefreshTime = 0;
    /**
     * Sent as the order state of every request. It is also compared against the position carried
     * by ORDER_REFRESH.
     */
    private int orderState = 5;
    private int pageNumber = 1;
    /**
     * Non-null while a search condition received over EventBus is active; a pull-to-refresh or
     * ORDER_REFRESH drops it.
     */
    LoadOrderCondition orderCondition;
    /**
     * Kept on the fragment, not per row. Each convert call resets it before reading the row's
     * end point.
     */
    private LatLng endPoint;

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads only while firstLoad is set and clears it, so a later visible setUserVisibleHint
        // call does not load again until onStop sets it back.
        if (firstLoad) {
            Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
            presenter.loadWorkOrders(UserContext.driverId, orderState
                    , gps.getWgLon(), gps.getWgLat());
            firstLoad = false;
        }

        // A new adapter is built on each initData call around the same orders list, so responses
        // only need to refill that list.
        orderAdapter = new CommonAdapter2<WorkOrderInfoVo>(getContext(), orders, coms.tima.carteam.R.layout.tima_list_item_order) {
            private CoordinateConverter converter;

            @Override
            public void convert(ViewHolder2 holder, WorkOrderInfoVo order, int position) {
                holder.setText2(coms.tima.carteam.R.id.tv_start_location, order.getStartLocation());
                holder.setText2(coms.tima.carteam.R.id.tv_end_location, order.getEndLocation());
                holder.setText2(coms.tima.carteam.R.id.tv_goods_type, order.getGoodsType());
                holder.setText2(coms.tima.carteam.R.id.tv_name, order.getReceiver());
                holder.setText2(coms.tima.carteam.R.id.tv_goods_weight, order.getGoodsAmount() + "吨");
                holder.setText2(coms.tima.carteam.R.id.tv_goods_volume, order.getGoodsCapacity() + "m³");
                // A missing distance from the server shows as blank instead of "nullkm".
                if (order.getBetweenDistance() != null)
                    holder.setText2(coms.tima.carteam.R.id.tv_between_distance, order.getBetweenDistance() + "km");
                else
                    holder.setText2(coms.tima.carteam.R.id.tv_between_distance, "");
                String latLngText = order.getEndLocationPoint();
                // One converter per row, reading COMMON coordinates; it converts both the end
                // point and the driver's position, so the distance is measured between points in
                // one coordinate system.
                converter = new CoordinateConverter();
                converter.from(CoordinateConverter.CoordType.COMMON);

                endPoint = null;
                if (!TextUtils.isEmpty(latLngText)) {
                    // The text holds longitude first and latitude second, so "x,y" becomes
                    // LatLng(y, x); a text without a comma or with non-numeric parts throws.
                    String[] latLngArrays = latLngText.split(",");
                    endPoint = new LatLng(Double.parseDouble(latLngArrays[1]), Double.parseDouble(latLngArrays[0]));
                    converter.coord(endPoint);
                    endPoint = converter.convert();
                }
                //计算距离结束点的距离
                if (endPoint != null) {
                    double curLat = UserContext.latitude;
                    double curLng = UserContext.longitude;
                    //百度地图坐标转换
                    LatLng curPoint = new LatLng(curLat, curLng);
                    converter.coord(curPoint);
                    LatLng curConvertPoint = converter.convert();
                    //计算距离
                    Double distance = DistanceUtil.getDistance(curConvertPoint, endPoint) / 1000;
                    BigDecimal bigDecimal = new BigDecimal(distance);
                    double fixedDistance = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    holder.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, fixedDistance + "km");
                } else {
                    holder.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, "");
                }
                // The same state label text is set on every row.
                holder.setText2(coms.tima.carteam.R.id.iv_order_state, "完");
                holder.setOnClickListener2(coms.tima.carteam.R.id.iv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the receiver's number filled in;
                        // the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + order.getReceiverTel());
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener2(coms.tima.carteam.R.id.al_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ConfirmOrderDetailActivity.class);
                        // The whole order goes to the detail screen as the "Info" extra.
                        intent.putExtra("Info", order);
                        startActivity(intent);
                    }
                });
            }
        };
        // Only pull-to-refresh is enabled, matching the empty onLoadMore.
        carteamXListView.setPullLoadEnable(false);
        carteamXListView.setHeaderDividersEnabled(false);
        carteamXListView.setXListViewListener(new RefreshListener());
        carteamXListView.setAdapter(orderAdapter);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Injection fills presenter; until this has run, setUserVisibleHint sees it as null and
        // does nothing.
        ConfirmOrderFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new UploadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showWorkOrderInfos(WorkOrderInfosReponse reponse) {
        // A null response leaves the current rows and the no-data view as they are; an empty or
        // missing list clears the rows and shows the no-data view.
        if (reponse != null) {
            orders.clear();
            List<WorkOrderInfoVo> workOrderInfoVoList = reponse.getWorkOrderInfoVoList();
            if (workOrderInfoVoList == null || workOrderInfoVoList.size() == 0) {
                //显示无数据界面
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                orders.addAll(workOrderInfoVoList);
                noDataLayout.setVisibility(View.GONE);
            }
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String errorMsg) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(coms.tima.carteam.R.layout.tima_fragment_deal_order, null, false);
    }

    @Override
    public void showWorkOrderList(WorkOrderInfosReponse reponse) {
        // Same replacement as showWorkOrderInfos, with an extra invalidate of the list when no
        // orders came back.
        if (reponse != null) {
            orders.clear();
            List<WorkOrderInfoVo> workOrderInfoVoList = reponse.getWorkOrderInfoVoList();
            if (workOrderInfoVoList == null || workOrderInfoVoList.size() <= 0) {
                //显示无数据界面
                carteamXListView.invalidate();
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                orders.addAll(workOrderInfoVoList);
                noDataLayout.setVisibility(View.GONE);
            }
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWorkOrderDetailList(WorkOrderInfosReponse reponse) {

    }

    @Override
    public void showWorkOrderCount(WorkOrderInfosReponse reponse) {

    }

    @Override
    public void hideLoading() {
        // Ends both the header and footer indicators, whichever one the finished request came
        // from.
        stopListRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null) {
            // A set isCondition flag skips this one automatic load and is consumed, so a later
            // visible call loads normally if firstLoad is still true.
            if (UserContext.isCondition) {
                UserContext.isCondition = false;
            } else {
                if (firstLoad) {
                    firstLoad = false;
                    Gps g = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
                    presenter.loadWorkOrders(UserContext.driverId, orderState
                            , g.getWgLon(), g.getWgLat());
                }
            }
        }
    }

    private void stopListRefresh() {
        carteamXListView.stopRefresh();
        carteamXListView.stopLoadMore();
    }

    class RefreshListener implements CarteamXListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Refreshes closer than 300 ms apart are dropped: with the last accepted one at 1000
            // ms, one at 1200 ms gives 200, not above 300, so only the indicator stops.
            long curTime = System.currentTimeMillis();
            if (curTime - lastRefreshTime > 300) { //设置间隔刷新时间, 避免快速刷新
                lastRefreshTime = curTime;
                // An active search is dropped and TAG_CLEAR_SEARCH_CONDITION is posted so
                // subscribers can clear their search state before the plain reload.
                if (orderCondition != null) {
                    orderCondition = null;
                    EventMessage eventMessage = new EventMessage("TAG_CLEAR_SEARCH_CONDITION");
                    EventBus.getDefault().post(eventMessage);
                }
                requestNearbyOrders();
            } else {
                stopListRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            //未提供下拉更多, 暂时用不上
        }

    }

    private void requestNearbyOrders() {
        // Longitude is passed before latitude, as in every load call here.
        Gps g = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
        presenter.loadWorkOrders(UserContext.driverId, orderState
                , g.getWgLon(), g.getWgLat());
    }

    /**
     * The empty string and orderState text fill the two positional slots between goods type and the
     * coordinates.
     */
    private void loadOrdersByCondition(LoadOrderCondition condition) {
        Gps g = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
        presenter.loadWorkOrdersByKeyword(UserContext.driverId, condition.getStartPlace(), condition.getEndPlace(),
                condition.getMinWeight(), condition.getMaxWeight(), condition.getGoodsType(), "", orderState + "",
                g.getWgLon(), g.getWgLat());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so messages arrive even while the fragment is not
        // visible; without the unregister, EventBus would keep the destroyed fragment as a
        // subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMessage eventMessage) {
        // OPEN__ORDER_FRAGMENT stores the condition every time but searches only when its order
        // type is 4; other types just stay stored until a refresh clears them.
        if (eventMessage.getTag().equals("OPEN__ORDER_FRAGMENT")) {
            orderCondition = eventMessage.getCondition();
            if (orderCondition.getOrderType() == 4) {
                loadOrdersByCondition(orderCondition);
            }
        } else if (eventMessage.getTag().equals("ORDER_REFRESH")) {
            orderCondition = null;
            // Reloads only when the position equals orderState - 1, which is 4 with the current
            // state.
            if (eventMessage.getIndex() == orderState - 1) {
                requestNearbyOrders();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Sets firstLoad again so that returning reloads through initData or setUserVisibleHint.
        firstLoad = true;
    }
}
