/*
 * Shared base for the vehicle-status query screens: initData reads the VIN, server base URL and
 * snapshot database, and the class builds a two-column list of status items and offers helpers
 * that turn snapshot results into view state. A subclass fills mSnapshotInfos through initAdapter
 * and setAdapterItem, asks the presenter for data, and hands each reply to these helpers. Each
 * helper appends the result's upload time to timestamps, and updateTime then shows the newest of
 * them. The tire helpers raise the shared hasTireSystemData and statusTireSystem flags.
 * onRightRefresh starts the PIN screen with request code 1008, and the subclass handles its
 * result.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.arms.base.App;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.dao.SnapshotDb;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.adapter.QueryAdapter;
import com.quarero.jmc.core.view.common.WEFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoQueryTypeN35xFragment extends WEFragment<AutoQueryPresenter>
        implements AutoQueryContract.View {
    /**
     * Items shown by the adapter, kept in the order setAdapterItem is called rather than by their
     * position value.
     */
    protected List<SnapshotInfo> mSnapshotInfos = new ArrayList<>();
    protected String baseUrl = null;
    protected String vin = "";
    protected SnapshotDb mDb;
    /**
     * Upload times gathered while handling one reply; updateTime shows their maximum.
     */
    protected List<Long> timestamps = new ArrayList<>();
    /**
     * Newest time last shown by updateTime, kept so noSnapshotTime can still show it after a null
     * reply; zero means no time has been shown yet.
     */
    protected long timestamp = 0;
    protected QueryAdapter mQueryAdapter;

    protected boolean V011 = false;
    protected boolean V012 = false;
    protected boolean V013 = false;

    protected boolean hasTireSystem = false;
    protected boolean hasTireSystemData = false;
    /**
     * Becomes true when any tire helper sees an alarm code; nothing in this class sets it back to
     * false.
     */
    protected boolean statusTireSystem = false;

    /**
     * Returns no view here; each subclass inflates its own layout.
     */
    @Override
    protected View initView() {
        return null;
    }

    /**
     * Empty here; each subclass builds its own component so that mPresenter gets injected.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * Must run before getSnapshot or getVehicleSnapshotData, because both use the vin, baseUrl and
     * mDb set here.
     */
    @Override
    protected void initData() {
        vin = TimaSpUtils
                .getInstance(App.INSTANCE)
                .getString("UserContext.vin");
        baseUrl = HttpContext.baseUrl;
        mDb = SnapshotDb.getInstance();
    }


    /**
     * Gives the list a two-column grid and an adapter backed by mSnapshotInfos. It then returns
     * the status codes to show: the host activity's "SnapshotList" extra, or
     * UserContext.snapShotList when that extra is null or empty. The returned list can still be
     * null.
     */
    protected List<ChildrenList.Children> initAdapter(RecyclerView rvCarInfo) {
        rvCarInfo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvCarInfo.setHasFixedSize(true);
        rvCarInfo.setItemAnimator(new DefaultItemAnimator());
        mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
        rvCarInfo.setAdapter(mQueryAdapter);

        List<ChildrenList.Children> mList = (List<ChildrenList.Children>) getActivity().getIntent().getSerializableExtra("SnapshotList");
        if (mList == null || mList.isEmpty()) {
            mList = UserContext.snapShotList;
        }
        return mList;
    }

    /**
     * Appends one item. Its position is stored on the item but does not decide where it sits in
     * the list. The id is turned into text by string concatenation.
     */
    protected void setAdapterItem(ChildrenList.Children children, int position, String name) {
        SnapshotInfo snapshotInfo = new SnapshotInfo();
        snapshotInfo.setPosition(position);
        snapshotInfo.setId(children.getId() + "");
        snapshotInfo.setStatusCode(children.getCode());
        snapshotInfo.setStatusNameCn(name);
        mSnapshotInfos.add(snapshotInfo);
    }

    /**
     * Opens the PIN screen for a status query with request code 1008; the subclass's
     * onActivityResult takes the entered PIN for that code.
     */
    @Override
    public void onRightRefresh() {
        CarRemoteServiceItem remoteServiceItem = new CarRemoteServiceItem
                ("车况查询","vquy0","STATUS_QUERY","OPEN");
        Intent intent = new Intent(getActivity(), PinActivity.class);
        intent.putExtra("item", remoteServiceItem);
        startActivityForResult(intent, 1008);
    }

    /**
     * Looks up the cached snapshot for this environment, VIN and code. When none exists it returns
     * a new, unsaved one marked "normal" with update time 0, so callers can treat "never stored"
     * as older than any upload.
     */
    protected Snapshot getSnapshot(String code) {
        Snapshot snapshot = mDb.querySnapshot(baseUrl, vin, code);
        if (snapshot == null) {
            snapshot = new Snapshot();
            snapshot.setEnv(baseUrl);
            snapshot.setVin(vin);
            snapshot.setCode(code);
            snapshot.setIsNormal("normal");
            snapshot.setUpdateTime(0l);
        }
        return snapshot;
    }

    /**
     * Sends the VIN with two empty strings; the reply comes back through getCarSnapshotResult.
     */
    @Override
    public void getVehicleSnapshotData() {
        mPresenter.getVehicleSnapshotData(vin,"","");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoading(int resId) {
        String loadingMsg = getString(resId);
        showLoadingDialog(loadingMsg);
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
        startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {

    }

    protected void snapshotHandle(List<SnapshotResponse.Result> result) {

    }

    private void initSnapshot() {
        for (int i = 0; i < mSnapshotInfos.size(); i++) {
            mSnapshotInfos.get(i).setStatusVal("");
        }
    }

    /**
     * Used when the reply is null: it shows the last time that was displayed, or the error text if
     * no time was ever shown.
     */
    protected void noSnapshotTime(TextView tvCarConditionDate) {
        if (timestamp == 0) {
            tvCarConditionDate.setText(R.string.data_update_date_time_error);
        } else {
            tvCarConditionDate.setText(getString(R.string.data_update_date_time, TimaDateUtil.formatTimeShort(timestamp, "MM-dd HH:mm")));
        }
    }

    /**
     * Shows the newest entry of timestamps as "MM-dd HH:mm". It shows "--" when the list is empty
     * or its maximum is 0, and keeps a nonzero maximum in timestamp. Under mock login it shows the
     * current time.
     */
    protected void updateTime(TextView tvCarConditionDate) {
        if (!UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
            long time = 0;
            if (timestamps.size() > 0) {
                time = Collections.max(timestamps);
            }
            if (time == 0) {
                tvCarConditionDate.setText(getString(R.string.data_update_date_time, "--"));
            } else {
                timestamp = time;
                tvCarConditionDate.setText(getString(R.string.data_update_date_time, TimaDateUtil.formatTimeShort(timestamp, "MM-dd HH:mm")));
            }
        } else {
            tvCarConditionDate.setText(getString(R.string.data_update_date_time, TimaDateUtil.formatTimeShort(System.currentTimeMillis(), "MM-dd HH:mm")));
        }
    }

    /**
     * Chooses between the server value and the cached one; the cached value wins only when its
     * update time is set and later than the upload time. Example: with an upload at 1000 and a
     * cache at 2000, the cached value and 2000 are used; with a cache at 0, the server value is
     * used. The chosen time goes into timestamps and the value into the item at position.
     */
    protected void disposeSnapshotByCode(SnapshotResponse.Result snapshotResult, String value, int position) {
        Long uploadTime = snapshotResult.getUploadTime();
        Snapshot snapshot = getSnapshot(snapshotResult.getStatusCode());
        if (snapshot.getUpdateTime() > 0 && snapshot.getUpdateTime() > uploadTime) {
            value = snapshot.getValue();
            uploadTime = snapshot.getUpdateTime();
        }
        timestamps.add(uploadTime);
        mSnapshotInfos.get(position).setStatusVal(value);
    }

    /**
     * Shows the image only for "1", ignoring case; any other value hides it.
     */
    protected void setDoorStateBy4(SnapshotResponse.Result info, String val, ImageView imageView) {
        timestamps.add(info.getUploadTime());
        if(val.equalsIgnoreCase("1")){
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null value shows the unknown text. Otherwise the number is rounded half up, so
     * "230.6" becomes 231 and "230.4" becomes 230; text that is not a number throws
     * NumberFormatException.
     */
    protected void setPressureValue(SnapshotResponse.Result info, String val, TextView tvPressureValue) {
        timestamps.add(info.getUploadTime());

        if (TextUtils.isEmpty(val))
            tvPressureValue.setText(getResources().getText(R.string.str_tima_unknown_center_short1));
        else {
            Integer integerValue = Math.round(Float.parseFloat(val));
            tvPressureValue.setText(integerValue + "");
        }
    }

    /**
     * Always marks that tire data arrived; a normal code recolours the views but leaves an earlier
     * alarm flag set.
     */
    protected void setPressureState(SnapshotResponse.Result info, String val, TextView tvPressureValue, TextView tvPressureValueKpa, ImageView imageView, int normalResId, int abnormalResId) {
        timestamps.add(info.getUploadTime());
        hasTireSystemData = true;
        // Codes "1" to "3" turn the text red and use abnormalResId. Any other value, null
        // included, uses white and normalResId.
        if ("1".equals(val) || "2".equals(val) || "3".equals(val)) {
            statusTireSystem = true;
            tvPressureValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tima_colors_red, null));
            tvPressureValueKpa.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tima_colors_red, null));
            imageView.setImageResource(abnormalResId);
        } else {
            tvPressureValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tima_colors_white, null));
            tvPressureValueKpa.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tima_colors_white, null));
            imageView.setImageResource(normalResId);
        }
    }

    /**
     * Codes "1" through "7" raise statusTireSystem; any other value, null included, leaves it as
     * it was.
     */
    protected void setPressureWarning(SnapshotResponse.Result info, String val) {
        timestamps.add(info.getUploadTime());
        hasTireSystemData = true;
        if ("1".equals(val) || "2".equals(val)
                || "3".equals(val) || "4".equals(val) || "5".equals(val) || "6".equals(val) || "7".equals(val)) {
            statusTireSystem = true;
        }
    }

    /**
     * Only "1" raises the flag; val must be non-null because equals is called on it.
     */
    protected void setTemperatureState(SnapshotResponse.Result info, String val) {
        timestamps.add(info.getUploadTime());
        hasTireSystemData = true;
        if (val.equals("1")) {
            statusTireSystem = true;
        }
    }

    /**
     * "1" to "3" raise the flag; val must be non-null for the first check.
     */
    protected void setSensorState(SnapshotResponse.Result info, String val) {
        timestamps.add(info.getUploadTime());
        hasTireSystemData = true;
        if (val.equals("1") || "2".equals(val) || "3".equals(val)) {
            statusTireSystem = true;
        }
    }

}
