/*
 * Holds service ID strings for remote vehicle functions and builds MyButtonItem entries for a
 * subset of them. getRemoteServiceButtons returns a new list of 17 entries on each call, so a
 * caller may modify it without affecting later calls. The constants and the list are not linked:
 * the list repeats IDs as string literals, and the vdig, vquy, vset and vsec constants do not
 * appear in it.
 */
package com.quarero.jmc.core.util;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.entity.MyButtonItem;

import java.util.ArrayList;

public class RemoteServiceCache {
    /**
     * Each value equals the part of its name after "SID_"; changing one does not update the
     * literal IDs used in getRemoteServiceButtons.
     */
    public static final String SID_vctl0001 = "vctl0001";
    public static final String SID_vctl0002 = "vctl0002";
    public static final String SID_vctl0003 = "vctl0003";
    public static final String SID_vctl0004 = "vctl0004";
    public static final String SID_vctl0005 = "vctl0005";
    public static final String SID_vctl0006 = "vctl0006";
    public static final String SID_vctl0007 = "vctl0007";
    public static final String SID_vctl0008 = "vctl0008";
    public static final String SID_vctl0009 = "vctl0009";
    public static final String SID_vctl0010 = "vctl0010";
    public static final String SID_vctl0011 = "vctl0011";
    public static final String SID_vctl0012 = "vctl0012";
    public static final String SID_vctl0013 = "vctl0013";
    public static final String SID_vctl0014 = "vctl0014";
    public static final String SID_vctl0015 = "vctl0015";
    public static final String SID_vctl0019 = "vctl0019";
    public static final String SID_vctl0020 = "vctl0020";
    public static final String SID_vdig0 = "vdig0";
    public static final String SID_vquy0 = "vquy0";
    public static final String SID_vset0000 = "vset0000";
    public static final String SID_vset0001 = "vset0001";
    public static final String SID_vsec0001 = "vsec0001";
    public static final String SID_vsec0002 = "vsec0002";

    /**
     * Entries are added in a fixed order, with first arguments "0" to "12". That argument is not
     * unique: three air-conditioning IDs share "5" and three window-control IDs share "6", each
     * with the same label and icon.
     */
    public static ArrayList <MyButtonItem> getRemoteServiceButtons() {
        ArrayList <MyButtonItem> myButtonItems = new ArrayList <MyButtonItem>();

        // Paired entries such as lock and unlock share their group and code strings ("LOCK",
        // "V014") and differ only in "OPEN"/"CLOSE" and "1"/"0". The same pattern holds for
        // engine, trunk, dipped headlight and sunroof.
        myButtonItems.add(new MyButtonItem("0", "vctl0001", "远程上锁", R.mipmap.tima_drawable_jmc_home_but_onlock, "LOCK", "OPEN", "V014", "1"));
        myButtonItems.add(new MyButtonItem("1", "vctl0002", "远程解锁", R.mipmap.tima_drawable_jmc_home_but_unlock, "LOCK", "CLOSE", "V014", "0"));
        // The find-vehicle entry leaves its last two strings empty, while the air-conditioning and
        // window entries leave all four trailing strings empty.
        myButtonItems.add(new MyButtonItem("2", "vctl0005", "远程寻车", R.mipmap.tima_drawable_jmc_home_but_light_whistle, "FIND_VEHICLE", "OPEN", "", ""));
        myButtonItems.add(new MyButtonItem("3", "vctl0006", "发动机启动", R.mipmap.tima_drawable_jmc_home_but_on_engine, "ENGINE", "OPEN", "P001", "1"));
        myButtonItems.add(new MyButtonItem("4", "vctl0007", "发动机关闭", R.mipmap.tima_drawable_jmc_home_but_off_engine, "ENGINE", "CLOSE", "P001", "0"));
        myButtonItems.add(new MyButtonItem("5", "vctl0010", "远程空调", R.mipmap.tima_drawable_jmc_home_but_temperature, "", "", "", ""));
        myButtonItems.add(new MyButtonItem("5", "vctl0011", "远程空调", R.mipmap.tima_drawable_jmc_home_but_temperature, "", "", "", ""));
        myButtonItems.add(new MyButtonItem("5", "vctl0012", "远程空调", R.mipmap.tima_drawable_jmc_home_but_temperature, "", "", "", ""));
        myButtonItems.add(new MyButtonItem("6", "vctl0008", "车窗控制", R.mipmap.tima_drawable_jmc_home_but_window, "", "", "", ""));
        myButtonItems.add(new MyButtonItem("6", "vctl0009", "车窗控制", R.mipmap.tima_drawable_jmc_home_but_window, "", "", "", ""));
        myButtonItems.add(new MyButtonItem("6", "vctl0015", "车窗控制", R.mipmap.tima_drawable_jmc_home_but_window, "", "", "", ""));
        // Trunk-open (vctl0004) takes "7", ahead of trunk-close (vctl0003), so the first argument
        // does not follow ID order.
        myButtonItems.add(new MyButtonItem("7", "vctl0004", "后备箱开", R.mipmap.tima_drawable_jmc_home_but_on_box, "TRUNK", "OPEN", "V002", "1"));
        myButtonItems.add(new MyButtonItem("8", "vctl0003", "后备箱关", R.mipmap.tima_drawable_jmc_home_but_off_box, "TRUNK", "CLOSE", "V002", "0"));
        myButtonItems.add(new MyButtonItem("9", "vctl0013", "近光灯开", R.mipmap.tima_drawable_jmc_home_but_on_dipped_headlight, "DIPPED_HEADLIGHT", "OPEN", "V011", "1"));
        myButtonItems.add(new MyButtonItem("10", "vctl0014", "近光灯关", R.mipmap.tima_drawable_jmc_home_but_off_dipped_headlight, "DIPPED_HEADLIGHT", "CLOSE", "V011", "0"));
        myButtonItems.add(new MyButtonItem("11", "vctl0019", "天窗开启", R.mipmap.tima_drawable_jmc_home_skyline_open, "SUNROOF", "OPEN", "V149", "1"));
        myButtonItems.add(new MyButtonItem("12", "vctl0020", "天窗关闭", R.mipmap.tima_drawable_jmc_home_skyline_close, "SUNROOF", "CLOSE", "V149", "0"));

        return myButtonItems;
    }

}
