// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.Selector: a WHERE clause over an entity's table, its values kept apart as SQL parameters.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike xUtils 2's Selector, this stub has no or(), orderBy() or limit(), so it can only join
 * conditions with AND.
 */
public class Selector {

    private final Class<?> entityType;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        where.setLength(0);
        args.clear();
        append(columnName, op, value);
        return this;
    }

    public Selector and(String columnName, String op, Object value) {
        where.append(where.length() == 0 ? "" : " AND ");
        append(columnName, op, value);
        return this;
    }

    private void append(String columnName, String op, Object value) {
        if (value == null) {
            where.append('"').append(columnName).append('"').append("!=".equals(op) || "<>".equals(op) ? " IS NOT NULL" : " IS NULL");
            return;
        }
        where.append('"').append(columnName).append("\" ").append(op).append(" ?");
        args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The WHERE clause without the keyword, or "" when there is none. */
    public String getWhere() {
        return where.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
