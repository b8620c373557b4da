package kotlin.ranges;

/**
 * Closed float range a..b. Both ends count, so ClosedFloatRange(1f, 2f) contains 2f.
 */
final class ClosedFloatRange implements ClosedFloatingPointRange {
    private final float b;

    private final float a;

    public boolean a(float f) {
        return f >= this.a && f <= this.b;
    }

    @Override
    public Float getEndInclusive() {
        return Float.valueOf(this.b);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.a);
    }

    public ClosedFloatRange(float f, float f2) {
        this.a = f;
        this.b = f2;
    }

    public boolean d(float f, float f2) {
        return f <= f2;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return a(((Number) comparable).floatValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClosedFloatRange) {
            // Every empty range equals every other, whatever its bounds. hashCode returns -1 for
            // all of them to match.
            return (isEmpty() && ((ClosedFloatRange) obj).isEmpty()) || (this.a == ((ClosedFloatRange) obj).a && this.b == ((ClosedFloatRange) obj).b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (Float.floatToIntBits(this.a) * 31) + Float.floatToIntBits(this.b);
    }

    @Override
    public boolean isEmpty() {
        // Empty when the start exceeds the end or either bound is NaN, since NaN comparisons are
        // false.
        return !d(this.a, this.b);
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return d(((Number) comparable).floatValue(), ((Number) comparable2).floatValue());
    }

    @Override
    public String toString() {
        return this.a + ".." + this.b;
    }
}
