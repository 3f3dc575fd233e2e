/*
 * Shows one evaluation question per row, with its text and a RatingBar, and reports each rating
 * change as a whole-number string plus the row position through SetRatingBar. Rows are read-only
 * when the adapter was built with isFinishEvaluate true, and the rating shown comes from each
 * bean's VALUE.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.SubstitutionEvaluatebean;

import java.util.ArrayList;
import java.util.List;

public class SubstitutionEvaluateAdapter extends RecyclerView.Adapter<SubstitutionEvaluateAdapter.ViewHolder> {
    private Context context;
    private List<SubstitutionEvaluatebean> evaluateSubmitbeans = new ArrayList<>();
    private SubstitutionEvaluateAdapter.SetRatingBar setRatingBar;
    private boolean isFinishEvaluate;

    public void setSetRatingBar(SubstitutionEvaluateAdapter.SetRatingBar setRatingBar) {
        this.setRatingBar = setRatingBar;
    }

    public SubstitutionEvaluateAdapter(Context context, boolean isFinishEvaluate) {
        this.context = context;
        this.isFinishEvaluate = isFinishEvaluate;
    }

    public void changeData(List<SubstitutionEvaluatebean> datas) {
        if (datas != null) {
            this.evaluateSubmitbeans = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SubstitutionEvaluatebean bean = evaluateSubmitbeans.get(position);
        holder.tvRatName.setText("" + bean.getQUESTION_CONTENT());
        String value = bean.getVALUE();
        // The old listener is removed before setRating; otherwise setting the stored value on a
        // reused holder would fire the previous row's listener and report this value against that
        // row's position.
        holder.rtbGradle.setOnRatingBarChangeListener(null);
        if (TextUtils.isEmpty(value)) {
            holder.rtbGradle.setRating(0.0f);
        } else {
            // VALUE must hold a number, since Float.parseFloat throws on other text; "4" sets a
            // rating of 4.0, and an empty or null value shows 0.
            holder.rtbGradle.setRating(Float.parseFloat(value));
        }
        // setIsIndicator(true) blocks user input, so a finished evaluation is display-only.
        if (isFinishEvaluate) {
            holder.rtbGradle.setIsIndicator(true);
        } else {
            holder.rtbGradle.setIsIndicator(false);
        }
        // The listener is attached only after the stored rating is set, so binding itself reports
        // nothing.
        holder.rtbGradle.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("RatingBar", rating + "----" + position);
                if (setRatingBar != null) {
                    // The rating is cut to an int before it is sent, so 3.5 is reported as "3";
                    // position is the one captured at bind time.
                    setRatingBar.setRating("" + (int) rating, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return evaluateSubmitbeans.size();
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
        void setRating(String fent, int position);
    }

}
