package com.lorsalia.cashaddon.services;

import com.lorsalia.cashaddon.Main;
import com.lorsalia.cashaddon.utils.Format;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PlayerPointsHolder extends PlaceholderExpansion {

    private final Main main;

    public PlayerPointsHolder(final Main main) {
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

    /**
     * Shares the "LBCashAddon" identifier with JHShopHolder. Main attempts exactly one of the two
     * registrations per enable.
     */
    public String onPlaceholderRequest(final Player p, final @NotNull String params) {
        // Depends on Main.getPlayerPoints(), which only hookPlayerPoints sets. The points are
        // widened to double for Format.format.
        final double ppPlayer = (double)this.main.getPlayerPoints().getAPI().look(p.getUniqueId());
        final String ppFormatted = Format.format(ppPlayer);
        if (params.equalsIgnoreCase("playerpoints")) {
            return ppFormatted;
        }
        return "Inválida";
    }

}
