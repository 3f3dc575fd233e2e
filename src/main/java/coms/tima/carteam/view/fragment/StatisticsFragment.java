/*
 * Statistics screen with a title bar and two entries: one opens the order statement and the other
 * the driving behaviour screen. initData wires the title's back action, and the view binding sends
 * both entry clicks to onViewClicked, which picks the activity by view id.
 */
package coms.tima.carteam.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.view.activity.DrivingBehaviorActivity;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activity.OrderStatementActivity;
import coms.tima.carteam.view.base.LoadingBaseFragment;

/**
 * 统计界面
 */
public class StatisticsFragment extends LoadingBaseFragment {
    @BindView(R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The cast means the host activity must be MainActivity; back ends it through killMyself.
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).killMyself();
            }
        });
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(coms.tima.carteam.R.layout.tima_team_fragment_statement_layout, null, false);
    }

    @OnClick({coms.tima.carteam.R.id.linlay_order_statement, coms.tima.carteam.R.id.linlay_driver_analyis})
    public void onViewClicked(View view) {
        // Chooses the activity by view id; any other id does nothing.
        int viewId = view.getId();
        if (viewId == coms.tima.carteam.R.id.linlay_order_statement) {
            //订单报表点击事件
            startActivity(new Intent(getActivity(), OrderStatementActivity.class));
        } else if (viewId == coms.tima.carteam.R.id.linlay_driver_analyis) {
            startActivity(new Intent(getActivity(), DrivingBehaviorActivity.class));
        }
    }

}
