// Stand-in for RecyclerView's item-animator holder info, stored in a CacheEntry.
package holders;

public class Callback {
}
