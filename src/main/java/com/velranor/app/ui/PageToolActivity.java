/*
 * Test screen that lists pages and actions in a ListView. The number stored with each row decides
 * what a tap does: some numbers run an action on this screen and the rest open a page through
 * GalnoVex. The adapter and the click handler both read the same mData list. Row 2 writes its
 * fetched result back into its own label and then asks the adapter to redraw.
 */
package com.velranor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velranor.Interface.GalnoVex;
import com.velranor.Interface.afterregisterintent.BindCarNumMode;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.recommendchannel.ChannelChooseActivity;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PageToolActivity extends BaseActivity {
    private ListView pageList;
    private PageListAdapter adapter;
    /**
     * The row position in the ListView is also the index into this list, because the adapter
     * serves rows straight from it.
     */
    private ArrayList<PageInfo> mData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagetool);
        // initData runs before initView, so all rows are already in mData when the adapter is
        // attached. No notify call is needed at startup.
        initData();
        initView();
    }

    /**
     * Codes 0, 1, 2 and 9527 are handled on this screen. Every other num is passed to GalnoVex.go as
     * a page code. Rows appear in the order they are added.
     */
    private void initData() {
        mData.add(new PageInfo(" 清空SP数据", 9527));
        mData.add(new PageInfo("钛马首页", 0));
        mData.add(new PageInfo("推荐渠道", 10231001));
        mData.add(new PageInfo("推荐渠道列表", 1));
        mData.add(new PageInfo("注册成功之后跳转的页面", 10241001));
        mData.add(new PageInfo("获取邦车数量", 2));
        mData.add(new PageInfo("指示灯查询", 10111001));
        mData.add(new PageInfo("抽奖活动", 10131001));
        mData.add(new PageInfo("SSP保养", 10091001));

    }

    private void initView() {
        TextView tv = (TextView) findViewById(R.id.tv_title);
        tv.setText("页面列表(测试)");

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pageList = (ListView) findViewById(R.id.page_list);
        adapter = new PageListAdapter();
        pageList.setAdapter(adapter);
        pageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position i is used directly as the index into mData.
                int tag = mData.get(i).getNum();
                if (tag == 0) {
                    Intent intent = new Intent(mContext, WindowMainActivity.class);
                    startActivity(intent);

                } else if (tag == 1) {
                    Intent intent = new Intent(mContext, ChannelChooseActivity.class);
                    startActivity(intent);


                } else if (tag == 2) {
                    getBindCarNum(new ICallBack<String>() {
                        @Override
                        public void onResult(String result, boolean isSuccess) {
                            // Every row with num 2 is renamed. The label is rebuilt from the fixed
                            // prefix each time, so repeated taps replace the count instead of
                            // appending to it, e.g. "获取邦车数量 : 3".
                            for (PageInfo item : mData) {
                                if (item.getNum() == 2) {
                                    item.setName("获取邦车数量 : " + result);
                                }
                            }
                            // Changing a PageInfo name does not redraw the list by itself. This
                            // call makes the ListView ask getView for the new text.
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else if (tag == 9527) {
                    // Both preference helpers are cleared, so data held in either store is
                    // removed.
                    SPUtils.clear(mContext);
                    SharedPreferencesUtils.clearAll(mContext);
                    Tools.showToast(mContext, "SP数据清理完毕");

                } else {
                    // For example, the row with 10231001 passes that number to GalnoVex.go, which
                    // receives this activity as its context.
                    GalnoVex.go(PageToolActivity.this, mData.get(i).getNum());
                }


            }
        });
    }

    /**
     * Turns the BindCarNumMode response into display text. The callback receives the car count as
     * a string, or "请求失败" on failure or bad JSON. The flag passed on is true in every case, and
     * the caller here does not read it.
     */
    private void getBindCarNum(final ICallBack<String> callBack) {
        BindCarNumMode mode = new BindCarNumMode();
        mode.getBindCarNum(mContext, new ICallBack<String>() {
            @Override
            public void onResult(String result, boolean isSuccess) {
                if (isSuccess) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optInt returns 0 when "bingCarNum" is missing or not numeric. So
                        // {"bingCarNum":3} gives "3", while {} gives "0".
                        int bindCarNum = jsonObject.optInt("bingCarNum");
                        callBack.onResult(String.valueOf(bindCarNum), true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBack.onResult("请求失败", true);

                    }
                } else {
                    callBack.onResult("请求失败", true);
                }
            }

        });
    }


    /**
     * Serves rows straight from mData. getItemId returns the position, so item ids match list
     * indexes.
     */
    private class PageListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row view with no parent and sets its text from the PageInfo
            // at that position.
            View view = View.inflate(PageToolActivity.this, R.layout.pagetool_item_layout, null);
            TextView tv = (TextView) view.findViewById(R.id.page_list_item_tv);
            tv.setText(mData.get(position).getName());
            return view;
        }
    }

    /**
     * One list row. name can change so that row 2 can show its fetched result, and num is the code
     * the click handler matches on.
     */
    private class PageInfo {
        PageInfo(String name, int num) {
            this.name = name;
            this.num = num;
        }

        String name;
        int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

}
