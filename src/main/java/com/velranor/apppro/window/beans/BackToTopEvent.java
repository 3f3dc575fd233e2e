/*
 * Empty marker type with no fields, so only its class carries meaning.
 */
package com.velranor.apppro.window.beans;

public class BackToTopEvent {
    //回到首屏
}
