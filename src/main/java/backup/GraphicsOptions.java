package backup;

/**
 * The options of the twelve settings. The position of the chosen option is what
 * SettingsAdapter stores: frame rate 0..9 (Controller.frameRate), sound quality and water
 * quality as the numbers written to UserSettings.ini, shadows 0..1, details 0..2,
 * anti-aliasing 0..2; the render quality is stored by name, "Default" meaning no file.
 */
public final class GraphicsOptions {
    public static final String[] resolutions = {"Default", "720p", "1080p", "1440p"};
    public static final String[] frameRates = {"Default", "20 FPS", "25 FPS", "30 FPS", "40 FPS",
            "45 FPS", "50 FPS", "60 FPS", "90 FPS", "120 FPS"};
    public static final String[] graphicsQualities = {"Smooth", "Balanced", "HD", "HDR", "Ultra HD"};
    public static final String[] styles = {"Classic", "Colorful", "Realistic", "Soft", "Movie"};
    public static final String[] soundQualities = {"Low", "Medium", "High"};
    public static final String[] waterQualities = {"Disabled", "Enabled"};
    public static final String[] shadows = {"Disabled", "Enabled"};
    public static final String[] details = {"Low", "Medium", "High"};
    public static final String[] antiAliasing = {"Off", "2x", "4x"};
    public static final String[] renderQualities = {"Default", "Low", "Medium", "High"};
    public static final String[] textureQualities = {"Low", "Medium", "High"};
    public static final String[] effectQualities = {"Low", "Medium", "High"};
}
