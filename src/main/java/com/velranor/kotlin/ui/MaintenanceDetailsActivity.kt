/*
 * Shows a repair detail list passed in the launching intent under "dataBean", adding one inflated
 * row per labor item and then one per part to a single container. onCreate inflates the layout,
 * binds views with ButterKnife, sets the title and only then calls initView, which reads the bean
 * and fills the container; the back button closes the screen.
 */
package com.velranor.kotlin.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.velranor.kotlin.model.MaintenanceDetailsBean

class MaintenanceDetailsActivity : BaseActivity() {
    @BindView(R.id.mda_ll_details)
    lateinit var mda_ll_details: LinearLayout
    @BindView(R.id.mTitle)
    lateinit var mTitle: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_details)
        // Binding must follow setContentView and precede any use of the lateinit views, or
        // accessing them throws.
        ButterKnife.bind(this)
        mTitle.text = "维修详情"
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Callers must put a MaintenanceDetailsBean under this key; a missing or differently typed
        // extra makes the cast throw.
        val mdBean = intent.getSerializableExtra("dataBean") as MaintenanceDetailsBean
        // A null or empty items list adds no rows; parts are still shown.
        if (mdBean.items!=null && mdBean.items!!.size > 0) {
            for (item in mdBean.items!!) {
                // Inflated without a parent; the row is attached by addView at the end of the
                // loop.
                val itemLayout = layoutInflater.inflate(R.layout.item_maintenance_details_layout, null)
                val name = itemLayout.findViewById<TextView>(R.id.item_md_name)
                val hour = itemLayout.findViewById<TextView>(R.id.item_md_hour)
                val price = itemLayout.findViewById<TextView>(R.id.item_md_price)
                name.text = item.I_NAME
                // Item rows put labor hours in the middle field, while part rows reuse the same
                // field for quantity.
                hour.text = "工时：${item.I_HOUR}"
                price.text = "¥ ${item.I_AMOUNT}"
                mda_ll_details.addView(itemLayout)
            }
        }

        // Parts are appended after every item, so the container lists all items first, then all
        // parts.
        if (mdBean.parts!=null && mdBean.parts!!.size>0) {
            for (part in mdBean.parts!!) {
                val itemLayout = layoutInflater.inflate(R.layout.item_maintenance_details_layout, null)
                val name = itemLayout.findViewById<TextView>(R.id.item_md_name)
                val hour = itemLayout.findViewById<TextView>(R.id.item_md_hour)
                val price = itemLayout.findViewById<TextView>(R.id.item_md_price)
                name.text = part.P_NAME
                hour.text = "数量：${part.P_NUM}"
                price.text = "¥ ${part.P_AMOUNT}"
                mda_ll_details.addView(itemLayout)
            }
        }
    }
    @OnClick(R.id.btn_back)
    fun onClick(v: View){
        when(v.id){
            R.id.btn_back ->{
                finish()
            }
        }
    }

}
