package components;

/**
 * The source RemoteConfigHandler can be built for. Its Listener is a marker type with no methods;
 * RemoteConfigHandler implements it.
 */
public final class EventSource {

    public interface Listener {
    }
}
