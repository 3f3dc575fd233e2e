/*
 * Fragment that lists test-drive entries page by page, with a button on each row that opens
 * CommentActivity for that entry. The presenter is created in onActivityCreated and asked for a
 * page through SearchMyDriveInfo, with the page number passed as a string. Its results arrive
 * through SearchMyDriveInfo(List), which appends rows to the list shared with the adapter.
 * getPageNo, isLoading and setIsLoading expose the page and loading flag through ITestCarView.
 * onResume and pull-to-refresh clear the list and go back to page 1, while load-more moves to the
 * next page; both are skipped while loading is flagged.
 */
package com.velranor.app.ui.testcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.TestCarBean;
import com.velranor.app.ui.my.CommentActivity;
import com.velranor.app.ui.testcar.presenter.TestCarPresenter;
import com.velranor.app.ui.testcar.view.ITestCarView;
import com.velranor.app.views.XListView;
import com.velranor.app.views.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyTestCarEvaluateFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyTestCarEvaluateFragment extends BaseFragment implements XListView.IXListViewListener ,ITestCarView{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.xlv_mytestcar)
    SwipeMenuListView xlvMytestcar;

    /**
     * Backing list shared by reference with the adapter; it is changed in place and then followed
     * by notifyDataSetChanged, so it must never be reassigned.
     */
    private List<TestCarBean> list=new ArrayList<>();
    private XListAdapter<TestCarBean> adapter;
    /**
     * Guards onRefresh and onLoadMore; this class changes it only through setIsLoading.
     */
    private boolean isLoading=false;


    private TestCarPresenter testCarPresenter;

    /**
     * Current page, starting at 1. It is reset to 1 on resume and refresh and incremented on
     * load-more, so one load-more after a refresh gives 2.
     */
    public int pageNo;
    public MyTestCarEvaluateFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that packs both strings into the fragment's argument Bundle under ARG_PARAM1 and
     * ARG_PARAM2.
     */
    public static MyTestCarEvaluateFragment newInstance(String param1, String param2) {
        MyTestCarEvaluateFragment fragment = new MyTestCarEvaluateFragment();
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
        View view = inflater.inflate(R.layout.fragment_my_test_car_evaluate, container, false);
        // Binds the @BindView list field to this inflated view; the field is null until this runs,
        // so initViews has to come later.
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before onResume, which needs both this presenter and the adapter built by
        // initViews.
        testCarPresenter = new TestCarPresenter(mContext,this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1 and discards the rows already shown,
        // so pages are not appended twice.
        pageNo=1;
        list.clear();
        adapter.notifyDataSetChanged();
        testCarPresenter.SearchMyDriveInfo(""+pageNo);
    }


    private void initViews(){
        // An empty-state view is added to the list's parent and set as the list's empty view; it
        // starts GONE, and the list decides when to show it.
        View view=getActivity().getLayoutInflater().inflate(R.layout.lv_nodata,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        view.setVisibility(View.GONE);
        ((ViewGroup)xlvMytestcar.getParent()).addView(view);
        xlvMytestcar.setEmptyView(view);

        // Row binding: the text and image fields come straight from the bean, while the button
        // depends on IS_SHOW and STATUS.
        adapter=new XListAdapter<TestCarBean>(mContext,list,R.layout.item_mytestcar) {
            @Override
            public void convert(XLViewHolder helper, final TestCarBean item) {
                helper.setText(R.id.tv_mytestcar_name,item.getDEALER_NAME());
                helper.setImageByUrl(R.id.img_cheap_item_head,item.getINTRODUCTIONIMAGE_URL());
                helper.setText(R.id.tv_mytestcar_time,item.getTD_DATE());
                helper.setText(R.id.tv_mytestcar_pinpai1,item.getVHC_NAME());
                helper.setText(R.id.tv_mytestcar_pinpai,item.getGRADE_NAME());
                String state="";
                // When IS_SHOW is "1", the button is hidden and its text is empty. Otherwise
                // STATUS 1 gives a disabled gray button and 0 an enabled red one; STATUS 2 hides
                // the button with empty text, and any other status shows it with empty text. For
                // example, IS_SHOW "0" with STATUS 0 shows an enabled red button labelled 评价.
                if(!("1".equals(item.getIS_SHOW()))) {
                    if (item.getSTATUS() == 1) {
                        state = "已评价";
                        helper.setBackground(R.id.btn_item_testcar, R.drawable.bg_fillet_gray);
                        helper.setEnabled(R.id.btn_item_testcar, false);

                    }
                    if (item.getSTATUS() == 0) {
                        state = "评价";
                        helper.setBackground(R.id.btn_item_testcar, R.drawable.bg_fillet_red);
                        helper.setEnabled(R.id.btn_item_testcar, true);
                    }
                    if(item.getSTATUS() == 2)
                    {
                        helper.setViewHide(R.id.btn_item_testcar,View.GONE);
                    }
                    else
                    {
                        helper.setViewHide(R.id.btn_item_testcar,View.VISIBLE);
                    }


                }
                else
                {
                    helper.setViewHide(R.id.btn_item_testcar,View.GONE);
                }
                helper.setText(R.id.btn_item_testcar,state);
                // Set for every row. The entry's ids are joined to "" so they travel as strings,
                // and the display names go to CommentActivity along with them.
                helper.setOnlick(R.id.btn_item_testcar, new XLViewHolder.OnClick() {
                    @Override
                    public void OnClick() {

                        Intent it = new Intent(mContext, CommentActivity.class);
                        it.putExtra("tdId",""+item.getTD_ID());
                        it.putExtra("dealerCode",""+item.getDEALER_CODE());
                        it.putExtra("tv_mytestcar_name",item.getDEALER_NAME());
                        it.putExtra("tv_mytestcar_pinpai1",item.getVHC_NAME());
                        it.putExtra("tv_mytestcar_pinpai",item.getGRADE_NAME());
                        startActivity(it);

                    }
                });
            }
        };
        xlvMytestcar.setXListViewListener(this);
        xlvMytestcar.setPullRefreshEnable(true);
        xlvMytestcar.setPullLoadEnable(true);
        xlvMytestcar.setAdapter(adapter);

    }

    @Override
    public void onRefresh() {
        // Ignored while a load is flagged. Otherwise the list is cleared before page 1 is
        // requested, so the new page is not appended to stale rows.
        if(!isLoading)
        {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNo=1;
            testCarPresenter.SearchMyDriveInfo(""+pageNo);
        }
    }

    @Override
    public void onLoadMore() {
        if(!isLoading)
        {
            // Advances the page before requesting it, so from page 2 the request asks for "3";
            // each page is appended through SearchMyDriveInfo(List).
            pageNo++;
            testCarPresenter.SearchMyDriveInfo(""+pageNo);
        }
    }

    @Override
    public int getPageNo() {
        return pageNo;
    }
    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading=isLoading;
    }

    @Override
    public void SearchMyDriveInfo(List<TestCarBean> list) {
        // Appends a non-empty page to the shared list; null or empty input adds nothing but still
        // refreshes the adapter.
        if(list!=null&&list.size()>0){
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

}
