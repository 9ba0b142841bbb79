/*
 * Summarises doubles incrementally as count, running mean, sum of squared deviations, min and max,
 * updated per value so variances need no stored data. Every addAll overload ends in add or, for
 * Java streams, in merge, and both merge methods delegate to combineState. Once a non-finite value
 * enters, the mean comes from combineMean and the sum of squares stays NaN, which the variance
 * getters pass through.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.Stats;
import com.google.common.primitives.Doubles;

import java.util.Iterator;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

/**
 * <p>
 * Accumulates the count, mean, sum of squares of deltas, minimum and maximum of the added values.
 * </p>
 *
 */
@Beta
@GwtIncompatible
public final class RunningStats {
    private long count = 0;
    private double mean = 0.0;
    /**
     * Despite the name, this is computed as Σ[(x-μ)²], NOT Σ[(x-μ)]².
     */
    private double sumOfSquaresOfDeltas = 0.0;
    /**
     * NaN until the first value arrives; getMin and getMax refuse to return it while count is
     * zero.
     */
    private double min = Double.NaN;
    private double max = Double.NaN;

    private void combineState(
            long otherCount,
            double otherMean,
            double otherSumOfSquaresOfDeltas,
            double otherMin,
            double otherMax
    ) {
        // An empty accumulator adopts the other summary as is, including a NaN sum of squares.
        if (count == 0) {
            count = otherCount;
            mean = otherMean;
            sumOfSquaresOfDeltas = otherSumOfSquaresOfDeltas;
            min = otherMin;
            max = otherMax;
        } else {
            // Count is updated first because the mean step divides by the combined total.
            count += otherCount;

            // Example: this holds 0 and 2 (count 2, mean 1, sum 2) and the other holds 2 and 4
            // (count 2, mean 3, sum 2); count becomes 4, delta 2, mean 1 + 2*2/4 = 2, sum 2 + 2 +
            // 2*(3-2)*2 = 8, matching the deviations 4, 0, 0, 4 of all four values.
            if (Doubles.isFinite(mean) && Doubles.isFinite(otherMean)) {
                double delta = otherMean - mean;
                mean += otherCount * delta / count;
                sumOfSquaresOfDeltas += otherSumOfSquaresOfDeltas + delta * (otherMean - mean) * otherCount;
            } else {
                mean = combineMean(mean, otherMean);
                // The sumOfSquaresOfDeltas has lost all meaning here.
                sumOfSquaresOfDeltas = Double.NaN;
            }

            min = Math.min(min, otherMin);
            max = Math.max(max, otherMax);
        }
    }

    public static double combineMean(double oldMean, double newValue) {
        // Called here only when a side is not finite: a finite old mean yields the new value, a
        // finite new value keeps the old mean, equal infinities stay, and anything else, such as
        // +Inf with -Inf or any NaN, gives NaN.
        return Doubles.isFinite(oldMean) ? newValue : Doubles.isFinite(newValue) || oldMean == newValue ? oldMean : Double.NaN;
    }

    public void add(double value) {
        if (count == 0) {
            count = 1;
            mean = value;
            min = value;
            max = value;
            // A finite first value leaves the sum of squares at its initial 0.0, since count zero
            // means nothing was ever added or merged.
            if (!Doubles.isFinite(value)) {
                sumOfSquaresOfDeltas = Double.NaN;
            }
        } else {
            count += 1;

            if (Doubles.isFinite(value) && Doubles.isFinite(mean)) {
                // Example: after 1 and 3 (mean 2, sum 2), adding 5 gives count 3, delta 3, mean 3
                // and sum 2 + 3*(5-3) = 8.
                double delta = value - mean;
                mean += delta / count;
                sumOfSquaresOfDeltas += delta * (value - mean);
            } else {
                mean = combineMean(mean, value);
                sumOfSquaresOfDeltas = Double.NaN;
            }

            min = Math.min(min, value);
            max = Math.max(max, value);
        }
    }

    public void addAll(long... values) {
        for (long value : values) {
            this.add(value);
        }
    }

    public void addAll(DoubleStream values) {
        // Each stream partition is summarised in its own RunningStats by add, partials are
        // combined by merge, and the result is folded into this one.
        this.merge(values.collect(
                RunningStats::new,
                RunningStats::add,
                RunningStats::merge
        ));
    }

