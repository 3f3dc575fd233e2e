/*
 * Drives an app-management screen with two lists: a top grid of the user's chosen menus, at most
 * seven, and a bottom list of titled sections. Outside edit mode, index 0 of the bottom list holds
 * those chosen menus. onCreate asks the model for menu data and builds the bottom adapter.
 * dealData turns the JSON reply into sections, fills the top list and marks each bottom item as
 * addable (type 1) or already chosen (type 0). Editing moves section 0 into the draggable top grid
 * and snapshots it; saving sends the ordered ids to the model, while going back restores the
 * snapshot.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.AppManageRecycler1Adapter;
import com.velranor.apppro.window.adapter.AppManageRecycler2Adapter;
import com.velranor.apppro.window.adapter.SuperMarginDecoration;
import com.velranor.apppro.window.beans.AllMenusLocalBean;
import com.velranor.apppro.window.beans.AppManageRecycler2Bean;
import com.velranor.apppro.window.beans.ArgumentsBean;
import com.velranor.apppro.window.beans.GotoServicePageEvent;
import com.velranor.apppro.window.beans.HomeFrashEvent;
import com.velranor.apppro.window.beans.SearchAppbean;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.interfaces.AppManageItemChildClickListener;
import com.velranor.apppro.window.interfaces.AppManageItemLongClickListener;
import com.velranor.apppro.window.interfaces.LoveCarItemClickListener;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowAppManageContract;
import com.velranor.apppro.window.supermodel.WindowAppManageModelImpl;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.MyAppUtils;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.common.TimaCommonManage;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.activity.CarNetAboutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * Description:  My Application界面
 */

public class WindowAppManagePresenterImpl implements WindowAppManageContract.Presenter {

    private static final String TAG = "WindowAppManagePresenterImpl";
    private WindowAppManageContract.View mView;//view
    private WindowAppManageContract.Model model;

    /**
     * Section rebuilt from mRecycler1List and put back at index 0 of mRecycler2List when editing
     * ends, by saving or by going back.
     */
    private AllMenusLocalBean databean;//顶部recycler1数据

    /**
     * Filled once in dealData in this order: my menus, near menus, then one section per category;
     * the whole list is then copied into mRecycler2List.
     */
    private List<AllMenusLocalBean> mAllist = new ArrayList<>();//所有数据

    /**
     * editEvent reassigns this to section 0's own list, and dataSuccess hands it back to the new
     * section 0, so outside edit mode it is the list that section shows.
     */
    private List<SubMenusBean> mRecycler1List = new ArrayList<>();//顶部recycler1数据
    /**
     * Snapshot copied at the start of editing; backBtn copies it back to cancel the changes.
     */
    private List<SubMenusBean> record = new ArrayList<>();//编辑前顶部recycler1数据
    /**
     * Index 0 is the chosen-menus section except during edit mode, when it is removed; the flag
     * loops in dealData and dropEidit start at 1 for that reason.
     */
    private List<AllMenusLocalBean> mRecycler2List = new ArrayList<>();//底部recycler2

    private AppManageRecycler1Adapter adapter1;
    private AppManageRecycler2Adapter adapter2;
    /**
     * Menu ids for the save request; filled in saveData and read later when the model calls
     * requstData.
     */
    List<Integer> ads = new ArrayList<>();
    private Gson gson;
    /**
     * JSON of every category item for the search page; it stays null until dealData succeeds, so
     * the search card does nothing before then.
     */
    private String allMenuString = null;


    public WindowAppManagePresenterImpl(WindowAppManageContract.View mView) {
        this.mView = mView;
        model=new WindowAppManageModelImpl();
        gson = GsonUtlis.getGson();
    }

    @Override
    public void onCreate() {
        // dealData calls adapter2, so recycSetting2 on the next line must have run by the time the
        // reply is handled.
        getNewData();
        recycSetting2(mView.getRecycler2());
    }


    @Override
    public void onClick(int id) {
        if(id== R.id.tima_newcommon_back){
            backBtn();
        }else if(id==R.id.tima_common_edit_btn){
           editEvent();
        }else if(id==R.id.tima_appmg_cardview){
            if(!TextUtils.isEmpty(allMenuString)){
                mView.gotoSearch(allMenuString);
            }
        }
    }

