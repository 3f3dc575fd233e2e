/*
 * Shows one numbered page whose index comes from the arguments set by newInstance; it fills a
 * title and a label and fades its content in or out when the host calls willBeDisplayed or
 * willBeHidden. onCreateView reads getArguments(), so instances are meant to come from
 * newInstance.
 */
package com.velranor.apppro.window.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.apppro.window.R;

public class ParentFragment extends Fragment {
    private static final String TAG = "ParentFragment";
    private LinearLayout linearLayout;
    private TextView textView;
    ImageView timaCommonBackBtn;
    TextView timaCommonTitle;
    Toolbar timaCommonToolsbar;

    /**
     * Stores i under "index", which onCreateView and initdata read back with a default of 0.
     */
    public static ParentFragment newInstance(int i) {
        Log.i(TAG, "newInstance: index=" + i);
        ParentFragment pf = new ParentFragment();
        Bundle b = new Bundle();
        b.putInt("index", i);
        pf.setArguments(b);
        return pf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {

        //使用LayoutInflater来解析layout
        View view = inflater.inflate(R.layout.timanet_fragment_list, container, false);
        initdata(view);
        // Reads the same "index" argument that initdata shows in the label.
        Log.i(TAG, "onCreateView: inflate" + getArguments().getInt("index", 0));
        return view;
    }

    private void initdata(View view) {
        Log.i(TAG, "initPflist: start set data");
        linearLayout = view.findViewById(R.id.linearlayout);
        textView = view.findViewById(R.id.textView);
        timaCommonBackBtn= view.findViewById(R.id.tima_newcommon_back);
        timaCommonTitle = view.findViewById(R.id.tima_newcommon_title);
        timaCommonTitle.setText("首页");
        // For index 2 the label reads "第2页".
        textView.setText("第" + getArguments().getInt("index", 0) + "页");
    }

    public void refresh() {

    }

    /**
     * 当fragment处于显示（即visible）时调用
     */
    public void willBeDisplayed() {
        Log.i(TAG, "willBeDisplayed: display");
        // linearLayout is set only once the view is created, so a call that comes earlier does
        // nothing.
        if (null != linearLayout) {
            Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.boxing_fade_in);
            linearLayout.startAnimation(a);
        }
    }

    /**
     * 当fragment处于隐藏（即invisible）时调用
     */
    public void willBeHidden() {
        Log.i(TAG, "willBeHidden: hide");
        // As in willBeDisplayed, the animation is skipped before the view exists.
        if (linearLayout != null) {
            Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.boxing_fade_out);
            linearLayout.startAnimation(a);
        }
    }
}
