/*
 * Screen for renaming one of the user's vehicles. initData reads a VehicleInfo and a list position
 * from the launching intent, shows the brand name and VIN, pre-fills any existing nickname and
 * picks a car picture from the model's series code. When the confirm button is pressed,
 * onViewClicked checks the nickname against a character pattern and passes the VIN, nickname and
 * position to VehiclesPresenter, which reports back through the VehiclesContract.View methods. The
 * presenter is injected through setupActivityComponent.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerVehiclesComponent;
import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.module.VehiclesModule;
import com.quarero.jmc.core.presenter.VehiclesPresenter;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

public class VehiclesEditorActivity extends WEActivity<VehiclesPresenter> implements VehiclesContract.View {

    @BindView(R.id.tv_edit)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.hthsa_btn_toSYXZ)
    EditText etNickname;
    @BindView(R.id.hthsa_iv_toQCLL)
    ImageView ivCarBg;
    @BindView(R.id.hthsa_iv_toBYZD)
    TextView tvName;
    @BindView(R.id.hthsa_iv_toCYDZ)
    TextView tvVin;
    /**
     * Index of the vehicle in the caller's list, handed back unchanged to the presenter together
     * with the new nickname.
     */
    private int position;
    /**
     * VIN of the vehicle being edited; set in initData and sent with the nickname update.
     */
    private String vin;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.activity_main_car_nickname_editor, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras come from the intent that opened this screen; VehicleInfo is read back as a
        // Serializable.
        VehicleInfo vehicleInfo = (VehicleInfo) getIntent().getSerializableExtra("VehicleInfo");
        // position is read before the null check, so it is set even when no VehicleInfo was
        // passed.
        position = (int) getIntent().getSerializableExtra("position");
        // Without a VehicleInfo the labels, nickname field and picture keep their layout defaults
        // and vin stays null.
        if (vehicleInfo == null) {
            return;
        } else {
            String code = vehicleInfo.getVehicleVo().getModelInfo().getSeriesCode();
            vin = vehicleInfo.getVehicleVo().getVin();
            // The brand name from the model info, not the nickname, fills the name label.
            tvName.setText(vehicleInfo.getVehicleVo().getModelInfo().getBrandName());
            tvVin.setText(vin);
            String nickname = vehicleInfo.getVehAccRelVo().getNickName();
            // An empty or missing nickname leaves the field as laid out rather than writing an
            // empty string into it.
            if (!TextUtils.isEmpty(nickname))
                etNickname.setText(nickname);
            // Maps the series code to a car picture by exact, case-sensitive match; several codes
            // share one image, e.g. N725, N800HP, N806_2, N800HP3_2 and N800HP3_2YN all show
            // home_car_n800, and S350 shows the same image as N352.
            if (code.equals("S350")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n352);
            } else if (code.equals("N352")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n352);
            } else if (code.equals("N356KS")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n356ks);
            } else if (code.equals("330PHEV")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_330phev);
            } else if (code.equals("N331")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_330phev);
            } else if (code.equals("JH476") || code.equals("JH476_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_jh476);
            } else if (code.equals("JH625") || code.equals("JH625PH1.5") || code.equals("JH625P1.5_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_jh625);
            } else if (code.equals("N600")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n600);
            } else if (code.equals("N725")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n800);
            } else if (code.equals("N800BEV")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n800bev);
            } else if (code.equals("N800HP")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n800);
            } else if (code.equals("N800HPBEV")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n800hpbev);
            } else if (code.equals("N806_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n800);
            }  else if (code.equals("N520EV")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_ev);
            } else if (code.equals("N352_PK")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n352pk);
            } else if (code.equals("N356_VI_PK_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n356_vi_pk_2);
            } else if (code.equals("N356_VI_SUV_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n356_vi_suv_2);
            } else if (code.equals("L500EV")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_l500ev_car);
            } else if (code.equals("L500EVICA")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_l500ev_car);
            } else if (code.equals("N620YN")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.n620yn);
            } else if (code.equals("JX493")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.yx493);
            } else if (code.equals("N526_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_526_car);
            } else if (code.equals("T500EV")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_t500ev_car);
            } else if (code.equals("N352_PK_CLASSIC")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n352pk_classic);
            } else if (code.equals("310MCA")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n352pk_classic);
            }else if (code.equals("N356_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_356_2);
            }else if (code.equals("N356_VALUE_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n356_value_2);
            }else if (code.equals("N800HP3_2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n800);
            }else if (code.equals("N800HP3_2YN")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n800);
            } else if (code.equals("H803NG")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_jh625);
            } else if (code.equals("N801EV")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n801ev);
            } else if (code.equals("H501N")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_h501n);
            } else if (code.equals("H802")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_h802);
            } else if (code.equals("V348MCA2")) {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.v348mca2);
            } else {
                ivCarBg.setImageResource(com.quarero.jmc.core.R.mipmap.home_car_n352);
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through a component built from the app-wide component and a module
        // holding this view.
        DaggerVehiclesComponent
                .builder()
                .appComponent(appComponent)
                .vehiclesModule(new VehiclesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts whatever intent the presenter hands over; this call does not finish the screen.
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showContent(VehicleListResponse vehicleListResponse) {

    }

    @Override
    public void setDefaultVehicleSuccess() {

    }

    // id of the confirm button
    @OnClick(2131755476)
    public void onViewClicked(View view) {
        // Only the btn_ok id proceeds; a click from any other view does nothing.
        if (view.getId() == com.quarero.jmc.core.R.id.btn_ok) {
            final String nickname = etNickname.getText().toString();
            // Accepts 1 to 20 characters, each a common CJK ideograph, digit, Latin letter or one
            // of the listed ASCII and full-width punctuation marks; e.g. a 21-character name, or
            // one containing a space or an emoji, fails and only the toast is shown.
            if (!RegExUtils.match("[\\u4e00-\\u9fa5\\da-zA-Z`~·`!！@#￥$%^……&*（()）\\-——\\-_=+【\\[\\]】｛{}｝\\|、\\\\；;：:‘'“”\"，,《<。.》>、/？?]{1,20}", nickname)) {
                Toast.makeText(this, "昵称由1-20位字符组成", Toast.LENGTH_SHORT).show();
            } else {
                // Sends the VIN read in initData with the validated nickname and the position
                // received from the intent.
                mPresenter.setNickNameByVin(vin,nickname, position);
            }
        }
    }
}
