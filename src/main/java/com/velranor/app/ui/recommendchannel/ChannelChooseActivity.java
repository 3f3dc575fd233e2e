/*
 * Shows a list of recommendation channels fetched by ChannelChoosePresenter, lets the user pick
 * one, and submits it after a confirmation dialog. The presenter reports back through the
 * ChannelChooseCallBack methods: reflashList replaces the list contents, and showErrorPage
 * switches between the list and a tappable error page that retries the fetch. The selected row is
 * tracked only as an index into chanelStr, and the adapter draws a check image and highlight
 * colour for that index.
 */
package com.velranor.app.ui.recommendchannel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.recommendchannel.presenter.ChannelChoosePresenter;
import com.velranor.app.ui.recommendchannel.viewinterface.ChannelChooseCallBack;
import com.velranor.app.utils.Tools;
import com.velranor.app.widget.DialogUtils;

import java.util.ArrayList;

/**
 * ================================================
 * Description:推荐渠道选择器
 * ================================================
 */

public class ChannelChooseActivity extends BaseActivity implements ChannelChooseCallBack {

    @BindView(R.id.btn_back)
    View btnBack;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.channel_choose_scro)
    ScrollView scrollView;
    @BindView(R.id.channel_list)
    ListView channelList;
    @BindView(R.id.channel_commit_btn)
    View commitBtn;
    @BindView(R.id.channel_list_error_page)
    View errorPage;

    private ChannelListAdapter adapter;
    private ChannelChoosePresenter presenter;

    /**
     * Backing list for the adapter; it is cleared and refilled in place, so the adapter keeps
     * reading the same reference.
     */
    ArrayList<ChannelInfo> chanelStr = new ArrayList<>();
    /**
     * -1 means nothing has been chosen; submitChannel refuses to submit in that state.
     */
    private int selectposition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_choose);
        ButterKnife.bind(this);
        // The presenter is created first because initData uses it straight away to request the
        // list.
        presenter = new ChannelChoosePresenter(mContext, this);
        initData();
        initView();

    }

    private void initData() {
        //请求服务器数据
        presenter.getChannelInfo();
    }

    private void initView() {
        title.setText("推荐渠道");
        adapter = new ChannelListAdapter();
        channelList.setAdapter(adapter);
        channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping only records the index and redraws the rows; nothing is sent until the
                // commit button is pressed.
                selectposition = position;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.channel_commit_btn, R.id.channel_list_error_page})
    void click(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.channel_commit_btn:
                submitChannel();
                break;
            case R.id.channel_list_error_page:
                // Tapping the error page requests the list again.
                presenter.getChannelInfo();
                break;
        }
    }

    private void submitChannel() {
        if (selectposition == -1) {
            Tools.showToast(mContext, "您未选择渠道");
            return;
        }
        String content = "该渠道保存后无法更改, 确定要保存吗?";
        DialogUtils.showCommomDialog(this, false, "提示", content, new DialogUtils.CommomDialogClickListener() {
            @Override
            public void confirmClick(Dialog dialog) {
                dialog.dismiss();
                // Submits only when the stored index still falls inside the current list. For
                // example, index 3 after a refresh that returned 2 channels sends nothing.
                if (chanelStr.size() > selectposition) {
                    presenter.submitChannel(chanelStr.get(selectposition));
                }
            }

            @Override
            public void cancleClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void reflashList(ArrayList<ChannelInfo> list) {
        // selectposition is not reset here, so a previously chosen index stays selected against
        // the new contents.
        chanelStr.clear();
        chanelStr.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorPage(boolean flag) {
        if (flag) {
            scrollView.setVisibility(View.GONE);
            errorPage.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            errorPage.setVisibility(View.GONE);
        }
    }

    private class ChannelListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return chanelStr.size();
        }

        @Override
        public Object getItem(int position) {
            return chanelStr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call without reusing convertView, and it is not
            // attached to parent.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.channel_item_layout, null);
            TextView tv = (TextView) itemView.findViewById(R.id.channel_item_tv);
            ImageView img = (ImageView) itemView.findViewById(R.id.channel_item_img);
            tv.setText(chanelStr.get(position).getChannelName());
            // The chosen row shows the image in theme_text colour; every other row hides the image
            // and uses black.
            if (selectposition == position) {
                img.setVisibility(View.VISIBLE);
                tv.setTextColor(getResources().getColor(R.color.theme_text));
            } else {
                img.setVisibility(View.GONE);
                tv.setTextColor(getResources().getColor(R.color.black));
            }
            return itemView;
        }
    }
}
