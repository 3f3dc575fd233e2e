/*
 * Shows the driver's pick-up orders (order type 3) in a pull-to-refresh list. The list is reloaded
 * from the presenter on the first visible load, on a pull-down, or when an EventBus message asks
 * for it. Every query first converts the shared UserContext position with
 * CoordinateConverter2.gcjToWgs and passes longitude and latitude to the presenter. Results come
 * back through showWorkOrderInfos or showWorkOrderList, which replace the contents of the list the
 * adapter reads. firstLoad, reset in onStop, keeps initData and setUserVisibleHint from both
 * sending the first load. condition holds the last search filter, so refreshes can pick between
 * the keyword query and the default query.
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

import coms.tima.carteam.component.PickGoodsComponent2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.presenter.WorkOrderPresenter2;
import coms.tima.carteam.utils.CoordinateConverter2;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.Gps;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;
import coms.tima.carteam.view.activity.PickGoodsDetailActivity;
import coms.tima.carteam.view.base.LoadingBaseFragment;
import coms.tima.carteam.widget.listview.CarteamXListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单管理中提单的Fragment
 */

public class PickGoodsFragment extends LoadingBaseFragment<WorkOrderPresenter2> implements WorkOrderInfosContract.View2 {

    /**
     * Backing list shared with the adapter; it is created once in the constructor and afterwards
     * only cleared and refilled, so the adapter always reads the same instance.
     */
    private List<WorkOrderInfoVo> orders;

    @BindView(R.id.view_right)
    View noDataLayout;

    @BindView(R.id.tv_sub_detail)
    CarteamXListView carteamXListView;

    /**
     * Last search filter taken from an OPEN__ORDER_FRAGMENT message; null means no filter, and it
     * is set back to null by ORDER_REFRESH messages and by pull-to-refresh.
     */
    LoadOrderCondition condition;

    @BindView(com.velranor.apppro.R.id.item_root_sub_car)
    TextView textView;

    private CommonAdapter2<WorkOrderInfoVo> adapter;

    /**
     * True until the first load is sent; initData and setUserVisibleHint both check and clear it
     * so only one of them loads, and onStop sets it again so the next visit reloads.
     */
    private boolean firstLoad = true;

    /**
     * Time in milliseconds of the last accepted pull-to-refresh, used to drop pulls that come
     * within 300 ms of it.
     */
    private long lastRefreshTime = 0;

    /**
     * Order type sent with every query from this fragment.
     */
    private int orderType=3;

    private boolean refreshing;
    private int pageNumber = 1;
    private LatLng startPoint;

    public PickGoodsFragment(){
        orders = new ArrayList<WorkOrderInfoVo>();
    }

    /**
     * Sends the filter's places, weight range and goods type, an empty string in the slot where
     * queryDefaultOrders passes "0", this fragment's order type and the converted position.
     */
    private void queryWithCondition(LoadOrderCondition condition){
        Gps gps= CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
        presenter.loadWorkOrdersByKeyword(UserContext.driverId,condition.getStartPlace(),condition.getEndPlace(),condition.getMinWeight(),
                condition.getMaxWeight(),condition.getGoodsType(),"",orderType+"",gps.getWgLon(), gps.getWgLat());

    }
    /**
     * Reloads the list: with a stored filter it repeats the keyword query passing "0", otherwise
     * it asks for all orders of this type.
     */
    private void queryDefaultOrders(){
        Gps gps= CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
        if(condition!=null) {
            presenter.loadWorkOrdersByKeyword(UserContext.driverId, condition.getStartPlace(), condition.getEndPlace(), condition.getMinWeight(),
                    condition.getMaxWeight(), condition.getGoodsType(), "0",orderType+"", gps.getWgLon(), gps.getWgLat());
            
        }else {
            presenter.loadWorkOrders(UserContext.driverId,orderType,  gps.getWgLon(), gps.getWgLat());
        }
    }

