package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.supercontract.WindowLoveCarManageContract;

/**
 * Declares the model side of WindowLoveCarManageContract; the class adds no members.
 */
public class WindowLoveCarManageModelImpl implements WindowLoveCarManageContract.Model {
}
