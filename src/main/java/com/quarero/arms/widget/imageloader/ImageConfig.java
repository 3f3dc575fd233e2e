package com.quarero.arms.widget.imageloader;

/**
 * What a BaseImageLoaderStrategy is asked to load; each strategy extends it with its own options.
 */
public class ImageConfig {
}
