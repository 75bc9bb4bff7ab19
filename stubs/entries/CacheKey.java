// Stand-in for the item key of RecyclerView's view-info store (a view holder); only its identity is used.
package entries;

public class CacheKey {
}
