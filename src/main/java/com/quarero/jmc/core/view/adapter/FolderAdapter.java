/*
 * Supplies springboard grid cells for button items, where an item is either a single action shown
 * with its own icon or a folder shown as a preview of up to nine sub-item icons. Top-level cells
 * and cells inside an open folder are inflated from the same layout and filled by the same logic.
 * Both resolve icons through getBtnImageResource from each item's action name. When the
 * springboard reports a data change, the current item list is written into the button database
 * singleton, serialized to JSON and passed on through the static order object held by
 * AutoControlFragment.
 */
package com.quarero.jmc.core.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.dao.MyButtonItemsDb;
import com.quarero.jmc.core.model.entity.MyButtonItem;
import com.quarero.jmc.core.util.GsonUtils;
import com.quarero.jmc.core.view.activity.AutoControlFragment;
import com.quarero.jmc.core.widget.springboard.SpringboardAdapter;

import java.util.ArrayList;

public class FolderAdapter extends SpringboardAdapter<MyButtonItem> {

    /**
     * The items are handed to the superclass, and all later reads go through getItems, getItem and
     * getSubItem.
     */
    public FolderAdapter(ArrayList<MyButtonItem> arrayList) {
        setItems(arrayList);
    }

    @Override
    public FrameLayout initItemView(int position, ViewGroup parent) {

        // 你可以在这里自定义收藏夹项目视图
        return (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.tima_layout_folder_item, parent, false);
    }

    @Override
    public void configItemView(int position, FrameLayout itemView) {
        MyButtonItem item = getItem(position);
        // Views are looked up by id on every bind, so the layout must contain menu_icon, menu_name
        // and folder. A missing id leaves a null that fails at the first call on it.
        ImageView menu_icon = (ImageView) itemView.findViewById(R.id.menu_icon);
        TextView menu_name = (TextView) itemView.findViewById(R.id.menu_name);
        LinearLayout folder = (LinearLayout) itemView.findViewById(R.id.folder);

        menu_name.setText(item.getActionName());
        // A folder hides the single icon and shows the nine-slot preview, while a plain action
        // does the reverse. Each bind sets both visibilities, so a reused view never keeps the
        // other mode.
        if (item.isFolder()) {
            menu_icon.setVisibility(View.GONE);
            folder.setVisibility(View.VISIBLE);
            // The nine preview slots are gathered in order, folder_button1 to folder_button9, so
            // the loop can fill them by index.
            ImageView[] images=new ImageView[9];
            images[0]=(ImageView)folder.findViewById(R.id.folder_button1);
            images[1]=(ImageView)folder.findViewById(R.id.folder_button2);
            images[2]=(ImageView)folder.findViewById(R.id.folder_button3);
            images[3]=(ImageView)folder.findViewById(R.id.folder_button4);
            images[4]=(ImageView)folder.findViewById(R.id.folder_button5);
            images[5]=(ImageView)folder.findViewById(R.id.folder_button6);
            images[6]=(ImageView)folder.findViewById(R.id.folder_button7);
            images[7]=(ImageView)folder.findViewById(R.id.folder_button8);
            images[8]=(ImageView)folder.findViewById(R.id.folder_button9);
            for (int i = 0; i < 9; i++) {
                // Slot i shows sub-item i only while i is below the sub-item count. For a folder
                // with 4 sub-items, slots 0–3 get icons and slots 4–8 are hidden, and sub-items
                // past the ninth are never previewed.
                if (item.getSubItemCount()>i){
                    images[i].setImageResource(getBtnImageResource(item.getSubItem(i).getActionName()));
                    images[i].setVisibility(View.VISIBLE);
                } else {
                    // Hidden slots still get a fixed image, so none keeps an icon set by an
                    // earlier bind of this view.
                    images[i].setImageResource(R.mipmap.tima_drawable_jmc_home_but_unlock);
                    // INVISIBLE rather than GONE keeps the empty slots' space, so the filled slots
                    // stay in the same positions whatever the count.
                    images[i].setVisibility(View.INVISIBLE);
                }
            }

        } else {
            menu_icon.setVisibility(View.VISIBLE);
            folder.setVisibility(View.GONE);
            menu_icon.setImageResource(getBtnImageResource(item.getActionName()));
        }
    }

    /**
     * Cells inside an opened folder reuse the top-level cell layout.
     */
    @Override
    public FrameLayout initSubItemView(int folderPosition, int position, ViewGroup parent) {
        // 你可以通过View.inflate()方法引入你在XML里面编辑好的布局
        return (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.tima_layout_folder_item, parent, false);
    }

