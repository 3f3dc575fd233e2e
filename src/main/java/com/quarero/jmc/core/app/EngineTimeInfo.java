/*
 * Holds a single time string in the public field time.
 */
package com.quarero.jmc.core.app;

public class EngineTimeInfo {

    public String time;

    public EngineTimeInfo(String s) {
        this.time = s;
    }
}
