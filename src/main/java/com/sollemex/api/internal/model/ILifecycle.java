package com.sollemex.api.internal.model;

import android.os.Bundle;

/**
 * The host's lifecycle, handed on to the map's layers.
 */
public interface ILifecycle {
    void onCreate(Bundle bundle);

    void onResume();

    void onPause();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(Bundle bundle);
}
