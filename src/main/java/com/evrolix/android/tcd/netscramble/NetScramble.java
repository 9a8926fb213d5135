/*
 * Runs the net puzzle: newGame builds a Board, grows its cable tree and scrambles it, and
 * BoardView draws that board and turns each tap or long press into turnTile or lockTile on the
 * tile's index. Each change goes through Board, which recounts what is linked; then the view is
 * invalidated and a sound is played at the volume of the chosen sound setting. The skill and sound
 * indexes are state shared by the menu, newGame and play, and each new game replaces the board
 * rather than resetting it.
 */
package com.evrolix.android.tcd.netscramble;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evrolix.android.tcd.R;

import java.util.Random;

/**
 * 网络拼图: turn the tiles until every computer is linked to the server. A tap turns a tile a
 * quarter turn, a long press locks or unlocks it.
 */
public class NetScramble extends Activity {
	/** Board sides for novice, normal, expert, master and insane; the last two wrap at the edges. */
	private static final int[] SIZES = { 5, 7, 9, 11, 13 };
	private static final int[] SKILL_IDS = { R.id.skill_novice, R.id.skill_normal,
			R.id.skill_expert, R.id.skill_master, R.id.skill_insane };
	/**
	 * Indexed by a tile's cable bits, so the value's four bits match the four digits of the
	 * drawable name: a tile holding RIGHT and DOWN is 4 + 2 = 6 and draws cable0110.
	 */
	private static final int[] CABLES = { R.drawable.empty, R.drawable.cable0001,
			R.drawable.cable0010, R.drawable.cable0011, R.drawable.cable0100,
			R.drawable.cable0101, R.drawable.cable0110, R.drawable.cable0111,
			R.drawable.cable1000, R.drawable.cable1001, R.drawable.cable1010,
			R.drawable.cable1011, R.drawable.cable1100, R.drawable.cable1101,
			R.drawable.cable1110, R.drawable.cable1111 };
	/**
	 * Indexed by sound, in the same order as SOUND_IDS; play skips a volume of 0 rather than
	 * playing silently.
	 */
	private static final float[] VOLUMES = { 1f, 0.3f, 0f };// 开、轻声、关
	private static final int[] SOUND_IDS = { R.id.sounds_on, R.id.sounds_qt, R.id.sounds_off };

