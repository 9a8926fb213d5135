package com.evrolix.android.tcd.netscramble;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The net puzzle's board: each tile holds the sides its cable joins as bits UP, RIGHT, DOWN and
 * LEFT, the four digits of a cable drawable's name from left to right. A random tree of cables
 * grows from the server, with a computer at each leaf; what is joined to the server through
 * matching sides is linked.
 */
public class Board {
	static final int UP = 8, RIGHT = 4, DOWN = 2, LEFT = 1;
	private static final int[] SIDES = { UP, RIGHT, DOWN, LEFT };

	final int width, height;
	final boolean wrap;
	final int server;
	final int[] cables;
	final boolean[] computers, locked, linked;
	/** How many tiles are joined to the server, the server included. */
	int linkedCount;

	public Board(int width, int height, boolean wrap) {
		this.width = width;
		this.height = height;
		this.wrap = wrap;
		int size = width * height;
		server = size / 2;
		cables = new int[size];
		computers = new boolean[size];
		locked = new boolean[size];
		linked = new boolean[size];
	}

	/** Grows a random tree of cables from the server over the whole board. */
	void generate(Random random) {
		boolean[] joined = new boolean[cables.length];
		List<Integer> grown = new ArrayList<Integer>();
		joined[server] = true;
		grown.add(server);
		while (!grown.isEmpty()) {
			int tile = grown.get(random.nextInt(grown.size()));
			List<Integer> free = new ArrayList<Integer>();
			for (int side : SIDES) {
				int next = neighbour(tile, side);
				if (next >= 0 && !joined[next]) {
					free.add(side);
				}
			}
			if (free.isEmpty()) {
				grown.remove(Integer.valueOf(tile));
				continue;
			}
			int side = free.get(random.nextInt(free.size()));
			int next = neighbour(tile, side);
			cables[tile] |= side;
			cables[next] |= opposite(side);
			joined[next] = true;
			grown.add(next);
		}
		for (int i = 0; i < cables.length; i++) {
			computers[i] = i != server && Integer.bitCount(cables[i]) == 1;
		}
		updateLinks();
	}

	/** Turns every tile a random number of quarter turns. */
	void scramble(Random random) {
		for (int i = 0; i < cables.length; i++) {
			for (int n = random.nextInt(4); n > 0; n--) {
				cables[i] = turned(cables[i]);
			}
		}
		updateLinks();
	}

	/** Turns a tile a quarter turn clockwise; a locked tile stays. */
	boolean turn(int tile) {
		if (locked[tile]) {
			return false;
		}
		cables[tile] = turned(cables[tile]);
		updateLinks();
		return true;
	}

	static int turned(int sides) {
		return (sides >> 1) | ((sides & LEFT) << 3);
	}

	static int opposite(int side) {
		return turned(turned(side));
	}

	/** The tile beyond the given side, or -1 past an edge that does not wrap. */
	int neighbour(int tile, int side) {
		int x = tile % width + (side == RIGHT ? 1 : side == LEFT ? -1 : 0);
		int y = tile / width + (side == DOWN ? 1 : side == UP ? -1 : 0);
		if (wrap) {
			x = (x + width) % width;
			y = (y + height) % height;
		} else if (x < 0 || y < 0 || x >= width || y >= height) {
			return -1;
		}
		return y * width + x;
	}

	/** Marks what is joined to the server and counts it. */
	void updateLinks() {
		java.util.Arrays.fill(linked, false);
		List<Integer> queue = new ArrayList<Integer>();
		linked[server] = true;
		queue.add(server);
		for (int i = 0; i < queue.size(); i++) {
			int tile = queue.get(i);
			for (int side : SIDES) {
				int next = neighbour(tile, side);
				if ((cables[tile] & side) != 0 && next >= 0 && !linked[next]
						&& (cables[next] & opposite(side)) != 0) {
					linked[next] = true;
					queue.add(next);
				}
			}
		}
		linkedCount = queue.size();
	}

	boolean allComputersLinked() {
		for (int i = 0; i < cables.length; i++) {
			if (computers[i] && !linked[i]) {
				return false;
			}
		}
		return true;
	}

	/** True where a linked cable ends at a side that leads nowhere. */
	boolean hasSpares() {
		for (int i = 0; i < cables.length; i++) {
			for (int side : SIDES) {
				int next = neighbour(i, side);
				if (linked[i] && (cables[i] & side) != 0
						&& (next < 0 || (cables[next] & opposite(side)) == 0)) {
					return true;
				}
			}
		}
		return false;
	}
}
