/*
 * Shows and edits the user's profile: avatar, name, sex, birth date, phone, driver date, address,
 * nickname and tags. A presenter fills the fields through the setters and reads them back through
 * the getters, and clicks reach it after a per-view repeat-click check. Edits happen in child
 * activities started with request codes, and onActivityResult sends their results back. The avatar
 * goes from a single-image pick in the Boxing picker to a crop screen, then to afterCrop.
 * afterCrop broadcasts the new path, saves it, shows it and asks the presenter to upload it.
 */
package com.velranor.apppro.window.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.ChangePhotoEvent;
import com.velranor.apppro.window.beans.NickNamekEvent;
import com.velranor.apppro.window.beans.SuperLoginBundleBean;
import com.velranor.apppro.window.beans.TagBean;
import com.velranor.apppro.window.beans.WindowPersonInfoBean;
import com.velranor.apppro.window.supercontract.WindowPersonInfoContract;
import com.velranor.apppro.window.superpresenter.WindowPersonInfoPresenterImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperDateUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.velranor.apppro.window.views.SuperDatePickerDialog;
import com.velranor.apppro.window.views.boxing.BoxingActivity;
import com.velranor.apppro.window.views.boxing.BoxingGlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 个人信息页
 */
public class WindowPersonaInfoActivity extends BaseActivity implements WindowPersonInfoContract.View {

