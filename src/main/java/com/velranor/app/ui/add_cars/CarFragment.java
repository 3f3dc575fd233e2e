/*
 * Shows one car's stored details in a pager page and saves each edit on its own through the
 * modifyCarinfo request. newInstance packs the car list and the chosen CarBean into the arguments,
 * onCreate unpacks them, onCreateView binds the views, and onActivityCreated fills them through
 * setData, which needs the host activity and the bound views. Plate, province, insurer and
 * insurance date edits each call saveCar with a type name; that field carries the new value and
 * the other fields are sent empty. The insurer, date and delete popups share one popupWindow
 * field, the pop_isShowing flag and the choice string, so only one of them can be open at a time.
 */
package com.velranor.app.ui.add_cars;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.entity.CarBean;
import com.velranor.app.entity.InsuranceBean;
import com.velranor.app.entity.TestBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.set.AreaCodeActivity;
import com.velranor.app.ui.sspbaoyang.FirstInsuranceValidCodeActivity;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.views.WheelView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CarFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CarFragment extends Fragment implements View.OnClickListener{
    /**
     * Space-separated single-character province prefixes; setData and saveCar test the first
     * character of a plate against this with contains.
     */
    private static final String P = "京 津 沪 渝 冀 豫 云 辽 黑 湘 皖 鲁 新 苏 浙 赣 鄂 桂 甘 晋 蒙 陕 吉 闽 贵 粤 青 藏 川 宁 琼";
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private View view;
    private BitmapUtils bitmapUtils;
    private Context mContext;

    /**
     * mParam1 and list_car end up as the same list, and mParam2 and car as the same bean; selImg
     * reads list_car's size and nearly every method reads car.
     */
    private List<CarBean> mParam1;
    private List<CarBean> list_car = new ArrayList<CarBean>();
    private CarBean mParam2;
    private CarBean car;

    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_addcar_chexing)
    TextView tvAddcarChexing;
    @BindView(R.id.edt_addcar_cph)
    EditText edtAddcarCph;
    @BindView(R.id.tv_addcar_qiqu)
    TextView tvAddcarQiqu;
    @BindView(R.id.tv_addcar_vin)
    TextView tvAddcarVin;
    @BindView(R.id.tv_addcar_fdjh)
    TextView tvAddcarFdjh;
    @BindView(R.id.tv_addcar_buytime)
    TextView tvAddcarBuytime;
    @BindView(R.id.tv_addcar_bxgs)
    TextView tvAddcarBxgs;
    @BindView(R.id.et_bxgs)
    EditText et_bxgs;
    @BindView(R.id.tv_addcar_bxsxr)
    TextView tvAddcarBxsxr;
    @BindView(R.id.btn_car_save)
    Button btnCarSave;
    @BindView(R.id.btn_del)
    ImageView btn_del;
    @BindView(R.id.img_car)
    ImageView img_car;
    @BindView(R.id.rlv_baoxiudaoqichaxun)
    RelativeLayout rlv_baoxiudaoqichaxun;
    @BindView(R.id.img_goleft)
    ImageView iv_goleft;
    @BindView(R.id.img_goright)
    ImageView iv_goright;

    /**
     * The plate as loaded, without its province character; afterTextChanged compares the edited
     * text against it.
     */
    String carNumber_str="";
    /**
     * Set once the plate text differs from carNumber_str and cleared only by onClick, which then
     * saves the plate before handling the tap.
     */
    boolean isUpdCarNumber=false;

    private Gson gson;

    private Http http;
    private PopupWindow popupWindow;

    /**
     * Guards every popup builder so a second popup cannot open over the first; each close button,
     * confirm path and dismiss listener resets it.
     */
    private boolean pop_isShowing=false;
    /**
     * Pending pick shared by the insurer wheel, the month wheel and the date picker; it is preset
     * when a popup opens and read when OK is pressed.
     */
    private String choice="";
    private int index;
    /**
     * insurer and insuranceEffectiveDate are refreshed from the screen by getUiData at the start
     * of every saveCar call.
     */
    private String insurer, insuranceEffectiveDate,maintainSet, vehicleDate;

    private AlertDialog.Builder builder;
    private MaterialDialog materialDialog;
    /**
     * Filled by initDialog_bytx; initDialog_baoxian uses its own local array of the same name
     * instead.
     */
    private String[] mItems;

    /**
     * Cached insurance companies; onClick reuses the cache while it is non-empty and fetches it
     * again through getInsurance otherwise.
     */
    private List<InsuranceBean> list_baoxian = new ArrayList<InsuranceBean>();
    private List<TestBean> list_baoyangtishi=new ArrayList<TestBean>();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why the data comes from arguments; the Gson instance is used only to parse the insurer list.
     */
    public CarFragment() {
        // Required empty public constructor
        gson=new Gson();
    }

    /**
     * Both values go into the arguments Bundle so they survive recreation; CarBean must be
     * Parcelable for putParcelable to accept it.
     */
    public static CarFragment newInstance(ArrayList<CarBean> param1, CarBean param2) {
        CarFragment fragment = new CarFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2,param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments car stays null and setData dereferences it, so this fragment relies on
        // being built through newInstance.
        if (getArguments() != null) {
            list_car=getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam1=list_car;
            mParam2=(CarBean)getArguments().getParcelable(ARG_PARAM2);
            car=mParam2;
        }

        // The host activity serves as the context for toasts, inflation, image loading and HTTP
        // calls.
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_car_young, container, false);
        // The @BindView fields and the @OnClick handler are usable only after this bind against
        // the inflated root.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One shared Http instance; saveCar, delCar and getInsurance each clear its parameters
        // before adding their own.
        http = Http.getInstance();
        // Runs here because setData calls selImg, which casts getActivity and reads its pager, and
        // because the views must already be bound.
        setData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    private void setData() {
        selImg();
        tv_model.setText(car.getBrandName());
        tvAddcarChexing.setText(car.getModelCode());
        // A stored plate such as 粤B12345 is split: 粤 goes to the province label and B12345,
        // upper-cased, to the edit box.
        if(!"".equals(car.getCarNumber())){
            edtAddcarCph.setText(car.getCarNumber().substring(1).toUpperCase());
            if(P.contains(car.getCarNumber().substring(0,1))){
                tvAddcarQiqu.setText(car.getCarNumber().substring(0,1));
            }else{
                // A "-" prefix fails the P test in saveCar, so a plate save is refused until a
                // province is picked through the area screen.
                tvAddcarQiqu.setText("-");
            }

            carNumber_str=car.getCarNumber().substring(1);
        }else{
            edtAddcarCph.setHint("请输入车牌号");
        }
        tvAddcarVin.setText(car.getVin());
        tvAddcarFdjh.setText(car.getEngineNo());
        tvAddcarBuytime.setText(car.getSaleDate());
        if(car.getInsurer().equals("")){
            tvAddcarBxgs.setText("");
        }else{
            tvAddcarBxgs.setText(car.getInsurer());
        }
        if(car.getInsuranceEffectiveDate().equals("")){
            tvAddcarBxsxr.setText("");
        }else{
            tvAddcarBxsxr.setText(car.getInsuranceEffectiveDate());
        }
        // bitmapUtils is set only here, and showDialog uses it again for the delete popup, so
        // setData must run first.
        bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
        bitmapUtils.display(img_car,car.getCarPic());
        // On Done, or when the keyboard action is unspecified, the free-text insurer is saved.
        // saveCar runs before the label is overwritten because getUiData takes the typed text only
        // while the label still reads 其他. Returning false lets the default action handling
        // continue; other actions are consumed.
        et_bxgs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_DONE || actionId==EditorInfo.IME_ACTION_UNSPECIFIED){
                    et_bxgs.setVisibility(View.GONE);
                    saveCar("insurer");
                    tvAddcarBxgs.setText(insurer);
                    return false;
                }
                return true;
            }
        });
        edtAddcarCph.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE || actionId==EditorInfo.IME_ACTION_UNSPECIFIED){
                    // Upper-casing with setText also fires the TextWatcher below, which
                    // upper-cases again and moves the cursor to the end.
                    edtAddcarCph.setText(v.getText().toString().toUpperCase());
                    saveCar("carNumber");
                    return false;
                }
                return true;
            }
        });

        edtAddcarCph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("beforeTextChanged","-----------------------");
                Log.e("beforeTextChanged","s:"+s+" start:"+start+" count:"+count+" after:"+after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged","-----------------------");
                Log.e("onTextChanged","s:"+s+" start:"+start+" before:"+before+" count:"+count);
                // The watcher is removed around its own setText so the change does not trigger
                // onTextChanged again and recurse. setSelection then moves the cursor to the end,
                // since setText resets it.
                edtAddcarCph.removeTextChangedListener(this);
                edtAddcarCph.setText(s.toString().toUpperCase());
                edtAddcarCph.setSelection(s.toString().length());
                edtAddcarCph.addTextChangedListener(this);
                if(s.toString().equals("")){
                    edtAddcarCph.setHint("请输入车牌号");
                }else{
                    edtAddcarCph.setHint("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afterTextChanged","-----------------------");
                Log.e("afterTextChanged","s:"+s);
                if(s!=null && !s.toString().equals("")){
                    edtAddcarCph.setHint("");
                }else{
                    edtAddcarCph.setHint("请输入车牌号");
                }
                // Any difference from the loaded plate marks it dirty, even if the user later
                // types the original back, until onClick saves and clears the flag.
                if(s!=null && !carNumber_str.equals(s.toString())){
                    isUpdCarNumber=true;
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_addcar_qiqu,R.id.rlv_baoxiudaoqichaxun,R.id.rlv_addcar_bxgs, R.id.btn_del,R.id.rlv_addcar_bxsxr,R.id.img_goleft,R.id.img_goright,R.id.rlv_addcar_verification})
    public void onClick(View v) {

        // The pending plate edit is flushed first, so tapping any bound control after typing a
        // plate still saves it, and plate validation toasts can appear on taps elsewhere.
        if(isUpdCarNumber){
            isUpdCarNumber=false;
            saveCar("carNumber");
        }
        switch (v.getId()) {
            case R.id.img_goleft:
                ((AddCarContextActivity)getActivity()).changpage(0);
                break;
            case R.id.img_goright:
                ((AddCarContextActivity)getActivity()).changpage(1);
                break;
            case R.id.rlv_addcar_bxgs:
                // If the cache is empty, getInsurance fetches it and opens the wheel itself when
                // the response has data.
                if(list_baoxian.size()>0){
                    initDialog_baoxian();
                }else{
                    getInsurance();
                }
                break;
            case R.id.btn_car_save:

                break;
            case R.id.rlv_addcar_bxsxr:
                initTime(tvAddcarBxsxr, "insuranceEffectiveDate");
                break;
            case R.id.btn_del:
                showDialog();
                break;
            case R.id.tv_addcar_qiqu:
                Intent it2=new Intent(mContext,AreaCodeActivity.class);
                // The chosen province comes back in onActivityResult under this same request code.
                startActivityForResult(it2,10086);
                break;
            case R.id.rlv_baoxiudaoqichaxun:
                Intent intent3 = new Intent(mContext, InsuranceActivity.class);

                // The brand checks run in order and the first match sets the url extra. 新全顺
                // contains 全顺, so the first branch excludes it by equality and it reaches the 途睿欧
                // branch (baoxiu04.html). A brand that matches no branch opens the page with only
                // the title extra.
                if(car.getBrandName()!=null && !car.getBrandName().equals("")){
                    //全顺
                    if (car.getBrandName().contains("全顺") && !car.getBrandName().equals("新全顺")) {
                        intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/baoxiudq.html");
                    }

                    //轻卡、匹卡、皮卡
                    else if (car.getBrandName().contains("轻卡")||car.getBrandName().equals("匹卡")||car.getBrandName().equals("皮卡")) {
                        intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/baoxiu01.html");
                    }
                    //撼路者
                    else if (car.getBrandName().contains("撼路者")) {
                        intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/baoxiu03.html");
                    }
                    //途睿欧、新全顺
                    else if (car.getBrandName().contains("途睿欧") || car.getBrandName().equals("新全顺")) {
                        intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/baoxiu04.html");
                    }
                    //驭胜
                    else if (car.getBrandName().contains("驭胜")) {
                        intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/baoxiu05.html");
                    }
                    //特顺
                    else if (car.getBrandName().contains("特顺")) {
                        intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/baoxiu_tx.html");
                    }
                    intent3.putExtra("title", "保修规则查询");
                    startActivity(intent3);
                }else {
                    Tools.showToast(mContext,"404");
                }
                break;
            case R.id.rlv_addcar_verification:
                // The carId extra is the only input passed to the verification screen.
                Intent ii=new Intent(getActivity(),FirstInsuranceValidCodeActivity.class);
                ii.putExtra("carId",car.getCarId());
                startActivity(ii);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with data for request code 10086 is handled; the province label is
        // replaced and a plate save is attempted at once with the current edit text.
        if (data != null && requestCode == 10086) {
            String areaname=data.getStringExtra("areaname");
            tvAddcarQiqu.setText(areaname);
            saveCar("carNumber");
        }


    }

    /**
     * Company names fill a wheel, and the selection and choice start on the third entry. On OK the
     * label takes the pick; 其他 reveals the free-text field and defers saving to its Done action,
     * and any other name is saved immediately.
     */
    private void initDialog_baoxian() {
        if(!pop_isShowing){
            // This local array shadows the mItems field, so the wheel listener below reads the
            // company names, not the month labels.
            String[] mItems= new String[list_baoxian.size()];
            for(int i=0;i<list_baoxian.size();i++){
                mItems[i]=list_baoxian.get(i).getCOMPANY_NAME();
            }
            View contentView = View.inflate(mContext, R.layout.pop_bxgs_choice, null);
            ImageView iv_x=(ImageView)contentView.findViewById(R.id.btn_cancel);
            Button btn_ok=(Button)contentView.findViewById(R.id.btn_ok);

            WheelView wv=(WheelView)contentView.findViewById(R.id.wv);
            choice=mItems[2];
            wv.setItems(Arrays.asList(mItems));
            wv.setSeletion(2);
            wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    // The reported wheel index is reduced by one before indexing, so a reported
                    // index of 3 reads mItems[2].
                    choice=mItems[selectedIndex-1];
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    pop_isShowing=false;
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvAddcarBxgs.setText(choice);
                    if(choice.equals("其他")){
                        et_bxgs.setVisibility(View.VISIBLE);
                        popupWindow.dismiss();
                        pop_isShowing=false;
                    }else{
                        // Clearing choice here is harmless for the save, because getUiData reads
                        // the label set just above, not choice.
                        choice="";
                        popupWindow.dismiss();
                        pop_isShowing=false;
                        saveCar("insurer");
                    }
                }
            });
            // The dismiss listener also resets the flag when the popup closes other than through
            // its own buttons.
            popupWindow = PopupWindowUtils.getPopupWindow(contentView);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pop_isShowing=false;
                }
            });
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            pop_isShowing=true;
        }
    }

    /**
     * Builds a wheel of twelve month counts, each label being a TestBean name followed by 个月, with
     * a wheel offset of 1. The listener stores the pick in choice and the raw reported index in
     * index; for example a reported 5 gives choice mItems[4] and index 5. The defaults are choice
     * mItems[2] and index 3.
     */
    private void initDialog_bytx() {
        if(!pop_isShowing){
            list_baoyangtishi.clear();
            list_baoyangtishi.add(new TestBean("","一",""));
            list_baoyangtishi.add(new TestBean("","二",""));
            list_baoyangtishi.add(new TestBean("","三",""));
            list_baoyangtishi.add(new TestBean("","四",""));
            list_baoyangtishi.add(new TestBean("","五",""));
            list_baoyangtishi.add(new TestBean("","六",""));
            list_baoyangtishi.add(new TestBean("","七",""));
            list_baoyangtishi.add(new TestBean("","八",""));
            list_baoyangtishi.add(new TestBean("","九",""));
            list_baoyangtishi.add(new TestBean("","十",""));
            list_baoyangtishi.add(new TestBean("","十一",""));
            list_baoyangtishi.add(new TestBean("","十二",""));

            mItems= new String[list_baoyangtishi.size()];
            for(int i=0;i<list_baoyangtishi.size();i++){
                mItems[i]=list_baoyangtishi.get(i).getName()+"个月";
            }
            choice=mItems[2];
            index=3;


            View contentView = View.inflate(mContext, R.layout.pop_bytx_choice, null);
            ImageView iv_x=(ImageView)contentView.findViewById(R.id.btn_cancel);
            Button button=(Button)contentView.findViewById(R.id.btn_ok);

            WheelView wv=(WheelView)contentView.findViewById(R.id.wv);
            wv.setOffset(1);
            wv.setItems(Arrays.asList(mItems));
            wv.setSeletion(2);
            wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    choice=mItems[selectedIndex-1];
                    index=selectedIndex;
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    pop_isShowing=false;
                }
            });
            // Uses the getPopupWindowZha variant, and its dismiss listener is attached after the
            // popup is already shown.
            popupWindow = PopupWindowUtils.getPopupWindowZha(contentView);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pop_isShowing=false;
                }
            });
            pop_isShowing=true;
        }
    }

    /**
     * Any "-" is rejected with its own toast. Otherwise an upper-cased, trimmed copy must be
     * exactly one letter followed by five letters, digits or underscores: b12345 passes as B12345,
     * while B1234 and B123456 fail on length.
     */
    private boolean check(String s){

        boolean isTrue=false;

        if(s.contains("-")){
            Tools.showToast(mContext,"请去掉'-',填写正确的车牌号");
        }else{
            //首先全部转换为大写
            String s1 = s.toUpperCase();
            Pattern pattern = Pattern.compile("[A-Z]{1}[A-Z_0-9]{5}");
            Matcher matcher = pattern.matcher(s1.trim());
            if (!matcher.matches()) {
                Tools.showToast(mContext,"请填写正确的车牌号");
            } else {
                isTrue=true;
            }
        }



        return isTrue;
    }

    /**
     * One field is posted per call, chosen by type; the others are sent as empty strings, with
     * carId and userId always added. A carNumber save returns early with a toast, sending nothing,
     * when the plate is empty, the province is not in P, or check fails. A type matching no branch
     * sends only carId and userId.
     */
    private void saveCar(final String type){
        // This has to run before any branch so insurer and insuranceEffectiveDate reflect what the
        // screen currently shows.
        getUiData();
        String url=Constants.HTTP_URL+"AppCarOwnerAction/modifyCarinfo.json";
        // Params are cleared because the shared Http instance would otherwise resend values left
        // by the previous request.
        http.ClearParams();
        LogUtils.e(type+"====="+vehicleDate);
        if("carNumber".equals(type)){
            if(edtAddcarCph.getText().length()==0){
                Tools.showToast(mContext,"车牌号不能为空");
                return;
            }else if (!P.contains(tvAddcarQiqu.getText().toString().substring(0,1))){
                Tools.showToast(mContext,"请选择正确的省简称");
                return;
            }
            else if(!check(edtAddcarCph.getText().toString())){
                return ;
            }else{
                // The province label and trimmed plate are joined, so 粤 plus B12345 is sent as
                // 粤B12345.
                http.addParams("carNumber",""+tvAddcarQiqu.getText()+edtAddcarCph.getText().toString().trim());
                http.addParams("maintainSet","");
                http.addParams("insurer","");
                http.addParams("carNickname","");
                http.addParams("vehicleDate","");
                http.addParams("insuranceEffectiveDate","");
            }
        }else if("maintainSet".equals(type)){//保养方式
            http.addParams("carNickname","");
            http.addParams("carNumber","");
            http.addParams("maintainSet",maintainSet);
            http.addParams("insurer","");
            http.addParams("vehicleDate","");
            http.addParams("insuranceEffectiveDate","");
        }else if("insurer".equals(type)){
            LogUtils.e(insurer);
            http.addParams("carNickname","");
            http.addParams("carNumber","");
            http.addParams("maintainSet","");
            http.addParams("insurer",insurer);
            http.addParams("vehicleDate","");
            http.addParams("insuranceEffectiveDate","");
        }else if("vehicleDate".equals(type)){//年检
            http.addParams("carNickname","");
            http.addParams("carNumber","");
            http.addParams("maintainSet","");
            http.addParams("insurer","");
            http.addParams("vehicleDate",vehicleDate);
            http.addParams("insuranceEffectiveDate","");
        }else if("insuranceEffectiveDate".equals(type)) {//保险生效时间
            LogUtils.e(insuranceEffectiveDate);
            http.addParams("carNickname", "");
            http.addParams("carNumber", "");
            http.addParams("maintainSet", "");
            http.addParams("insurer", "");
            http.addParams("vehicleDate", "");
            http.addParams("insuranceEffectiveDate", insuranceEffectiveDate);
        }
        http.addParams("carId",""+car.getCarId());//车辆id
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));//用户id
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
            }

            @Override
            public void callback(String result) {

                // On success for an insurer save, the free-text field is hidden and the label
                // shows the saved name; a failure result is passed to showErrMsg.
                if(Tools.isSuccess(result)){
                    if(type.equals("nickName")){
                        Tools.showToast(mContext,"昵称修改成功");
                    }
                    if(type.equals("insurer")){
                        et_bxgs.setVisibility(View.GONE);
                        tvAddcarBxgs.setText(insurer);
                    }
                    LogUtils.e("保存成功");
                }else {
                    Tools.showErrMsg(mContext,result);
                }
            }
        }, mContext, true);
    }

    /**
     * A label reading 其他 means the name comes from the free-text box; otherwise the label itself
     * is the name. The date is taken exactly as initTime wrote it into the label.
     */
    private void getUiData() {
        if((tvAddcarBxgs.getText()+"").equals("其他")){
            insurer=et_bxgs.getText()+"";
        }else{
            insurer=tvAddcarBxgs.getText()+"";
        }
        insuranceEffectiveDate=tvAddcarBxsxr.getText()+"";
    }

    /**
     * 删除车辆
     */

    private void delCar(){
        // Sends userId and carId to remove the car from this user. On success the host activity's
        // delCar removes it by carId, and on failure the server message is shown.
        http.ClearParams();
        String url=Constants.HTTP_URL+"AppCarOwnerAction/deleteCarOwnerRelation.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));//用户id
        http.addParams("carId",""+car.getCarId());
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if(Tools.isSuccess(result)){
                    ((AddCarContextActivity)getActivity()).delCar(car.getCarId());
                }else {
                    Tools.showErrMsg(mContext,result);
                }
            }
        }, mContext, true);
    }

    /**
     * Delete confirmation popup showing the car image; OK starts delCar and closes the popup
     * without waiting for the response. Cancel, the X button and outside dismissal only close it.
     */
    private void showDialog() {
        if(!pop_isShowing){
            View contentView = View.inflate(mContext, R.layout.pop_delcar_young, null);
            ImageView iv_x=(ImageView)contentView.findViewById(R.id.btn_cancel);
            Button btn_ok=(Button)contentView.findViewById(R.id.btn_ok);
            ImageView iv_car=(ImageView)contentView.findViewById(R.id.img_car);
            bitmapUtils.display(iv_car,car.getCarPic());

            Button btn_cancel=(Button)contentView.findViewById(R.id.btn_quxiao);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    pop_isShowing=false;
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    pop_isShowing=false;
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delCar();
                    popupWindow.dismiss();
                    pop_isShowing=false;
                }
            });
            popupWindow = PopupWindowUtils.getPopupWindow(contentView);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pop_isShowing=false;
                }
            });
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            pop_isShowing=true;
        }
    }

    /**
     * Fetches the insurer list with no parameters. Only a successful result whose data array has
     * entries replaces the cache and opens the wheel; an empty array leaves both unchanged and
     * opens nothing.
     */
    private void getInsurance(){

        http.ClearParams();
        String url= Constants.HTTP_URL+"DictAction/loadInsuranceCompanyInfo.json";
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {

                if(Tools.isSuccess(result)){
                    if(Tools.isArrayThereData(result,"data")){
                        list_baoxian.clear();
                        // The TypeToken supplies the generic List<InsuranceBean> type that Gson
                        // needs to build the elements.
                        list_baoxian.addAll((List<InsuranceBean>)gson.fromJson(Tools.getJsonStr(result,"data"),new TypeToken<List<InsuranceBean>>() {}.getType()));

                        initDialog_baoxian();
                    }
                }else {
                    Tools.showErrMsg(mContext,result);
                }
            }
        }, mContext, true);
    }

    /**
     * Date popup that writes the picked date into tv and saves it under type. choice starts as
     * today, so pressing OK without scrolling saves today's date.
     */
    private void initTime(final TextView tv, final String type) {
        if(!pop_isShowing){
            View contentView = View.inflate(mContext, R.layout.pop_carinfo_timepicker, null);
            ImageView iv_x=(ImageView)contentView.findViewById(R.id.btn_cancel);
            Button btn_ok=(Button)contentView.findViewById(R.id.btn_ok);
            TextView title=(TextView)contentView.findViewById(R.id.title);
            // Any type other than insuranceEffectiveDate gets the annual-inspection reminder
            // title.
            if(type.equals("insuranceEffectiveDate")){
                title.setText("设置时间");
            }else{
                title.setText("设置年检到期提醒时间");
            }
            DatePicker datePicker=(DatePicker)contentView.findViewById(R.id.datePicker);
            Calendar c = Calendar.getInstance();
            // Calendar months start at 0, so January is written as month 1 here and in the change
            // listener below.
            choice=c.get(Calendar.YEAR)+"/"+VeDate.changeToString(""+(c.get(Calendar.MONTH)+1))+"/"+VeDate.changeToString(""+c.get(Calendar.DAY_OF_MONTH));
            datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // DatePicker also reports months from 0, so a March pick arrives as 2 and is
                    // stored as 3.
                    month++;
                    choice=year+"/"+VeDate.changeToString(""+(month))+"/"+VeDate.changeToString(""+dayOfMonth);
                }
            });

            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    pop_isShowing=false;
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is set before saveCar because getUiData reads
                    // insuranceEffectiveDate from that label; both branches below end in the same
                    // saveCar(type) call.
                    tv.setText(choice);

                    if(type.equals("insuranceEffectiveDate")){
                        saveCar("insuranceEffectiveDate");
                    }else{
                        saveCar(type);
                    }
                    choice="";
                    popupWindow.dismiss();
                    pop_isShowing=false;
                }
            });
            popupWindow = PopupWindowUtils.getPopupWindow(contentView);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pop_isShowing=false;
                }
            });
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            pop_isShowing=true;
        }
    }

    /**
     * 左右箭头的显示隐藏
     */
    public void selImg(){
        // A single page hides both arrows, the first page hides the left one, and the last page,
        // judged by list_car's size, hides the right one. With three cars, index 2 shows only the
        // left arrow.
        int _index=((AddCarContextActivity)getActivity()).viewPagerMycar.getCurrentItem();
        if(((AddCarContextActivity)getActivity()).list_fragment.size()==1){
            iv_goleft.setVisibility(View.GONE);
            iv_goright.setVisibility(View.GONE);
        }else if(_index==0){
            iv_goleft.setVisibility(View.GONE);
            iv_goright.setVisibility(View.VISIBLE);
        }else if(_index==list_car.size()-1){
            iv_goright.setVisibility(View.GONE);
            iv_goleft.setVisibility(View.VISIBLE);
        }else {
            iv_goleft.setVisibility(View.VISIBLE);
            iv_goright.setVisibility(View.VISIBLE);
        }
    }
}
