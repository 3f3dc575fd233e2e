/*
 * Lists the vehicle's electronic fences and lets the user toggle each fence's two checkbox modes,
 * and add, edit or delete fences. The list comes from the presenter's paged query and is shown
 * through MyAdapter. The shared mStatus flag records whether any fence is OPEN, and this decides
 * what a checkbox tap requests. A tap sends a status request through the presenter. The response
 * callback then either applies the change to the local fence through MyAdapter.updateStatus or
 * flips the checkbox back. Editing happens in EFenceEditActivity, and EventBus tags tell this
 * screen to reload or to drop a deleted row.
 */
package com.quarero.jmc.core.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerEFenceComponent;
import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.ElectronicFence;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;
import com.quarero.jmc.core.module.EFenceModule;
import com.quarero.jmc.core.presenter.EFencePresenter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 电子围栏列表
 */
public class EFenceActivity extends WEActivity<EFencePresenter> implements EFenceContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.bt_confirm2)
    ListView lvRescue;
    /**
     * Title bar whose right-hand image initData turns into the add button.
     */
    @BindView(com.velranor.apppro.R.id.tv_edit)
    TimaTitleView myTimaTitleView;
    /**
     * IN, OUT and INOUT are values of a fence's inOut field, where the empty string means neither
     * mode; OPEN and CLOSE are values of its status field. All of them are compared with equals.
     */
    private final static String IN = "IN";
    private final static String OUT = "OUT";
    private final static String INOUT = "INOUT";
    private final static String OPEN = "OPEN";
    private final static String CLOSE = "CLOSE";
    private MyAdapter myAdapter;
    /**
     * After a response that has fences, this is the same list object the adapter holds, so
     * removing an item from it changes the rows once notifyDataSetChanged runs. It stays null
     * until the first non-null response.
     */
    private List<ElectronicFence> eFenceList;
    private String vin;
    /**
     * Row position of the fence picked for deletion. It is set on long press and read when the
     * EFENCE_DELETE event arrives.
     */
    private int mDeleteId;
    /**
     * True when some fence is OPEN. It is rebuilt on each load, changed by updateStatus and by
     * deletion, and read both when a box is tapped and when the response is applied.
     */
    private boolean mStatus;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's dependencies through a component built on the app component and
        // an EFenceModule that wraps this view.
        DaggerEFenceComponent.builder()
                .appComponent(appComponent)
                .eFenceModule(new EFenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_efence, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The VIN is read once here, and every list request from this screen uses this copy.
        vin = UserContext.vin;
        lvRescue.setOnItemClickListener(this);
        lvRescue.setOnItemLongClickListener(this);
        myTimaTitleView.setOnRefreshImage(R.mipmap.tima_drawable_efence_add);
        // Gives the add icon an accessibility label.
        myTimaTitleView.findViewById(R.id.iv_refresh).setContentDescription("添加");
        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newElectronicFenceItem();
            }
        });
        getLocationFanceByPage();//初始化 获取列表
    }

    /**
     * 获取列表数据
     */
    private void getLocationFanceByPage() {
        // Requests page 1 with a size of 100. The list is refreshed by calling this again, except
        // after a delete, which edits the list in place.
        mPresenter.getLocationFanceByPage(vin, 1, 100);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {

        UiUtils.makeText(message);

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getVehicleLocation(CarLocationResponse carLocationResponse) {

    }

    /**
     * A null response leaves the current rows and mStatus unchanged. Otherwise mStatus starts
     * false and becomes true if any fence's status is OPEN; for example, statuses CLOSE, OPEN,
     * CLOSE give true.
     */
    @Override
    public void getLocationFanceByPage(EFenceResponse eFenceResponse) {
        if (eFenceResponse != null){
            eFenceList = eFenceResponse.getShapes();
            if (eFenceList != null && eFenceList.size() > 0){
                // Reversed in place, so the rows appear in the opposite of the received order.
                Collections.reverse(eFenceList);
                // A fresh adapter is built for each load, and the previous adapter is replaced on
                // the list view.
                myAdapter = new MyAdapter(eFenceList);
                lvRescue.setAdapter(myAdapter);
                mStatus = false;
                for (ElectronicFence ef : eFenceList) {
                    if (ef.getStatus().equals(OPEN)){
                        mStatus = true;
                    }
                }

            }else{
                // On an empty list the old rows are cleared and mStatus is reset.
                if (myAdapter != null) {
                    myAdapter.fences.clear();
                    myAdapter.notifyDataSetChanged();
                }
                mStatus = false;
            }
        }
    }

    /**
     * Handles the outcome of a checkbox request; checkbuttonIn, position and type (1 for the in
     * box, 2 for the out box) match the arguments of the private updateFanceStatus below. The
     * loading dialog closes whatever the outcome.
     */
    @Override
    public void updateFanceStatus(BaseResponse base, CheckBox checkbuttonIn, int position,int type) {
        dismissLoadingDialog();
        if (base.getStatus().equals(BaseResponse.Status.SUCCESS.getStatus())){
            // Success: updateStatus changes the local fence to match the request, judging by the
            // fence's current state.
            myAdapter.updateStatus(checkbuttonIn,position,type);
            showMessage("更新围栏状态成功");
        }else{
            showMessage("更新电子围栏状态失败");
            // Failure: the box already toggled itself when tapped, so it is toggled back to its
            // state before the tap.
            if (checkbuttonIn.isChecked()) {
                checkbuttonIn.setChecked(false);
            } else {
                checkbuttonIn.setChecked(true);
            }
        }
    }

    /**
     * 添加一条围栏信息
     */
    private void newElectronicFenceItem() {
        // Caps the list at five fences; before the first load eFenceList is null and adding is
        // allowed.
        if (eFenceList != null && eFenceList.size() >=5) {
            Toast.makeText(this,"电子围栏已达上限",Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, EFenceEditActivity.class);
            // NEW tells the editor to create a fence; onItemClick sends UPDATE together with the
            // fence instead.
            intent.putExtra("TAG", "NEW");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events reach this
        // screen for its whole life between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusTag eventBusTag) {
        if (eventBusTag.getTag().equals("EFENCE")){//创建修改成功后刷新列表
            getLocationFanceByPage();
        }else if(eventBusTag.getTag().equals("EFENCE_DELETE")){//删除按钮后刷新列表
            if(OPEN.equals(eFenceList.get(mDeleteId).getStatus())){
                mStatus = false;
            }
            eFenceList.remove(mDeleteId);
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter over the fence list. It sets the click listeners on each row's two checkboxes and,
     * through updateStatus, applies confirmed changes to the fences and to the activity's mStatus.
     */
    private class MyAdapter extends BaseAdapter {
        public List<ElectronicFence> fences;
        private boolean lockState = false;

        public MyAdapter(List<ElectronicFence> fences) {
            this.fences = fences;
        }

        /**
         * Runs after a successful request and mirrors the choice made in getView, but uses the
         * fence's state at response time. For example, with type 1 an OPEN fence with OUT becomes
         * INOUT and its box stays checked, while an OPEN fence with IN becomes CLOSE with an empty
         * inOut and mStatus false. When mStatus is false, the fence opens with IN and mStatus
         * becomes true.
         */
        public void updateStatus(CheckBox checkbuttonIn, int position, int type){
            ElectronicFence fence = fences.get(position);
            switch(type) {
                case 1:
                    if (mStatus){
                        // A CLOSE fence while another fence is open is left unchanged; getView
                        // already refuses this case with a dialog.
                        if(fence.getStatus().equals(CLOSE)){
                            // 已关闭的围栏不做处理
                        }else{
                            if(fence.getInOut().equals(IN)){//之前模式是IN,点in,变成close,同时变灰out
                                checkbuttonIn.setChecked(false);
                                fences.get(position).setStatus(CLOSE);
                                fences.get(position).setInOut("");
                                mStatus = false;
                            }else if(fence.getInOut().equals(OUT)){//之前模式是OUT,点in,变成INOUT,同时开启out
                                LogUtils.debugInfo(TAG, "setChecked Changed:" + position + INOUT);
                                checkbuttonIn.setChecked(true);
                                fences.get(position).setInOut(INOUT);
                            }else if(fence.getInOut().equals(INOUT)){//之前模式是INOUT,点in,变成out,同时变灰in
                                LogUtils.debugInfo(TAG, "setChecked Changed:" + position);
                                checkbuttonIn.setChecked(false);
                                fences.get(position).setInOut(OUT);
                            }else{//之前模式就是不开启,点in,变成IN,同时变灰out
                                checkbuttonIn.setChecked(true);
                                fences.get(position).setInOut(IN);
                            }
                        }
                    }else{
                        checkbuttonIn.setChecked(true);
                        fences.get(position).setStatus(OPEN);
                        fences.get(position).setInOut(IN);
                        mStatus = true;
                    }
                    // Redraws the rows so bindView sets both checkboxes from the updated fence,
                    // not only the box that was tapped.
                    notifyDataSetChanged();
                    break;
                // Mirrors case 1 with the roles of IN and OUT swapped.
                case 2:
                    if (mStatus){
                        if(fence.getStatus().equals(CLOSE)){
                            // 已关闭的围栏不做处理
                        }else{
                            if(fence.getInOut().equals(OUT)){//之前模式是OUT,点out,变成close,同时变灰in
                                checkbuttonIn.setChecked(false);
                                fences.get(position).setStatus(CLOSE);
                                fences.get(position).setInOut("");
                                mStatus = false;
                            }else if(fence.getInOut().equals(IN)){//之前模式是IN,点out,变成INOUT,同时开启in
                                checkbuttonIn.setChecked(true);
                                fences.get(position).setInOut(INOUT);
                            }else if(fence.getInOut().equals(INOUT)){//之前模式是INOUT,点out,变成in,同时变灰out
                                checkbuttonIn.setChecked(false);
                                fences.get(position).setInOut(IN);
                            }else{//之前模式就是不开启,点out,变成out,同时变灰in
                                checkbuttonIn.setChecked(true);
                                fences.get(position).setInOut(OUT);
                            }
                        }
                    }else{
                        checkbuttonIn.setChecked(true);
                        fences.get(position).setStatus(OPEN);
                        fences.get(position).setInOut(OUT);
                        mStatus = true;
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
        @Override
        public int getCount() {
            return fences.size();
        }

        @Override
        public Object getItem(int i) {
            return fences.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids shift when rows are removed.
            return i;
        }

        /**
         * Rows are recycled: a new row is inflated and its views cached in a ViewHolder tag, while
         * a reused row takes its holder from the tag. Listeners are set again on every call, so
         * they capture this row's position i and its fence.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(EFenceActivity.this).inflate(R.layout.tima_layout_layout_efence_item, null);
                holder.linlay_bk = (CardView) view.findViewById(R.id.linlay_bk);

                holder.mName = (TextView) view.findViewById(R.id.tv_name);
                holder.mCBin = (CheckBox) view.findViewById(R.id.cb_onoff_in);
                holder.mCBout = (CheckBox) view.findViewById(R.id.cb_onoff_out);

                view.setTag(holder);
                AutoUtils.autoSize(view);
            } else {

                holder = (ViewHolder) view.getTag();
            }

            final ElectronicFence ef = fences.get(i);
            // A final copy of the holder so the listeners can reach it.
            final ViewHolder holder1 = holder;
            // Chooses the request for a tap on the in box. If no fence is open, the fence opens in
            // IN mode. If some fence is open and this one is CLOSE, a dialog refuses and the box
            // is unchecked. Otherwise the new inOut follows the current one: IN closes the fence
            // with an empty inOut, OUT becomes INOUT, INOUT becomes OUT, and empty becomes IN.
            holder.mCBin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStatus){
                        if(ef.getStatus().equals(CLOSE)){
                            showDialog();
                            holder1.mCBin.setChecked(false);
                        }else{
                            if(ef.getInOut().equals(IN)){//之前模式是IN,点in,变成close,同时变灰out
                                updateFanceStatus(fences.get(i).getId(),"",CLOSE,holder1.mCBin,i,1);
                            }else if(ef.getInOut().equals(OUT)){//之前模式是OUT,点in,变成INOUT,同时开启out
                                updateFanceStatus(fences.get(i).getId(),INOUT,OPEN,holder1.mCBin,i,1);
                            }else if(ef.getInOut().equals(INOUT)){//之前模式是INOUT,点in,变成out,同时变灰in
                                updateFanceStatus(fences.get(i).getId(),OUT,OPEN,holder1.mCBin,i,1);
                            }else{//之前模式就是不开启,点in,变成IN,同时变灰out
                                updateFanceStatus(fences.get(i).getId(),IN,OPEN,holder1.mCBin,i,1);
                            }
                        }
                    }else{//默认状态
                        updateFanceStatus(fences.get(i).getId(),IN,OPEN,holder1.mCBin,i,1);
                    }

                }
            });

            // Makes the same choices as the in box with IN and OUT swapped; type 2 tells
            // updateStatus which box was tapped.
            holder.mCBout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStatus){
                        if(ef.getStatus().equals(CLOSE)){
                            showDialog();
                            holder1.mCBout.setChecked(false);
                        }else{
                            if(ef.getInOut().equals(OUT)){//之前模式是OUT,点out,变成close,同时变灰in
                                updateFanceStatus(fences.get(i).getId(),"",CLOSE,holder1.mCBout,i,2);
                            }else if(ef.getInOut().equals(IN)){//之前模式是IN,点out,变成INOUT,同时开启in
                                updateFanceStatus(fences.get(i).getId(),INOUT,OPEN,holder1.mCBout,i,2);
                            }else if(ef.getInOut().equals(INOUT)){//之前模式是INOUT,点out,变成in,同时变灰out
                                updateFanceStatus(fences.get(i).getId(),IN,OPEN,holder1.mCBout,i,2);
                            }else{//之前模式就是不开启,点out,变成out,同时变灰in
                                updateFanceStatus(fences.get(i).getId(),OUT,OPEN,holder1.mCBout,i,2);
                            }
                        }
                    }else{//默认状态
                        updateFanceStatus(fences.get(i).getId(),OUT,OPEN,holder1.mCBout,i,2);
                    }

                }
            });
            final boolean isLast = i == fences.size() - 1;
            // Sets the title and both checkbox states from this row's fence.
            bindView(holder, fences.get(i), isLast);
            return view;
        }

        /**
         * Checkbox state comes only from the fence. With status OPEN, IN checks the in box, OUT
         * the out box, INOUT both, and any other value neither; any other status clears both. Both
         * boxes are set on every bind, so a recycled row never keeps another fence's checks.
         */
        private void bindView(final ViewHolder holder, final ElectronicFence fence, boolean isLast) {
            if (fence.getTitle() != null) {
                holder.mName.setText(fence.getTitle());
            }
            if(fence.getStatus().equals(OPEN)){
                if(fence.getInOut().equals(IN)){
                    holder.mCBin.setChecked(true);
                    holder.mCBout.setChecked(false);
                }else if(fence.getInOut().equals(OUT)){
                    holder.mCBout.setChecked(true);
                    holder.mCBin.setChecked(false);
                }else if(fence.getInOut().equals(INOUT)){
                    holder.mCBout.setChecked(true);
                    holder.mCBin.setChecked(true);
                }else{
                    holder.mCBout.setChecked(false);
                    holder.mCBin.setChecked(false);
                }
            }else{
                holder.mCBin.setChecked(false);
                holder.mCBout.setChecked(false);
            }
        }

    }

    /**
     * Caches a row's views so findViewById runs only when that row is inflated.
     */
    private static class ViewHolder {
        CardView linlay_bk;
        TextView mName;
        CheckBox mCBin,mCBout;
    }

    /**
     * Passes the requested inOut and status to the presenter, together with the tapped box, the
     * row position and the box type.
     */
    private void updateFanceStatus(String fenceId,String inOut,String status,CheckBox checkbuttonIn,int position,int type){
        mPresenter.updateFanceStatus(fenceId,inOut,status,checkbuttonIn,position,type);
    }

    /**
     * Shown when a closed fence's box is tapped while another fence is open; it offers only a
     * dismiss button.
     */
    private void showDialog(){
        AlertDialog dialog = new AlertDialog.Builder(EFenceActivity.this)
                .setTitle("提示")
                .setMessage("不能同时开启两个报警")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {//添加"Yes"按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * 修改电子围栏信息
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the fence for this position through the list's adapter and hands it to the editor
        // as an Intent extra, so ElectronicFence must be storable in an Intent.
        ElectronicFence electronicFence = (ElectronicFence) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this,EFenceEditActivity.class);
        intent.putExtra("TAG","UPDATE");
        intent.putExtra("ElectronicFence",electronicFence);
        startActivity(intent);
    }

    /**
     * 删除电子围栏信息
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is recorded before the dialog opens because the EFENCE_DELETE handler
        // removes that index from eFenceList. The presenter delete is sent only on confirm, and
        // cancelling leaves the list as it is.
        final ElectronicFence eFence = (ElectronicFence) parent.getAdapter().getItem(position);
        mDeleteId = position;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("删除电子围栏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加"Yes"按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.deleteEFanceItem(eFence.getId());
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//添加取消
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // Returning true consumes the long press, so onItemClick does not also fire.
        return true;
    }
}
