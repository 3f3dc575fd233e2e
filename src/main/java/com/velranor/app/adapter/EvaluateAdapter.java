/*
 * Shows one row per EvluateInfoBean, with its question text and a RatingBar filled from
 * ANSWER_VAL. The bar is read-only when that value parses to a non-zero number. User changes go to
 * the SetRatingBar listener as a whole-number string together with the bound position.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.EvluateInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援评价：每个问题一行评分条，已有答案（ANSWER_VAL 不为空且不为 0）时只读，评分变化交给 SetRatingBar
 */
public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private Context context;
    private List<EvluateInfoBean> evaluateInfoBeans = new ArrayList<>();
    private EvaluateAdapter.SetRatingBar setRatingBar;

    public void setSetRatingBar(EvaluateAdapter.SetRatingBar setRatingBar) {
        this.setRatingBar = setRatingBar;
    }

    public EvaluateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is ignored; otherwise the caller's list itself is kept.
     */
    public void changeData(List<EvluateInfoBean> datas) {
        if (datas != null) {
            this.evaluateInfoBeans = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout parameters declared on the item layout's root element are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        EvluateInfoBean bean = evaluateInfoBeans.get(position);
        // Concatenating with "" shows a null question as the text "null".
        holder.tvRatName.setText("" + bean.getQUESTION_CAUSE());
        String value = bean.getANSWER_VAL();
        // "0" and "0.0" count as unanswered and stay editable; a non-numeric value makes
        // parseFloat throw NumberFormatException.
        boolean answered = !TextUtils.isEmpty(value) && Float.parseFloat(value) != 0;
        // The old listener is removed first, so the setRating below is not reported as a change
        // for the recycled row.
        holder.rtbGradle.setOnRatingBarChangeListener(null);
        holder.rtbGradle.setRating(TextUtils.isEmpty(value) ? 0.0f : Float.parseFloat(value));
        holder.rtbGradle.setIsIndicator(answered);
        holder.rtbGradle.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (setRatingBar != null) {
                    // The cast truncates, so a rating of 3.5 is reported as "3". position is the
                    // one captured when the row was bound.
                    setRatingBar.setRating("" + (int) rating, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is never null, because it starts empty and changeData ignores null.
        return evaluateInfoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRatName;
        private RatingBar rtbGradle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRatName = (TextView) itemView.findViewById(R.id.tv_rat_name);
            rtbGradle = (RatingBar) itemView.findViewById(R.id.rtb_gradle);
        }
    }

    public interface SetRatingBar {
        void setRating(String level, int position);
    }

}
