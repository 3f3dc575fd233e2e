/*
 * Empty class; it declares no fields, methods or interfaces.
 */
package com.velranor.apppro.window.beans;

public class WindowLoginBean{
}
