/*
 * Drives the message parts of the main screen through MsgModel: the unread-count badge, the newest
 * home messages, and the empty-list hint text. Each response is mapped to a view call. On any
 * failure the count becomes "0" and the list becomes null.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.HomeMsgInfo;
import com.velranor.app.ui.main.iview.IMsgView;
import com.velranor.app.ui.main.model.MsgModel;
import com.velranor.app.ui.main.presenter.iml.IMsgPresenter;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Tools;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class MsgPresenter implements IMsgPresenter {

	private Context mContext;
	private MsgModel msgModel;
	private IMsgView view;
	private Gson gson = new Gson();

	public MsgPresenter(Context mContext, IMsgView view) {
		this.mContext = mContext;
		this.msgModel = new MsgModel();
		this.view = view;
	}

	@Override
	public void getNoReadMsgCount() {
		msgModel.getNoReadMsgCount(mContext, new ICallBack<String>() {

			@Override
			public void onResult(String data, boolean isOk) {
				if (isOk) {
					// 未读消息返回成功
					if (Integer.parseInt(data) > 99) {
						data = "99+";
					}
					
					view.setNoReadMsgCount(data);
				} else {
					// A failed request resets the badge to "0" instead of leaving an old count.
					view.setNoReadMsgCount("0");
					LogUtil.e("获取未读消息失败");
				}
			}
		});
	}

	@Override
	public void inboxInfoNewHomePage() {
		// When the user is not logged in, no request is made and the view is not called.
		if (UserManage.isLogin(mContext)) {
			msgModel.inboxInfoNewHomePage(mContext, new ICallBack<String>() {

				@Override
				public void onResult(String data, boolean isOk) {
					if (isOk) {
						if (Tools.isSuccess(data)) {
							if (Tools.isThereData(data, "total")) {
								// Only this branch gives the view a list. Every other outcome
								// passes null, so the view must handle null.
								List<HomeMsgInfo> datalist = gson.fromJson(
										Tools.getJsonStr(data, "rows"),
										new TypeToken<List<HomeMsgInfo>>() {
										}.getType());
								view.inboxInfoNewHomePage(datalist);
							} else {
								view.inboxInfoNewHomePage(null);
							}
						} else {
							view.inboxInfoNewHomePage(null);
							Tools.showErrMsg(mContext, data);
						}
					} else {
						view.inboxInfoNewHomePage(null);
					}
				}
			});
		} else {
			LogUtil.e("未登陆，请求3条活动消息");
		}
	}

	@Override
	public void setBlankData(TextView emptyView,boolean isLogin,int carCount) {
		if (emptyView != null) {
			if (UserManage.isLogin(mContext)) {
				if (carCount > 0) {
					emptyView.setText("暂时没有未读消息");
				} else {
					emptyView.setText("快来绑定车辆，享受更多服务");
				}
			} else {
				emptyView.setText("请登录获取更多消息");
			}
		}

	}

}
