/*
 * Backs a personal-profile screen. On create it shows the stored phone number and then fetches the
 * profile, whose JSON is parsed into the view, saved as the user in preferences and stored as raw
 * JSON through DbUtil. Clicks are routed by view id to navigation, a sex dialog or date pickers.
 * Each update follows one pattern: show loading, pass the model a listener whose requstData
 * supplies the parameters and whose callbacks cancel loading. Successful date updates fetch the
 * profile again. onDestroy clears view, model and Gson, which is why several callbacks test view
 * before using it.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowPersonaInfoActivity;
import com.velranor.apppro.window.beans.SuperHeadImageBean;
import com.velranor.apppro.window.beans.WindowPersonInfoBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPersonInfoContract;
import com.velranor.apppro.window.supermodel.WindowPersonInfoModelImpl;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperDateUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;
import com.velranor.apppro.window.views.SuperSexSelectDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WindowPersonInfoPresenterImpl implements WindowPersonInfoContract.Presenter {

    /**
     * view接口
     */
    private WindowPersonInfoContract.View view;
    /**
     * Created in the constructor and set to null in onDestroy; requests are issued only by passing
     * a listener to one of its setters.
     */
    private WindowPersonInfoContract.Model model;
    /**
     * 上下文
     */
    private WeakReference<Context> weakReference;
    /**
     * Log tag used for the responses and for the submitted dates.
     */
    private String tag = "WindowPersonInfoPresenterImpl";
    /**
     * Shared Gson instance used to parse the profile and the avatar-upload responses.
     */
    private Gson mGson = GsonUtlis.getGson();


    /**
     * The context is held through a WeakReference so the presenter does not keep it alive. Every
     * use goes through weakReference.get(), which returns null once the context has been
     * collected.
     */
    public WindowPersonInfoPresenterImpl(WindowPersonInfoContract.View view, Context mContext) {
        this.view = view;
        this.weakReference = new WeakReference<Context>(mContext);
        model = new WindowPersonInfoModelImpl();
    }

    @Override
    public void onCreate() {
        // If getValue returns null, the concatenation passes the text "null" to the view rather
        // than null.
        String phoneNumber = SuperManage.superSp().getValue(weakReference.get(), "TIMANETWORK_PHONENUMBER_KEY");
        view.setNumber(phoneNumber + "");
        getPersonData();
    }

    /**
     * Shows the loading message and registers a listener for the profile. It runs from onCreate
     * and again after each successful date update, so the view is refilled from server values.
     */
    private void getPersonData() {
        SuperManage.instance().loading(weakReference.get()).loadingMessage("加载中...");
        model.setPersonalDataListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(tag, success);
                try {
                    // Loading is cancelled before parsing, so a parse or setBaseData failure,
                    // which the catch below swallows, does not leave the loading message up.
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    WindowPersonInfoBean windowPersonInfoBean = mGson.fromJson(success, WindowPersonInfoBean.class);
                    setBaseData(windowPersonInfoBean);
                    // The raw JSON is stored only after setBaseData returns normally. A
                    // NumberFormatException on a date field skips this save.
                    DbUtil.saveUserJson(success);

                } catch (Exception x) {
                    x.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                // The profile request supplies no parameters of its own.
                return null;
            }
        });

    }

    /**
     * Copies the parsed profile into the view field by field. A null bean does nothing. A bean
     * whose data is null throws at the log line, and the caller's catch absorbs it.
     */
    private void setBaseData(WindowPersonInfoBean windowPersonInfoBean) {
        SuperLogUtils.i(tag, "开始设置数据");
        if (windowPersonInfoBean != null) {
            SuperLogUtils.i(tag, "开始设置数据" + windowPersonInfoBean.getData().toString());
            WindowPersonInfoBean.DataBean dataBean = windowPersonInfoBean.getData();
            String name = dataBean.getName();
            // Built before the null check on the raw image URL, but it is only passed to the view
            // when that raw URL is non-null.
            String headUrl = SuperUrl.getDownPictureUrl(dataBean.getImageURL());
            String sex = dataBean.getGender();
            String address = dataBean.getAddress();
            String birthDate = dataBean.getBirthday();
            String driverData = dataBean.getDriverValidDate();
            String nickName = dataBean.getNickname();
            dataBean.isEnabled();
            if (name != null) {
                view.setName(name);
            }
            // Only "f" shows 女. Any other value, including null, "m" or an empty string, shows 男.
            if ("f".equals(sex)) {
                view.setSex("女");
            } else {
                view.setSex("男");
            }

            // Birthday and driver date arrive as numeric strings that are parsed as long and
            // formatted by SuperDateUtil. Non-numeric text throws, which skips address, avatar,
            // nickname, the preference save and the tags.
            if (birthDate != null) {
                view.setBirth(SuperDateUtil.getSelectDate(Long.parseLong(birthDate)));
            }
            if (driverData != null) {
                view.setDriverDate(SuperDateUtil.getSelectDate(Long.parseLong(driverData)));
            }
            if (address != null) {
                view.setAddress(address);
            }
            if (dataBean.getImageURL() != null) {
                view.setHeadImageUrl(headUrl);
            }

            // Nickname is shown only when it is non-empty, whereas name and address accept an
            // empty string.
            if (!TextUtils.isEmpty(nickName)) {
                view.setNickName(nickName);
            }

            // Stores the whole bean through the application context. If the weak reference has
            // been cleared, this throws and the caller's catch stops the tag update below.
            SuperManage.getSuperCommon().saveSpUser(windowPersonInfoBean, weakReference.get().getApplicationContext());
            // The label joins at most the first two tag names, and the full list goes to the view.
            // For example, tags [A, B, C] give "A,B", [A] gives "A" and an empty list gives "". A
            // null list gives "" with an empty list.
            if (dataBean.getTagNews() != null) {
                String flagName = "";
                if (dataBean.getTagNews().size() > 0) {
                    flagName = dataBean.getTagNews().get(0).getTagName();
                }
                if (dataBean.getTagNews().size() >= 2) {
                    flagName = flagName + "," + dataBean.getTagNews().get(1).getTagName();
                }
                view.setFlag(flagName, dataBean.getTagNews());
            } else {
                view.setFlag("", new ArrayList<>());
            }
        }
    }

    /**
     * Uploads the picked image under the form key "file". On success the returned relative URL is
     * made absolute and saved under the head-image key, which the QR-code screen reads.
     */
    @Override
    public void uploadAvatar(final String path) {
        SuperManage.instance().loading(weakReference.get()).loadingMessage("加载中...");
        model.setUpHeadListener(new WindowPersonInfoContract.Model.OnHeadDataListener() {
            @Override
            public Map<String, File> fileData() {
                Map<String, File> map = new HashMap<String, File>();
                map.put("file", new File(path));
                return map;
            }

            @Override
            public void returnData(String result) {
                SuperLogUtils.i(tag, result);
                // Loading is cancelled before the null checks, so an empty result or a destroyed
                // view still clears it.
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                try {
                    if (view != null && result != null) {
                        SuperHeadImageBean superHeadImageBean = mGson.fromJson(result, SuperHeadImageBean.class);
                        if (superHeadImageBean != null) {
                            /**
                             * 获取头像完整路径
                             */
                            String url = SuperUrl.getDownPictureUrl(superHeadImageBean.getData().getImageURL());
                            //保存头像完整路径
                            SuperManage.superSp().save(weakReference.get(), "TIMANETWORK_HEADIMAGEURL_KEY", url);
                            // The view shows the local file path, not the saved remote URL, so the
                            // new picture appears without downloading it.
                            view.setHeadImageUrl(path);
                        }
                    }
                } catch (Exception x) {
                    x.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(fail);
            }
        });
    }

    /**
     * Dispatches clicks by view id; ids not listed here are ignored.
     */
    @Override
    public void onClick(int id) {
        if (id == R.id.tima_newcommon_back) {
            view.back();
        } else if (id == R.id.tima_personal_head_btn) {
            view.startToPhone();
        } else if (id == R.id.tima_personal_info_name_click) {
            // The request code and current text go to the edit screen. Name, address and nickname
            // codes are the ones WindowRePeinfoPresenterImpl switches on.
            view.gotoPersonalInfor(WindowPersonaInfoActivity.REQUEST_NAME, view.getName());
        } else if (id == R.id.tima_personal_info_sex_click) {
            String getSex = view.getSex();
            SuperLogUtils.i("dev", getSex + "1");
            // 女 preselects false; 男 and any other text preselect true. A null value from getSex
            // throws here.
            if (getSex.equals("男")) {
                showSexSelect(true);
            } else if (getSex.equals("女")) {
                showSexSelect(false);
            } else {
                showSexSelect(true);
            }
        } else if (id == R.id.tima_personal_info_birth_click) {
            String birthDate = view.getBirth();
            // An empty birthday opens the picker at 1985-01-01 with index 1. A non-empty value
            // opens it only if checkDate accepts it; otherwise the click does nothing.
            if (TextUtils.isEmpty(birthDate)) {
                view.showDatePicker(SuperDateUtil.getDateForString("1985-01-01"), 1);
            } else {
                if (SuperControllerUtils.checkDate(birthDate))
                    view.showDatePicker(SuperDateUtil.getDateForString(birthDate), 1);
            }
        } else if (id == R.id.tima_personal_info_driver_click) {
            String driverDate = view.getDriverDate();
            // An empty driver date opens the picker at today's date with index 2. The date is
            // formatted as yyyy-MM-dd and then parsed back by getDateForString.
            if (TextUtils.isEmpty(driverDate)) {
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calender = Calendar.getInstance();
                Date date = new Date();
                calender.setTime(date);
                String nowString = ft.format(calender.getTime());
                view.showDatePicker(SuperDateUtil.getDateForString(nowString), 2);
            } else {
                if (SuperControllerUtils.checkDate(driverDate))
                    view.showDatePicker(SuperDateUtil.getDateForString(driverDate), 2);
            }
        } else if (id == R.id.tima_personal_info_address_click) {
            view.gotoPersonalInfor(WindowPersonaInfoActivity.REQUEST_ADDRESS, view.getAddress());
        } else if (id == R.id.layout_nickname) {
            view.gotoPersonalInfor(WindowPersonaInfoActivity.REQUEST_NICKNAME, view.getNickName());
        } else if (id == R.id.layout_flag) {
            view.gotoSetFlag(WindowPersonaInfoActivity.REQUEST_FLAG);
        }
    }

    //性别选择对话框
    SuperSexSelectDialog dialog;

    /**
     * Builds a new dialog on each call and keeps it in the field so the update callbacks and
     * onDestroy can dismiss it. Both save callbacks submit the chosen value the same way.
     */
    private void showSexSelect(boolean sex) {
        dialog = new SuperSexSelectDialog.Builder(weakReference.get()).setBaseSex(sex).setSaveOnclickListener(new SuperSexSelectDialog.SaveOnclickListener() {
            @Override
            public void saveM(String sex) {
                suportSex(sex);
            }

            @Override
            public void saveF(String sex) {
                suportSex(sex);
            }
        }).create();
        dialog.show();
    }

    //提交性别
    private void suportSex(final String sex) {
        // Sends the chosen value as "gender". On success it is saved under the gender key, which
        // the QR-code screen reads with "m" as default, and the dialog closes. Unlike the date
        // updates, the profile is not fetched again.
        SuperManage.instance().loading(weakReference.get()).loadingMessage("加载中...");
        model.setUpdataUserListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(tag, success);
                try {
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    //保存性别
                    SuperManage.superSp().save(weakReference.get(), "TIMANETWORK_GENDERTTYPE_KEY", sex);
                    if (view != null) {
                        view.setSex(sex);
                    }
                    dialog.dismiss();
                } catch (Exception x) {
                    x.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {

                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(fail);
                // The dialog is dismissed on failure as well, so the user must reopen it to retry.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> requestMap = new HashMap<>();
                requestMap.put("gender", sex);
                return requestMap;
            }
        });
    }

    @Override
    public void onDatePickerSelector(int[] date, int index) {
        // Builds yyyy-MM-dd by zero-padding values below 10. For example, [2020, 3, 7] gives
        // "2020-03-07" and [2020, 12, 25] gives "2020-12-25". Index 1 updates the birthday, index
        // 2 the driver date, and any other index is ignored.
        final String btnDate = date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2]));
        if (index == 1) {
            setBirth(btnDate);//设置生日
        } else if (index == 2) {
            setDriverDate(btnDate);
        }

    }

    //设置有效期
    private void setDriverDate(String btnDate) {
        // Sends the date as "driverValidDate". On success the view shows the picked text at once,
        // and getPersonData then replaces it with the server's value.
        SuperManage.instance().loading(weakReference.get()).loadingMessage("加载中...");
        model.setUpdataUserListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(tag, success);
                try {
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    if (view != null) {
                        view.setDriverDate(btnDate);
                    }
                    getPersonData();
                } catch (Exception x) {
                    x.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {

                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> requestMap = new HashMap<>();

                SuperLogUtils.i(tag, btnDate);
                requestMap.put("driverValidDate", btnDate);
                return requestMap;
            }
        });
    }

    //设置生日
    private void setBirth(String btnDate) {
        // Same flow as setDriverDate, sending "birthday". Here the view update sits outside the
        // try, so only the reload is guarded.
        SuperManage.instance().loading(weakReference.get()).loadingMessage("加载中...");
        model.setUpdataUserListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                if (view != null) {
                    view.setBirth(btnDate);
                }
                try {
                    getPersonData();
                } catch (Exception x) {
                    x.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {

                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> requestMap = new HashMap<>();

                SuperLogUtils.i(tag, btnDate);
                requestMap.put("birthday", btnDate);
                return requestMap;
            }
        });
    }


    /**
     * Clears references so late callbacks find view null. The dialog is dismissed and released
     * only while it is showing.
     */
    @Override
    public void onDestroy() {
        mGson = null;
        view = null;
        model = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
