/*
 * Single shared starter that runs each task on its own new daemon PooledThread; threads are
 * neither reused nor queued.
 */
package com.ly.thread;

/**
 * 在后台线程执行任务
 */
public class ThreadPool {

    private static final ThreadPool instance = new ThreadPool();

    public static ThreadPool getInstance() {
        return instance;
    }

    /**
     * 以给定的线程优先级(Thread.MIN_PRIORITY..Thread.MAX_PRIORITY)在新的后台线程中执行 task
     *
     * @return 执行 task 的线程
     */
    public PooledThread start(Runnable task, int priority) {
        PooledThread thread = new PooledThread(task, priority);
        thread.start();
        return thread;
    }
}
