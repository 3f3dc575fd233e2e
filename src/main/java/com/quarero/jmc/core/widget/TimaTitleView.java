/*
 * A title bar that inflates its own layout into this LinearLayout and sizes a top spacer to the
 * status-bar height. It picks which of the back arrow, title, right text and refresh icon are
 * visible from a mode attribute. In the two modes that show right text, a second attribute picks
 * the default label. By default the back arrow finishes the host Activity, and the setters let
 * callers replace listeners, texts and icons later. Only the two-argument constructor, which
 * layout inflation uses, reads attributes and builds the views; the other two leave every view
 * field null.
 */
package com.quarero.jmc.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.jmc.core.R;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

public class TimaTitleView extends LinearLayout {

    /**
     * 返回按钮模式，默认
     */
    private static final int MODE_TITLE_LEFT = 1000;
    /**
     * 左边无按钮模式
     */
    private static final int MODE_TITLE_ONLY = 1001;
    /**
     * 右边有按钮模式
     */
    private static final int MODE_TITLE_RIGHT = 1002;
    /**
     * 左右均有按钮模式
     */
    private static final int MODE_TITLE_LEFT_RIGHT = 1003;
    /**
     * 带右侧刷新按钮的模式
     */
    private static final int MODE_TITLE_REFRESH = 1004;
    /**
     * 右按钮模式为确定
     */
    private static final int RIGHT_MODE_CONFIRM = 2000;
    /**
     * 右按钮模式为刷新
     */
    private static final int RIGHT_MODE_REFRESH = 2001;
    /**
     * 右按钮模式为分享
     */
    private static final int RIGHT_MODE_SHARE = 2002;
    /**
     * 右按钮模式为注册
     */
    private static final int RIGHT_MODE_REGISTER = 2003;
    /**
     * 右按钮模式为退出
     */
    private static final int RIGHT_MODE_LOGOUT = 2004;

    /**
     * One of the MODE_TITLE_* values, defaulting to MODE_TITLE_LEFT. A value that matches no case
     * leaves each child at its layout visibility.
     */
    private int mMode;

    /**
     * One of the RIGHT_MODE_* values, defaulting to confirm. It is read only in MODE_TITLE_RIGHT
     * and MODE_TITLE_LEFT_RIGHT, and an unmatched value leaves the layout's own text.
     */
    private int mRightMode;

    private TextView mTvTitle;

    private TextView mTvRight;

    private ImageView mIvBack;

    private ImageView mIvRefresh;

    /**
     * Stays null when the title attribute is absent.
     */
    private String mTitle;

    /**
     * A spacer at the top of the bar that takes the status-bar height.
     */
    private View vCommonActionbar;

    public TimaTitleView(Context context) {
        super(context);
    }

