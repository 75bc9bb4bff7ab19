// Stand-in for a font/resource request result (FontsContractCompat's TypefaceResult role):
// resultCode 0 means value holds the result.
package results;

public class EventResult {
    public Object value;
    public int resultCode;
}
