/*
 * Shows a dialog where the user picks up to 10 tags from a paged server list and submits them as
 * their own tags. onCreateView builds the view, and onViewCreated wires both grids and loads the
 * first page. Tapping a tag in the all-tags grid copies it into myTagList, and tapping one in the
 * selected grid removes it. The confirm button posts the selected ids and dismisses the dialog
 * once the post succeeds. Both lists are shared with their adapters and are changed in place,
 * followed by notifyDataSetChanged.
 */
package com.velranor.apppro.window.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.MyTagAdapter;
import com.velranor.apppro.window.beans.TagBean;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.common.PersonalBean;
import com.quarero.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyTagFragment extends DialogFragment {

    protected View rootView;
    protected TextView txtTags;
    protected RecyclerView rcyTagSelected;
    protected TextView txtReload;
    protected RecyclerView rcyAllTags;
    protected Button btnCancle;

    /**
     * nowPage is the zero-based page last requested, and totalPage is the page count from the last
     * response that carried paging info (0 until then).
     */
    private int nowPage = 0;
    private int totalPage = 0;
    private Button btnSure;
    /**
     * Selected tags; this same list object backs myTagAdapter, so it is mutated rather than
     * reassigned.
     */
    private ArrayList<TagBean.DataBean> myTagList = new ArrayList<TagBean.DataBean>();
    private MyTagAdapter allTagAdapter;
    private MyTagAdapter myTagAdapter;
    /**
     * Tags of the current page; this same list object backs allTagAdapter.
     */
    private ArrayList<TagBean.DataBean> allTagList = new ArrayList<TagBean.DataBean>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initView must run here because onViewCreated uses the fields it fills.
        rootView = LinearLayout.inflate(getActivity(), R.layout.fragment_my_tag, null);
        // Records that the tag dialog has been shown, each time the view is created.
        SuperManage.superSp().save(getActivity(), "IS_SHOWED_TAG", true);

        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnCancle.setOnClickListener(v -> dismiss());
        txtReload.setOnClickListener(v -> {
            changeTags();
        });
        allTagAdapter = new MyTagAdapter(R.layout.list_item_all_tags, allTagList);
        myTagAdapter = new MyTagAdapter(R.layout.list_item_my_tag, myTagList);
        // Each RecyclerView gets its own LayoutManager instance, since one instance cannot be
        // attached to two views; three vertical columns lay the tags out as a staggered grid.
        StaggeredGridLayoutManager flowLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcyTagSelected.setLayoutManager(flowLayoutManager);
        StaggeredGridLayoutManager flowLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcyAllTags.setLayoutManager(flowLayoutManager2);
        rcyTagSelected.setAdapter(myTagAdapter);
        rcyAllTags.setAdapter(allTagAdapter);
        allTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Duplicates are detected by equal getId(), not by object identity.
                boolean NeedAdd = true;
                int size = myTagList.size();
                for (int i = 0; i < size; i++) {
                    if (allTagList.get(position).getId().equals(myTagList.get(i).getId())) {
                        NeedAdd = false;
                        break;
                    }
                }
                // The cap is checked before the duplicate flag, so with 10 selected the limit
                // toast appears even for a tag already chosen.
                if (myTagList.size() == 10) {
                    UiUtils.makeText("最多10个标签");
                } else {
                    if (NeedAdd) {
                        myTagList.add(allTagList.get(position));
                        myTagAdapter.notifyDataSetChanged();
                        txtTags.setText("" + myTagList.size());
                    }
                }
            }
        });
        myTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes myTagList directly because the adapter is backed by that list.
                myTagList.remove(position);
                myTagAdapter.notifyDataSetChanged();
                txtTags.setText("" + myTagList.size());
            }
        });
        btnSure.setOnClickListener(v -> setMyTag());
        changeTags();
    }

    /**
     *   初始化View
     */
    private void initView(View view) {
        txtTags = (TextView) view.findViewById(R.id.txt_tags);
        rcyTagSelected = (RecyclerView) view.findViewById(R.id.rcy_tag_selected);
        txtReload = (TextView) view.findViewById(R.id.txt_reload);
        rcyAllTags = (RecyclerView) view.findViewById(R.id.rcy_all_tags);
        btnSure = (Button) view.findViewById(R.id.btn_sure);
        btnCancle = (Button) view.findViewById(R.id.btn_cancle);
    }
    /**
     *   换一批标签
     */
    private void changeTags() {
        // Pages cycle: with totalPage 3, successive calls request pages 1, 2, 0, 1 and so on;
        // before any response, the page requested is 0.
        if (totalPage == 0)
            nowPage = 0;
        else
            nowPage = (nowPage + 1) % totalPage;
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/tag/v1/pageShowTag");
        Map<String, String> querMaps = new HashMap<>();
        querMaps.put("page", "" + nowPage);
        // 15 tags are requested per page.
        querMaps.put("size", "15");
        SuperHttpUtil.getInstance().get(maps, querMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                TagBean bean = new Gson().fromJson(result, TagBean.class);
                // The reload control is hidden only when there is exactly one page.
                if (bean.getPageable() != null)
                    if (1 == bean.getPageable().getTotalPages())
                        txtReload.setVisibility(View.GONE);
                // If the response has no paging info, totalPage keeps its previous value.
                if (bean.getPageable() != null)
                    totalPage = bean.getPageable().getTotalPages();
                // The list is cleared and refilled in place so that allTagAdapter, which holds
                // this list, sees the new page.
                allTagList.clear();
                if (bean.getData() != null)
                    allTagList.addAll(bean.getData());
                allTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String fail) {
                ExceptionHandler.handleException(fail);
            }
        });
    }
    /**
     *   设置我的标签
     */
    private void setMyTag() {
        PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(getActivity());
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/tag/addUserTag");
        Map<String, String> querMaps = new HashMap<>();
        querMaps.put("uid", "" + loginInfo.getUid());
        // Ids are comma-joined with no trailing comma, for example ids 4, 7, 9 give "4,7,9"; an
        // empty selection sends an empty string.
        StringBuilder ids = new StringBuilder("");
        for (int i = 0; i < myTagList.size(); i++) {
            ids.append(myTagList.get(i).getId());
            if (i != myTagList.size() - 1)
                ids.append(",");
        }
        querMaps.put("tagNewID", ids.toString());
        SuperHttpUtil.getInstance().post(maps, querMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                UiUtils.makeText("提交成功");
                // The flag is saved, and the dialog dismissed, only after a successful response.
                SuperManage.superSp().save(getActivity(),"IS_SETTED_TAG","IS_SETTED_TAG");
                dismiss();
            }

            @Override
            public void onFail(String fail) {
                ExceptionHandler.handleException(fail);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared lists when the fragment is destroyed.
        myTagList.clear();
        allTagList.clear();
    }
}
