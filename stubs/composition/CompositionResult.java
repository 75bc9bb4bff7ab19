// Stand-in for Lottie's LottieResult<LottieComposition> under the name the code uses.
package composition;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

public final class CompositionResult {
    public final LottieComposition value;

    CompositionResult(LottieResult<LottieComposition> result) {
        value = result.getValue();
    }
}
