/*
 * Requests one page of luck-draw entries through LuckDrawBannerModel and passes them to the view
 * as a list. pageSize and pageNo are handed to the model unchanged as strings. A success result
 * becomes a list parsed from "luckListRow", or an empty list. A non-success result shows a "暂无数据"
 * toast.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.LuckDrawInfoBean;
import com.velranor.app.ui.main.iview.ILuckDrawInfoView;
import com.velranor.app.ui.main.model.LuckDrawBannerModel;
import com.velranor.app.ui.main.model.iml.ILuckDrawModel;
import com.velranor.app.ui.main.presenter.iml.ILuckDrawInfoPresenter;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;

public class LuckDrawInfoPresenter implements ILuckDrawInfoPresenter {

	private Context mContext;
	private Gson gson = new Gson();
	private ILuckDrawInfoView view;
	private ILuckDrawModel model;

	public LuckDrawInfoPresenter(Context mContext, ILuckDrawInfoView view) {
		this.mContext = mContext;
		this.model = new LuckDrawBannerModel();
		this.view = view;
	}

	@Override
	public void getLuckDrawInfo(String pageSize,String pageNo) {
		
		// As with the banner request, isOk is ignored and only Tools.isSuccess decides the
		// outcome.
		model.getLuckDrawInfo(mContext, pageSize,pageNo, new ICallBack<String>() {

			@Override
			public void onResult(String result, boolean isOk) {
				
				if(Tools.isSuccess(result)){
					
					// Starting with an empty list means the view gets an empty list, not null,
					// when Tools.isThereData2 reports no data.
					ArrayList<LuckDrawInfoBean> luckdrawList = new ArrayList<>();
					
					// When parsing throws, the exception is printed and setData2 is skipped for
					// this page.
					try{
						
						if (Tools.isThereData2(result)) {
							luckdrawList = gson.fromJson(Tools.getJsonStr(result, "luckListRow"),
									new TypeToken<ArrayList<LuckDrawInfoBean>>() {
									}.getType());
							
						}
						
						view.setData2(luckdrawList);
						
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
