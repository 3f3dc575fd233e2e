/*
 * Marker view interface for the function screen; it declares no methods.
 */
package com.velranor.app.ui.main.iview;

public interface IFunctionView {
}
