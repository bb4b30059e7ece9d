// Stand-in for the Bukkit server.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent {

	private final Player player;

	/**
	 * Bukkit's version also carries the block, the item and a cancel state.
	 */
	public BlockPlaceEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

}
