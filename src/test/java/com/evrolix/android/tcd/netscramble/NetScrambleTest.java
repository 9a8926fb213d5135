/*
 * Tests the net puzzle on two levels: Board on its own, through seeded generate, scramble, turn
 * and updateLinks, and the NetScramble activity, through touches on its board view and clicks on
 * its menu items. A seeded Random makes every generated board repeat exactly. The activity tests
 * edit or swap game.board and then touch the view, so they rely on touches acting on whatever
 * board that field holds.
 */
package com.evrolix.android.tcd.netscramble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evrolix.android.tcd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Random;

/** The net puzzle: new boards, turning and locking tiles, links, the win and wrapping edges. */
@RunWith(RobolectricTestRunner.class)
public class NetScrambleTest {

	/**
	 * Returns a square board straight from generate, before any scramble, so it is still in its
	 * solved layout.
	 */
	private static Board laid(int size, boolean wrap, long seed) {
		Board board = new Board(size, size, wrap);
		board.generate(new Random(seed));
		return board;
	}

	/**
	 * The content frame's first child holds the board view as its own first child, so this breaks
	 * if the layout nesting changes.
	 */
	private static View boardView(NetScramble game) {
		ViewGroup frame = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		return frame.getChildAt(0);
	}

	/**
	 * Touches the middle of a tile as a person does: a tap is held 50 ms and the next touch
	 * comes 100 ms after it; a long touch is held past the long-press time.
	 */
	private static void touch(NetScramble game, int tile, boolean hold) {
		View view = boardView(game);
		// Tiles are square, sized by the tighter dimension; with 100 px tiles, tile 7 on a 5-wide
		// board is column 2, row 1, touched at (250, 150).
		int size = Math.min(view.getWidth() / game.board.width, view.getHeight() / game.board.height);
		float x = tile % game.board.width * size + size / 2f;
		float y = tile / game.board.width * size + size / 2f;
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// 1000 ms is well past the platform's default 500 ms long-press timeout, while 50 ms is
		// well under it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold ? 1000 : 50));
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// Idling after the release runs the click or redraw the view posted on ACTION_UP before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void opensOnANewScrambledBoard() {
		NetScramble game = Robolectric.buildActivity(NetScramble.class).setup().get();
		assertEquals(5, game.board.width);
		assertFalse(game.board.wrap);
		int computers = 0;
		for (int i = 0; i < game.board.cables.length; i++) {
			// A fresh board has a cable on every tile and at least one computer somewhere.
			assertTrue(game.board.cables[i] != 0);
			computers += game.board.computers[i] ? 1 : 0;
		}
		assertTrue(computers > 0);
		assertEquals(View.VISIBLE, boardView(game).getVisibility());
	}

	@Test
	public void aNewBoardIsSolvable() {
		// Twenty seeds on 9x9 boards; the even seeds wrap, so both edge modes are covered.
		for (long seed = 0; seed < 20; seed++) {
			Board board = laid(9, seed % 2 == 0, seed);
			// 81 is every tile of a 9x9 board: a freshly generated board links them all and leaves
			// no unmatched cable ends.
			assertEquals(81, board.linkedCount);
			assertTrue(board.allComputersLinked());
			assertFalse(board.hasSpares());
			int[] laid = board.cables.clone();
			board.scramble(new Random(seed));
			for (int i = 0; i < laid.length; i++) {
				// At most four quarter turns are allowed per tile, which covers every orientation;
				// a tile not matched by then was not merely rotated by scramble.
				for (int turns = 0; board.cables[i] != laid[i]; turns++) {
					assertTrue(turns < 4);
					board.turn(i);
				}
			}
			assertTrue(board.allComputersLinked());
		}
	}

