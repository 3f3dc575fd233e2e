// Stand-in for Android-PickerView 3.x IPickerViewData: an option item that gives the text a picker shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
