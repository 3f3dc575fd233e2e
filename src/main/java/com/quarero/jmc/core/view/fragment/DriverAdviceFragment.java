/*
 * Shows the driving-advice page: it only inflates its layout with attachToRoot false, leaving the
 * fragment manager to add the returned view to the container.
 */
package com.quarero.jmc.core.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.jmc.core.R;

/**
 * 文件描述：REMOTE-驾驶分析-驾驶建议fragment
 */
public class DriverAdviceFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tima_layout_fragment_driver_advice, container, false);
    }
}
