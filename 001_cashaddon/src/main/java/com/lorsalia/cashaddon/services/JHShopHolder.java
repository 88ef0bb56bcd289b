package com.lorsalia.cashaddon.services;

import com.lorsalia.cashaddon.Main;
import com.lorsalia.cashaddon.utils.Format;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class JHShopHolder extends PlaceholderExpansion {

    private final Main main;

    public JHShopHolder(final Main main) {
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
    public String onPlaceholderRequest(final Player p, final @NotNull String params) {
        // Points are read by player name and formatted even when params does not match.
        final double jhPlayer = JH_Shop.Main.getAPI().getPontos(p.getName());
        final String jhFormatted = Format.format(jhPlayer);
        if (params.equalsIgnoreCase("jhshop")) {
            return jhFormatted;
        }
        return "Inválida";
    }
}