    /**
     * Toggles edit mode: when mView.editBtn() returns true it enters editing, otherwise it saves.
     * Entering needs at least one bottom section; section 0's list becomes the top list and is
     * snapshotted, adapter1 is created on first use or refreshed, then section 0 is removed so the
     * bottom shows only the addable sections.
     */
    private void editEvent(){
        //编辑
        if (mView.editBtn()) {
                if(mRecycler2List.size()!=0){
                    mView.changeButton(true);
                try {
                    mRecycler1List=mRecycler2List.get(0).getSubMenusList();
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
                    record.clear();
                record.addAll(mRecycler1List);
                    mView.editRecycler1View(true);

                    if (adapter1==null){
                        recycSetting1(mView.getRecycler1());
                    }else {
                        adapter1.setNewData(mRecycler1List);
                    }
                    mRecycler2List.remove(0);
                    // Switches the bottom adapter into its edit display before it is given the
                    // shortened list.
                    adapter2.setViewShow(true);
                    adapter2.setNewData(mRecycler2List);}
        } else {
            saveData();
        }
    }
    /**
     * When mView.editBtn() returns true the screen closes; otherwise editing is cancelled. The top
     * list gets its snapshot back, a fresh section 0 is inserted, and dropEidit recomputes every
     * bottom flag against the restored list.
     */
    private void backBtn(){
        if (mView.editBtn()) {
            //返回
            SuperLogUtils.i(TAG, "onClick: false");
            mView.back();
        } else {

            SuperLogUtils.i(TAG, "onClick: true");

            mView.changeButton(false);
            mView.editRecycler1View(false);
            adapter2.setViewShow(false);
            // Clear and addAll keep the same list object, so the section built below shares the
            // restored contents.
            mRecycler1List.clear();
            mRecycler1List.addAll(record);
            databean = new AllMenusLocalBean();
            databean.setMenuTitle("我的应用");
            databean.setSubMenusList(mRecycler1List);
            mRecycler2List.add(0, databean);
            dropEidit();

        }
    }
    /**
     * Runs after a successful save: it leaves the edit display, rebuilds section 0 from the saved
     * top list at index 0 and posts a HomeFrashEvent with code 1 on the default EventBus for its
     * subscribers.
     */
    private void dataSuccess(){
        mView.changeButton(false);
        mView.editRecycler1View(false);
        databean = new AllMenusLocalBean();
        databean.setMenuTitle("我的应用");
        databean.setSubMenusList(mRecycler1List);
        mRecycler2List.add(0, databean);
        adapter2.setViewShow(false);
        adapter2.setNewData(mRecycler2List);

        HomeFrashEvent frashEvent=new HomeFrashEvent();
        frashEvent.code=1;
        EventBus.getDefault().post(frashEvent);
    }
    private void saveData() {

        ads.clear();
        // Ids are collected in the current top-list order, so the drag order is what gets saved.
        for (SubMenusBean bean : mRecycler1List) {
            ads.add(bean.getMenuId());
        }
        TimaCommonManage.instance().loading().showLoading(mView.getRecycler1().getContext());
        model.setOnDataSaveListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                TimaCommonManage.instance().loading().cancleLoading();
                // onDestroy nulls mView, so a reply that arrives after the screen is gone skips
                // the UI update.
                if (mView != null) {
                    dataSuccess();
                }
                SuperLogUtils.i(TAG, success);
            }

            @Override
            public void failData(String fail) {
                TimaCommonManage.instance().loading().cancleLoading();
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                // Joins in list order; for example ids [3, 8, 12] become "3,8,12", sent with type
                // "1".
                String s = SuperControllerUtils.Join(ads, ",");
                Map<String, String> map = new HashMap<>(4);
                map.put("mobile", mView.getMobile());
                map.put("type", "1");
                map.put("menuIds", s);

                return map;
            }
        });
    }


    /**
     * Builds the top grid: four columns, a child click (the delete control) that drops the item
     * and resets its bottom copies to addable, and drag reordering through an ItemTouchHelper that
     * enableDragItem passes to the adapter.
     */
    @Override
    public void recycSetting1(RecyclerView recyc1) {

        adapter1 = new AppManageRecycler1Adapter(mRecycler1List);
        recyc1.setLayoutManager(new GridLayoutManager(recyc1.getContext(), 4));
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SuperLogUtils.i(TAG, "onItemChildClick: position=" + position);
                try {
                // A NullPointerException while reading the id is only logged; the item is still
                // removed from the top list below.
                removeData(mRecycler1List.get(position).getMenuId());}catch (NullPointerException e){
                    SuperLogUtils.e(TAG,"MenuId 为空！！");
                }

                // The id is read above before this removal shifts the positions.
                mRecycler1List.remove(position);
                adapter1.setNewData(mRecycler1List);

            }
        });
        //便于添加
        recyc1.addItemDecoration(new SuperMarginDecoration(recyc1.getContext()));
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperLogUtils.i(TAG, "onItemClick: positon=" + position);
            }
        });
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter1);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyc1);


        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

                SuperLogUtils.i(TAG, "drag start");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {


                SuperLogUtils.i(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                // ChangeItem returns the same list it is given, so mRecycler1List keeps the same
                // object.
                mRecycler1List = ChangeItem(mRecycler1List, from, to);

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                SuperLogUtils.i(TAG, "drag end");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }
        };


        adapter1.enableDragItem(itemTouchHelper);
        adapter1.setOnItemDragListener(onItemDragListener);

        recyc1.setAdapter(adapter1);


    }

    /**
     * Builds the bottom list with three handlers: an item click opens the menu, a child click adds
     * it to the top list, and a long click runs editEvent, which either enters edit mode or saves.
     */
    @Override
    public void recycSetting2(RecyclerView recyc2) {
        adapter2 = new AppManageRecycler2Adapter(mRecycler2List);
        adapter2.setAppManageItemClickListener(new LoveCarItemClickListener() {
            @Override
            public void AppManageItemClick(int parentPosition, int itemposition) {
                SuperLogUtils.i(TAG, "AppManageItemClick: parentPosition=" + parentPosition + ",itemposition=" + itemposition);

                // parentPosition indexes the section in mRecycler2List and itemposition the item
                // within that section.
                SubMenusBean subMenusBean = mRecycler2List.get(parentPosition).getSubMenusList().get(itemposition);
                String arguments = subMenusBean.getArguments();
                if (!TextUtils.isEmpty(arguments)) {
                    // The arguments string holds JSON; its codeAnd chooses the route.
                    ArgumentsBean argumentsBean = gson.fromJson(arguments, ArgumentsBean.class);
                    // For these five codes, only a user whose type is "TSP" goes on: the view is
                    // closed and a sticky GotoServicePageEvent carries the code to its subscriber.
                    // Other users see the dialog, and the return skips recentUse.
                    if ("10006".equals(argumentsBean.getCodeAnd()) || "10009".equals(argumentsBean.getCodeAnd()) || "10015".equals(argumentsBean.getCodeAnd()) || "10016".equals(argumentsBean.getCodeAnd())
                            ||"10007".equals(argumentsBean.getCodeAnd())) {
                        //如果是TSP
                        if("TSP".equals(SuperCommonImplUtils.getSuperCommon().getLoginInfo(mView.getRecycler1().getContext()).getUserType())){
                            mView.killMyself();

                            EventBus.getDefault().postSticky(new GotoServicePageEvent(argumentsBean.getCodeAnd()));
                        }else {
                            showDialog();
                            return;
                        }


                    } else {
                        // Any other code is opened through SuperManage, with the code as the page
                        // key.
                        SuperManage.mainMethodInstance().gotoPage(recyc2.getContext(), argumentsBean.getCodeAnd());
                    }
                }
                // Also reached when arguments is empty, so the click is reported as recent use
                // even without navigation.
                recentUse(subMenusBean.getMenuId());

            }
        });
        adapter2.setAppManageItemChildClickListener(new AppManageItemChildClickListener() {
            @Override
            public void AppManageChildItemClick(int parentPosition, int itemposition) {
                SuperLogUtils.i(TAG, "AppManageChildItemClick: parentPosition=" + parentPosition + ",itemposition=" + itemposition);
                SubMenusBean subMenusBean = mRecycler2List.get(parentPosition).getSubMenusList().get(itemposition);
                // isMax stays true while fewer than seven menus are chosen; for example, with six
                // chosen this click makes seven and the next one shows the toast.
                if(isMax()){
                    // Only type 1 items are added, so tapping an already chosen item does nothing.
                    // addData then sets type 0 on every copy of the same id in the other sections.
                    if (subMenusBean.getType()==1) {
                        mRecycler2List.get(parentPosition).getSubMenusList().get(itemposition).setType(0);
                        mRecycler1List.add(subMenusBean);
                        adapter1.setNewData(mRecycler1List);
                        addData(subMenusBean.getMenuId());
                    }}else{
                    mView.showToast("最多只能添加7个");
                }
            }
        });
        adapter2.setAppManageItemLongClickListener(new AppManageItemLongClickListener() {
            @Override
            public void appManageItemLongClickListener(int parentPosition, int itemposition) {
                editEvent();

            }
        });


        recyc2.setAdapter(adapter2);
        recyc2.setLayoutManager(new LinearLayoutManager(recyc2.getContext()));
    }

    @Override
    public void loginSuccess(MutualLoginBeansEvent loginBeansEvent) {
        if (loginBeansEvent.code == 1) {

        }
    }



    /**
     * Requests the menu data for the view's mobile number. The success reply goes to dealData, and
     * any exception it throws is caught and printed. A failure cancels the loading indicator and
     * goes to ExceptionHandler.
     */
    private void getNewData(){
        TimaCommonManage.instance().loading().showLoading(mView.getRecycler1().getContext());
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG,success);
                TimaCommonManage.instance().loading().cancleLoading();
                try {
                    dealData(success);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG,fail);
                TimaCommonManage.instance().loading().cancleLoading();
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mView.getMobile());
                return map;
            }
        });
    }
    /*处理数据*/
    private void dealData(String success){
        // Expects data with myMenus, nearMenus and allMenus, and each item list passes through
        // MyAppUtils.adjustAppList before use. The chosen list seeds the top grid, every
        // category's items are gathered into allMenuString for search, and all sections go to the
        // bottom list.
        AppManageRecycler2Bean appManageRecycler2Bean = gson.fromJson(success, AppManageRecycler2Bean.class);
        AppManageRecycler2Bean.DataBean.MyMenusBean myMenus = appManageRecycler2Bean.getData().getMyMenus();
        AppManageRecycler2Bean.DataBean.NearMenusBean nearMenus = appManageRecycler2Bean.getData().getNearMenus();
        List<AppManageRecycler2Bean.DataBean.AllMenusBean> allMenus = appManageRecycler2Bean.getData().getAllMenus();
        AllMenusLocalBean bean = new AllMenusLocalBean();
        bean.setMenuTitle(myMenus.getMenuTitle());
        MyAppUtils.getInstance().adjustAppList(myMenus.getSubMenus());
        bean.setSubMenusList(myMenus.getSubMenus());

        AllMenusLocalBean bean2 = new AllMenusLocalBean();
        bean2.setMenuTitle(nearMenus.getMenuTitle());

        MyAppUtils.getInstance().adjustAppList(nearMenus.getSubMenus());

        bean2.setSubMenusList(nearMenus.getSubMenus());
        // A null or empty chosen list leaves the top list empty, which selects the first-load
        // branch below.
        if (bean.getSubMenusList() != null && !bean.getSubMenusList().isEmpty()) {
            mRecycler1List.addAll(bean.getSubMenusList());
        }
        gson.toJson(allMenus);
        mAllist.add(bean);
        mAllist.add(bean2);
        List<SubMenusBean> allMenuSts=new LinkedList<>();
        for (AppManageRecycler2Bean.DataBean.AllMenusBean allMenusBean : allMenus) {

            AllMenusLocalBean bean1 = new AllMenusLocalBean();
            bean1.setMenuTitle(allMenusBean.getMenuTitle());
            MyAppUtils.getInstance().adjustAppList(allMenusBean.getSubMenus());

            bean1.setSubMenusList(allMenusBean.getSubMenus());
            mAllist.add(bean1);
            allMenuSts.addAll(allMenusBean.getSubMenus());
        }
        allMenuString=gson.toJson(new SearchAppbean(allMenuSts));
        mRecycler2List.addAll(mAllist);

        /*首次加载为空，全部设为可添加*/
        if (mRecycler1List.isEmpty()) {
            SuperLogUtils.i(TAG, "empty");
            // Starts at 1 to skip section 0, the chosen menus.
            for (int i = 1; i < mRecycler2List.size(); i++) {
                for (SubMenusBean itemsBean : mRecycler2List.get(i).getSubMenusList()) {
                    itemsBean.setType(1);
                }
            }
            adapter2.setNewData(mRecycler2List);
        } else {
            //不为空，按顶部数据更新底部各项状态
            dropEidit();
        }
    }
    //按下x，重置图标
    private void removeData(int MenuId) {


        // Scans every section, so a menu that appears under both near menus and a category is
        // reset to addable in both. In edit mode section 0 is already removed, so only bottom
        // sections change.
        for (int i = 0; i < mRecycler2List.size(); i++) {
            for (SubMenusBean itemsBean : mRecycler2List.get(i).getSubMenusList()) {

                if (MenuId == itemsBean.getMenuId()) {
                    itemsBean.setType(1);
                }
            }
        }
        adapter2.notifyDataSetChanged();
    }
    //添加数据
    private void addData(int MenuId) {
        // Mirror of removeData: every copy of the id is marked as chosen (type 0).
        for (int i = 0; i < mRecycler2List.size(); i++) {
            for (SubMenusBean itemsBean : mRecycler2List.get(i).getSubMenusList()) {
                try{
                    if (MenuId == itemsBean.getMenuId()) {
                        itemsBean.setType(0);
                    }
                }catch (NullPointerException e){
                    SuperLogUtils.e(TAG,"MenuId 为空！！");
                }

            }
        }
        adapter2.notifyDataSetChanged();

    }

    /*交换位置*/
    private List<SubMenusBean> ChangeItem(List<SubMenusBean> list, int fromPosition, int toPosition) {
        SubMenusBean bean1 = list.get(fromPosition);
        SubMenusBean bean2 = list.get(toPosition);
        list.add(fromPosition, bean1);
        list.remove(fromPosition + 1);
        list.add(toPosition, bean2);
        list.remove(toPosition + 1);
        return list;
    }

    //初始化编辑完的界面
    private void dropEidit() {

        // For each section after index 0, an item becomes 0 if its id matches any top-list id and
        // 1 otherwise. For example, top ids [3, 8] mark item 8 as 0 and item 5 as 1. The inner
        // loop stops at the first match, and an empty top list leaves the type 1 that was set just
        // above.
        for (int j = 1; j < mRecycler2List.size(); j++) {
            for (SubMenusBean itemsBean : mRecycler2List.get(j).getSubMenusList()) {
                if (itemsBean != null) {
                    itemsBean.setType(1);
                }
                for (int i = 0; i < mRecycler1List.size(); i++) {

                    if(itemsBean!=null){

                    if (itemsBean.getMenuId() == mRecycler1List.get(i).getMenuId()) {

                        itemsBean.setType(0);//已在顶部列表中
                        break;
                    } else {
                        itemsBean.setType(1);
                    }}
                }
            }
        }
        adapter2.setNewData(mRecycler2List);

    }

    //最近使用APP
    private void recentUse(final int recentMenuId) {
        // Menu id 30 is only logged, not reported; any other id is sent alone with type "2" and
        // the reply is only logged.
        if (recentMenuId != 30) {
        model.setOnDataSaveListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG, "recentUse:successData= " + success);
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, "recentUse:failData= " + fail);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mView.getMobile());
                map.put("type", "2");
                map.put("menuIds", recentMenuId+"");
                return map;
            }
        });
    } else  {
            SuperLogUtils.e(TAG,"recentMenuId==30....");
        }

    }


    /**
     * Returns false once the top list holds seven or more menus; an empty list returns true.
     */
    private boolean isMax(){
        if(!mRecycler1List.isEmpty()){
           if(mRecycler1List.size()>=7){
               return false;
           }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Clears the view, model and every shared list when the screen is torn down.
        mView = null;
        model = null;
        mAllist.clear();
        mRecycler1List.clear();
        record.clear();
        mRecycler2List.clear();
        ads.clear();
    }

    /**
     * Shown for the five route codes when the user type is not "TSP". The neutral button opens
     * CarNetAboutActivity using the top grid's context, and the positive button only dismisses the
     * dialog.
     */
    private void showDialog() {
        ToastUtils.showCarNetworkDialog(mView.getRecycler1().getContext(), new ToastUtils.ListenerNegative() {
            @Override
            public void setNeutralButton(DialogInterface dialog, int which) {
                dialog.dismiss();
                mView.getRecycler1().getContext().startActivity(new Intent(mView.getRecycler1().getContext(), CarNetAboutActivity.class));
            }
        }, new ToastUtils.ListenerPositive() {
            @Override
            public void setPositiveButton(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
