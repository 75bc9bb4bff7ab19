package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the Controller screen (layout 2131558428), in the argument order of
 * Controller.onCreate.
 */
public final class hj {
    public final ConstraintLayout root;
    /** Advanced section: a arrow, b panel, c shimmer, d header. */
    public final View a, b, c, d;
    /** Normal section: e arrow, f panel, g shimmer, h header. */
    public final View e, f, g, h;
    /** i info list, j root, k normal button, l settings list, m debug panel. */
    public final View i, j, k, l, m;
    /** n advanced button, o advanced file list, p info shimmer. */
    public final View n, o, p;

    public hj(ConstraintLayout root, View a, View b, View c, View d, View e, View f, View g, View h,
              View i, View j, View k, View l, View m, View n, View o, View p) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
