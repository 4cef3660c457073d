/*
 * Adapter that implements two interfaces by forwarding each call, with the stored source, to a
 * static method on that source's class.
 */
package unnamed;

public final class ProviderDelegate implements com.my.target.cj, com.my.target.ri.c {

    public final com.my.target.z7 source;

    public ProviderDelegate(com.my.target.z7 provider) {
        source = provider;
    }

    @Override
    public void a() {
        com.my.target.z7.g(source);
    }

    @Override
    public Object get() {

        return com.my.target.z7.c(source);
    }
}
