// Stand-in for the measurement SDK's Gservices value cache; not the real SDK.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Its reader (ResourceHandler.getGservicesValue) fills and clears it under its lock. */
public class D1_2 {
    /** Set when the provider reports a change: the next read clears the cache. */
    public final AtomicBoolean a = new AtomicBoolean();
    /** String values by name; null until first read. */
    public HashMap<String, String> b;
    /** Parsed boolean, int, long and float values by name. */
    public final HashMap<String, Boolean> c = new HashMap<>();
    public final HashMap<String, Integer> d = new HashMap<>();
    public final HashMap<String, Long> e = new HashMap<>();
    public final HashMap<String, Float> f = new HashMap<>();
    /** Generation token: replaced on every clear so stale reads are not stored. */
    public Object g;
    /** True once the prefixed values have been loaded in bulk. */
    public boolean h;
    /** Name prefixes loaded in bulk on first read. */
    public String[] i = new String[0];
    public final m2_2 j = new m2_2(0);
}
