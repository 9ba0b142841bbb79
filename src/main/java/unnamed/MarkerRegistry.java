/*
 * Caches slf4j markers by name in a concurrent map, so each name gives one shared instance across
 * threads. Detached markers are created fresh and never stored. After a name is removed, its next
 * lookup creates a new, distinct marker.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Marker;
import org.slf4j.helpers.BasicMarker;

public class MarkerRegistry implements MarkerProvider {

    private final ConcurrentMap<String, Marker> markers = new ConcurrentHashMap<String, Marker>();

    @Override
    public Marker getMarker(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Marker name cannot be null");
        }

        Marker marker = markers.get(name);
        if (marker == null) {
            marker = new BasicMarker(name);
            // Two threads may both miss the get; putIfAbsent keeps only the first stored marker,
            // and the losing thread returns that one instead of its own.
            Marker oldMarker = markers.putIfAbsent(name, marker);
            marker = oldMarker == null ? marker : oldMarker;
        }
        return marker;
    }

    @Override
    public Marker getDetachedMarker(String name) {
        // Not registered, so exists stays false and repeated calls give different objects.
        return new BasicMarker(name);
    }

    @Override
    public boolean exists(String name) {
        if (name == null) {
            return false;
        }
        return markers.containsKey(name);
    }

    @Override
    public boolean detachMarker(String name) {
        if (name == null) {
            return false;
        }
        // True only if a marker was present and has now been removed.
        return markers.remove(name) != null;
    }
}
