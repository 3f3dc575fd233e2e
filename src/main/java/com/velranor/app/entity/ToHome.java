/*
 * Declares an empty public class with no fields or methods.
 */
package com.velranor.app.entity;

public class ToHome {
}
