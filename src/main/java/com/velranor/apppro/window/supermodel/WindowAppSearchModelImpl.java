/*
 * Declares the model side of WindowAppSearchContract; the class adds no members.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.supercontract.WindowAppSearchContract;

public class WindowAppSearchModelImpl implements WindowAppSearchContract.Model {
}
