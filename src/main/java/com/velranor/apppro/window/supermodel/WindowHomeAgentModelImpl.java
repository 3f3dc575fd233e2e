/*
 * Declares the model side of WindowHomeAgentContract; the class adds no members.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.supercontract.WindowHomeAgentContract;

public class WindowHomeAgentModelImpl implements WindowHomeAgentContract.Model {
}
