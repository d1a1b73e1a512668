/*
 * DB request with no argument and no result: the subclass supplies a void dbOperation, the
 * framework method returns null, and the finish callback is a final no-op.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import com.meltavex.mobile.android.network.talk.db.orm.Model;

public abstract class NoArgDBRequest extends DBRequest<Model, Object> {
    public NoArgDBRequest() {
        super(null);
    }

    @Override
    public final Model dbOperation(Object arg) {
        dbOperation();
        return null;
    }

    /**
     * 在数据库中执行的操作
     */
    public abstract void dbOperation();

    @Override
    public final void onDbOperationFinish(Object arg, Model model) {
        
    }
}
