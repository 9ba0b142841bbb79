/*
 * Holds an int and an object as an immutable pair compared by value. equals needs the same runtime
 * class, equal ints, and second values that are both null or equal by equals. hashCode combines
 * both with multiplier 97 so that equal pairs hash alike.
 */
package unnamed;

/**
 * Contains an integer value and a second value of type {@code T}.
 *
 */
public final class IntPair<T> {

    private final int first;
    private final T second;
    
    public IntPair(int first, T second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public T getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final IntPair other = (IntPair) obj;
        if (this.first != other.first)
            return false;
        // The reference check first covers a shared instance and both-null, so equals is called
        // only on a non-null second.
        if (this.second != other.second && (this.second == null || !this.second.equals(other.second)))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For first 3 and a null second the result is 97 * (97 * 7 + 3) = 66154.
        hash = 97 * hash + this.first;
        hash = 97 * hash + (this.second != null ? this.second.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "IntPair[" + first + ", " + second + "]";
    }    
}
