package listeners;

/** Receives the billing helper's status: "done" once product details are loaded, else "error". */
public interface StatusListener {

    void onStatus(String status);
}
