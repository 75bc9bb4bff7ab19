// Stand-in for the measurement SDK's named config flag; not the real SDK.
package measurement;

public class ConfigFlag {
    public final String name;
    private final Object defaultValue;

    ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The override when one is given, otherwise the default value. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
