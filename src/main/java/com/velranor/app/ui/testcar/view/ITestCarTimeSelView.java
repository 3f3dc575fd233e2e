/*
 * View callback that receives two lists of available time strings.
 */
package com.velranor.app.ui.testcar.view;

import java.util.List;

public interface ITestCarTimeSelView {
    void getAvailableTime(List<String> lm, List<String> la);
}
