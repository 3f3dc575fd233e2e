/*
 * Collects the details for a vehicle owner certification: VIN, name, gender, ID type and number,
 * address, phone, email and three ID photos. It then hands the filled CertifyServiceRequest to the
 * injected presenter. Gender and ID type are picked from a bottom PopupWindow, whose rows setData
 * rebuilds from parallel label/code arrays before each display; the chosen code is kept in gender
 * or ownercerttype. Each photo slot starts an external picker with its own request code, and
 * onActivityResult stores the returned image on request and previews it in that slot. beginCommit
 * checks the fields in a fixed order and shows only the first failing message before copying the
 * values onto request.
 */
package com.quarero.jmc.core.view.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.ImageCompressor;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerCertifyComponent;
import com.quarero.jmc.core.contract.CertifyContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CertifyPopBean;
import com.quarero.jmc.core.model.entity.request.CertifyServiceRequest;
import com.quarero.jmc.core.module.CertifyModule;
import com.quarero.jmc.core.presenter.CertifyPersenter;
import com.quarero.jmc.core.util.FileUtils;
import com.quarero.jmc.core.view.adapter.CertifyPopAdapter;
import com.quarero.jmc.core.view.common.WEActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Presenter callbacks reach the screen through the CertifyContract.View methods: loading dialog,
 * toast messages, launching another screen, or closing this one.
 */
public class CertifyServiceActivity extends WEActivity<CertifyPersenter> implements CertifyContract.View {

    @BindView(R.id.tv_mortgage_title)
    ImageView ivTitleBack;                          //标题返回
    @BindView(R.id.actionbarLayoutId)
    TextView timaCertifyPut;
    @BindView(R.id.lv_diyong)
    EditText timaCertifyVin;
    @BindView(R.id.img_xiche)
    EditText timaCertifyName;
    @BindView(R.id.img_hui)
    LinearLayout timaCertifySex;
    @BindView(R.id.TextView_xianjinquan)
    TextView timaCertifySexTv;
    @BindView(R.id.TextView_youxiaoqi)
    LinearLayout timaCertifyType;
    @BindView(R.id.TextView_jutishijian)
    TextView timaCertifyTypeTv;
    @BindView(R.id.TextView_faxingfang)
    EditText timaCertifyNumid;
    @BindView(com.velranor.apppro.R.id.item_address_username)
    EditText timaCertifyIdaddress;
    @BindView(com.velranor.apppro.R.id.item_address_mobile)
    FrameLayout timaCertifyPicEvent1;
    @BindView(com.velranor.apppro.R.id.item_address_details)
    ImageView timaCertifyPic1;
    @BindView(com.velranor.apppro.R.id.item_address_edit_icon)
    ImageView timaCertifyWatermark1;
    @BindView(R.id.textView1)
    FrameLayout timaCertifyPicEvent3;
    @BindView(R.id.textView2)
    ImageView timaCertifyPic3;
    @BindView(R.id.btn_cancel)
    ImageView timaCertifyWatermark3;
    @BindView(R.id.img_xtb)
    FrameLayout timaCertifyPicEvent2;
    @BindView(R.id.tv_carName)
    ImageView timaCertifyPic2;
    @BindView(R.id.tv_car_licence)
    ImageView timaCertifyWatermark2;
    @BindView(R.id.ll_zhishi)
    EditText timaCertifyPhone;
    @BindView(R.id.tv_close)
    EditText timaCertifyAddress;
    @BindView(R.id.popLayoutId)
    EditText timaCertifyEmail;
    @BindView(R.id.wvPopwin)
    EditText timaCertifyBrandid;


    /**
     * Backing list shared with the popup adapter; setData clears and refills it in place before
     * each popup is built.
     */
    private List<CertifyPopBean> cpbBeans = new LinkedList<>();     //用于显示POP所有条目

    /**
     * Null until the first showSelect; a new window is created each time a popup opens.
     */
    private PopupWindow popupWindow;                                //用于显示底部的pop
    /**
     * Kept as the anchor for showAtLocation and as the view whose window token killMyself uses to
     * hide the keyboard.
     */
    private View parentView;                                        //popwindow的父布局
    /**
     * Pixel offset from the screen bottom so the popup sits above the system navigation bar; 0
     * when no bar is detected.
     */
    private int navigationHeight;                                   //虚拟按键栏的高度

