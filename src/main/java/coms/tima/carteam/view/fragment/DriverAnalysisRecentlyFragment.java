/*
 * Shows one day's driving-behaviour summary for the current driver. initData first builds the ring
 * drawable behind the score panel, then asks the presenter for data, passing a date offset of -1
 * as both range bounds. The presenter answers through showBehaviorInfo, which fills the metric
 * labels from the first record, shows empty or literal "null" values as the unknown string, and
 * animates the score ring. That record stays in behaviorInfo so the suggestion popup, opened from
 * the rule link, can grade fuel, braking, acceleration and turning and count how many are
 * abnormal.
 */
package coms.tima.carteam.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.app.R;
import com.quarero.jmc.core.widget.CircularProgressDrawable;

import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DriverAnalysisComponent2;
import coms.tima.carteam.contract.DriverBehaviorContract;
import coms.tima.carteam.di.DriverBehaviorModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.DriverBehaviorInfoVo;
import coms.tima.carteam.model.entity.response.DriverBehaviorInfoResponse;
import coms.tima.carteam.presenter.DriverBehaviorPresenter;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.utils.NumberUtils;
import coms.tima.carteam.view.base.LoadingBaseFragment;

import java.util.List;

/**
 * The component built in setupComponent injects into this fragment and supplies the presenter that
 * initData uses; implementing View2 lets that presenter call showBehaviorInfo and showMessage
 * back.
 */
