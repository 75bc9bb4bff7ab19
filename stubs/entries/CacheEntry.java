// Stand-in for RecyclerView's pooled view-info record (flags, pre- and post-layout info).
package entries;

import androidx.core.util.Pools;

import holders.Callback;

public class CacheEntry {
    public static final Pools.SimplePool<CacheEntry> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public Callback preCallback;
    public Callback postCallback;

    public static CacheEntry obtain() {
        CacheEntry entry = POOL.acquire();
        return entry == null ? new CacheEntry() : entry;
    }
}
