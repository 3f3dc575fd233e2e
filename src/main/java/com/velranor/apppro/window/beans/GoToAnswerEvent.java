/*
 * Empty class with no state; every instance means the same thing.
 */
package com.velranor.apppro.window.beans;

public class GoToAnswerEvent {
}
