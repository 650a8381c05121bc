// Stand-in for the unserved WebSync client library: a callback taking one argument.
package fm;

public abstract class SingleAction<T> {

    public void invoke(T p) {
    }
}