public class DriverAnalysisRecentlyFragment extends LoadingBaseFragment<DriverBehaviorPresenter>
        implements DriverBehaviorContract.View2 {
    /**
     * Shows the score as a whole number from 0 to 100 while the ring animates, or the unknown
     * string while the animated value is 0.
     */
    @BindView(R.id.tv_engine)
    TextView tvDriverScore;
    /**
     * Its background is replaced by the ring drawable in setupProgressDrawable.
     */
    @BindView(R.id.tv_driverName)
    RelativeLayout rellayDriverScore;
    @BindView(R.id.fly_window)
    TextView tvDriverScoreTime;

    @BindView(com.velranor.apppro.R.id.frame_panel)
    TextView tvRapidAccelaration;
    @BindView(com.velranor.apppro.R.id.layout)
    TextView tvRapidBrake;
    @BindView(coms.tima.carteam.R.id.tima_webview_text)
    TextView tvRapidTurn;
    @BindView(R.id.iv_big_photo)
    TextView tvOilConsumeAve;
    @BindView(coms.tima.carteam.R.id.tima_common_toolsbar)
    TextView tvDriveTime;
    @BindView(coms.tima.carteam.R.id.tima_welcome_image)
    TextView tvSpeedAve;
    @BindView(coms.tima.carteam.R.id.tima_service_dialog1)
    TextView tvDistance;
    @BindView(coms.tima.carteam.R.id.tima_welcom_btn)
    TextView tvSpeedMax;
    @BindView(coms.tima.carteam.R.id.tima_webview_error)
    RelativeLayout rellaySharpTurn;
    /**
     * Set to false the first time the fragment is reported visible, and stays false after that.
     */
    private boolean firstVisible = true;

    /**
     * Created in setupProgressDrawable; createScoreAnimator dereferences it, so it must exist
     * before any score is shown.
     */
    private CircularProgressDrawable progressDrawable;
    /**
     * Kept so that a newer score can cancel the animation that is still running.
     */
    private Animator scoreAnimator;
    /**
     * First record of the latest non-empty response; stays null until data arrives, and then the
     * popup keeps its layout's default texts.
     */
    private DriverBehaviorInfoVo behaviorInfo = null;
    /**
     * Most recently shown suggestion popup; the close icon's listener dismisses whichever window
     * is stored here.
     */
    private PopupWindow popupWindow;

    /**
     * Takes a fraction from 0 to 1, chooses the ring colour, and animates the drawable's progress
     * from 0 up to that fraction over 3 seconds, writing the label on each frame.
     */
    private Animator createScoreAnimator(final float score) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Bands: below 0.6 is red, from 0.6 up to but not including 0.8 is yellow, 0.8 and above
        // is blue; a score of 72 gives 0.72, which is yellow.
        if (score < 0.6) {
            progressDrawable.setRingColor(
                    getResources().getColor(coms.tima.carteam.R.color.tima_colors_color_progress_red));
        } else if (score < 0.8) {
            progressDrawable.setRingColor(
                    getResources().getColor(coms.tima.carteam.R.color.tima_colors_color_progress_yellow));
        } else if (score >= 0.8) {
            progressDrawable.setRingColor(
                    getResources().getColor(coms.tima.carteam.R.color.tima_colors_color_progress_blue));
        }
        // ObjectAnimator finds a setProgress(float) setter on the drawable by property name at
        // runtime, so that setter's name must stay "progress".
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progressDrawable, "progress", 0f, score);
        progressAnimator.setDuration(3000L);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // unbind sets the bound fields to null while the animation may still be running,
                // so frames after unbinding skip the label.
                if (tvDriverScore != null) {
                    // A score of 0 animates from 0 to 0, so every frame lands here and the label
                    // shows only the unknown string.
                    if (value == 0f) {
                        tvDriverScore.setText(coms.tima.carteam.R.string.str_tima_unknown_center);
                    } else {
                        // Truncates toward zero: an animated value of 0.727 shows as 72.
                        int ansValue = (int) (value * 100);
                        tvDriverScore.setText(ansValue + "");
                    }
                }
            }

        });
        animatorSet.play(progressAnimator);
        return animatorSet;
    }

    //统计异常项数量
    int abnormalCount = 0;

    /**
     * 数值超过阈值时标记为异常并计数，否则标记为正常
     */
    private void updateItemStatus(double value, TextView textView) {
        // The test is strictly greater than: 3.0 counts as normal, 3.01 as abnormal. The counter
        // is shared with showSuggestPopup, which resets it before grading.
        if (value > 3.0) {
            abnormalCount++;
            textView.setText(coms.tima.carteam.R.string.str_team_driver_one_abnormal);
            textView.setTextColor(ContextCompat.getColor(getActivity(), coms.tima.carteam.R.color.tima_colors_red));
        } else {
            textView.setText(coms.tima.carteam.R.string.str_team_driver_one_normal);
            textView.setTextColor(ContextCompat.getColor(getActivity(),
                    coms.tima.carteam.R.color.tima_colors_strip_charge_bg));
        }
    }

    /**
     * Expects the score as an integer from 0 to 100 and converts it to the 0–1 fraction that the
     * ring animator uses.
     */
    private void showScoreAndTime(String dateTime, int score) {
        // Cancelling first stops two animators from writing the drawable and the label at the same
        // time.
        if (scoreAnimator != null) {
            scoreAnimator.cancel();
        }
        scoreAnimator = createScoreAnimator(score / 100f);
        scoreAnimator.start();

        // The server value can be the literal text "null"; that and an empty string both show the
        // unknown string.
        if (TextUtils.isEmpty(dateTime) || "null".equals(dateTime)) {
            tvDriverScoreTime.setText(coms.tima.carteam.R.string.str_tima_unknown_center);
        } else {
            tvDriverScoreTime.setText(dateTime);
        }
    }

    /**
     * initData calls this before requesting data, so the drawable already exists when the first
     * score is animated.
     */
    private void setupProgressDrawable() {
        progressDrawable = new CircularProgressDrawable.Builder().setRingWidth(14)
                .setOutlineColor(getResources().getColor(coms.tima.carteam.R.color.tima_team_color_progress_outter))
                .setRingColor(getResources().getColor(coms.tima.carteam.R.color.tima_team_color_progress_ring))
                .setCenterColor(getResources().getColor(coms.tima.carteam.R.color.tima_team_color_progress_inner))
                .create();

        // The ring is drawn as the panel's background, behind the score and time labels.
        rellayDriverScore.setBackgroundDrawable(progressDrawable);
    }

    /**
     * Inflates and shows the popup first, then grades the stored record; the labels are live
     * views, so texts set after showing still appear.
     */
    public void showSuggestPopup(Context context) {
        View contentView = LayoutInflater.from(context).
                inflate(coms.tima.carteam.R.layout.tima_team_layout_window_driving_behavior, null);
        ImageView ivSalesClose = contentView.findViewById(coms.tima.carteam.R.id.iv_cance);
        TextView tvHint = contentView.findViewById(coms.tima.carteam.R.id.tv_ppw_driver_score);
        TextView tvOilConsume = contentView.findViewById(coms.tima.carteam.R.id.tv_ppw_driver_oil_consumption);
        TextView tvSpeedUp = contentView.findViewById(coms.tima.carteam.R.id.tv_ppw_driver_speed_up);
        TextView tvSpeedDown = contentView.findViewById(coms.tima.carteam.R.id.tv_ppw_driver_speed_down);
        TextView tvTurn = contentView.findViewById(coms.tima.carteam.R.id.tv_ppw_driver_turn);

        // MATCH_PARENT in both dimensions makes the popup cover the whole window.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        ivSalesClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        if (behaviorInfo != null) {
            // Resetting here stops the count from growing each time the popup is reopened.
            abnormalCount = 0;
            // Fuel is graded inline because its limit is 8.0 rather than the 3.0 used by
            // updateItemStatus; an average of 8.4 counts as abnormal, 8.0 as normal.
            boolean avgFuelIsNull = TextUtils.isEmpty(behaviorInfo.getAvgFuel()) || "null".equals(behaviorInfo.getAvgFuel());
            if (!avgFuelIsNull) {
                // Any non-empty value other than "null" that is not numeric makes parseDouble
                // throw NumberFormatException.
                double round = NumberUtils.round(Double.parseDouble(behaviorInfo.getAvgFuel()));
                if (round > 8.0) {
                    abnormalCount++;
                    tvOilConsume.setText(coms.tima.carteam.R.string.str_team_driver_one_abnormal);
                    tvOilConsume.setTextColor(ContextCompat.getColor(getActivity(), coms.tima.carteam.R.color.tima_colors_red));
                } else {
                    tvOilConsume.setText(coms.tima.carteam.R.string.str_team_driver_one_normal);
                    tvOilConsume.setTextColor(ContextCompat.getColor(getActivity(),
                            coms.tima.carteam.R.color.tima_colors_strip_charge_bg));
                }
            }
            // The rounded value, not the raw string, is compared against the threshold.
            boolean rapidBreakIsNull = TextUtils.isEmpty(behaviorInfo.getRapidBreak()) || "null".equals(behaviorInfo.getRapidBreak());
            if (!rapidBreakIsNull) {
                double value = NumberUtils.round(Double.parseDouble(behaviorInfo.getRapidBreak()));
                updateItemStatus(value, tvSpeedDown);
            }
            boolean rapidAccIsNull = TextUtils.isEmpty(behaviorInfo.getRapidAccelerate()) || "null".equals(behaviorInfo.getRapidAccelerate());
            if (!rapidAccIsNull) {
                double value = NumberUtils.round(Double.parseDouble(behaviorInfo.getRapidAccelerate()));
                updateItemStatus(value, tvSpeedUp);
            }

            boolean turnRoundIsNull = TextUtils.isEmpty(behaviorInfo.getSharpTurn()) || "null".equals(behaviorInfo.getSharpTurn());
            if (!turnRoundIsNull) {
                double value = NumberUtils.round(Double.parseDouble(behaviorInfo.getSharpTurn()));
                updateItemStatus(value, tvTurn);
            }

            // A skipped item is neither counted nor relabelled; with two abnormal items the count
            // is passed as the string "2" to the format resource.
            if (abnormalCount > 0) {
                tvHint.setText(getString(coms.tima.carteam.R.string.str_team_driver_hint_hight, abnormalCount + ""));
            } else {
                tvHint.setText(coms.tima.carteam.R.string.str_team_driver_hint_ok);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupProgressDrawable();

        // Passing the same offset as start and end asks for a single-day range.
        presenter.loadDriverBehaviorInfo(UserContext.driverId,
                DateUtils.formatDateOffset(-1), DateUtils.formatDateOffset(-1));
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void setupComponent(AppComponent2 appComponent2) {
        // The module receives this fragment as the contract view, which is how the presenter's
        // results come back to showBehaviorInfo.
        DriverAnalysisComponent2.builder()
                .setAppComponent(appComponent2)
                .setModule(new DriverBehaviorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showBehaviorInfo(DriverBehaviorInfoResponse response) {
        // A null response changes nothing on screen.
        if (response != null) {
            String dateTime = "";
            int score = 0;
            List<DriverBehaviorInfoVo> infoVoList = response.getDriveBehaInfoVoList();

            // With an empty list, the label steps are skipped and the ring animates to 0 with
            // unknown time, while behaviorInfo keeps any earlier record.
            if (infoVoList != null && infoVoList.size() > 0) {
                // Only the first record is shown; any later records are ignored.
                behaviorInfo = infoVoList.get(0);

                String avgFuel = behaviorInfo.getAvgFuel(); //平均油耗
                boolean avgFuelIsNull = TextUtils.isEmpty(avgFuel) || "null".equals(avgFuel);
                // Numeric metrics are rounded by NumberUtils.round and given a unit suffix, e.g.
                // an average fuel reading becomes the rounded number followed by "L/100km".
                tvOilConsumeAve.setText(!avgFuelIsNull ? NumberUtils.round(Double.parseDouble(avgFuel)) + "L/100km"
                        : getString(coms.tima.carteam.R.string.str_tima_unknown_center));

                String travelTime = behaviorInfo.getTravelTime();//行驶时间
                boolean travelTimeIsNull = TextUtils.isEmpty(travelTime) || "null".equals(travelTime);
                // Travel time is parsed as a number and formatted into hours and minutes by
                // DateUtils.formatHoursMinutes.
                tvDriveTime.setText(!travelTimeIsNull ? DateUtils.formatHoursMinutes(Double.parseDouble(travelTime)) :
                        getString(coms.tima.carteam.R.string.str_tima_unknown_center));

                String avgSpeed = behaviorInfo.getAvgSpeed(); //平均速度
                boolean avgSpeedIsNull = TextUtils.isEmpty(avgSpeed) || "null".equals(avgSpeed);
                tvSpeedAve.setText(!avgSpeedIsNull ? NumberUtils.round(Double.parseDouble(avgSpeed)) + "km/h" :
                        getString(coms.tima.carteam.R.string.str_tima_unknown_center));

                String travelOdograph = behaviorInfo.getTravelOdograph(); //行驶里程
                boolean travelOdographIsNull = TextUtils.isEmpty(travelOdograph) || "null".equals(travelOdograph);
                tvDistance.setText(!travelOdographIsNull ? NumberUtils.round(Double.parseDouble(travelOdograph)) + "km" :
                        getString(coms.tima.carteam.R.string.str_tima_unknown_center));

                String highestSpeed = behaviorInfo.getHighestSpeed(); //最高速度
                boolean highestSpeedIsNull = TextUtils.isEmpty(highestSpeed) || "null".equals(highestSpeed);
                tvSpeedMax.setText(!highestSpeedIsNull ? NumberUtils.round(Double.parseDouble(highestSpeed)) + "km/h" :
                        getString(coms.tima.carteam.R.string.str_tima_unknown_center));

                String rapidBreak = behaviorInfo.getRapidBreak();//急刹车
                boolean rapidBreakIsNull = TextUtils.isEmpty(rapidBreak) || "null".equals(rapidBreak);
                // Event counts are shown as the raw server string, not parsed or rounded like the
                // other metrics.
                tvRapidBrake.setText(!rapidBreakIsNull ? behaviorInfo.getRapidBreak() :
                        getString(coms.tima.carteam.R.string.str_tima_unknown_center));      //次数

                String rapidAcc = behaviorInfo.getRapidAccelerate();  //急加速
                boolean rapidAccIsNull = TextUtils.isEmpty(rapidAcc) || "null".equals(rapidAcc);
                tvRapidAccelaration.setText(!rapidAccIsNull ? behaviorInfo.getRapidAccelerate() :
                        getString(coms.tima.carteam.R.string.str_tima_unknown_center));

                String turnRound = behaviorInfo.getSharpTurn();  //急转弯
                boolean turnRoundIsNull = TextUtils.isEmpty(turnRound) || "null".equals(turnRound);
                tvRapidTurn.setText(!turnRoundIsNull ? behaviorInfo.getSharpTurn() :
                        getString(coms.tima.carteam.R.string.str_tima_unknown_center));

                //计算驾驶评分
                dateTime = behaviorInfo.getGenerateTime();
                // The score string is rounded to the nearest integer: "86.5" becomes 87; a missing
                // score becomes 0, which the ring shows as unknown.
                score = !(TextUtils.isEmpty(behaviorInfo.getScore()) || "null".equals(behaviorInfo.getScore())) ?
                        Math.round(Float.parseFloat(behaviorInfo.getScore())) : 0;
            }
            // Runs whether or not a record was found, using the defaults "" and 0 when it was not.
            showScoreAndTime(dateTime, score);
        }
    }

    @Override
    public void showBehaviorStatistics(DriverBehaviorInfoResponse response) {
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as a toast.
        ToastUtils2.showToast(message);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected View createContentView() {
        // Inflates with no parent and without attaching; the base class decides where the content
        // view goes.
        return LayoutInflater.from(getContext()).inflate(
                coms.tima.carteam.R.layout.tima_team_fragment_driver_analysis_recently, null, false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.linlay_suggest_rule)
    public void onViewClicked(View view) {
        // The binding class wires this method only to the suggestion link, and the id check keeps
        // other views from opening the popup.
        if (view.getId() == coms.tima.carteam.R.id.linlay_suggest_rule) {
            showSuggestPopup(getActivity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstVisible) {
            firstVisible = false;
        }
    }
}
