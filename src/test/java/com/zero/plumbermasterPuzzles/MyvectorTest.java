/*
 * Checks Myvector's arithmetic on a 3-4-5 triangle: (3, 4) normalises to (0.6, 0.8); scaled to
 * length 10 from the origin it becomes (6, 8); and the difference from (1, 2) to (4, 6) is (3, 4),
 * at distance 5.
 */
package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MyvectorTest {

    @Test
    public void vectorCallsGiveTheResultsTheirCommentsState() {
        Myvector v = new Myvector(0, 0);
        v.Normalize(new Myvector(0, 0), new Myvector(3, 4), 10);
        assertEquals(6f, v.X, 1e-5f);
        assertEquals(8f, v.Y, 1e-5f);

        Myvector unit = new Myvector(3, 4);
        unit.Normalize();
        assertEquals(0.6f, unit.X, 1e-6f);
        assertEquals(0.8f, unit.Y, 1e-6f);

        Myvector diff = new Myvector(0, 0);
        diff.ReturnDiff(new Myvector(1, 2), new Myvector(4, 6));
        assertEquals(3f, diff.X, 0f);
        assertEquals(4f, diff.Y, 0f);
        assertEquals(5f, Myvector.getDistance(new Myvector(1, 2), new Myvector(4, 6)), 1e-6f);

        // isTargetReached is true for equal points but false when Y differs by just 0.001.
        assertTrue(Myvector.isTargetReached(new Myvector(2, 3), new Myvector(2, 3)));
        assertFalse(Myvector.isTargetReached(new Myvector(2, 3), new Myvector(2, 3.001f)));
    }
}
