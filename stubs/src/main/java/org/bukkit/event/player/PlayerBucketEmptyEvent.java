// Stand-in for the Bukkit server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent {

	private final Player player;

	/**
	 * Bukkit's version also carries the bucket, the block and a cancel state.
	 */
	public PlayerBucketEmptyEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

}
