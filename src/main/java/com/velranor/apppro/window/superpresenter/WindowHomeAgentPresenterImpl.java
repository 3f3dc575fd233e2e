/*
 * Presenter type for the home agent screen, declaring no fields or methods.
 */
package com.velranor.apppro.window.superpresenter;

import com.velranor.apppro.window.supercontract.WindowHomeAgentContract;

public class WindowHomeAgentPresenterImpl implements WindowHomeAgentContract.Presenter {
}
