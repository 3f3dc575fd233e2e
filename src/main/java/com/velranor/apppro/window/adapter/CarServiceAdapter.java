package com.velranor.apppro.window.adapter;

/**
 * The adapter field of BasicInfoFragment's service list; the fragment declares it but does not
 * use it yet.
 */
public class CarServiceAdapter {
}
