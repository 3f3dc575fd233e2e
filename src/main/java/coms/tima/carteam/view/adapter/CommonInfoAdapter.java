/*
 * Renders each CommonInfoBean as a list row holding two container layouts, filled from the bean's
 * first and second line of cells. BaseQuickAdapter calls convert for each row, and convert hands
 * off to bindItem. bindItem looks up both containers and passes each non-null cell list to its
 * line builder. Each builder clears its container and appends one vertical sub-layout per cell:
 * line-one cells show only a name, and line-two cells show a name above a value.
 */
package coms.tima.carteam.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.beans.HomeViewHolder;

import coms.tima.carteam.R;
import coms.tima.carteam.model.entity.CommonInfoBean;

import java.util.List;

public class CommonInfoAdapter extends BaseQuickAdapter<CommonInfoBean, HomeViewHolder> {

    /**
     * The raw List goes to BaseQuickAdapter together with the row layout, which must contain
     * item_group_view1 and item_group_view2, the ids that bindItem looks up.
     */
    public CommonInfoAdapter(@Nullable List data) {
        super(R.layout.tima_team_item_common_info, data);

    }

    @Override
    protected void convert(HomeViewHolder helper, CommonInfoBean item) {
        bindItem(helper, item);


    }

    private void bindLineTwo(LinearLayout view,List<CommonInfoBean.DataBean> lineTwoCells, HomeViewHolder homeViewHolder) {
        // Clearing first is needed because row views are reused; without it, cells from an earlier
        // bean would stay in front of the new ones.
        view.removeAllViews();
        for( CommonInfoBean.DataBean moduleBean:lineTwoCells){
            LinearLayout ll = new LinearLayout(view.getContext());
            ll.setGravity(Gravity.CENTER_VERTICAL);
            ll.setOrientation(LinearLayout.VERTICAL);
            // Every cell gets weight 1, so cells in the same container receive equal shares of any
            // space the container divides by weight.
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,1);
            ll.setLayoutParams(llParams);

            // Both text views are inflated with no parent, so the root layout attributes of those
            // layouts are ignored and the enclosing LinearLayout supplies its own defaults when
            // they are added.
            TextView nameView = (TextView) LayoutInflater.from(view.getContext()).inflate(R.layout.tima_team_common_textview2, null, false);
            TextView valueView = (TextView) LayoutInflater.from(view.getContext()).inflate(R.layout.tima_team_common_textview1, null, false);

            nameView.setText(moduleBean.getName());
            // LOCATION 1000 means the item is aligned to the right
            if (moduleBean.getLOCATION()==CommonInfoBean.END){
                // Name and value are aligned together, so both lines of a cell sit on the same
                // side.
                nameView.setGravity(Gravity.RIGHT);
                valueView.setGravity(Gravity.RIGHT);
            }else{
                nameView.setGravity(Gravity.LEFT);
                valueView.setGravity(Gravity.LEFT);
            }
            valueView.setText(moduleBean.getValue());
            ll.addView(nameView);
            ll.addView(valueView);
            if (moduleBean.isMobel()) {
                // Or-ing in the underline flag keeps the paint's existing flags, and only the
                // value is underlined, not the name.
                valueView.getPaint().setFlags(valueView.getPaint().getFlags() | TextPaint.UNDERLINE_TEXT_FLAG);
            }
            view.addView(ll);
        }
    }

    private void bindLineOne(LinearLayout view, List<CommonInfoBean.DataBean> lineOneCells, HomeViewHolder homeViewHolder){
        view.removeAllViews();
        for( CommonInfoBean.DataBean moduleBean:lineOneCells){
            LinearLayout ll = new LinearLayout(view.getContext());
            ll.setGravity(Gravity.CENTER_VERTICAL);
            ll.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,1);
            ll.setLayoutParams(llParams);

            TextView textView = (TextView) LayoutInflater.from(view.getContext()).inflate(R.layout.tima_team_common_textview1, null, false);

            if (moduleBean.getLOCATION()==CommonInfoBean.END){
                textView.setGravity(Gravity.RIGHT);
            }else{
                textView.setGravity(Gravity.LEFT);
            }
            if (moduleBean.isMobel()) {
                textView.getPaint().setFlags(textView.getPaint().getFlags() | TextPaint.UNDERLINE_TEXT_FLAG);
            }
            // Line-one cells display getName only; getValue is not read for them.
            textView.setText(moduleBean.getName());
            ll.addView(textView);
            view.addView(ll);
        }

    }

    protected void bindItem(HomeViewHolder holder, CommonInfoBean data) {
        LinearLayout item_group_view1 = (LinearLayout) holder.getView(R.id.item_group_view1);
        LinearLayout item_group_view2 = (LinearLayout) holder.getView(R.id.item_group_view2);

        List<CommonInfoBean.DataBean> lineOneCells = data.getLineOne();
        List<CommonInfoBean.DataBean> lineTwoCells=data.getLineTwo();
        // A null list skips the container, so it keeps whatever children it already had, while an
        // empty list clears it.
        if (lineOneCells!=null){
            bindLineOne(item_group_view1,lineOneCells,holder);
        }

        if (lineTwoCells!=null){
            bindLineTwo(item_group_view2,lineTwoCells,holder);
        }

    }

}
