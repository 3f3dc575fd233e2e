package com.quarero.jmc.core.model.api.cache;

/**
 * 通用缓存: the cache providers of the module's models.
 */
public interface CommonCache {
}