    /**
     * Photos are written here as soon as each one is picked, while the text fields are copied in
     * only at a successful commit.
     */
    private CertifyServiceRequest request = new CertifyServiceRequest();  //用于存储上传的信息
    /**
     * Null until a gender row is tapped; beginCommit rejects the form while it is empty.
     */
    private String gender;                                          //性别编码
    private String ownercerttype;                                   //证件类别

    /*
     * 用于存储性别
     * */
    private String[] sex = {"男", "女"};
    /**
     * Parallel to sex: a popup row position indexes both arrays, so they must keep the same length
     * and order.
     */
    private String[] sexCode = {"M", "F"};

    /*
     * 用于存储证件类型
     * */
    private String[] idType = {"港澳居民来往内地通行证", "居民身份证", "其他", "护照", "军官证", "警官证",
            "台湾居民来往大陆通行证", "统一社会信用代码"};
    /**
     * Parallel to idType by position; for example, row 1 shows the resident ID card label and
     * stores "IDCARD".
     */
    private String[] idTypeCode = {"HKIDCARD", "IDCARD", "OTHERLICENCE", "PASSPORT", "PLA", "POLICEPAPER",
            "TAIBAOZHENG", "UNITCREDITCODE"};

    /*
     * 用于存储图片上传的方式
     * */
    private String[] picSum = {"拍照", "从手机相册上传"};


