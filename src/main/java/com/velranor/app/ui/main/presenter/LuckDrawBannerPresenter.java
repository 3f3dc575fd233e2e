/*
 * Loads the luck-draw banner through LuckDrawBannerModel and shows it. On a success result the
 * "banner" JSON is parsed into a LuckDrawBean and passed to the view. Otherwise a "暂无数据" toast is
 * shown.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.LuckDrawBean;
import com.velranor.app.ui.main.iview.ILuckDrawBannerView;
import com.velranor.app.ui.main.model.LuckDrawBannerModel;
import com.velranor.app.ui.main.model.iml.ILuckDrawModel;
import com.velranor.app.ui.main.presenter.iml.ILuckDrawBannerPresenter;
import com.velranor.app.utils.Tools;

public class LuckDrawBannerPresenter implements ILuckDrawBannerPresenter {

	private Context mContext;
	private Gson gson = new Gson();
	private ILuckDrawBannerView view;
	private ILuckDrawModel model;

	public LuckDrawBannerPresenter(Context mContext, ILuckDrawBannerView view) {
		this.mContext = mContext;
		this.model = new LuckDrawBannerModel();
		this.view = view;
	}

	@Override
	public void getLuckDrawBanner() {
		model.getLuckDrawBanner(mContext, new ICallBack<String>() {

			@Override
			public void onResult(String result, boolean isOk) {
				
				// The isOk flag is not checked here, so only Tools.isSuccess on the result picks
				// the branch.
				if(Tools.isSuccess(result)){
					// A parse error, or any exception thrown inside view.setData, is caught and
					// only printed, and the view keeps its previous state.
					try{
						LuckDrawBean bean = gson.fromJson(Tools.getJsonStr(result, "banner"), LuckDrawBean.class);
						
						view.setData(bean);
					}catch(Exception e){
						e.printStackTrace();
					}
				}else{
					Tools.showToast(mContext, "暂无数据");
				}
			}
		});

	}

}
