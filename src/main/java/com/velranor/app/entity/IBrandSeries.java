/*
 * Lets different types be handled alike through a single getName call.
 */
package com.velranor.app.entity;

public interface IBrandSeries {
    String getName();
}
