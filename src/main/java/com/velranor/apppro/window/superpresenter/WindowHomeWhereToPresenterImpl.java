/*
 * Builds a menu list from a JSON string held in the presenter. onCreate parses it with Gson into
 * LoveCarManageBean, gives its groups to a LoveCarManageAdapter and attaches that adapter to the
 * view's RecyclerView. A tap on a sub-menu resolves it by group and item index, then parses the
 * sub-menu's arguments string as a second JSON document. It opens the page for that codeAnd
 * through SuperManage and reports the menu id as recently used. onDestroy drops the view, model
 * and Gson references.
 */
package com.velranor.apppro.window.superpresenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.adapter.LoveCarManageAdapter;
import com.velranor.apppro.window.beans.ArgumentsBean;
import com.velranor.apppro.window.beans.LoveCarManageBean;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.interfaces.LoveCarItemClickListener;
import com.velranor.apppro.window.supercontract.WindowHomeWhereToContract;
import com.velranor.apppro.window.supermodel.WindowHomeWhereToModelImpl;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;

import java.util.List;

public class WindowHomeWhereToPresenterImpl implements WindowHomeWhereToContract.Presenter {
    private static final String TAG = "WindowHomeWhereToPresenterImpl";
    private WindowHomeWhereToContract.View mView;
    private WindowHomeWhereToContract.Model model;
    private LoveCarManageAdapter adapter;
    /**
     * Groups parsed from json; the click listener indexes this list with the positions the adapter
     * reports.
     */
    private List<LoveCarManageBean.AllMenusBean> mData;
    private Gson gson = GsonUtlis.getGson();

    public WindowHomeWhereToPresenterImpl(WindowHomeWhereToContract.View mView) {
        this.mView = mView;
        model = new WindowHomeWhereToModelImpl();
    }

    @Override
    public void onCreate() {
        recycSetting(mView.getRecycler());
    }


    /**
     * One group with five sub-menus. Each sub-menu's arguments field is itself a JSON string,
     * escaped inside this one, carrying codeAnd; four of the five also carry codeIOS.
     */
    private final String json = "{\n" +
            "    \"allMenus\": [\n" +
            "        {\n" +
            "            \"menuTitle\": \"出行助手\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 23,\n" +
            "                    \"menuTitle\": \"维修站查询\",\n" +
            "                    \"iconCode\": \"501\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 17,\\\"codeAnd\\\":\\\"10171001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 24,\n" +
            "                    \"menuTitle\": \"附近停车场\",\n" +
            "                    \"iconCode\": \"502\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 18,\\\"codeAnd\\\":\\\"10181001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 25,\n" +
            "                    \"menuTitle\": \"附近加油站\",\n" +
            "                    \"iconCode\": \"503\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 19,\\\"codeAnd\\\":\\\"10191001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 27,\n" +
            "                    \"menuTitle\": \"违章查询\",\n" +
            "                    \"iconCode\": \"304\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 6,\\\"codeAnd\\\":\\\"10061001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 42,\n" +
            "                    \"menuTitle\": \"爱车估价\",\n" +
            "                    \"iconCode\": \"308\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10017\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * Back is the only action; no view id is checked.
     */
    @Override
    public void onClick() {
        mView.back();
    }

    /**
     * recyclerView is final so the anonymous listener can take its Context when a tap arrives.
     */
    private void recycSetting(final RecyclerView recyclerView) {

        LoveCarManageBean loveCarManageBean=gson.fromJson(json,LoveCarManageBean.class);
        // mData is replaced by the freshly parsed groups each time this runs, and the new adapter
        // is built over that list.
        mData=loveCarManageBean.getAllMenus();

        adapter=new LoveCarManageAdapter(mData);
        adapter.setLoveCarItemClickListener(new LoveCarItemClickListener() {
            @Override
            public void AppManageItemClick(int parentPosition, int itemposition) {
                SuperLogUtils.i(TAG,"AppManageItemClick: parentPosition="+parentPosition+",itemposition="+itemposition);
                // Two-level lookup: parentPosition picks the group and itemposition the sub-menu.
                // Tapping (0, 4) gives menuId 42, whose arguments parse to codeAnd "10017".
                SubMenusBean subMenusBean=mData.get(parentPosition).getSubMenus().get(itemposition);
                String arguments=subMenusBean.getArguments();
                // A null or empty arguments string skips navigation, but the recent-use call below
                // still runs for the tap.
                if (!TextUtils.isEmpty(arguments)){
                    // Only codeAnd from the parsed inner JSON is used for navigation here.
                    ArgumentsBean argumentsBean=gson.fromJson(arguments,ArgumentsBean.class);
                    SuperManage.mainMethodInstance().gotoPage(recyclerView.getContext(), argumentsBean.getCodeAnd());
                }
                // Runs whether or not a page was opened, passing the sub-menu's menuId, for
                // example 23 for the first entry.
                SuperManage.mainMethodInstance().httpRecentUse(recyclerView.getContext(), subMenusBean.getMenuId());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }





    @Override
    public void onDestroy() {
        // The click listener reads gson, so taps are only handled before these references are
        // released.
        model=null;
        mView=null;
        gson=null;
    }
}
