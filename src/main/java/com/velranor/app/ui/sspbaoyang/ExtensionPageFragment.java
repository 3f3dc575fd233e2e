/*
 * Displays one extended-warranty plan: plate number and VIN, a horizontal list of service records,
 * and plan details such as name, series, dates, dealer and next maintenance mileage. newInstance
 * stores the arguments, onCreate reads them and builds the presenter, onCreateView binds the
 * views, and onActivityCreated runs setData to set up the record list. getData then either shows
 * the bean it already holds (SSPQuery mode) or asks EwPresenter to fetch the plan by VIN, which
 * answers through setSSPInfo. Tapping a record sends its work order number to the presenter for
 * the repair history.
 */
package com.velranor.app.ui.sspbaoyang;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.ExBean;
import com.velranor.app.ui.sspbaoyang.presenter.EwPresenter;
import com.velranor.app.ui.sspbaoyang.view.IEwView;
import com.velranor.app.utils.Tools;
import com.velranor.app.widget.SimpleDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExtensionPageFragment extends BaseFragment implements IEwView {

    @BindView(R.id.tv_ssp_carNumber)
    TextView tvSspCarNumber;
    @BindView(R.id.tv_ssp_vin)
    TextView tvSspVin;
    @BindView(R.id.xlv_record)
    RecyclerView xlvRecord;
    @BindView(R.id.ssp_record_layout)
    View ssp_record_layout;
    @BindView(R.id.tv_ew_plan)
    TextView tvEwPlan;//套餐名称
    @BindView(R.id.tv_ew_car_model)
    TextView tvEwCarModel;
    @BindView(R.id.tv_ex_sale_date)
    TextView tvExSaleDate;
    @BindView(R.id.tv_ex_mileage)
    TextView tvExMileage;
    @BindView(R.id.tv_ex_dealer)
    TextView tvExDealer;
    @BindView(R.id.tv_ex_sign_date)
    TextView tvExSignDate;
    Unbinder unbinder;
    private ExBean sspBean;
    private List<ExBean.Record> list_record;
    private BaseQuickAdapter<ExBean.Record, BaseViewHolder> adapter_record;
    private String pageType = "";

    private OnFragmentInteractionListener mListener;
    private EwPresenter sspPresenter;
    /**
     * This page type value switches the fragment to show the passed bean directly and to hide the
     * record section.
     */
    private String SSP_QUERy = "SSPQuery";


    /**
     * Arguments go in a Bundle so they survive fragment recreation. param2 is the page index
     * string, and "0" makes the fragment load at once.
     */
    public static ExtensionPageFragment newInstance(ExBean param1, String param2,String pageType) {
        ExtensionPageFragment fragment = new ExtensionPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        args.putString("param2", param2);
        args.putString("pageType",pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isInit = false;
        isParam = false;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sspBean = (ExBean) getArguments().getSerializable("param1");
            mParam2 = getArguments().getString("param2");
            pageType = getArguments().getString("pageType");
        }
        // The host activity serves as the context for the presenter, the empty view and the layout
        // manager, so it must be set before the presenter is built.
        mContext = getActivity();
        sspPresenter = new EwPresenter(mContext, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ewpage, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView the bound view fields are null.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound views already exist when setData uses them.
        setData();
    }

    private void setData() {
        // list_record backs the adapter. setSSPInfo refills this same instance instead of
        // replacing it, so the adapter sees the new rows.
        list_record = new ArrayList<>();
        tvSspCarNumber.setText(sspBean.getREGIST_NO());
        tvSspVin.setText(sspBean.getVIN());

        /**
         * 没有数据 显示为空的布局
         */
        TextView emptyView = new TextView(mContext);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setText("该套餐暂无使用记录");
        emptyView.setTextSize(16f);
        emptyView.setTextColor(Color.BLACK);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(50,50,50,50);

        // Each record cell shows the order date followed by a dash, then the weekday and the
        // dealer name.
        adapter_record = new BaseQuickAdapter<ExBean.Record, BaseViewHolder>(R.layout.item_record, list_record) {
            @Override
            protected void convert(BaseViewHolder helper, ExBean.Record item) {
                helper.setText(R.id.tv_date, item.getORDER_DATE() + "-");
                helper.setText(R.id.tv_week, item.getWEEK());
                helper.setText(R.id.tv_dealer, item.getDEALER_NAME());
            }
        };
        // The adapter shows this view while list_record has no rows.
        adapter_record.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xlvRecord.setLayoutManager(linearLayoutManager);
        adapter_record.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes sspBean's fixmap. setSSPInfo copies that same fixmap into
                // list_record and stores the bean, so both keep the same order. A null or empty
                // work order number shows a notice and sends no query.
                String srv_order_no = sspBean.getFixmap().get(position).getMAINTENANCE_WORK_ORDER_NUM();
                if(srv_order_no == null|| "".equals(srv_order_no)){
                    Tools.showToast(mContext,"该维修履历暂未维护并上传到APP，具体情况请咨询当地维修站。");
                    return;
                }
                sspPresenter.queryRepairHistory(srv_order_no);
            }
        });
        xlvRecord.setAdapter(adapter_record);
        xlvRecord.addItemDecoration(new SimpleDecoration(mContext));
        adapter_record.notifyDataSetChanged();
        // In SSPQuery mode the whole record section is hidden.
        if(SSP_QUERy.equals(pageType)){
            ssp_record_layout.setVisibility(View.GONE);
        }
        // Only the first page loads here. Later pages load when the hosting pager selects them.
        if("0".equals(mParam2)){
            getData();
        }
    }

    /**
     * Public so the hosting activity can call it on page selection. Without a bean it does
     * nothing.
     */
    public void getData() {
       if(sspBean!=null){
           if(SSP_QUERy.equals(pageType)){//这里的sspbean不是单纯的sspbean
               // No request is made in this mode; the bean given to newInstance is displayed as
               // is.
               setSSPInfo(sspBean);
           }else{
               sspPresenter.getSSPInfo(sspBean.getVIN());
           }

       }
    }

    /**
     * Called directly in query mode and as the presenter's result otherwise. Old records are
     * replaced first. If query mode finds no suitMaps, the early return skips the details, the
     * bean update and the adapter refresh.
     */
    @Override
    public void setSSPInfo(ExBean sspInfo) {
        list_record.clear();
        if (sspInfo.getFixmap() != null) {
            list_record.addAll(sspInfo.getFixmap());
        }
        ExBean.Suitmap sub ;
        // Query mode takes the first entry of the suitMaps list; the other mode reads the single
        // suitmap object.
        if(SSP_QUERy.equals(pageType)){
            List<ExBean.Suitmap> suitMaps = sspInfo.getSuitMaps();
            if(suitMaps == null || suitMaps.size()<=0){
                return;
            }
           sub = suitMaps.get(0);
        }else{
           sub = sspInfo.getSuitmap();
        }
        if (sub != null) {
            tvEwPlan.setText(sub.getPLAN_NAME());
            tvEwCarModel.setText(sub.getSERIES_NAME());
            tvExSaleDate.setText(sub.getSALE_DATE());
            tvExDealer.setText(sub.getDEALER_NAME());
            // Concatenating with an empty string turns the mileage value into text whatever its
            // type.
            tvExMileage.setText(sub.getNEXT_MAINTAIN_MILEAGE()+"");
            tvExSignDate.setText(sub.getCONTRACT_SUBMIT_DATE());
        }
        // The bean is stored so record clicks read fixmap from the same bean that filled
        // list_record.
        sspBean = sspInfo;
        adapter_record.notifyDataSetChanged();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement this fragment's listener interface or attaching throws.
        // ExtensionActivity does.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
