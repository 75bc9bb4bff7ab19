// Stand-in for the ads SDK's (ExoPlayer) media source event listener; not the real SDK.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Load events of one media period: index is the window index, key the media period id. */
public interface XI {
    /** A load started. */
    void h(int index, TI key, LI loadInfo, QI requestInfo);

    /** A load completed. */
    void b(int index, TI key, LI loadInfo, QI requestInfo);

    /** A load was canceled. */
    void f(int index, TI key, LI loadInfo, QI requestInfo);

    /** The downstream format changed. */
    void d(int index, TI key, QI requestInfo);

    void j(int index, TI key, LI loadInfo, QI requestInfo, IOException exception, boolean canceled);
}
