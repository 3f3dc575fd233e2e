/*
 * Drives a checkout screen offering three payment methods, each a row holding a CheckBox. Tapping
 * a row calls btnStatus, which checks that row's box, unchecks the other two and relabels and
 * recolors the pay button. Pressing the pay button only writes a log line.
 */
package com.velranor.kotlin.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.lidroid.xutils.util.LogUtils

class PayActivity : BaseActivity() {
    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView

    @BindView(R.id.pa_cb_wx)
    lateinit var pa_cb_wx: CheckBox

    @BindView(R.id.pa_cb_zfb)
    lateinit var pa_cb_zfb: CheckBox

    @BindView(R.id.pa_cb_icbc)
    lateinit var pa_cb_icbc: CheckBox

    @BindView(R.id.pa_tv_goPay)
    lateinit var pa_tv_goPay: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)
        ButterKnife.bind(this)
        mTitle.text = "收银台"
    }

    /**
     * The row containers, not the CheckBoxes themselves, are registered here, so selection goes
     * through btnStatus.
     */
    @OnClick(R.id.btn_back, R.id.pa_rl_wxPay, R.id.pa_rl_zfbPay, R.id.pa_rl_icbcPay, R.id.pa_tv_goPay)
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.pa_rl_wxPay -> {
                btnStatus(pa_cb_wx)
            }
            R.id.pa_rl_zfbPay -> {
                btnStatus(pa_cb_zfb)
            }
            R.id.pa_rl_icbcPay -> {
                btnStatus(pa_cb_icbc)
            }
            R.id.pa_tv_goPay -> {
                // No payment is started; this branch only logs.
                LogUtils.i("调起支付")
            }
        }
    }

    /**
     * Dispatches on the id of the CheckBox passed in; an id matching none of the three changes the
     * button color but leaves every check state and the label as they were.
     */
    private fun btnStatus(checkBox: View) {
        // The same color is applied whichever of the three methods is chosen.
        pa_tv_goPay.setBackgroundColor(Color.parseColor("#1f96f0"))
        when (checkBox.id) {
            R.id.pa_cb_wx -> {
                pa_tv_goPay.text = "微信支付"
                // Each branch sets all three boxes, so after any selection exactly one is checked.
                pa_cb_wx.isChecked = true
                pa_cb_zfb.isChecked = false
                pa_cb_icbc.isChecked = false
            }
            R.id.pa_cb_zfb -> {
                pa_tv_goPay.text = "支付宝支付"
                pa_cb_zfb.isChecked = true
                pa_cb_wx.isChecked = false
                pa_cb_icbc.isChecked = false
            }
            R.id.pa_cb_icbc -> {
                pa_tv_goPay.text = "工行支付"
                pa_cb_icbc.isChecked = true
                pa_cb_wx.isChecked = false
                pa_cb_zfb.isChecked = false
            }
        }
    }

}
