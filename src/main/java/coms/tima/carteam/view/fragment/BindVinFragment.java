/*
 * Shows the VIN strings passed in the "VinsList" argument in a wheel picker and reports the chosen
 * one to the host activity. The wheel callback keeps the latest index and item in fields, and the
 * confirm button sends both through OnVinSelectedListener. With a null or empty list, both the
 * wheel and the button are hidden.
 */
package coms.tima.carteam.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.widget.WheelView;

import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.view.base.LoadingBaseFragment;

import java.util.ArrayList;

public class BindVinFragment extends LoadingBaseFragment {

    @BindView(coms.tima.carteam.R.id.tv_weatherdetails_you_0)
    WheelView twvTimeValue;
    @BindView(R.id.tv_weatherdetails_you_92)
    Button btConfirm;

    private ArrayList<String> vins = new ArrayList<>();
    private String selectedVin;
    /**
     * Stays 0 until the wheel reports a selection, while selectedVin is preset to the first VIN.
     * Example: with ["A","B"], confirming without scrolling sends (0, "A").
     */
    private int selectedIndex;

    private OnVinSelectedListener listener;

    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        vins = getArguments().getStringArrayList("VinsList");
        twvTimeValue.setOffset(1);
        twvTimeValue.setSeletion(0);
        twvTimeValue.setSelectedColor("#209EFF");
        twvTimeValue.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedVin = item;
                // Qualified because the callback parameter of the same name shadows the field.
                BindVinFragment.this.selectedIndex = selectedIndex;
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onVinSelected(BindVinFragment.this.selectedIndex,BindVinFragment.this.selectedVin);
            }
        });
        // INVISIBLE rather than GONE, so the hidden views still take up their space in the layout.
        if (vins != null && vins.size() > 0) {
            selectedVin=vins.get(0);
            twvTimeValue.setItems(vins);
            twvTimeValue.setVisibility(View.VISIBLE);
            btConfirm.setVisibility(View.VISIBLE);
        } else {
            twvTimeValue.setVisibility(View.INVISIBLE);
            btConfirm.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent; the base fragment attaches the returned view.
        View view = LayoutInflater.from(getActivity()).inflate(coms.tima.carteam.R.layout.fragment_layout_bind_vin_history, null, false);
        return view;
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the host activity implements the interface; otherwise the
        // field keeps its previous value.
        if (activity instanceof OnVinSelectedListener){
            listener= (OnVinSelectedListener) activity;
        }
    }

    public interface OnVinSelectedListener{
        void onVinSelected(int index,String vin);
    }

}
