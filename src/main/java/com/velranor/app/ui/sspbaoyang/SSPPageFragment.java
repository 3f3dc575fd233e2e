/*
 * Shows one vehicle's SSP package: the licence and VIN from the SSPBean passed in the arguments,
 * the package details in a set of text fields, and its usage records in a horizontal list.
 * Arguments are read in onCreate and views are bound in onCreateView. setData then runs in
 * onActivityCreated to build the list adapter, so both the views and sspBean exist by then.
 * getData either renders the bean already held (when pageType is "SSPQuery") or asks SSPPresenter
 * for fresh info by VIN. setSSPInfo, the ISSPView callback, refills list_record in place and fills
 * the text fields.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.SSPBean;
import com.velranor.app.ui.sspbaoyang.presenter.SSPPresenter;
import com.velranor.app.ui.sspbaoyang.view.ISSPView;
import com.velranor.app.utils.Tools;
import com.velranor.app.widget.SimpleDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple Fragment subclass.
 * Activities that contain this fragment must implement the
 * {@link SSPPageFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link SSPPageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SSPPageFragment extends BaseFragment implements ISSPView{

    /**
     * The fields below are filled by ButterKnife from fragment_ssppage when onCreateView binds the
     * view and are set back to null on unbind, so they are only usable between onCreateView and
     * onDestroyView.
     */
    @BindView(R.id.tv_ssp_carNumber)
    TextView tvSspCarNumber;
    @BindView(R.id.tv_ssp_vin)
    TextView tvSspVin;
    @BindView(R.id.tv_ssp_type)
    TextView tvSspType;
    @BindView(R.id.tv_ssp_name)
    TextView tvSspName;
    @BindView(R.id.tv_ssp_price)
    TextView tvSspPrice;
    @BindView(R.id.tv_ssp_shop)
    TextView tvSspShop;
    @BindView(R.id.tv_ssp_date)
    TextView tvSspDate;
    @BindView(R.id.tv_ssp_used)
    TextView tvSspUsed;
    @BindView(R.id.tv_ssp_left)
    TextView tvSspLeft;
    @BindView(R.id.xlv_record)
    RecyclerView xlvRecord;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.ssp_record_layout)
    View ssp_record_layout;


    /**
     * This is the vehicle bean from the arguments; setSSPInfo replaces it with the latest info it
     * receives, and the item click handler reads it.
     */
    private SSPBean sspBean;
    private BaseQuickAdapter<SSPBean.Record,BaseViewHolder> adapter_record;
    /**
     * This is the backing list of adapter_record; setSSPInfo clears and refills this same instance
     * so the adapter shows the change after notifyDataSetChanged.
     */
    private List<SSPBean.Record> list_record;

    private SSPPresenter sspPresenter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String PAGE_TYPE  = "pageType";
    private String pageType = "";
    /**
     * This pageType value marks the query flow: the bean already holds a list of packages, the
     * record section is hidden, and no presenter request is made.
     */
    private String SSP_QUERy = "SSPQuery";

    Unbinder unbinder;

    private OnFragmentInteractionListener mListener;

    public SSPPageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SSPPageFragment.
     */
    public static SSPPageFragment newInstance(SSPBean param1, String param2,String pageType) {
        SSPPageFragment fragment = new SSPPageFragment();
        Bundle args = new Bundle();
        // The bean is stored as Serializable, so SSPBean must implement Serializable; param2 is
        // later compared with "0" to decide whether setData loads at once.
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(PAGE_TYPE,pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        isInit  = false;
        isParam = false;

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sspBean = (SSPBean) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            pageType = getArguments().getString(PAGE_TYPE);
        }
        // The presenter is built once, with the activity as its context and this fragment as its
        // view.
        mContext = getActivity();
        sspPresenter = new SSPPresenter(mContext,this);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_ssppage, container, false);

        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setData runs here rather than in onCreateView; by this point the views are bound and the
        // arguments have been read.
        setData();
    }

    private void setData(){
        list_record = new ArrayList<>();
        // This reads sspBean directly, so setData expects the bean to have been passed in the
        // arguments.
        tvSspCarNumber.setText(sspBean.getLICENCE());
        tvSspVin.setText(sspBean.getVIN());

        // The adapter shows this view in place of rows while list_record is empty, with a message
        // that the package has no usage records yet.
        TextView emptyView = new TextView(mContext);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setText("该套餐暂无使用记录");
        emptyView.setTextSize(16f);
        emptyView.setTextColor(Color.BLACK);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(50,50,50,50);

        // Each record row shows the order date followed by a dash, then the weekday and the dealer
        // name.
        adapter_record = new BaseQuickAdapter<SSPBean.Record, BaseViewHolder>(R.layout.item_record,list_record) {
            @Override
            protected void convert(BaseViewHolder helper, SSPBean.Record item) {
                helper.setText(R.id.tv_date,item.getORDER_DATE() + "-");
                helper.setText(R.id.tv_week,item.getWEEK());
                helper.setText(R.id.tv_dealer,item.getDEALER_NAME());
            }
        };

        adapter_record.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Records scroll sideways instead of stacking vertically.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xlvRecord.setLayoutManager(linearLayoutManager);
        adapter_record.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order number is looked up in the bean's fixmap by the tapped position. A
                // null or empty number shows a toast instead of asking the presenter for the
                // repair history.
                String srv_order_no = sspBean.getFixmap().get(position).getMAINTENANCE_WORK_ORDER_NUM();
                if (srv_order_no != null && !"".equals(srv_order_no)) {
                    sspPresenter.queryRepairHistory(srv_order_no);
                } else {
                    Tools.showToast(mContext, "该维修履历暂未维护并上传到APP，具体情况请咨询当地维修站。");
                    return;
                }
            }
        });
        xlvRecord.setAdapter(adapter_record);
        xlvRecord.addItemDecoration(new SimpleDecoration(mContext));
        adapter_record.notifyDataSetChanged();


        // The query flow hides the record section entirely.
        if(SSP_QUERy.equals(pageType)){
            ssp_record_layout.setVisibility(View.GONE);
        }

        // Only a param2 of "0" loads data here; with any other value, the public getData is not
        // called by setData.
        if("0".equals(mParam2))
            getData();
    }

    public void getData(){
        // This returns without any action if no bean was passed.
        if(sspBean ==null )
            return;
        // In the query flow the bean already carries the package data and is rendered directly;
        // otherwise the presenter is asked for info using the bean's VIN.
        if(SSP_QUERy.equals(pageType)){
            setSSPInfo(sspBean);
        }else{

            sspPresenter.getSSPInfo(sspBean.getVIN());
        }

    }

    @Override
    public void setSSPInfo(SSPBean sspInfo) {

        // Records are replaced, not appended. A null fixmap leaves the list empty, so the empty
        // view shows.
        list_record.clear();
        if(sspInfo.getFixmap() != null)
            list_record.addAll(sspInfo.getFixmap());

        SSPBean.Suitmap suitmap = null;

        // The query flow reads the first entry of the package list, while the other flow reads a
        // single package; for example, a query bean with suit maps [A, B] shows A.
        if(SSP_QUERy.equals(pageType)){

            List<SSPBean.Suitmap> list  = sspInfo.getSuitMaps();
            if(list != null && list.size() >0 ){
                suitmap = list.get(0);
            }else{

                // With no package in the query flow, this returns early. The text fields, the
                // sspBean update and the list refresh are all skipped, even though list_record has
                // already been refilled.
                return;
            }
        }else{
            suitmap = sspInfo.getSuitmap();
        }

        if(suitmap != null){
            tvSspType.setText(suitmap.getPRODUCT_TYPE());
            tvSspName.setText(suitmap.getPRODUCT_NAME());
            tvSspPrice.setText(suitmap.getPRODUCT_PRICE());
            tvSspShop.setText(suitmap.getSALE_DEALER_CODE());
            tvSspDate.setText(suitmap.getEXPDATE());
            tvSspUsed.setText(suitmap.getUSED_NUM());
            tvSspLeft.setText(suitmap.getLAST_TIMES());
        }

        // The new bean is kept so item clicks look up order numbers in the latest fixmap.
        this.sspBean = sspInfo;
        adapter_record.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other context makes
        // attachment fail with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from keeping the host after it is detached.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
