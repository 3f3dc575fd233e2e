// Stand-in for Boxing's IBoxingCallback: told whether an image was shown.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {

    void onSuccess();

    void onFail(Throwable t);
}
