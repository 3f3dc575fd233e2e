/*
 * Loads hot-spot image data through HotImageModle and pushes it to the view. setHotImageData
 * issues the request, and its callback decides what list, if any, reaches refreshHotImage. onStart
 * does nothing.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.HotBean;
import com.velranor.app.ui.main.iview.IHotImageView;
import com.velranor.app.ui.main.model.HotImageModle;
import com.velranor.app.ui.main.model.iml.IHotImageModle;
import com.velranor.app.ui.main.presenter.iml.IHotImagePresenter;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定热点View的处理逻辑的类
 */
public class HotImagePresenter implements IHotImagePresenter {

	private Gson gson = new Gson();
	private IHotImageView view;
	private IHotImageModle modle;
	private Context mContext;

	public HotImagePresenter(Context mContext, IHotImageView view) {
		this.modle = new HotImageModle();
		this.view = view;
		this.mContext = mContext;
	}

	@Override
	public void setHotImageData() {

		modle.getHotImageData(mContext, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(result)) {
						// A successful response without a total key leaves the view unchanged.
						// When total is present, rows are parsed into HotBeans if
						// Tools.isThereData reports data; otherwise an empty list is sent, so the
						// view still gets a refresh call.
						if (Tools.isHasKey(result, "total")) {
							if (Tools.isThereData(result, "total")) {
								List<HotBean> list_hot =gson.fromJson(
										Tools.getJsonStr(result, "rows"), new TypeToken<List<HotBean>>() {
										}.getType());
								view.refreshHotImage(list_hot);
							}else{
								view.refreshHotImage(new ArrayList<HotBean>());
							}
						}
					}else{
						// A server-side failure shows the error message, while a failed request is
						// only logged.
						Tools.showErrMsg(mContext, result);
					}
				}else{
					LogUtils.e("热点图接口请求失败");
				}
			}
		});

	}

	@Override
	public void onStart() {

	}

}
