/*
 * Creates prePareExecutor threads one step below normal thread priority.
 */
package com.meltavex.rrquiz.util.img.recycling;

import java.util.concurrent.ThreadFactory;

final class PrePareThreadFactory implements ThreadFactory
{
    public Thread newThread(Runnable r)
    {
        Thread thr = new Thread(r);
        thr.setPriority(Thread.NORM_PRIORITY - 1);
        return thr;
    }
}
