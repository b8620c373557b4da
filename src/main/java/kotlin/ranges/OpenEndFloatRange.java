package kotlin.ranges;

/**
 * Half-open float range a..<b. The start is included and the end excluded, so OpenEndFloatRange(1f, 2f) does not
 * contain 2f.
 */
final class OpenEndFloatRange implements OpenEndRange {
    private final float b;

    private final float a;

    public boolean a(float f) {
        return f >= this.a && f < this.b;
    }

    @Override
    public Float getEndExclusive() {
        return Float.valueOf(this.b);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.a);
    }

    public OpenEndFloatRange(float f, float f2) {
        this.a = f;
        this.b = f2;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return a(((Number) comparable).floatValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OpenEndFloatRange) {
            return (isEmpty() && ((OpenEndFloatRange) obj).isEmpty()) || (this.a == ((OpenEndFloatRange) obj).a && this.b == ((OpenEndFloatRange) obj).b);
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
        // Equal bounds already make it empty, unlike the closed range. NaN bounds also do.
        return !(this.a < this.b);
    }

    @Override
    public String toString() {
        return this.a + "..<" + this.b;
    }
}
