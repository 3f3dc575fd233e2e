/*
 * Displays the logged-in user's inbox as a pull-to-refresh, swipe-to-delete list read from a local
 * message store. Loading runs through the presenter. onCreate and onRefresh ask MsgPresenter for
 * the unread count, and its setNoReadMsgCount callback calls onLoad, which appends a page from
 * msg_opera. onLoadMore calls onLoad directly. An item click opens a detail screen and asks
 * MsgDelPresenter to mark the message read. Swipe deletions go through the same presenter, whose
 * view callbacks edit msgList and refresh the adapter.
 */
package com.velranor.app.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.msg_operation;
import com.velranor.app.entity.HomeMsgInfo;
import com.velranor.app.entity.PushMessage;
import com.velranor.app.https.Http;
import com.velranor.app.service.NotificationActivityImple;
import com.velranor.app.ui.main.iview.IMsgDelView;
import com.velranor.app.ui.main.iview.IMsgView;
import com.velranor.app.ui.main.presenter.MsgDelPresenter;
import com.velranor.app.ui.main.presenter.MsgPresenter;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.views.XListView;
import com.velranor.app.views.swipe.SwipeMenu;
import com.velranor.app.views.swipe.SwipeMenuCreator;
import com.velranor.app.views.swipe.SwipeMenuItem;
import com.velranor.app.views.swipe.SwipeMenuListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageListActivity extends   BaseActivity implements XListView.IXListViewListener, IMsgView, IMsgDelView{
	@BindView(R.id.btn_back)
	RelativeLayout btnBack;
	@BindView(R.id.listView)
	SwipeMenuListView listView;
	private Http http = new Http();
	@BindView(R.id.tv_title)
	TextView tv_title;
	private Context mContext;
	private MsgPresenter msgPresenter;
	private MsgDelPresenter msgDelPresenter;

	private Gson gson =  new Gson();


	/**
	 * Backing list shared by the adapter and every callback. It is changed in place, so mAdapter
	 * reflects each change after notifyDataSetChanged.
	 */
	private List<PushMessage> msgList = new ArrayList<PushMessage>();

	private XListAdapter<PushMessage> mAdapter;
	msg_operation msg_opera;//消息数据库操作
	private DbUtils myDBHelper;

	/**
	 * Paging values passed to sel_msg; onRefresh resets both of them and onLoadMore increases
	 * both.
	 */
	int pageIndex =0;
	int pageNumber = 20;


	SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_list);
		ButterKnife.bind(this);
		mContext = this;
		msgPresenter = new MsgPresenter(mContext, this);
		myDBHelper = MyDBHelper.getHelper(mContext);
		tv_title.setText("收件箱");
		msg_opera = new msg_operation(this);
		initView();
		// The first page load starts from this request, because the count callback calls onLoad.
		msgPresenter.getNoReadMsgCount();

		msgDelPresenter = new MsgDelPresenter(mContext,this);

		DataAcquisitionPresenter.addPageRecord(CodeConstants.MSG ,mContext);

	}

	 private void initView() {
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mAdapter = new XListAdapter<PushMessage>(mContext, msgList, R.layout.item_push_msg_young) {
			@Override
			public void convert(XLViewHolder helper, PushMessage item) {
				helper.setText(R.id.tvw_content, item.getCONTENT());
				String time = "";
				// Shows the first ten characters of a non-empty SEND_TIME; an empty value leaves
				// the time text blank.
				if (item.getSEND_TIME().length()!=0) {
					time = item.getSEND_TIME().substring(0, 10);
				}
				helper.setText(R.id.tvw_time, time);
				// An empty second-level remark hides the label; any other value is shown as the
				// label text.
				if(item.getREMARK_LEVEL2().equals("")){
					helper.setViewHide(R.id.tvw_label,View.GONE);
				}else {
					helper.setText(R.id.tvw_label,item.getREMARK_LEVEL2());
					helper.setViewHide(R.id.tvw_label,View.VISIBLE);
				}

				// The first-level remark picks the icon. An empty value gets the same icon as the
				// first category, and an unmatched value leaves the background untouched.
				if (item.getREMARK_LEVEL1().equals("消息通知") ||item.getREMARK_LEVEL1().equals("")){
					helper.setBackground(R.id.img_isread,R.mipmap.galnovex_message_xxtz_weidu_young);

				}else if(item.getREMARK_LEVEL1().equals("事件提醒")){
					helper.setBackground(R.id.img_isread,R.mipmap.galnovex_message_xjtx_weidu_young);
				}else if(item.getREMARK_LEVEL1().equals("活动推送")){
					helper.setBackground(R.id.img_isread,R.mipmap.galnovex_message_hdts_weidu_young);
				}
				// Status 1 shows the unread dot; readMessage sets status 3, which hides the dot.
				if(item.getSTATUS()==1){//未读
					helper.setViewHide(R.id.iv_dian,View.VISIBLE);
				}else {
					helper.setViewHide(R.id.iv_dian,View.INVISIBLE);
				}
			}
		};
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				/**确保intent中放进去的值均不为null
				 *
				 */
				String MSG_ID = ""+msgList.get(position-1).getMSG_ID();
				String CONTENT = ""+msgList.get(position-1).getCONTENT();
				String RECEIVER = ""+msgList.get(position-1).getRECEIVER();
				String SEND_WAY = ""+msgList.get(position-1).getSEND_WAY();
				String SEND_TIME = ""+msgList.get(position-1).getSEND_TIME();
				String BIZ_CASE_NAME = ""+msgList.get(position-1).getBIZ_CASE_NAME();
				String BIZ_FIELD1 = ""+msgList.get(position-1).getBIZ_FIELD1();
				String BIZ_FIELD2 = ""+msgList.get(position-1).getBIZ_FIELD2();
				String BIZ_FIELD3 = ""+msgList.get(position-1).getBIZ_FIELD3();
				String BIZ_FIELD4 = ""+msgList.get(position-1).getBIZ_FIELD4();
				int STATUS = msgList.get(position-1).getSTATUS();
				LogUtils.e("msg_id:"+MSG_ID);
				LogUtils.e("bcn:"+BIZ_CASE_NAME);

				Intent intent = new Intent(MessageListActivity.this, NotificationActivityImple.class);
				intent.putExtra("MSG_ID", MSG_ID);
				intent.putExtra("CONTENT", CONTENT);
				intent.putExtra("RECEIVER", RECEIVER);
				intent.putExtra("SEND_WAY", SEND_WAY);
				intent.putExtra("SEND_TIME", SEND_TIME);
				intent.putExtra("BIZ_CASE_NAME", BIZ_CASE_NAME);
				intent.putExtra("BIZ_FIELD1", BIZ_FIELD1);
				intent.putExtra("BIZ_FIELD2", BIZ_FIELD2);
				intent.putExtra("BIZ_FIELD3", BIZ_FIELD3);
				intent.putExtra("BIZ_FIELD4", BIZ_FIELD4);
				intent.putExtra("STATUS", STATUS);
				startActivity(intent);
				// The raw click position is passed here, not the index; the readMessage view
				// callback subtracts one again.
				msgDelPresenter.readMessage(msgList.get(position-1),position);
				mAdapter.notifyDataSetChanged();
			}
		});
		//查询加载更多的消息
	   listView.setPullLoadEnable(true);
	   listView.setPullRefreshEnable(true);
		 listView.setXListViewListener(this);

		initSideslip();


	}

	private void initSideslip() {
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				openItem.setBackground(R.color.red);
				// set item width
				openItem.setWidth(300);
				openItem.setTitle("删除");
				openItem.setTitleSize(18);
				openItem.setTitleColor(Color.WHITE);
				// add to menu
				menu.addMenuItem(openItem);

			}
		};// set creator
		listView.setMenuCreator(creator);

		// listener item click event
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				// Swipe-menu positions are used directly as list indices, unlike click positions.
				// The item is actually removed only in the delMessage callback.
				msgDelPresenter.delMessage(msgList.get(position));
				return true;
			}
		});
	}








 /**
  * When logged in, appends one page from the local store and stops both the refresh and load-more
  * indicators. When logged out, the list is left as it is and neither stop call runs.
  */
 private void onLoad() {
		if(UserManage.isLogin(mContext)){
			msgList.addAll(msg_opera.sel_msg(pageIndex,pageNumber));
		mAdapter.notifyDataSetChanged();

		// HH gives a 24-hour clock for the refresh label.
		String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
		listView.setRefreshTime(currentTime);
		listView.stopRefresh();
		listView.stopLoadMore();
	}
	}

	@Override
	public void onRefresh() {
		// 下拉刷新,去掉所有条数
		pageIndex = 0;
		pageNumber = 20;

		// The list is cleared right away; the first page is appended only when the unread-count
		// callback calls onLoad.
		msgList.clear();
		mAdapter.notifyDataSetChanged();
		msgPresenter.getNoReadMsgCount();
	}

	@Override
	public void onLoadMore() {
		// 滚动到最后一条刷新,（原条数+pageNumber）种条数
		pageIndex += pageNumber;
		pageNumber += pageNumber;
		onLoad();
	}




	/**
	 * Required by IMsgView; this screen does nothing with home-page inbox data.
	 */
	@Override
	public void inboxInfoNewHomePage(List<HomeMsgInfo> list_msg) {
	}

	@Override
	public void delMessage(PushMessage Item) {
		// Removal depends on List.remove matching the PushMessage passed from the swipe handler by
		// equals.
		msgList.remove(Item);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void readMessage(PushMessage Item,int position) {
		// position is the click position, so one is subtracted to reach the list entry.
		msgList.get(position-1).setSTATUS(3) ;//标记为已读
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void setNoReadMsgCount(String count) {
		// The count value is ignored; this callback only triggers the page load.
		onLoad();
	}


}
