/*
 * Shows one car's violation summary card: count, points, fine, display name and photo. newInstance
 * stores the bean in the arguments Bundle, and onCreate reads it back. init fills the views in
 * onActivityCreated, after onCreateView has bound them and mContext is set. onDestroyView releases
 * the bindings.
 */
package com.velranor.app.ui.legalquery;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velranor.app.R;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.LegalMyCarBean;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.lidroid.xutils.BitmapUtils;

public class LegalMyCarFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * 车辆图片
     */
    @BindView(R.id.img_car)
    ImageView img_car;

    /**
     * 车辆车牌号
     */
    @BindView(R.id.tv_legal_mycar_cheno)
    TextView tvLegalMycarCheno;

    /**
     * 汽车违章记录数
     */
    @BindView(R.id.tv_legal_mycar_count)
    TextView tvLegalMycarCount;

    /**
     * 汽车违章分数
     */
    @BindView(R.id.tv_legal_mycar_fen)
    TextView tvLegalMycarFen;

    /**
     * 汽车违章罚款
     */
    @BindView(R.id.tv_legal_mycar_money)
    TextView tvLegalMycarMoney;

    /**
     * 点击事件
     */
    @BindView(R.id.lv_legal_mycar)
    LinearLayout lvLegalMycar;

    /**
     * 当前车辆
     */
    private LegalMyCarBean mParam1 = new LegalMyCarBean();
    private String mParam2;
    private Context mContext;
    private BitmapUtils bitmapUtils;
    private Unbinder unbinder;

    /**
     * @return A new instance of fragment LegalMyCar.
     */
    public static LegalMyCarFragment newInstance(LegalMyCarBean param1,
                                                 String param2) {
        // The bean is stored as a Serializable in the arguments, so it is restored when the
        // fragment is recreated. LegalMyCarActivity always passes "" as param2.
        LegalMyCarFragment fragment = new LegalMyCarFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both flags are reset before super.onCreate runs.
        isInit = false;
        isParam = false;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mParam1 keeps the empty bean created at declaration.
            mParam1 = (LegalMyCarBean) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_legal_my_car, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs both the views bound in onCreateView and mContext set in onCreate, and both
        // exist by this point.
        init();
    }

    /**
     * 页面初始化
     */
    private void init() {

        DisplayMetrics dm = new DisplayMetrics();
        dm = mContext.getApplicationContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        tvLegalMycarCount.setText(mParam1.getCOUNT());
        String name = mParam1.getCAR_NICKNAME();
        String carNumber = mParam1.getREGIST_NO();
        // The nickname wins when non-empty; otherwise the plate is shown, even if null or empty.
        // Beans built from a query result have no nickname, so their plate is shown.
        if (name != null && (!"".equals(name))) {
            tvLegalMycarCheno.setText(name);
        } else if(carNumber!=null&&(!"".equals(carNumber))){
            tvLegalMycarCheno.setText(carNumber);
        } else {
            tvLegalMycarCheno.setText(carNumber);
        }
        tvLegalMycarFen.setText(mParam1.getTOTAL_SCORE());
        tvLegalMycarMoney.setText(mParam1.getTOTAL_MONEY());
        // A non-empty URL is loaded through the shared BitmapUtils instance; otherwise the
        // placeholder image is used.
        if (mParam1.getPIC_URL() != null && !("".equals(mParam1.getPIC_URL()))) {
            bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
            bitmapUtils.display(img_car,mParam1.getPIC_URL());
        } else {
            img_car.setImageResource(R.mipmap.galnovex_wz_zwtp);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice on the same bindings.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.lv_legal_mycar})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.lv_legal_mycar:
                break;

        }

    }


}
