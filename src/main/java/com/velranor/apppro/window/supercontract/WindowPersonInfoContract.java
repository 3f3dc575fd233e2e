/*
 * Declares MVP roles for a screen of personal fields: the View exposes getters and setters for the
 * text fields, plus date picking and head image methods, and the Model takes three listeners. The
 * head image listener uses the nested OnHeadDataListener rather than OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.beans.WindowPersonInfoBean;
import com.velranor.apppro.window.interfaces.OnDataListener;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface WindowPersonInfoContract {

    interface View {

        void gotoSetFlag(int requestCode);

        void gotoPersonalInfor(int requestCode, String text);

        String getDriverDate();

        String getAddress();

        String getBirth();

        String getName();

        String getNickName();

        String getNumber();

        String getSex();

        void showToast(String message);

        void back();

        void setFlag(String motore, List<WindowPersonInfoBean.DataBean.TagNewsBean> tagNews);

        void setName(String name);

        void setNickName(String nickName);

        void setNumber(String number);

        void setAddress(String address);

        void setSex(String sex);

        void setBirth(String birt);

        void showDatePicker(List<Integer> dates, int tag);

        void setDriverDate(String date);

        void startToPhone();

        void setHeadImage(String url);

        void setHeadImageUrl(String bitmap);
    }

    interface Model {

        void setPersonalDataListener(OnDataListener listener);

        void setUpHeadListener(OnHeadDataListener listener);

        void setUpdataUserListener(OnDataListener listener);

        /**
         * Unlike OnDataListener it both supplies input, through fileData's map of String to File,
         * and receives the outcome through returnData or failData.
         */
        interface OnHeadDataListener {
            Map<String, File> fileData();

            void returnData(String avatar);

            void failData(String head);
        }
    }


    interface Presenter {

        void onCreate();

        void uploadAvatar(String path);

        void onClick(int id);

        void onDestroy();

        /**
         * Gets the picked values as an int array and a tag int, matching the List<Integer> and tag
         * pair that showDatePicker takes.
         */
        void onDatePickerSelector(int[] ints, int tag);
    }
}
