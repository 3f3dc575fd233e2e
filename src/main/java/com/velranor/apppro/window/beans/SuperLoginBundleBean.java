/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.velranor.apppro.window.beans;

public class SuperLoginBundleBean {
}
