/*
 * Groups four public string constants used as resource path keys; being static final strings, they
 * are fixed at compile time.
 */
package com.velranor.apppro.window.beans;

public class SuperImageKey {
    //其他地址
    public static final String STARTAD="advert";
    //VIP静态图片
    public static final String VISITOR="resource/image";
    //轮播图测试
    public static final String CAROUSEL="flashView";
    //用户头像
    public static final String USERHEAD="favicon";

}
