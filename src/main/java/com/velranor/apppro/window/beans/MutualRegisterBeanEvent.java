/*
 * Empty class; only its type matters to the code that receives it.
 */
package com.velranor.apppro.window.beans;

public class MutualRegisterBeanEvent {
    //注册成功的时候，注销其他页面
}