    public final double getSum() {
        // Derived from the mean, so it can differ slightly from a direct sum by rounding; an empty
        // accumulator gives 0.0 with no precondition check.
        return mean * count;
    }

    public double getMax() {
        Preconditions2.checkState(count != 0);
        return max;
    }

    /**
     * 获取方差的总和，={@code Σ[(x-μ)²]}
     * <p>
     * 说人话，是所有元素「求方差的那个公式」中的分子项「(x-μ)²」之和（即分子使用「和」而不是「平均」）。
     * <p>
     * 如果只有一个元素，
     * 则相当于「求方差的那个公式」中的分子项「(x-μ)²」本身
     * （元素为有限值时为 0）。
     * <p>
     * 如果没添加过元素，结果就是 0.0
     */
    public double getSumOfSquaresOfDeltas() {
        return sumOfSquaresOfDeltas;
    }

    public long getCount() {
        return count;
    }

    /**
     * Returns the minimum value.
     *
     * <p>The count must be non-zero.
     */
    public double getMin() {
        Preconditions2.checkState(count != 0);
        return min;
    }

    /**
     * Returns the arithmetic mean of the values.
     *
     * <p>The count must be non-zero.
     *
     * <p>If these values are a sample drawn from a population, this is also an unbiased estimator of
     * the arithmetic mean of the population.
     */
    public double getMean() {
        Preconditions2.checkState(count != 0);
        return mean;
    }

    /**
     * Returns the sample variance of the values. The count must be greater than one.
     */
    public final double getSampleVariance() {
        Preconditions2.checkState(count > 1);
        if (Double.isNaN(sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        // Divides by count - 1: values 1, 3, 5 with sum 8 give 8 / 2 = 4.
        return DoubleChecks.ensureNonNegative(sumOfSquaresOfDeltas) / (count - 1);
    }

    public Stats snapshot() {
        // Copies the five fields into a Stats value that later adds do not change.
        return new Stats(count, mean, sumOfSquaresOfDeltas, min, max);
    }

    public void addAll(int... values) {
        for (int value : values) {
            this.add(value);
        }
    }

    public final double getPopulationStandardDeviation() {
        return Math.sqrt(this.getPopulationVariance());
    }

    public final double getPopulationVariance() {
        Preconditions2.checkState(count != 0);
        // NaN is tested before the single-value case, so one infinite value reports NaN rather
        // than 0.
        if (Double.isNaN(sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        if (count == 1) {
            return 0.0;
        }
        return DoubleChecks.ensureNonNegative(sumOfSquaresOfDeltas) / count;
    }

    public void addAll(IntStream values) {
        this.merge(values.collect(
                RunningStats::new,
                IntAccumulator.INSTANCE,
                RunningStats::merge
        ));
    }

    public void merge(Stats other) {
        if (other.count() == 0) {
            return;
        }
        this.combineState(
                other.count(),
                other.mean(),
                other.sumOfSquaresOfDeltas(),
                other.min(),
                other.max()
        );
    }

    public void addAll(Iterable<? extends Number> values) {
        for (Number value : values) {
            this.add(value.doubleValue());
        }
    }

    /**
     * Returns the sample standard deviation of the values. The count must be greater than one.
     *
     * <p>This is the square root of {@link #getSampleVariance()}.
     */
    public final double getSampleStandardDeviation() {
        return Math.sqrt(this.getSampleVariance());
    }

    public void addAll(Iterator<? extends Number> values) {
        while (values.hasNext()) {
            this.add(values.next().doubleValue());
        }
    }

    public void addAll(LongStream values) {
        this.merge(values.collect(
                RunningStats::new,
                ObjLongSetter.INSTANCE,
                RunningStats::merge
        ));
    }

    public void addAll(double... values) {
        for (double value : values) {
            this.add(value);
        }
    }

    public void merge(RunningStats other) {
        // Skipping an empty summary matters because its getMean, getMin and getMax would fail
        // their count checks.
        if (other.getCount() == 0) {
            return;
        }
        this.combineState(
                other.getCount(),
                other.getMean(),
                other.getSumOfSquaresOfDeltas(),
                other.getMin(),
                other.getMax()
        );
    }

}
