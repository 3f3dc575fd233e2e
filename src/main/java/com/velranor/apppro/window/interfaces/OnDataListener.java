/*
 * Request callback: the implementer supplies the request parameters as a string map and gets
 * either the data text on success or a message on failure.
 */
package com.velranor.apppro.window.interfaces;

import java.util.Map;

public interface OnDataListener
{
    Map<String, String> requstData();

    void successData(String data);

    void failData(String message);
}
