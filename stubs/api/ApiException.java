// Stand-in for Play services' ApiException under this name; not the real library.
package api;

import com.google.android.gms.common.api.Status;

public class ApiException extends com.google.android.gms.common.api.ApiException {
    public ApiException(Status status) {
        super(status);
    }
}
