/*
 * Converts a player's level and progress bar into total experience points and back, using the
 * per-level cost curve, so that points can be added or taken.
 */
package me.ixredor.bottler;

import org.bukkit.entity.Player;

public class ExperienceManager {

	Player p;

	public ExperienceManager(Player p) {
		this.p = p;
	}

	// Points from level l to l + 1
	int levelExp(int l) {
		// The curve bends at 15 and 30: level 15 costs 37 points and level 31 costs 121.
		return l <= 15 ? 2 * l + 7 : l <= 30 ? 5 * l - 38 : 9 * l - 158;
	}

	public int getCurrentExp() {
		int exp = Math.round(p.getExp() * levelExp(p.getLevel()));
		for (int l = 0; l < p.getLevel(); l++) {
			exp += levelExp(l);
		}
		return exp;
	}

	public void changeExp(int amount) {
		int exp = getCurrentExp() + amount;
		int level = 0;
		while (exp >= levelExp(level)) {
			exp -= levelExp(level++);
		}
		p.setLevel(level);
		p.setExp((float) exp / levelExp(level));
	}

}
