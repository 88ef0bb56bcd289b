// Stand-in for PlaceholderAPI's PlaceholderExpansion: registered with the loaded PlaceholderAPI by
// its identifier.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public String onPlaceholderRequest( Player player, String params ) {
		return null;
	}

	public boolean register() {
		PlaceholderAPI api = PlaceholderAPI.get();
		if ( api == null ){
			return false;
		}
		api.register( this );
		return true;
	}
}
