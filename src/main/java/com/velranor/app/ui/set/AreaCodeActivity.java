/*
 * Shows 31 single-character abbreviations in a four-column grid and returns the tapped one to the
 * caller. initData fills list first, and initViews then builds an adapter over that same list. A
 * tap puts the item in the extra "areaname", sets result code 100087 and finishes.
 */
package com.velranor.app.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.adapter.CommonAdapter;
import com.velranor.app.adapter.ViewHolder;
import com.velranor.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省份简称
 */
public class AreaCodeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Set to this in onCreate before initViews hands it to the layout manager and the adapter.
     */
    private Context mContext;
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_areacode)
    RecyclerView rlvAreacode;
    private CommonAdapter<String> adapter;
    private List<String> list = new ArrayList<>();
    private String msgPoson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_code);
        mContext=this;
        ButterKnife.bind(this);
        tvTitle.setText("选择省简称");
        // initData must run first so the list already holds all 31 entries when the adapter is
        // built around it.
        initData();
        initViews();
    }

    private void initViews() {
        // With 4 columns, 31 entries fill 8 rows, and the last row holds 3 items.
        rlvAreacode.setLayoutManager(new GridLayoutManager(mContext,4));
        adapter = new CommonAdapter<String>(mContext, list, R.layout.item_areacode) {
            @Override
            public void convert(ViewHolder helper, String item, int position) {
                helper.setText(R.id.tv_areaname,item);
                helper.setBackgroundResource(R.id.tv_areaname, R.drawable.bg_fillet_grey);
            }
        };
        adapter.setOnItemClickLitener(new CommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent it = new Intent();
                // The position indexes list directly, because the adapter was built over this same
                // list object.
                it.putExtra("areaname", list.get(position));
                // The caller has to check for 100087 rather than RESULT_OK to tell that a pick was
                // made. Back navigation finishes without setting this code.
                setResult(100087, it);//页面返回定义码
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rlvAreacode.setAdapter(adapter);
    }

    private void initData(){
        String[] data = {"京","津","沪","渝","冀","豫","云","辽","黑","湘","皖","鲁","新","苏","浙","赣","鄂","桂","甘","晋","蒙","陕","吉","闽","贵","粤","青","藏","川","宁","琼"};
        for(int i=0;i<data.length;i++){
            list.add(data[i]);
        }
    }

    /**
     * ButterKnife routes back-button clicks here through the binding class. The default branch
     * ignores any other view.
     */
    @OnClick({R.id.btn_back})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
