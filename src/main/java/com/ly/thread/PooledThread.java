/*
 * Daemon thread that runs one task at a given priority.
 */
package com.ly.thread;

/**
 * ThreadPool 启动的后台线程
 */
public class PooledThread extends Thread {

    public PooledThread(Runnable task, int priority) {
        super(task, "PooledThread");
        setPriority(priority);
        setDaemon(true);
    }
}
