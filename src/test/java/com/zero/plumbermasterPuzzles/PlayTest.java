/*
 * Plays levels 1 and 2 on the board. A tap turns a pipe and costs a move, and water spreads from
 * the source through joined pipes. Water reaching the end completes the level after an animation,
 * and running out of moves fails it. The completed and failed panels' buttons are checked too.
 * State is read from MainGameView's statics: tempGameMatrix holds each cell's pipe code and
 * virtualGameMatrix its water state.
 */
package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PlayTest extends GameTestBase {

    /**
     * These are the virtualGameMatrix values the tests expect for a cell water has reached and for
     * a cell drained after a joint broke.
     */
    static final int WET_CELL = 51, DRAINED = 99;

    /**
     * The y of the first tank bitmap in the last frame; a smaller y means the water has risen.
     * Optional.get throws if no tank was drawn.
     */
    int tankTop() {
        return drawn.stream().filter(d -> d.bitmap() == ImageView.bluetank).findFirst().get().y();
    }

    /**
     * An interstitial request is logged under the "Ads" tag, so callers clear the log just before
     * the tap that should make one.
     */
    boolean interstitialRequested() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("interstitial"));
    }

    @Test
    public void tappingATurnablePipeTurnsItForAMoveWithAClick() throws Exception {
        playLevel1();
        assertEquals(40, MainGameView.leftmove);
        assertEquals(5, MainGameView.tempGameMatrix[0][1]);
        assertTrue(texts.contains("  40") && texts.contains(" 1"));
        assertEquals(ImageView.curve[2], cell(0, 1));

        // Curve codes cycle 5, 6, 3, 4 and back to 5 with one tap each, and the straight pipe at
        // (1, 2) alternates 8 and 7; these six taps take the moves from 40 to 34.
        int[] turns = {6, 3, 4, 5};
        for (int turn : turns) {
            tapCell(0, 1, 1);
            assertEquals(turn, MainGameView.tempGameMatrix[0][1]);
        }
        tapCell(1, 2, 1);
        assertEquals(8, MainGameView.tempGameMatrix[1][2]);
        tapCell(1, 2, 1);
        assertEquals(7, MainGameView.tempGameMatrix[1][2]);
        assertEquals(34, MainGameView.leftmove);
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.click1));

        // The fixed pipe at (4, 8) and the empty cell at (0, 3) neither turn nor cost a move, so
        // leftmove stays at 34.
        tapCell(4, 8, 1);
        tapCell(0, 3, 1);
        assertEquals("the fixed pipe stays", 2, MainGameView.tempGameMatrix[4][8]);
        assertEquals("an empty cell stays", 9, MainGameView.tempGameMatrix[0][3]);
        assertEquals(34, MainGameView.leftmove);
        // One more tap turns code 5 into 6, which is drawn as curve[3]; code 7 is drawn as
        // line[1], and the counter falls to 33.
        tapCell(0, 1, 1);
        frames(1);
        assertEquals(ImageView.curve[3], cell(0, 1));
        assertEquals(ImageView.line[1], cell(1, 2));
        assertTrue(texts.contains("  33"));
    }

    @Test
    public void waterFollowsJoinedPipesAndABrokenJointDrainsTheBoard() {
        playLevel1();
        // Two frames let water run from the source at (4, 8) through (4, 7) into (3, 7); the curve
        // at (3, 6) stays 0 because its far end is unjoined.
        tapCell(4, 7, 2);
        tapCell(3, 6, 1);
        frames(2);
        assertEquals(WET_CELL, MainGameView.virtualGameMatrix[4][7]);
        assertEquals(WET_CELL, MainGameView.virtualGameMatrix[3][7]);
        assertEquals("its other end is not joined", 0, MainGameView.virtualGameMatrix[3][6]);

        // A third tap turns (4, 7) away, and within one frame every wet cell past the source
        // becomes 99, while the source keeps 51.
        tapCell(4, 7, 1);
        frames(1);
        assertEquals(DRAINED, MainGameView.virtualGameMatrix[4][7]);
        assertEquals(DRAINED, MainGameView.virtualGameMatrix[3][7]);
        assertEquals("the source stays wet", WET_CELL, MainGameView.virtualGameMatrix[4][8]);
    }

    @Test
    public void waterReachingTheEndTileCompletesTheLevel() throws Exception {
        playLevel1();
        solveLevel1();
        frames(1);
        // Solving the board alone draws no water or tank; they appear only once the flow reaches
        // the end.
        assertFalse(shows(ImageView.water) || shows(ImageView.bluetank));
        flowToTheEnd();
        // The motor angle and the tank's top are sampled before ten more frames, to show that both
        // animate.
        float degree = view.degree;
        int tankTop = tankTop();
        frames(10);
        assertTrue("motors turn", view.degree > degree);
        assertTrue("the tank fills", tankTop() < tankTop);
        assertTrue(shows(ImageView.water));
        // Wet pipes switch to water art: watercurve[0] at (4, 7) and waterline[1] at (1, 2).
        assertEquals(ImageView.watercurve[0], cell(4, 7));
        assertEquals(ImageView.waterline[1], cell(1, 2));

        // After completion, taps no longer turn pipes, so (0, 1) keeps its solved code 4 (5, then
        // 6, 3, 4 after three taps).
        tapCell(0, 1, 1);
        assertEquals("touch stops", 4, MainGameView.tempGameMatrix[0][1]);
        // Counting from the frame that set islevelCompleted, frames 1 to 48 show no panel, and
        // frame 49 shows it and plays its sound; this is why completeLevel1 draws 49 frames.
        frames(38);
        assertFalse(shows(ImageView.levelcomplete1));
        assertFalse(shadowOf(soundPool()).wasResourcePlayed(R.raw.completetas));
        frames(1);
        assertTrue(shows(ImageView.levelcomplete1));
        assertEquals(COMPLETED, pixel(240, 200));
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.completetas));
    }

    @Test
    public void completedPanelHomeUnlocksTheNextLevelAndGoesHome() {
        MainActivity.gameLevel = 1;
        completeLevel1();
        tap(300, 320);
        assertEquals(2, MainActivity.gameLevel);
        assertTrue(MainGameView.ishomepage);
        assertFalse(MainGameView.isPlayingMode);
    }

    @Test
    public void completedPanelHomeAfterAReplayUnlocksNothing() {
        // Replaying level 1 with level 3 unlocked leaves gameLevel at 3, so finishing a level
        // raises it only when the finished level is the highest unlocked one.
        MainActivity.gameLevel = 3;
        completeLevel1();
        tap(300, 320);
        assertEquals(3, MainActivity.gameLevel);
    }

    @Test
    public void completedPanelRetryReloadsTheLevel() {
        completeLevel1();
        // Retry at (420, 320) clears islevelCompleted at once; the reload restores 40 moves and
        // the starting codes, and touch turns pipes again.
        tap(420, 320);
        assertFalse("the panel closes", MainGameView.islevelCompleted);
        frames(1);
        assertFalse(MainGameView.islevelCompleted);
        assertEquals(1, MainGameView.levelno);
        assertEquals(40, MainGameView.leftmove);
        assertEquals(5, MainGameView.tempGameMatrix[0][1]);
        tapCell(0, 1, 1);
        assertEquals("touch is back", 6, MainGameView.tempGameMatrix[0][1]);
    }

    @Test
    public void completedPanelNextUnlocksAndLoadsTheNextLevelWithAnAdRequest() {
        MainActivity.gameLevel = 1;
        completeLevel1();
        ShadowLog.clear();
        // Next at (540, 320) logs an interstitial request, raises gameLevel to 2 and loads level 2
        // with 42 moves.
        tap(540, 320);
        assertTrue(interstitialRequested());
        assertEquals(2, MainActivity.gameLevel);
        assertEquals(2, MainGameView.levelno);
        frames(1);
        assertEquals(42, MainGameView.leftmove);
        assertEquals(8, MainGameView.tempGameMatrix[1][0]);
        assertTrue(texts.contains(" 2"));
    }

    @Test
    public void runningOutOfMovesFailsTheLevel() throws Exception {
        playLevel1();
        // The straight pipe starts at 7, so 39 taps leave one move and the code at 8. The fortieth
        // tap leaves 0 moves and the code back at 7, and the next frame fails the level.
        tapCell(1, 2, 39);
        frames(1);
        assertFalse("a move is left", MainGameView.isLevelFailed);
        tapCell(1, 2, 1);
        frames(1);
        assertTrue(MainGameView.isLevelFailed);
        tapCell(1, 2, 1);
        assertEquals("no moves, no turn", 7, MainGameView.tempGameMatrix[1][2]);
        // Counting from the frame that set isLevelFailed, the panel and its sound first appear
        // nineteen frames later.
        frames(18);
        assertFalse(shows(ImageView.levelfailed));
        frames(1);
        assertTrue(shows(ImageView.levelfailed));
        assertEquals(FAILED, pixel(240, 200));
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.timeover3));

        // The failed panel has buttons only at home (300, 320) and retry (540, 320).
        tap(420, 320);
        assertTrue("the middle slot has no button", MainGameView.isLevelFailed);
        tap(300, 320);
        assertTrue(MainGameView.ishomepage);
        assertFalse(MainGameView.isPlayingMode);
    }

    @Test
    public void aLastMoveThatSolvesTheBoardDoesNotFailWhileTheWaterFlows() throws Exception {
        MainActivity.gameLevel = 2;
        frames(1);
        tap(400, 240);
        frames(1);
        // Level 2 is the second button in the top row, and it loads with 42 moves.
        tap(LevelPageTest.COLUMNS[1] + 30, LevelPageTest.ROWS[0] + 30);
        frames(1);
        assertEquals(42, MainGameView.leftmove);
        // The 18 spare moves on a straight pipe, then level 2's solution, the last move by the source.
        int[][] solution = {{2, 1, 18}, {5, 6, 3}, {4, 6, 3}, {4, 5, 3}, {3, 5, 3}, {3, 4, 3},
                {2, 4, 2}, {2, 3, 1}, {2, 0, 3}, {1, 0, 1}, {5, 7, 2}};
        for (int[] move : solution) {
            tapCell(move[0], move[1], move[2]);
        }
        // The taps sum to 42, using every move, yet the finished board completes rather than
        // fails, with no timeover sound during the fifty frames after the flow ends.
        assertEquals(0, MainGameView.leftmove);
        flowToTheEnd();
        frames(50);
        assertFalse(MainGameView.isLevelFailed);
        assertFalse(shadowOf(soundPool()).wasResourcePlayed(R.raw.timeover3));
        assertTrue(shows(ImageView.levelcomplete1));
    }

    @Test
    public void failedPanelRetryReloadsTheLevel() {
        playLevel1();
        tapCell(1, 2, 40);
        // Twenty frames take the level past failure to the failed panel; retry at (540, 320)
        // requests an interstitial and reloads 40 moves, with (1, 2) back at code 7.
        frames(20);
        ShadowLog.clear();
        tap(540, 320);
        assertTrue(interstitialRequested());
        frames(1);
        assertFalse(MainGameView.isLevelFailed);
        assertEquals(40, MainGameView.leftmove);
        assertEquals(7, MainGameView.tempGameMatrix[1][2]);
    }
}
