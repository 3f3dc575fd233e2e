/*
 * Hosts the nearby-station list. onCreate binds the title and back button, records the page visit
 * and adds a GasListFragment to fl_gas_content. gasScreen uses the activity's two public lists and
 * two filter codes to copy matching stations from list_all into list. gasSort reorders list by
 * distance or by the price of the chosen grade. Both then refresh the fragment's adapter and map
 * overlay with list, so the fragment must be attached and its adapter set.
 */
package com.velranor.app.ui.carlife;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.GasBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GasListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private Fragment gasListFragment;
    private Context mContext;
    /**
     * Filtered, ordered stations passed to the fragment's overlay; rebuilt from list_all on each
     * gasScreen call.
     */
    public  List<GasBean> list = new ArrayList<>();
    public  List<GasBean> list_all = new ArrayList<>();
    /**
     * Brand filter; values outside 0–3 match no station, which leaves list empty.
     */
    public  int type_screen_dlr = 0;//1中石油  2中石化  3其它  0不筛选
    /**
     * Grade filter, which also decides which price getP returns; other values match nothing.
     */
    public  int Type_screen_Varieties = 1;// 0 0#车柴  1 92#/93#  2 95#/97#
    private int showType = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_gas_list);
        ButterKnife.bind(this);
        tvTitle.setText("附近加油站");
        init();
    }

    private void init() {
        DataAcquisitionPresenter.addPageRecord(CodeConstants.GAS_STATION, mContext);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // 创建 fragment的实例
        gasListFragment = new GasListFragment();
        // 将 fragment 添加到 fl_gas_content 中
        transaction.add(R.id.fl_gas_content, gasListFragment);
        // commit is asynchronous, so the fragment isn't attached yet when onCreate returns;
        // gasScreen and gasSort cast it and read its adapter.
        transaction.commit();

    }

    /**
     * iv_change is bound too but falls to default, so it does nothing here.
     */
    @OnClick({R.id.btn_back, R.id.iv_change})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }

    }
    /**
     * Keeps stations whose brand passes type_screen_dlr and that list a price for the
     * Type_screen_Varieties grade; those with a null price list are skipped. Example: a 中石化
     * station with [95#, 92#], brand 2 and grade 1 fails on 95#, matches on 92#, and is added.
     */
    public void gasScreen() {
        list.clear();
        for (GasBean dataBeans : list_all) {
            boolean is_add = false;
                if (type_screen_dlr == 1) {
                    //中石油
                    if ("中石油".equals(dataBeans.getBrandname())) {
                        is_add = true;
                    }
                } else if (type_screen_dlr == 2) {
                    //中石化
                    if ("中石化".equals(dataBeans.getBrandname())){
                        is_add = true;
                    }
                } else if (type_screen_dlr == 3) {
                    //其它
                    if (!("中石油".equals(dataBeans.getBrandname())) && !("中石化".equals(dataBeans.getBrandname()))){
                        is_add = true;
                    }
                } else if (type_screen_dlr == 0) {
                    //不筛选
                    is_add = true;
                }

            if (is_add){
                if(dataBeans.getGastprice()!=null) {
                    // A station is added once, at its first matching price entry.
                    for (GasBean.GastpriceEntity gastp : dataBeans.getGastprice()) {
                        if (Type_screen_Varieties == 0) {
                            //0#柴
                            if ("0#车柴".equals(gastp.getName())) {
                                list.add(dataBeans);
                                break;
                            }
                        } else if (Type_screen_Varieties == 1) {
                            //92#/93#
                            if ("92#".equals(gastp.getName())) {
                                list.add(dataBeans);
                                break;
                            } else if ("93#".equals(gastp.getName())) {
                                list.add(dataBeans);
                                break;
                            }
                        } else if (Type_screen_Varieties == 2) {
                            //95#/97#
                            if ("95#".equals(gastp.getName())){
                                list.add(dataBeans);
                                break;
                            } else if ("97#".equals(gastp.getName())) {
                                list.add(dataBeans);
                                break;
                            }
                        }
                    }
                }
            }
        }
        ((GasListFragment) gasListFragment).adapter.notifyDataSetChanged();
        ((GasListFragment) gasListFragment).addInfosOverlay(list);
    }

    /**
     * Sorts list ascending. Type 0 sorts by integer distance, which must parse as an int. Any
     * other type sorts by grade price times 100, truncated: "6.5" becomes 650. Each station needs
     * a price for the current grade, which holds after gasScreen with the same grade, because getP
     * otherwise returns "" and parseDouble rejects it.
     */
    public void gasSort(int type){
        Collections.sort(list, new Comparator<GasBean>() {
            @Override
            public int compare(GasBean dataBean, GasBean dataBean2) {
                int dis1 = 0;
                int dis2 = 0;
                if(type==0){
                    //距离
                    dis1 = Integer.parseInt(dataBean.getDistance());
                    dis2 = Integer.parseInt(dataBean2.getDistance());
                }else{
                    //价格
                    dis1 = (int) (Double.parseDouble(getP(dataBean))* 100);
                    dis2 = (int) (Double.parseDouble(getP(dataBean2))* 100);
                }
                // Comparing with compareTo avoids the overflow that subtracting the two values
                // could hit.
                return Integer.valueOf(dis1).compareTo(dis2);
            }
        });
        ((GasListFragment) gasListFragment).adapter.notifyDataSetChanged();
        ((GasListFragment) gasListFragment).addInfosOverlay(list);
    }

    /**
     * Returns the price of the first entry that matches the selected grade (for grade 1, whichever
     * of 92# or 93# comes first). Returns "" when nothing matches or the price list is null.
     */
    public String getP(GasBean dataBeans){
        String Pr="";
        if(dataBeans.getGastprice()!=null) {
            for (GasBean.GastpriceEntity gastp : dataBeans.getGastprice()) {
                if (Type_screen_Varieties == 0) {
                    //0#柴
                    if ("0#车柴".equals(gastp.getName())) {
                        Pr = gastp.getPrice();
                        break;
                    }
                } else if (Type_screen_Varieties == 1) {
                    //92#/93#
                    if ("92#".equals(gastp.getName())) {
                        Pr = gastp.getPrice();
                        break;
                    } else if ("93#".equals(gastp.getName())) {
                        Pr = gastp.getPrice();
                        break;
                    }
                } else if (Type_screen_Varieties == 2) {
                    //95#/97#
                    if ("95#".equals(gastp.getName())){
                        Pr = gastp.getPrice();
                        break;
                    } else if ("97#".equals(gastp.getName())) {
                        Pr = gastp.getPrice();
                        break;
                    }
                }
            }
        }
        return Pr;
    }
}
