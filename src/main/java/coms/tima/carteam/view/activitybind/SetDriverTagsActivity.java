/*
 * Edits the comma-separated labels of one driver or one vehicle and saves them through the
 * presenter. initData reads the item from the "DriverPerson" extra, asks the presenter for
 * candidate labels, and splits the item's current labels into selectedTags; showLabelList later
 * fills candidateTags and draws both tag rows. Tapping a tag moves it between selectedTags (top
 * layout) and candidateTags (bottom layout), and addTag appends typed text to the top. The title
 * bar's right button joins selectedTags into the item's label field and calls bindCarAndDriver,
 * and showResult closes the screen with the tags as the result once the status is "SUCCEED".
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrelio.utils.layoututils.YSFlowLayout;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerSetDriverTagsComponent;
import coms.tima.carteam.contract.LabelContract;
import coms.tima.carteam.di.LabelModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.model.entity.response.LabelListResponse;
import coms.tima.carteam.presenter.CarDriverPresenter;
import coms.tima.carteam.utils.TextLengthUtils;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.List;

public class SetDriverTagsActivity extends LoadingBaseActivity<CarDriverPresenter> implements LabelContract.View2 {

    /**
     * Filled by SetDriverTagsActivity_ViewBinding, which looks the view up by R.id.et_add_new_tag.
     */
    @BindView(R.id.iv_dian) EditText et_add_tag;
    /**
     * Only one of driverItem and carItem is set, depending on com_form.
     */
    DriverInfoResponse.PageVoBean.ItemsBean driverItem;
    CarInfoResponse.PageVoBean.ItemsBean carItem;
    YSFlowLayout topTagLayout; // 顶部标签已添加布局
    YSFlowLayout bottomTagLayout;  // 底部候选标签布局
    String labelText;
    String comForm;
    String driverForm = "CommonDriverInfoActivity";
    String carForm = "CommonCarInfoActivity";
    /**
     * Order is display order and duplicates are kept; an ArrayList because showResult passes it to
     * putStringArrayListExtra.
     */
    ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * Replaced by the presenter's list in showLabelList; tag clicks then add to and remove from
     * that list object.
     */
    List<String> candidateTags = new ArrayList<>();
    String labelsResult;
    String[] labelArray;

    /**
     * Appends one TextView per selected tag to topTagLayout without clearing it, so callers run
     * removeAllViews first or the tags would appear twice.
     */
    private void showSelectedTags() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < selectedTags.size(); i++) {
            TextView tv = new TextView(this);
            lp.setMargins(30,5,0,5);
            tv.setTextSize(15);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setBackgroundResource(R.drawable.tima_team_tags_set_bg);
            tv.setCompoundDrawablePadding(5);
            tv.setText(selectedTags.get(i) + "");
            tv.setLayoutParams(lp);
            tv.setPadding(10,10,20,15);
            // The view's tag is its index in selectedTags; it stays valid because each change
            // clears and redraws the whole row.
            tv.setTag(i);
            topTagLayout.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickId = (int) v.getTag();
                    // The int is unboxed, so remove(int) drops by index: with [A, B, C] a tap on B
                    // (tag 1) leaves [A, C], and B goes to the end of candidateTags.
                    selectedTags.remove(clickId);
                    topTagLayout.removeAllViews();
                    showSelectedTags();
                    // v keeps its text after the layout is cleared, so the removed label is still
                    // readable here.
                    candidateTags.add(((TextView)v).getText().toString());
                    bottomTagLayout.removeAllViews();
                    showCandidateTags();
                }
            });
        }

    }

    private void showCandidateTags() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < candidateTags.size(); i++) {
            TextView tv = new TextView(this);
            lp.setMargins(30, 5, 0, 5);
            tv.setTextSize(15);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setBackgroundResource(R.drawable.tima_team_tags_set_bg);
            tv.setCompoundDrawablePadding(5);
            tv.setText(candidateTags.get(i) + "");
            tv.setLayoutParams(lp);
            tv.setPadding(10, 10, 20, 10);
            tv.setTag(i);
            bottomTagLayout.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickId = (int) v.getTag();
                    // Mirror of the top-row handler: with candidates [X, Y] a tap on Y removes
                    // index 1 and appends Y to the end of selectedTags.
                    candidateTags.remove(clickId);
                    bottomTagLayout.removeAllViews();
                    showCandidateTags();
                    selectedTags.add(((TextView) v).getText().toString());
                    topTagLayout.removeAllViews();
                    showSelectedTags();
                }
            });
        }
    }


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        topTagLayout = (YSFlowLayout) findViewById(R.id.ll_layout);
        bottomTagLayout = (YSFlowLayout) findViewById(R.id.ll_layout_under);
        TextLengthUtils.applyLengthLimit(this, et_add_tag, 12, "");

        comForm = getIntent().getStringExtra("com_form");
        // Anything other than driverForm is treated as a vehicle; both cases read the item from
        // the same "DriverPerson" extra, and a missing com_form makes this call throw.
        if (comForm.equalsIgnoreCase(driverForm)) {
            driverItem = (DriverInfoResponse.PageVoBean.ItemsBean) getIntent().getSerializableExtra("DriverPerson");
            presenter.loadLabelList("1");
            labelText = driverItem.getUserLabel();
        } else {
            carItem = (CarInfoResponse.PageVoBean.ItemsBean) getIntent().getSerializableExtra("DriverPerson");
            presenter.loadLabelList("2");
            labelText = carItem.getVehicleLabel();
        }
        // Null or blank labels leave selectedTags empty. split drops trailing empty strings, so a
        // stored "a,b," loads as [a, b].
        if (labelText != null && !VehicleTextFormatter.isBlank(labelText)) {
            labelArray = labelText.split(",");
            for (int i = 0; i < labelArray.length; i++) {
                selectedTags.add(labelArray[i]);
            }
        }

        // One buffer is shared by every right-button tap; each branch clears it with setLength(0)
        // after use, else a second tap would append to the first string.
        final StringBuffer buffer = new StringBuffer();
        TimaTitleView titleView = (TimaTitleView) findViewById(R.id.my_tima_title_view);
        if (comForm.equalsIgnoreCase(driverForm)) {
            titleView.setTitle("编辑司机标签信息");
        } else {
            titleView.setTitle("编辑车辆标签信息");
        }
        titleView.setOnRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (comForm.equalsIgnoreCase(driverForm)) {
                    for (String s : selectedTags) {
                        // Driver labels get a comma after every tag, so [a, b] is saved as "a,b,";
                        // the vehicle branch below writes "a,b" instead.
                        buffer.append(s + ",");
                    }
                    // Ideographic commas inside a tag become commas, so such a tag splits into
                    // several labels the next time the screen loads.
                    driverItem.setUserLabel(buffer.toString().replace("、", ","));
                    buffer.setLength(0);
                    presenter.bindCarAndDriver(null, driverItem);
                } else {
                    for (int i = 0; i < selectedTags.size(); i++) {
                        if (i != selectedTags.size()-1) {
                            buffer.append(selectedTags.get(i) + ",");
                        } else {
                            buffer.append(selectedTags.get(i));
                        }
                    }
                    carItem.setVehicleLabel(buffer.toString().replace("、", ","));
                    labelsResult = buffer.toString();
                    buffer.setLength(0);
                    presenter.bindCarAndDriver(carItem, null);
                }
            }
        });
        titleView.setOnBackClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_set_tags, null, false);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent2) {
        DaggerSetDriverTagsComponent.builder().appComponent(appComponent2).module(new LabelModule(this)).build().inject(this);
    }

    @Override
    public void showResult(BaseResponse msg) {
        // Any status other than "SUCCEED" leaves the screen open without a message.
        if (msg.getStatus().equals("SUCCEED")) {
            showMessage("保存成功");
            Intent intent = new Intent();
            // Returns the tag list itself rather than the joined string, and raises the shared
            // UserContext.isRefreshFromTag flag before finishing.
            intent.putStringArrayListExtra("top_labels_result", selectedTags);
            setResult(RESULT_OK, intent);
            UserContext.isRefreshFromTag = true;
            finish();
        }
    }

    @Override
    public void showLabelList(LabelListResponse labelListResponse) {
        // Nothing removes labels already in selectedTags, so a label can show in both rows.
        candidateTags = labelListResponse.getList();
        showSelectedTags();
        showCandidateTags();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    public void addTag(View view) {
        // Text is trimmed before both the blank check and the add, so "  a " is stored as "a";
        // duplicates of existing tags are not checked.
        if (VehicleTextFormatter.isBlank(et_add_tag.getText().toString().trim())) {
            showMessage("新增标签不能为空");
            return;
        }
        selectedTags.add(et_add_tag.getText().toString().trim());
        // Only the top row changes, so only it is cleared and redrawn.
        topTagLayout.removeAllViews();
        showSelectedTags();
        et_add_tag.setText("");
    }

    @Override
    public void hideLoading() {

    }
}
