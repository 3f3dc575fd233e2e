/*
 * Builds a vehicle-management menu from one of three built-in JSON strings, shows it in the view's
 * RecyclerView, and routes each tapped entry to a page. onCreate picks the string by vehicle type
 * and pre-checking support, parses it with Gson into groups of sub-menus, and binds an adapter
 * whose click listener keeps the parsed list. A tap parses the entry's embedded arguments JSON to
 * get a code. Five codes depend on the logged-in user type and are sent as a sticky EventBus event
 * after the view is closed; other codes open directly through SuperManage. onDestroy drops the
 * references, so it must come last.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.adapter.LoveCarManageAdapter;
import com.velranor.apppro.window.beans.ArgumentsBean;
import com.velranor.apppro.window.beans.GotoServicePageEvent;
import com.velranor.apppro.window.beans.LoveCarManageBean;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.interfaces.LoveCarItemClickListener;
import com.velranor.apppro.window.supercontract.WindowLoveCarManageContract;
import com.velranor.apppro.window.supermodel.WindowLoveCarManageModelImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.apppro.window.utils.VehicleUtil;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.activity.CarNetAboutActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WindowLoveCarManagePresenterImpl implements WindowLoveCarManageContract.Presenter {

    /**
     * Set in the constructor and cleared in onDestroy. Every UI step, including the dialog and the
     * user-type check, gets its Context through this view's RecyclerView.
     */
    private WindowLoveCarManageContract.View mView;
    private static final String TAG = "WindowLoveCarManagePresenter";
    /**
     * One instance serves both the menu parse in recycSetting and each click's arguments parse. It
     * is nulled in onDestroy.
     */
    private Gson gson;
    /**
     * This is the same list that is passed to the adapter, so the listener's (parentPosition,
     * itemposition) pair indexes straight into it. The first index picks a group in allMenus and
     * the second picks a sub-menu within that group.
     */
    private List<LoveCarManageBean.AllMenusBean> mData;
    private LoveCarManageAdapter adapter;
    private WindowLoveCarManageContract.Model model;
    /**
     * Default menu with two groups: the first holds menu ids 11 and 37, the second holds 14 and
     * 15. Each arguments value is itself a JSON string escaped inside this one. It carries a
     * codeAnd field that the click handler parses in a second Gson pass.
     */
    private final String json = "{\n" +
            "    \"allMenus\": [\n" +
            "        {\n" +
            "            \"menuTitle\": \"安全安防\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 11,\n" +
            "                    \"menuTitle\": \"车辆定位\",\n" +
            "                    \"iconCode\": \"101\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarLocation:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10004\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 37,\n" +
            "                    \"menuTitle\": \"设置热点\",\n" +
            "                    \"iconCode\": \"103\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_ChangeCar:changeCar:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10009\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"menuTitle\": \"车况详情\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 14,\n" +
            "                    \"menuTitle\": \"驾驶行为\",\n" +
            "                    \"iconCode\": \"202\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_DriveBehavior:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10006\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 15,\n" +
            "                    \"menuTitle\": \"车况查询\",\n" +
            "                    \"iconCode\": \"203\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarStatus:TypeTag:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10007\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * Same as json, plus menu ids 40 (codeAnd 10015) and 41 (codeAnd 10016) in the second group,
     * which gives that group four entries. loadMenuJson returns it for V348MCA2 vehicles whose
     * user supports pre-checking.
     */
    private final String jsonV348mc2 = "{\n" +
            "    \"allMenus\": [\n" +
            "        {\n" +
            "            \"menuTitle\": \"安全安防\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 11,\n" +
            "                    \"menuTitle\": \"车辆定位\",\n" +
            "                    \"iconCode\": \"101\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarLocation:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10004\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 37,\n" +
            "                    \"menuTitle\": \"设置热点\",\n" +
            "                    \"iconCode\": \"103\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_ChangeCar:changeCar:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10009\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"menuTitle\": \"车况详情\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 14,\n" +
            "                    \"menuTitle\": \"驾驶行为\",\n" +
            "                    \"iconCode\": \"202\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_DriveBehavior:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10006\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 15,\n" +
            "                    \"menuTitle\": \"车况查询\",\n" +
            "                    \"iconCode\": \"203\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarStatus:TypeTag:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10007\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 40,\n" +
            "                    \"menuTitle\": \"车辆体检\",\n" +
            "                    \"iconCode\": \"204\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarStatus:TypeTag:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10015\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 41,\n" +
            "                    \"menuTitle\": \"车辆预年检\",\n" +
            "                    \"iconCode\": \"205\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarStatus:TypeTag:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10016\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * Like jsonV348mc2 but without id 41, so the second group has three entries. It is chosen for
     * V348MCA2 vehicles when pre-checking is not supported, so codeAnd 10016 cannot be reached
     * from this menu.
     */
    private final String jsonV348mc2WithoutPreChecking = "{\n" +
            "    \"allMenus\": [\n" +
            "        {\n" +
            "            \"menuTitle\": \"安全安防\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 11,\n" +
            "                    \"menuTitle\": \"车辆定位\",\n" +
            "                    \"iconCode\": \"101\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarLocation:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10004\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 37,\n" +
            "                    \"menuTitle\": \"设置热点\",\n" +
            "                    \"iconCode\": \"103\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_ChangeCar:changeCar:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10009\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"menuTitle\": \"车况详情\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 14,\n" +
            "                    \"menuTitle\": \"驾驶行为\",\n" +
            "                    \"iconCode\": \"202\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_DriveBehavior:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10006\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 15,\n" +
            "                    \"menuTitle\": \"车况查询\",\n" +
            "                    \"iconCode\": \"203\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarStatus:TypeTag:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10007\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 40,\n" +
            "                    \"menuTitle\": \"车辆体检\",\n" +
            "                    \"iconCode\": \"204\",\n" +
            "                    \"className\": \"TSPViewController\",\n" +
            "                    \"methodName\": \"TSP_CarStatus:TypeTag:\",\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10015\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    ]\n" +
            "}";


    /**
     * Only stores the view and creates helpers; the view is not touched until onCreate.
     */
    public WindowLoveCarManagePresenterImpl(WindowLoveCarManageContract.View mView) {
        this.mView = mView;
        model = new WindowLoveCarManageModelImpl();
        gson = new Gson();
    }

    /**
     * Needs mView.getRecycler() to return the list widget. Each call re-reads the vehicle state
     * and rebuilds and rebinds the whole menu.
     */
    @Override
    public void onCreate() {
        recycSetting(mView.getRecycler());
    }

    @Override
    public void onClick() {
        mView.back();
    }

    /**
     * Checks the vehicle type first and consults pre-checking support only for V348MCA2. Example:
     * a V348MCA2 vehicle without pre-checking yields jsonV348mc2WithoutPreChecking. Any other
     * vehicle yields json whether or not pre-checking is supported.
     */
    private String loadMenuJson() {
        return VehicleUtil.isV348MCA2(VechilesManager.getInstance().getCurrentVehicleInfo()) ? (VechilesManager.getInstance().isUserSupportPreChecking() ? jsonV348mc2 : jsonV348mc2WithoutPreChecking) : json;
    }

    private void recycSetting(final RecyclerView recyclerView) {
        String jsonSource = loadMenuJson();
        // All three sources are fixed, well-formed strings, so the parse gives a bean whose
        // allMenus holds two groups in every case.
        LoveCarManageBean bean = gson.fromJson(jsonSource, LoveCarManageBean.class);
        mData = bean.getAllMenus();
        // The adapter receives mData itself, so the positions it reports match the indexes the
        // listener uses below.
        adapter = new LoveCarManageAdapter(mData);
        adapter.setLoveCarItemClickListener(new LoveCarItemClickListener() {
            @Override
            public void AppManageItemClick(int parentPosition, int itemposition) {
                SuperLogUtils.i(TAG, "AppManageItemClick: parentPosition=" + parentPosition + "," +
                        "itemposition=" + itemposition);
                // Resolves the tapped entry. Example: in jsonV348mc2, parentPosition 1 and
                // itemposition 2 give menu id 40 with arguments {"codeAnd":"10015"}.
                SubMenusBean subMenusBean = mData.get(parentPosition).getSubMenus().get(itemposition);
                String arguments = subMenusBean.getArguments();
                // With empty arguments no page is opened, but the recent-use report for the menu
                // id at the end of this method still runs.
                if (!TextUtils.isEmpty(arguments)) {
                    SuperLogUtils.i(TAG, arguments);
                    // Second parse: Gson turns the inner arguments string into ArgumentsBean.
                    // Example: entry 11 gives codeAnd "10004".
                    ArgumentsBean argumentsBean = gson.fromJson(arguments, ArgumentsBean.class);
                    // These service pages are only available to TSP users
                    if (("10006".equals(argumentsBean.getCodeAnd()) ||
                            "10009".equals(argumentsBean.getCodeAnd()) ||
                            "10015".equals(argumentsBean.getCodeAnd()) ||
                            "10016".equals(argumentsBean.getCodeAnd()) ||
                            "10007".equals(argumentsBean.getCodeAnd()))) {
                        // The gated codes 10006, 10007, 10009, 10015 and 10016 open only for a
                        // "TSP" user type. The constant-first equals calls above do not throw if
                        // codeAnd is null. Example: entry 37 (10009) goes through this check,
                        // while entry 11 (10004) skips to gotoPage.
                        if ("TSP".equals(SuperCommonImplUtils.getSuperCommon().getLoginInfo(mView.
                                getRecycler().getContext()).getUserType())) {
                            // The view is closed before the event is posted. Because the event is
                            // posted as sticky, EventBus keeps it, and a subscriber that registers
                            // afterwards still receives the GotoServicePageEvent with this code.
                            mView.killMyself();
                            EventBus.getDefault().postSticky(new GotoServicePageEvent(argumentsBean.getCodeAnd()));
                        } else {
                            // Non-TSP users get the dialog instead of a page. The return means no
                            // recent-use report is sent for a refused tap.
                            showDialog();
                            return;
                        }
                    } else {
                        // Example: codeAnd "10004" from menu id 11 is passed unchanged with the
                        // list's Context, and then menu id 11 is reported as recently used.
                        SuperManage.mainMethodInstance().gotoPage(recyclerView.getContext(), argumentsBean.getCodeAnd());
                    }
                }
                //对于经常使用的功能点上报
                SuperManage.mainMethodInstance().httpRecentUse(recyclerView.getContext(), subMenusBean.getMenuId());
            }

        });
        // The adapter is bound first and the vertical LinearLayoutManager second; both must be set
        // before the list shows any rows.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * Shows a two-button dialog anchored to the RecyclerView's Context. Nothing else happens
     * unless the user picks a button.
     */
    private void showDialog() {
       ToastUtils.showCarNetworkDialog(mView.getRecycler().getContext(), new ToastUtils.ListenerNegative() {
           @Override
           public void setNeutralButton(DialogInterface dialog, int which) {
               // Dismissing before starting the activity keeps the dialog from staying attached to
               // a screen the user is leaving.
               dialog.dismiss();
               // The neutral button is the only path from this screen to CarNetAboutActivity. It
               // starts from the same view Context as the dialog.
               mView.getRecycler().getContext().startActivity(new Intent(mView.getRecycler().getContext(), CarNetAboutActivity.class));
           }
       }, new ToastUtils.ListenerPositive() {
           @Override
           public void setPositiveButton(DialogInterface dialog, int which) {
               // The positive button only closes the dialog, which leaves the menu as it was.
               dialog.dismiss();
           }
       });
    }

    /**
     * Once this runs, neither onCreate nor the adapter's click listener may run again, because
     * both dereference mView and gson.
     */
    @Override
    public void onDestroy() {
        // Clearing the view reference lets the screen be collected even if this presenter outlives
        // it.
        mView = null;
        model = null;
        gson = null;
    }

}
