/*
 * Shows a fixed notice screen for the pickup and delivery service. onCreate runs BaseActivity's
 * setup, inflates the layout, binds the views, records that the screen was opened, then fills the
 * header title and the body with hard-coded text. The header back button closes the screen.
 */
package com.velranor.kotlin.ui

import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.galnovex.lxp.lxp_utils.utils.SPUtils

//使用须知
class UseNoticeActivity : BaseActivity() {


    /**
     * Filled by ButterKnife.bind in onCreate. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.def_iv_header_title)
    lateinit var mTitle: TextView
    @BindView(R.id.una_content)
    lateinit var una_content: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_use_notice)
        // This call must come after setContentView, because the bound ids are looked up in the
        // inflated layout. It must also come before the text assignments below.
        ButterKnife.bind(this)
        // The flag is passed as the String "true", not as a Boolean.
        SPUtils.put(this, "sp_has_open_fetchsendcar_home", "true")//标记已打开过取送车首页
        // The title is a literal and not a string resource, so it is not localized.
        mTitle.text = "使用须知"
        // The whole notice is built in code, so any change to the service rules means editing this
        // string. As an example of the stated pricing, a 17 km trip is 7 km over the limit, which
        // rounds up to two 5 km steps: 50 + 2×15 = 80.
        una_content.text = "取送（还）车服务介绍：\n" +
                "●江铃智行委托第三方代驾公司—e代驾完成上门取送（还）车服务\n" +
                "●江铃智行APP提供三种服务模式：\n" +
                "*上门取车+上门送（还）车：代驾人员于客户指定地点取车开往经销商处，经销商完成维修或保养服务后，再由经销商处开回至客户指定地点\n" +
                "*上门取车：代驾人员于客户指定地点取车开往经销商处\n" +
                "*上门送（还）车：经销商完成维修或保养服务后，代驾人员由经销商处开回至客户指定地点交车\n" +
                "\n" +
                "取送（还）车服务计价规则：\n" +
                "●取送（还）车计价规则：每次车程小于等于10KM，则收费为50元，超过10KM后，每5KM加收15元，不足5公里按5公里计算\n" +
                "\n" +
                "取送（还）车申请须知：\n" +
                "●上门取车时间距离当前申请时间至少需间隔1小时以上\n" +
                "●上门取车+上门送（还）车模式中，取车时间及送（还）车时间至少需间隔2小时以上\n" +
                "●您通过江铃汽车智行APP申请上门取车服务，需预先支付取送（还）车费用，若2小时未支付，该订单变为过期状态；支付完成后，经销商将代您向代驾公司提交订单，在保养服务完成后，只有支付完维修保养费用后才可提供上门送（还）车服务\n" +
                "\n" +
                "取送（还）车申请取消须知：\n" +
                "●经销商代您向代驾公司提交订单前，您可随时在智行APP上取消订单；\n" +
                "●经销商代您向代驾公司提交订单后，若您需要取消订单，请致电经销商取消订单\n" +
                "\n" +
                "取送（还）车交接车须知：\n" +
                "●在提供上门取车服务时，通常情况下代驾司机不会晚于约定时间15分钟到达您指定的交车地点；除非遇到特殊情况，如极端天气或异常堵车，代驾司机会提前致电您说明情况，请您耐心等待。代驾司机会核验您的相关手续、车款、保险情况，并与您一起确认车辆状况\n" +
                "●在提供上门送（还）车服务时，您同意委托经销商代您向代驾公司提交订单；经销商在向代驾司机交车时，双方会对车辆进行检查及拍照，检查结果将如实记录在e代驾后台系统中\n" +
                "●在提供上门送（还）车服务时，请确保您提供的交车地址及接车人的信息（姓名、电话等）真实准确；如果有变化，请立即通知经销商或代驾司机，以免影响车辆的交付。在接车人不是您本人的情况下，请将带有接车验证码的短信转发给接车人。接车验证码是车辆交付的重要凭证，请您保护好接车验证码，如因非江铃汽车的原因，造成验证码泄露等导致损失的，江铃汽车将不对您承担赔偿责任。如果接车人无法出示验证码，代驾司机不会交车；如果接车人出示了验证码且代驾司机核销无误，代驾司机会将车移交给接车人。接车人收到车后，需立即对车辆进行检查；如有问题，司机会在e代驾后台系统记录问题，并联系经销商进行核实。交接之后如果发生车辆丢失或者损坏的问题由您自行承担\n" +
                "●代驾途中如果发生事故，代驾公司会根据事故情况，协同相关部门鉴定责任，由责任方依法赔偿您的损失\n" +
                "●如果您对经销商或者代驾司机的服务有任何疑议，您可以申请检查代驾公司的车辆行驶记录、照片等来进行核实\n" +
                "●司机到达目的地后，您可通过智行APP查看您的车辆行驶轨迹\n" +
                "\n" +
                "维修保养须知：\n" +
                "●车辆送至经销商处进行维修保养服务过程中，您可通过智行APP取送车模块的维修保养账单中查看本次维修保养项目及需更换的零件；若同意本次维修，请点击“同意维修”并支付维修保养费用，否则请点击“拒绝维修”\n" +
                "\n" +
                "取送（还）车车辆要求：\n" +
                "●为了能够将您的车辆驾驶至经销商经营场所并返还给您，以及应对可能发生的堵车、合理绕行等情况，您应保证合理的剩余油量以便代驾司机可以将车辆按时送到指定交车地点。如需代驾司机中途加油，需提前沟通并在交车时结清油费\n" +
                "●代驾车辆需手续齐全、车况正常、有车辆保险（至少包含交强险）\n" +
                "\n" +
                "\n"
    }




    /**
     * This finishes the activity without setting a result.
     */
    @OnClick(R.id.d_iv_header_back)
    fun onClick() {
        this.finish()
    }
}
