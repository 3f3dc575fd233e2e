/*
 * Backs a ViewPager with a fixed list of fragments and a matching list of tab titles. Position n
 * uses fragment n and title n, and the page count comes from the fragment list alone. The title
 * list therefore needs at least as many entries as the fragment list.
 */
package com.velranor.kotlin.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.ViewGroup

class MyViewPagerAdapter(fm: FragmentManager, private val mFragmentList: List<Fragment>, private val mTitles: List<String>) : FragmentStatePagerAdapter(fm) {
    /**
     * Returns the instance already in the list instead of creating a new fragment.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Both overrides only delegate to FragmentStatePagerAdapter.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup?, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }
}
