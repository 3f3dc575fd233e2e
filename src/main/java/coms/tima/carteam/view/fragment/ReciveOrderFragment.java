/*
 * Shows the driver's accepted orders (order type 2) in a pull-to-refresh list, reloaded from the
 * presenter on the first visible load, on a pull-down, or on an EventBus request. Each query
 * converts the UserContext position with CoordinateConverter2.gcjToWgs and sends longitude and
 * latitude with the driver id. showWorkOrderInfos and showWorkOrderList refill the single orders
 * list the adapter reads, and presenter errors are shown as toasts. firstLoad, reset in onStop,
 * lets only one of initData and setUserVisibleHint send the first load. condition stores the last
 * search filter until a refresh clears it.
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

import coms.tima.carteam.component.DaggerReciveOrderComponent;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.utils.CoordinateConverter2;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.Gps;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;
import coms.tima.carteam.view.activity.ReceivOrderDetailActivity;
import coms.tima.carteam.view.base.LoadingBaseFragment;
import coms.tima.carteam.widget.listview.CarteamXListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单管理中接单的Fragment
 */

public class ReciveOrderFragment extends LoadingBaseFragment<WorkOrderPresenter2> implements WorkOrderInfosContract.View2 {

    /**
     * List read by the adapter; it is created once and only cleared and refilled, so the adapter
     * keeps the same instance.
     */
    private List<WorkOrderInfoVo> orders;

    /**
     * Shared by every row's convert call and reset there before each use.
     */
    private LatLng startPoint;

    @BindView(R.id.view_right)
    View noDataLayout;

    @BindView(R.id.tv_sub_detail)
    CarteamXListView carteamXListView;

    @BindView(com.velranor.apppro.R.id.item_root_sub_car)
    TextView textView;

    private CommonAdapter2<WorkOrderInfoVo> adapter;

    /**
     * Guards the first load so initData and setUserVisibleHint do not both send it; onStop sets it
     * back to true.
     */
    private boolean firstLoad = true;

    /**
     * Time in milliseconds of the last accepted pull-down, used by RefreshListener to drop pulls
     * within 300 ms.
     */
    private long lastRefreshTime = 0;

    private boolean refreshing;
    private int pageNumber = 1;

    /**
     * Order type sent with every query; ORDER_REFRESH messages are matched against orderType - 1,
     * which is 1.
     */
    private int orderType=2;

    /**
     * Filter from the last OPEN__ORDER_FRAGMENT message, or null when there is none.
     */
    LoadOrderCondition condition;


    public ReciveOrderFragment(){
        orders = new ArrayList<WorkOrderInfoVo>();
    }

    /**
     * Sends the filter's places, weight range and goods type with an empty string in the extra
     * text slot, this fragment's order type and the converted position.
     */
    private void queryWithCondition(LoadOrderCondition condition){
        Gps gps= CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
        presenter.loadWorkOrdersByKeyword(UserContext.driverId,condition.getStartPlace(),condition.getEndPlace(),condition.getMinWeight(),
                condition.getMaxWeight(),condition.getGoodsType(),"",orderType+"",gps.getWgLon(), gps.getWgLat());

    }
    /**
     * Always asks for all orders of this type, whether or not a filter is stored.
     */
    private void queryDefaultOrders(){
        Gps gps= CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
        presenter.loadWorkOrders(UserContext.driverId,orderType,  gps.getWgLon(), gps.getWgLat());
    }

