/*
 * Plain 2D float point or vector with an optional grid row and column, plus helpers to get a
 * direction scaled to a speed, normalise, subtract, measure distance and test exact arrival.
 */
package com.zero.plumbermasterPuzzles;

public class Myvector {

    int speed;
    int row, col;
    public float X, Y;

    public Myvector(float x, float y) {
        X = x;
        Y = y;
    }

    public Myvector(float x, float y, int Row, int Col) {
        this.X = x;
        this.Y = y;
        this.row = Row;
        this.col = Col;
    }

    /**
     * Sets this to the unit direction from source to target times speed: from (0, 0) to (3, 4)
     * with speed 10 the length is 5 and the result is (6, 8). If the points coincide the length is
     * 0 and both components become NaN.
     */
    public void Normalize(Myvector source, Myvector target, int speed) {
        this.X = ((target.X - source.X) / (float) Math.sqrt((target.X - source.X) * (target.X - source.X)
                                                            + (target.Y - source.Y) * (target.Y - source.Y))) * speed;
        this.Y = ((target.Y - source.Y) / (float) Math.sqrt((target.X - source.X) * (target.X - source.X)
                                                            + (target.Y - source.Y) * (target.Y - source.Y))) * speed;
    }

    public void Normalize() {
        float length = (float) Math.sqrt(this.X * this.X + this.Y * this.Y);
        this.X = this.X / length;
        this.Y = this.Y / length;
    }

    public void ReturnDiff(Myvector source, Myvector target) {
        this.X = target.X - source.X;
        this.Y = target.Y - source.Y;
    }

    public static float getDistance(Myvector a, Myvector b) {
        return (float) (Math.sqrt((a.X - b.X) * (a.X - b.X) + (a.Y - b.Y) * (a.Y - b.Y)));
    }

    /**
     * Exact float equality, so a position that steps past the target is never reported as reached.
     */
    public static boolean isTargetReached(Myvector source, Myvector target) {

        if (source.X == target.X && source.Y == target.Y) {
            return true;
        }
        return false;
    }
}
