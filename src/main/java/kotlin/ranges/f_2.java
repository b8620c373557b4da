package kotlin.ranges;

/**
 * Half-open float range a..<b. The start is included and the end excluded, so f_2(1f, 2f) does not
 * contain 2f.
 */
final class f_2 implements OpenEndRange {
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

    public f_2(float f, float f2) {
        this.a = f;
        this.b = f2;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return a(((Number) comparable).floatValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof f_2) {
            return (isEmpty() && ((f_2) obj).isEmpty()) || (this.a == ((f_2) obj).a && this.b == ((f_2) obj).b);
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
