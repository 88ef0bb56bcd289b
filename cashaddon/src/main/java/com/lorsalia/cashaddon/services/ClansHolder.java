/*
 * Provides a PlaceholderAPI expansion with the identifier "Clans" that resolves the player's clan
 * colour tag. Only the parameter "lbcashaddon", matched ignoring case, gives that tag, found
 * through the Clans UserAPI by the player's name. The reported version is taken from the plugin's
 * description.
 */
package com.lorsalia.cashaddon.services;

import com.github.viiictorxd.clans.api.UserAPI;
import com.github.viiictorxd.clans.data.user.User;
import com.lorsalia.cashaddon.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class ClansHolder extends PlaceholderExpansion {
    /**
     * Plugin instance, used only to report the version.
     */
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
        public String onPlaceholderRequest(final Player player, final @NotNull String params) {
                // The user is looked up before params is checked, so every request queries the
                // Clans API. Without a player nothing is resolved.
                if (player == null) return null;
                final User user = UserAPI.getByName(player.getName());
                // For example, both "%Clans_lbcashaddon%" and "%Clans_LBCASHADDON%" reach this
                // branch.
                if (params.equalsIgnoreCase("lbcashaddon")) {
                    // Players without a clan get the fixed text "Sem Clan" instead of a tag.
                    if (!user.hasClan()) {
                        return "Sem Clan";
                    }
                    return user.getClan().getColorTag();
                }
                // Any other parameter returns the fixed text "Inválida" rather than null.
                return "Inválida";
            }
        }