    @Override
    public void configSubItemView(int folderPosition, int position, FrameLayout itemView) {
        // The item is taken from the folder at folderPosition. The rest mirrors configItemView, so
        // a change to how cells look must be made in both places to keep them consistent.
        MyButtonItem item = getSubItem(folderPosition, position);
        ImageView menu_icon = (ImageView) itemView.findViewById(R.id.menu_icon);
        TextView menu_name = (TextView) itemView.findViewById(R.id.menu_name);
        LinearLayout folder = (LinearLayout) itemView.findViewById(R.id.folder);

        menu_name.setText(item.getActionName());
        if (item.isFolder()) {
            menu_icon.setVisibility(View.GONE);
            folder.setVisibility(View.VISIBLE);
            ImageView[] images=new ImageView[9];
            images[0]=(ImageView)folder.findViewById(R.id.folder_button1);
            images[1]=(ImageView)folder.findViewById(R.id.folder_button2);
            images[2]=(ImageView)folder.findViewById(R.id.folder_button3);
            images[3]=(ImageView)folder.findViewById(R.id.folder_button4);
            images[4]=(ImageView)folder.findViewById(R.id.folder_button5);
            images[5]=(ImageView)folder.findViewById(R.id.folder_button6);
            images[6]=(ImageView)folder.findViewById(R.id.folder_button7);
            images[7]=(ImageView)folder.findViewById(R.id.folder_button8);
            images[8]=(ImageView)folder.findViewById(R.id.folder_button9);
            for (int i = 0; i < 9; i++) {
                if (item.getSubItemCount()>i){
                    images[i].setImageResource(getBtnImageResource(item.getSubItem(i).getActionName()));
                    images[i].setVisibility(View.VISIBLE);
                }else {
                    images[i].setImageResource(R.mipmap.tima_drawable_jmc_home_but_unlock);
                    images[i].setVisibility(View.INVISIBLE);
                }
            }

        } else {
            menu_icon.setVisibility(View.VISIBLE);
            folder.setVisibility(View.GONE);
            menu_icon.setImageResource(getBtnImageResource(item.getActionName()));
        }
    }

    /**
     * Maps an action name to an icon by exact string comparison against thirteen fixed labels. Any
     * other name falls back to a transparent colour resource, so the cell shows no icon. A null
     * name throws NullPointerException, because equals is called on it.
     */
    private int getBtnImageResource(String actionName) {
        int pictureResource = R.color.tima_colors_transparent;
        if (actionName.equals("远程上锁")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_onlock;

        } else if (actionName.equals("远程解锁")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_unlock;

        } else if (actionName.equals("远程寻车")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_light_whistle;
        } else if (actionName.equals("发动机启动")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_on_engine;
        } else if (actionName.equals("发动机关闭")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_off_engine;
        } else if (actionName.equals("远程空调")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_temperature;
        } else if (actionName.equals("车窗控制")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_window;
        } else if (actionName.equals("后备箱开")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_on_box;
        } else if (actionName.equals("后备箱关")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_off_box;
        } else if (actionName.equals("近光灯开")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_on_dipped_headlight;
        } else if (actionName.equals("近光灯关")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_but_off_dipped_headlight;
        } else if (actionName.equals("天窗开启")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_skyline_open;
        } else if (actionName.equals("天窗关闭")) {
            pictureResource = R.mipmap.tima_drawable_jmc_home_skyline_close;
        }
        return pictureResource;
    }

    /**
     * Delegates unchanged, so merge rules are exactly those of SpringboardAdapter.
     */
    @Override
    public boolean ifCanMerge(int fromPosition, int toPosition) {
        return super.ifCanMerge(fromPosition, toPosition);
    }

    /**
     * 数据改变时调用，保存按钮顺序。
     */
    @Override
    public void onDataChange() {
        MyButtonItemsDb myButtonItemsDb = MyButtonItemsDb.getInstance();
        // The singleton's list must be replaced before serializing, so the JSON reflects the new
        // order.
        myButtonItemsDb.setList(getItems());
        // The whole database object, not just the list, is serialized into the static
        // myButtonOrder field of AutoControlFragment. That field must hold the new JSON before
        // updateButtonOrder receives it.
        AutoControlFragment.myButtonOrder.setData(GsonUtils.toJson(myButtonItemsDb));
        myButtonItemsDb.updateButtonOrder(AutoControlFragment.myButtonOrder);
    }
}
