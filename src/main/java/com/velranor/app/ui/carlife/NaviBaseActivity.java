/*
 * Declares an empty class with no members that NaviEmulatorActivity subclasses.
 */
package com.velranor.app.ui.carlife;

public class NaviBaseActivity {
}