	@Test
	public void everyTapTurnsATileAndALockedTileStays() {
		NetScramble game = Robolectric.buildActivity(NetScramble.class).setup().get();
		int tile = 7;
		// Tile 7 starts as a single cable pointing up; each tap turns it a quarter clockwise, UP
		// to RIGHT to DOWN, the same rule turned applies to LEFT and RIGHT|DOWN.
		game.board.cables[tile] = Board.UP;
		touch(game, tile, false);
		assertEquals(Board.RIGHT, game.board.cables[tile]);
		touch(game, tile, false);
		assertEquals(Board.DOWN, game.board.cables[tile]);
		assertEquals(Board.UP, Board.turned(Board.LEFT));
		assertEquals(Board.DOWN | Board.LEFT, Board.turned(Board.RIGHT | Board.DOWN));

		// A long touch toggles the lock; while locked a tap leaves the tile at DOWN, and a second
		// long touch unlocks it.
		touch(game, tile, true);
		assertTrue(game.board.locked[tile]);
		touch(game, tile, false);
		assertEquals(Board.DOWN, game.board.cables[tile]);
		touch(game, tile, true);
		assertFalse(game.board.locked[tile]);
	}

	@Test
	public void linksAreRecomputedAfterATurn() {
		Board board = laid(7, false, 3);
		int computer = 0;
		while (!board.computers[computer]) {
			computer++;
		}
		// The 7x7 board has 49 tiles; one turn unlinks the computer and the count drops by exactly
		// one to 48, and three more turns complete the circle back to 49.
		board.turn(computer);
		assertFalse(board.linked[computer]);
		assertFalse(board.allComputersLinked());
		assertEquals(48, board.linkedCount);
		board.turn(computer);
		board.turn(computer);
		board.turn(computer);
		assertTrue(board.linked[computer]);
		assertEquals(49, board.linkedCount);
	}

	@Test
	public void theWinDialogComesWhenTheLastComputerIsLinked() {
		NetScramble game = Robolectric.buildActivity(NetScramble.class).setup().get();
		Board board = laid(5, false, 7);
		int computer = 0;
		while (!board.computers[computer]) {
			computer++;
		}
		// The activity's board is swapped for a solved one with one computer a quarter turn off;
		// only the third tap completes the circle, so the dialog must not appear before it.
		board.turn(computer);
		game.board = board;
		touch(game, computer, false);
		touch(game, computer, false);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		touch(game, computer, false);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.win_title), shadowOf(dialog).getTitle().toString());
		assertEquals(game.getString(R.string.win_text), shadowOf(dialog).getMessage().toString());
		// The positive button deals a fresh board, so game.board must become a different object.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(board, game.board);
	}

	@Test
	public void wrappingBoardsLinkAcrossTheEdges() {
		for (boolean wrap : new boolean[] { true, false }) {
			Board board = new Board(3, 3, wrap);
			// the server in the middle; a cable runs left out of the board's edge to the far right
			board.cables[4] = Board.LEFT;
			board.cables[3] = Board.RIGHT | Board.LEFT;
			board.cables[5] = Board.RIGHT;
			board.computers[5] = true;
			// With wrap, tile 3's left end meets tile 5's right end across row 1, closing the
			// chain 4, 3, 5; without it both ends point off the board, leaving spares and computer
			// 5 unlinked.
			board.updateLinks();
			assertEquals(wrap, board.linked[5]);
			assertEquals(wrap, board.allComputersLinked());
			assertEquals(!wrap, board.hasSpares());
		}
	}

	@Test
	public void theMenuSetsTheSkillAndPauses() {
		NetScramble game = Robolectric.buildActivity(NetScramble.class).setup().get();
		// Master deals an 11-wide wrapping board and normal a 7-wide flat one, so each skill
		// choice also deals a new board.
		shadowOf(game).clickMenuItem(R.id.skill_master);
		assertEquals(11, game.board.width);
		assertTrue(game.board.wrap);
		shadowOf(game).clickMenuItem(R.id.skill_normal);
		assertEquals(7, game.board.width);
		assertFalse(game.board.wrap);

		// Pause toggles the board view between INVISIBLE and VISIBLE, keeping its place in the
		// layout.
		shadowOf(game).clickMenuItem(R.id.menu_pause);
		assertEquals(View.INVISIBLE, boardView(game).getVisibility());
		shadowOf(game).clickMenuItem(R.id.menu_pause);
		assertEquals(View.VISIBLE, boardView(game).getVisibility());
	}
}
