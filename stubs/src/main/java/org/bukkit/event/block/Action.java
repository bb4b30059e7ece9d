// Stand-in for the Bukkit server.
package org.bukkit.event.block;

public enum Action {

	RIGHT_CLICK_BLOCK

}
