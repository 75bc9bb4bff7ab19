// Stand-in for the in-app update library's OnSuccessListener; not the real library.
package appupdate;

public interface EventListener {
    void onEvent(Object result);
}
