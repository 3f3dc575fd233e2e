/*
 * Lets the user choose up to 10 tags from a server-provided, paged tag catalogue and submit the
 * choice. Two lists back two adapters: the selected tags, pre-filled from the launching intent,
 * and the current catalogue page. Tapping a catalogue tag adds it if its id is not yet selected,
 * and tapping a selected tag removes it. The reload text moves to the next page, wrapping back to
 * the first. Confirming posts the selected ids with the user's uid, then finishes with RESULT_OK
 * on success.
 */
package com.velranor.apppro.window.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.MyTagAdapter;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.TagBean;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.common.PersonalBean;
import com.quarero.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的标签页面
 */
public class MyTagActivity extends BaseActivity {

    protected View timaCommonActionbar;
    protected ImageView timaNewcommonBack;
    protected TextView timaNewcommonTitle;
    protected ImageView timaCommonShareBtn;
    protected ImageView timaCommonSearchBtn;
    protected TextView timaCommonEditBtn;
    protected TextView timaNewcommonRight;
    protected TextView txtTags;
    protected RecyclerView rcyTagSelected;
    protected TextView txtReload;
    protected RecyclerView rcyAllTags;
    private Button btnSure;

    /**
     * Zero-based page requested by changeTags. totalPage holds the page count from the last
     * successful response and is 0 until then.
     */
    private int nowPage = 0;
    private int totalPage = 0;
    /**
     * Each adapter is built over one of these lists, so they are edited in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TagBean.DataBean> myTagList = new ArrayList<>();
    private ArrayList<TagBean.DataBean> allTagList = new ArrayList<>();

    private MyTagAdapter allTagAdapter;
    private MyTagAdapter myTagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tag;
    }

    @Override
    public void initView() {
        timaCommonActionbar = findViewById(R.id.tima_common_actionbar);
        timaNewcommonBack = (ImageView) findViewById(R.id.tima_newcommon_back);
        timaNewcommonTitle = (TextView) findViewById(R.id.tima_newcommon_title);
        timaCommonShareBtn = (ImageView) findViewById(R.id.tima_common_share_btn);
        timaCommonSearchBtn = (ImageView) findViewById(R.id.tima_common_search_btn);
        timaCommonEditBtn = (TextView) findViewById(R.id.tima_common_edit_btn);
        timaNewcommonRight = (TextView) findViewById(R.id.tima_newcommon_right);
        txtTags = (TextView) findViewById(R.id.txt_tags);
        rcyTagSelected = (RecyclerView) findViewById(R.id.rcy_tag_selected);
        txtReload = (TextView) findViewById(R.id.txt_reload);
        rcyAllTags = (RecyclerView) findViewById(R.id.rcy_all_tags);
        btnSure = (Button) findViewById(R.id.btn_sure);

        timaNewcommonTitle.setText("标签");
        // Leaves without saving and sets no result.
        timaNewcommonBack.setOnClickListener(v -> {
            finish();
        });
        txtReload.setOnClickListener(v -> {
            changeTags();
        });


        allTagAdapter = new MyTagAdapter(R.layout.list_item_all_tags, allTagList);
        myTagAdapter = new MyTagAdapter(R.layout.list_item_my_tag, myTagList);

        // Both lists use three-column vertical staggered grids.
        StaggeredGridLayoutManager selectedLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcyTagSelected.setLayoutManager(selectedLayoutManager);

        StaggeredGridLayoutManager allTagsLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcyAllTags.setLayoutManager(allTagsLayoutManager);

        rcyTagSelected.setAdapter(myTagAdapter);
        rcyAllTags.setAdapter(allTagAdapter);

        allTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Duplicate check compares tag ids against every selected tag.
                boolean needAdd = true;
                int size = myTagList.size();
                for (int i = 0; i < size; i++) {
                    if (allTagList.get(position).getId().equals(myTagList.get(i).getId())) {
                        needAdd = false;
                        break;
                    }
                }
                // The limit check runs regardless of the duplicate result. With 10 tags selected,
                // tapping one of them still shows the limit message.
                if (myTagList.size() == 10) {
                    UiUtils.makeText("最多10个标签");
                } else {
                    if (needAdd) {
                        myTagList.add(allTagList.get(position));
                        myTagAdapter.notifyDataSetChanged();
                        // The counter text always shows the number of selected tags.
                        txtTags.setText("" + myTagList.size());
                    }
                }
            }
        });

        myTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes by adapter position, which matches the list index since the adapter
                // shows myTagList directly.
                myTagList.remove(position);
                myTagAdapter.notifyDataSetChanged();
                txtTags.setText("" + myTagList.size());
            }
        });

        btnSure.setOnClickListener(v -> {
            setMyTag();
        });

        // The first catalogue request goes out here, with totalPage still 0, so it asks for page
        // 0.
        changeTags();
        if (getIntent().getBundleExtra("tags") != null) {
            // The preselected tags are read from a Bundle extra named "tags", under a serializable
            // entry also named "tags". They are added without a duplicate check.
            ArrayList<TagBean.DataBean> allTags = (ArrayList<TagBean.DataBean>) getIntent().getBundleExtra("tags").getSerializable("tags");
            myTagList.addAll(allTags);
            txtTags.setText("" + myTagList.size());
        }
    }

    /**
     * Sends the whole current selection, not the changes. The screen stays open on failure.
     */
    private void setMyTag() {
        PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/tag/addUserTag");
        Map<String, String> queryMaps = new HashMap<>();
        queryMaps.put("uid", "" + loginInfo.getUid());

        StringBuilder ids = new StringBuilder("");
        // Joins the ids with commas and no trailing comma: ids 3, 7 and 12 give "3,7,12", and an
        // empty selection gives an empty string.
        for (int i = 0; i < myTagList.size(); i++) {
            ids.append(myTagList.get(i).getId());
            if (i != myTagList.size() - 1) {
                ids.append(",");
            }
        }
        queryMaps.put("tagNewID", ids.toString());
        SuperHttpUtil.getInstance().post(maps, queryMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                UiUtils.makeText("提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String fail) {
                ExceptionHandler.handleException(fail);
            }
        });
    }

    /**
     * Each call fetches one catalogue page of 15 tags.
     */
    private void changeTags() {
        if (totalPage == 0) {
            nowPage = 0;
        } else {
            // Cycles through the pages: with totalPage 3, successive calls request 0, 1, 2, then 0
            // again.
            nowPage = (nowPage + 1) % totalPage;
        }
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/tag/v1/pageShowTag");
        Map<String, String> queryMaps = new HashMap<>();
        queryMaps.put("page", "" + nowPage);
        queryMaps.put("size", "15");
        SuperHttpUtil.getInstance().get(maps, queryMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                TagBean bean = new Gson().fromJson(result, TagBean.class);
                // With exactly one page, the reload text is hidden, since there is nothing else to
                // show. It is not made visible again.
                if (bean.getPageable() != null && 1 == bean.getPageable().getTotalPages()) {
                    txtReload.setVisibility(View.GONE);
                }
                if (bean.getPageable() != null) {
                    // Keeps the previous count if the response has no paging data.
                    totalPage = bean.getPageable().getTotalPages();
                }

                // Replaces the catalogue page; pages are not appended.
                allTagList.clear();
                if (bean.getData() != null) {
                    allTagList.addAll(bean.getData());
                }
                allTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String fail) {
                ExceptionHandler.handleException(fail);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties both lists once the activity is destroyed.
        myTagList.clear();
        allTagList.clear();
    }
}
