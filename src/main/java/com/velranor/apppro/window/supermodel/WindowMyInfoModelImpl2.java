/*
 * Model class for the second my-info contract, declaring no members of its own.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.supercontract.WindowMyInfoContract2;

public class WindowMyInfoModelImpl2 implements WindowMyInfoContract2.Model {
}
