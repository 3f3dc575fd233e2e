/*
 * Loading-indicator hooks: one shows a message and the other cancels the indicator.
 */
package com.velranor.apppro.window.interfaces;

public interface SuperLoadingInterface
{
    void loadingMessage(String message);

    void loadingCancel();
}
