// Stand-in for the PlayerPoints plugin: the points held per player UUID, loaded from name=points.
package org.black_ixx.playerpoints;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerPoints extends JavaPlugin {
	private final Map<UUID, Integer> points = new HashMap<>();

	public PlayerPoints( Properties data ) {
		data.forEach( ( name, value ) -> points.put( new Player( (String) name ).getUniqueId(), Integer.valueOf( (String) value ) ) );
	}

	public PlayerPoints getAPI() {
		return this;
	}

	public int look( UUID player ) {
		return points.getOrDefault( player, 0 );
	}
}
