/*
 * Console logging shared by the plugin: each message gets its level tag and the plugin-name
 * prefix. DEBUG messages are dropped whenever DEBUGGING is false.
 */
package com.lorsalia.cashaddon.logtype;

import com.lorsalia.cashaddon.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public enum LogType {
	INFO,
	WARN,
	ERROR,
	DEBUG;

	/**
	 * Both fields are set once, when the enum is first used, so the plugin must already be loaded.
	 */
	private static final Main main = Main.getPlugin( Main.class );
	private static final String prefix = ChatColor.AQUA + "[" + main.getName() + "] " + ChatColor.WHITE;
	public static boolean DEBUGGING = true;

	public static void getLogger( LogType type, String message ) {
		if ( type == DEBUG && !DEBUGGING ){
			return;
		}
		Bukkit.getConsoleSender().sendMessage( "[" + type.name() + "] " + prefix + message );
	}
}
