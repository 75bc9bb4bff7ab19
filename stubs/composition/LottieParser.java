// Stand-in for Lottie's composition factory under the name the code uses; hands on to the served
// com.airbnb.lottie.LottieCompositionFactory.
package composition;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class LottieParser {
    public static CompositionResult fromJsonStream(InputStream stream, String cacheKey) {
        return new CompositionResult(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    // Lottie 5.2.0 reads zip images without a context.
    public static CompositionResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return new CompositionResult(LottieCompositionFactory.fromZipStreamSync(stream, cacheKey));
    }
}
