// Stand-in for LitePal (not served by any registry), written for this app: base class of stored models.
package org.litepal.crud;

/** A model whose stored fields live in one table row; {@link #save()} inserts it or updates its row. */
public class LitePalSupport {
    /** Row id once saved or read back, 0 before. */
    transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean save() {
        try {
            return TableMapper.save(this);
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "save failed", e);
            return false;
        }
    }
}
