/*
 * Shows one trip summary item as a list of label and value rows in a RecyclerView. initData takes
 * the item from the serializable "data" extra and passes it to bindData. bindData rebuilds the row
 * list, and refreshAdapter then either creates the adapter or tells it the data changed. The
 * contract callbacks and setupComponent have empty bodies, so no presenter work happens here.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.apppro.R;

import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.contract.CarDriverBindContract;
import coms.tima.carteam.model.entity.CarCountBean;
import coms.tima.carteam.model.entity.SimpleTagValue;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.presenter.DriverBindPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 行程指标
 */
public class CarCountEntityDetilActivity extends LoadingBaseActivity<DriverBindPresenter> implements CarDriverBindContract.View2 {

    @BindView(R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    /**
     * CarCountEntityDetilActivity_ViewBinding actually fills this by looking up R.id.rvShow.
     */
    @BindView(coms.tima.carteam.R.id.linearLayout6)
    RecyclerView rvShow;

    /**
     * The adapter is built over this exact list instance. bindData must refill it in place rather
     * than reassign it, or notifyDataSetChanged would redraw stale rows.
     */
    private List<CarCountBean> carCountBeans = new ArrayList<>();
    private final String [] labels = {"车牌号：","司机姓名：","行驶里程：","总油耗：","平均油耗：","平均车速：","行驶时长：","最高时速：","急加速次数：","急减速次数：","急转弯次数：","VIN："};
    private BaseQuickAdapter adapter;
    private void bindData(CarCountBeanResponse.ItemsBean data) {
        // Clearing first keeps a repeated bind from appending a second copy of every row.
        carCountBeans.clear();
        // One row per configured tag: Chinese label plus the bean's value for the English field name
        for (SimpleTagValue tag : FieldLabelMapper.vehicleTagListNoTime) {
            // One row per entry in vehicleTagListNoTime, in that order. The label is the Chinese tag
            // name plus ":", and the value is looked up by the English field name.
            carCountBeans.add(new CarCountBean(tag.getTagCN() + ":", FieldLabelMapper.getTravelSummaryValue(data, tag.getTagEN())));
        }
        refreshAdapter();
    }

    private void refreshAdapter() {
        // The first call creates the adapter and attaches a linear layout manager. Later calls
        // only notify, because the adapter already reads from carCountBeans.
        if(adapter == null){
            adapter = new BaseQuickAdapter<CarCountBean,BaseViewHolder>(coms.tima.carteam.R.layout.item_count_entity_detil,carCountBeans) {
                @Override
                protected void convert(BaseViewHolder helper, CarCountBean item) {
                    // Each row shows the label in tvName and the formatted value in etValue.
                    helper.setText(coms.tima.carteam.R.id.tvName,item.getName());
                    helper.setText(coms.tima.carteam.R.id.etValue,item.getValue());
                }
            };
            rvShow.setLayoutManager(new LinearLayoutManager(this));
            rvShow.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // getSerializableExtra returns null when "data" is absent, and that null is passed
        // straight to bindData and on to getTravelSummaryValue.
        CarCountBeanResponse.ItemsBean carCountBean = (CarCountBeanResponse.ItemsBean) getIntent().getSerializableExtra("data");

        bindData(carCountBean);

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_activity_carcount_entity, null, false);
    }

    @Override
    public void showBindResult(BaseResponse data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent it) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
