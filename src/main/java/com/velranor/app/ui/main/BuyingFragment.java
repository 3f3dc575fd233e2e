/*
 * Renders one vehicle card from a CarMainBean passed in its arguments and, when tapped, fetches
 * details and opens the matching screen. The bean's status string drives three things: the badge
 * icon, the label from getState, and which request the tap sends. With an empty status, the tap
 * loads car info by carId and opens AddCarContextActivity. Otherwise it loads repair progress by
 * VIN and user id and opens RepairProgressActivity. All requests are built on the object from
 * Http.getInstance(), whose parameters are cleared before each new request.
 */
package com.velranor.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velranor.app.R;
import com.velranor.app.entity.CarMainBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.add_cars.AddCarContextActivity;
import com.velranor.app.ui.buycar.BuyCarActivity;
import com.velranor.app.ui.weixiu.RepairProgressActivity;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;

public class BuyingFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.btn_buying_type)
    TextView btnBuyingType;
    @BindView(R.id.tv_chepaihao)
    TextView tvChepaihao;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.img_car_type)
    ImageView imgCarType;
    @BindView(R.id.lv_click)
    LinearLayout lvClick;
    /**
     * Bean read from the arguments in onCreate; every later method reads it without a null check.
     */
    private CarMainBean mParam2;
    /**
     * Status string from the bean. Null or empty selects the car-info path on tap; anything else
     * selects the repair-progress path.
     */
    private String type;
    private Context mContext;
    private BitmapUtils bitmapUtils;
    /**
     * The same object builds every request here, so parameters left from an earlier request must
     * be cleared before new ones are added.
     */
    private Http http=Http.getInstance();

    /**
     * Stores the bean under ARG_PARAM2, the key onCreate reads back, so this factory is how the
     * car is passed in.
     */
    public static BuyingFragment newInstance(CarMainBean param2) {
        BuyingFragment fragment = new BuyingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public BuyingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam2 = (CarMainBean) getArguments().getSerializable(ARG_PARAM2);
        }
        // Reads mParam2 without checking it, so a fragment created without the bean argument fails
        // here.
        type = mParam2.getStatus();
        mContext = getActivity();
        bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buying, container, false);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty status clears the badge, since resource id 0 sets no image. Any other status
        // shows the galnovex_home_ico_cz_gc icon.
        if(TextUtils.isEmpty(type)){
            imgCarType.setImageResource(0);
        }else{
            imgCarType.setImageResource(R.mipmap.galnovex_home_ico_cz_gc);
        }
        String name = mParam2.getCarNickname();//车辆昵称
        String carNumber = mParam2.getCarNumber();//车牌号
        String modelCode = mParam2.getModelCode();//车型代码
        // The title falls back from nickname to plate number to model code. An empty nickname with
        // a plate shows the plate; when both are empty, the model code is shown.
        if(name == null || "".equals(name)){
            if(carNumber == null || "".equals(carNumber)){
                tvChepaihao.setText(modelCode);
            }else{
                tvChepaihao.setText(carNumber);
            }
        }else{
            tvChepaihao.setText(name);
        }
        bitmapUtils.display(imgCar,mParam2.getPic());
        btnBuyingType.setText(getState(type));
        lvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored, and only logged, while the fragment is not attached to an
                // activity.
                if (isAdded()){
                    if(TextUtils.isEmpty(type)){
                        // Sets the badge again on each tap, matching the status as in
                        // onActivityCreated.
                        imgCarType.setImageResource(0);
                        getCarData(""+mParam2.getCarId());
                    }else{
                        imgCarType.setImageResource(R.mipmap.galnovex_home_ico_cz_gc);
                        // Always passes 2, so getBuyCarData takes its repair-progress branch and
                        // forwards the repair record number as the mrCode extra.
                        getBuyCarData(mParam2.getRepairRecordNo(),2);
                    }
                }else{
                    LogUtils.e("onAttacH中");
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The int parameter type hides the String field of the same name, so inside this method and
     * its callback, type means the number passed in.
     */
    private void getBuyCarData(String orderId,int type ) {
        // Clears parameters left on the Http object by an earlier request before the new ones are
        // added.
        http.ClearParams();
        String url;
        if (type== 1) {//购车进度
            url = Constants.HTTP_URL + "BuyCarStatus/showCarInfo.json";
            http.addParams("orderId", orderId);
        } else {//保养进度,维修进度
            url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairProgress.json";
            // The repair-progress request does not send orderId; it is only forwarded to
            // RepairProgressActivity afterwards.
            http.addParams("vin", mParam2.getVin());
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        }

        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // On success, the raw response string goes to the next screen as an extra; on
                // failure, Tools.showErrMsg receives the same response.
                if (Tools.isSuccess(result)) {
                    if (type == 1) {
                        Intent it = new Intent(mContext,
                                BuyCarActivity.class);
                        it.putExtra("result", result);
                        mContext.startActivity(it);
                    } else {
                        Intent it = new Intent(mContext,
                                RepairProgressActivity.class);
                        it.putExtra("data", result);
                        it.putExtra("vin", mParam2.getVin());
                        it.putExtra("mrCode", orderId);
                        mContext.startActivity(it);
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }

        }, mContext, true);
    }

    private void getCarData(String carId) {
        http.ClearParams();
        String url = Constants.HTTP_URL + "AppCarOwnerAction/loadCarinfo.json";
        http.addParams("carId", carId);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // Checked again because the response can arrive after the fragment was
                    // detached, and the fragment's own startActivity needs a host activity.
                    if(isAdded()){
                        Intent it = new Intent(mContext, AddCarContextActivity.class);
                        it.putExtra("result", result);
                        it.putExtra("type", "home_to_myCar");
                        startActivity(it);
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }

        }, mContext, true);
    }

    /**
     * Maps the numeric status string to a label, with one label each for 1 to 6. An unparsable
     * string leaves state at 0 and, like any other number, returns an empty string; for example,
     * "3" returns 正在质检.
     */
    private String getState(String index) {
        String status = "";
        int state=0;
        if (!TextUtils.isEmpty(index)) {
            try {
                state = Integer.parseInt(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (state){
                case 1:
                    status = "等待维修";
                    break;
                case 2:
                    status = "正在维修";
                    break;
                case 3:
                    status = "正在质检";
                    break;
                case 4:
                    status = "等待交车";
                    break;
                case 5:
                    status = "交车完成";
                    break;
                case 6:
                    status = "工单作废";
                    break;
            }
        }
        return status;
    }
}
