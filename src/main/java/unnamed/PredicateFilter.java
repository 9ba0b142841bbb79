/*
 * Adapts a Predicate2 to AdFilter: a candidate matches only when a predicate is set and its test
 * returns true.
 */
package unnamed;

public class PredicateFilter extends AdFilter {
    private final Predicate2 predicate;

    public PredicateFilter(Predicate2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean matches(Candidate candidate) {
        return predicate != null && predicate.test(candidate);
    }

    public interface Predicate2 {
        boolean test(Candidate candidate);
    }
}
