/*
 * Gives each thread the pool name plus a number from a shared counter, counting up from 1, and
 * marks it daemon so idle pool threads do not keep the process from exiting.
 */
package com.velranor.apppro.window.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads named after the pool, e.g. "jmchome-1".
 */
public class SuperThreadFactory implements ThreadFactory {

    private final String name;
    private final AtomicInteger count = new AtomicInteger(1);

    public SuperThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
