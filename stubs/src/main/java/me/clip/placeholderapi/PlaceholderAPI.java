// Stand-in for the PlaceholderAPI plugin: the expansions registered by identifier, and each
// %identifier_params% in a text replaced by what its expansion returns for a player.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPI extends JavaPlugin {
	private static final Pattern PLACEHOLDER = Pattern.compile( "%([^%_]+)_([^%]*)%" );
	private final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

	// The instance loaded on the current server, or null when PlaceholderAPI is not installed
	public static PlaceholderAPI get() {
		return (PlaceholderAPI) Bukkit.getPluginManager().getPlugin( "PlaceholderAPI" );
	}

	public void register( PlaceholderExpansion expansion ) {
		expansions.put( expansion.getIdentifier(), expansion );
	}

	public static String setPlaceholders( Player player, String text ) {
		Map<String, PlaceholderExpansion> registered = get() == null ? Map.of() : get().expansions;
		Matcher matcher = PLACEHOLDER.matcher( text );
		StringBuilder resolved = new StringBuilder();
		while ( matcher.find() ){
			PlaceholderExpansion expansion = registered.get( matcher.group( 1 ) );
			String value = expansion == null ? null : expansion.onPlaceholderRequest( player, matcher.group( 2 ) );
			matcher.appendReplacement( resolved, Matcher.quoteReplacement( value == null ? matcher.group() : value ) );
		}
		return matcher.appendTail( resolved ).toString();
	}
}
