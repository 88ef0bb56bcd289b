// Stand-in for the JH_Shop plugin: the points held per player name, reached through getAPI().
package JH_Shop;

import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static Main api;
	private final Properties points;

	public Main( Properties points ) {
		this.points = points;
	}

	@Override
	public void onEnable() {
		api = this;
	}

	public static Main getAPI() {
		return api;
	}

	public double getPontos( String player ) {
		return Double.parseDouble( points.getProperty( player, "0" ) );
	}
}