    /**
     * Ends both the pull-down and the load-more animation; called when data arrives, when loading
     * is hidden and when a refresh is dropped.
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
        // Loads only if setUserVisibleHint has not already sent the first request.
        if(firstLoad) {
            Gps gps= CoordinateConverter2.gcjToWgs(UserContext.latitude,UserContext.longitude);
            presenter.loadWorkOrders(UserContext.driverId, orderType,gps.getWgLon(),gps.getWgLat());
            firstLoad=false;
        }
        // Binds each order to tima_list_item_order; convert runs every time a row is bound, so the
        // distance to the driver is recomputed on each bind.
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
                    // a null value blanks the field so a reused row does not keep its old text.
                    helper.setText2(coms.tima.carteam.R.id.tv_between_distance, info.getBetweenDistance() + "km");
                } else {
                    helper.setText2(coms.tima.carteam.R.id.tv_between_distance, "");
                }

                //装载距离自己的距离

//                直接转化为百度地图的坐标系
                converter = new CoordinateConverter();
                // A new converter is made for each row with the COMMON source type, then used for
                // both points so they are measured in the same coordinate system.
                converter.from(CoordinateConverter.CoordType.COMMON);

                // The start point string holds longitude then latitude, separated by a comma:
                // "116.40,39.90" becomes LatLng(39.90, 116.40).
                String startpoint = info.getStartLocationPoint();
                // startPoint is a field shared by all rows, so it is reset here; without the
                // reset, a row with no start point would measure against the previous row's point.
                startPoint = null;

                if (!TextUtils.isEmpty(startpoint)) {

                    String[] s = startpoint.split(",");
                    startPoint = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
                    converter.coord(startPoint);
                    startPoint = converter.convert();
                }

                if (startPoint != null) {

                    // The driver's position from UserContext goes through the same converter as
                    // the start point before the two are compared.
                    LatLng oldpoint = new LatLng(UserContext.latitude, UserContext.longitude);
                    converter.coord(oldpoint);
                    LatLng mypoint = converter.convert();

                    // DistanceUtil returns metres; dividing by 1000 gives kilometres, and rounding
                    // half-up to two places turns 12345.678 m into "12.35km".
                    Double distance = DistanceUtil.getDistance(mypoint, startPoint) / 1000;
                    BigDecimal bgd = new BigDecimal(distance);
                    helper.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, bgd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");

                } else {
                    helper.setText2(coms.tima.carteam.R.id.tv_locaton_diatance, "");
                }
//更新订单状态
                helper.setText2(coms.tima.carteam.R.id.iv_order_state,"提");

                // Opens the dialer with the sender's number filled in; ACTION_DIAL only shows the
                // number and does not place the call.
                helper.setOnClickListener2(coms.tima.carteam.R.id.iv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + info.getSenderTel()));
                        startActivity(intent);
                    }
                });
                // Tapping the row opens PickGoodsDetailActivity with the whole order passed as the
                // "Info" extra.
                helper.setOnClickListener2(coms.tima.carteam.R.id.al_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PickGoodsFragment.this.getContext(), PickGoodsDetailActivity.class);
                        intent.putExtra("Info", info);
                        startActivity(intent);
                    }
                });

            }
        };
        // Load-more is turned off, so only pull-down refresh reaches RefreshListener.
        carteamXListView.setPullLoadEnable(false);
        carteamXListView.setHeaderDividersEnabled(false);
        carteamXListView.setXListViewListener(new RefreshListener());
        carteamXListView.setAdapter(adapter);

    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the component with an UploadModule wrapping this fragment and injects into it;
        // presenter is set by this injection and is null before it.
        PickGoodsComponent2.builder().appComponent(appComponent).module(new UploadModule(this)).build().inject(this);

    }

    /**
     * Stops the refresh animation and replaces the list with the reply's orders; an empty or null
     * list shows the no-data view, and a null reply leaves everything unchanged.
     */
    @Override
    public void showWorkOrderInfos(WorkOrderInfosReponse reponse) {
        if(reponse!=null){

            orders.clear();
            stopListRefresh();
            List<WorkOrderInfoVo> workOrderInfoVoList=reponse.getWorkOrderInfoVoList();
            if(workOrderInfoVoList!=null&&workOrderInfoVoList.size()!=0){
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
     * Replaces the list in the same way as showWorkOrderInfos but leaves the refresh animation
     * running; hideLoading is what stops it on this path.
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
        // Stops the list animations before the base class hides its loading state, so every
        // finished request also ends a pull-down.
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
        // Registered from onCreate until onDestroy, so messages arrive for the fragment's whole
        // life, even while its view is not shown.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * OPEN__ORDER_FRAGMENT stores the filter and queries at once only when the filter's order type
     * is 2. ORDER_REFRESH clears the filter and reloads only when its index is 2. With no thread
     * mode given, EventBus delivers on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(EventMessage message){
        if(message.getTag().equals("OPEN__ORDER_FRAGMENT")){
            condition= message.getCondition();
            if(condition.getOrderType()==2){
                queryWithCondition(condition);
            }
        }else if(message.getTag().equals("ORDER_REFRESH")){
            condition=null;
            if(message.getIndex()==2){
                queryDefaultOrders();
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the flag makes the next visible hint or initData call load the list again.
        firstLoad=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter is null until setupComponent has run, so visibility changes that arrive before
        // injection do nothing.
        if (isVisibleToUser&&presenter!=null) {

            // When isCondition is set, the flag is cleared and the default load is skipped for
            // this one visit.
            if(UserContext.isCondition){
               UserContext.isCondition=false;
            }else {

                if (firstLoad) {
                    Gps gps = CoordinateConverter2.gcjToWgs(UserContext.latitude, UserContext.longitude);
                    presenter.loadWorkOrders(UserContext.driverId, orderType, gps.getWgLon(), gps.getWgLat());
                    firstLoad = false;
                }
            }
        }
    }

    /**
     * Handles pull-down refresh; onLoadMore stays empty because load-more is disabled in initData.
     */
    class RefreshListener implements CarteamXListView.IXListViewListener {

        @Override
        public void onRefresh() {
            long now = System.currentTimeMillis();
            // Pulls less than 300 ms apart are dropped: after one accepted at 1000 ms, a pull at
            // 1200 ms only stops the animation, while one at 1400 ms queries again.
            if (now - lastRefreshTime > 300) {
                lastRefreshTime = now;
                refreshing = true;
                pageNumber=1;
                // A refresh drops any active filter and posts TAG_CLEAR_SEARCH_CONDITION to
                // EventBus subscribers; queryDefaultOrders then loads all orders of this type
                // because condition is now null.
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
