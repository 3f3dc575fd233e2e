package com.velranor.app;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant that
 * javac copies into each class that reads it. Callers keep the old number until they are
 * recompiled, and only constants of this kind may be used as annotation arguments or switch case
 * labels.
 */
public final class R2 {

  /**
   * The lowercase nested class names match Android resource type names, so references read as
   * R2.dimen.name. Renaming this class or a field breaks every caller, because the names exist
   * only at compile time.
   */
  public static final class dimen {
    /**
     * Each ID packs package, type and entry as 0xPPTTEEEE, so 0x7f080466 is package 0x7f, type
     * 0x08 and entry 0x0466, which is 1126. The DimenRes annotation lets lint flag an ID of
     * another type passed where a dimension is expected; it does not change the stored number or
     * add any runtime check.
     */
    @android.support.annotation.DimenRes
    public static final int y7=0x7f080466;
    @android.support.annotation.DimenRes
    public static final int y70=0x7f080467;
    /**
     * A dimension ID is resolved through Resources at runtime, where getDimensionPixelSize
     * converts the stored unit to pixels for the current display density. An ID absent from the
     * packaged resource table makes the lookup throw Resources.NotFoundException.
     */
    @android.support.annotation.DimenRes
    public static final int y71=0x7f080468;
    @android.support.annotation.DimenRes
    public static final int y72=0x7f080469;
    @android.support.annotation.DimenRes
    public static final int y73=0x7f08046a;
    @android.support.annotation.DimenRes
    public static final int y74=0x7f08046b;
    @android.support.annotation.DimenRes
    public static final int y75=0x7f08046c;
    @android.support.annotation.DimenRes
    public static final int y76=0x7f08046d;
    @android.support.annotation.DimenRes
    public static final int y77=0x7f08046e;
    @android.support.annotation.DimenRes
    public static final int y78=0x7f08046f;
    @android.support.annotation.DimenRes
    public static final int y79=0x7f080470;
    /**
     * Entries are numbered in string order of their names, not numeric order, so y8 (entry 0x0471)
     * comes right after y79 (0x0470), and y9 (0x047c) comes right after y89 (0x047b). Inserting a
     * name shifts every later entry by one.
     */
    @android.support.annotation.DimenRes
    public static final int y8=0x7f080471;
    @android.support.annotation.DimenRes
    public static final int y80=0x7f080472;
    @android.support.annotation.DimenRes
    public static final int y81=0x7f080473;
    @android.support.annotation.DimenRes
    public static final int y82=0x7f080474;
    @android.support.annotation.DimenRes
    public static final int y83=0x7f080475;
    @android.support.annotation.DimenRes
    public static final int y84=0x7f080476;
    @android.support.annotation.DimenRes
    public static final int y85=0x7f080477;
    @android.support.annotation.DimenRes
    public static final int y86=0x7f080478;
    @android.support.annotation.DimenRes
    public static final int y87=0x7f080479;
    @android.support.annotation.DimenRes
    public static final int y88=0x7f08047a;
    @android.support.annotation.DimenRes
    public static final int y89=0x7f08047b;
    @android.support.annotation.DimenRes
    public static final int y9=0x7f08047c;
    @android.support.annotation.DimenRes
    public static final int y90=0x7f08047d;
    @android.support.annotation.DimenRes
    public static final int y91=0x7f08047e;
    @android.support.annotation.DimenRes
    public static final int y92=0x7f08047f;
    @android.support.annotation.DimenRes
    public static final int y93=0x7f080480;
    @android.support.annotation.DimenRes
    public static final int y94=0x7f080481;
    @android.support.annotation.DimenRes
    public static final int y95=0x7f080482;
    @android.support.annotation.DimenRes
    public static final int y96=0x7f080483;
    @android.support.annotation.DimenRes
    public static final int y97=0x7f080484;
    @android.support.annotation.DimenRes
    public static final int y98=0x7f080485;
    /**
     * y99 ends the run at entry 0x0486 (1158), which is 32 above y7 at 0x0466 (1126). That matches
     * the 33 names from y7 through y99 taking consecutive entries.
     */
    @android.support.annotation.DimenRes
    public static final int y99=0x7f080486;
  }

