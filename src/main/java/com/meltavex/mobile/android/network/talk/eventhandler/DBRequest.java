/*
 * Holds the argument for one database job: DBEvent passes getArg() to dbOperation on the event
 * thread, wraps the call in a transaction when needTransaction returns true, then hands the result
 * to onDbOperationFinish.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

public abstract class DBRequest<MODEL, ARG> {
    final ARG kArg;

    public DBRequest(ARG arg) {
        kArg = arg;
    }

    /**
     * 执行db操作, 在回调的时候会在异步线程, 注意不要访问UI相关操作
     */
    public abstract MODEL dbOperation(ARG arg);

    /**
     * 获得传入的参数
     */
    public ARG getArg() {
        return kArg;
    }

    /**
     * db是否需要transaction
     */
    public boolean needTransaction() {
        // Defaults to no transaction; a subclass overrides this to get one.
        return false;
    }

    /**
     * 在执行DB操作之后
     * 
     * @param model
     *            dbOperation执行后返回的结果
     */
    public abstract void onDbOperationFinish(ARG arg, MODEL model);
}
