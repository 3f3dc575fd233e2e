/*
 * Shows a paged message list that can be filtered by type, refreshed, extended by load-more, and
 * put into an edit mode to select and delete several messages. The presenter's results come back
 * through updateRecyclerView, which appends to selectBasicMessages, the list the adapter was built
 * with; pageindex and msgType decide what the next page request asks for. Edit mode is held in the
 * static isEditMode flag and shown by setMode, while positionSet holds the selected adapter
 * positions, and both are reset on leaving edit mode, deleting and refreshing. If an unread
 * message is opened or sent for deletion, needPost is set and an unread-count event is posted when
 * the screen is destroyed.
 */
package com.quarero.jmc.core.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerMessageCenterComponent;
import com.quarero.jmc.core.contract.MessageCenterContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.SelectBasicMessage;
import com.quarero.jmc.core.model.entity.response.MessageListResponse;
import com.quarero.jmc.core.module.MessageCenterModule;
import com.quarero.jmc.core.presenter.MessageCenterPresenter;
import com.quarero.jmc.core.view.adapter.RecyclerMessageAdapter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.swipetoloadlayout.OnLoadMoreListener;
import com.quarero.jmc.core.widget.swipetoloadlayout.OnRefreshListener;
import com.quarero.jmc.core.widget.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends WEActivity<MessageCenterPresenter>
    implements OnRefreshListener, MessageCenterContract.View, View.OnClickListener, OnLoadMoreListener,
    RecyclerMessageAdapter.OnItemClickListener, RecyclerMessageAdapter.OnItemLongClickListener,
    RecyclerMessageAdapter.OnItemSelectListener {
  @BindView(R.id.linearLayout11) TextView tvTitle;
  @BindView(R.id.tv_mortgage_title) ImageView ivBack;
  @BindView(R.id.empty_view) RelativeLayout rlTitleLayout;
  @BindView(com.velranor.apppro.R.id.layout_trends) ImageView ivTag;
  @BindView(com.velranor.apppro.R.id.layout_myqa) LinearLayout llMsgMenu;
  @BindView(com.velranor.apppro.R.id.txt_name) TextView tvTitleCancel;
  @BindView(com.velranor.apppro.R.id.layout_qa) TextView tvTitleEdit;
  @BindView(R.id.ll_tima_remote_service) Button btnMsgDelete;
  @BindView(com.velranor.app.R.id.tima_ids_springboard_shake_zone_id) RecyclerView mRecyclerView;
  @BindView(R.id.message_content_root) SwipeToLoadLayout mSwipeToLoadLayout;

  private PopupWindow popupWindow;
  private RecyclerMessageAdapter mRecyclerMessageAdapter;
  private List<SelectBasicMessage> selectBasicMessages;
  /**
   * Static, so one value is shared by every instance; onDestroy resets it so the next screen
   * opened starts outside edit mode.
   */
  public static boolean isEditMode = false;
  /**
   * Holds list positions, not message ids, so it is only valid for the current list contents;
   * refresh, leaving edit mode and deletion all clear it.
   */
  private HashSet<Integer> positionSet = new HashSet<>();

  /**
   * One-based page number: onRefresh resets it to 1 and onLoadMore increments before asking, so
   * the first load-more requests page 2.
   */
  private long pageindex = 1;
  /**
   * Filter sent with every page request; only the popup handler onClick changes it.
   */
  private String msgType = MSG_TYPE_ALL;
  /**
   * Whether the title arrow currently points up; the popup's dismiss listener resets it.
   */
  private boolean isTagUp = false;

  private EventBusTag eventBusTag = new EventBusTag("MESSAGE_UNREAD_COUNT");
  /**
   * Set when an unread message is opened or is among those sent for deletion; read only in
   * onDestroy, so at most one event is posted per screen.
   */
  private boolean needPost = false;

  @OnClick({ R.id.iv_title_back, R.id.tv_title_title, R.id.iv_tag, R.id.btn_msg_delete,
      R.id.btn_msg_select_all, R.id.tv_title_cancel, R.id.tv_title_edit })
  public void onViewClick(View view) {
    // The title text and the tag icon both open the filter popup below the title bar; the arrow
    // icon is swapped only if it is not already up.
    switch (view.getId()) {
      case R.id.iv_title_back:
        finish();
        break;
      case R.id.tv_title_title:
      case R.id.iv_tag:
        if (!isTagUp) {
          isTagUp = true;
          ivTag.setImageResource(R.mipmap.home_icon_up);
        }
        popupWindow.showAsDropDown(rlTitleLayout);
        break;
      case R.id.btn_msg_delete:
        // Under a mock login deletion is refused with a toast instead of a dialog.
        if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
          toastShort(R.string.str_mock_owner_message);
        } else {
          // Deletion runs only after the user confirms; the negative button just closes the
          // dialog.
          AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                                                            .setMessage("是否删除消息")
                                                            .setPositiveButton("确定",
                                                                new DialogInterface.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(DialogInterface dialog,
                                                                      int which) {
                                                                    dialog.dismiss();
                                                                    deleteMultiMessage();
                                                                  }
                                                                })
                                                            .setNegativeButton("取消",
                                                                new DialogInterface.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(DialogInterface dialog,
                                                                      int which) {
                                                                    dialog.dismiss();
                                                                  }
                                                                })
                                                            .create();
          dialog.show();
        }
        break;
      // Marks every message selected and rebuilds positionSet as 0..count-1, e.g. three items give
      // {0, 1, 2}; clearing first drops positions that no longer exist.
      case R.id.btn_msg_select_all:
        for (SelectBasicMessage selectBasicMessage : selectBasicMessages) {
          selectBasicMessage.isSelected = true;
        }
        mRecyclerMessageAdapter.notifyDataSetChanged();
        positionSet.clear();
        for (int i = 0; i < mRecyclerMessageAdapter.getItemCount(); i++) {
          positionSet.add(i);
        }
        break;
      case R.id.tv_title_cancel:
        isEditMode = false;
        setMode();
        break;
      case R.id.tv_title_edit:
        // The edit button's label doubles as the mode flag: outside edit mode it shows the edit
        // text and enters edit mode, while inside edit mode setMode has changed the label, so the
        // same button selects all.
        String editMode = tvTitleEdit.getText().toString();
        if (getString(R.string.str_tima_message_edit).toString().equals(editMode)) {
          isEditMode = true;
          setMode();
        } else {
          for (SelectBasicMessage selectBasicMessage : selectBasicMessages) {
            selectBasicMessage.isSelected = true;
          }
          mRecyclerMessageAdapter.notifyDataSetChanged();
          positionSet.clear();
          for (int i = 0; i < mRecyclerMessageAdapter.getItemCount(); i++) {
            positionSet.add(i);
          }
        }
        break;
    }
  }

  /**
   * Turns the selected positions into message ids for the presenter; the list itself is not
   * changed here, removeMsgItems does that later from the same positionSet.
   */
  private void deleteMultiMessage() {

    if (positionSet.size() == 0) {
      // An empty selection only shows a toast and makes no request.
      UiUtils.makeText("未选择任何消息");
    } else {
      HashSet<Long> msgIds = new HashSet<>();
      for (Integer position : positionSet) {
        msgIds.add(selectBasicMessages.get(position).getId());
        // isMessageStatus false means unread, so deleting such a message changes the unread count
        // and needPost is set.
        if (!selectBasicMessages.get(position).isMessageStatus()) {
          needPost = true;
        }
      }
      mPresenter.deleteMultiMessage(msgIds);
    }
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Builds the injection graph so mPresenter is supplied, with this activity given to the module
    // as the view.
    DaggerMessageCenterComponent.builder()
                                .appComponent(appComponent)
                                .messageCenterModule(new MessageCenterModule(this))
                                .build()
                                .inject(this);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_message_center, null, false);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Builds the filter popup; its five entries all report to onClick(View) of this activity.
    View popupView = LayoutInflater.from(this).inflate(R.layout.tima_layout_layout_msg_type, null);

    TextView tvMsgTypeAll = (TextView) popupView.findViewById(R.id.tv_msg_type_all);
    TextView tvMsgTypeEFence = (TextView) popupView.findViewById(R.id.tv_msg_type_efence);
    TextView tvMsgTypeAlarm = (TextView) popupView.findViewById(R.id.tv_msg_type_alarm);
    TextView tvMsgTypeElectric = (TextView) popupView.findViewById(R.id.tv_msg_type_electric);
    TextView tvMsgTypeFlow = (TextView) popupView.findViewById(R.id.tv_msg_type_flow);

    tvMsgTypeAll.setOnClickListener(this);
    tvMsgTypeEFence.setOnClickListener(this);
    tvMsgTypeAlarm.setOnClickListener(this);
    tvMsgTypeElectric.setOnClickListener(this);
    tvMsgTypeFlow.setOnClickListener(this);

    // Created focusable and touchable outside so a touch elsewhere dismisses it; the empty bitmap
    // background is set because PopupWindow only handles outside touches and back presses when it
    // has a background.
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        true);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    // Runs however the popup is closed, so the arrow always returns to the down state.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        isTagUp = false;
        ivTag.setImageResource(R.mipmap.home_icon_down);
      }
    });
    // The adapter is built with this list; later code changes it in place (clear, addAll) and then
    // notifies the adapter.
    selectBasicMessages = new ArrayList<>();

    mRecyclerMessageAdapter = new RecyclerMessageAdapter(selectBasicMessages);
    mRecyclerMessageAdapter.setOnItemClickListener(this);
    mRecyclerMessageAdapter.setOnItemLongClickListener(this);
    mRecyclerMessageAdapter.setOnItemSelectListener(this);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(mRecyclerMessageAdapter);

    mSwipeToLoadLayout.setOnRefreshListener(this);
    mSwipeToLoadLayout.setOnLoadMoreListener(this);

    mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Direction 1 means downward: once scrolling stops and the list cannot move further down,
        // the load-more indicator is shown.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
          mSwipeToLoadLayout.setLoadingMore(true);
        }
      }
    });

    // Posted so the indicator is switched on after the layout is ready; this is the only place the
    // first load is started.
    mSwipeToLoadLayout.post(new Runnable() {
      @Override
      public void run() {
        mSwipeToLoadLayout.setRefreshing(true);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cleared here because the flag is static and would otherwise carry over to a later instance.
    isEditMode = false;
    if (needPost) {
      EventBus.getDefault().post(eventBusTag);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops any spinning refresh or load-more indicator so it is not left running while the screen
    // is paused.
    if (mSwipeToLoadLayout.isRefreshing()) {
      mSwipeToLoadLayout.setRefreshing(false);
    }

    if (mSwipeToLoadLayout.isLoadingMore()) {
      mSwipeToLoadLayout.setLoadingMore(false);
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    // Ends only the refresh indicator; stopLoadMore ends the load-more one.
    mSwipeToLoadLayout.setRefreshing(false);
  }

  @Override
  public void stopLoadMore() {
    mSwipeToLoadLayout.setLoadingMore(false);
  }

  @Override
  public void setItemRead(View view, int position) {
    ImageView imageView = (ImageView) view.findViewById(R.id.iv_msg_item_icon);
    imageView.setImageResource(R.mipmap.icon_msg_read);
    selectBasicMessages.get(position).setMessageStatus(true);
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
    finish();
  }

  @Override
  public void updateRecyclerView(List<MessageListResponse.BasicMessage> basicMessages) {
    // A null or empty page adds nothing and only tells the user that everything has been loaded.
    if (basicMessages != null && basicMessages.size() > 0) {
      List<SelectBasicMessage> list = new ArrayList<>();
      for (MessageListResponse.BasicMessage basicMessage : basicMessages) {
        list.add(new SelectBasicMessage(basicMessage));
      }
      selectBasicMessages.addAll(list);
      mRecyclerMessageAdapter.notifyDataSetChanged();
    } else {
      showMessage("已加载全部消息");
    }
  }

  @Override
  public void removeMsgItem(int position) {
    // Removes one row by position through the adapter.
    mRecyclerMessageAdapter.removeItem(position);
  }

  @Override
  public void removeMsgItems() {
    // HashSet has no order, so the positions are sorted and removed from the highest down; with
    // {1, 3}, removing 1 first would shift the item at 3 to 2 and the wrong row would go.
    Integer[] ps = positionSet.toArray(new Integer[0]);
    Arrays.sort(ps);
    for (int i = ps.length - 1; i >= 0; i--) {
      mRecyclerMessageAdapter.removeItem(ps[i]);
    }
    positionSet.clear();
    isEditMode = false;
    setMode();

    // If nothing is left, a fresh first page is requested.
    if (mRecyclerMessageAdapter.getItemCount() == 0) {
      onRefresh();
    }
  }

  @Override
  public void onRefresh() {
    // Starts over from page 1, clearing the list and selection first so positions from the old
    // contents cannot survive.
    pageindex = 1;
    selectBasicMessages.clear();
    mRecyclerMessageAdapter.notifyDataSetChanged();
    positionSet.clear();
    mPresenter.getMessageListByPage(msgType, pageindex);
  }

  @Override
  public void onLoadMore() {
    // Advances the page before the request; the page number is kept even when that page turns out
    // to be empty.
    pageindex++;
    mPresenter.getMessageListByPage(msgType, pageindex);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_msg_type_all:
        isTagUp = false;
        ivTag.setImageResource(R.mipmap.home_icon_down);
        tvTitle.setText("全部消息");
        popupWindow.dismiss();
        msgType = MSG_TYPE_ALL;
        mSwipeToLoadLayout.post(new Runnable() {
          @Override
          public void run() {
            mSwipeToLoadLayout.setRefreshing(true);
          }
        });
        break;
      case R.id.tv_msg_type_efence:
        isTagUp = false;
        ivTag.setImageResource(R.mipmap.home_icon_down);
        tvTitle.setText("电子围栏告警");
        popupWindow.dismiss();
        msgType = MSG_TYPE_EFENCE;
        mSwipeToLoadLayout.post(new Runnable() {
          @Override
          public void run() {
            mSwipeToLoadLayout.setRefreshing(true);
          }
        });
        break;
      case R.id.tv_msg_type_alarm:
        isTagUp = false;
        ivTag.setImageResource(R.mipmap.home_icon_down);
        tvTitle.setText("车辆异常告警");
        popupWindow.dismiss();
        msgType = MSG_TYPE_ALARM;
        mSwipeToLoadLayout.post(new Runnable() {
          @Override
          public void run() {
            mSwipeToLoadLayout.setRefreshing(true);
          }
        });
        break;
      case R.id.tv_msg_type_electric:
        isTagUp = false;
        ivTag.setImageResource(R.mipmap.home_icon_down);
        tvTitle.setText("电量过低告警");
        popupWindow.dismiss();
        msgType = MSG_TYPE_CHARGING;
        mSwipeToLoadLayout.post(new Runnable() {
          @Override
          public void run() {
            mSwipeToLoadLayout.setRefreshing(true);
          }
        });
        break;
      case R.id.tv_msg_type_flow:
        isTagUp = false;
        ivTag.setImageResource(R.mipmap.home_icon_down);
        tvTitle.setText("流量告警");
        popupWindow.dismiss();
        msgType = MSG_TYPE_FLOW_ALARM;
        mSwipeToLoadLayout.post(new Runnable() {
          @Override
          public void run() {
            mSwipeToLoadLayout.setRefreshing(true);
          }
        });
        break;
    }
  }

  /**
   * Values sent as msgType to the presenter, one per popup entry.
   */
  private static final String MSG_TYPE_ALL = "";
  private static final String MSG_TYPE_EFENCE = "FENCE";
  private static final String MSG_TYPE_ALARM = "VEHICLE-ALARM";
  private static final String MSG_TYPE_CHARGING = "CHARGING";
  private static final String MSG_TYPE_FLOW_ALARM = "DATAUSAGE-ALARM";

  @Override
  public void onItemClick(View view, int position) {
    if (isEditMode) {
      ((CheckBox) view.findViewById(R.id.cb_msg_item)).setChecked(
          !((CheckBox) view.findViewById(R.id.cb_msg_item)).isChecked());
    } else {
      SelectBasicMessage selectBasicMessage = mRecyclerMessageAdapter.getItem(position);
      if (!selectBasicMessage.isMessageStatus()) {
        mPresenter.setMessageStatus(view, position, selectBasicMessage.getId());
        needPost = true;
      }

      Intent intent = new Intent(this, MessageDetailActivity.class);
      intent.putExtra("MessageItem", selectBasicMessage);
      startActivity(intent);
    }
  }

  @Override
  public void onItemLongClick(View view, int position) {
    isEditMode = true;
    setMode();
    ((CheckBox) view.findViewById(R.id.cb_msg_item)).setChecked(true);
  }

  @Override
  public void onItemSelect(boolean isChecked, int position) {
    if (isChecked) {
      positionSet.add(position);
      selectBasicMessages.get(position).isSelected = true;
    } else {
      positionSet.remove(position);
      selectBasicMessages.get(position).isSelected = false;
    }
  }

  /**
   * Leaving edit mode also clears every selection; the adapter is notified in both branches so
   * every row redraws its checkbox state.
   */
  public void setMode() {
    if (isEditMode) {
      tvTitleEdit.setText(R.string.str_tima_message_edit_all);
      tvTitleCancel.setVisibility(View.VISIBLE);
      ivBack.setVisibility(View.GONE);
      llMsgMenu.setVisibility(View.VISIBLE);
    } else {
      tvTitleEdit.setText(R.string.str_tima_message_edit);
      tvTitleCancel.setVisibility(View.GONE);
      ivBack.setVisibility(View.VISIBLE);
      llMsgMenu.setVisibility(View.GONE);
      for (SelectBasicMessage selectBasicMessage : selectBasicMessages) {
        selectBasicMessage.isSelected = false;
      }
      positionSet.clear();
    }
    mRecyclerMessageAdapter.notifyDataSetChanged();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && isEditMode) {
      isEditMode = false;
      setMode();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
