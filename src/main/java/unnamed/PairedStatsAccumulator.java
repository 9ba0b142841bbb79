package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.PairedStats;
import com.google.common.math.Stats;
import com.google.common.primitives.Doubles;

/**
 * A mutable object which accumulates paired double values (e.g. points on a plane) and tracks some
 * statistics on those values: the count, mean, and sum of squared deltas for each the x and y
 * values, plus the sum of products of deltas, and from these derives simple statistics such as
 * correlation coefficient.
 *
 * @see PairedStats
 */
@Beta
@GwtIncompatible
public final class PairedStatsAccumulator {

    private final RunningStats xStats = new RunningStats();
    private final RunningStats yStats = new RunningStats();
    private double sumOfProductsOfDeltas = 0.0;

    private static double constrainToUnit(double value) {
        return Doubles.constrainToRange(value, -1.0, 1.0);
    }

    /**
     * Adds the given observation to the accumulating statistics.
     *
     * <p>A non-finite value makes the sum of products of deltas {@link Double#NaN}.
     */
    public void add(double x, double y) {
        // Order matters here. x is added before the delta product, so xStats.mean() already
        // includes x while yStats.mean() does not include y yet. This mix of new and old means
        // keeps the running sum exact.
        xStats.add(x);
        if (Doubles.isFinite(x) && Doubles.isFinite(y)) {
            // Once the first pair is added the count is 1, and the sum stays 0. For (0,0) then
            // (1,2), (1-0.5)*(2-0)=1.0.
            if (xStats.count() > 1) {
                sumOfProductsOfDeltas += (x - xStats.mean()) * (y - yStats.mean());
            }
        } else {
            // Later finite pairs keep the sum NaN, because NaN plus anything is NaN.
            sumOfProductsOfDeltas = Double.NaN;
        }
        yStats.add(y);
    }

    // Return statistics.

    /**
     * Returns an immutable {@code Stats} representing the statistics of the set of {@code double}
     * values corresponding to the x coordinates.
     */
    public Stats xStatsSnapshot() {
        return xStats.snapshot();
    }

    /**
     * Returns a {@code LinearTransformation} fitted to the observations by least squares. If the x
     * values have no spread the result is vertical; if only the y values have no spread it is
     * horizontal. Requires {@code count() > 1}.
     */
    public final LinearTransformation leastSquaresFit() {
        Checks.checkState(count() > 1);
        if (Double.isNaN(sumOfProductsOfDeltas)) {
            // A NaN sum is reported as a NaN transformation instead of failing the spread checks
            // below.
            return LinearTransformation.forNaN();
        }
        double xSumOfSquaresOfDeltas = xStats.sumOfSquaresOfDeltasInternal();
        if (xSumOfSquaresOfDeltas > 0.0) {
            if (yStats.sumOfSquaresOfDeltasInternal() > 0.0) {
                // The slope is the sum of products over the x sum of squares. For (0,0) and (1,2)
                // that gives 1.0/0.5=2.
                return LinearTransformation.mapping(xStats.mean(), yStats.mean())
                        .withSlope(sumOfProductsOfDeltas / xSumOfSquaresOfDeltas);
            } else {
                return LinearTransformation.horizontal(yStats.mean());
            }
        } else {
            // If neither x nor y has any spread, no line is defined, and this check throws.
            Checks.checkState(
                    yStats.sumOfSquaresOfDeltasInternal() > 0.0);
            return LinearTransformation.vertical(xStats.mean());
        }
    }

    /**
     * Returns an immutable {@code Stats} representing the statistics of the set of {@code double}
     * values corresponding to the y coordinates.
     */
    public Stats yStatsSnapshot() {
        return yStats.snapshot();
    }

    /**
     * Returns an immutable representation of the current statistics.
     */
    public PairedStats snapshot() {
        return new PairedStats(xStats.snapshot(), yStats.snapshot(), sumOfProductsOfDeltas);
    }

    /**
     * Returns the number of pairs in the dataset.
     */
    public long count() {
        return xStats.count();
    }

    /**
     * Returns the Pearson's or product-moment correlation coefficient of the values. The count must
     * be greater than one, and the x and y values must both have non-zero spread. The result is kept
     * in the range {@code -1.0 <= r <= 1.0}.
     *
     * <p>If the sum of products of deltas is {@link Double#NaN}, the result is {@link Double#NaN}.
     */
    public final double pearsonsCorrelationCoefficient() {
        Checks.checkState(count() > 1);
        if (Double.isNaN(sumOfProductsOfDeltas)) {
            return Double.NaN;
        }
        double xSumOfSquaresOfDeltas = xStats.sumOfSquaresOfDeltasInternal();
        double ySumOfSquaresOfDeltas = yStats.sumOfSquaresOfDeltasInternal();
        Checks.checkState(xSumOfSquaresOfDeltas > 0.0);
        Checks.checkState(ySumOfSquaresOfDeltas > 0.0);
        // Keeps the product positive in case the multiplication underflows to zero.
        double productOfSumsOfSquaresOfDeltas = ensurePositive(xSumOfSquaresOfDeltas * ySumOfSquaresOfDeltas);
        // Rounding can push the ratio slightly past ±1, so it is clamped into range.
        return constrainToUnit(sumOfProductsOfDeltas / Math.sqrt(productOfSumsOfSquaresOfDeltas));
    }

    /**
     * Adds the given statistics to the running statistics. Empty statistics are ignored.
     */
    public void addAll(PairedStats values) {
        // Merging an empty set leaves everything unchanged, including a NaN sum.
        if (values.count() == 0) {
            return;
        }

        xStats.addAll(values.xStats());

        // xStats has already been merged, so the pre-merge count is read from yStats. An empty
        // accumulator simply adopts the incoming sum.
        if (yStats.count() == 0) {
            sumOfProductsOfDeltas = values.sumOfProductsOfDeltas();
        } else {
            // Correction term using the merged x mean and the unmerged y mean. Merging {(0,0)}
            // with {(2,2)} gives 0+0+(2-1)*(2-0)*1=2.
            sumOfProductsOfDeltas +=
                    values.sumOfProductsOfDeltas()
                            + (values.xStats().mean() - xStats.mean())
                            * (values.yStats().mean() - yStats.mean())
                            * values.count();
        }

        // The y stats must be merged last, because the line above needs the old y mean.
        yStats.addAll(values.yStats());
    }

    /**
     * Returns the sample covariance of the values. The count must be greater than one.
     */
    public final double sampleCovariance() {
        Checks.checkState(count() > 1);
        // Divides by n-1 for the sample estimate. For example, a sum of 2 over 2 pairs gives 2.
        return sumOfProductsOfDeltas / (count() - 1);
    }

    /**
     * Returns the value if it is positive, else the smallest positive double.
     */
    private double ensurePositive(double value) {
        return (value > 0.0) ? value : Double.MIN_VALUE;
    }

    /**
     * Returns the population covariance of the values. The count must not be zero.
     */
    public double populationCovariance() {
        Checks.checkState(count() != 0);
        // Divides by n, so the same sum of 2 over 2 pairs gives 1.
        return sumOfProductsOfDeltas / count();
    }

}
