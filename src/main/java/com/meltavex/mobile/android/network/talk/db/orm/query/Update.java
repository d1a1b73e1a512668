/*
 * Builds and runs one SQL UPDATE on a model's table: set and where each store a clause with its
 * arguments, and execute joins them, converts every argument with Model.toSqlArg and runs the
 * statement on the shared database.
 */
package com.meltavex.mobile.android.network.talk.db.orm.query;

import com.meltavex.mobile.android.network.talk.db.orm.ActiveAndroid;
import com.meltavex.mobile.android.network.talk.db.orm.Model;

/**
 * UPDATE table SET set WHERE where; the arguments of both parts are bound in order.
 */
public final class Update {
    private final Class<? extends Model> mType;
    private String mSet;
    /**
     * Empty by default, so a part that is never given adds no arguments.
     */
    private Object[] mSetArgs = new Object[0];
    private String mWhere;
    private Object[] mWhereArgs = new Object[0];

    public Update(Class<? extends Model> type) {
        mType = type;
    }

    public Update set(String set, Object... args) {
        mSet = set;
        mSetArgs = args;
        return this;
    }

    public Update where(String where, Object... args) {
        mWhere = where;
        mWhereArgs = args;
        return this;
    }

    public void execute() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(Model.TableInfo.get(mType).mName)
                .append(" SET ").append(mSet);
        // Without where() the statement updates every row of the table.
        if (mWhere != null) {
            sql.append(" WHERE ").append(mWhere);
        }
        // Set arguments come first because their placeholders precede the WHERE ones; set("a = ?",
        // 1).where("id = ?", 5) gives args [1, 5].
        Object[] args = new Object[mSetArgs.length + mWhereArgs.length];
        for (int i = 0; i < mSetArgs.length; i++) {
            args[i] = Model.toSqlArg(mSetArgs[i]);
        }
        for (int i = 0; i < mWhereArgs.length; i++) {
            args[mSetArgs.length + i] = Model.toSqlArg(mWhereArgs[i]);
        }
        ActiveAndroid.getDatabase().execSQL(sql.toString(), args);
    }
}
