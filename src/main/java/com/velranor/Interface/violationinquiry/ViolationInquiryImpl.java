/*
 * Opens the violation-query screen for a signed-in user, first syncing the user's car violation
 * info with the server unless today's sync has already run. The stored date of the last sync comes
 * from the legal model and is compared with today's short date string. If the two differ, car info
 * is queried, its data is saved, and only then is the regulations list fetched; otherwise the list
 * is fetched at once. Both paths handle the list result the same way, and a signed-out user is
 * sent to login.
 */
package com.velranor.Interface.violationinquiry;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.legalquery.LegalMyCarActivity;
import com.velranor.app.ui.main.model.LegalModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;

import org.xutils.common.util.LogUtil;

/*
所有违章查询的实现

 */
public class ViolationInquiryImpl implements IViolationInquiry {

    private static ViolationInquiryImpl instance;
    private LegalModel mLegalModel = new LegalModel();

    private ViolationInquiryImpl() {
    }

    public static ViolationInquiryImpl getInstance() {
        if (instance == null) {
            instance = new ViolationInquiryImpl();
        }
        return instance;
    }

    @Override
    public void goThirdPartyQuery(Context mContext) {

    }

    @Override
    public void goViolationInquiry(final Context mContext) {
        if (UserManage.isLogin(mContext)) {
            //查询数据.
            String time = mLegalModel.getOldTime(mContext);
            String nowTime = VeDate.getStringDateShort();
            // This is plain string equality, so the stored date and today's date must use the same
            // format for the once-per-day skip to apply.
            if (!nowTime.equals(time)) {
                mLegalModel.queryWzCarInfo(mContext, new ICallBack<String>() {
                    @Override
                    public void onResult(String data, boolean isOk) {
                        // If the request fails, or the sync reports failure below, only a log line
                        // is written, the list is never fetched and the user sees no screen.
                        if (isOk) {
                            if (Tools.isSuccess(data)) {
                                // The response's data field is passed to saveIllegalTime before
                                // the list is requested, so saving and fetching happen in that
                                // order.
                                mLegalModel.saveIllegalTime(mContext, Tools.getJsonStr(data, "data"));
                                mLegalModel.getRegulationsList(mContext, new ICallBack<String>() {
                                    @Override
                                    public void onResult(String result, boolean isOk) {
                                        // Success opens the list screen with the raw response. One
                                        // specific unknown-error message becomes a "not yet
                                        // available" toast, and any other error goes to
                                        // showErrMsg.
                                        if (Tools.isSuccess(result)) {
                                            Intent intent = new Intent(mContext, LegalMyCarActivity.class);
                                            intent.putExtra("data", result);
                                            mContext.startActivity(intent);
                                        } else if ("未知错误".equals(Tools.getErrMsg(result))) {
                                            Tools.showToast(mContext, "此功能暂未开放");
                                        } else {
                                            Tools.showErrMsg(mContext, result);
                                        }
                                    }
                                });

                            } else {
                                LogUtil.e("查询当前用户的违章信息,失败  后台同步规则");
                            }
                        }

                    }
                });

            } else {
                LogUtil.e("查询当前用户的违章信息,失败  后台同步规则,今天已同步过了");
                // The sync is skipped here, and the list result is handled exactly as in the sync
                // path above.
                mLegalModel.getRegulationsList(mContext, new ICallBack<String>() {
                    @Override
                    public void onResult(String result, boolean isOk) {

                        // Unlike the sync path, isOk is not checked here, so a failed request
                        // still reaches showErrMsg or the toast.
                        if (Tools.isSuccess(result)) {
                            Intent intent = new Intent(mContext, LegalMyCarActivity.class);
                            intent.putExtra("data", result);
                            mContext.startActivity(intent);
                        } else if ("未知错误".equals(Tools.getErrMsg(result))) {
                            Tools.showToast(mContext, "此功能暂未开放");
                        } else {
                            Tools.showErrMsg(mContext, result);
                        }
                    }
                });
            }
        } else {
            UserManage.loginPage(mContext);
        }
    }
}
