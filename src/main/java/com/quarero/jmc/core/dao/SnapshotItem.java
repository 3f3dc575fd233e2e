package com.quarero.jmc.core.dao;

/**
 * An entry of the snapshot list that SnapshotDb holds for a screen.
 */
public class SnapshotItem {
}