    public TimaTitleView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read before initView, because initView branches on mMode and
        // mRightMode and applies mTitle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.tima_attrs_title_view);
        mMode = typedArray.getInt(R.styleable.tima_attrs_title_view_mode, MODE_TITLE_LEFT);
        mRightMode = typedArray.getInt(R.styleable.tima_attrs_title_view_right_mode, RIGHT_MODE_CONFIRM);
        mTitle = typedArray.getString(R.styleable.tima_attrs_title_view_title_str);
        typedArray.recycle();
        initView(context);
    }

    public TimaTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(final Context context) {
        // Inflating with this as the root attaches the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.tima_layout_layout_tima_title_bar, this);

        mIvBack = (ImageView) findViewById(R.id.iv_title_back);
        mIvRefresh = (ImageView) findViewById(R.id.iv_refresh);
        mTvTitle = (TextView) findViewById(R.id.tv_title_title);
        mTvRight = (TextView) findViewById(R.id.tv_title_right);
        vCommonActionbar = findViewById(R.id.v_common_actionbar);
        //根据状态栏高度设定布局高度
        vCommonActionbar.getLayoutParams().height = ScreenUtils.getStatusHeight(context);

        // A missing or empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }

        // Visibility by mode: 1000 shows back and title, 1001 shows the title only, 1002 shows
        // title and right text, 1003 shows back, title and right text, and 1004 shows back, title
        // and the refresh icon.
        switch (mMode) {
            case MODE_TITLE_LEFT:
                mIvBack.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);
                mIvRefresh.setVisibility(View.GONE);
                break;
            case MODE_TITLE_ONLY:
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);
                mIvRefresh.setVisibility(View.GONE);
                break;
            case MODE_TITLE_RIGHT:
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.VISIBLE);
                mIvRefresh.setVisibility(View.GONE);
                // Picks the right label: 2000 confirm, 2001 refresh, 2002 share, 2003 register,
                // 2004 log out.
                switch (mRightMode) {
                    case RIGHT_MODE_CONFIRM:
                        mTvRight.setText("确定");
                        break;
                    case RIGHT_MODE_REFRESH:
                        mTvRight.setText("刷新");
                        break;
                    case RIGHT_MODE_SHARE:
                        mTvRight.setText("分享");
                        break;
                    case RIGHT_MODE_REGISTER:
                        mTvRight.setText("注册");
                        break;
                    case RIGHT_MODE_LOGOUT:
                        mTvRight.setText("退出");
                        break;
                }
                break;
            case MODE_TITLE_LEFT_RIGHT:
                mIvBack.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.VISIBLE);
                mIvRefresh.setVisibility(View.GONE);
                // Same label choice as the right-only mode.
                switch (mRightMode) {
                    case RIGHT_MODE_CONFIRM:
                        mTvRight.setText("确定");
                        break;
                    case RIGHT_MODE_REFRESH:
                        mTvRight.setText("刷新");
                        break;
                    case RIGHT_MODE_SHARE:
                        mTvRight.setText("分享");
                        break;
                    case RIGHT_MODE_REGISTER:
                        mTvRight.setText("注册");
                        break;
                    case RIGHT_MODE_LOGOUT:
                        mTvRight.setText("退出");
                        break;
                }
                break;
            case MODE_TITLE_REFRESH:
                mIvBack.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);
                // The refresh icon has no click action until setOnRightRefreshListener supplies
                // one.
                mIvRefresh.setVisibility(View.VISIBLE);
                break;
        }

        // The default action casts the context to Activity, so the bar must be inflated with an
        // Activity context itself or the cast fails on click.
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * 隐藏左键
     */
    public void hideBack() {
        mIvBack.setVisibility(View.GONE);
    }


    /**
     * 设置左键点击事件
     *
     * @param l
     */
    public void setOnBackClickListener(OnClickListener l) {
        // Replaces the default listener that finishes the Activity.
        mIvBack.setOnClickListener(l);
    }

    /**
     * 设置右键文字
     *
     * @param txt
     */
    public void setRightText(String txt) {
        // Changes only the text. In modes that hide the right text it stays hidden.
        mTvRight.setText(txt);
    }

    /**
     * 设置右键文字
     *
     * @param resId
     */
    public void setRightText(int resId) {
        mTvRight.setText(resId);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 隐藏右键
     */
    public void hideRight() {
        mTvRight.setVisibility(View.GONE);
    }

    /**
     * 设置右键点击事件
     *
     * @param l
     */
    public void setOnRightClickListener(OnClickListener l) {
        mTvRight.setOnClickListener(l);
    }

    /**
     * 设置右边刷新按钮图片样式
     *
     * @param res
     */
    public void setOnRefreshImage(int res) {
        // Changes the image only. The icon is visible only in MODE_TITLE_REFRESH.
        mIvRefresh.setImageResource(res);
    }

    /**
     * 设置右边刷新按钮点击事件
     *
     * @param l
     */
    public void setOnRightRefreshListener(OnClickListener l) {
        mIvRefresh.setOnClickListener(l);
    }

    /**
     * 设置标题的点击事件
     *
     * @param l 点击事件监听
     */
    public void setOnTitleClickListener(OnClickListener l) {
        mTvTitle.setOnClickListener(l);
    }
}
