/*
 * Base listener whose constructor registers each subclass for Bukkit events under the plugin and
 * logs its simple class name at DEBUG level.
 */
package com.lorsalia.cashaddon.models;

import com.lorsalia.cashaddon.Main;
import com.lorsalia.cashaddon.logtype.LogType;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class LBEvents implements Listener {
	protected final Main main;

	public LBEvents( Main main ) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents( this, this.main );
		LogType.getLogger( LogType.DEBUG, getClass().getSimpleName() + " carregado com sucesso" );
	}
}
