/*
 * Event holder with one public integer code, assigned after construction.
 */
package com.velranor.apppro.window.supermodel.beans;

public class MutualLoginBeansEvent {
    public int code;

    public MutualLoginBeansEvent() {
    }
}
