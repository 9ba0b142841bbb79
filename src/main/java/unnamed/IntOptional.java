/*
 * Holds an int that may be absent, in the manner of java.util.OptionalInt, as a present flag plus
 * a value, with one shared empty instance. Readers such as orElse, getAsInt and orElseThrow return
 * the value or fall back. Transforming methods pass the value to a callback only when it is
 * present, and otherwise return an empty result of the matching type. Instances never change after
 * construction, so methods that keep the value return this.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntOptional {
    /**
     * Shared by empty() and ofNullable(null), and returned whenever mapInt or filter yields
     * nothing; equals does not rely on this identity.
     */
    private static final IntOptional EMPTY = new IntOptional();

    private final boolean present;

    /**
     * Left at 0 when absent, and both equals and hashCode ignore it in that case.
     */
    private final int value;

    private IntOptional() {
        this.present = false;
        this.value = 0;
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntOptional) {
            IntOptional intOptional = (IntOptional) obj;
            // If both are present, the values are compared; if exactly one is present, they are
            // unequal; if both are absent, they are equal. For example, of(3) equals of(3), but
            // of(0) does not equal empty().
            boolean z = this.present;
            if (z && intOptional.present) {
                if (this.value == intOptional.value) {
                    return true;
                }
                return false;
            } else if (z != intOptional.present) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public int getAsInt() {
        if (this.present) {
            return this.value;
        }
        throw new NoSuchElementException("No value present");
    }

    @Override
    public int hashCode() {
        // of(0) and empty() both hash to 0 but are not equal, which the hashCode contract permits.
        if (this.present) {
            return this.value;
        }
        return 0;
    }

    public boolean isEmpty() {
        return !this.present;
    }

    public boolean isPresent() {
        return this.present;
    }

    @Override
    public String toString() {
        if (this.present) {
            return String.format("OptionalInt[%s]", Integer.valueOf(this.value));
        }
        return "OptionalInt.empty";
    }

    private IntOptional(int i) {
        this.present = true;
        this.value = i;
    }

    public static IntOptional of(int i) {
        return new IntOptional(i);
    }

    public static IntOptional ofNullable(Integer num) {
        return num == null ? EMPTY : new IntOptional(num.intValue());
    }

    public IntOptional ifEmpty(Runnable runnable) {
        if (!isPresent()) {
            runnable.run();
        }
        return this;
    }

    public IntOptional mapInt(IntIdentity intIdentity) {
        if (!isPresent()) {
            return empty();
        }
        // The callback runs only when a value is present, and its result is wrapped by of().
        return of(intIdentity.apply(this.value));
    }

    public <R> R transform(Function5<IntOptional, R> function5) {
        // Unlike the other mappers, this passes the optional itself to the function, even when it
        // is empty, after a Checks.requireNonNull on the function.
        Checks.requireNonNull(function5);
        return function5.apply(this);
    }

    public int orElseGet(FallbackIntSupplier fallbackIntSupplier) {
        return this.present ? this.value : fallbackIntSupplier.getAsInt();
    }

    public IntStream2 toOptionalLong() {
        if (!isPresent()) {
            return IntStream2.empty();
        }
        return IntStream2.of(this.value);
    }

    public ObjectOptional mapToObject(IntObjectMapper intObjectMapper) {
        if (!isPresent()) {
            return ObjectOptional.empty();
        }
        return ObjectOptional.of(intObjectMapper.apply(this.value));
    }

    public DoubleOptional toOptionalDouble(IntDoubleMapper intDoubleMapper) {
        if (!isPresent()) {
            return DoubleOptional.empty();
        }
        return DoubleOptional.of(intDoubleMapper.apply(this.value));
    }

    public IntOptional filterNot(IndexPredicate indexPredicate) {
        // Delegates to filter with the predicate wrapped by IndexPredicate.Util.negate, so an
        // empty optional stays empty.
        return filter(IndexPredicate.Util.negate(indexPredicate));
    }

    public <U> ApiResponse<U> map(IntMapFunction<U> intMapFunction) {
        if (!isPresent()) {
            return ApiResponse.empty();
        }
        return ApiResponse.of(intMapFunction.apply(this.value));
    }

    /**
     * A present value returns at once, and the supplier is neither checked nor called. When empty,
     * both the supplier and its result go through Checks.requireNonNull.
     */
    public IntOptional or(Lazy2<IntOptional> lazy2) {
        if (isPresent()) {
            return this;
        }
        Checks.requireNonNull(lazy2);
        return Checks.requireNonNull(lazy2.get());
    }

    public int orElse(int i) {
        return this.present ? this.value : i;
    }

    public int orElseThrowInt() {
        return getAsInt();
    }

    public IntOptional peek(IntBuilder intBuilder) {
        ifPresent(intBuilder);
        return this;
    }

    public IntOptional filter(IndexPredicate indexPredicate) {
        if (!isPresent()) {
            return this;
        }
        // Returns this rather than a copy when the value passes, since the instance cannot change.
        return indexPredicate.test(this.value) ? this : empty();
    }

    public void ifPresent(IntBuilder intBuilder) {
        if (this.present) {
            intBuilder.accept(this.value);
        }
    }

    /**
     * The supplier is called only when empty, and the throwable it returns is thrown unchanged;
     * the type parameter X lets callers declare a checked exception type.
     */
    public <X extends Throwable> int orElseThrow(Lazy2<X> lazy2) throws X {
        if (this.present) {
            return this.value;
        }
        throw lazy2.get();
    }

    public void ifPresentOrElse(IntBuilder intBuilder, Runnable runnable) {
        if (this.present) {
            intBuilder.accept(this.value);
        } else {
            runnable.run();
        }
    }
}
