// Stand-in for the measurement SDK's config reader; not the real SDK.
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class UploadConfig {
    private final Context context;
    /** Per-app flag values; the engine sets it at start-up. */
    public UploadMetadata metadata;

    UploadConfig(Context context) {
        this.context = context;
    }

    /** True when the manifest sets the meta-data firebase_analytics_collection_deactivated. */
    public boolean isDisabled() {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean("firebase_analytics_collection_deactivated");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app's own value of a boolean flag when appId and metadata give one, else its default. */
    public boolean isEnabled(String appId, ConfigFlag flag) {
        String value = appId == null || metadata == null ? null : metadata.lookup(appId, flag.name);
        return (Boolean) flag.get(value == null ? null : Boolean.valueOf(value));
    }
}
