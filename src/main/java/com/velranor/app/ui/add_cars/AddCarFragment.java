/*
 * Inflates a single card view and starts AddCarActivity when its lv_add_car view is tapped; the
 * fragment keeps no state of its own.
 */
package com.velranor.app.ui.add_cars;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velranor.app.R;

/**
 * The home pager's last card: a tap on it opens the add-car screen.
 */
public class AddCarFragment extends Fragment {
    /**
     * Bundle keys for the two strings that newInstance stores in the fragment's arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Arguments go into a Bundle rather than fields because the framework keeps the arguments when
     * it recreates the fragment, while constructor values would be lost.
     */
    public static AddCarFragment newInstance(String param1, String param2) {
        AddCarFragment fragment = new AddCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty public constructor lets the framework recreate the fragment after a configuration
     * change; pass values through newInstance instead.
     */
    public AddCarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_car, container, false);
        // Only a tap on lv_add_car opens the add-car screen. The intent uses getActivity() as its
        // context, so the fragment must still be attached when the tap fires.
        view.findViewById(R.id.lv_add_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddCarActivity.class));
            }
        });
        return view;
    }
}
