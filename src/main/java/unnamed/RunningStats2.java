/*
 * Accumulates count, minimum, maximum, mean and variance in one pass using Welford's update,
 * without storing the values.
 */
package unnamed;

/**
 * 计算数值的最大值、最小值、均值、方差。
 */
public class RunningStats2 {
    private int count = 0;
    private double mean = 0;
    private double min = 0, max = 0;
    private double sumSquaredDiff = 0;

    public void add(double value) {
        // The increment inside the condition makes the first value set both bounds, and count is
        // already updated when the mean is computed.
        min = (++count == 1) ? value : Math.min(min, value);
        max = (count == 1) ? value : Math.max(max, value);

        double oldMean = mean;
        double delta = value - oldMean;
        mean = oldMean + delta / count;
        // delta squared times (n-1)/n is the growth of the summed squared deviations. For example,
        // adding 2 then 4 gives a mean of 3 and a sum of 0 + 4*1/2 = 2, so the variance is 2.
        sumSquaredDiff += delta * delta * (count - 1) / count;
    }
    public double getStdDev() {
        return Math.sqrt(getVariance());
    }

    public int getCount() {
        return count;
    }

    public double getVariance() {
        // Sample variance divides by n-1, so fewer than two values give NaN, and getStdDev does
        // too.
        if (count < 2) {
            return Double.NaN;
        }
        return sumSquaredDiff / (count - 1);
    }

    public double getMean() {
        if (count < 1) {
            return Double.NaN;
        }
        return mean;
    }

    public double getMax() {
        if (count < 1) {
            return Double.NaN;
        }
        return max;
    }

    public double getMin() {
        if (count < 1) {
            return Double.NaN;
        }
        return min;
    }
}
