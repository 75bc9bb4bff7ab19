package tasks;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;

import com.syvito.gfx.tool.views.activity.Controller;

/**
 * Started by ActionRunnable(5) once a network is up: checks that the network offers internet
 * access.
 */
public final class NetworkTask extends AsyncTask<Void, Void, Boolean> {
    @Override
    protected Boolean doInBackground(Void... params) {
        ConnectivityManager manager = Controller.instance.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
