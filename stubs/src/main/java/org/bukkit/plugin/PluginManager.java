// Stand-in for the Bukkit API's PluginManager: the loaded plugins by name, which of them are
// enabled, and the registered listeners.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final Set<Plugin> enabled = new LinkedHashSet<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Plugin getPlugin( String name ) {
		return plugins.get( name );
	}

	public void enablePlugin( Plugin plugin ) {
		plugins.put( plugin.getName(), plugin );
		if ( enabled.add( plugin ) ){
			plugin.onEnable();
		}
	}

	public void disablePlugin( Plugin plugin ) {
		if ( enabled.remove( plugin ) ){
			plugin.onDisable();
		}
	}

	public void disablePlugins() {
		new ArrayList<>( enabled ).forEach( this::disablePlugin );
	}

	/**
	 * Ignores the plugin and only records the listener, where Bukkit binds handlers and refuses a
	 * disabled plugin.
	 */
	public void registerEvents( Listener listener, Plugin plugin ) {
		listeners.add( listener );
	}

	public List<Listener> getListeners() {
		return listeners;
	}
}
