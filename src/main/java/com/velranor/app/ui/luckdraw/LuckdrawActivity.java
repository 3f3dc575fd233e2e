/*
 * Shows a paged, pull-to-refresh list of lucky-draw activities and opens a detail screen for the
 * tapped one. The activity asks LuckDrawInfoPresenter for a page, and results arrive in setData2.
 * setData2 appends them to the list shared with the adapter and stops the list's refresh and
 * load-more indicators. Refresh empties the list and asks again from page 0, while load-more asks
 * for the next page number. Each row's picture is loaded through xUtils and resized by
 * BaseImageCommonCallback1 to fill the screen width minus a margin, keeping its aspect ratio.
 */
package com.velranor.app.ui.luckdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.BaseImageCommonCallback;
import com.velranor.app.entity.LuckDrawInfoBean;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.main.iview.ILuckDrawInfoView;
import com.velranor.app.ui.main.presenter.LuckDrawInfoPresenter;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;
import com.galnovex.lxp.lxp_utils.utils.DensityUtils;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Listens both to the list's pull gestures (onRefresh, onLoadMore) and to the presenter's results
 * (setData2).
 */
public class LuckdrawActivity extends BaseActivity implements XListView.IXListViewListener, ILuckDrawInfoView,
        View.OnClickListener {
    @BindView(R.id.review_list)
    XListView listView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Adapter over list. The same list instance is changed in place, so each change must be
     * followed by notifyDataSetChanged.
     */
    private XListAdapter<LuckDrawInfoBean> adapter;
    /**
     * Page index of the last request. It starts at 0, and only onLoadMore moves it forward.
     */
    private int pageNo = 0;
    private LuckDrawInfoPresenter presenter;
    View view;
    /**
     * Created in the constructor so it exists before initView hands it to the adapter. It is never
     * replaced, only cleared and appended to.
     */
    private List<LuckDrawInfoBean> list;
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;

    public LuckdrawActivity() {
        list = new ArrayList<LuckDrawInfoBean>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_luckdraw, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText("抽奖活动");
        presenter = new LuckDrawInfoPresenter(mContext, this);
        DataAcquisitionPresenter.addPageRecord(CodeConstants.CHOUJIANG, mContext);
        initView();
        // First request, for page "0". Every request in this class passes "10" as its first
        // argument in the same way.
        presenter.getLuckDrawInfo("10", "0");
    }

    private void initView() {
        adapter = new XListAdapter<LuckDrawInfoBean>(mContext, list, R.layout.item_luckdraw) {
            @Override
            public void convert(XLViewHolder helper, final LuckDrawInfoBean item) {
                // Resizing uses a 24 dp margin, so the picture is 24 dp narrower than the screen.
                x.image().bind(
                        ((ImageView) helper.getView(R.id.luck_item_image)),
                        item.getTITLE_IMAGE(),
                        new BaseImageCommonCallback1(mContext, ((ImageView) helper.getView(R.id.luck_item_image)), 24));

                helper.setText(R.id.luck_item_title, item.getACTIVITY_NAME());

                // Each date string loses its last 9 characters, so a 19-character value keeps its
                // first 10. A value shorter than 9 characters, or null, makes this line throw.
                helper.setText(R.id.luck_item_time,
                        "活动时间:" + item.getACTIVITY_DATE_START().substring(0, item.getACTIVITY_DATE_START().length() - 9)
                                + "至"
                                + item.getACTIVITY_DATE_END().substring(0, item.getACTIVITY_DATE_END().length() - 9));

            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(mContext, NewsActivity.class);
                intent.putExtra("type", "luckdraw");
                // The clicked position is one past the list index, so the row at position 1 reads
                // list.get(0); all four extras come from that same item.
                intent.putExtra("shareTitle", list.get(position - 1).getACTIVITY_NAME());
                intent.putExtra("shareTitleImgUrl", list.get(position - 1).getTITLE_IMAGE());
                intent.putExtra("luck_url", "" + list.get(position - 1).getLUCK_DRAW_URL());
                intent.putExtra("activity_ID", list.get(position - 1).getACTIVITY_ID());
                startActivity(intent);
            }
        });
        // Both gestures are enabled and routed back to this activity's onRefresh and onLoadMore.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets paging and empties the list before asking again. If no presenter exists yet, one is
     * created first; in both branches the request is for page 0.
     */
    private void updata() {
        pageNo = 0;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (presenter == null) {
            presenter = new LuckDrawInfoPresenter(mContext, this);
            presenter.getLuckDrawInfo("10", "" + pageNo);
        } else {
            presenter.getLuckDrawInfo("10", "0");
        }
    }

    @Override
    public void onRefresh() {
        // updata repeats this reset and sends the page-0 request. The list stays empty until
        // setData2 appends the response.
        pageNo = 0;
        list.clear();
        updata();
        adapter.notifyDataSetChanged();
        LogUtils.e("刷新====");
    }

    @Override
    public void onLoadMore() {
        // The counter is advanced before the request, so the first load-more after a refresh asks
        // for page 1.
        pageNo++;
        presenter.getLuckDrawInfo("10", "" + (pageNo));
        LogUtils.e("加载更多====" + (pageNo));
    }

    @Override
    public void setData2(ArrayList<LuckDrawInfoBean> LuckDrawList) {
        // A null result adds nothing but still reaches the two stop calls, so a null answer also
        // ends the refresh and load-more animations.
        if (LuckDrawList != null) {
            list.addAll(LuckDrawList);
            LogUtils.e("====" + LuckDrawList.size());
            adapter.notifyDataSetChanged();
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    /**
     * ButterKnife binds this only to the back button; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.btn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:

                finish();
                break;
        }
    }

    /**
     * Image callback that fits a loaded picture to the screen width less margin dp and scales its
     * height by the same factor.
     */
    class BaseImageCommonCallback1 extends BaseImageCommonCallback {
        /**
         * 图片左右的margin距离，dp为单位
         */
        private int margin;

        /**
         * Leaves margin at 0, so the picture spans the full screen width.
         */
        public BaseImageCommonCallback1(Context mContext, ImageView imageView) {
            super(mContext, imageView);
        }

        /**
         * 带有margin的构造
         *
         * @param mContext
         * @param imageView
         * @param margin    dp单位的margin
         */
        public BaseImageCommonCallback1(Context mContext, ImageView imageView, int margin) {
            super(mContext, imageView);
            this.margin = margin;
        }

        @Override
        public void onSuccess(Drawable result) {
            /**
             * 等比缩放图片的尺寸
             * 原理为
             * 图片的显示宽度为屏幕的宽度减去margin
             * 然后按等比缩放规则,让图片高度等比缩放
             */
            // 图片左右的margin距离,转化成px
            int marginPx = DensityUtils.dp2px(mContext, margin);
            // 屏幕显示的宽度
            int finalWidth = ScreenUtils.getScreenWidth(mContext) - marginPx;

            // 计算等比缩放的高度
            double finalHeight;

            // 显示宽度与原图宽度的比例,原图高度按此比例缩放
            double widthScaleRadio = ((double) finalWidth) / (double) result.getIntrinsicWidth();
            // Example: a 1080 px screen with a 24 dp margin at 3 px per dp gives 72 px and a
            // finalWidth of 1008. A 504x252 drawable then gives a ratio of 2.0 and a height of
            // 504.
            finalHeight = widthScaleRadio * result.getIntrinsicHeight();

            // 给ImageView设置新的尺寸
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Recomputes the same value as finalWidth.
            params.width = ScreenUtils.getScreenWidth(mContext) - marginPx;
            // The cast drops the fraction, so 504.9 becomes 504.
            params.height = (int) finalHeight;
            imageView.setLayoutParams(params);

            imageView.setImageDrawable(result);
        }
    }

}
