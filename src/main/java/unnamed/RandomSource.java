/*
 * Builds int, long and double streams from suppliers that each fetch the one wrapped Random
 * through unwrapRandom at every draw, so all streams from an instance share and advance the same
 * generator. Range variants reject origin >= bound and produce values in [origin, bound). Sized
 * variants reject negative sizes, return an empty stream for zero, and otherwise limit the
 * matching unsized stream.
 */
package unnamed;

import java.util.Random;

public final class RandomSource {

  private final Random random;

  public RandomSource(Random random) {
    this.random = random;
  }

  public RandomSource() {
    this.random = new Random();
  }

  /**
   * Instances built with the same seed produce the same draws, since a seeded Random is
   * deterministic.
   */
  public RandomSource(long seed) {
    this.random = new Random(seed);
  }

  public Random getRandom() {
    return random;
  }

  public IntStream2 ints() {
    return IntStream2.generate(
        new FallbackIntSupplier() {
          @Override
          public int getAsInt() {
            return unwrapRandom(RandomSource.this).nextInt();
          }
        });
  }

  public IntStream2 intsSize(long streamSize) {
    if (streamSize < 0) throw new IllegalArgumentException();
    if (streamSize == 0) return IntStream2.empty();
    return ints().limit(streamSize);
  }

  public IntStream2 intsRange(int origin, int bound) {
    if (origin >= bound) throw new IllegalArgumentException();
    return IntStream2.generate(
        new FallbackIntSupplier() {
          private final int range = bound - origin;

          @Override
          public int getAsInt() {
            // range overflowed: draw until a value falls inside the bounds
            if (range < 0) {
              // If origin is -2_000_000_000 and bound is 2_000_000_000, the span exceeds the int
              // range and wraps negative; a full-range nextInt then lands inside about 93% of the
              // time.
              while (true) {
                int i = unwrapRandom(RandomSource.this).nextInt();
                if (origin <= i && i < bound) return i;
              }
            } else {
              // nextInt(range) yields [0, range); for origin 5 and bound 8 that is 0..2, giving
              // 5..7.
              return origin + unwrapRandom(RandomSource.this).nextInt(range);
            }
          }
        });
  }

  public IntStream2 intsSizeRange(long streamSize, int origin, int bound) {
    if (streamSize < 0) throw new IllegalArgumentException();
    // A zero size returns before intsRange runs, so invalid bounds raise no exception here; the
    // long and double variants behave the same.
    if (streamSize == 0) return IntStream2.empty();
    return intsRange(origin, bound).limit(streamSize);
  }

  public LongStream2 longs() {
    return LongStream2.generate(new LongSupplier2() {
        @Override
        public long getAsLong() {
          return unwrapRandom(RandomSource.this).nextLong();
        }
    });
  }

  public LongStream2 longsSize(long streamSize) {
    if (streamSize < 0) throw new IllegalArgumentException();
    if (streamSize == 0) return LongStream2.empty();
    return longs().limit(streamSize);
  }

  public LongStream2 longsRange(long origin, long bound) {
    if (origin >= bound) throw new IllegalArgumentException();
    return LongStream2.generate(new LongSupplier2() {
      private final long range = bound - origin;
      // For a power-of-two range the mask has exactly its low bits set, so range & mask is 0.
      private final long mask = range - 1;

      @Override
      public long getAsLong() {
        long r = unwrapRandom(RandomSource.this).nextLong();
        long range = this.range;
        long mask = this.mask;
        long n;
        // power-of-two range: mask the bits directly
        if ((range & mask) == 0L) {
          // With range 8, mask is 7 and r & 7 gives 0..7 uniformly.
          n = r & mask;
          return n + origin;
        }
        // positive range: reject values that would bias the modulo
        if (range > 0L) {
          long u;
          while (true) {
            // u is the draw shifted to a non-negative 63-bit value; mask + u - u % range overflows
            // negative only when u lies in the incomplete top block of range values, and such
            // draws are redrawn.
            n = mask + (u = r >>> 1);
            r = u % range;
            if (n - r >= 0L) break;
            r = unwrapRandom(RandomSource.this).nextLong();
          }
          n = r;
          return n + origin;
        }
        // range overflowed: draw until a value falls inside the bounds
        do {
          // r is already inside the bounds, so origin is not added.
          if (origin <= r && r < bound) break;
          r = unwrapRandom(RandomSource.this).nextLong();
        }while (true);
        return r;
      }
    });
  }

  public LongStream2 longsSizeRange(long streamSize, long origin, long bound) {
    if (streamSize < 0) throw new IllegalArgumentException();
    if (streamSize == 0) return LongStream2.empty();
    return longsRange(origin, bound).limit(streamSize);
  }

  public ChildSource doubles() {
    return ChildSource.generate(new DoubleSupplier() {
      @Override
      public double getAsDouble() {
        return unwrapRandom(RandomSource.this).nextDouble();
      }
    });
  }

  public ChildSource doublesSize(long streamSize) {
    if (streamSize < 0) throw new IllegalArgumentException();
    if (streamSize == 0) return ChildSource.empty();
    return doubles().limit(streamSize);
  }

  public ChildSource doublesRange(double origin, double bound) {
    if (origin >= bound) throw new IllegalArgumentException();
    return ChildSource.generate(new DoubleSupplier() {
      private final double range = bound - origin;

      @Override
      public double getAsDouble() {
        // nextDouble lies in [0, 1), but the product plus origin can round up to exactly bound.
        double d = unwrapRandom(RandomSource.this).nextDouble() * range + origin;
        // keep the result strictly below the bound after rounding
        return (d >= bound) ? Double.longBitsToDouble(Double.doubleToLongBits(bound) - 1L) : d;
      }
    });
  }

  public ChildSource doublesSizeRange(long streamSize, double origin, double bound) {
    if (streamSize < 0) throw new IllegalArgumentException();
    if (streamSize == 0) return ChildSource.empty();
    return doublesRange(origin, bound).limit(streamSize);
  }

  /**
   * Called by every supplier on each draw, so all draws use this instance's Random.
   */
  public static Random unwrapRandom(RandomSource randomSource) {
    return randomSource.random;
  }
}
