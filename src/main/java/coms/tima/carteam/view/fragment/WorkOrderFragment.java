/*
 * Work-order screen holding five order pages in a ViewPager with a tab strip, plus a
 * search-condition bar. initData builds the pages and picks the start page from the loot-order
 * setting; EventBus messages from other screens select pages, show or clear a search condition and
 * request refreshes. loadOrderCondition and conditionOpened are shared between the event handler
 * and the page-change listener, which decides whether a page change drops the condition text or
 * asks for a refresh. The fragment registers on the default EventBus in onCreate and unregisters
 * in onDestroy.
 */
package coms.tima.carteam.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.activity.ConditionSearchActivity;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.base.LoadingBaseFragment;
import coms.tima.carteam.widget.smarttab.SmartTabLayout;
import coms.tima.carteam.widget.smarttab.v4.FragmentPagerItem;
import coms.tima.carteam.widget.smarttab.v4.FragmentPagerItemAdapter;
import coms.tima.carteam.widget.smarttab.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOrderFragment extends LoadingBaseFragment {

    @BindView(R.id.tv_subsitution_time)
    ViewGroup tab;

    @BindView(R.id.ll_car_status)
    ViewPager viewPager;

    @BindView(R.id.tv_subsitution_order)
    TextView tvCondition;

    @BindView(R.id.tv_subsitution_time_name)
    ImageView ivClear;

    @BindView(R.id.sub_line)
    View vCommonActionbar;

    //条件搜索来的
    private boolean conditionOpened;

    /**
     * The last search condition from an OPEN_WORK_ORDER message; null until one arrives, after
     * which the page listener compares each selected page with its order type.
     */
    LoadOrderCondition loadOrderCondition;

    public WorkOrderFragment() {

    }

    /**
     * No component is built, so nothing is injected into this fragment.
     */
    @Override
    protected void setupComponent(AppComponent2 appComponent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTabs();
    }

    private void initTabs() {
        // The tab item layout is inflated into the tab container, while the SmartTabLayout is
        // looked up through the activity's view tree, so it must exist there when initData runs.
        tab.addView(LayoutInflater.from(getContext())
                .inflate(coms.tima.carteam.R.layout.tima_fragment_workorder_tab_item, tab, false));
        SmartTabLayout viewPagerTab = (SmartTabLayout) getActivity().findViewById(coms.tima.carteam.R.id.viewpagertab);

        FragmentPagerItems pages = new FragmentPagerItems(getContext());

        // Page order fixes the positions 0 to 4 (LootOrderFragment through ConfirmOrderFragment),
        // and order types and the OPEN_ORDER_FRAGMENT index are used directly as these positions.
        pages.add(FragmentPagerItem.of("抢单", LootOrderFragment.class));
        pages.add(FragmentPagerItem.of("接单", ReciveOrderFragment.class));
        pages.add(FragmentPagerItem.of("提货", PickGoodsFragment.class));
        pages.add(FragmentPagerItem.of("签收", SignOrderFragment.class));
        pages.add(FragmentPagerItem.of("完成", ConfirmOrderFragment.class));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // With five pages, a limit of 5 keeps every page alive while switching.
        viewPager.setOffscreenPageLimit(5);
        viewPagerTab.setViewPager(viewPager);
        // 判断是否启用了抢单
        LootOrderSetInfoVo loot = UserContext.mSetInfo;
        // Loot enabled (enable == 1) opens page 0; a missing setting or any other value opens page
        // 1.
        if (loot != null && loot.getEnable() == 1)
            // 默认显示"抢单"
            viewPager.setCurrentItem(0);
        else {
            // 默认显示"接单"
            viewPager.setCurrentItem(1);
        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 记录被选择的页码用于当返回消息跳转用
                UserContext.orderPosition = position;
                // While a search is switching pages, conditionOpened makes the page change clear the search text
                // and hides the clear button.
                if (loadOrderCondition != null) {
                    // When setCurrentItem in the OPEN_WORK_ORDER handler changes the page, this
                    // runs while conditionOpened is true, so the old text is cleared and the new
                    // text is written afterwards. Later, a swipe to any page other than the
                    // condition's order type clears the text; a swipe back to that page, say order
                    // type 2 at position 2, posts ORDER_REFRESH for 2.
                    if (position != loadOrderCondition.getOrderType() || conditionOpened) {
                        tvCondition.setText(null);
                        ivClear.setVisibility(View.GONE);
                    } else {
                        EventMessage message = new EventMessage("ORDER_REFRESH",
                                loadOrderCondition.getOrderType());
                        EventBus.getDefault().post(message);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(coms.tima.carteam.R.layout.tima_fragment_work_order, null, false);
    }

    /**
     * Handles the search bar, the clear button and the back arrow, branching on the clicked view's
     * id.
     */
    @OnClick({2131757334, 2131757337, 2131757280})
    public void onClick(View view) {
        int id = view.getId();
        if (id == coms.tima.carteam.R.id.ll_search) {
            startActivity(new Intent(getActivity(), ConditionSearchActivity.class));
        } else if (id == coms.tima.carteam.R.id.iv_clear) {
            // 只有显示文字时才进行操作
            if (!VehicleTextFormatter.isBlank(tvCondition.getText())) {
                // Clears the condition text and button, then posts ORDER_REFRESH with the
                // condition's order type; this needs loadOrderCondition to have been set by an
                // earlier OPEN_WORK_ORDER message.
                tvCondition.setText(null);
                ivClear.setVisibility(View.GONE);
                EventMessage message = new EventMessage("ORDER_REFRESH",
                        loadOrderCondition.getOrderType());
                EventBus.getDefault().post(message);
            }
        } else if (id == coms.tima.carteam.R.id.iv_title_back) {
            ((MainActivity) getActivity()).killMyself();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy, so events are received for the fragment's whole
        // life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a thread mode this runs on the posting thread; it touches views, so these messages
     * must be posted from the main thread.
     */
    @Subscribe
    public void onEventMainThread(EventMessage message) {
        if (message.getTag().equals("OPEN_WORK_ORDER")) {
            // conditionOpened is true only for the duration of setCurrentItem, so the page
            // listener clears the old text for this switch only.
            conditionOpened = true;
            loadOrderCondition = message.getCondition();
            viewPager.setCurrentItem(loadOrderCondition.getOrderType());
            conditionOpened = false;

            ivClear.setVisibility(View.VISIBLE);
            // Condition text joins start place, end place, min and max weight with single spaces,
            // e.g. start "A", end "B", 1 and 5 give "A B 1 5".
            String all = loadOrderCondition.getStartPlace() + " " + loadOrderCondition.getEndPlace() + " "
                    + loadOrderCondition.getMinWeight() + " " + loadOrderCondition.getMaxWeight();

            tvCondition.setText(all);
            // This tag, OPEN__ORDER_FRAGMENT with two underscores, differs from
            // OPEN_ORDER_FRAGMENT handled below, so this fragment does not react to its own post.
            EventMessage conditionMessage = new EventMessage("OPEN__ORDER_FRAGMENT",
                    loadOrderCondition);
            EventBus.getDefault().post(conditionMessage);

        } else if (message.getTag().equals("OPEN_WORK_ORDER_FROM_SET")) {
            // 启动时屏幕停留显示，判断设置数据为准

            LootOrderSetInfoVo mSetInfo = message.getSetInfo();
            // Same start-page rule as initTabs, using the setting carried by the message, which
            // must not be null here.
            if (mSetInfo.getEnable() == 1)
                // 默认显示"抢单"
                viewPager.setCurrentItem(0);
            else {
                // 默认显示"接单"
                viewPager.setCurrentItem(1);
            }
        } else if (message.getTag().equals("OPEN_ORDER_FRAGMENT")) {
            // The index serves as both order type and page position; ORDER_REFRESH is posted
            // before the switch, and if the page changes to the stored condition's order type the
            // page listener posts a second one.
            int order_type = message.getIndex();

            EventMessage uMessage = new EventMessage("ORDER_REFRESH", order_type);
            EventBus.getDefault().post(uMessage);

            viewPager.setCurrentItem(order_type);
        } else if (message.getTag().equals("TAG_CLEAR_SEARCH_CONDITION")) {
            // 清除搜索标识
            tvCondition.setText(null);
            ivClear.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // 设置模拟的状态栏高度
        if (vCommonActionbar != null) {
            ViewGroup.LayoutParams params = vCommonActionbar.getLayoutParams();
            params.height = ScreenUtils.getStatusHeight(getActivity());
        }
    }
}
