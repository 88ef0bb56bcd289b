// Stand-in for the Bukkit API's PluginDescriptionFile: name, version and main read from plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Splits lines at the first colon rather than parsing YAML; a missing key gives null where Bukkit
 * throws.
 */
public class PluginDescriptionFile {
	private final Map<String, String> keys = new HashMap<>();

	public PluginDescriptionFile( String name, String version ) {
		keys.put( "name", name );
		keys.put( "version", version );
	}

	public PluginDescriptionFile( InputStream yml ) throws IOException {
		for ( String line : new String( yml.readAllBytes(), StandardCharsets.UTF_8 ).split( "\n" ) ){
			String[] pair = line.split( ":", 2 );
			if ( pair.length == 2 ){
				keys.put( pair[0].trim(), pair[1].trim() );
			}
		}
	}

	public String getName() {
		return keys.get( "name" );
	}

	public String getVersion() {
		return keys.get( "version" );
	}

	public String getMain() {
		return keys.get( "main" );
	}
}
