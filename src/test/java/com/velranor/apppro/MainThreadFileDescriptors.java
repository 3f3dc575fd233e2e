package com.velranor.apppro;

import android.graphics.BitmapFactory;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowView;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Before each test's app starts under drawn (native) graphics, loads them (as Robolectric does
 * next) and reads a file descriptor through them on the main thread. That first read looks up
 * Java classes once for the whole JVM; done first on image loaders' threads (xUtils decodes files
 * there, several at once) it can abort the JVM. A device has them long before the app runs.
 */
public class MainThreadFileDescriptors implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (!ShadowView.useRealGraphics()) return;
        DefaultNativeRuntimeLoader.injectAndLoad();
        try (FileInputStream empty = new FileInputStream("/dev/null")) {
            BitmapFactory.decodeFileDescriptor(empty.getFD());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
