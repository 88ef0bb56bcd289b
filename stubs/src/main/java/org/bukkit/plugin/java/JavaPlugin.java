// Stand-in for the Bukkit API's JavaPlugin: description, server and data folder given by the host,
// the bundled config.yml copied on request, and the loaded instance of each plugin class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;

	public final void init( Server server, PluginDescriptionFile description, File dataFolder ) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		loaded.put( getClass(), this );
	}

	/**
	 * Returns null for a class never passed through init, where Bukkit throws.
	 */
	public static <T extends JavaPlugin> T getPlugin( Class<T> clazz ) {
		return clazz.cast( loaded.get( clazz ) );
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	@Override
	public String getName() {
		return description.getName();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public void saveDefaultConfig() {
		File config = new File( dataFolder, "config.yml" );
		if ( config.exists() ){
			return;
		}
		// A missing bundled config.yml reaches Files.copy as null, where Bukkit throws
		// IllegalArgumentException.
		try ( InputStream bundled = getClass().getClassLoader().getResourceAsStream( "config.yml" ) ) {
			dataFolder.mkdirs();
			Files.copy( bundled, config.toPath() );
		} catch ( IOException e ) {
			throw new UncheckedIOException( e );
		}
	}
}
