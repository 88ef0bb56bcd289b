package com.lorsalia.cashaddon.services;

import com.github.viiictorxd.clans.api.UserAPI;
import com.github.viiictorxd.clans.data.user.User;
import com.lorsalia.cashaddon.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class ClansHolder extends PlaceholderExpansion {
    private final Main main;

    public ClansHolder(Main main) {
        this.main = main;
    }

        @Override
        public @NotNull String getAuthor() {
            return "ExampleDev";
        }

        @Override
        public @NotNull String getIdentifier() {
            return "Clans";
        }

        @Override
        public @NotNull String getVersion() {
            return main.getDescription().getVersion();
        }

        @Override
        public String onPlaceholderRequest(final Player p, final @NotNull String params) {
                // The user is looked up before params is checked, so every request queries the
                // Clans API. Without a player nothing is resolved.
                if (p == null) return null;
                final User player = UserAPI.getByName(p.getName());
                if (params.equalsIgnoreCase("lbcashaddon")) {
                    if (!player.hasClan()) {
                        return "Sem Clan";
                    }
                    return player.getClan().getColorTag();
                }
                return "Inválida";
            }
        }
