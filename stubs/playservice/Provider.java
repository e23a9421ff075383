// Stand-in for the Play services' provider.
package playservice;

public interface Provider {
    Object get();
}