    private Intent mIntent;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_personal_head_btn)
    View timaPersonalHeadBtn;
    @BindView(R.id.tima_personal_info_name)
    TextView timaPersonalInfoName;
    @BindView(R.id.tima_personal_info_name_click)
    View timaPersonalInfoNameClick;
    @BindView(R.id.tima_personal_info_sex)
    TextView timaPersonalInfoSex;
    @BindView(R.id.tima_personal_info_sex_click)
    View timaPersonalInfoSexClick;
    @BindView(R.id.tima_personal_info_birth)
    TextView timaPersonalInfoBirth;
    @BindView(R.id.tima_personal_info_birth_click)
    View timaPersonalInfoBirthClick;
    @BindView(R.id.tima_personal_info_driver)
    TextView timaPersonalInfoDriver;
    @BindView(R.id.tima_personal_info_driver_click)
    View timaPersonalInfoDriverClick;
    @BindView(R.id.tima_personal_head)
    ImageView timaPersonalHead;
    private WindowPersonInfoContract.Presenter presenter;
    /**
     * Kept so onDestroy can dismiss a picker that is still on screen.
     */
    private Dialog dateDialog;

    @BindView(R.id.tima_personal_info_phone)
    TextView timaPersonalInfoPhone;
    @BindView(R.id.tima_personal_info_address)
    TextView timaPersonalInfoAddress;
    @BindView(R.id.tima_personal_info_address_click)
    View timaPersonalInfoAddressClick;

    private SuperLoginBundleBean bean;

    @BindView(R.id.layout_nickname)
    LinearLayout layoutNickName;
    @BindView(R.id.layout_flag)
    LinearLayout layoutFlag;
    @BindView(R.id.txt_nickname)
    TextView txtNickName;
    @BindView(R.id.txt_flag)
    TextView txtFlag;

    private static final int REQUEST_PICK_AVATAR = 87;
    private static final int REQUEST_CROP_AVATAR = 88;
    /**
     * gotoPersonalInfor uses its which argument as the request code. The switch in
     * onActivityResult acts only when the presenter passes one of these public values, for example
     * 89 for the name.
     */
    public static final int REQUEST_NAME = 89;
    public static final int REQUEST_NICKNAME = 90;
    public static final int REQUEST_ADDRESS = 91;
    public static final int REQUEST_FLAG = 92;

    private String TAG = "WindowPersonaInfoActivity";
    /**
     * Rebuilt by setFlag each time, then handed to the tag screen in gotoSetFlag.
     */
    private ArrayList<TagBean.DataBean> allTags = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_window_personal_info;
    }

    @Override
    public void initView() {
        // Installs the Glide-based media loader before anything can call the picker or displayRaw.
        onBoxing();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        timaCommonTitle.setText("个人资料");
        mIntent = getIntent();
        presenter = new WindowPersonInfoPresenterImpl(this, this);
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_personal_head_btn, R.id.tima_personal_info_name_click,
            R.id.tima_personal_info_sex_click, R.id.tima_personal_info_birth_click, R.id.tima_personal_info_phone,
            R.id.tima_personal_info_address_click, R.id.layout_nickname, R.id.layout_flag})
    public void onClick(View view) {
        int timaViewId = view.getId();
        // Clicks that isFastDoubleClick reports as repeats for this id, with 2000 as the window
        // argument, are dropped. All others go to the presenter by view id.
        if (!SuperControllerUtils.isFastDoubleClick(timaViewId, 2000)) {
            presenter.onClick(timaViewId);
        }
    }

    private void onBoxing() {
        IBoxingMediaLoader loader = new BoxingGlideLoader();
        // Registers the loader on the shared BoxingMediaLoader instance, which setHeadImage and
        // the picker screen then use.
        BoxingMediaLoader.getInstance().init(loader);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startToPhone() {
        // Single-image mode, with a placeholder for media not yet shown and a camera icon, so the
        // user can also take a new photo.
        BoxingConfig multiImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .withMediaPlaceHolderRes(com.velranor.apppro.window.R.mipmap.ic_boxing_default_image)
                .needCamera(com.velranor.apppro.window.R.mipmap.ic_boxing_camera_white);
        Boxing.of(multiImgConfig)
                .withIntent(this, BoxingActivity.class).start(this, REQUEST_PICK_AVATAR);
    }

    @Override
    public void setHeadImage(String path) {
        SuperLogUtils.i(TAG, path);
        // Draws the local file at 100 by 100 into the head view and shows a toast for success or
        // failure.
        BoxingMediaLoader.getInstance().displayRaw(timaPersonalHead, path, 100, 100, new IBoxingCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(WindowPersonaInfoActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Throwable t) {
                Toast.makeText(WindowPersonaInfoActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setHeadImageUrl(String path) {
        try {
            // Loading and failure both show the default head drawable, and the image is
            // center-cropped to a circle.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    .setCircular(true)
                    .setCrop(true)
                    .setFailureDrawableId(com.velranor.apppro.window.R.mipmap.timanetworks_personal_head)
                    .setLoadingDrawableId(com.velranor.apppro.window.R.mipmap.timanetworks_personal_head)
                    .setParamsBuilder(new ImageOptions.ParamsBuilder() {
                        @Override
                        public RequestParams buildParams(RequestParams requestParams, ImageOptions imageOptions) {
                            // Each request built for these options has auto-resume turned off.
                            requestParams.setAutoResume(false);
                            return requestParams;
                        }
                    })
                    .build();
            x.image().bind(timaPersonalHead, path, imageOptions);
        } catch (Exception e) {
            // Errors are only logged, with "161" added to the message, and the head view keeps
            // whatever it showed before.
            SuperLogUtils.i(TAG, e.getMessage() + "161");
        }
    }

    @Override
    public void gotoPersonalInfor(int which, String defaultValue) {
        Intent gotoMyInfoIntent = new Intent(WindowPersonaInfoActivity.this, WindowRePersonalInfoActivity.class);
        gotoMyInfoIntent.putExtra("TIMA_REPERSONAL_INFO", which);
        gotoMyInfoIntent.putExtra("SUPERINFOMESSAGE", defaultValue);
        startActivityForResult(gotoMyInfoIntent, which);
    }

    @Override
    public void showDatePicker(List<Integer> dateList, final int type) {
        SuperDatePickerDialog.Builder builder = new SuperDatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new SuperDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                // Hands the picked date back to the presenter with the same type, so one picker
                // serves several date fields.
                presenter.onDatePickerSelector(date, type);
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(dateList.get(0) - 1)
                .setSelectMonth(dateList.get(1) - 1)
                .setSelectDay(dateList.get(2) - 1)
                .setTextSize(14);
        // Only type 1 limits the picker to today's date. The year comes from getYear, and the
        // month and day come from entries 1 and 2 of today's parsed date.
        if (type == 1){
            builder.setMaxYear(SuperDateUtil.getYear());
            builder.setMaxMonth((int) SuperDateUtil.getDateForString(SuperDateUtil.getToday()).get(1));
            builder.setMaxDay((int) SuperDateUtil.getDateForString(SuperDateUtil.getToday()).get(2));
        }
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    public void setName(String nickName) {
        timaPersonalInfoName.setText(nickName);
    }

    @Override
    public void setSex(String sex) {
        // "女" and "f" both show "女". Every other value, including null or empty, shows "男".
        if ("女".equals(sex) || "f".equals(sex)) {
            timaPersonalInfoSex.setText("女");
        } else {
            timaPersonalInfoSex.setText("男");
        }
    }

    @Override
    public void setBirth(String birth) {
        timaPersonalInfoBirth.setText(birth);
    }

    @Override
    public void setNumber(String number) {
        timaPersonalInfoPhone.setText(number);
    }

    @Override
    public void setDriverDate(String driverDate) {
        timaPersonalInfoDriver.setText(driverDate);
    }

    @Override
    public void setAddress(String address) {
        timaPersonalInfoAddress.setText(address);
    }

    @Override
    public void setNickName(String nickname) {
        txtNickName.setText(nickname);
    }

    @Override
    public void setFlag(String flag, List<WindowPersonInfoBean.DataBean.TagNewsBean> tags) {
        txtFlag.setText(flag);
        // Replaces the list instead of appending to it, so only the presenter's latest tags are
        // passed on. tags must not be null, or the loop throws.
        allTags = new ArrayList<>();
        // Writes the tag-set marker to preferences on every call, even when tags is empty.
        SuperManage.superSp().save(this, "IS_SETTED_TAG", "IS_SETTED_TAG");
        for (WindowPersonInfoBean.DataBean.TagNewsBean tag : tags) {
            TagBean.DataBean tags_new = new TagBean.DataBean();
            tags_new.setId(tag.getId());
            tags_new.setTagName(tag.getTagName());
            allTags.add(tags_new);
        }
    }

    @Override
    public void gotoSetFlag(int requestFlag) {
        Intent intent = new Intent(this, MyTagActivity.class);
        Bundle bundle = new Bundle();
        // The list travels as a Serializable inside a Bundle, and both the bundle entry and the
        // extra use the key "tags".
        bundle.putSerializable("tags", allTags);
        intent.putExtra("tags", bundle);
        startActivityForResult(intent, requestFlag);
    }

    @Override
    public String getSex() {
        // The text getters trim their values. getNickName is the exception: it returns "" for
        // empty text and is otherwise untrimmed.
        return timaPersonalInfoSex.getText().toString().trim();
    }

    @Override
    public String getName() {
        return timaPersonalInfoName.getText().toString().trim();
    }

    @Override
    public String getBirth() {
        return timaPersonalInfoBirth.getText().toString().trim();
    }

    @Override
    public String getDriverDate() {
        return timaPersonalInfoDriver.getText().toString().trim();
    }

    @Override
    public String getNumber() {
        return timaPersonalInfoPhone.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return timaPersonalInfoAddress.getText().toString().trim();
    }

    @Override
    public String getNickName() {
        return TextUtils.isEmpty(txtNickName.getText()) ? "" : txtNickName.getText().toString();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling any child screen changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_AVATAR) {
                try {
                    ArrayList<BaseMedia> medias = Boxing.getResult(data);
                    // Only the first picked item is used. A null or empty result starts no crop.
                    if (null != medias && medias.size() > 0) {
                        BaseMedia media = medias.get(0);
                        String avatarPath = media.getPath();
                        Intent intent = new Intent(this, AvatarCropActivity.class);
                        // The crop screen receives the picked file as a file Uri under the "URI"
                        // extra.
                        intent.putExtra("URI", Uri.fromFile(new File(avatarPath)));
                        startActivityForResult(intent, REQUEST_CROP_AVATAR);
                    }
                } catch (Exception e) {
                    SuperLogUtils.i(TAG, e.getMessage() + "161");
                }
            } else if (requestCode == REQUEST_CROP_AVATAR) {
                try {
                    // The crop screen returns the saved file under "path". A null path is ignored,
                    // and any thrown error is only printed.
                    String file = data.getStringExtra("path");
                    if (null != file) {
                        afterCrop(file);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                // value is "" when there is no result intent. It can still be null if the extra is
                // missing.
                String value = data == null ? "" : data.getStringExtra("value");
                switch (requestCode) {
                    case REQUEST_NAME:
                        // The name is set only when the value is non-empty. Nickname and address
                        // below take the value as is, even when it is empty.
                        if (!TextUtils.isEmpty(value)) {
                            setName(value);
                        }
                        break;
                    case REQUEST_NICKNAME:
                        setNickName(value);
                        // Other screens are told about the new nickname through the default
                        // EventBus.
                        EventBus.getDefault().post(new NickNamekEvent(value));
                        break;
                    case REQUEST_ADDRESS:
                        setAddress(value);
                        break;
                }
                // Runs for every OK result that is neither pick nor crop, including REQUEST_FLAG,
                // which has no case above.
                presenter.onCreate();
            }
        }
    }

    private void afterCrop(String avatarPath) {
        // Posts the event and saves the path under the head-image key before showing it locally.
        // The presenter upload comes last.
        EventBus.getDefault().post(new ChangePhotoEvent(avatarPath));
        SuperManage.superSp().save(this, "TIMANETWORK_HEADIMAGEURL_KEY", avatarPath);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setCircular(true)
                .setCrop(true)
                .setFailureDrawableId(com.velranor.apppro.window.R.mipmap.timanetworks_personal_head)
                .setLoadingDrawableId(com.velranor.apppro.window.R.mipmap.timanetworks_personal_head)
                .build();
        x.image().bind(timaPersonalHead, avatarPath, imageOptions);
        presenter.uploadAvatar(avatarPath);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a picker that is still showing before the activity goes away. The presenter is
        // released just before the base class tears down.
        if (dateDialog != null && dateDialog.isShowing()) {
            dateDialog.dismiss();
        }
        dateDialog = null;
        mIntent = null;
        bean = null;
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sizes the action bar to the status-bar height again each time the screen becomes
        // visible.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }
}
