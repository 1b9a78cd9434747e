// Stand-in for Firebase's Deferred.whenAvailable (renamed; Firebase is not served here).
package ra;

public interface ServiceRegistrar {
    void register(Object listener);
}
