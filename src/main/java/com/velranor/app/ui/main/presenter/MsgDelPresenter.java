/*
 * Deletes and marks push messages as read on the server, mirrors the result in the local
 * msg_operation store, and switches message reminders on or off. Each constructor fills only one
 * view field. IMsgDelView serves delMessage and readMessage, and ISetView serves messageNotRemind
 * and getHintStatus, so the presenter must be built with the constructor that matches the methods
 * it will call. For deletes and reads, the local store is changed before the view is told, when
 * the server returns result code "1" or errCode "4005".
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.db.msg_operation;
import com.velranor.app.entity.PushMessage;
import com.velranor.app.ui.main.iview.IMsgDelView;
import com.velranor.app.ui.main.model.MsgModel;
import com.velranor.app.ui.main.presenter.iml.IMsgDelPresenter;
import com.velranor.app.ui.set.view.ISetView;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class MsgDelPresenter implements IMsgDelPresenter {

	private Context mContext;
	private MsgModel msgModel;
	private IMsgDelView view;
	private ISetView views;
	private Gson gson = new Gson();
	/**
	 * The local message store is created in both constructors and shared by the delete and read
	 * callbacks.
	 */
	msg_operation msg_opera;

	public MsgDelPresenter(Context context, IMsgDelView view) {
		this.mContext = context;
		this.msgModel = new MsgModel();
		this.view = view;
		this.msg_opera = new msg_operation(context);
	}

	public MsgDelPresenter(Context context, ISetView vie) {
		this.mContext = context;
		this.msgModel = new MsgModel();
		this.views = vie;
		this.msg_opera = new msg_operation(context);
	}

	@Override
	public void delMessage(final PushMessage msgInfo) {
		// A local MSG_ID may end with the user's mobile number. Only the part before it is sent to
		// the server, so id "42555" with mobile "555" is sent as "42".
		String userId = UserManage.getUserInfo(mContext).getMobile();
		String msgId = msgInfo.getMSG_ID();
		if (msgId.endsWith(userId)) {
			msgId = msgId.substring(0, msgId.length() - userId.length());
		}
		msgModel.delMessage(mContext, msgId, new ICallBack<String>() {

			@Override
			public void onResult(String data, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(data)) {
						if ("1".equals(Tools.getResultCode(data))) {
							// The local delete uses the full msgInfo, suffix included, not the
							// trimmed id sent to the server.
							msg_opera.del_msg(msgInfo);
							view.delMessage(msgInfo);
						} else {
							// 4005消息不存在
							if ("4005".equals(Tools.getJsonStr(data, "errCode"))) {
								// 删除本地消息数据
								msg_opera.del_msg(msgInfo);
								view.delMessage(msgInfo);
							}
							// An error message is shown for every result code other than "1",
							// including 4005 after the local copy is removed.
							Tools.showErrMsg(mContext, data);
						}
					} else {
						Tools.showErrMsg(mContext, data);
					}
				} else {
					LogUtil.e("删除消息请求错误");
				}
			}
		});
	}

	@Override
	public void readMessage(final PushMessage msgInfo, final int position) {
		String userId = UserManage.getUserInfo(mContext).getMobile();
		String msgId = msgInfo.getMSG_ID();
		if (msgId.endsWith(userId)) {
			msgId = msgId.substring(0, msgId.length() - userId.length());
		}
		msgModel.readMessage(mContext, msgId, new ICallBack<String>() {

			@Override
			public void onResult(String data, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(data)) {
						// Marking as read locally uses the full MSG_ID, the same key the local
						// store holds.
						if ("1".equals(Tools.getResultCode(data))) {
							// 阅读完成
							msg_opera.upd_msg_status("" + msgInfo.getMSG_ID());
							view.readMessage(msgInfo, position);
						} else {
							// 4005消息不存在
							if ("4005".equals(Tools.getJsonStr(data, "errCode"))) {
								// 删除本地消息数据
								msg_opera.del_msg(msgInfo);
								// When the server no longer has the message, a read turns into a
								// local delete and notifies the view through delMessage rather
								// than readMessage.
								view.delMessage(msgInfo);
							}
							Tools.showErrMsg(mContext, data);
						}
					}
				} else {
					LogUtil.e("请求错误");
				}
			}
		});
	}

	@Override
	public void messageNotRemind(final int isRemind) {
		msgModel.messageNotRemind(mContext, isRemind, new ICallBack<String>() {
			@Override
			public void onResult(String data, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(data)) {
						// isRemind 1 stores true under "SP_MSG_HINT" and any other value stores
						// false, before views.delMessage is called.
						if (isRemind == 1) {
							// 开
							SharedPreferencesUtils.saveValue(mContext, "SP_MSG_HINT", true);
						} else {
							// 关
							SharedPreferencesUtils.saveValue(mContext, "SP_MSG_HINT", false);
						}
						views.delMessage();
					} else {
						Tools.showErrMsg(mContext, data);
					}
				} else {
					LogUtils.e("网络错误");
				}
			}
		});

	}

	@Override
	public void getHintStatus() {
		msgModel.getHintStatus(mContext, new ICallBack<String>() {
			@Override
			public void onResult(String data, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(data)) {
						LogUtils.e(data);
						JSONObject json;
						try {
							// "hint_stat" is read from the top-level JSON. If the key is missing,
							// a JSONException is caught and views.getHint is not called.
							json = new JSONObject(data);
							String hintStatus = json.getString("hint_stat");
							views.getHint(hintStatus);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					} else {
						Tools.showErrMsg(mContext, data);
					}
				} else {
					LogUtils.e("网络错误");
				}
			}
		});

	}
}
