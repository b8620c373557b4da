/*
 * Holds a closed float interval as two primitive floats and answers membership, emptiness,
 * equality and text for the generic ClosedFloatingPointRange interface. The Comparable overloads
 * unbox through Number.floatValue and delegate to the float versions, so every check runs on
 * primitives. isEmpty is the negation of lessThanOrEquals. equals and hashCode both treat every
 * empty range as a single value.
 */
package kotlin.ranges;

/**
 * Closed float range a..b. Both ends count, so ClosedFloatRange(1f, 2f) contains 2f.
 */
final class ClosedFloatRange implements ClosedFloatingPointRange {
    private final float endInclusive;

    private final float start;

    /**
     * Example: for 1f..2f, 2f is contained and 2.5f is not. A NaN value fails both comparisons, so
     * it is never contained.
     */
    public boolean contains(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public Float getEndInclusive() {
        // Boxed on each call; the field itself stays primitive.
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean lessThanOrEquals(float a, float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A Comparable that is not a Number makes the cast throw ClassCastException.
        return contains(((Number) comparable).floatValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClosedFloatRange) {
            // Every empty range equals every other, whatever its bounds. hashCode returns -1 for
            // all of them to match.
            return (isEmpty() && ((ClosedFloatRange) obj).isEmpty()) || (this.start == ((ClosedFloatRange) obj).start && this.endInclusive == ((ClosedFloatRange) obj).endInclusive);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Combines the raw bit pattern of each bound as start times 31 plus end.
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    public boolean isEmpty() {
        // Empty when the start exceeds the end or either bound is NaN, since NaN comparisons are
        // false.
        return !lessThanOrEquals(this.start, this.endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return lessThanOrEquals(((Number) comparable).floatValue(), ((Number) comparable2).floatValue());
    }

    @Override
    public String toString() {
        // Uses Float's string form, so 1f..2f prints as 1.0..2.0.
        return this.start + ".." + this.endInclusive;
    }
}
