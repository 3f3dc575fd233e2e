/*
 * A compound view that inflates a share panel into itself, routes clicks on five share options, a
 * cancel text and the outer container to one handler, and passes them on to a registered
 * OnShareClickListener. Option taps reach onShareClick with the matching ShareType. Taps on the
 * container or the cancel text reach onDis with DISMISS. Until a listener is set, every click is
 * dropped.
 */
package com.velranor.app.views.share;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.views.share.listener.OnShareClickListener;

public class ShareView extends LinearLayout implements View.OnClickListener {

    private OnShareClickListener mOnShareClickListener;
    /**
     * Set by inits before initViews runs, because inflation reads it.
     */
    private Context mContext;

    /**
     * Each is looked up by id after inflation. The field weixin maps to id weixin_new.
     */
    LinearLayout weixin;
    LinearLayout pengyouquan_new;
    LinearLayout qq_new;
    LinearLayout qzone_new;
    LinearLayout weibo_new;
    /**
     * Outer container of the layout. A click on it counts as a dismiss.
     */
    RelativeLayout parent;
    TextView quxiao_tv;

    /**
     * Every constructor funnels into inits, so the panel is built whether the view is created in
     * code or inflated from XML.
     */
    public ShareView(Context context) {
        super(context);
        inits(context);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inits(context);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inits(context);
    }


    /**
     * Callable only on API 21 and up, because the LinearLayout constructor taking defStyleRes
     * exists from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShareView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inits(context);
    }

    private void inits(Context mContext) {
        this.mContext = mContext;
        initViews();
    }

    private void initViews() {
        // With attachToRoot true, the layout's views become children of this LinearLayout, so the
        // findViewById calls below search them. A missing id leaves a field null and the
        // setOnClickListener call on it throws.
        LayoutInflater.from(mContext).inflate(R.layout.pop_fenxiang_new, this, true);
        weixin = (LinearLayout) findViewById(R.id.weixin_new);
        pengyouquan_new = (LinearLayout) findViewById(R.id.pengyouquan_new);
        qq_new = (LinearLayout) findViewById(R.id.qq_new);
        qzone_new = (LinearLayout) findViewById(R.id.qzone_new);
        weibo_new = (LinearLayout) findViewById(R.id.weibo_new);
        parent = (RelativeLayout) findViewById(R.id.parent);
        quxiao_tv = (TextView) findViewById(R.id.pop_quxiao);
        weixin.setOnClickListener(this);
        pengyouquan_new.setOnClickListener(this);
        qq_new.setOnClickListener(this);
        qzone_new.setOnClickListener(this);
        weibo_new.setOnClickListener(this);
        quxiao_tv.setOnClickListener(this);
        parent.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The null checks let clicks arrive safely before
        // setmOnShareClickListener is called.
        switch (v.getId()) {
            case R.id.weixin_new:
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onShareClick(ShareType.WX);
                break;
            case R.id.pengyouquan_new:
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onShareClick(ShareType.PYQ);
                break;
            case R.id.qq_new:
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onShareClick(ShareType.QQ);
                break;
            case R.id.qzone_new:
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onShareClick(ShareType.QZONE);
                break;
            case R.id.weibo_new:
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onShareClick(ShareType.SINA);
                break;
            // The container is clickable itself, so taps that land on it outside the clickable
            // option rows end up here and dismiss the panel.
            case R.id.parent:
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onDis(ShareType.DISMISS);
                break;
            case R.id.pop_quxiao:
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onDis(ShareType.DISMISS);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding.
     */
    public void setmOnShareClickListener(OnShareClickListener mOnShareClickListener) {
        this.mOnShareClickListener = mOnShareClickListener;
    }

    /**
     * In onClick, DISMISS goes only to onDis, and the other five values go only to onShareClick.
     */
    public enum ShareType {WX, PYQ, QQ, QZONE, SINA, DISMISS}
}
