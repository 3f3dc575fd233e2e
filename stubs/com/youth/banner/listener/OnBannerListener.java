// Stand-in for youth banner 1.x OnBannerListener: told which image of a Banner was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
