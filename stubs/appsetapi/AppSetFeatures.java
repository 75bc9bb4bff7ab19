// Stand-in for the App Set API's feature list; not the real library.
package appsetapi;

import services.Feature;

public final class AppSetFeatures {
    public static final Feature appSetId = new Feature("app_set_id", 1);
}
