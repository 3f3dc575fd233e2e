/*
 * Sets the title, then shows three tabbed pages. Each page is a FetchSendCarRecordFragment built
 * with its tab label and a code string. The label list and the fragment list go to
 * MyViewPagerAdapter, and the TabLayout is linked to the pager. The back button closes the screen.
 */
package com.velranor.kotlin.ui

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.velranor.app.widget.NoScrollViewPager
import com.velranor.kotlin.adapter.MyViewPagerAdapter

/***
 * 取送车履历
 */
class FetchSendCarRecord2Activity : BaseActivity(), View.OnClickListener {

    @BindView(R.id.btn_back)
    lateinit var btnBack: RelativeLayout
    @BindView(R.id.tvTitle)
    lateinit var tvTitle: TextView
    @BindView(R.id.tab)
    lateinit var tab: TabLayout
    @BindView(R.id.viewPager)
    lateinit var viewPager: NoScrollViewPager

    /**
     * mTabList and mFragments are matched by index, so label i goes with fragment i. Both lists
     * must keep the same length and order.
     */
    private val mTabList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fetch_send_car_record2)
        ButterKnife.bind(this)
        initView()
    }

    private fun initView() {
        tvTitle.text = "取送车履历"
        mTabList.add("已下单")
        mTabList.add("进行中")
        mTabList.add("已取消")
        // The codes run "1", "3", "2", which is not tab order. When moving a tab, move its label
        // and its fragment line together.
        mFragments.add(FetchSendCarRecordFragment.newInstance("已下单", "1"))
        mFragments.add(FetchSendCarRecordFragment.newInstance("进行中", "3"))
        mFragments.add(FetchSendCarRecordFragment.newInstance("已取消", "2"))

        mAdapter = MyViewPagerAdapter(supportFragmentManager, mFragments, mTabList)
        viewPager.setAdapter(mAdapter)
        viewPager.setScanScroll(false)
        // setupWithViewPager builds its tabs from the pager's current adapter, so it has to run
        // after setAdapter.
        tab.setupWithViewPager(viewPager)

    }

    @OnClick(R.id.btn_back)
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.btn_back) {
            finish()
        }
    }


}
