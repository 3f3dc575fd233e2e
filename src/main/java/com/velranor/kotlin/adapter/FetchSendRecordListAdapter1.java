/*
 * Renders pickup and delivery order records in two row layouts, chosen by each item's type, 1 or
 * 2. Both fill in model, plate, pickup or delivery label and time. They then map order status,
 * together with pay status, to a state label. Only type 1 also relabels its cancel button for
 * refunds. Both register the same child views for clicks, and status 5 also registers the state
 * label.
 */
package com.velranor.kotlin.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.kotlin.model.MyMultipleItem;

import java.util.List;

/**
 * Items are MyMultipleItem, and convert reads each record through getData().
 */
public class FetchSendRecordListAdapter1 extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {

    /**
     * The raw List is passed to the base adapter unchecked, so it must hold only MyMultipleItem
     * instances, or convert's parameter cast fails.
     */
    public FetchSendRecordListAdapter1(List data) {
        super(data);
        // Keys 1 and 2 map to the two layouts; each item's item type must be one of them for the
        // base adapter to find its layout.
        addItemType(1, R.layout.item_fetch_send_record_layout_1);
        addItemType(2, R.layout.item_fetch_send_record_layout_2);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {
        // The view type equals the item type registered above. Any other value matches no case,
        // and the row is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                Log.e("tag", "FIRST_TYPE===============" + helper.getLayoutPosition());
                // The chained calls work because setText returns the same holder.
                helper.setText(R.id.item_qsc_model, item.getData().getSERIES_NAME())//车型
                        .setText(R.id.item_qsc_carPlate, item.getData().getREGIST_NO());

                // ORDER_TYPE 2 is labelled 送车 (delivery). Every other value, including unexpected
                // ones, is labelled 取车 (pickup).
                if (item.getData().getORDER_TYPE() == 2) {
                    helper.setText(R.id.item_qsc_type, "取送类型: 送车");
                    // DATETIME is appended as it arrives, with no formatting.
                    helper.setText(R.id.item_qsc_time, "送车时间: " + item.getData().getDATETIME());
                } else {
                    helper.setText(R.id.item_qsc_type, "取送类型: 取车");
                    helper.setText(R.id.item_qsc_time, "取车时间: " + item.getData().getDATETIME());
                }

                // Only a delivered order's state (status 5) takes a tap, which opens its rating; a
                // row reused from a delivered order stops taking it.
                helper.getView(R.id.item_qsc_state).setClickable(false);
                // Resetting the text before the status checks stops a recycled row from keeping a
                // stale "退款".
                helper.setText(R.id.tv_cancel, "取消");
                // Each ORDER_STATUS from 0 to 7 picks one branch; for 0, 2, 4 and 6 the label also
                // depends on PAY_STATUS. A status outside 0–7, or a pay status with no branch,
                // leaves item_qsc_state as the reused row last had it. Example: status 4 with pay
                // status 1 gives the state "待退款" and the cancel text "退款".
                if (item.getData().getORDER_STATUS() == 0) {
                    if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "未支付");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        helper.setText(R.id.item_qsc_state, "已支付");
                    }
                    // Type 1 sets tv_cancel to "取消" on every bind, and under statuses 2, 4 or 6
                    // with pay status 1, to "退款".
                    helper.setText(R.id.tv_cancel, "取消");
                } else if (item.getData().getORDER_STATUS() == 1) {
                    // Statuses 1, 3, 5 and 7 each map to a single label, whatever the pay status.
                    helper.setText(R.id.item_qsc_state, "下单成功");
                } else if (item.getData().getORDER_STATUS() == 3) {
                    helper.setText(R.id.item_qsc_state, "派单成功");
                } else if (item.getData().getORDER_STATUS() == 5) {
                    helper.setText(R.id.item_qsc_state, "车辆送达");
                    helper.addOnClickListener(R.id.item_qsc_state);
                } else if (item.getData().getORDER_STATUS() == 7) {
                    helper.setText(R.id.item_qsc_state, "联系客服");
                } else if (item.getData().getORDER_STATUS() == 2) {
                    // Statuses 2, 4 and 6 share the same pay-status mapping: 3 is refunding, 4 is
                    // refunded, 0 is cancelled and 1 is awaiting refund.
                    if (item.getData().getPAY_STATUS() == 3) {
                        helper.setText(R.id.item_qsc_state, "退款中");
                    } else if (item.getData().getPAY_STATUS() == 4) {
                        helper.setText(R.id.item_qsc_state, "退款成功");
                    } else if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "已取消");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        // Only a paid order (pay status 1) in these statuses changes the cancel
                        // button's label to 退款.
                        helper.setText(R.id.tv_cancel, "退款");
                        helper.setText(R.id.item_qsc_state, "待退款");
                    }
                } else if (item.getData().getORDER_STATUS() == 4) {
                    if (item.getData().getPAY_STATUS() == 3) {
                        helper.setText(R.id.item_qsc_state, "退款中");
                    } else if (item.getData().getPAY_STATUS() == 4) {
                        helper.setText(R.id.item_qsc_state, "退款成功");
                    } else if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "已取消");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        helper.setText(R.id.tv_cancel, "退款");
                        helper.setText(R.id.item_qsc_state, "待退款");
                    }
                } else if (item.getData().getORDER_STATUS() == 6) {
                    if (item.getData().getPAY_STATUS() == 3) {
                        helper.setText(R.id.item_qsc_state, "退款中");
                    } else if (item.getData().getPAY_STATUS() == 4) {
                        helper.setText(R.id.item_qsc_state, "退款成功");
                    } else if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "已取消");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        helper.setText(R.id.tv_cancel, "退款");
                        helper.setText(R.id.item_qsc_state, "待退款");
                    }
                }
                // Both types register the same child views, so the listener must tell them apart
                // by view id and position.
                helper.addOnClickListener(R.id.ll_cancel);
                // ll_content is registered on every bind, so the row's content area reports taps
                // whatever the status.
                helper.addOnClickListener(R.id.ll_content);
                break;

            // Type 2 repeats type 1's field and status mapping, except that it never sets
            // tv_cancel. Holders are reused only within the same view type, so that view keeps the
            // text from its layout.
            case 2:
                Log.e("tag", "SECOND_TYPE===============" + helper.getLayoutPosition());
                helper.setText(R.id.item_qsc_model, item.getData().getSERIES_NAME())//车型
                        .setText(R.id.item_qsc_carPlate, item.getData().getREGIST_NO());

                if (item.getData().getORDER_TYPE() == 2) {
                    helper.setText(R.id.item_qsc_type, "取送类型: 送车");
                    helper.setText(R.id.item_qsc_time, "送车时间: " + item.getData().getDATETIME());
                } else {
                    helper.setText(R.id.item_qsc_type, "取送类型: 取车");
                    helper.setText(R.id.item_qsc_time, "取车时间: " + item.getData().getDATETIME());
                }
                // Cleared on every type-2 bind as well, so only status 5 leaves the state label
                // registered for taps.
                helper.getView(R.id.item_qsc_state).setClickable(false);
                // Under status 0, a pay status other than 0 or 1 leaves the label as the reused
                // row last had it.
                if (item.getData().getORDER_STATUS() == 0) {
                    if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "未支付");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        helper.setText(R.id.item_qsc_state, "已支付");
                    }
                } else if (item.getData().getORDER_STATUS() == 1) {
                    helper.setText(R.id.item_qsc_state, "下单成功");
                } else if (item.getData().getORDER_STATUS() == 3) {
                    helper.setText(R.id.item_qsc_state, "派单成功");
                } else if (item.getData().getORDER_STATUS() == 5) {
                    helper.setText(R.id.item_qsc_state, "车辆送达");
                    // Rows of both types register this id, so the listener must use the position
                    // to find which order was tapped.
                    helper.addOnClickListener(R.id.item_qsc_state);
                } else if (item.getData().getORDER_STATUS() == 7) {
                    helper.setText(R.id.item_qsc_state, "联系客服");
                } else if (item.getData().getORDER_STATUS() == 2) {
                    if (item.getData().getPAY_STATUS() == 3) {
                        helper.setText(R.id.item_qsc_state, "退款中");
                    } else if (item.getData().getPAY_STATUS() == 4) {
                        helper.setText(R.id.item_qsc_state, "退款成功");
                    } else if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "已取消");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        // Unlike type 1, a pending refund changes only the state label here.
                        helper.setText(R.id.item_qsc_state, "待退款");
                    }
                } else if (item.getData().getORDER_STATUS() == 4) {
                    if (item.getData().getPAY_STATUS() == 3) {
                        helper.setText(R.id.item_qsc_state, "退款中");
                    } else if (item.getData().getPAY_STATUS() == 4) {
                        helper.setText(R.id.item_qsc_state, "退款成功");
                    } else if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "已取消");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        helper.setText(R.id.item_qsc_state, "待退款");
                    }
                } else if (item.getData().getORDER_STATUS() == 6) {
                    if (item.getData().getPAY_STATUS() == 3) {
                        helper.setText(R.id.item_qsc_state, "退款中");
                    } else if (item.getData().getPAY_STATUS() == 4) {
                        helper.setText(R.id.item_qsc_state, "退款成功");
                    } else if (item.getData().getPAY_STATUS() == 0) {
                        helper.setText(R.id.item_qsc_state, "已取消");
                    } else if (item.getData().getPAY_STATUS() == 1) {
                        helper.setText(R.id.item_qsc_state, "待退款");
                    }
                }
                // These are the same two registrations as in type 1, so one listener serves both
                // layouts.
                helper.addOnClickListener(R.id.ll_cancel);
                helper.addOnClickListener(R.id.ll_content);
                break;
        }
    }
}
