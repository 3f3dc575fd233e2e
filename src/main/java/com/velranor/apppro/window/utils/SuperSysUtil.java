/*
 * Declares an empty utility class with no members.
 */
package com.velranor.apppro.window.utils;

public class SuperSysUtil {
}
