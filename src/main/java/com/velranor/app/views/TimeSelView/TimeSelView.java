/*
 * Builds a row of tappable text segments, one per label, that act as a single-choice switch. A tap
 * resets every segment to unchecked, reports the tapped label through OnItemClick, then draws that
 * segment checked. Segments are rebuilt from mLabels by initViews, which every constructor calls
 * and which setItemCount calls again after swapping the labels. The first, last and any middle
 * segments each get their own background and listener. setInitViews selects the first segment and
 * also fires the callback, which the initial build does not.
 */
package com.velranor.app.views.TimeSelView;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.velranor.app.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 时间选择器
 */

public class TimeSelView extends LinearLayout {
    /**
     * Kept from construction so setItemCount can rebuild the segments later with the same context.
     */
    private Context mContext;
    private String[] mLabels={"上午","下午"};
    /**
     * Segments in label order, with index 0 leftmost; initStates relies on this order to pick each
     * background.
     */
    private List<TextView> mListViews=new ArrayList<>();
    private OnItemClick mOnItemClick;
    public interface  OnItemClick{
        /**
         * Receives the tapped segment's text as a String.
         */
        void OnItemClick(String item);
    }
    public void setOnItemClick(OnItemClick mOnItemClick){
        this.mOnItemClick=mOnItemClick;
    }

    public TimeSelView(Context context) {
        super(context);
        initViews(context);
    }

    public TimeSelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TimeSelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TimeSelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void initViews(Context context){
        this.mContext=context;
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Clearing both the list and the child views first lets a rebuild replace the segments
        // rather than add to them.
        mListViews.clear();
        this.removeAllViews();
        for(int i=0;i<mLabels.length;i++){
            TextView textView=new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setText(mLabels[i]);
            // Weight 1 on every segment makes them share the row's width by equal weight;
            // TableLayout.LayoutParams is a LinearLayout.LayoutParams subtype, so this
            // LinearLayout accepts it.
            textView.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.MATCH_PARENT,1));
            // The first branch wins for index 0, so a single label gets only the left style; with
            // the two default labels there is no middle segment. The first segment starts drawn as
            // checked, but no callback is sent here.
            if(i==0){
                textView.setBackgroundResource(R.drawable.switch_button_left_checked);
                textView.setTextColor(Color.WHITE);
                textView.setOnClickListener(LeftOnClick);
            }else if(i==mLabels.length-1){
                textView.setBackgroundResource(R.drawable.switch_button_right);
                textView.setTextColor(Color.BLACK);
                textView.setOnClickListener(RightOnClick);
            }else{
                textView.setBackgroundResource(R.drawable.switch_button_middle);
                textView.setTextColor(Color.BLACK);
                textView.setOnClickListener(MiddleOnclick);
            }
            mListViews.add(textView);
            this.addView(textView);
        }
    }

    /**
     *  恢复所有按钮为未选中状态
     */
    public void initStates(){
        // Index 0 is tested first, so a one-item list gets the left background, matching
        // initViews.
        for(int i=0;i<mListViews.size();i++) {
            TextView textView = mListViews.get(i);
            textView.setTextColor(Color.BLACK);
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.switch_button_left);
            } else if (i == mListViews.size() - 1) {
                textView.setBackgroundResource(R.drawable.switch_button_right);
            } else {
                textView.setBackgroundResource(R.drawable.switch_button_middle);
            }
        }
    }

    private View.OnClickListener LeftOnClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resetting every segment first leaves exactly one checked segment after each tap.
            initStates();
            sendClick(v);
            ((TextView)v).setTextColor(Color.WHITE);
            v.setBackgroundResource(R.drawable.switch_button_left_checked);
        }
    };

    private View.OnClickListener RightOnClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initStates();
            sendClick(v);
            ((TextView)v).setTextColor(Color.WHITE);
            v.setBackgroundResource(R.drawable.switch_button_right_checked);
        }
    };
    private View.OnClickListener MiddleOnclick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initStates();
            sendClick(v);
            ((TextView)v).setTextColor(Color.WHITE);
            v.setBackgroundResource(R.drawable.switch_button_middle_checked);
        }
    };

    private void sendClick(View view){
        if(mOnItemClick!=null){
            // Prefixing with an empty string turns the TextView's CharSequence into a String; with
            // no callback set the tap is only logged, and the caller still restyles the segment.
            mOnItemClick.OnItemClick(""+((TextView)view).getText());
        }else{
            LogUtil.e("未设置点击回调");
        }
    }

    /**
     *  初始化显示第一个
     */
    public void setInitViews(){
        // Does nothing while no segments exist, for example after an empty label array.
        if(mListViews!=null&&mListViews.size()>0){
            initStates();
            TextView textView=mListViews.get(0);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.switch_button_left_checked);
            sendClick(textView);
        }
    }

    /**
     *  设置数据
     */
    public void setItemCount(int count,String[] labels){
        // Stores the array itself and rebuilds every segment so the new labels show at once; the
        // first segment is drawn checked again without a callback.
        this.mLabels=labels;
        initViews(mContext);
    }


}
