// Stand-in for the ads SDK's internal future callback (success / failure of a pending result).
package callbacks;

public interface ResultListener {
    void i(Object event);

    void v(Throwable error);
}
