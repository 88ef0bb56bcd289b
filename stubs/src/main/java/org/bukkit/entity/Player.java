// Stand-in for the Bukkit API's Player: a name and its offline-mode UUID.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Player {
	private final String name;

	public Player( String name ) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes( ( "OfflinePlayer:" + name ).getBytes( StandardCharsets.UTF_8 ) );
	}
}
