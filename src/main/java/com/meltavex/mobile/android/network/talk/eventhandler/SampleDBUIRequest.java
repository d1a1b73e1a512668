/*
 * Argument-free DB request: dbOperation() runs on the event thread, then onDbOperationFinishInUI()
 * runs on the main thread via DBInUiRequest's post; the argument is null and the result returned
 * here is null.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

public abstract class SampleDBUIRequest extends
        DBInUiRequest<Object, Object> {

    public SampleDBUIRequest() {
        super(null);
    }

    @Override
    public Object dbOperation(Object arg) {
        dbOperation();
        return null;
    }

    /**
     * 在数据库中执行的操作 在异步线程运行
     */
    public abstract void dbOperation();

    @Override
    public void onDbOperationFinishInUI(Object arg, Object model) {
        onDbOperationFinishInUI();
    }

    /**
     * 在UI线程中回调
     */
    public abstract void onDbOperationFinishInUI();
}
