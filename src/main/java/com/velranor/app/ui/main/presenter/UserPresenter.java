/*
 * Reports the user's activity through UserModel only when the locally stored activity date differs
 * from today. The stored date lives in a GetMsgTime row keyed by the user's mobile number.
 * validateUserLoginInfo reads that row through getOldTime and requests only on a mismatch. On
 * success it writes the server's "date" value back through saveActivityTime. Both helpers fetch
 * the DbUtils instance lazily and share it through a field.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.table.GetMsgTime;
import com.velranor.app.ui.main.model.UserModel;
import com.velranor.app.ui.main.presenter.iml.IUserPresenter;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import org.xutils.common.util.LogUtil;

public class UserPresenter implements IUserPresenter {

	private UserModel model;
	private Context mContext;
	/**
	 * Fetched on first use by whichever of getOldTime and saveActivityTime runs first.
	 */
	private DbUtils myDBHelper;
	private GetMsgTime getMsgTime;

	public UserPresenter(Context mContext) {
		this.model = new UserModel();
		this.mContext = mContext;
	}

	@Override
	public void validateUserLoginInfo() {
		if (UserManage.isLogin(mContext)) {
			// 已登陆
			// 从本地获取活动信息最后推送时间
			String oldTime = getOldTime();
			// The request is skipped only when the saved value equals VeDate.getStringDateShort()
			// exactly, so the stored "date" must use the same format.
			if (!VeDate.getStringDateShort().equals(oldTime)) {
				model.validateUserLoginInfo(mContext, new ICallBack<String>() {

					@Override
					public void onResult(String data, boolean isOk) {
						if (isOk) {
							if (Tools.isSuccess(data)) {
								saveActivityTime(Tools.getJsonStr(data, "date"));
								LogUtil.e("用户活跃信息成功");
							} else {
								LogUtil.e("用户活跃信息失败");
							}
						}
					}
				});
			} else {
				LogUtil.e("用户活跃信息,今日义推送过了，不再请求");
			}

		} else {
			LogUtil.e("用户活跃信息,未登陆不请求");
		}

	}

	/**
	 * Returns "" when no row exists or the lookup fails, so the date check then always sends the
	 * request.
	 */
	private String getOldTime() {
		String time = "";
		if (myDBHelper == null) {
			myDBHelper = MyDBHelper.getHelper(mContext);
		}
		try {
			// The row found here is also kept in the getMsgTime field, while saveActivityTime
			// works on its own local copy.
			getMsgTime = myDBHelper.findById(GetMsgTime.class, UserManage.getUserInfo(mContext).getMobile());
			if (getMsgTime == null) {
				time = "";
			} else {
				time = getMsgTime.getActivityTime();
			}
		} catch (DbException e) {
			time = "";
			e.printStackTrace();
		}
		return time;

	}

	private void saveActivityTime(String newTime) {
		if (myDBHelper == null) {
			myDBHelper = MyDBHelper.getHelper(mContext);
		}
		try {
			GetMsgTime getMsgTime = myDBHelper.findById(GetMsgTime.class,
					UserManage.getUserInfo(mContext).getMobile());
			// The first save creates a row keyed by the mobile number through setGtle, and
			// saveOrUpdate then inserts it or updates an existing row.
			if (getMsgTime == null) {
				getMsgTime = new GetMsgTime();
				getMsgTime.setGtle(UserManage.getUserInfo(mContext).getMobile());
			}
			getMsgTime.setActivityTime(newTime);
			myDBHelper.saveOrUpdate(getMsgTime);
		} catch (DbException e) {
			e.printStackTrace();
		}

	}
}
