/*
 * Shows one in-progress repair order for a car and lets the user open its full details or call the
 * service adviser. newInstance packs the order code, a serializable progress bean and a VIN into
 * the arguments, and onCreate unpacks them. onCreateView binds the views, and onActivityCreated
 * fills them from the bean through init. Tapping the order link calls getOrderDetail, which posts
 * the order number and the stored userId. It then maps the JSON reply into a RepairDetailsBean and
 * starts RepairDetailsActivity with it, passing along the evaluation flag that isEvaluate decides.
 */
package com.velranor.app.ui.weixiu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.entity.RepairDetailsBean;
import com.velranor.app.entity.RepairProgressBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick handles both clickable views; the binding
 * class forwards their clicks to it.
 */
public class RepairProgressFragment extends Fragment implements View.OnClickListener{
    /**
     * Argument keys: param1 carries mrCode, param2 the serialized RepairProgressBean and param3
     * the VIN. newInstance and onCreate must keep this same pairing.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @BindView(R.id.img_car)
    ImageView imgCar;
    /**
     * Shows a step image picked in init from the numeric svcStatus, while weixiu_zhuangtai shows
     * the raw STATUS text.
     */
    @BindView(R.id.img_step)
    ImageView img_step;
    @BindView(R.id.tv_chepaihao)
    TextView tvChepaihao;
    @BindView(R.id.tv_ruchangtime)
    TextView tvRuchangtime;//入厂时间
    @BindView(R.id.tv_rukudian)
    TextView tvRukudian;//入店
    @BindView(R.id.tv_gradeName)
    TextView tv_gradeName;
    @BindView(R.id.tv_fuwuren)
    TextView tvFuwuren;//服务人
    @BindView(R.id.tv_tijiaotime)
    TextView tvTijiaotime;//取车时间
    @BindView(R.id.tv_tijiao_gd)
    TextView tvTijiaoGd;//工单号
    @BindView(R.id.tv_tijiao_togd)
    TextView tvTijiaoTogd;//查看工单
    @BindView(R.id.tv_fwtel)
    TextView tv_fwtel;//服务人电话
    @BindView(R.id.weixiu_zhuangtai)
    TextView weixiu_zhuangtai;

    /**
     * Set only from the arguments in onCreate; init and getOrderDetail dereference it without a
     * null check, so the fragment must be built through newInstance.
     */
    private RepairProgressBean repairProgressBean;
    private Context mContext;
    private BitmapUtils bitmapUtils;
    private String vin;
    private String mrCode;
    /**
     * One Http instance per fragment; each tap on the order link adds orderNo and userId params to
     * it before sending.
     */
    private Http http = new Http();
    public RepairProgressFragment() {
        // Required empty public constructor
    }

