/*
 * Holds the night-mode check for SystemBarStyle: uiMode is masked with UI_MODE_NIGHT_MASK and
 * compared to UI_MODE_NIGHT_YES, so an undefined night mode counts as light.
 */
package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyles {

    /** Whether the resources' configuration is in night mode. */
    public static final Function1<Resources, Boolean> detectDarkMode = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
