// Stand-in for the push-notification SDK's debug manager interface; not the real SDK.
package Z4;

public interface DebugSettings {
}