  /**
   * All color IDs use type byte 0x06 and all dimen IDs use 0x08, so a color ID never equals a
   * dimen ID, even where their entry numbers coincide.
   */
  public static final class color {
    /**
     * Uppercase names sort before lowercase ones in this ordering, which is why Noteback, Text and
     * ToDayText come ahead of the abc_ entries. The ColorRes annotation only lets lint check that
     * a color ID is passed where one is expected.
     */
    @android.support.annotation.ColorRes
    public static final int Noteback=0x7f060001;
    @android.support.annotation.ColorRes
    public static final int Text=0x7f060002;
    /**
     * Resources.getColor on an ID that is not in the packaged table throws
     * Resources.NotFoundException, so these numbers must match the table built with the app.
     * Editing one by hand points lookups at another entry or at none.
     */
    @android.support.annotation.ColorRes
    public static final int ToDayText=0x7f060003;
    @android.support.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f060004;
    @android.support.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_light=0x7f060005;
    @android.support.annotation.ColorRes
    public static final int abc_btn_colored_borderless_text_material=0x7f060006;
    @android.support.annotation.ColorRes
    public static final int abc_btn_colored_text_material=0x7f060007;
    @android.support.annotation.ColorRes
    public static final int abc_color_highlight_material=0x7f060008;
    @android.support.annotation.ColorRes
    public static final int abc_hint_foreground_material_dark=0x7f060009;
    @android.support.annotation.ColorRes
    public static final int abc_hint_foreground_material_light=0x7f06000a;
    @android.support.annotation.ColorRes
    public static final int abc_input_method_navigation_guard=0x7f06000b;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_dark=0x7f06000c;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_light=0x7f06000d;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_material_dark=0x7f06000e;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_material_light=0x7f06000f;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text=0x7f060010;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_normal=0x7f060011;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_pressed=0x7f060012;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_selected=0x7f060013;
    @android.support.annotation.ColorRes
    public static final int abc_secondary_text_material_dark=0x7f060014;
    @android.support.annotation.ColorRes
    public static final int abc_secondary_text_material_light=0x7f060015;
    @android.support.annotation.ColorRes
    public static final int abc_tint_btn_checkable=0x7f060016;
    @android.support.annotation.ColorRes
    public static final int abc_tint_default=0x7f060017;
    @android.support.annotation.ColorRes
    public static final int abc_tint_edittext=0x7f060018;
    @android.support.annotation.ColorRes
    public static final int abc_tint_seek_thumb=0x7f060019;
    @android.support.annotation.ColorRes
    public static final int abc_tint_spinner=0x7f06001a;
    @android.support.annotation.ColorRes
    public static final int abc_tint_switch_thumb=0x7f06001b;
    @android.support.annotation.ColorRes
    public static final int abc_tint_switch_track=0x7f06001c;
    @android.support.annotation.ColorRes
    public static final int accent_material_dark=0x7f06001d;
    @android.support.annotation.ColorRes
    public static final int accent_material_light=0x7f06001e;
    @android.support.annotation.ColorRes
    public static final int aliceblue=0x7f06001f;
    @android.support.annotation.ColorRes
    public static final int antiquewhite=0x7f060020;
    @android.support.annotation.ColorRes
    public static final int aqua=0x7f060021;
    @android.support.annotation.ColorRes
    public static final int aquamarine=0x7f060022;
    @android.support.annotation.ColorRes
    public static final int azure=0x7f060023;
    /**
     * Names that differ only in a _dark or _light suffix sort next to each other and get
     * consecutive entries, here 0x0024 and 0x0025. The ID alone does not say which of the pair is
     * meant, so a swap between them is not caught by any type check.
     */
    @android.support.annotation.ColorRes
    public static final int background_floating_material_dark=0x7f060024;
    @android.support.annotation.ColorRes
    public static final int background_floating_material_light=0x7f060025;
    @android.support.annotation.ColorRes
    public static final int background_material_dark=0x7f060026;
    @android.support.annotation.ColorRes
    public static final int background_material_light=0x7f060027;
    @android.support.annotation.ColorRes
    public static final int baoyang_item_color=0x7f060028;
    @android.support.annotation.ColorRes
    public static final int baoyang_type_bg_color=0x7f060029;
    @android.support.annotation.ColorRes
    public static final int baoyang_type_bg_color_no=0x7f06002a;
    @android.support.annotation.ColorRes
    public static final int baoyang_type_bg_color_sel=0x7f06002b;
    @android.support.annotation.ColorRes
    public static final int beige=0x7f06002c;
    @android.support.annotation.ColorRes
    public static final int bg_ActivityNo_c=0x7f06002d;
    @android.support.annotation.ColorRes
    public static final int bg_ActivityNo_young=0x7f06002e;
    @android.support.annotation.ColorRes
    public static final int bg_Opinion_young=0x7f06002f;
    @android.support.annotation.ColorRes
    public static final int bg_Set_young=0x7f060030;
    @android.support.annotation.ColorRes
    public static final int bg_color=0x7f060031;
    @android.support.annotation.ColorRes
    public static final int bg_comment_young=0x7f060032;
    @android.support.annotation.ColorRes
    public static final int bg_comment_young2=0x7f060033;
    @android.support.annotation.ColorRes
    public static final int bg_default_color=0x7f060034;
    @android.support.annotation.ColorRes
    public static final int bg_loading_material=0x7f060035;
    @android.support.annotation.ColorRes
    public static final int bg_opinion_c=0x7f060036;
    @android.support.annotation.ColorRes
    public static final int bg_set_c=0x7f060037;
    @android.support.annotation.ColorRes
    public static final int bg_xian_young=0x7f060038;
    @android.support.annotation.ColorRes
    public static final int bisque=0x7f060039;
    @android.support.annotation.ColorRes
    public static final int black=0x7f06003a;
    @android.support.annotation.ColorRes
    public static final int black_de=0x7f06003b;
    @android.support.annotation.ColorRes
    public static final int blanchedalmond=0x7f06003c;
    @android.support.annotation.ColorRes
    public static final int blue=0x7f06003d;
    @android.support.annotation.ColorRes
    public static final int blueviolet=0x7f06003e;
    @android.support.annotation.ColorRes
    public static final int boxing_black=0x7f06003f;
    @android.support.annotation.ColorRes
    public static final int boxing_black1=0x7f060040;
    @android.support.annotation.ColorRes
    public static final int boxing_black_alpha15=0x7f060041;
    @android.support.annotation.ColorRes
    public static final int boxing_black_alpha20=0x7f060042;
    @android.support.annotation.ColorRes
    public static final int boxing_black_alpha25=0x7f060043;
    @android.support.annotation.ColorRes
    public static final int boxing_colorAccent=0x7f060044;
    @android.support.annotation.ColorRes
    public static final int boxing_colorPrimary=0x7f060045;
    @android.support.annotation.ColorRes
    public static final int boxing_colorPrimaryAlpha=0x7f060046;
    @android.support.annotation.ColorRes
    public static final int boxing_colorPrimaryDark=0x7f060047;
    @android.support.annotation.ColorRes
    public static final int boxing_gray=0x7f060048;
    @android.support.annotation.ColorRes
    public static final int boxing_gray1=0x7f060049;
    @android.support.annotation.ColorRes
    public static final int boxing_white=0x7f06004a;
    @android.support.annotation.ColorRes
    public static final int boxing_white1=0x7f06004b;
    @android.support.annotation.ColorRes
    public static final int boxing_white2=0x7f06004c;
    @android.support.annotation.ColorRes
    public static final int br0=0x7f06004d;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_disabled_material_dark=0x7f06004e;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_disabled_material_light=0x7f06004f;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_inverse_material_dark=0x7f060050;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_inverse_material_light=0x7f060051;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_material_dark=0x7f060052;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_material_light=0x7f060053;
    @android.support.annotation.ColorRes
    public static final int brown=0x7f060054;
    @android.support.annotation.ColorRes
    public static final int btn_not_click=0x7f060055;
    @android.support.annotation.ColorRes
    public static final int burlywood=0x7f060056;
    @android.support.annotation.ColorRes
    public static final int button_material_dark=0x7f060057;
    @android.support.annotation.ColorRes
    public static final int button_material_light=0x7f060058;
    @android.support.annotation.ColorRes
    public static final int buycar_item_xian=0x7f060059;
    @android.support.annotation.ColorRes
    public static final int buycar_time_title_bg=0x7f06005a;
    @android.support.annotation.ColorRes
    public static final int buycar_ziliao_color=0x7f06005b;
    @android.support.annotation.ColorRes
    public static final int bycar_baise=0x7f06005c;
    @android.support.annotation.ColorRes
    public static final int bycar_huangse=0x7f06005d;
    @android.support.annotation.ColorRes
    public static final int bycar_lanse=0x7f06005e;
    @android.support.annotation.ColorRes
    public static final int byyy_bg_yyyl_xianshi_textbg_y=0x7f06005f;
    @android.support.annotation.ColorRes
    public static final int byyy_bz_bg_y=0x7f060060;
    @android.support.annotation.ColorRes
    public static final int byyy_tab_bg_y=0x7f060061;
    @android.support.annotation.ColorRes
    public static final int cadetblue=0x7f060062;
    @android.support.annotation.ColorRes
    public static final int calendar_background=0x7f060063;
    @android.support.annotation.ColorRes
    public static final int calendar_zhe_day=0x7f060064;
    @android.support.annotation.ColorRes
    public static final int card_background=0x7f060065;
    @android.support.annotation.ColorRes
    public static final int card_shadow=0x7f060066;
    @android.support.annotation.ColorRes
    public static final int cardview_dark_background=0x7f060067;
    @android.support.annotation.ColorRes
    public static final int cardview_light_background=0x7f060068;
    @android.support.annotation.ColorRes
    public static final int cardview_shadow_end_color=0x7f060069;
    @android.support.annotation.ColorRes
    public static final int cardview_shadow_start_color=0x7f06006a;
    @android.support.annotation.ColorRes
    public static final int chartreuse=0x7f06006b;
    @android.support.annotation.ColorRes
    public static final int cheap_type_bg_color=0x7f06006c;
    @android.support.annotation.ColorRes
    public static final int cheap_type_bg_color_sel=0x7f06006d;
    @android.support.annotation.ColorRes
    public static final int chocolate=0x7f06006e;
    @android.support.annotation.ColorRes
    public static final int circle=0x7f06006f;
    @android.support.annotation.ColorRes
    public static final int city_ziti_color=0x7f060070;
    @android.support.annotation.ColorRes
    public static final int colorAccent=0x7f060071;
    @android.support.annotation.ColorRes
    public static final int colorPrimary=0x7f060072;
    @android.support.annotation.ColorRes
    public static final int colorPrimaryDark=0x7f060073;
    @android.support.annotation.ColorRes
    public static final int contents_text=0x7f060074;
    @android.support.annotation.ColorRes
    public static final int coral=0x7f060075;
    @android.support.annotation.ColorRes
    public static final int cornflowerblue=0x7f060076;
    @android.support.annotation.ColorRes
    public static final int cornsilk=0x7f060077;
    @android.support.annotation.ColorRes
    public static final int crimson=0x7f060078;
    @android.support.annotation.ColorRes
    public static final int cyan=0x7f060079;
    @android.support.annotation.ColorRes
    public static final int dan_huise=0x7f06007a;
    @android.support.annotation.ColorRes
    public static final int darkblue=0x7f06007b;
    @android.support.annotation.ColorRes
    public static final int darkcyan=0x7f06007c;
    @android.support.annotation.ColorRes
    public static final int darkgoldenrod=0x7f06007d;
    @android.support.annotation.ColorRes
    public static final int darkgray=0x7f06007e;
    @android.support.annotation.ColorRes
    public static final int darkgreen=0x7f06007f;
    /**
     * Spelling variants such as darkgray (0x7f06007e) and darkgrey (0x7f060080) are separate
     * entries with separate IDs, so comparing IDs tells them apart even if both resources hold the
     * same color.
     */
    @android.support.annotation.ColorRes
    public static final int darkgrey=0x7f060080;
    @android.support.annotation.ColorRes
    public static final int darkkhaki=0x7f060081;
    @android.support.annotation.ColorRes
    public static final int darkmagenta=0x7f060082;
    @android.support.annotation.ColorRes
    public static final int darkolivegreen=0x7f060083;
    @android.support.annotation.ColorRes
    public static final int darkorange=0x7f060084;
    @android.support.annotation.ColorRes
    public static final int darkorchid=0x7f060085;
    @android.support.annotation.ColorRes
    public static final int darkpink=0x7f060086;
    @android.support.annotation.ColorRes
    public static final int darkred=0x7f060087;
    @android.support.annotation.ColorRes
    public static final int darksalmon=0x7f060088;
    @android.support.annotation.ColorRes
    public static final int darkseagreen=0x7f060089;
    @android.support.annotation.ColorRes
    public static final int darkslateblue=0x7f06008a;
    @android.support.annotation.ColorRes
    public static final int darkslategray=0x7f06008b;
    @android.support.annotation.ColorRes
    public static final int darkslategrey=0x7f06008c;
    @android.support.annotation.ColorRes
    public static final int darkturquoise=0x7f06008d;
    @android.support.annotation.ColorRes
    public static final int darkviolet=0x7f06008e;
    @android.support.annotation.ColorRes
    public static final int dati_jindu_color=0x7f06008f;
    @android.support.annotation.ColorRes
    public static final int deeppink=0x7f060090;
    @android.support.annotation.ColorRes
    public static final int deepskyblue=0x7f060091;
    @android.support.annotation.ColorRes
    public static final int design_bottom_navigation_shadow_color=0x7f060092;
    @android.support.annotation.ColorRes
    public static final int design_error=0x7f060093;
    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_end_color=0x7f060094;
    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_mid_color=0x7f060095;
    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_start_color=0x7f060096;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_end_inner_color=0x7f060097;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_end_outer_color=0x7f060098;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_top_inner_color=0x7f060099;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_top_outer_color=0x7f06009a;
    @android.support.annotation.ColorRes
    public static final int design_snackbar_background_color=0x7f06009b;
    @android.support.annotation.ColorRes
    public static final int design_textinput_error_color_dark=0x7f06009c;
    @android.support.annotation.ColorRes
    public static final int design_textinput_error_color_light=0x7f06009d;
    @android.support.annotation.ColorRes
    public static final int design_tint_password_toggle=0x7f06009e;
    @android.support.annotation.ColorRes
    public static final int dialog_bg=0x7f06009f;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_disabled_material_dark=0x7f0600a0;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_disabled_material_light=0x7f0600a1;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_material_dark=0x7f0600a2;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_material_light=0x7f0600a3;
    @android.support.annotation.ColorRes
    public static final int dimgray=0x7f0600a4;
    @android.support.annotation.ColorRes
    public static final int dimgrey=0x7f0600a5;
    @android.support.annotation.ColorRes
    public static final int dodgerblue=0x7f0600a6;
    @android.support.annotation.ColorRes
    public static final int encode_view=0x7f0600a7;
    @android.support.annotation.ColorRes
    public static final int error_color_material_dark=0x7f0600a8;
    @android.support.annotation.ColorRes
    public static final int error_color_material_light=0x7f0600a9;
    @android.support.annotation.ColorRes
    public static final int event_center=0x7f0600aa;
    @android.support.annotation.ColorRes
    public static final int firebrick=0x7f0600ab;
    @android.support.annotation.ColorRes
    public static final int floralwhite=0x7f0600ac;
    @android.support.annotation.ColorRes
    public static final int forecast_point=0x7f0600ad;
    @android.support.annotation.ColorRes
    public static final int foreground_material_dark=0x7f0600ae;
    @android.support.annotation.ColorRes
    public static final int foreground_material_light=0x7f0600af;
    @android.support.annotation.ColorRes
    public static final int forestgreen=0x7f0600b0;
    @android.support.annotation.ColorRes
    public static final int frame=0x7f0600b1;
    @android.support.annotation.ColorRes
    public static final int fuchsia=0x7f0600b2;
    @android.support.annotation.ColorRes
    public static final int gainsboro=0x7f0600b3;
    @android.support.annotation.ColorRes
    public static final int ghostwhite=0x7f0600b4;
    @android.support.annotation.ColorRes
    public static final int gold=0x7f0600b5;
    @android.support.annotation.ColorRes
    public static final int goldenrod=0x7f0600b6;
    @android.support.annotation.ColorRes
    public static final int gray=0x7f0600b7;
    @android.support.annotation.ColorRes
    public static final int gray_e5=0x7f0600b8;
    @android.support.annotation.ColorRes
    public static final int gray_holo_dark=0x7f0600b9;
    @android.support.annotation.ColorRes
    public static final int gray_holo_light=0x7f0600ba;
    @android.support.annotation.ColorRes
    public static final int green=0x7f0600bb;
    @android.support.annotation.ColorRes
    public static final int greenyellow=0x7f0600bc;
    @android.support.annotation.ColorRes
    public static final int grey=0x7f0600bd;
    @android.support.annotation.ColorRes
    public static final int grgray=0x7f0600be;
    @android.support.annotation.ColorRes
    public static final int header=0x7f0600bf;
    @android.support.annotation.ColorRes
    public static final int help_button_view=0x7f0600c0;
    @android.support.annotation.ColorRes
    public static final int help_view=0x7f0600c1;
    @android.support.annotation.ColorRes
    public static final int highlighted_text_material_dark=0x7f0600c2;
    @android.support.annotation.ColorRes
    public static final int highlighted_text_material_light=0x7f0600c3;
    @android.support.annotation.ColorRes
    public static final int hint_color=0x7f0600c4;
    @android.support.annotation.ColorRes
    public static final int hint_foreground_material_dark=0x7f0600c5;
    @android.support.annotation.ColorRes
    public static final int hint_foreground_material_light=0x7f0600c6;
    @android.support.annotation.ColorRes
    public static final int home_addcar_bg_y=0x7f0600c7;
    @android.support.annotation.ColorRes
    public static final int home_blue=0x7f0600c8;
    @android.support.annotation.ColorRes
    public static final int home_bottom=0x7f0600c9;
    @android.support.annotation.ColorRes
    public static final int home_green=0x7f0600ca;
    @android.support.annotation.ColorRes
    public static final int home_red=0x7f0600cb;
    @android.support.annotation.ColorRes
    public static final int home_yellow=0x7f0600cc;
    @android.support.annotation.ColorRes
    public static final int honeydew=0x7f0600cd;
    @android.support.annotation.ColorRes
    public static final int hongse=0x7f0600ce;
    @android.support.annotation.ColorRes
    public static final int hotpink=0x7f0600cf;
    @android.support.annotation.ColorRes
    public static final int hui=0x7f0600d0;
    @android.support.annotation.ColorRes
    public static final int hui1=0x7f0600d1;
    @android.support.annotation.ColorRes
    public static final int hui2=0x7f0600d2;
    @android.support.annotation.ColorRes
    public static final int hui_EE=0x7f0600d3;
    @android.support.annotation.ColorRes
    public static final int huise_bg=0x7f0600d4;
    @android.support.annotation.ColorRes
    public static final int huise_bg_E8=0x7f0600d5;
    @android.support.annotation.ColorRes
    public static final int huise_bg_f3=0x7f0600d6;
    @android.support.annotation.ColorRes
    public static final int huise_ziti=0x7f0600d7;
    @android.support.annotation.ColorRes
    public static final int huise_ziti_DE=0x7f0600d8;
    @android.support.annotation.ColorRes
    public static final int indianred=0x7f0600d9;
    @android.support.annotation.ColorRes
    public static final int indigo=0x7f0600da;
    @android.support.annotation.ColorRes
    public static final int ivory=0x7f0600db;
    @android.support.annotation.ColorRes
    public static final int jingxiaoshang_item_ziti_1=0x7f0600dc;
    @android.support.annotation.ColorRes
    public static final int kb_text=0x7f0600dd;
    @android.support.annotation.ColorRes
    public static final int khaki=0x7f0600de;
    @android.support.annotation.ColorRes
    public static final int ksw_md_back_color=0x7f0600df;
    @android.support.annotation.ColorRes
    public static final int ksw_md_ripple_checked=0x7f0600e0;
    @android.support.annotation.ColorRes
    public static final int ksw_md_ripple_normal=0x7f0600e1;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_checked=0x7f0600e2;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_checked_disable=0x7f0600e3;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_disable=0x7f0600e4;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_normal=0x7f0600e5;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_shadow=0x7f0600e6;
    @android.support.annotation.ColorRes
    public static final int lanse=0x7f0600e7;
    @android.support.annotation.ColorRes
    public static final int lanse_jindu=0x7f0600e8;
    @android.support.annotation.ColorRes
    public static final int lavender=0x7f0600e9;
    @android.support.annotation.ColorRes
    public static final int lavenderblush=0x7f0600ea;
    @android.support.annotation.ColorRes
    public static final int lawngreen=0x7f0600eb;
    @android.support.annotation.ColorRes
    public static final int lemonchiffon=0x7f0600ec;
    @android.support.annotation.ColorRes
    public static final int lightblue=0x7f0600ed;
    @android.support.annotation.ColorRes
    public static final int lightcoral=0x7f0600ee;
    @android.support.annotation.ColorRes
    public static final int lightcyan=0x7f0600ef;
    @android.support.annotation.ColorRes
    public static final int lightgoldenrodyellow=0x7f0600f0;
    @android.support.annotation.ColorRes
    public static final int lightgray=0x7f0600f1;
    @android.support.annotation.ColorRes
    public static final int lightgreen=0x7f0600f2;
    @android.support.annotation.ColorRes
    public static final int lightgrey=0x7f0600f3;
    @android.support.annotation.ColorRes
    public static final int lightpink=0x7f0600f4;
    @android.support.annotation.ColorRes
    public static final int lightsalmon=0x7f0600f5;
    @android.support.annotation.ColorRes
    public static final int lightseagreen=0x7f0600f6;
    @android.support.annotation.ColorRes
    public static final int lightskyblue=0x7f0600f7;
    @android.support.annotation.ColorRes
    public static final int lightslategray=0x7f0600f8;
    @android.support.annotation.ColorRes
    public static final int lightslategrey=0x7f0600f9;
    @android.support.annotation.ColorRes
    public static final int lightsteelblue=0x7f0600fa;
    @android.support.annotation.ColorRes
    public static final int lightyellow=0x7f0600fb;
    @android.support.annotation.ColorRes
    public static final int lime=0x7f0600fc;
    @android.support.annotation.ColorRes
    public static final int limegreen=0x7f0600fd;
    @android.support.annotation.ColorRes
    public static final int linen=0x7f0600fe;
    @android.support.annotation.ColorRes
    public static final int link_text_material_dark=0x7f0600ff;
    @android.support.annotation.ColorRes
    public static final int link_text_material_light=0x7f060100;
    @android.support.annotation.ColorRes
    public static final int lite_blue=0x7f060101;
    @android.support.annotation.ColorRes
    public static final int login_color=0x7f060102;
    @android.support.annotation.ColorRes
    public static final int login_color1=0x7f060103;
    @android.support.annotation.ColorRes
    public static final int login_text=0x7f060104;
    @android.support.annotation.ColorRes
    public static final int magenta=0x7f060105;
    @android.support.annotation.ColorRes
    public static final int maroon=0x7f060106;
    @android.support.annotation.ColorRes
    public static final int material_blue_grey_800=0x7f060107;
    @android.support.annotation.ColorRes
    public static final int material_blue_grey_900=0x7f060108;
    @android.support.annotation.ColorRes
    public static final int material_blue_grey_950=0x7f060109;
    @android.support.annotation.ColorRes
    public static final int material_deep_teal_200=0x7f06010a;
    @android.support.annotation.ColorRes
    public static final int material_deep_teal_500=0x7f06010b;
    @android.support.annotation.ColorRes
    public static final int material_grey_100=0x7f06010c;
    @android.support.annotation.ColorRes
    public static final int material_grey_300=0x7f06010d;
    @android.support.annotation.ColorRes
    public static final int material_grey_50=0x7f06010e;
    @android.support.annotation.ColorRes
    public static final int material_grey_600=0x7f06010f;
    @android.support.annotation.ColorRes
    public static final int material_grey_800=0x7f060110;
    @android.support.annotation.ColorRes
    public static final int material_grey_850=0x7f060111;
    @android.support.annotation.ColorRes
    public static final int material_grey_900=0x7f060112;
    @android.support.annotation.ColorRes
    public static final int md_btn_selected=0x7f060113;
    @android.support.annotation.ColorRes
    public static final int md_btn_selected_dark=0x7f060114;
    @android.support.annotation.ColorRes
    public static final int md_divider_black=0x7f060115;
    @android.support.annotation.ColorRes
    public static final int md_divider_white=0x7f060116;
    @android.support.annotation.ColorRes
    public static final int md_edittext_error=0x7f060117;
    @android.support.annotation.ColorRes
    public static final int md_material_blue_600=0x7f060118;
    @android.support.annotation.ColorRes
    public static final int md_material_blue_800=0x7f060119;
    @android.support.annotation.ColorRes
    public static final int mediumaquamarine=0x7f06011a;
    @android.support.annotation.ColorRes
    public static final int mediumblue=0x7f06011b;
    @android.support.annotation.ColorRes
    public static final int mediumorchid=0x7f06011c;
    @android.support.annotation.ColorRes
    public static final int mediumpurple=0x7f06011d;
    @android.support.annotation.ColorRes
    public static final int mediumseagreen=0x7f06011e;
    @android.support.annotation.ColorRes
    public static final int mediumslateblue=0x7f06011f;
    @android.support.annotation.ColorRes
    public static final int mediumspringgreen=0x7f060120;
    @android.support.annotation.ColorRes
    public static final int mediumturquoise=0x7f060121;
    @android.support.annotation.ColorRes
    public static final int mediumvioletred=0x7f060122;
    @android.support.annotation.ColorRes
    public static final int midnightblue=0x7f060123;
    @android.support.annotation.ColorRes
    public static final int mintcream=0x7f060124;
    @android.support.annotation.ColorRes
    public static final int mis_actionbar_color=0x7f060125;
    @android.support.annotation.ColorRes
    public static final int mis_default_text_color=0x7f060126;
    @android.support.annotation.ColorRes
    public static final int mis_folder_text_color=0x7f060127;
    @android.support.annotation.ColorRes
    public static final int mistyrose=0x7f060128;
    @android.support.annotation.ColorRes
    public static final int moccasin=0x7f060129;
    @android.support.annotation.ColorRes
    public static final int myyuyuebg=0x7f06012a;
    @android.support.annotation.ColorRes
    public static final int navajowhite=0x7f06012b;
    /**
     * navy sits at entry 0x012c (300) and Noteback at 0x0001, so the 300 names in this class take
     * consecutive entries in name order.
     */
    @android.support.annotation.ColorRes
    public static final int navy=0x7f06012c;
  }

}
