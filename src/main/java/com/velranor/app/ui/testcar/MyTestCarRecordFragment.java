/*
 * Fragment that shows one list of test-drive appointments, with a swipe menu for cancelling one.
 * onActivityCreated builds the presenter, sets up the list and its empty view, installs the swipe
 * menu, then requests the list once. The presenter answers through getUserAppointmentList, which
 * replaces the contents of the list shared with the adapter. Each row's status code picks its
 * status text color and whether an arrow shows. Swiping a row offers a single cancel item, which
 * asks for confirmation in a dialog and, if confirmed, passes that appointment's id to the
 * presenter.
 */
package com.velranor.app.ui.testcar;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.TestCarAppointmentInfo;
import com.velranor.app.ui.testcar.presenter.MyTestCarAppointmentPresenter;
import com.velranor.app.ui.testcar.view.IMyTestCarAppointmentView;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.views.swipe.SwipeMenu;
import com.velranor.app.views.swipe.SwipeMenuCreator;
import com.velranor.app.views.swipe.SwipeMenuItem;
import com.velranor.app.views.swipe.SwipeMenuListView;
import com.galnovex.lxp.lxp_utils.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyTestCarRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyTestCarRecordFragment extends BaseFragment implements IMyTestCarAppointmentView{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.xlv_mytestcar_record)
    SwipeMenuListView xlvMytestcarRecord;
    private MyTestCarAppointmentPresenter myTestCarAppointmentPresenter;
    /**
     * Backing list shared by reference with the adapter and read by position in the swipe
     * listeners, so it is cleared and refilled in place rather than reassigned.
     */
    private List<TestCarAppointmentInfo> appointmentList=new ArrayList<>();
    private XListAdapter2<TestCarAppointmentInfo> adapter;
    /**
     * Held in a field so the dialog's own button listeners can dismiss it; it is replaced each
     * time the cancel item is clicked.
     */
    private MaterialDialog mMaterialDialog;
    public MyTestCarRecordFragment() {
        // Required empty public constructor
    }

    public static MyTestCarRecordFragment newInstance(String param1, String param2) {
        MyTestCarRecordFragment fragment = new MyTestCarRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //是否加载
        isInit=false;
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_test_car_record, container, false);
        // Binds xlvMytestcarRecord, which stays null until this runs; that is why setup waits for
        // onActivityCreated.
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter from initViews must exist before the list request, because the callback
        // calls adapter.notifyDataSetChanged.
        myTestCarAppointmentPresenter = new MyTestCarAppointmentPresenter(mContext,this);
        initViews();
        initMenu();
        myTestCarAppointmentPresenter.getUserAppointmentList();
    }

    private void initViews(){
        // An empty-state view is added to the list's parent and set as the list's empty view; it
        // starts GONE, and the list decides when to show it.
        View view=getActivity().getLayoutInflater().inflate(R.layout.lv_nodata,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        view.setVisibility(View.GONE);
        ((ViewGroup)xlvMytestcarRecord.getParent()).addView(view);
        xlvMytestcarRecord.setEmptyView(view);
        adapter=new XListAdapter2<TestCarAppointmentInfo>(mContext,appointmentList,R.layout.item_mytestcar_record) {
            @Override
            public void convert(XLViewHolder helper, TestCarAppointmentInfo item, int position) {
                helper.setText(R.id.tv_item_mytestcar_record_carmodel,item.getCAR_NAME());
                helper.setText(R.id.tv_item_mytestcar_record_delname,item.getDEALER_NAME());
                helper.setText(R.id.tv_item_mytestcar_record_starttime,item.getSTART_TIME());
                helper.setText(R.id.tv_item_mytestcar_record_state,item.getSTATUS_NAME());
                // The arrow is hidden first because rows are reused, and only status "10011001"
                // turns it back on. Each of the four listed codes sets its own text color; any
                // other code sets no color.
                helper.setViewHide(R.id.img_arrow,View.GONE);
                if ("10011001".equals(item.getSTATUS())){
                    helper.setViewHide(R.id.img_arrow, View.VISIBLE);
                    helper.setTextColor(R.id.tv_item_mytestcar_record_state, Color.parseColor("#ce8286"));
                }else if ("10011002".equals(item.getSTATUS())){
                    helper.setTextColor(R.id.tv_item_mytestcar_record_state, Color.parseColor("#86bacf"));
                }
                else if ("10011003".equals(item.getSTATUS())){
                    helper.setTextColor(R.id.tv_item_mytestcar_record_state, Color.BLACK);
                }
                else if ("10011004".equals(item.getSTATUS())){
                    helper.setTextColor(R.id.tv_item_mytestcar_record_state, Color.parseColor("#efd886"));
                }
            }
        };
        xlvMytestcarRecord.setAdapter(adapter);
        // Paging and pull-to-refresh are both off, so the list is loaded only once, in
        // onActivityCreated.
        xlvMytestcarRecord.setPullLoadEnable(false);
        xlvMytestcarRecord.setPullRefreshEnable(false);
    }


    private void initMenu(){
        SwipeMenuCreator creator=new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // A single menu item, 80dp wide converted to pixels for the device density, with a
                // two-line title.
                SwipeMenuItem openItem=new SwipeMenuItem(mContext);
                openItem.setBackground(R.color.myyuyuebg);

                openItem.setWidth(DensityUtils.dp2px(mContext,80));
                openItem.setTitle("取  消\n\n试  驾");
                openItem.setTitleSize(18);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        xlvMytestcarRecord.setMenuCreator(creator);
        xlvMytestcarRecord.setOnSwipeSwitchListener(new SwipeMenuListView.OnSwipeSwitchListener() {
            @Override
            public boolean onSwipeSwitch(int position) {
                // True only when position is inside the list and that row's status is not
                // "10011001", the same code that shows the arrow. The size check keeps get from
                // reading past the end; for example, position 3 with 3 rows returns false.
                return appointmentList.size()>position&&!"10011001".equals(appointmentList.get(position).getSTATUS());
            }
        });
        xlvMytestcarRecord.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item created, so it is the only case handled. The id is
                // read before the dialog opens, so the confirmation acts on the row that was
                // swiped.
                switch (index){
                    case 0:
                        final String TT_DRIVETEST_APPOINTMENT_ID = appointmentList.get(position).getTT_DRIVETEST_APPOINTMENT_ID();
                        mMaterialDialog = new MaterialDialog(mContext);
                        mMaterialDialog.setMessage("试驾预约及预约优惠券取消后不能恢复，是否确认取消？").setNegativeButton("再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        }).setPositiveButton("确定取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancellation is sent only from the positive button, and the
                                // presenter receives just the appointment id.
                                myTestCarAppointmentPresenter.cancelDrivingTestAppointment(TT_DRIVETEST_APPOINTMENT_ID);
                                mMaterialDialog.dismiss();

                            }
                        }).show();
                        break;
                }
                return false;
            }
        });
    }
    @Override
    public void getUserAppointmentList(List<TestCarAppointmentInfo> appointmentList) {
        // Replaces rather than appends: the list is cleared first, and a null result leaves it
        // empty while still refreshing the adapter.
        this.appointmentList.clear();
        if (appointmentList!=null){
            this.appointmentList.addAll(appointmentList);
        }
        adapter.notifyDataSetChanged();
    }
}
