/*
 * Drives an alphabetically indexed city picker. It loads a city list through the model, flattens
 * the JSON into one list of letter header rows and city rows for a RecyclerView, and wires a side
 * letter bar that scrolls to a letter's header. The constructor starts the load, and onCreate must
 * then build the adapter and layout manager, because the data callback and the side bar both use
 * them. The header indexes kept in positions and sectionIndexes are shared by scrolling and by
 * click handling, which ignores header rows. Picking a city posts a CitySelectEvent on the default
 * EventBus and closes the view, and onDestroy drops the view and model.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.app.views.Sort.SideBar;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.AllCityAdapter;
import com.velranor.apppro.window.beans.AllCityBean;
import com.velranor.apppro.window.beans.AllCityData;
import com.velranor.apppro.window.beans.CitySelectEvent;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowCityContract;
import com.velranor.apppro.window.supermodel.WindowCityModel;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.common.TimaCommonManage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WindowCityPresenter implements WindowCityContract.Presenter,
    BaseQuickAdapter.OnItemClickListener
{
    private static final String TAG = "WindowCityPresenter";

    WindowCityContract.View mView;
    WindowCityContract.Model mModel;
    /**
     * Holds the side bar's context weakly; the loading dialog and the layout manager both read it
     * through get().
     */
    private WeakReference<Context> weakReference;
    AllCityAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Flat adapter data: each letter's header row followed by that letter's cities, in the order
     * dealCityData appends them.
     */
    List<AllCityBean> allCityBeans = new ArrayList<>();
    /**
     * City names only, without header rows, handed to the search screen.
     */
    ArrayList<String> allCity = new ArrayList<>();
    // 存放侧滑索引和位置的关系
    private Map<String, Integer> positions = new HashMap<>(26);
    /**
     * Adapter index of each of the 22 letter headers, in letter order A to Z without I, O, U and
     * V; isPosition scans it to tell header rows from city rows. Its size must match the number of
     * letter blocks in dealCityData.
     */
    private int[] sectionIndexes = new int[22];

    /**
     * Takes the side bar's context from the view, so view.getBar() must already return a bar here.
     * getCity runs before onCreate, so the adapter does not exist yet when the load starts.
     */
    public WindowCityPresenter(WindowCityContract.View view)
    {
        this.mView = view;
        this.mModel = new WindowCityModel();
        this.weakReference = new WeakReference<>(view.getBar().getContext());
        getCity();
    }

    /**
     * Must run before successData fills the adapter and before gotoPosion scrolls, since both use
     * the adapter and layout manager built here.
     */
    @Override
    public void onCreate()
    {
        recyclerSetting(mView.getRecycler());
        sideBarSetting(mView.getBar());
    }

    private void recyclerSetting(RecyclerView recycler)
    {
        // The adapter is built over the same allCityBeans instance that dealCityData fills, and
        // item clicks route to onItemClick below.
        recycler.setAdapter(adapter = new AllCityAdapter(allCityBeans));
        adapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(weakReference.get());
        recycler.setLayoutManager(layoutManager);
    }

    /** 右侧滑动索引 */
    private void sideBarSetting(SideBar sidebar)
    {
        // sideDialog supplies the view the bar uses to show the touched letter.
        sidebar.setTextView(mView.sideDialog());
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
        {
            @Override
            public void onTouchingLetterChanged(String chooseLetter)
            {
                gotoPosion(chooseLetter);
            }
        });
    }

    private void getCity()
    {
        // Shows the loading dialog, then registers a listener on the model; results come back
        // through successData or failData, and each of them cancels the dialog.
        TimaCommonManage.instance().loading().showLoading(weakReference.get());
        mModel.setAllCityListener(new OnDataListener()
        {
            @Override
            public void successData(String json)
            {
                SuperLogUtils.i(TAG, json);
                try
                {
                    // Cancelled first so the dialog closes even if parsing or the adapter update
                    // throws; any such exception is caught and printed, leaving the list on screen
                    // unchanged.
                    TimaCommonManage.instance().loading().cancleLoading();
                    dealCityData(json);
                    // Passes the same list the adapter already holds, refreshing it after
                    // dealCityData has appended rows; this needs onCreate to have created the
                    // adapter.
                    adapter.setNewData(allCityBeans);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String message)
            {
                TimaCommonManage.instance().loading().cancleLoading();
                if (mView != null)
                {
                    // mView is null after onDestroy, so the toast is skipped then.
                    mView.toastMessage(message);
                }
                SuperLogUtils.i(TAG, message);
            }

            @Override
            public Map<String, String> requstData()
            {
                // Supplies no parameter map (null) for this request.
                return null;
            }
        });
    }

    /**
     * Parses the response with Gson. Only when the status is "success" and data is present does it
     * append one header per letter, plus that letter's cities, to allCityBeans, and the city names
     * to allCity. Rows are appended: nothing here clears the lists, positions or sectionIndexes
     * first. Headers are added even for letters whose list is null or empty, so all 22 letters get
     * a row.
     */
    private void dealCityData(String json)
    {
        Gson gson = new Gson();
        AllCityData cities = gson.fromJson(json, AllCityData.class);
        // A null result or any other status leaves every list and index untouched, so the list
        // stays empty and the side bar does nothing.
        if (cities != null && "success".equals(cities.getStatus()))
        {
            AllCityData.DataBean data = cities.getData();
            if (data != null)
            {
                List<AllCityData.DataBean.ABean> a = data.getA();
                List<AllCityData.DataBean.BBean> b = data.getB();
                List<AllCityData.DataBean.CBean> c = data.getC();
                List<AllCityData.DataBean.DBean> d = data.getD();
                List<AllCityData.DataBean.EBean> e = data.getE();
                List<AllCityData.DataBean.FBean> f = data.getF();
                List<AllCityData.DataBean.GBean> g = data.getG();
                List<AllCityData.DataBean.HBean> h = data.getH();
                List<AllCityData.DataBean.JBean> j = data.getJ();
                List<AllCityData.DataBean.KBean> k = data.getK();
                List<AllCityData.DataBean.LBean> l = data.getL();
                List<AllCityData.DataBean.MBean> m = data.getM();
                List<AllCityData.DataBean.NBean> n = data.getN();
                List<AllCityData.DataBean.PBean> p = data.getP();
                List<AllCityData.DataBean.QBean> q = data.getQ();
                List<AllCityData.DataBean.RBean> r = data.getR();
                List<AllCityData.DataBean.SBean> s = data.getS();
                List<AllCityData.DataBean.TBean> t = data.getT();
                List<AllCityData.DataBean.WBean> w = data.getW();
                List<AllCityData.DataBean.XBean> x = data.getX();
                List<AllCityData.DataBean.YBean> y = data.getY();
                List<AllCityData.DataBean.ZBean> z = data.getZ();

                // 添加首字母
                int currentPosition = 0;
                // Trace with A holding 3 cities: A's header is at 0, the cities take 1 to 3,
                // currentPosition becomes 3, and the +1 below puts B's header at 4. If A were
                // empty, B's header would be at 1.
                allCityBeans.add(new AllCityBean("A"));
                positions.put("A", currentPosition);
                sectionIndexes[0] = currentPosition;
                // currentPosition is advanced by the list size before the loop, so after this
                // block it points at the last row added, not the next free one.
                if (a != null && a.size() > 0)
                {
                    currentPosition += a.size();
                    for (AllCityData.DataBean.ABean i : a)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                // Steps from the last row of the previous letter to the index the new header is
                // about to take, which equals allCityBeans.size() before the add.
                currentPosition += 1;
                allCityBeans.add(new AllCityBean("B"));
                positions.put("B", currentPosition);
                sectionIndexes[1] = currentPosition;
                if (b != null && b.size() > 0)
                {
                    currentPosition += b.size();
                    for (AllCityData.DataBean.BBean i : b)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition += 1;
                allCityBeans.add(new AllCityBean("C"));
                positions.put("C", currentPosition);
                sectionIndexes[2] = currentPosition;
                if (c != null && c.size() > 0)
                {
                    currentPosition += c.size();
                    for (AllCityData.DataBean.CBean i : c)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition += 1;
                allCityBeans.add(new AllCityBean("D"));
                sectionIndexes[3] = currentPosition;
                positions.put("D", currentPosition);
                if (d != null && d.size() > 0)
                {
                    currentPosition += d.size();
                    for (AllCityData.DataBean.DBean i : d)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition += 1;
                allCityBeans.add(new AllCityBean("E"));
                sectionIndexes[4] = currentPosition;
                positions.put("E", currentPosition);
                if (e != null && e.size() > 0)
                {
                    currentPosition += e.size();
                    for (AllCityData.DataBean.EBean i : e)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition += 1;
                allCityBeans.add(new AllCityBean("F"));
                positions.put("F", currentPosition);
                sectionIndexes[5] = currentPosition;
                if (f != null && f.size() > 0)
                {
                    currentPosition += f.size();
                    for (AllCityData.DataBean.FBean i : f)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                // ++ here is the same step as += 1 in the blocks above.
                currentPosition++;
                allCityBeans.add(new AllCityBean("G"));
                positions.put("G", currentPosition);
                sectionIndexes[6] = currentPosition;
                if (g != null && g.size() > 0)
                {
                    currentPosition += g.size();
                    for (AllCityData.DataBean.GBean i : g)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("H"));
                positions.put("H", currentPosition);
                sectionIndexes[7] = currentPosition;
                if (h != null && h.size() > 0)
                {
                    currentPosition += h.size();
                    for (AllCityData.DataBean.HBean i : h)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("J"));
                positions.put("J", currentPosition);
                sectionIndexes[8] = currentPosition;
                if (j != null && j.size() > 0)
                {
                    currentPosition += j.size();
                    for (AllCityData.DataBean.JBean i : j)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("K"));
                positions.put("K", currentPosition);
                sectionIndexes[9] = currentPosition;
                if (k != null && k.size() > 0)
                {
                    currentPosition += k.size();
                    for (AllCityData.DataBean.KBean i : k)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("L"));
                positions.put("L", currentPosition);
                sectionIndexes[10] = currentPosition;
                if (l != null && l.size() > 0)
                {
                    currentPosition += l.size();
                    for (AllCityData.DataBean.LBean i : l)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("M"));
                positions.put("M", currentPosition);
                sectionIndexes[11] = currentPosition;
                if (m != null && m.size() > 0)
                {
                    currentPosition += m.size();
                    for (AllCityData.DataBean.MBean i : m)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("N"));
                positions.put("N", currentPosition);
                sectionIndexes[12] = currentPosition;
                if (n != null && n.size() > 0)
                {
                    currentPosition += n.size();
                    for (AllCityData.DataBean.NBean i : n)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("P"));
                positions.put("P", currentPosition);
                sectionIndexes[13] = currentPosition;
                if (p != null && p.size() > 0)
                {
                    currentPosition += p.size();
                    for (AllCityData.DataBean.PBean i : p)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("Q"));
                positions.put("Q", currentPosition);
                sectionIndexes[14] = currentPosition;
                if (q != null && q.size() > 0)
                {
                    currentPosition += q.size();
                    for (AllCityData.DataBean.QBean i : q)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("R"));
                positions.put("R", currentPosition);
                sectionIndexes[15] = currentPosition;
                if (r != null && r.size() > 0)
                {
                    currentPosition += r.size();
                    for (AllCityData.DataBean.RBean i : r)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("S"));
                positions.put("S", currentPosition);
                sectionIndexes[16] = currentPosition;
                if (s != null && s.size() > 0)
                {
                    currentPosition += s.size();
                    for (AllCityData.DataBean.SBean i : s)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("T"));
                positions.put("T", currentPosition);
                sectionIndexes[17] = currentPosition;
                if (t != null && t.size() > 0)
                {
                    currentPosition += t.size();
                    for (AllCityData.DataBean.TBean i : t)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("W"));
                positions.put("W", currentPosition);
                sectionIndexes[18] = currentPosition;
                if (w != null && w.size() > 0)
                {
                    currentPosition += w.size();
                    for (AllCityData.DataBean.WBean i : w)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("X"));
                positions.put("X", currentPosition);
                sectionIndexes[19] = currentPosition;
                if (x != null && x.size() > 0)
                {
                    currentPosition += x.size();
                    for (AllCityData.DataBean.XBean i : x)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("Y"));
                positions.put("Y", currentPosition);
                sectionIndexes[20] = currentPosition;
                if (y != null && y.size() > 0)
                {
                    currentPosition += y.size();
                    for (AllCityData.DataBean.YBean i : y)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }

                currentPosition++;
                allCityBeans.add(new AllCityBean("Z"));
                positions.put("Z", currentPosition);
                // Last block; index 21 is the final slot of the 22-element sectionIndexes array,
                // so adding a letter block needs a larger array.
                sectionIndexes[21] = currentPosition;
                if (z != null && z.size() > 0)
                {
                    currentPosition += z.size();
                    for (AllCityData.DataBean.ZBean i : z)
                    {
                        allCityBeans.add(new AllCityBean(i.getRegionName(), i.getRegionCode()));
                        allCity.add(i.getRegionName());
                    }
                }
            }
        }
    }

    private void gotoPosion(@NonNull String chooseLetter)
    {
        if (!positions.isEmpty())
        {
            int currentPosition;
            if (positions.get(chooseLetter) != null)
            {
                Integer integer = positions.get(chooseLetter);
                currentPosition = integer.intValue();
            } else
            {
                String letter;
                // No block exists for these four letters, so each is sent to the nearest earlier
                // letter that has one.
                switch (chooseLetter)
                {
                    case "I":
                        letter = "H";
                        currentPosition = positions.get(letter).intValue();
                        break;
                    case "O":
                        letter = "N";
                        currentPosition = positions.get(letter).intValue();
                        break;
                    case "U":
                        letter = "T";
                        currentPosition = positions.get(letter).intValue();
                        break;
                    case "V":
                        letter = "T";
                        currentPosition = positions.get(letter).intValue();
                        break;
                    default:
                        currentPosition = 0;
                        break;
                }
            }
            SuperLogUtils.i(TAG, "currentPosition :" + currentPosition);
            // Offset 0 aligns the target row with the top edge of the list.
            layoutManager.scrollToPositionWithOffset(currentPosition, 0);
        }
    }

    @Override
    public void onClick(int id)
    {
        // The back action closes the view only while it is still attached.
        if (id == R.id.tima_newcommon_back)
        {
            if (mView != null)
            {
                mView.close();
            }
        } else if (id == R.id.edt_search)
        {
            // Passes the name list without header rows to the search screen.
            mView.gotoSearch(allCity);
        }

    }

    @Override
    public void onDestroy()
    {
        // Released so the presenter stops reaching the view; a failData callback arriving later
        // sees mView as null.
        mModel = null;
        mView = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        cityClickEvent(position);
    }

    /**
     * Header rows are skipped. For a city row, the event carries code 1 and the name taken from
     * allCityBeans at the clicked position, and then the view closes.
     */
    private void cityClickEvent(int position)
    {
        if (isPosition(position))
        {
            CitySelectEvent event = new CitySelectEvent();
            event.code = 1;
            // position indexes allCityBeans directly because the adapter was built over that same
            // list.
            event.cityName = allCityBeans.get(position).getCityname();
            EventBus.getDefault().post(event);
            mView.close();
        }
    }

    // 字母标题行不可点击
    private boolean isPosition(int position)
    {
        // Linear scan over the 22 header indexes; a position equal to any of them is a header.
        // Before a load every slot is 0, so only row 0 counts as a header then.
        boolean isClick = true;
        for (int i : sectionIndexes)
        {
            if (position == i)
            {
                isClick = false;
                break;
            }
        }
        return isClick;
    }

}
