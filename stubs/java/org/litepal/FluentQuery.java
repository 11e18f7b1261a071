// Stand-in for LitePal (not served by any registry), written for this app: a chained query on one table.
package org.litepal;

import org.litepal.crud.TableMapper;
import org.litepal.crud.async.FindExecutor;

import java.util.List;
import java.util.concurrent.Callable;

public class FluentQuery {
    String[] conditions;
    String order;
    Integer limit;
    Integer offset;

    /** conditions[0] is the where clause with '?' marks, the rest are its values. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return TableMapper.find(modelClass, conditions, order, limit, offset);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = TableMapper.find(modelClass, conditions, order, 1, offset);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> FindExecutor<T> findFirstAsync(final Class<T> modelClass) {
        return new FindExecutor<>(new Callable<T>() {
            @Override
            public T call() {
                return findFirst(modelClass);
            }
        });
    }

    public int count(Class<?> modelClass) {
        return TableMapper.count(modelClass, conditions);
    }
}
