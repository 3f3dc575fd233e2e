/*
 * Persists the login session and user profile fields into the app's key-value store obtained from
 * SuperManage.superSp(), and clears them again on logout. saveSpLogin writes the full set from a
 * login response, including the encrypted token, uid and first-login flag. saveSpUser refreshes
 * only the profile fields from a profile response. Both mirror the mobile number as a small JSON
 * string into a separate private SharedPreferences file named "USER_INFO". deleteSpLayout removes
 * the stored keys, clears that mirror, resets the home refresh flag and records "0" through
 * DbUtil.
 */
package com.velranor.apppro.window.utils.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.beans.WindowPersonInfoBean;
import com.velranor.apppro.window.interfaces.SuperLoginSpSave;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;
import com.velranor.apppro.window.utils.sign.AESOperatorUtil;

public class SuperLoginSpSaveImpl implements SuperLoginSpSave {
    private static final String TAG = "SuperLoginSpSaveImpl";

    @Override
    public void saveSpLogin(SuperLoginSuccessBean successBean, Context context) {

        /**
         * 保存用户登录信息
         */
        SuperLoginSuccessBean.DataBean dataBean = successBean.getData();

        //保存Token到sp（不能为空）
        String token = dataBean.getToken();
        // An empty or null token is only logged, and save is not called, so any token stored by an
        // earlier login stays under this key.
        if (!TextUtils.isEmpty(token)) {
            // The stored value is the output of encrypt(), not the raw token, so any code reading
            // this key gets the encrypted form.
            SuperManage.superSp().save(context, "TIMANETWORK_SUPERAPP_TOKEN_KEY", ((AESOperatorUtil.getInstance()).encrypt(token)));
        }else {
            SuperLogUtils.e(TAG,"TOKEN 为空！！");
        }

        //保存phoneNumber 到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_PHONENUMBER_KEY",
                        dataBean.getMobile());

        //保存userType到sp（用户类型）
        SuperManage.superSp()
                .save(context, "TIMANETWORK_USERTYPE_KEY",
                        dataBean.getUserType());

        //保存用户名到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_NAME_KEY",
                        dataBean.getName());

        //存储是否第一次登陆
        SuperManage.superSp()
                .save(context, "TIMANETWORK_GIRSTLOGIN_KEY",
                        dataBean.isFirstLogin());

        //存储昵称到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_NICNAME_KEY",
                        dataBean.getNickname());

        //存储uid到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_IS_UID_KEY",
                        dataBean.getUid());

        //保存头像地址到sp（判断不为空）
        String headUrl = SuperUrl.getDownPictureUrl(dataBean.getImageURL());
        // When no URL is produced, the key is not written, so an avatar URL saved earlier remains
        // in place.
        if (headUrl != null) {
            SuperManage.superSp()
                    .save(context, "TIMANETWORK_HEADIMAGEURL_KEY",
                            headUrl);
        }

        //保存性别到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_GENDERTTYPE_KEY",
                        dataBean.getGender());


        //存储手机号码到车联网
        saveCarNet(context,dataBean.getMobile());

        // The mobile number is stored a second time under this key, which is not among the keys
        // deleteSpLayout removes, so it remains after logout.
        SuperManage.superSp().save(context,"TIMANETWORK_LOGIN_PHONENUMBER_2",dataBean.getMobile());
    }


    /**
     * 保存用户资料信息
     * @param bean
     * @param context
     */
    @Override
    public void saveSpUser(WindowPersonInfoBean bean, Context context) {
        // Unlike saveSpLogin, no token, uid or first-login flag is written here, so those keep the
        // values from the last login.
        WindowPersonInfoBean.DataBean dataBean = bean.getData();

        //保存phoneNumber 到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_PHONENUMBER_KEY",
                        dataBean.getMobile());

        //保存userType到sp（用户类型）
        SuperManage.superSp()
                .save(context, "TIMANETWORK_USERTYPE_KEY",
                        dataBean.getUserType());

        //保存用户名到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_NAME_KEY",
                        dataBean.getName());

        //存储昵称到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_NICNAME_KEY",
                        dataBean.getNickname());

        //保存头像地址到sp（判断不为空）
        String headUrl = SuperUrl.getDownPictureUrl(dataBean.getImageURL());
        if (headUrl != null) {
            SuperManage.superSp()
                    .save(context, "TIMANETWORK_HEADIMAGEURL_KEY",
                            headUrl);
        }

        //保存性别到sp
        SuperManage.superSp()
                .save(context, "TIMANETWORK_GENDERTTYPE_KEY",
                        dataBean.getGender());


        //存储手机号码到车联网
        saveCarNet(context,dataBean.getMobile());


    }


    /**
     * 删除sp
     * @param context
     */
    @Override
    public void deleteSpLayout(Context context) {
        // Keys for client type and private show/hide are deleted here although neither save method
        // in this class writes them.
        SuperManage.superSp().delete(context,"TIMANETWORK_SUPERAPP_TOKEN_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_PHONENUMBER_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_USERTYPE_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_NAME_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_NICNAME_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_CLIENTTYPE_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_HEADIMAGEURL_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_GENDERTTYPE_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_GIRSTLOGIN_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_IS_UID_KEY");
        SuperManage.superSp().delete(context,"TIMANETWORK_PRIVATE_HIDEORSHOW_KEY");

        //删除车联网手机号码存储
        deleteCarNet(context);

        //退出登录后，重置首页刷新标记
        SuperManage.mainMethodInstance().savaHomeFrush(context,false);

        //退出登录的登陆数据，保存至数据库
        try {
            // Any exception is caught and printed so that logout finishes even when the database
            // write fails.
            DbUtil.saveLoginJson("0");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 保存账号到车联网存储
     * @param context
     * @param account
     */
    private void saveCarNet(Context context,String account){
        // Built by string concatenation, so a null mobile gives {"username":"null"} because Java
        // turns null into the text "null".
        String userActualJason = "{\"username\":\"" + account + "\"}";

        SharedPreferences preferences = context.getSharedPreferences(
                "USER_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor sdit = preferences.edit();
        sdit.putString("USER_INFO", userActualJason);
        // commit() writes synchronously on the calling thread, so the entry is stored before
        // saveCarNet returns, unlike apply().
        sdit.commit();

    }

    /**
     * 删除车联网账号存储
     * @param context
     */
    private void deleteCarNet(Context context){
        // Only the "USER_INFO" entry is removed, and the preferences file itself remains.
        SharedPreferences sp = context.getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("USER_INFO");
        editor.commit();
    }
}
