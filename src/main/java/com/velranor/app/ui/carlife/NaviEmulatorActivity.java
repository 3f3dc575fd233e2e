/*
 * Declares an empty subclass of NaviBaseActivity that adds no members or behaviour.
 */
package com.velranor.app.ui.carlife;

public class NaviEmulatorActivity extends NaviBaseActivity {
}
