/*
 * Title bar built from tima_layout_layout_tima_title_bar whose layout is chosen once, at
 * construction, from XML attributes. The mode attribute sets which of the back arrow, title, right
 * text and refresh icon are visible. right_mode picks the right-hand label in the two modes that
 * show it, and title_str sets the title. A spacer view is sized to the status bar height. The back
 * arrow finishes the host Activity by default, and the public setters change listeners, text or
 * visibility afterwards.
 */
package coms.tima.carteam.widget;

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

import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import coms.tima.carteam.R;

/**
 * 公共头部
 */
public class TimaTitleView extends LinearLayout {

    //模式1000 返回+居中标题
    //模式1001 居中标题
    //模式1002 居中标题+右侧文字
    //模式1003 返回+居中标题+右侧文字
    //模式1004 返回+居中标题+刷新图
    private static final int MODE_TITLE_LEFT = 1000;
    private static final int MODE_TITLE_ONLY = 1001;
    private static final int MODE_TITLE_RIGHT = 1002;
    private static final int MODE_TITLE_LEFT_RIGHT = 1003;
    private static final int MODE_TITLE_REFRESH = 1004;

    /**
     * Right-text modes read from right_mode; they change mTvRight's text only when mode is 1002 or
     * 1003, and a value outside 2000 to 2004 leaves the layout's own text.
     */
    private static final int RIGHT_MODE_CONFIRM = 2000;
    private static final int RIGHT_MODE_REFRESH = 2001;
    private static final int RIGHT_MODE_SHARE = 2002;
    private static final int RIGHT_MODE_REGISTER = 2003;
    private static final int RIGHT_MODE_LOGOUT = 2004;


    private ImageView mIvBack;
    private ImageView mIvRefresh;
    private TextView mTvTitle;
    private TextView mTvRight;
    /**
     * Top spacer whose height initView sets to the status bar height.
     */
    private View vCommonActionbar;

    /**
     * Title from XML; it is null when the attribute is absent, and then the layout's text is kept.
     */
    private String mTitle;
    /**
     * Defaults to 1000 (back arrow plus title) when the attribute is absent; mRightMode defaults
     * to 2000, the confirm label.
     */
    private int mMode;
    private int mRightMode;


    public TimaTitleView(Context context) {
        // Delegates with null attrs, so every attribute falls back to its default: mode 1000,
        // right mode 2000, no title.
        this(context, null);
    }

    /**
     * Reads the title attributes and inflates the layout.
     */
    public TimaTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.tima_attrs_title_view);
        mMode = ta.getInt(R.styleable.tima_attrs_title_view_mode, MODE_TITLE_LEFT);
        mRightMode = ta.getInt(R.styleable.tima_attrs_title_view_right_mode, RIGHT_MODE_CONFIRM);
        mTitle = ta.getString(R.styleable.tima_attrs_title_view_title_str);

        // Recycled only after all three values are copied into fields, since a TypedArray must not
        // be read after recycle.
        ta.recycle();
        initView(context);
    }

    public TimaTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same attribute reading as the two-argument constructor, but passing defStyleAttr lets
        // theme style defaults apply.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.tima_attrs_title_view, defStyleAttr, 0);
        mMode = ta.getInt(R.styleable.tima_attrs_title_view_mode, MODE_TITLE_LEFT);
        mRightMode = ta.getInt(R.styleable.tima_attrs_title_view_right_mode, RIGHT_MODE_CONFIRM);
        mTitle = ta.getString(R.styleable.tima_attrs_title_view_title_str);

        ta.recycle();
        initView(context);
    }

    private void initView(final Context context) {
        // Inflates with this as parent and attaches the result, so the bar's views become children
        // of this LinearLayout and the findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.tima_layout_layout_tima_title_bar, this);

        mIvBack = (ImageView) findViewById(R.id.iv_title_back);
        mIvRefresh = (ImageView) findViewById(R.id.iv_refresh);
        mTvTitle = (TextView) findViewById(R.id.tv_title_title);
        mTvRight = (TextView) findViewById(R.id.tv_title_right);
        vCommonActionbar = (View) findViewById(R.id.v_common_actionbar);
        // Sets the spacer's height to the status bar height, so the bar reserves that much room at
        // its top.
        vCommonActionbar.getLayoutParams().height = ScreenUtils.getStatusHeight(context);

        // An empty or missing title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        // Example: mode 1003 with right_mode 2001 shows the back arrow, the title and the right
        // text with the refresh label, and hides the refresh icon; an unknown mode hits default
        // and keeps the layout's own visibilities.
        switch (mMode) {
            case MODE_TITLE_LEFT:
                //模式1000 返回+居中标题
                mIvBack.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);
                mIvRefresh.setVisibility(View.GONE);
                break;
            case MODE_TITLE_ONLY:
                //模式1001 居中标题
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);
                mIvRefresh.setVisibility(View.GONE);
                break;
            case MODE_TITLE_RIGHT:
                //模式1002 居中标题+右侧文字
                mIvBack.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.VISIBLE);
                mIvRefresh.setVisibility(View.GONE);
                // An unlisted right mode matches no case and leaves the text unchanged.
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
                //模式1003 返回+居中标题+右侧文字
                mIvBack.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.VISIBLE);
                mIvRefresh.setVisibility(View.GONE);
                // Same label mapping as in mode 1002; adding a right mode means updating both
                // blocks.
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
            // Shows the refresh icon instead of right text; its image and click handler come from
            // setOnRefreshImage and setOnRightRefreshListener.
            case MODE_TITLE_REFRESH:
                //模式1004 返回+居中标题+刷新图
                mIvBack.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);
                mIvRefresh.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The default back action casts the context to Activity, so it needs the view to be
        // created with the Activity itself; setOnBackClickListener replaces this listener
        // entirely.
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Overrides what the mode set; no method here makes the back arrow visible again.
     */
    public void hideBack() {
        mIvBack.setVisibility(View.GONE);
    }

    public void hideRight() {
        mTvRight.setVisibility(View.GONE);
    }

    public void setOnBackClickListener(OnClickListener l) {
        mIvBack.setOnClickListener(l);
    }

    /**
     * Takes a drawable resource id; the icon is visible only in mode 1004.
     */
    public void setOnRefreshImage(int id) {
        mIvRefresh.setImageResource(id);
    }

    /**
     * The listener can fire only while the right text is visible, which means modes 1002 and 1003
     * unless hideRight was called.
     */
    public void setOnRightClickListener(OnClickListener l) {
        mTvRight.setOnClickListener(l);
    }

    public void setOnRightRefreshListener(OnClickListener l) {
        mIvRefresh.setOnClickListener(l);
    }

    public void setOnTitleClickListener(OnClickListener l) {
        mTvTitle.setOnClickListener(l);
    }

    /**
     * Resource-id overload; the String overload below sets literal text, and either one replaces
     * the label chosen by right_mode.
     */
    public void setRightText(int id) {
        mTvRight.setText(id);
    }

    public void setRightText(String str) {
        mTvRight.setText(str);
    }

    /**
     * Replaces the XML title; unlike the constructor path, an empty string here does clear the
     * title.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }


}
