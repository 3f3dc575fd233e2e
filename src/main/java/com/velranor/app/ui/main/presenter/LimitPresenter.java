/*
 * Fetches traffic-restriction entries for a city through LimitModel, merges them into one summary
 * line and hands that line to the view. getLimitInfo passes the model a callback. On a successful
 * response whose data passes Tools.isThereData, the callback parses the "rows" array into
 * LimitInfo objects. It then merges each of six fields across all rows, dropping repeats, and
 * joins them under fixed labels. The view receives "" when the response succeeds without data, and
 * is not called at all when the request fails or the result is not a success.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.LimitInfo;
import com.velranor.app.ui.main.iview.ILimitView;
import com.velranor.app.ui.main.model.LimitModel;
import com.velranor.app.ui.main.presenter.iml.ILimitPresenter;
import com.velranor.app.utils.Tools;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class LimitPresenter implements ILimitPresenter {

	private Context mContext;
	private LimitModel limitModel;
	private ILimitView view;
	private Gson gson=new Gson();

	public LimitPresenter(Context context, ILimitView view) {
		this.mContext = context;
		this.limitModel = new LimitModel();
		this.view = view;
	}

	@Override
	public void getLimitInfo(String cityName) {
		limitModel.getLimitInfo(mContext,cityName, new ICallBack<String>() {

			@Override
			public void onResult(String data, boolean isOk) {
				
				if (isOk) {
					if (Tools.isSuccess(data)) {
						String dataStr="";
						if (Tools.isThereData(data, "total")) {
							
								String quyu="";
								String shiduan="";
								String guize="";
								String dayhao="";
								String tomhao="";
								String chufa="";
							
								// The order of the rows sets the order of values inside each
								// merged field.
								List<LimitInfo> limits = gson.fromJson(
									Tools.getJsonStr(data, "rows"),
									new TypeToken<List<LimitInfo>>() {
									}.getType());
								// Each field is collected separately, and a value is skipped when
								// it is already one of the joined entries. For example, regions "A",
								// "B", "A" become "A、B、".
								for(LimitInfo info:limits){
									// Putting "、" before the accumulated text lets the first entry
									// match the same "、value、" pattern as later ones, so only
									// whole entries count as duplicates. For example, with quyu
									// "AB、" and region "B", "、AB、" does not contain "、B、", so "B"
									// is appended.
									if(!("、"+quyu).contains("、"+info.getREGION()+"、")){
										quyu=quyu+info.getREGION()+"、";
									}
									if(!("、"+shiduan).contains("、"+info.getLIMIT_TIME()+"、")){
										shiduan=shiduan+info.getLIMIT_TIME()+"、";
									}
									if(!("、"+guize).contains("、"+info.getREMARKS()+"、")){
										guize=guize+info.getREMARKS()+"、";
									}
									if(!("、"+dayhao).contains("、"+info.getDAY_NUM()+"、")){
										dayhao=dayhao+info.getDAY_NUM()+"、";
									}
									if(!("、"+tomhao).contains("、"+info.getTOM_NUM()+"、")){
										tomhao=tomhao+info.getTOM_NUM()+"、";
									}
									if(!("、"+chufa).contains("、"+info.getPENALTY()+"、")){
										chufa=chufa+info.getPENALTY()+"、";
									}
								}
								
									// After the loop each accumulator ends with one extra "、", and
									// cutting the last character removes it, so "A、B、" becomes
									// "A、B".
									quyu=quyu.substring(0, quyu.length()-1);
									shiduan=shiduan.substring(0, shiduan.length()-1);
									guize=guize.substring(0, guize.length()-1);
									dayhao=dayhao.substring(0, dayhao.length()-1);
									tomhao=tomhao.substring(0, tomhao.length()-1);
									chufa=chufa.substring(0, chufa.length()-1);
									
									// The six merged fields are joined in a fixed order, each
									// behind its own label and separated by ";", for example
									// "区域：A、B;时段：…".
									dataStr="区域："+quyu+
											";时段："+shiduan+
											";规则："+guize+
											";今日限行号："+dayhao+
											";明日限行号："+tomhao+
											";处罚："+chufa;
						}else{
							LogUtil.e("限行暂无数据");
						}
						// This runs for every successful response, so the view gets an empty
						// string when isThereData found nothing.
						view.setLimitData(dataStr);
					} else {
						LogUtil.e("限行请求失败");
					}
				}
			}
		});
	}

}
