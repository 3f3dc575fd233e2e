/*
 * Declares the model side of WindowHomeWhereToContract; the class adds no members.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.supercontract.WindowHomeWhereToContract;

public class WindowHomeWhereToModelImpl implements WindowHomeWhereToContract.Model {
}
