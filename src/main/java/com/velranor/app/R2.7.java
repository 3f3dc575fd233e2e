package com.velranor.app;
import android.support.annotation.DimenRes;

/**
 * Every member is a public static final int set from a literal, so each one is a compile-time
 * constant. Java copies such constants into every class that reads them. If a value here changes,
 * classes compiled against the old value keep using it until they are recompiled too.
 */
public final class R2 {
	public static final class dimen{
		/**
		 * All values in this class start with the upper bits 0x7f08, run from 0x7f080161 up to
		 * 0x7f0802e1, and differ only in the low 16 bits. That span holds 0x2e1 - 0x161 + 1 = 385
		 * IDs, one for each field. No two fields share a value, so an ID found in a switch or a
		 * map lookup names exactly one field.
		 */
		@DimenRes public static final int tooltip_precise_anchor_threshold=0x7f080161;
		@DimenRes public static final int tooltip_vertical_padding=0x7f080162;
		@DimenRes public static final int tooltip_y_offset_non_touch=0x7f080163;
		@DimenRes public static final int tooltip_y_offset_touch=0x7f080164;
		/**
		 * The umeng_socialize_pad names sit in the same numbering run as everything else. Their
		 * IDs, 0x7f080165 and 0x7f080166, follow directly from the tooltip entries before them.
		 */
		@DimenRes public static final int umeng_socialize_pad_window_height=0x7f080165;
		@DimenRes public static final int umeng_socialize_pad_window_width=0x7f080166;
		/**
		 * The fields are sorted by name as text, not by the number in the name. That is why x10
		 * and x100 through x109 come between x1 and x11. The IDs rise by exactly one in this
		 * textual order. For example, x1 is 0x7f080167, x10 is 0x7f080168, and x100 is 0x7f080169.
		 */
		@DimenRes public static final int x1=0x7f080167;
		@DimenRes public static final int x10=0x7f080168;
		@DimenRes public static final int x100=0x7f080169;
		@DimenRes public static final int x101=0x7f08016a;
		@DimenRes public static final int x102=0x7f08016b;
		@DimenRes public static final int x103=0x7f08016c;
		@DimenRes public static final int x104=0x7f08016d;
		@DimenRes public static final int x105=0x7f08016e;
		@DimenRes public static final int x106=0x7f08016f;
		@DimenRes public static final int x107=0x7f080170;
		@DimenRes public static final int x108=0x7f080171;
		@DimenRes public static final int x109=0x7f080172;
		@DimenRes public static final int x11=0x7f080173;
		@DimenRes public static final int x110=0x7f080174;
		@DimenRes public static final int x111=0x7f080175;
		@DimenRes public static final int x112=0x7f080176;
		@DimenRes public static final int x113=0x7f080177;
		@DimenRes public static final int x114=0x7f080178;
		@DimenRes public static final int x115=0x7f080179;
		@DimenRes public static final int x116=0x7f08017a;
		@DimenRes public static final int x117=0x7f08017b;
		@DimenRes public static final int x118=0x7f08017c;
		@DimenRes public static final int x119=0x7f08017d;
		@DimenRes public static final int x12=0x7f08017e;
		@DimenRes public static final int x120=0x7f08017f;
		@DimenRes public static final int x121=0x7f080180;
		@DimenRes public static final int x122=0x7f080181;
		@DimenRes public static final int x123=0x7f080182;
		@DimenRes public static final int x124=0x7f080183;
		@DimenRes public static final int x125=0x7f080184;
		@DimenRes public static final int x126=0x7f080185;
		@DimenRes public static final int x127=0x7f080186;
		@DimenRes public static final int x128=0x7f080187;
		@DimenRes public static final int x129=0x7f080188;
		@DimenRes public static final int x13=0x7f080189;
		@DimenRes public static final int x130=0x7f08018a;
		@DimenRes public static final int x131=0x7f08018b;
		@DimenRes public static final int x132=0x7f08018c;
		@DimenRes public static final int x133=0x7f08018d;
		@DimenRes public static final int x134=0x7f08018e;
		@DimenRes public static final int x135=0x7f08018f;
		@DimenRes public static final int x136=0x7f080190;
		@DimenRes public static final int x137=0x7f080191;
		@DimenRes public static final int x138=0x7f080192;
		@DimenRes public static final int x139=0x7f080193;
		@DimenRes public static final int x14=0x7f080194;
		@DimenRes public static final int x140=0x7f080195;
		@DimenRes public static final int x141=0x7f080196;
		@DimenRes public static final int x142=0x7f080197;
		@DimenRes public static final int x143=0x7f080198;
		@DimenRes public static final int x144=0x7f080199;
		@DimenRes public static final int x145=0x7f08019a;
		@DimenRes public static final int x146=0x7f08019b;
		@DimenRes public static final int x147=0x7f08019c;
		@DimenRes public static final int x148=0x7f08019d;
		@DimenRes public static final int x149=0x7f08019e;
		@DimenRes public static final int x15=0x7f08019f;
		@DimenRes public static final int x150=0x7f0801a0;
		@DimenRes public static final int x151=0x7f0801a1;
		@DimenRes public static final int x152=0x7f0801a2;
		@DimenRes public static final int x153=0x7f0801a3;
		@DimenRes public static final int x154=0x7f0801a4;
		@DimenRes public static final int x155=0x7f0801a5;
		@DimenRes public static final int x156=0x7f0801a6;
		@DimenRes public static final int x157=0x7f0801a7;
		@DimenRes public static final int x158=0x7f0801a8;
		@DimenRes public static final int x159=0x7f0801a9;
		@DimenRes public static final int x16=0x7f0801aa;
		@DimenRes public static final int x160=0x7f0801ab;
		@DimenRes public static final int x161=0x7f0801ac;
		@DimenRes public static final int x162=0x7f0801ad;
		@DimenRes public static final int x163=0x7f0801ae;
		@DimenRes public static final int x164=0x7f0801af;
		@DimenRes public static final int x165=0x7f0801b0;
		@DimenRes public static final int x166=0x7f0801b1;
		@DimenRes public static final int x167=0x7f0801b2;
		@DimenRes public static final int x168=0x7f0801b3;
		@DimenRes public static final int x169=0x7f0801b4;
		@DimenRes public static final int x17=0x7f0801b5;
		@DimenRes public static final int x170=0x7f0801b6;
		@DimenRes public static final int x171=0x7f0801b7;
		@DimenRes public static final int x172=0x7f0801b8;
		@DimenRes public static final int x173=0x7f0801b9;
		@DimenRes public static final int x174=0x7f0801ba;
		@DimenRes public static final int x175=0x7f0801bb;
		@DimenRes public static final int x176=0x7f0801bc;
		@DimenRes public static final int x177=0x7f0801bd;
		@DimenRes public static final int x178=0x7f0801be;
		@DimenRes public static final int x179=0x7f0801bf;
		@DimenRes public static final int x18=0x7f0801c0;
		@DimenRes public static final int x180=0x7f0801c1;
		@DimenRes public static final int x181=0x7f0801c2;
		@DimenRes public static final int x182=0x7f0801c3;
		@DimenRes public static final int x183=0x7f0801c4;
		@DimenRes public static final int x184=0x7f0801c5;
		@DimenRes public static final int x185=0x7f0801c6;
		@DimenRes public static final int x186=0x7f0801c7;
		@DimenRes public static final int x187=0x7f0801c8;
		@DimenRes public static final int x188=0x7f0801c9;
		@DimenRes public static final int x189=0x7f0801ca;
		@DimenRes public static final int x19=0x7f0801cb;
		@DimenRes public static final int x190=0x7f0801cc;
		@DimenRes public static final int x191=0x7f0801cd;
		@DimenRes public static final int x192=0x7f0801ce;
		@DimenRes public static final int x193=0x7f0801cf;
		@DimenRes public static final int x194=0x7f0801d0;
		@DimenRes public static final int x195=0x7f0801d1;
		@DimenRes public static final int x196=0x7f0801d2;
		@DimenRes public static final int x197=0x7f0801d3;
		@DimenRes public static final int x198=0x7f0801d4;
		@DimenRes public static final int x199=0x7f0801d5;
		/**
		 * x2 is 0x7f0801d6, which is 0x6f (111) past x1's 0x7f080167. The 111 names that sort
		 * between them as text, x10 through x199, take the IDs in that gap.
		 */
		@DimenRes public static final int x2=0x7f0801d6;
		@DimenRes public static final int x20=0x7f0801d7;
		@DimenRes public static final int x200=0x7f0801d8;
		@DimenRes public static final int x201=0x7f0801d9;
		@DimenRes public static final int x202=0x7f0801da;
		@DimenRes public static final int x203=0x7f0801db;
		@DimenRes public static final int x204=0x7f0801dc;
		@DimenRes public static final int x205=0x7f0801dd;
		@DimenRes public static final int x206=0x7f0801de;
		@DimenRes public static final int x207=0x7f0801df;
		@DimenRes public static final int x208=0x7f0801e0;
		@DimenRes public static final int x209=0x7f0801e1;
		@DimenRes public static final int x21=0x7f0801e2;
		@DimenRes public static final int x210=0x7f0801e3;
		@DimenRes public static final int x211=0x7f0801e4;
		@DimenRes public static final int x212=0x7f0801e5;
		@DimenRes public static final int x213=0x7f0801e6;
		@DimenRes public static final int x214=0x7f0801e7;
		@DimenRes public static final int x215=0x7f0801e8;
		@DimenRes public static final int x216=0x7f0801e9;
		@DimenRes public static final int x217=0x7f0801ea;
		@DimenRes public static final int x218=0x7f0801eb;
		@DimenRes public static final int x219=0x7f0801ec;
		@DimenRes public static final int x22=0x7f0801ed;
		@DimenRes public static final int x220=0x7f0801ee;
		@DimenRes public static final int x221=0x7f0801ef;
		@DimenRes public static final int x222=0x7f0801f0;
		@DimenRes public static final int x223=0x7f0801f1;
		@DimenRes public static final int x224=0x7f0801f2;
		@DimenRes public static final int x225=0x7f0801f3;
		@DimenRes public static final int x226=0x7f0801f4;
		@DimenRes public static final int x227=0x7f0801f5;
		@DimenRes public static final int x228=0x7f0801f6;
		@DimenRes public static final int x229=0x7f0801f7;
		@DimenRes public static final int x23=0x7f0801f8;
		@DimenRes public static final int x230=0x7f0801f9;
		@DimenRes public static final int x231=0x7f0801fa;
		@DimenRes public static final int x232=0x7f0801fb;
		@DimenRes public static final int x233=0x7f0801fc;
		@DimenRes public static final int x234=0x7f0801fd;
		@DimenRes public static final int x235=0x7f0801fe;
		@DimenRes public static final int x236=0x7f0801ff;
		@DimenRes public static final int x237=0x7f080200;
		@DimenRes public static final int x238=0x7f080201;
		@DimenRes public static final int x239=0x7f080202;
		@DimenRes public static final int x24=0x7f080203;
		@DimenRes public static final int x240=0x7f080204;
		@DimenRes public static final int x241=0x7f080205;
		@DimenRes public static final int x242=0x7f080206;
		@DimenRes public static final int x243=0x7f080207;
		@DimenRes public static final int x244=0x7f080208;
		@DimenRes public static final int x245=0x7f080209;
		@DimenRes public static final int x246=0x7f08020a;
		@DimenRes public static final int x247=0x7f08020b;
		@DimenRes public static final int x248=0x7f08020c;
		@DimenRes public static final int x249=0x7f08020d;
		@DimenRes public static final int x25=0x7f08020e;
		@DimenRes public static final int x250=0x7f08020f;
		@DimenRes public static final int x251=0x7f080210;
		@DimenRes public static final int x252=0x7f080211;
		@DimenRes public static final int x253=0x7f080212;
		@DimenRes public static final int x254=0x7f080213;
		@DimenRes public static final int x255=0x7f080214;
		@DimenRes public static final int x256=0x7f080215;
		@DimenRes public static final int x257=0x7f080216;
		@DimenRes public static final int x258=0x7f080217;
		@DimenRes public static final int x259=0x7f080218;
		@DimenRes public static final int x26=0x7f080219;
		@DimenRes public static final int x260=0x7f08021a;
		@DimenRes public static final int x261=0x7f08021b;
		@DimenRes public static final int x262=0x7f08021c;
		@DimenRes public static final int x263=0x7f08021d;
		@DimenRes public static final int x264=0x7f08021e;
		@DimenRes public static final int x265=0x7f08021f;
		@DimenRes public static final int x266=0x7f080220;
		@DimenRes public static final int x267=0x7f080221;
		@DimenRes public static final int x268=0x7f080222;
		@DimenRes public static final int x269=0x7f080223;
		@DimenRes public static final int x27=0x7f080224;
		@DimenRes public static final int x270=0x7f080225;
		@DimenRes public static final int x271=0x7f080226;
		@DimenRes public static final int x272=0x7f080227;
		@DimenRes public static final int x273=0x7f080228;
		@DimenRes public static final int x274=0x7f080229;
		@DimenRes public static final int x275=0x7f08022a;
		@DimenRes public static final int x276=0x7f08022b;
		@DimenRes public static final int x277=0x7f08022c;
		@DimenRes public static final int x278=0x7f08022d;
		@DimenRes public static final int x279=0x7f08022e;
		@DimenRes public static final int x28=0x7f08022f;
		@DimenRes public static final int x280=0x7f080230;
		@DimenRes public static final int x281=0x7f080231;
		@DimenRes public static final int x282=0x7f080232;
		@DimenRes public static final int x283=0x7f080233;
		@DimenRes public static final int x284=0x7f080234;
		@DimenRes public static final int x285=0x7f080235;
		@DimenRes public static final int x286=0x7f080236;
		@DimenRes public static final int x287=0x7f080237;
		@DimenRes public static final int x288=0x7f080238;
		@DimenRes public static final int x289=0x7f080239;
		@DimenRes public static final int x29=0x7f08023a;
		@DimenRes public static final int x290=0x7f08023b;
		@DimenRes public static final int x291=0x7f08023c;
		@DimenRes public static final int x292=0x7f08023d;
		@DimenRes public static final int x293=0x7f08023e;
		@DimenRes public static final int x294=0x7f08023f;
		@DimenRes public static final int x295=0x7f080240;
		@DimenRes public static final int x296=0x7f080241;
		@DimenRes public static final int x297=0x7f080242;
		@DimenRes public static final int x298=0x7f080243;
		@DimenRes public static final int x299=0x7f080244;
		/**
		 * x3 begins the next gap in the same way. x3 is 0x7f080245, exactly 0x6f past x2's
		 * 0x7f0801d6, because x20 through x299 sort between them.
		 */
		@DimenRes public static final int x3=0x7f080245;
		@DimenRes public static final int x30=0x7f080246;
		@DimenRes public static final int x300=0x7f080247;
		@DimenRes public static final int x301=0x7f080248;
		@DimenRes public static final int x302=0x7f080249;
		@DimenRes public static final int x303=0x7f08024a;
		@DimenRes public static final int x304=0x7f08024b;
		@DimenRes public static final int x305=0x7f08024c;
		@DimenRes public static final int x306=0x7f08024d;
		@DimenRes public static final int x307=0x7f08024e;
		@DimenRes public static final int x308=0x7f08024f;
		@DimenRes public static final int x309=0x7f080250;
		@DimenRes public static final int x31=0x7f080251;
		@DimenRes public static final int x310=0x7f080252;
		@DimenRes public static final int x311=0x7f080253;
		@DimenRes public static final int x312=0x7f080254;
		@DimenRes public static final int x313=0x7f080255;
		@DimenRes public static final int x314=0x7f080256;
		@DimenRes public static final int x315=0x7f080257;
		@DimenRes public static final int x316=0x7f080258;
		@DimenRes public static final int x317=0x7f080259;
		@DimenRes public static final int x318=0x7f08025a;
		@DimenRes public static final int x319=0x7f08025b;
		@DimenRes public static final int x32=0x7f08025c;
		/**
		 * x320 is the last three-digit x name in this list. It sorts after x32 and before x33 as
		 * text. That is why its ID, 0x7f08025d, sits between theirs.
		 */
		@DimenRes public static final int x320=0x7f08025d;
		@DimenRes public static final int x33=0x7f08025e;
		@DimenRes public static final int x34=0x7f08025f;
		@DimenRes public static final int x35=0x7f080260;
		@DimenRes public static final int x36=0x7f080261;
		@DimenRes public static final int x37=0x7f080262;
		@DimenRes public static final int x38=0x7f080263;
		@DimenRes public static final int x39=0x7f080264;
		@DimenRes public static final int x4=0x7f080265;
		@DimenRes public static final int x40=0x7f080266;
		@DimenRes public static final int x41=0x7f080267;
		@DimenRes public static final int x42=0x7f080268;
		@DimenRes public static final int x43=0x7f080269;
		@DimenRes public static final int x44=0x7f08026a;
		@DimenRes public static final int x45=0x7f08026b;
		@DimenRes public static final int x46=0x7f08026c;
		@DimenRes public static final int x47=0x7f08026d;
		@DimenRes public static final int x48=0x7f08026e;
		@DimenRes public static final int x49=0x7f08026f;
		@DimenRes public static final int x5=0x7f080270;
		@DimenRes public static final int x50=0x7f080271;
		@DimenRes public static final int x51=0x7f080272;
		@DimenRes public static final int x52=0x7f080273;
		@DimenRes public static final int x53=0x7f080274;
		@DimenRes public static final int x54=0x7f080275;
		@DimenRes public static final int x55=0x7f080276;
		@DimenRes public static final int x56=0x7f080277;
		@DimenRes public static final int x57=0x7f080278;
		@DimenRes public static final int x58=0x7f080279;
		@DimenRes public static final int x59=0x7f08027a;
		@DimenRes public static final int x6=0x7f08027b;
		@DimenRes public static final int x60=0x7f08027c;
		@DimenRes public static final int x61=0x7f08027d;
		@DimenRes public static final int x62=0x7f08027e;
		@DimenRes public static final int x63=0x7f08027f;
		@DimenRes public static final int x64=0x7f080280;
		@DimenRes public static final int x65=0x7f080281;
		@DimenRes public static final int x66=0x7f080282;
		@DimenRes public static final int x67=0x7f080283;
		@DimenRes public static final int x68=0x7f080284;
		@DimenRes public static final int x69=0x7f080285;
		@DimenRes public static final int x7=0x7f080286;
		@DimenRes public static final int x70=0x7f080287;
		@DimenRes public static final int x71=0x7f080288;
		@DimenRes public static final int x72=0x7f080289;
		@DimenRes public static final int x73=0x7f08028a;
		@DimenRes public static final int x74=0x7f08028b;
		@DimenRes public static final int x75=0x7f08028c;
		@DimenRes public static final int x76=0x7f08028d;
		@DimenRes public static final int x77=0x7f08028e;
		@DimenRes public static final int x78=0x7f08028f;
		@DimenRes public static final int x79=0x7f080290;
		@DimenRes public static final int x8=0x7f080291;
		@DimenRes public static final int x80=0x7f080292;
		@DimenRes public static final int x81=0x7f080293;
		@DimenRes public static final int x82=0x7f080294;
		@DimenRes public static final int x83=0x7f080295;
		@DimenRes public static final int x84=0x7f080296;
		@DimenRes public static final int x85=0x7f080297;
		@DimenRes public static final int x86=0x7f080298;
		@DimenRes public static final int x87=0x7f080299;
		@DimenRes public static final int x88=0x7f08029a;
		@DimenRes public static final int x89=0x7f08029b;
		@DimenRes public static final int x9=0x7f08029c;
		@DimenRes public static final int x90=0x7f08029d;
		@DimenRes public static final int x91=0x7f08029e;
		@DimenRes public static final int x92=0x7f08029f;
		@DimenRes public static final int x93=0x7f0802a0;
		@DimenRes public static final int x94=0x7f0802a1;
		@DimenRes public static final int x95=0x7f0802a2;
		@DimenRes public static final int x96=0x7f0802a3;
		@DimenRes public static final int x97=0x7f0802a4;
		@DimenRes public static final int x98=0x7f0802a5;
		/**
		 * x99 is the last x name as text, at 0x7f0802a6. y1 follows at 0x7f0802a7, so the x and y
		 * groups form one unbroken run of IDs.
		 */
		@DimenRes public static final int x99=0x7f0802a6;
		/**
		 * The y names follow the same text ordering as the x names: y1, then y10, then y100
		 * through y109, then y11. The IDs keep rising by one, starting at 0x7f0802a7 for y1.
		 */
		@DimenRes public static final int y1=0x7f0802a7;
		@DimenRes public static final int y10=0x7f0802a8;
		@DimenRes public static final int y100=0x7f0802a9;
		@DimenRes public static final int y101=0x7f0802aa;
		@DimenRes public static final int y102=0x7f0802ab;
		@DimenRes public static final int y103=0x7f0802ac;
		@DimenRes public static final int y104=0x7f0802ad;
		@DimenRes public static final int y105=0x7f0802ae;
		@DimenRes public static final int y106=0x7f0802af;
		@DimenRes public static final int y107=0x7f0802b0;
		@DimenRes public static final int y108=0x7f0802b1;
		@DimenRes public static final int y109=0x7f0802b2;
		@DimenRes public static final int y11=0x7f0802b3;
		@DimenRes public static final int y110=0x7f0802b4;
		@DimenRes public static final int y111=0x7f0802b5;
		@DimenRes public static final int y112=0x7f0802b6;
		@DimenRes public static final int y113=0x7f0802b7;
		@DimenRes public static final int y114=0x7f0802b8;
		@DimenRes public static final int y115=0x7f0802b9;
		@DimenRes public static final int y116=0x7f0802ba;
		@DimenRes public static final int y117=0x7f0802bb;
		@DimenRes public static final int y118=0x7f0802bc;
		@DimenRes public static final int y119=0x7f0802bd;
		@DimenRes public static final int y12=0x7f0802be;
		@DimenRes public static final int y120=0x7f0802bf;
		@DimenRes public static final int y121=0x7f0802c0;
		@DimenRes public static final int y122=0x7f0802c1;
		@DimenRes public static final int y123=0x7f0802c2;
		@DimenRes public static final int y124=0x7f0802c3;
		@DimenRes public static final int y125=0x7f0802c4;
		@DimenRes public static final int y126=0x7f0802c5;
		@DimenRes public static final int y127=0x7f0802c6;
		@DimenRes public static final int y128=0x7f0802c7;
		@DimenRes public static final int y129=0x7f0802c8;
		@DimenRes public static final int y13=0x7f0802c9;
		@DimenRes public static final int y130=0x7f0802ca;
		@DimenRes public static final int y131=0x7f0802cb;
		@DimenRes public static final int y132=0x7f0802cc;
		@DimenRes public static final int y133=0x7f0802cd;
		@DimenRes public static final int y134=0x7f0802ce;
		@DimenRes public static final int y135=0x7f0802cf;
		@DimenRes public static final int y136=0x7f0802d0;
		@DimenRes public static final int y137=0x7f0802d1;
		@DimenRes public static final int y138=0x7f0802d2;
		@DimenRes public static final int y139=0x7f0802d3;
		@DimenRes public static final int y14=0x7f0802d4;
		@DimenRes public static final int y140=0x7f0802d5;
		@DimenRes public static final int y141=0x7f0802d6;
		@DimenRes public static final int y142=0x7f0802d7;
		@DimenRes public static final int y143=0x7f0802d8;
		@DimenRes public static final int y144=0x7f0802d9;
		@DimenRes public static final int y145=0x7f0802da;
		@DimenRes public static final int y146=0x7f0802db;
		@DimenRes public static final int y147=0x7f0802dc;
		@DimenRes public static final int y148=0x7f0802dd;
		@DimenRes public static final int y149=0x7f0802de;
		@DimenRes public static final int y15=0x7f0802df;
		@DimenRes public static final int y150=0x7f0802e0;
		/**
		 * y151 holds the highest ID in this class, 0x7f0802e1. Any field added after it under the
		 * same rule would need the next ID, 0x7f0802e2, to keep the run unbroken.
		 */
		@DimenRes public static final int y151=0x7f0802e1;
	}
}
