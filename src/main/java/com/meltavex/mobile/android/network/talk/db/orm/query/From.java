package com.meltavex.mobile.android.network.talk.db.orm.query;

import com.meltavex.mobile.android.network.talk.db.orm.ActiveAndroid;
import com.meltavex.mobile.android.network.talk.db.orm.Model;

import java.util.List;

/**
 * SELECT * FROM the model's table, with an optional where clause, order, limit and offset.
 */
public final class From<T extends Model> {
    private final Class<T> mType;
    private String mWhere;
    private Object[] mArgs;
    private String mOrderBy;
    private String mLimit;
    private String mOffset;

    From(Class<T> type) {
        mType = type;
    }

    public From<T> where(String where, Object... args) {
        mWhere = where;
        mArgs = args;
        return this;
    }

    public From<T> orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From<T> limit(int limit) {
        mLimit = String.valueOf(limit);
        return this;
    }

    public From<T> offset(int offset) {
        mOffset = String.valueOf(offset);
        return this;
    }

    public List<T> execute() {
        StringBuilder sql = new StringBuilder("SELECT * FROM ")
                .append(Model.TableInfo.get(mType).mName);
        if (mWhere != null) {
            sql.append(" WHERE ").append(mWhere);
        }
        if (mOrderBy != null) {
            sql.append(" ORDER BY ").append(mOrderBy);
        }
        if (mLimit != null) {
            sql.append(" LIMIT ").append(mLimit);
        }
        if (mOffset != null) {
            sql.append(" OFFSET ").append(mOffset);
        }
        return Model.fromCursor(mType, ActiveAndroid.getDatabase().rawQuery(sql.toString(),
                Model.toSqlStringArgs(mArgs)));
    }

    public T executeSingle() {
        mLimit = "1";
        List<T> list = execute();
        return list.isEmpty() ? null : list.get(0);
    }
}
