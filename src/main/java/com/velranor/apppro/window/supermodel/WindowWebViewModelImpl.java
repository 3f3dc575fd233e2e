/*
 * Model class for the web view contract, declaring no members of its own.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.supercontract.WindowWebViewContract;

public class WindowWebViewModelImpl implements WindowWebViewContract.Model {
}