	private Random random = new Random();
	private int skill = 0;
	private int sound = 0;
	Board board;
	private BoardView boardView;
	private TextView pauseView;
	private SoundPool soundPool;
	private int sStart, sTurn, sClick, sConnect, sWin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Up to four sounds play at once; each load returns the id that play later takes.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		sStart = soundPool.load(this, R.raw.start, 1);
		sTurn = soundPool.load(this, R.raw.turn, 1);
		sClick = soundPool.load(this, R.raw.click, 1);
		sConnect = soundPool.load(this, R.raw.connect, 1);
		sWin = soundPool.load(this, R.raw.win, 1);
		boardView = new BoardView(this);
		pauseView = new TextView(this);
		pauseView.setText(R.string.pause_text);
		pauseView.setGravity(Gravity.CENTER);
		pauseView.setVisibility(View.GONE);
		FrameLayout frame = new FrameLayout(this);
		frame.addView(boardView);
		frame.addView(pauseView);
		setContentView(frame);
		// newGame runs last because it sets pauseView's visibility and gives boardView the board
		// that its onDraw reads.
		newGame();
	}

	@Override
	protected void onDestroy() {
		// Frees the loaded sounds; nothing may be played after this.
		soundPool.release();
		super.onDestroy();
	}

	private void play(int soundId) {
		if (VOLUMES[sound] > 0) {
			soundPool.play(soundId, VOLUMES[sound], VOLUMES[sound], 1, 0, 1f);
		}
	}

	/**
	 * Skills 3 and 4, master and insane, make a wrapping board; generate must run before scramble,
	 * since scramble only turns the tiles it has laid, and a new game also ends any pause.
	 */
	void newGame() {
		board = new Board(SIZES[skill], SIZES[skill], skill >= 3);
		board.generate(random);
		board.scramble(random);
		pauseView.setVisibility(View.GONE);
		boardView.setVisibility(View.VISIBLE);
		boardView.invalidate();
		play(sStart);
	}

	void turnTile(int tile) {
		// Kept so that a turn that adds linked tiles sounds as a connection rather than a plain
		// turn.
		int before = board.linkedCount;
		// A locked tile refuses to turn and only clicks, with no redraw.
		if (!board.turn(tile)) {
			play(sClick);
			return;
		}
		boardView.invalidate();
		// Checked after every turn that succeeds, so turning any tile of a solved board shows the
		// dialog again.
		if (board.allComputersLinked()) {
			play(sWin);
			new AlertDialog.Builder(this)
					.setTitle(R.string.win_title)
					.setMessage(board.hasSpares() ? R.string.win_spares_text : R.string.win_text)
					.setPositiveButton(R.string.win_new, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							newGame();
						}
					})
					.setNegativeButton(R.string.win_continue, null)
					.show();
		} else {
			play(board.linkedCount > before ? sConnect : sTurn);
		}
	}

	void lockTile(int tile) {
		// A long press flips the lock, so a second one unlocks; locking leaves the links as they
		// are.
		board.locked[tile] = !board.locked[tile];
		play(sClick);
		boardView.invalidate();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Marks the current skill and sound so the menu shows which choices are set.
		menu.findItem(SKILL_IDS[skill]).setChecked(true);
		menu.findItem(SOUND_IDS[sound]).setChecked(true);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// A skill item starts a new game at once on the new size; a sound item only changes the
		// volume of later sounds.
		for (int i = 0; i < SKILL_IDS.length; i++) {
			if (id == SKILL_IDS[i]) {
				skill = i;
				newGame();
				return true;
			}
		}
		for (int i = 0; i < SOUND_IDS.length; i++) {
			if (id == SOUND_IDS[i]) {
				sound = i;
				return true;
			}
		}
		if (id == R.id.menu_new) {
			newGame();
		} else if (id == R.id.menu_pause) {
			// The board is made INVISIBLE rather than GONE, so it keeps its place while the pause
			// text covers it.
			boolean paused = pauseView.getVisibility() == View.VISIBLE;
			pauseView.setVisibility(paused ? View.GONE : View.VISIBLE);
			boardView.setVisibility(paused ? View.VISIBLE : View.INVISIBLE);
		} else if (id == R.id.menu_help) {
			String help = getString(R.string.help_text);
			// Skills 3 and 4 are the wrapping boards, so their help gets an extra passage.
			if (skill == 3) {
				help += "\n\n" + getString(R.string.help_master);
			} else if (skill == 4) {
				help += "\n\n" + getString(R.string.help_insane);
			}
			new AlertDialog.Builder(this).setTitle(R.string.menu_help).setMessage(help)
					.setPositiveButton(R.string.ok, null).show();
		} else if (id == R.id.menu_about) {
			new AlertDialog.Builder(this).setTitle(R.string.menu_about)
					.setMessage(R.string.app_name).setPositiveButton(R.string.ok, null).show();
		} else {
			// Items not handled here go to the platform.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/** Draws the board's tiles and sends taps and long presses to the tile under them. */
	class BoardView extends View {
		private GestureDetector detector;
		/**
		 * SRC_ATOP paints yellow only where the cable drawable already has pixels, so a linked
		 * cable turns yellow over an unchanged background.
		 */
		private PorterDuffColorFilter linkedColor = new PorterDuffColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP);

		BoardView(Context context) {
			super(context);
			detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDown(MotionEvent e) {
					// Returning true claims the gesture from its start; without it the detector
					// would not get the later events, and no tap or long press would fire.
					return true;
				}

				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					int tile = tileAt(e);
					if (tile >= 0) {
						turnTile(tile);
					}
					return true;
				}

				@Override
				public void onLongPress(MotionEvent e) {
					int tile = tileAt(e);
					if (tile >= 0) {
						lockTile(tile);
					}
				}
			});
			// no double taps: a quick second tap turns its tile too
			detector.setOnDoubleTapListener(null);
		}

		private int tileSize() {
			// Tiles are square, sized by the tighter direction: a 700 by 900 view with a 7 by 7
			// board gives min(100, 128) = 100-pixel tiles; the size is 0 before layout.
			return Math.min(getWidth() / board.width, getHeight() / board.height);
		}

		private int tileAt(MotionEvent e) {
			int size = tileSize();
			// A zero size gives -1 so nothing divides by zero; with 100-pixel tiles a tap at (250,
			// 130) lands on column 2, row 1, tile 1 * 7 + 2 = 9.
			int x = size == 0 ? -1 : (int) e.getX() / size;
			int y = size == 0 ? -1 : (int) e.getY() / size;
			// Taps beyond the last row or column, such as in the space left below a square board,
			// give -1 and are ignored.
			return x >= 0 && y >= 0 && x < board.width && y < board.height ? y * board.width + x : -1;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return detector.onTouchEvent(event);
		}

		private void drawTile(Canvas canvas, int resId, int left, int top, int size, boolean linked) {
			Drawable d = getResources().getDrawable(resId);
			d.setBounds(left, top, left + size, top + size);
			// drawables of one resource share their paint, so the filter is set on every draw
			d.setColorFilter(linked ? linkedColor : null);
			d.draw(canvas);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			int size = tileSize();
			for (int i = 0; i < board.cables.length; i++) {
				int left = i % board.width * size;
				int top = i / board.width * size;
				// Drawn in layers: background, cable, then the server or computer icon on top;
				// only the cable layer is tinted when linked.
				drawTile(canvas, board.locked[i] ? R.drawable.background_locked : R.drawable.background,
						left, top, size, false);
				drawTile(canvas, CABLES[board.cables[i]], left, top, size, board.linked[i]);
				if (i == board.server) {
					// The server shows its second image once any other tile is linked, that is
					// when linkedCount passes 1.
					drawTile(canvas, board.linkedCount > 1 ? R.drawable.server1 : R.drawable.server,
							left, top, size, false);
				} else if (board.computers[i]) {
					// A computer's image shows whether it is linked.
					drawTile(canvas, board.linked[i] ? R.drawable.computer2 : R.drawable.computer1,
							left, top, size, false);
				}
			}
		}
	}
}
