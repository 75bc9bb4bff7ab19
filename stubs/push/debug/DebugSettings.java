// Stand-in for the push-notification SDK's debug manager interface; not the real SDK.
package push.debug;

public interface DebugSettings {
}
