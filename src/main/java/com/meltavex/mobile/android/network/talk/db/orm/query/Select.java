/*
 * Entry point of a query: from(type) starts a From query over that model class.
 */
package com.meltavex.mobile.android.network.talk.db.orm.query;

import com.meltavex.mobile.android.network.talk.db.orm.Model;

public final class Select {
    public <T extends Model> From<T> from(Class<T> type) {
        return new From<T>(type);
    }
}