    /*
     * 图片拾取的code
     * */
    private static final int picCode1 = 10001;
    /**
     * Each code is used both as the picker request code and as the key in setImageByPath, tying
     * one result to one slot.
     */
    private static final int picCode2 = 10002;
    private static final int picCode3 = 10003;



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that receives this view, then injects mPresenter into
        // the activity.
        DaggerCertifyComponent
                .builder()
                .appComponent(appComponent)
                .certifyModule(new CertifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        parentView = LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_certify_service,
                null, false);
        return parentView;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Looks the platform's navigation bar height up only when the display reports a usable
        // height smaller than its real height.
        if (checkDeviceHasNavigationBar()) {
            int resourceId = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationHeight = this.getResources().getDimensionPixelSize(resourceId);
        } else {
            navigationHeight = 0;
        }
        // Called once during setup, before any selectPic call from the photo slots.
        SuperCommonImplUtils.getSuperCommon().selectPicInit();
        // Prefills the VIN; the empty check guards the length call, and setSelection places the
        // cursor after the text.
        timaCertifyVin.setText(UserContext.vin);
        if (!TextUtils.isEmpty(UserContext.vin)) {
            timaCertifyVin.setSelection(UserContext.vin.length());
        }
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
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Hides the soft keyboard before finishing, so it does not stay up over the previous
        // screen.
        hideKeyBoard(parentView);
        finish();
    }

    @Override
    public void showSelect(final int type) {
        // A popup is built only when none is showing, so repeated taps do not stack windows.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // Must run before rvSetting, because the adapter is created over cpbBeans and shows
            // whatever it holds at that moment.
            setData(type);
            View view = LayoutInflater.from(this).inflate(R.layout.tima_layout_popwindow_select, null);
            rvSetting(view, type);
            popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // On older platform versions, a background drawable is needed for outside touches and
            // the back key to dismiss the window.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.tima_style_ios_popwindow);
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, navigationHeight);
            // Restores the window alpha however the popup closes, including outside touches that
            // bypass the cancel button.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popDismiss();
                }
            });
            // Dims the activity behind the popup; popDismiss sets it back to 1.
            setBackgroundAlpha(0.5f);
        }
    }


    /**
     * 关闭底部的POP
     */
    private void popDismiss() {
        // May run twice, once from a row or cancel tap and again from the dismiss listener; the
        // isShowing guard makes the second call only reset the alpha.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        setBackgroundAlpha(1f);
    }

    /**
     * pop条目的绑定显示
     * @param view
     * @param type
     */
    private void rvSetting(View view, final int type) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.tv_pick_rv);
        CertifyPopAdapter adapter = new CertifyPopAdapter(cpbBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        //点击取消
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDismiss();
            }
        });

        //条目点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                popDismiss();
                switch (type) {
                    case CertifyPopAdapter.SELECT_SEX:
                        timaCertifySexTv.setText(sex[position]);
                        gender = sexCode[position];
                        break;
                    case CertifyPopAdapter.SELECT_IDTYPE:
                        timaCertifyTypeTv.setText(idType[position]);
                        ownercerttype = idTypeCode[position];
                        break;
                }
            }
        });
    }

    /**
     * 在POP显示之前赋值
     *
     * @param type
     */
    private void setData(int type) {
        // Rows are rebuilt from scratch; only the last row gets true. For example, the sex popup
        // yields (false, 男, M) then (true, 女, F).
        cpbBeans.clear();
        CertifyPopBean cpb = null;
        switch (type) {
            case CertifyPopAdapter.SELECT_SEX:
                for (int i = 0; i < sex.length; i++) {
                    if (i != sex.length - 1) {
                        cpb = new CertifyPopBean(false, sex[i], sexCode[i]);
                    } else {
                        cpb = new CertifyPopBean(true, sex[i], sexCode[i]);
                    }
                    cpbBeans.add(cpb);
                }
                break;
            case CertifyPopAdapter.SELECT_IDTYPE:
                for (int i = 0; i < idType.length; i++) {
                    if (i != idType.length - 1) {
                        cpb = new CertifyPopBean(false, idType[i], idTypeCode[i]);
                    } else {
                        cpb = new CertifyPopBean(true, idType[i], idTypeCode[i]);
                    }
                    cpbBeans.add(cpb);
                }
                break;
            case CertifyPopAdapter.SELECT_PIC:
                for (int i = 0; i < picSum.length; i++) {
                    if (i != picSum.length - 1) {
                        // Both photo-source rows carry the same code "2".
                        cpb = new CertifyPopBean(false, picSum[i], "2");
                    } else {
                        cpb = new CertifyPopBean(true, picSum[i], "2");
                    }
                    cpbBeans.add(cpb);
                }
                break;
        }
    }


    /**
     * 设置窗口背景透明度，弹出POP时使背景变暗
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Window alpha 0.5 dims the whole activity window while a popup is open; 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.iv_title_back,R.id.tima_certify_sex, R.id.tima_certify_type, R.id.tima_certify_pic_event1
    , R.id.tima_certify_pic_event2, R.id.tima_certify_pic_event3, R.id.tima_certify_put})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            killMyself();
        } else if (i == R.id.tima_certify_sex) {             //选择性别
            // Hides the keyboard first so it does not cover the bottom popup.
            hideKeyBoard(view);
            showSelect(CertifyPopAdapter.SELECT_SEX);
        } else if (i == R.id.tima_certify_type) {            //选择证件类型
            hideKeyBoard(view);
            showSelect(CertifyPopAdapter.SELECT_IDTYPE);
        } else if (i == R.id.tima_certify_pic_event1) {      //上传正面照
            selectPic(picCode1);
        } else if (i == R.id.tima_certify_pic_event2) {      //上传背面照
            selectPic(picCode2);
        } else if (i == R.id.tima_certify_pic_event3) {      //上传手拿证件照
            selectPic(picCode3);
        } else if (i == R.id.tima_certify_put) {             //认证提交
            beginCommit();
        }
    }

    /**
     * 开始提交认证办理
     */
    private void beginCommit() {
        // Moves focus off the text fields before their values are read.
        timaCertifyPicEvent1.requestFocus();
        String vin = timaCertifyVin.getText().toString().trim();
        String username = timaCertifyName.getText().toString().trim();
        String ownercertid = timaCertifyNumid.getText().toString().trim();
        String ownercertaddr = timaCertifyIdaddress.getText().toString().trim();
        String servnumber = timaCertifyPhone.getText().toString().trim();
        String ownercontact = timaCertifyAddress.getText().toString().trim();
        String email = timaCertifyEmail.getText().toString().trim();
        // Checks run top to bottom and stop at the first failure, so only one message appears.
        // Address, contact and email are never required.
        if (TextUtils.isEmpty(vin)) {
            showMessage("车辆VIN码不能为空");
        } else if (TextUtils.isEmpty(username)) {
            showMessage("姓名不能为空");
        } else if (TextUtils.isEmpty(gender)) {
            showMessage("性别不能为空");
        } else if (TextUtils.isEmpty(ownercerttype)) {
            showMessage("证件类型不能为空");
        } else if (TextUtils.isEmpty(ownercertid)) {
            showMessage("证件号码不能为空");
        } else if (TextUtils.isEmpty(request.getPic1())) {
            showMessage("证件正面照不能为空");
        } else if (TextUtils.isEmpty(request.getPic2())) {
            showMessage("证件正背面照不能为空");
        } else if (TextUtils.isEmpty(request.getFacepic())) {
            showMessage("手持证件照不能为空");
        } else if (TextUtils.isEmpty(servnumber)) {
            showMessage("联系电话不能为空");
        } else if(servnumber.length()!=11||!servnumber.startsWith("1")){
            showMessage("请输入正确的手机号码");
        }else {
            // Reached only when every check passes; the three photos are already on request from
            // onActivityResult.
            request.setGender(gender);
            request.setOwnercerttype(ownercerttype);
            request.setVin(vin);
            request.setOwnercertaddr(ownercertaddr);
            request.setEmail(email);
            request.setOwnercontact(ownercontact);
            request.setServnumber(servnumber);
            request.setOwnercertid(ownercertid);
            request.setUsername(username);
            mPresenter.upCertifyData(request);
        }
    }

    /**
     * 选择图片
     */
    private void selectPic(int picCode) {
        // Any exception from launching the picker is printed and swallowed, leaving the slot
        // unchanged.
        try {
            SuperCommonImplUtils.getSuperCommon().selectPic(CertifyServiceActivity.this, picCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示时使用xUtils进行图片显示
     *
     * @param path
     */
    private void setImageByPath(String path, int picCode) {
        try {
            // Center-cropped preview; the upload placeholder image shows while the preview loads
            // and if loading fails.
            ImageOptions imageOptions = new ImageOptions
                    .Builder()
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    .setCrop(true)
                    .setFailureDrawableId(R.mipmap.tima_certify_img_upload)
                    .setLoadingDrawableId(R.mipmap.tima_certify_img_upload)
                    .build();
            // The code chooses which preview to fill and reveals that slot's watermark view; an
            // unknown code changes nothing.
            switch (picCode) {
                case picCode1:
                    x.image().bind(timaCertifyPic1, path, imageOptions);
                    timaCertifyWatermark1.setVisibility(View.VISIBLE);
                    break;
                case picCode2:
                    x.image().bind(timaCertifyPic2, path, imageOptions);
                    timaCertifyWatermark2.setVisibility(View.VISIBLE);
                    break;
                case picCode3:
                    x.image().bind(timaCertifyPic3, path, imageOptions);
                    timaCertifyWatermark3.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断设备的虚拟按键是否存在
     */
    private boolean checkDeviceHasNavigationBar() {

        // getSize gives the usable area and getRealSize the full display, so a real height of 1920
        // against a usable 1794 means bar space is reserved and the method returns true.
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();

        Point realSize = new Point();

        display.getSize(size);

        display.getRealSize(realSize);

        return realSize.y != size.y;
    }


    private void hideKeyBoard(View view) {
        InputMethodManager imm = ((InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE));
        // The lookup result is null-checked before use.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, leaving any earlier photo in place.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);

            // Only the three photo codes are handled, and only the first returned media item is
            // used.
            if(requestCode== picCode1||requestCode== picCode2||requestCode== picCode3){
                final List<ImageMedia> imageMedias = new ArrayList<>(1);
                BaseMedia media = medias.get(0);
                if (media instanceof ImageMedia) {
                    ImageMedia imageMedia = (ImageMedia) media;
                    // The image is compressed before its thumbnail path is read, so both the
                    // stored value and the preview use that thumbnail.
                    imageMedia.compress(new ImageCompressor(this),460800);
                    switch (requestCode) {
                        case picCode1:
                            // The converted thumbnail goes on request for upload, and the same
                            // path is shown in the first slot.
                            request.setPic1(FileUtils.getImageStr(imageMedia.getThumbnailPath()));
                            setImageByPath(imageMedia.getThumbnailPath(), picCode1);
                            break;
                        case picCode2:
                            request.setPic2(FileUtils.getImageStr(imageMedia.getThumbnailPath()));
                            setImageByPath(imageMedia.getThumbnailPath(), picCode2);
                            break;
                        case picCode3:
                            request.setFacepic(FileUtils.getImageStr(imageMedia.getThumbnailPath()));
                            setImageByPath(imageMedia.getThumbnailPath(), picCode3);
                            break;
                    }
                }
            }

        }
    }

}
