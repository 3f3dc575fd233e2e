/*
 * Carries a message string given at construction; the three static codes are shared constants and
 * are not stored in each event.
 */
package com.velranor.apppro.window.beans;

public class SuperRegistEvent {

    public String Message;
    public static final int reSuccess=1001;
    public static final int reFail=1002;
    public static final int reBack=1003;

    public SuperRegistEvent(String message){
        Message=message;
    }
}
