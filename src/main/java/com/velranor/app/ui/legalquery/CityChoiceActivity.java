/*
 * Declares a class in the legalquery package with no members.
 */
package com.velranor.app.ui.legalquery;

public class CityChoiceActivity {
}
