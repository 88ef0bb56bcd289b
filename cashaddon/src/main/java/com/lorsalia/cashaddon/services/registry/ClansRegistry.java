/*
 * Registers the Clans placeholder holder with PlaceholderAPI only when that plugin is loaded, and
 * otherwise logs a warning and skips registration.
 */
package com.lorsalia.cashaddon.services.registry;

import com.lorsalia.cashaddon.Main;
import com.lorsalia.cashaddon.logtype.LogType;
import com.lorsalia.cashaddon.services.ClansHolder;

import org.bukkit.Bukkit;

public class ClansRegistry {
    private final Main main;

    public ClansRegistry(Main main) {
        this.main = main;
    }

    public void register() {
        // The lookup goes by plugin name, so this check depends on that exact string.
        if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") == null) {
            LogType.getLogger(LogType.WARN, "§cNão foi possível encontrar o §bPlaceHolderAPI");
            return;
        }

        new ClansHolder(main).register();
        // Logged only after register() returns without throwing.
        LogType.getLogger(LogType.DEBUG, "A PlaceHolder do §bClans §ffoi carregada com sucesso");
    }
}
