/*
 * Shows the result of a vehicle ECU self-check: a sticky GetDTCdataEvent delivered on the main
 * thread supplies the ECU list and update time, and the fragment turns them into a fault-count
 * header, an update-time label and a list with one row per ECU. getDtcData swaps the new list into
 * the adapter, which sorts it so fault rows come first, then setEcuResult recounts faults and
 * refreshes the header from that same list. The fragment registers with EventBus when its view is
 * built and unregisters when the view is destroyed, so events are only handled while the views
 * exist. Rows reuse recycled views through ViewHolder, which also keeps each row icon's original
 * margins so they can be restored.
 */
package com.velranor.apppro.window.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.GetDTCdataEvent;
import com.velranor.apppro.window.views.NestedListView;
import com.quarero.jmc.core.model.entity.EcuStatusVal;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfCheckFragment extends Fragment {

  protected TextView tvAutoDiagnoseResult;
  protected TextView tvTimaCarConditionDate;
  protected NestedListView lvTimaScanItems;
  protected TextView tvTimaPoints;
  protected LinearLayout llTimaCheckPoints;
  protected ImageView ivAutoDiagnose;

  protected View rootView;
  /**
   * Current ECU list; the adapter gets this same instance at creation and each later event
   * replaces it. It is never null, because getDtcData swaps a null list for an empty one.
   */
  private List<EcuStatusVal.EcuData> mDatas = new ArrayList<>();
  private EcuItemAdapter mEcuAdapter;
  //最后更新时间
  private long timestamp = 0;
  /**
   * Number of ECUs whose check state is 3 in the latest list; setEcuResult resets and recounts it
   * on every update.
   */
  private int errorCount = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_selfcheck, container, false);
    initView(rootView);

    // Registration happens after initView, so a sticky event delivered during register() already
    // finds mEcuAdapter and the header views set.
    EventBus.getDefault().register(this);
    return rootView;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Paired with the register call in onCreateView, so each new view registers exactly once and a
    // destroyed view gets no more events.
    EventBus.getDefault().unregister(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * 初始化控件
   */
  private void initView(View rootView) {
    ivAutoDiagnose = rootView.findViewById(R.id.iv_auto_diagnose);
    tvAutoDiagnoseResult = rootView.findViewById(R.id.tv_auto_diagnose_result);
    tvTimaCarConditionDate = rootView.findViewById(R.id.tv_tima_car_condition_date);
    lvTimaScanItems = rootView.findViewById(R.id.lv_tima_scan_items);
    tvTimaPoints = rootView.findViewById(R.id.tv_tima_points);
    llTimaCheckPoints = rootView.findViewById(R.id.ll_tima_check_points);

    // The adapter shares mDatas and its constructor sorts that list in place by ECU code, so an
    // empty initial list simply gives an empty ListView.
    mEcuAdapter = new EcuItemAdapter(mDatas, getActivity());
    lvTimaScanItems.setAdapter(mEcuAdapter);
  }

  /**
   * 更新数据：dtc
   *
   * @param event 事件
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void getDtcData(GetDTCdataEvent event) {
    // A time of 0 is later shown as "--" instead of a formatted date.
    timestamp = event.getTime();
    mDatas = event.getmDatas();
    if (null == mDatas) {
      mDatas = new ArrayList<>();
    }

    // updateData re-sorts this list in place by check state, and setEcuResult then counts over the
    // same sorted instance.
    mEcuAdapter.updateData(mDatas);
    setEcuResult();
    // Without removing it, the sticky event would be delivered again, and the list re-applied,
    // each time onCreateView registers a new view.
    EventBus.getDefault().removeStickyEvent(event);
  }

  /**
   * 设置车机ecu检测结果
   */
  private void setEcuResult() {

    errorCount = 0;
    for (int i = 0; i < mDatas.size(); i++) {
      if (mDatas.get(i).getIsChecked() == 3) {
        errorCount += 1;
      }
    }

    if (errorCount > 0) {
      ivAutoDiagnose.setImageResource(com.quarero.jmc.core.R.mipmap.icon_auto_diagnose_error);
      tvAutoDiagnoseResult.setText("有" + errorCount + "项故障");
      tvAutoDiagnoseResult.setTextColor(getResources().getColor(com.quarero.jmc.core.R.color.tima_colors_auto_diagnose_error));
    } else {
      ivAutoDiagnose.setImageResource(com.quarero.jmc.core.R.mipmap.icon_auto_diagnose_ok);
      tvAutoDiagnoseResult.setText("无故障");
      tvAutoDiagnoseResult.setTextColor(getResources().getColor(com.quarero.jmc.core.R.color.tima_colors_auto_diagnose_ok));
    }

    // Zero is the initial timestamp, so before any event, or for an event carrying time 0, the
    // label shows "--" in place of the time.
    if (0 == timestamp) {
      tvTimaCarConditionDate.setText(
          getString(com.quarero.jmc.core.R.string.data_update_date_time_dtc, "--"));
    } else {
      // Any other value is formatted with the "MM-dd HH:mm" pattern and placed into the same
      // string resource.
      tvTimaCarConditionDate.setText(getString(com.quarero.jmc.core.R.string.data_update_date_time_dtc,
          TimaDateUtil.formatTimeShort(timestamp, "MM-dd HH:mm")));
    }
    mEcuAdapter.notifyDataSetChanged();
  }

  /**
   * 车身检测列表项
   */
  private class EcuItemAdapter extends BaseAdapter {

    private List<EcuStatusVal.EcuData> mEcus;
    private Context mContext;

    public EcuItemAdapter(List<EcuStatusVal.EcuData> ecus, Context ctx) {
      mEcus = ecus;
      mContext = ctx;
      // The first list is ordered by ECU code; each later list from updateData is ordered by check
      // state instead.
      sortListByCode(mEcus);
    }

    /**
     * 更新数据
     *
     * @param ecus 列表数据
     */
    public void updateData(List<EcuStatusVal.EcuData> ecus) {
      // The adapter keeps the caller's list reference, so the fragment and the adapter always read
      // the same instance.
      mEcus = ecus;
      sortListByChecked(mEcus);
      notifyDataSetChanged();
    }

    /**
     * 按ecu编码升序排序
     */
    private void sortListByCode(List<EcuStatusVal.EcuData> ecus) {
      // Ascending by ECU code: the difference is negative when ed1 has the smaller code, so codes
      // 5, 1, 3 become 1, 3, 5.
      Collections.sort(ecus, new Comparator<EcuStatusVal.EcuData>() {
        public int compare(EcuStatusVal.EcuData ed1, EcuStatusVal.EcuData ed2) {
          return ed1.getEcuCode() - ed2.getEcuCode();
        }
      });
    }

    /**
     * Orders rows by check state from high to low. States [0, 3, 2] become [3, 2, 0], so fault
     * rows (3) come before green rows (2) and rows of unknown state. Collections.sort is stable,
     * so rows with the same state keep their earlier relative order.
     */
    private void sortListByChecked(List<EcuStatusVal.EcuData> ecus) {
      Collections.sort(ecus, new Comparator<EcuStatusVal.EcuData>() {
        public int compare(EcuStatusVal.EcuData ed1, EcuStatusVal.EcuData ed2) {
          return ed2.getIsChecked() - ed1.getIsChecked();
        }
      });
    }

    @Override public int getCount() {
      return mEcus.size();
    }

    @Override public Object getItem(int position) {
      return mEcus.get(position);
    }

    @Override
    public long getItemId(int position) {
      // Rows have no stable id, so the position is used as the id.
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // Views are inflated and looked up only when no recycled view is passed in; otherwise the
      // holder stored in the view's tag is reused.
      if (null == convertView) {
        holder = new ViewHolder();
        convertView = LayoutInflater.from(mContext)
            .inflate(com.quarero.jmc.core.R.layout.tima_layout_layout_car_auto_check, null);
        holder.mIcon = (ImageView) convertView.findViewById(com.quarero.jmc.core.R.id.img_tima_check_icon);
        holder.mTitle = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_tima_ecu_title);
        holder.mLoadingTitle = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_tima_check_loading);
        holder.mState = (ImageView) convertView.findViewById(com.quarero.jmc.core.R.id.img_tima_checking);
        holder.mEcuItem = (RelativeLayout) convertView.findViewById(com.quarero.jmc.core.R.id.ecu_item);
        convertView.setTag(holder);
        // AutoUtils.autoSize scales the inflated row before its margins are read, so the saved
        // margins are the scaled ones.
        AutoUtils.autoSize(convertView);
        RelativeLayout.LayoutParams lp =
            (RelativeLayout.LayoutParams) holder.mIcon.getLayoutParams();
        // Saved once per inflated row, in the order left, top, right, bottom. bindIcon overwrites
        // the icon's layout params for some codes, so without this copy a recycled row could not
        // return to its normal margins.
        holder.mIconMargins = new int[] {lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      // bindView sets text and status, and bindIcon sets the image and margins; both read the item
      // at the same position from mEcus.
      bindView(holder, position);
      bindIcon(holder, position);
      return convertView;
    }

    /**
     * Chooses the row icon from the ECU code. Codes 0 to 39 each have an icon and keep the saved
     * margins; codes 64, 69 and 80 to 82 have their own icons with a fixed margin. Any other code
     * sets no image, so the icon view keeps whatever image it already had, and the saved margins
     * are applied.
     */
    void bindIcon(ViewHolder holder, int position) {
      EcuStatusVal.EcuData ecu = mEcus.get(position);
      int code = ecu.getEcuCode();
      boolean flagAdjustImg = false;
      switch (code) {
        case 0:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_tbox);
          flagAdjustImg = false;
          break;
        case 1:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_ems);
          flagAdjustImg = false;
          break;
        case 2:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_tcu);
          flagAdjustImg = false;
          break;
        case 3:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_tccu);
          flagAdjustImg = false;
          break;
        case 4:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_esp);
          flagAdjustImg = false;
          break;
        case 5:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_bcm);
          flagAdjustImg = false;
          break;
        case 6:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_ic);
          flagAdjustImg = false;
          break;
        case 7:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_peps);
          flagAdjustImg = false;
          break;
        case 8:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_ac);
          flagAdjustImg = false;
          break;
        case 9:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_edr);
          flagAdjustImg = false;
          break;
        case 10:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_tpms);
          flagAdjustImg = false;
          break;
        case 11:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_epp);
          flagAdjustImg = false;
          break;
        case 12:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_eps);
          flagAdjustImg = false;
          break;
        case 13:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_srs);
          flagAdjustImg = false;
          break;
        case 14:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_pcu);
          flagAdjustImg = false;
          break;
        case 15:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_mcu);
          flagAdjustImg = false;
          break;
        case 16:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_hcu);
          flagAdjustImg = false;
          break;
        case 17:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_acu);
          flagAdjustImg = false;
          break;
        case 18:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_dcdc);
          flagAdjustImg = false;
          break;
        case 19:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_ldws);
          flagAdjustImg = false;
          break;
        case 20:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_mp5);
          flagAdjustImg = false;
          break;
        case 21:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_gateway);
          flagAdjustImg = false;
          break;
        case 22:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_vms);
          flagAdjustImg = false;
          break;
        case 23:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_obc);
          flagAdjustImg = false;
          break;
        case 24:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_ssen);
          flagAdjustImg = false;
          break;
        case 25:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_immo);
          flagAdjustImg = false;
          break;
        case 26:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_apa);
          flagAdjustImg = false;
          break;
        case 27:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_afs);
          flagAdjustImg = false;
          break;
        case 28:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_avm);
          flagAdjustImg = false;
          break;
        case 29:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_camera);
          flagAdjustImg = false;
          break;
        case 30:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_bms);
          flagAdjustImg = false;
          break;
        case 31:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_acc);
          flagAdjustImg = false;
          break;
        case 32:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_ac2);
          flagAdjustImg = false;
          break;
        case 33:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_sas);
          flagAdjustImg = false;
          break;
        case 34:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_icm);
          flagAdjustImg = false;
          break;
        case 35:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_rvc);
          flagAdjustImg = false;
          break;
        case 36:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_apm);
          flagAdjustImg = false;
          break;
        case 37:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_ddws);
          flagAdjustImg = false;
          break;
        case 38:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_scu);
          flagAdjustImg = false;
          break;
        case 39:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.icon_abs);
          flagAdjustImg = false;
          break;
        case 64:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.gwm);
          flagAdjustImg = true;
          break;
        case 69:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.escl);
          flagAdjustImg = true;
          break;
        case 80:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.rcm);
          flagAdjustImg = true;
          break;
        case 81:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.bsdl);
          flagAdjustImg = true;
          break;
        case 82:
          holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.bsdr);
          flagAdjustImg = true;
          break;
        default:
          break;
      }
      // Only codes 64, 69 and 80–82 set a 9 px margin on all four sides. The other codes restore
      // the row's original margins.
      RelativeLayout.LayoutParams rl =
          (RelativeLayout.LayoutParams) holder.mIcon.getLayoutParams();
      if(flagAdjustImg) {
        rl.topMargin = 9;
        rl.bottomMargin = 9;
        rl.rightMargin = 9;
        rl.leftMargin = 9;
        holder.mIcon.setLayoutParams(rl);
      } else {
        // Restoring all four margins on every bind undoes the 9 px margins a recycled view may
        // carry from an earlier row with code 64, 69 or 80 to 82.
        rl.leftMargin = holder.mIconMargins[0];
        rl.topMargin = holder.mIconMargins[1];
        rl.rightMargin = holder.mIconMargins[2];
        rl.bottomMargin = holder.mIconMargins[3];
        holder.mIcon.setLayoutParams(rl);
      }
    }


    /**
     * Sets the title and status marker from the check state: 2 shows a green dot, 3 a red dot, and
     * 0 or any other value shows the unknown-state text with no dot. Each branch sets the
     * visibility of both views, so a recycled row does not keep the previous row's marker.
     */
    void bindView(ViewHolder holder, int position) {
      EcuStatusVal.EcuData ecu = mEcus.get(position);
      holder.mTitle.setText(ecu.getEcuNmaeCn());
      switch (ecu.getIsChecked()) {
        case 0:
          holder.mLoadingTitle.setText(com.quarero.jmc.core.R.string.str_tima_unknown_center);
          holder.mLoadingTitle.setVisibility(View.VISIBLE);
          holder.mState.setVisibility(View.INVISIBLE);
          break;
        case 2:
          holder.mLoadingTitle.setVisibility(View.INVISIBLE);
          holder.mState.setVisibility(View.VISIBLE);
          holder.mState.setImageResource(com.quarero.jmc.core.R.mipmap.icon_common_tableview_cell_dot_green);
          break;
        case 3:
          holder.mLoadingTitle.setVisibility(View.INVISIBLE);
          holder.mState.setVisibility(View.VISIBLE);
          holder.mState.setImageResource(com.quarero.jmc.core.R.mipmap.icon_common_tableview_cell_dot_red);
          break;
        default:
          holder.mLoadingTitle.setText(com.quarero.jmc.core.R.string.str_tima_unknown_center);
          holder.mLoadingTitle.setVisibility(View.VISIBLE);
          holder.mState.setVisibility(View.INVISIBLE);
          break;
      }
    }
  }

  /**
   * Caches a row's child views and the icon's original margins; one is stored in each inflated
   * row's tag.
   */
  static class ViewHolder {
    RelativeLayout mEcuItem;
    ImageView mIcon;
    TextView mTitle;
    TextView mLoadingTitle;
    ImageView mState;
    int[] mIconMargins;
  }
}
