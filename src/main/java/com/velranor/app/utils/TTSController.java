/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.velranor.app.utils;

public class TTSController {
}
