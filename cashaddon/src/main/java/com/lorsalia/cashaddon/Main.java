package com.lorsalia.cashaddon;

import com.lorsalia.cashaddon.logtype.LogType;
import com.lorsalia.cashaddon.services.registry.ClansRegistry;
import com.lorsalia.cashaddon.services.registry.JHShopRegistry;
import com.lorsalia.cashaddon.services.registry.PlayerPointsRegistry;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It requires FeatherBoard and registers a placeholder expansion for either
 * JH_Shop or PlayerPoints, never both.
 * Clans gets its own expansion when it is installed.
 */
public class Main extends JavaPlugin {
	private PlayerPoints playerPoints;

	@Override
	public void onEnable() {
		// Checked first so that a missing FeatherBoard stops startup before the config is written
		// or anything is registered.
		if ( hookFeatherBoard() ){
			// The plugin is already disabled by this point, so nothing else may run.
			return;
		}
		// Writes the bundled config.yml only when none exists yet, so edits already on disk are
		// kept.
		saveDefaultConfig();
		ConsoleCommandSender consoleCommandSender = Bukkit.getConsoleSender();
		consoleCommandSender.sendMessage( "§b[" + getDescription().getName() + "] §finiciado com sucesso" );
		consoleCommandSender.sendMessage( "§b[" + getDescription().getName() + "] §fCriado por §bExampleDev" );

		register();
		loadPlaceHolders();
	}

	@Override
	public void onDisable() {
		ConsoleCommandSender consoleSender = Bukkit.getConsoleSender();
		consoleSender.sendMessage( "§b[" + getDescription().getName() + "] §fdesligado" );
		consoleSender.sendMessage( "§b[" + getDescription().getName() + "] §fCriado por §bExampleDev" );
	}

	private void register() {
	}

	private void loadPlaceHolders() {
		// The Clans placeholder is registered only when hookClans reports the plugin present; a
		// missing Clans just logs a warning.
		if ( !hookClans() ){
			new ClansRegistry( this ).register();
		}
		// hookJHShop returns true when JH_Shop is missing, the reverse of hookPlayerPoints. When
		// JH_Shop is present, PlayerPoints is never hooked and getPlayerPoints stays null.
		if ( !hookJHShop() ){
			new JHShopRegistry( this ).register();
			return;
		}
		// The hook must come before registration, because PlayerPointsHolder reads getPlayerPoints
		// on every request.
		if ( hookPlayerPoints() ){
			new PlayerPointsRegistry( this ).register();
		}
	}

	// Returns true when FeatherBoard is missing and the plugin was disabled
	private boolean hookFeatherBoard() {
		if ( getServer().getPluginManager().getPlugin( "FeatherBoard" ) == null ){
			Bukkit.getConsoleSender().sendMessage( "§b[" + getDescription().getName() + "] §cPlugin desligado, pois não encontrei o §bFeatherBoard" );
			Bukkit.getPluginManager().disablePlugin( this );
			return true;
		}
		LogType.getLogger( LogType.INFO, "§aFeatherBoard §fHookado com sucesso" );
		return false;
	}

	// Returns true when JH_Shop is missing
	private boolean hookJHShop() {
		if ( getServer().getPluginManager().getPlugin( "JH_Shop" ) == null ){
			Bukkit.getConsoleSender().sendMessage( "§b[" + getDescription().getName() + "] §cNão foi possível Hookar o §bJH_Shop" );
			return true;
		}
		LogType.getLogger( LogType.INFO, "§aJH_Shop §fHookado com sucesso" );
		return false;
	}

	// Returns true when PlayerPoints was hooked
	private boolean hookPlayerPoints() {
		if ( getServer().getPluginManager().getPlugin( "PlayerPoints" ) == null ){
			Bukkit.getConsoleSender().sendMessage( "§b[" + getDescription().getName() + "] §cNão foi possível Hookar o §bPlayerPoints" );
			return false;
		}
		// The cast throws ClassCastException if the plugin named PlayerPoints is of another type.
		playerPoints = (PlayerPoints) getServer().getPluginManager().getPlugin( "PlayerPoints" );
		LogType.getLogger( LogType.INFO, "§aPlayerPoints §fHookado com sucesso" );
		return playerPoints != null;
	}

	// Returns true when Clans is missing
	private boolean hookClans() {
		if ( getServer().getPluginManager().getPlugin( "Clans" ) == null ){
			LogType.getLogger( LogType.WARN, "§cNão foi possível Hookar o §bClans" );
			return true;
		}
		LogType.getLogger( LogType.DEBUG, "§aClans §fHookado com sucesso" );
		return false;
	}

	/**
	 * Null until hookPlayerPoints has run and found the plugin.
	 */
	public PlayerPoints getPlayerPoints() {
		return playerPoints;
	}
}
