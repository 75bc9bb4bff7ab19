// Stand-in for the in-app update library's component; not the real library.
package appupdate;

import java.util.function.Supplier;

import appupdate.ContextHolder;

/** Holds the one update manager of the process. */
public final class SessionComponent {
    public final Supplier<AppComponent> appComponentProvider;

    public SessionComponent(ContextHolder holder) {
        AppComponent manager = new AppComponent(holder.context);
        appComponentProvider = () -> manager;
    }
}
