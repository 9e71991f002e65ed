// Stand-in for the Clipper library's Point, which no reachable registry serves; only the members this app calls.
package de.lighti.clipper;

/** A 2-D point of Clipper's polygon maths, with its integer-coordinate kind {@link LongPoint}. */
public abstract class Point<T extends Number & Comparable<T>> {
    protected T x;
    protected T y;

    protected Point(T x, T y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Point)) return false;
        Point<?> p = (Point<?>) o;
        return x.equals(p.x) && y.equals(p.y);
    }

    @Override
    public int hashCode() {
        return 31 * x.hashCode() + y.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [x=" + x + ", y=" + y + "]";
    }

    /** A point with whole-number (long) coordinates, as Clipper computes on. */
    public static class LongPoint extends Point<Long> {
        public LongPoint(long x, long y) {
            super(x, y);
        }
    }
}
