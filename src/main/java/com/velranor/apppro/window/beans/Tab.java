/*
 * Five tab positions, each tied to an index from 0 to 4.
 */
package com.velranor.apppro.window.beans;

public enum Tab {
    FIRST(0), SECOND(1), THIRD(2), FOURTH(3), FIFTH(4);

    private int value;

    Tab(int value) {

        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps an index back to its constant with a switch; any value outside 0 to 4 returns null, so
     * getEnum(5) gives null.
     */
    public static Tab getEnum(int i) {
        switch (i) {
            case 0:
                return FIRST;
            case 1:
                return SECOND;
            case 2:
                return THIRD;
            case 3:
                return FOURTH;
            case 4:
                return FIFTH;
            default:
                return null;
        }
    }
}