    /**
     * Ends the pull-down and load-more animations; used by hideLoading and when a refresh is
     * dropped.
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
        // Skipped when setUserVisibleHint has already sent the first request.
        if(firstLoad) {
            Gps gps= CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
            presenter.loadWorkOrders(UserContext.driverId, orderType,gps.getWgLon(),gps.getWgLat());
            firstLoad=false;
        }
        // Row binder for tima_list_item_order; convert runs each time a row is bound, so the
        // distance to the driver is recalculated on every bind.
        adapter=new CommonAdapter2<WorkOrderInfoVo>(getContext(),orders,coms.tima.carteam.R.layout.tima_list_item_order) {
            private CoordinateConverter converter;
            @Override
            public void convert(ViewHolder2 helper, final WorkOrderInfoVo info, int position) {
                helper.setText2(coms.tima.carteam.R.id.tv_start_location, info.getStartLocation());
                helper.setText2(coms.tima.carteam.R.id.tv_end_location, info.getEndLocation());
                helper.setText2(coms.tima.carteam.R.id.tv_goods_type, info.getGoodsType());
                helper.setText2(coms.tima.carteam.R.id.tv_name, info.getSender());
                helper.setText2(coms.tima.carteam.R.id.tv_goods_weight, info.getGoodsAmount() + "吨");
                helper.setText2(coms.tima.carteam.R.id.tv_goods_volume, info.getGoodsCapacity() + "m³");

                //装载两车距离
                if (info.getBetweenDistance() != null) {
                    // The distance between loading points is shown as received with "km" appended;
                    // a null value blanks the field so a reused row shows nothing stale.
                    helper.setText2(coms.tima.carteam.R.id.tv_between_distance, info.getBetweenDistance() + "km");
                } else {
                    helper.setText2(coms.tima.carteam.R.id.tv_between_distance, "");
                }

                //装载距离自己的距离


//                直接转化为百度地图的坐标系
                converter = new CoordinateConverter();
                // The converter is recreated per row with the COMMON source type and used for both
                // points, so the distance compares points in the same coordinate system.
                converter.from(CoordinateConverter.CoordType.COMMON);

                // Expected as "longitude,latitude": "121.47,31.23" gives LatLng(31.23, 121.47).
                String startpoint = info.getStartLocationPoint();
                // Cleared first because the field is shared; a row with an empty start point then
                // blanks its distance instead of reusing the last row's point.
                startPoint = null;

                if (!TextUtils.isEmpty(startpoint)) {

                    String[] s = startpoint.split(",");
                    startPoint = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
                    converter.coord(startPoint);
                    startPoint = converter.convert();
                }

                if (startPoint != null) {

                    // The driver's own position goes through the same conversion as the start
                    // point.
                    LatLng oldpoint = new LatLng(UserContext.latitude, UserContext.longitude);
                    converter.coord(oldpoint);
                    LatLng mypoint = converter.convert();

                    // Metres from DistanceUtil divided by 1000 give kilometres, rounded half-up to
                    // two places: 8004.5 m shows as "8.0km", since doubleValue drops the trailing
                    // zero.
                    Double distance = DistanceUtil.getDistance(mypoint, startPoint) / 1000;
                    BigDecimal bgd = new BigDecimal(distance);
                    helper.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, bgd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");

                } else {
                    helper.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, "");
                }

                // Every row in this list gets the same state label.
                helper.setText2(coms.tima.carteam.R.id.iv_order_state,"接");

                // Opens the dialer with the sender's number; ACTION_DIAL only fills in the number
                // and does not call.
                helper.setOnClickListener2(coms.tima.carteam.R.id.iv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + info.getSenderTel()));
                        startActivity(intent);
                    }
                });
                // Tapping the row opens ReceivOrderDetailActivity with the order as the "Info"
                // extra.
                helper.setOnClickListener2(coms.tima.carteam.R.id.al_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ReciveOrderFragment.this.getContext(), ReceivOrderDetailActivity.class);
                        intent.putExtra("Info", info);
                        startActivity(intent);
                    }
                });

            }
        };
        // Load-more is disabled, so RefreshListener only ever receives pull-down refreshes.
        carteamXListView.setPullLoadEnable(false);
        carteamXListView.setHeaderDividersEnabled(false);
        carteamXListView.setXListViewListener(new RefreshListener());
        carteamXListView.setAdapter(adapter);

    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Injects this fragment through DaggerReciveOrderComponent with an UploadModule wrapping
        // it; presenter stays null until this has run.
        DaggerReciveOrderComponent.builder().appComponent(appComponent).module(new UploadModule(this)).build().inject(this);

    }

    /**
     * Replaces the list with the reply's orders and toggles the no-data view; unlike the pick-up
     * list, it does not stop the refresh animation itself, and hideLoading does that.
     */
    @Override
    public void showWorkOrderInfos(WorkOrderInfosReponse reponse) {
        if(reponse!=null){
            orders.clear();
            List<WorkOrderInfoVo> workOrderInfoVoList=reponse.getWorkOrderInfoVoList();
            if(workOrderInfoVoList!=null&&workOrderInfoVoList.size()>0){
                orders.addAll(workOrderInfoVoList);
                noDataLayout.setVisibility(View.GONE);
            }else{
                noDataLayout.setVisibility(View.VISIBLE);

            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showMessage(String error) {
        // Shows presenter error text as a toast.
        ToastUtils2.show(error);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }


    @Override
    protected View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(coms.tima.carteam.R.layout.tima_fragment_deal_order,null,false);
    }

    /**
     * Refills the list from the reply; a null or empty order list shows the no-data view, and a
     * null reply changes nothing.
     */
    @Override
    public void showWorkOrderList(WorkOrderInfosReponse reponse) {
        if(reponse!=null){
            orders.clear();
            List<WorkOrderInfoVo> workOrderInfoVoList=reponse.getWorkOrderInfoVoList();
            if(workOrderInfoVoList!=null&&workOrderInfoVoList.size()>0){
                orders.addAll(workOrderInfoVoList);
                noDataLayout.setVisibility(View.GONE);
            }else{
                carteamXListView.invalidate();
                noDataLayout.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void hideLoading() {
        // Stops the list animations before the base class hides its loading state, so any finished
        // request also ends a pull-down.
        stopListRefresh();
        super.hideLoading();

    }

    @Override
    public void showWorkOrderCount(WorkOrderInfosReponse reponse) {

    }

    @Override
    public void showWorkOrderDetailList(WorkOrderInfosReponse reponse) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so messages arrive whenever the fragment
        // exists, visible or not.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * OPEN__ORDER_FRAGMENT stores the filter and queries only when its order type is 1.
     * ORDER_REFRESH drops the filter and reloads only when its index equals orderType - 1, which
     * is 1. Delivery uses EventBus's default posting-thread mode.
     */
    @Subscribe
    public void onEventMainThread(EventMessage message){
        if(message.getTag().equals("OPEN__ORDER_FRAGMENT")){
            condition= message.getCondition();
            if(condition.getOrderType()==1){
                queryWithCondition(condition);
            }
        }else if(message.getTag().equals("ORDER_REFRESH")){
            condition=null;
            if(message.getIndex()==orderType-1){
                queryDefaultOrders();
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Lets the next visibility change or initData call load the list again.
        firstLoad=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints that arrive before setupComponent has injected the presenter are
        // ignored.
        if (isVisibleToUser&&presenter!=null) {
            // A set isCondition flag is consumed here, and the default load is skipped for this
            // visit.
            if(UserContext.isCondition){
                UserContext.isCondition=false;
            }else {
                if (firstLoad) {
                    // The flag is cleared before the request is sent.
                    firstLoad = false;
                    Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
                    presenter.loadWorkOrders(UserContext.driverId, orderType, gps.getWgLon(), gps.getWgLat());
                }

            }
        }
    }


    /**
     * Pull-down handler; onLoadMore does nothing because load-more is disabled in initData.
     */
    class RefreshListener implements CarteamXListView.IXListViewListener {

        @Override
        public void onRefresh() {
            long now = System.currentTimeMillis();
            // Pulls within 300 ms of the last accepted one are dropped: after 5000 ms, a pull at
            // 5250 ms only stops the animation, while one at 5301 ms reloads.
            if (now - lastRefreshTime > 300) {
                lastRefreshTime = now;
                refreshing = true;
                pageNumber=1;
                // A stored filter is dropped and TAG_CLEAR_SEARCH_CONDITION is posted to EventBus
                // subscribers before the default reload.
                if(condition!=null){
                    condition=null;
                    EventMessage message=new EventMessage("TAG_CLEAR_SEARCH_CONDITION");
                    EventBus.getDefault().post(message);
                }
                queryDefaultOrders();
            } else {
                stopListRefresh();
            }

        }

        @Override
        public void onLoadMore() {

        }
    }



}
