/*
 * Placeholder expansion with identifier LBCashAddon. It answers the playerpoints parameter with
 * the player's PlayerPoints balance, shortened by Format.format. Main registers it only after
 * hookPlayerPoints has stored the PlayerPoints instance, and only when JH_Shop is absent.
 */
package com.lorsalia.cashaddon.services;

import com.lorsalia.cashaddon.Main;
import com.lorsalia.cashaddon.utils.Format;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PlayerPointsHolder extends PlaceholderExpansion {
	private final Main main;

	public PlayerPointsHolder( Main main ) {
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
		// Needs a hooked PlayerPoints; without a player nothing is resolved. The points are
		// converted to double for Format.
		if ( player == null ) return null;
		// Looks the balance up by UUID through the instance that Main stored while hooking.
		final double ppPlayer = main.getPlayerPoints().getAPI().look(player.getUniqueId());
		final String ppFormatted = Format.format( ppPlayer );
		// Matching ignores case; a balance of 1234567 returns 1.235M, and any other parameter
		// returns Inválida.
		if ( params.equalsIgnoreCase( "playerpoints" ) ){
			return ppFormatted;
		}else{
			return "Inválida";
		}
	}
}
