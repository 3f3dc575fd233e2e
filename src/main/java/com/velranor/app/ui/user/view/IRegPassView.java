/*
 * Receives registration results as a map keyed by code and, optionally, disCount.
 */
package com.velranor.app.ui.user.view;

import java.util.Map;

public interface IRegPassView {
    void getRegResult(Map<String, String> map);
}
