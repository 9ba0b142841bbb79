/*
 * Picks, from a collection of objects, the first one not reachable from any object in a stream of
 * starting points. It uses an ObjectListWalker built over a new reader from the walker. Each
 * start's collectReachable result is merged into a running reachable value, and covered objects
 * are pruned after every step. The stream stops being consumed once none remain.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevObject;

public class ObjectSelectorImpl implements ObjectSelector {
    private final ObjectWalker walker;

    public ObjectSelectorImpl(ObjectWalker walker) {
        this.walker = walker;
    }

    @Override
    public Optional<RevObject> select(Collection<RevObject> remainingOids,
									  Stream<RevObject> oids) throws IOException {
        try {
            List<RevObject> remaining = new ArrayList<>(remainingOids);
            px1.u3007Ooofmxt reachable = null;
            ObjectListWalker rw = new ObjectListWalker(walker, walker.getObjectReader().newReader(), null);
            for (Iterator<RevObject> it = oids.iterator(); it.hasNext(); ) {
                RevObject oid = it.next();
                // The running value from earlier starts is passed to collectReachable. When
                // present, it is combined with the new result via 〇o0〇o0fmxt before replacing
                // reachable.
                px1.u3007Ooofmxt oreach = rw.collectReachable(Arrays.asList(oid), reachable, true);
                if (reachable != null) oreach = reachable.〇o0〇o0fmxt(oreach);

                reachable = oreach;

                // Objects for which reachable.〇oOfmxt returns true are dropped, and an empty list
                // ends the search with Optional.empty().
                remaining.removeIf(reachable::〇oOfmxt);

                if (remaining.isEmpty()) {
                    return Optional.empty();
                }
            }
            // the first object not reachable from any of the given starting points
            return Optional.of(remaining.get(0));
        } catch (MissingObjectException | IncorrectObjectTypeException e) {
            // Missing or wrongly typed objects become IllegalStateException; other IOExceptions
            // propagate unchanged.
            throw new IllegalStateException(e);
        }
    }
}
