/*
 * Placeholder expansion with identifier LBCashAddon. It answers the jhshop parameter with the
 * player's JH_Shop points, shortened by Format.format. Main registers it through JHShopRegistry
 * only when JH_Shop is installed, so it never shares that identifier with PlayerPointsHolder.
 */
package com.lorsalia.cashaddon.services;

import com.lorsalia.cashaddon.Main;
import com.lorsalia.cashaddon.utils.Format;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class JHShopHolder extends PlaceholderExpansion {
	private final Main main;

	public JHShopHolder( Main main ) {
		this.main = main;
	}

	@Override
	public @NotNull String getAuthor() {
		return "ExampleDev";
	}

	@Override
	public @NotNull String getIdentifier() {
		return "LBCashAddon";
	}

	@Override
	public @NotNull String getVersion() {
		return main.getDescription().getVersion();
	}

	@Override
	public String onPlaceholderRequest( Player player, String params ) {
		// Points are fetched before params is checked; without a player nothing is resolved.
		if ( player == null ) return null;
		// Points are looked up by player name, not UUID.
		final double jhPlayer = JH_Shop.Main.getAPI().getPontos(player.getName());
		final String jhFormatted = Format.format( jhPlayer );
		// Matching ignores case, so JHSHOP works too; 2500 points returns 2.5K, and any other
		// parameter returns Inválida.
		if ( params.equalsIgnoreCase( "jhshop" ) ){
			return jhFormatted;
		}else{
			return "Inválida";
		}
	}
}
