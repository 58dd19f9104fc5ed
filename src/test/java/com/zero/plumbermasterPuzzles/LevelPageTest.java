/*
 * Checks the level page. Each page is a five by three grid of fifteen buttons, and seven pages
 * cover a hundred levels, so the last page has ten. Arrows in the bottom corners wrap around at
 * both ends, and only unlocked buttons start a level. COLUMNS and ROWS hold the buttons' top-left
 * corners, so +30 taps a button's middle and +3 samples its fill colour.
 */
package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelPageTest extends GameTestBase {

    static final int[] COLUMNS = {122, 238, 355, 472, 588};
    static final int[] ROWS = {88, 196, 304};

    /** Opens the level page from home with levels 1 to 17 unlocked. */
    void openLevelPage() {
        MainActivity.gameLevel = 17;
        MainGameView.levelno = 17;
        tap(400, 240);
        frames(1);
    }

    @Test
    public void pagesShowFifteenButtonsAndTenOnTheLast() {
        openLevelPage();
        assertEquals(15, count(ImageView.unlock_level));
        assertTrue(texts.contains("1") && texts.contains("15"));
        assertEquals(UNLOCKED, pixel(COLUMNS[4] + 3, ROWS[2] + 3));

        // The right arrow at (700, 395) moves to page 1, which holds levels 16 to 30; only 16 and
        // 17 are unlocked, so two buttons are open and thirteen are locked.
        tap(700, 395);
        assertEquals(1, LevelPage.page);
        frames(1);
        assertEquals(2, count(ImageView.unlock_level));
        assertEquals(13, count(ImageView.levellock));
        assertTrue(texts.contains("16") && texts.contains("17") && !texts.contains("18"));
        assertEquals(LOCKED, pixel(COLUMNS[2] + 3, ROWS[0] + 3));
        assertTrue("page number", texts.contains("2"));

        // Starting from page 1, this is one step right and three left: 2, 1, 0, then a wrap to 6,
        // the last page.
        tap(700, 395);
        tap(80, 395);
        tap(80, 395);
        tap(80, 395);
        assertEquals(6, LevelPage.page);
        frames(1);
        assertEquals(10, count(ImageView.levellock));
        tap(700, 395);
        assertEquals("right from the last page wraps to the first", 0, LevelPage.page);
        tap(80, 395);
        assertEquals("left from the first page wraps to the last", 6, LevelPage.page);
    }

    @Test
    public void tappingAnUnlockedButtonStartsItsLevelAndALockedOneDoesNothing() {
        openLevelPage();
        tap(700, 395);
        frames(1);
        // Column 2 of page 1's top row is level 18, one past gameLevel 17, so the page stays open
        // and play does not start.
        tap(COLUMNS[2] + 30, ROWS[0] + 30);
        assertTrue("level 18 is locked", MainGameView.isPageLevel);
        assertFalse(MainGameView.isPlayingMode);

        tap(COLUMNS[1] + 30, ROWS[0] + 30);
        assertFalse(MainGameView.isPageLevel);
        assertTrue(MainGameView.isPlayingMode);
        assertEquals(17, MainGameView.levelno);
        frames(1);
        // Level 17 loads with 48 moves, and its number is drawn with a leading space.
        assertEquals(48, MainGameView.leftmove);
        assertTrue(texts.contains(" 17"));
    }
}
