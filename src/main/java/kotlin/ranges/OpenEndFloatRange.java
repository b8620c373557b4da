/*
 * Keeps the same shape as the closed float range but excludes the upper bound. It uses two
 * primitive floats, and its Comparable overload unboxes through Number.floatValue. equals and
 * hashCode make every empty range equal, with hash -1. Emptiness is a strict start < end test, so
 * 1f..<1f is empty.
 */
package kotlin.ranges;

/**
 * Half-open float range a..<b. The start is included and the end excluded, so OpenEndFloatRange(1f, 2f) does not
 * contain 2f.
 */
final class OpenEndFloatRange implements OpenEndRange {
    private final float endExclusive;

    private final float start;

    public boolean contains(float value) {
        // Example: for 1f..<2f, 1f and 1.999f are contained and 2f is not.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    public Float getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    public OpenEndFloatRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return contains(((Number) comparable).floatValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OpenEndFloatRange) {
            // Equal when both are empty or both bounds match; for example, 3f..<1f equals 5f..<5f.
            return (isEmpty() && ((OpenEndFloatRange) obj).isEmpty()) || (this.start == ((OpenEndFloatRange) obj).start && this.endExclusive == ((OpenEndFloatRange) obj).endExclusive);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Same bit-pattern hash as the closed range, start times 31 plus end.
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endExclusive);
    }

    @Override
    public boolean isEmpty() {
        // Equal bounds already make it empty, unlike the closed range. NaN bounds also do.
        return !(this.start < this.endExclusive);
    }

    @Override
    public String toString() {
        // Uses the ..< form, so 1f..<2f prints as 1.0..<2.0.
        return this.start + "..<" + this.endExclusive;
    }
}
