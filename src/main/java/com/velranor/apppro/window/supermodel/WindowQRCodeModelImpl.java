/*
 * Model class for the QR code contract, declaring no members of its own.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.supercontract.WindowQRCodeContract;

public class WindowQRCodeModelImpl implements WindowQRCodeContract.Model {
}
