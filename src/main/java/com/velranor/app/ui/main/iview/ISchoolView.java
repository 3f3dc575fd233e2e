/*
 * Empty class in the view package; it declares no members.
 */
package com.velranor.app.ui.main.iview;

public class ISchoolView {
}