    public static RepairProgressFragment newInstance(String mrCode, RepairProgressBean repairProgressBean,String vin) {
        RepairProgressFragment fragment = new RepairProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mrCode);
        args.putString(ARG_PARAM3,vin);
        // putSerializable means RepairProgressBean must be Serializable; onCreate casts it back to
        // that type.
        args.putSerializable(ARG_PARAM2, repairProgressBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrCode = getArguments().getString(ARG_PARAM1);
            vin=getArguments().getString(ARG_PARAM3);
            repairProgressBean=(RepairProgressBean) getArguments().getSerializable(ARG_PARAM2);
        }
        // The hosting activity serves as the context for HTTP calls, preference reads, bitmap
        // loading and starting the details screen.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair_progress, container, false);
        // Binding here, before onActivityCreated runs, is what makes the view fields non-null when
        // init uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bitmapUtils must exist before init, which loads the car picture through it.
        bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    private void init(){
        tvTijiaoGd.setText(repairProgressBean.getSrvOrderNo());
        tv_gradeName.setText(repairProgressBean.getModelCode());
        // Only a non-empty phone is written, underlined through Html.fromHtml so it looks like a
        // link. Otherwise the view keeps its layout text, which onClick would still pass to the
        // dialer.
        if (repairProgressBean.getSA_PHONE()!=null&&!"".equals(repairProgressBean.getSA_PHONE())){
            tv_fwtel.setText(Html.fromHtml("<u>" + repairProgressBean.getSA_PHONE() + "</u>"));
        }

        bitmapUtils.display(imgCar, repairProgressBean.getCarPic());//图片
        // The "" + concatenation turns a null getter result into the literal text "null" rather
        // than throwing.
        tvChepaihao.setText(""+repairProgressBean.getGradeName());//车型
        // Cleared first so that a missing or empty date shows blank instead of "null".
        tvRuchangtime.setText("");
        if (repairProgressBean.getInStoreDate()!=null&&!"".equals(repairProgressBean.getInStoreDate()))
        tvRuchangtime.setText(""+repairProgressBean.getInStoreDate());//入厂时间
        tvRukudian.setText(""+repairProgressBean.getDealer_name());//入库店
        tvTijiaotime.setText("");
        // A value of "?" is treated like a missing pickup time and left blank.
        if (repairProgressBean.getHopeTime()!=null&&!"".equals(repairProgressBean.getHopeTime())&&!"?".equals(repairProgressBean.getHopeTime()))
        tvTijiaotime.setText(""+repairProgressBean.getHopeTime());//取车日期
        tvFuwuren.setText(""+repairProgressBean.getServiceConsultant());//服务人
        weixiu_zhuangtai.setText(""+repairProgressBean.getSTATUS());
        // An empty status counts as 0. Any other value must be an integer string: null or
        // non-digits also count as 0.
        int svcStatus = 0 ;
        if(!"".equals(repairProgressBean.getSvcStatus())){
            try {
                svcStatus = Integer.parseInt(repairProgressBean.getSvcStatus());
            } catch (NumberFormatException e) {
                svcStatus = 0;
            }
        }
        // These ifs pick one image per status from 0 to 5, and 0 and 1 share an image. Any other
        // number, for example 7, leaves img_step with whatever the layout set.
        if(svcStatus == 5){
            img_step.setImageResource(R.mipmap.galnovex_img_jcwc);
        }
        if(svcStatus == 4){
            img_step.setImageResource(R.mipmap.galnovex_img_ddjc);
        }
        if(svcStatus == 3){
            img_step.setImageResource(R.mipmap.galnovex_img_zzzj);
        }
        if(svcStatus == 2){
            img_step.setImageResource(R.mipmap.galnovex_img_zzwx);
        }
        if(svcStatus == 1){
            img_step.setImageResource(R.mipmap.galnovex_img_ddwx);
        }
        if(svcStatus == 0){
            img_step.setImageResource(R.mipmap.galnovex_img_ddwx);
        }

    }
    private void getOrderDetail(){
        // The relative path is appended to the shared base URL from Constants.
        String url="maintanOrder/"+"MaintainOrderInfoAction/getOrderInfoByNo.json";
        url= Constants.HTTP_URL+url;
        LogUtils.e(repairProgressBean.getSrvOrderNo() + "======getOrderDetail================");
        http.addParams("orderNo", repairProgressBean.getSrvOrderNo());
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // The whole reply is parsed inside one try block. Any missing required key makes getString
        // or getInt throw JSONException, which aborts before startActivity, so the tap only logs a
        // stack trace.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    RepairDetailsBean repairDetailsBean = new RepairDetailsBean();
                    try {
                        JSONObject jsonObject=new JSONObject(Tools.getJsonStr(result, "orderInfo"));
                        repairDetailsBean.setNo(jsonObject.getString("ORDER_NO"));
                        repairDetailsBean.setInStore(jsonObject.getString("DEALER_NAME"));
                        // ActualAmount stays empty. ShouldAmount and Recommend are blanked here
                        // and then overwritten from ORDER_PRICE and TWC_RESULT below.
                        repairDetailsBean.setActualAmount("");
                        repairDetailsBean.setInStoreDate(jsonObject.getString("ENTRY_TIME"));
                        repairDetailsBean.setShouldAmount("");
                        repairDetailsBean.setRecommend("");
                        repairDetailsBean.setMaintenanceType(jsonObject.getString("ORDER_TYPE"));
                        repairDetailsBean.setCompleteDate(jsonObject.getString("DELIVERY_HOPE_DATE"));
                        repairDetailsBean.setMileage(jsonObject.getString("MILEAGE"));
                        repairDetailsBean.setSaName(jsonObject.getString("SA_NAME"));
                        repairDetailsBean.setShouldAmount(jsonObject.getString("ORDER_PRICE"));//应付
                        repairDetailsBean.setRecommend(jsonObject.getString("TWC_RESULT"));//检测
                        // SA_PHONE is the only optional orderInfo key; without it the setter is
                        // skipped.
                        if(jsonObject.has("SA_PHONE"))
                        repairDetailsBean.setSA_PHONE(jsonObject.getString("SA_PHONE"));

                        List<RepairDetailsBean.PartsEntity> l_p = new ArrayList<>();
                        // Every partInfo element needs PARTS_NAME and PARTS_QUANTITY; an empty
                        // array yields an empty parts list.
                        JSONArray partInfo=new JSONArray(Tools.getJsonStr(result, "partInfo"));
                        for (int i =0;i<partInfo.length();i++){
                            RepairDetailsBean.PartsEntity PartsEntity1=new RepairDetailsBean.PartsEntity();
                            PartsEntity1.setPartName(partInfo.getJSONObject(i).getString("PARTS_NAME"));
                            PartsEntity1.setPartNum(partInfo.getJSONObject(i).getString("PARTS_QUANTITY"));
                            l_p.add(PartsEntity1);
                        }
                        repairDetailsBean.setParts(l_p);


                        List<RepairDetailsBean.ProjectDetailEntity> l_i = new ArrayList<>();
                        // Every itemInfo element needs ITEM_NAME, the only field read from it.
                        JSONArray itemInfo = new JSONArray(Tools.getJsonStr(result, "itemInfo"));
                        for (int i =0; i<itemInfo.length();i++){
                            RepairDetailsBean.ProjectDetailEntity projectDetailEntity=new RepairDetailsBean.ProjectDetailEntity();
                            projectDetailEntity.setProjectName(itemInfo.getJSONObject(i).getString("ITEM_NAME"));
                            l_i.add(projectDetailEntity);
                        }
                        repairDetailsBean.setProjectDetail(l_i);

                        Intent it=new Intent(mContext,RepairDetailsActivity.class);
                        it.putExtra("data",repairDetailsBean);
                        it.putExtra("vin",vin);
                        it.putExtra("type","进行中");
                        it.putExtra("dealerCode", jsonObject.getString("DEALER_CODE"));
                        // The date is padded to a full timestamp: an MR_DATE of D becomes "D
                        // 00:00:00".
                        it.putExtra("mrDate", jsonObject.getString("MR_DATE") + " 00:00:00");
                        it.putExtra("carModel", jsonObject.getString("REGIST_NO"));
                        it.putExtra("carNo", jsonObject.getString("REGIST_NO"));
                        it.putExtra("orderNo", repairDetailsBean.getNo());
                        // CANEVALUATE must be an integer, or getInt throws and no screen opens.
                        it.putExtra("isEvaluate", isEvaluate(jsonObject.getInt("CANEVALUATE"), jsonObject.getString("TO_PUSH_USER")));
                        startActivity(it);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        },mContext,true);

    }
    @Override
    @OnClick({R.id.tv_tijiao_togd,R.id.tv_fwtel})
    public void onClick( View v){
        // Both cases are reached through the binding class's debounced listeners.
        switch (v.getId()){
            case R.id.tv_tijiao_togd:
                //查看工单 查看
                getOrderDetail();
                break;
            case R.id.tv_fwtel:
                //服务人电话
                Tools.TELCall(mContext, ""+tv_fwtel.getText());
                break;
        }
    }

    /**
     * Returns true only when CANEVALUATE is 1 and either TO_PUSH_USER is empty, so anyone may
     * evaluate, or one of its comma-separated entries equals the stored userId in single quotes.
     * For example, TO_PUSH_USER "'7','42'" gives true for userId 42 and false for userId 9.
     * Entries are not trimmed, so "'7', '42'" would not match 42.
     */
    private boolean isEvaluate(int CANEVALUATE, String TO_PUSH_USER) {
        boolean isEvaluate = false;
        // 0 不可评价，1 可评价
        if (CANEVALUATE == 1) {
            if ("".equals(TO_PUSH_USER)) {
                isEvaluate = true;
                LogUtils.e("所有人都可评价");
            } else {
                String str[] = TO_PUSH_USER.split(",");
                String userId = SharedPreferencesUtils.getValue(mContext, "userId");
                if (Arrays.asList(str).contains("'" + userId + "'")) {
                    isEvaluate = true;
                    LogUtils.e("可评价，并在推送中");
                } else {
                    isEvaluate = false;
                    LogUtils.e("可评价，但不在推送中");
                }
            }
        }
        return isEvaluate;
    }
}
