// Stand-in for LitePal 3.x (not served by any registry): the query built by LitePal.where(...).
package org.litepal;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, LitePal.whereClause(conditions), LitePal.whereArgs(conditions), null);
    }
}
