/*
 * Registers the PlayerPoints placeholder expansion once PlaceholderAPI is found. Without
 * PlaceholderAPI it logs a warning and registers nothing.
 */
package com.lorsalia.cashaddon.services.registry;

import com.lorsalia.cashaddon.Main;
import com.lorsalia.cashaddon.logtype.LogType;
import com.lorsalia.cashaddon.services.PlayerPointsHolder;

import org.bukkit.Bukkit;

public class PlayerPointsRegistry {
	private final Main main;

	public PlayerPointsRegistry( Main main ) {
		this.main = main;
	}

	public void register() {
		// Placeholder registration depends on PlaceholderAPI being installed, so its absence ends
		// the step here.
		if ( Bukkit.getPluginManager().getPlugin( "PlaceholderAPI" ) == null ){
			LogType.getLogger( LogType.WARN, "§cNão foi possível encontrar o §bPlaceHolderAPI" );
			return;
		}
		new PlayerPointsHolder( main ).register();
		LogType.getLogger( LogType.DEBUG, "A PlaceHolder do §bPlayerPoints §ffoi carregada com sucesso" );
	}
}
