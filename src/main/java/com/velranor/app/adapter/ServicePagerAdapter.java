/*
 * Fragment pager with one ServicePackAgeFragment per ServiceBean, created from the bean at that
 * position.
 */
package com.velranor.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velranor.app.entity.ServiceBean;
import com.velranor.app.ui.jiuyuan.ServicePackAgeFragment;

import java.util.List;

/**
 * 服务包：每个 ServiceBean 一页 ServicePackAgeFragment
 */
public class ServicePagerAdapter extends FragmentStatePagerAdapter {

    private final List<ServiceBean> serviceBeans;

    public ServicePagerAdapter(FragmentManager fm, List<ServiceBean> serviceBeans) {
        super(fm);
        this.serviceBeans = serviceBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created each time the pager asks for a page. With no getItemPosition
        // override, existing pages are not rebuilt on notifyDataSetChanged.
        return ServicePackAgeFragment.newInstance(serviceBeans.get(position));
    }

    @Override
    public int getCount() {
        return serviceBeans.size();
    }
}
