// Stand-in for the Bukkit server program: creates the named stand-in plugins with their data from
// <server>/plugins/<Name>/data.properties, loads the plugin that plugin.yml on the classpath names
// and enables it, then prints each "<player> <text>" typed with its placeholders resolved, as a
// scoreboard line shows it. End of input or "stop" disables the plugins.
// Usage: java standin.Host <server folder> [FeatherBoard] [PlaceholderAPI] [JH_Shop] [PlayerPoints] [Clans]
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

import com.github.viiictorxd.clans.api.UserAPI;

import me.clip.placeholderapi.PlaceholderAPI;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Host {
	public static Server start( File folder, String... installed ) throws Exception {
		Server server = new Server();
		Bukkit.setServer( server );
		for ( String name : installed ){
			Properties data = new Properties();
			Path file = folder.toPath().resolve( "plugins/" + name + "/data.properties" );
			if ( Files.exists( file ) ){
				try ( Reader reader = Files.newBufferedReader( file ) ) {
					data.load( reader );
				}
			}
			JavaPlugin plugin = switch ( name ) {
				case "PlaceholderAPI" -> new PlaceholderAPI();
				case "PlayerPoints" -> new PlayerPoints( data );
				case "JH_Shop" -> new JH_Shop.Main( data );
				default -> new JavaPlugin();
			};
			if ( name.equals( "Clans" ) ){
				UserAPI.load( data );
			}
			enable( server, folder, plugin, new PluginDescriptionFile( name, "1.0" ) );
		}
		PluginDescriptionFile description = new PluginDescriptionFile( Host.class.getClassLoader().getResourceAsStream( "plugin.yml" ) );
		enable( server, folder, (JavaPlugin) Class.forName( description.getMain() ).getConstructor().newInstance(), description );
		return server;
	}

	private static void enable( Server server, File folder, JavaPlugin plugin, PluginDescriptionFile description ) {
		plugin.init( server, description, new File( folder, "plugins/" + description.getName() ) );
		server.getPluginManager().enablePlugin( plugin );
	}

	public static void main( String[] args ) throws Exception {
		Server server = start( new File( args[0] ), Arrays.copyOfRange( args, 1, args.length ) );
		BufferedReader input = new BufferedReader( new InputStreamReader( System.in, StandardCharsets.UTF_8 ) );
		for ( String line; ( line = input.readLine() ) != null && !line.trim().equals( "stop" ); ){
			String[] words = line.trim().split( " ", 2 );
			if ( words.length == 2 ){
				server.getConsoleSender().sendMessage( PlaceholderAPI.setPlaceholders( new Player( words[0] ), words[1] ) );
			}
		}
		server.getPluginManager().disablePlugins();
	}
}
